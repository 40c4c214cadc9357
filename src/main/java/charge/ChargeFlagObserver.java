/*
 * Forwards each observed value to one of five static forward methods on ChargeFragment, passing
 * the stored fragment first. The selector fixed at construction picks both the target and the
 * cast: 0 and 2 take a Boolean, 1 an Integer, 3 a String, and any other selector a CharityConfig.
 */
package charge;

import androidx.lifecycle.Observer;

import app.charity.CharityConfig;
import com.prilavel.payment.charge.ui.ChargeFragment;

public final class ChargeFlagObserver implements Observer<Object> {

    /**
     * Values outside 0 to 3 all fall to the CharityConfig branch, so an unexpected selector still
     * compiles and only fails at the cast.
     */
    public final int selector;
    public final ChargeFragment fragment;

    public ChargeFlagObserver(ChargeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.selector) {
            case 0:
                ChargeFragment.forwardAmazingState(this.fragment, (Boolean) o);
                break;
            case 1:
                ChargeFragment.forwardCharitySwitch(this.fragment, (Integer) o);
                break;
            case 2:
                ChargeFragment.forwardAmazingEnable(this.fragment, (Boolean) o);
                break;
            case 3:
                ChargeFragment.forwardLoginDialog(this.fragment, (String) o);
                break;
            default:
                ChargeFragment.forwardCharityModel(this.fragment, (CharityConfig) o);
                break;
        }
    }
}
