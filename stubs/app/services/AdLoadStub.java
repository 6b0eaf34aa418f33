/* Stand-in for the ads SDK's no-op ad loader: only its owner. */
package app.services;

public class AdLoadStub {
    public AdViewStub owner;
}
