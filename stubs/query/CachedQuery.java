/* Stand-in for the ads SDK's cached query info: only expiresAt. */
package query;

public class CachedQuery {
    public long expiresAt;
}
