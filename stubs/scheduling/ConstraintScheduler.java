/* Stand-in for WorkManager's constraint scheduler: only the members BackgroundTask touches. */
package scheduling;

import app.constraints.ConstraintsTracker;

import java.util.HashMap;
import java.util.HashSet;

public class ConstraintScheduler {
    public Object lock;
    public HashMap tracked;
    public HashSet constrained;
    public ConstraintsTracker tracker;
}
