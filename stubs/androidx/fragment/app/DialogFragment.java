/* Stand-in for androidx DialogFragment: only the fields DispatchRunnable touches. */
package androidx.fragment.app;

import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface mDialog;
}
