/* Stand-in for the ads SDK's mute reason: the reason's text. */
package client;

public final class MuteReason {
    public final String reason;

    public MuteReason(String reason) {
        this.reason = reason;
    }
}
