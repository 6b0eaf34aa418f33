/* Stand-in for the support library's base activity: a plain Activity. */
package ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
