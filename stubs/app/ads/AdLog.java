/* Stand-in for the ads SDK's log under another name. */
package app.ads;

public final class AdLog extends util.AdLog {
}
