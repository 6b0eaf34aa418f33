/* Stand-in for the ads SDK's no-op ad manager: only its listener. */
package app.services;

public class AdViewStub {
    public AdLoadListener listener;
}
