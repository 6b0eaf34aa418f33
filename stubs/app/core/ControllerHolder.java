/* Stand-in for the merged holder type that carries a billing controller. */
package app.core;

public class ControllerHolder {
    public Object controller;
}
