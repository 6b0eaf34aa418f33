/* Stand-in for the billing library's product of a details query. */
package store;

public final class ProductSpec {
    public final int kind;
    public final boolean flag;
    public String id, type;

    public ProductSpec(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
