/* Stand-in for WorkManager's proxy update receiver: only its log tag. */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static String a;
}
