/*
 * Reconnects the owning billing controller when run; both kinds do the same, and BillingHandler
 * posts kind 0 five seconds after an unexpected response.
 */
package app.main;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final BillingHandler owner;

    public DelayedTask(BillingHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> owner.controller.connect();
            default -> owner.controller.connect();
        }
    }
}
