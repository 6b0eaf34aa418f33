/* Stand-in for the merged holder type that carries an owner object. */
package app.base;

public class OwnerHolder {
    public Object owner;
}
