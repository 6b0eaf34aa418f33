/* Stand-in for androidx LiveData: only the members DispatchRunnable touches. */
package androidx.lifecycle;

public class LiveData {
    public static Object NOT_SET;
    public Object mDataLock;
    public Object mPendingData;
    public Object mData;
    public int mVersion;

    public static void assertMainThread(String method) {
    }

    public void dispatchingValue(Object observer) {
    }
}
