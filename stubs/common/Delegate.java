/* Stand-in for the ads SDK's ad request builder (R8 merged it with the app's billing listener). */
package common;

import android.os.Bundle;

import app.base.OwnerHolder;

public class Delegate extends OwnerHolder {
    public final int kind;

    public Delegate(int kind) {
        this.kind = kind;
    }

    public void setExtras(Bundle extras) {
    }
}
