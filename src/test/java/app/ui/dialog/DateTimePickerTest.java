package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import start.StartApp;

/**
 * The date and time picker the note, event and go-to-date screens open: confirming hands back the
 * shown solar date, then the time.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DateTimePickerTest {

    @Test
    public void confirmReportsTheShownDateThenTime() {
        StartApp.device();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        StructDate[] date = new StructDate[1];
        DateTime[] time = new DateTime[1];
        CustomDialog picker = new CustomDialog(activity, d -> date[0] = d, t -> time[0] = t, "", true);
        picker.setDateTime(new StructDate(1403, 7, 15), new DateTime(21, 5, 0), true);
        picker.show2();

        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.picker_confirm_btn).performClick();

        assertNotNull(date[0]);
        assertEquals(1403, date[0].year);
        assertEquals(7, date[0].month);
        assertEquals(15, date[0].day);
        assertEquals(21, time[0].hour);
        assertEquals(5, time[0].minute);
    }

    /** Below the date and time wheels, the confirm button keeps its height on the phone's screen and takes a finger's tap. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void confirmButtonBelowTheWheelsTakesATap() {
        StartApp.device();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        StructDate[] date = new StructDate[1];
        CustomDialog picker = new CustomDialog(activity, d -> date[0] = d, t -> { }, "", true);
        picker.setDateTime(new StructDate(1403, 7, 15), new DateTime(21, 5, 0), true);
        picker.show2();
        // Cancel reads its word on one line (as Today does) and closes the picker with no date; shown again, confirm reports the date.
        android.widget.TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.picker_cancel_btn);
        assertEquals("Cancel", cancel.getText().toString());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, cancel.getLineCount());
        assertEquals(1, ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.picker_today_btn)).getLineCount());
        StartApp.tap(cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(date[0]);
        picker.show2();

        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm_btn));
        assertNotNull(date[0]);
        assertEquals(15, date[0].day);
    }
}
