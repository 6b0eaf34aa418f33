/* Stand-in for AppCompat's activity: a plain Activity (the theme is a framework one). */
package androidx.appcompat.app;

import ui.BaseActivity;

public class AppCompatActivity extends BaseActivity {
}
