/*
 * Serves as one View.OnClickListener for many unrelated screens: the id fixed at construction
 * selects which click handling runs and which class target is cast to. Most ids forward the click
 * and view to a method of the target's class. Ids 2, 3 and 5 act on the target's fields directly,
 * dismissing a dialog, stepping back through videos or opening a bill-id drop-down. Ids above 7
 * and negative ids all reach the MainTestFragment branch.
 */
package ui.callbacks;

import android.view.View;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.mainmenu.ManageNavigationAndHeader;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.permission.notification.NotificationPermissionBottomSheet;
import com.prilavel.test.ui.main.MainTestFragment;

import app.bill.BillInquiryDialog;

import dialog.BaseDialog;
import dialog.ButtonAction;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    @Override
    public final void onClick(android.view.View v) {
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardChooseDestinationClick((AddEditLorsaNoFragment) target, v);
                return;
            }
            case 1: {
                ManageNavigationAndHeader.completeUpdateFromSnackbar((ManageNavigationAndHeader) target, v);
                return;
            }
            case 2: {
                // Notifies the ButtonAction of a negative click first, then dismisses the dialog
                // whether or not a listener was set.
                BaseDialog baseDialog = (BaseDialog) target;
                ButtonAction listener = baseDialog.buttonAction;
                if (listener != null) {
                    listener.onNegativeClick();
                }
                baseDialog.dialog.dismiss();
                return;
            }
            case 3: {
                // currentPosition is static, so every CustomSurfaceView shares it. At index 0 the
                // click does nothing.
                CustomSurfaceView surfaceView = (CustomSurfaceView) target;
                // step back to the previous video if there is one
                if (CustomSurfaceView.currentPosition - 1 >= 0) {
                    // The progress shows and the player resets before the decremented index is loaded.
                    surfaceView.showProgress();
                    CustomSurfaceView.currentPosition--;
                    surfaceView.mediaPlayer.reset();
                    // loadVideo receives the already decremented shared index, so a click at index
                    // 2 loads index 1.
                    surfaceView.loadVideo(CustomSurfaceView.currentPosition);
                }
                return;
            }
            case 4: {
                ((ShowContentNewsFragment) target).zoomOutOnClick(v);
                return;
            }
            case 5: {
                BillInquiryDialog inquiryDialog = (BillInquiryDialog) target;
                // The drop-down opens only when there are suggestions.
                if (inquiryDialog.suggestionAdapter.getCount() > 0) {
                    inquiryDialog.billIdInput.showDropDown();
                }
                return;
            }
            case 6: {
                ExactAlarmAndNotificationPermissionActivity.onNotificationButtonClick((ExactAlarmAndNotificationPermissionActivity) target, v);
                return;
            }
            case 7: {
                NotificationPermissionBottomSheet.handleGoToSettingsClick((NotificationPermissionBottomSheet) target, v);
                return;
            }
            default: {
                MainTestFragment.openPowerSavingInfo((MainTestFragment) target, v);
                return;
            }
        }
    }

    /**
     * Target must be an instance of the class its id expects; nothing is checked here, so a
     * mismatch only shows as a ClassCastException when onClick runs.
     */
    public MultiClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
