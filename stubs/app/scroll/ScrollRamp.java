/* Stand-in for the auto-scroll ramp: only the members DispatchRunnable touches. */
package app.scroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public long rampDownDuration;
    public float velocityY;

    public float valueAt(long time) {
        return 0;
    }
}
