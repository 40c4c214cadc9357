/*
 * Routes one shared click listener to several screens' click handlers. The int kind chosen at
 * construction picks the handler, and target is cast to that screen's type. Kinds 0 to 4 each map
 * to one handler, and any other value goes to the skip-button handler of the permission activity.
 * A target that does not match its kind fails with a ClassCastException when the view is clicked.
 */
package app.click;

import android.view.View;

import app.card.PrayerTimesCard;
import com.prilavel.calendar.view.ManageCalendarInfo;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.permission.alarm.ExactAlarmPermissionBottomSheet;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and must agree with the runtime type of target, because onClick casts
     * target by this value alone.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ManageCalendarInfo.handleHintClick((ManageCalendarInfo) target, v);
                break;
            case 1:
                ((PrayerTimesCard) target).onClick(v);
                break;
            case 2:
                AddEditLorsaNoFragment.forwardSaveClick((AddEditLorsaNoFragment) target, v);
                break;
            case 3:
                LorsaNoCounterFragment.onPauseButtonClicked((LorsaNoCounterFragment) target, v);
                break;
            case 4:
                ExactAlarmPermissionBottomSheet.onSettingsButtonClick((ExactAlarmPermissionBottomSheet) target, v);
                break;
            default:
                ExactAlarmAndNotificationPermissionActivity.onSkipButtonClick((ExactAlarmAndNotificationPermissionActivity) target, v);
                break;
        }
    }
}
