/* Stand-in for the ads SDK's ad overlay lifecycle listener. */
package overlay;

public interface OverlayListener {
    void Z();

    void l3();

    void n1();

    void n2(int value);

    void o2();

    void z2();
}
