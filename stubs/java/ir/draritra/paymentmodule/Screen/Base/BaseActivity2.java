// Stand-in for the Sadad bank SDK's BaseActivity2, which no registry serves: the base of the SDK's screens, holding the screen's presenter.
package ir.draritra.paymentmodule.Screen.Base;

import android.app.Activity;

public abstract class BaseActivity2<P> extends Activity {
    protected P presenter;
}
