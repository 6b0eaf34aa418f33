/* Stand-in for the merged two-value holder of the support libraries. */
package support;

public final class Holder {
    public final int kind;
    public Object first, second;

    public Holder(int kind) {
        this.kind = kind;
    }
}
