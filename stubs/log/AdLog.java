/* Stand-in for the ads SDK's log under another name. */
package log;

public final class AdLog extends util.AdLog {
}
