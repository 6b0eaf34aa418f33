/* Stand-in for WorkManager's constraint proxy receivers: only the nested classes BackgroundTask names. */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy {
    public static class BatteryNotLowProxy {
    }

    public static class BatteryChargingProxy {
    }

    public static class StorageNotLowProxy {
    }

    public static class NetworkStateProxy {
    }
}
