/* Stand-in for AppCompat's SearchView: only the SearchAutoComplete view DispatchRunnable touches. */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class SearchView {
    public static class SearchAutoComplete extends View {
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
