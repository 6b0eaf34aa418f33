/* Stand-in for the ads SDK's query info callback type. */
package info;

public interface QueryCallback {
}
