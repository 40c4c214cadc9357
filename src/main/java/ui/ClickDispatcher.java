/*
 * One click listener serves many screens: kind picks the action, and target must be the matching
 * object or the cast throws ClassCastException. Kinds 0 to 9 each have a case, and every other
 * value goes to the Qiblah help handler. Some cases change the target's fields directly, while
 * others forward the click to a method of the target.
 */
package ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.qiblah.ui.fragment.QiblahSensorFragment;

import app.bill.BillResultDialog;
import app.chart.AttendancePieChart;

import dialog.BaseDialog;
import dialog.InfoDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                SnackbarHelper h = (SnackbarHelper) target;
                // A disabled helper ignores the click; otherwise the snackbar closes before the
                // action runs, and actionListener must be set by then.
                if (h.enabled) {
                    h.snackbar.dismiss();
                    h.actionListener.snackbarAction();
                }
                return;
            }
            case 1: {
                app.ui.common.SnackBarHelper h = (app.ui.common.SnackBarHelper) target;
                // Without a configured action listener, the click leaves the snackbar open.
                if (h.config.actionListener != null) h.dismiss();
                return;
            }
            case 2:
                ((app.card.PrayerTimesCard) target).onClick(v);
                return;
            case 3: {
                BaseDialog d = (BaseDialog) target;
                // The positive callback is optional, but the dialog closes in either case.
                if (d.dismissListener != null)
                    d.dismissListener.onPositiveClick();
                d.dialog.dismiss();
                return;
            }
            case 4: {
                CustomSurfaceView cv = (CustomSurfaceView) target;
                // Advances the shared static position only when a next video exists: with three
                // videos at position 1, 3 > 2 holds and index 2 loads; at position 2, 3 > 3 fails
                // and nothing happens.
                if (cv.videoList.size() > CustomSurfaceView.currentPosition + 1) {
                    cv.showProgress();
                    CustomSurfaceView.currentPosition++;
                    cv.mediaPlayer.reset();
                    cv.loadVideo(CustomSurfaceView.currentPosition);
                }
                return;
            }
            case 5:
                ((ShowContentNewsFragment) target).zoomInOnClick(v);
                return;
            case 6: {
                BillResultDialog d = (BillResultDialog) target;
                // Moves the bill dialog off the first result and leaves only the mid-term radio
                // checked.
                d.useFirstResult = false;
                d.lastTermRadio.setChecked(false);
                d.midTermRadio.setChecked(true);
                return;
            }
            case 7:
                ChargeFragment.forwardSnackBarAction((ChargeFragment) target, v);
                return;
            case 8:
                PermissionBottomSheet.handleButtonClick((PermissionBottomSheet) target, v);
                return;
            case 9: {
                AttendancePieChart c = (AttendancePieChart) target;
                Spanned content = Html.fromHtml(
                        c.context.getResources().getString(R.string.infoDialogChart));
                BaseDialog.Builder builder;
                // The InfoDialog constructor stores itself in the builder, so build() below fills
                // that dialog and shows it.
                new InfoDialog(c.context, builder = new BaseDialog.Builder());
                builder.richContent = content;
                builder.cancelable = true;
                builder.positiveText = c.context.getResources().getString(R.string.undrestand);
                builder.title = c.context.getResources().getString(R.string.information_str);
                builder.cancelable = false;
                builder.build();
                return;
            }
            default:
                QiblahSensorFragment.onHelpClick((QiblahSensorFragment) target, v);
        }
    }
}
