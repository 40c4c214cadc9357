/*
 * Opens widget settings activities through StartApp.open and runs one of two shared checks on
 * each. Two screens get the Asr/Isha row check and three get the text-colour row check. The checks
 * find rows by shared view ids, so every screen passed to a check must use the same ids. setUp
 * prepares the device before each test.
 */
package com.prilavel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.prilavel.badesaba.play.R;
import com.prilavel.widget.widgetShift.WidgetShiftSettingActivity;
import com.prilavel.widget.widgetmain.WidgetMainSettingActivity;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimpleSettingActivity;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.dialog3.ColorPickerDialog;
import start.StartApp;

/**
 * The widgets' settings screens: a finger's tap on a row does the row's job (the Asr/Isha row
 * shows those times in the preview, a colour row opens the colour picker).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetSettingRowsTest {

    @Before
    public void setUp() {
        StartApp.device();
    }

    /**
     * The Asr row must start hidden, so a screen that opens with it shown fails before the tap.
     * One tap must then both show the row and check the box.
     */
    private static void asrIshaRowShowsThoseTimes(Activity settings) {
        assertEquals(View.GONE, settings.findViewById(R.id.llTimeAsr).getVisibility());
        StartApp.tap(settings.findViewById(R.id.change_widget_ShowAsrIsha_ll));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llTimeAsr).getVisibility());
        assertTrue(((CheckBox) settings.findViewById(R.id.cbShowAsrIsha)).isChecked());
    }

    /**
     * The old colour is read before anything is picked. After a pick and a tap on the old panel
     * close the picker, the picker opened again must still offer that same value as its old
     * colour.
     */
    private static void textColorRowOpensThePicker(Activity settings) {
        StartApp.tap(settings.findViewById(R.id.change_text_color_ll));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A colour picked, then a tap on the old colour's panel: the picker closes, the colour kept.
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        int old = picker.oldColorPanel.getColor();
        // Tapping the picker's colour area changes the chosen colour, so the later comparison
        // shows that the old panel's tap discarded that choice.
        StartApp.tap(picker.colorPicker);
        StartApp.tap(picker.oldColorPanel);
        assertFalse(picker.isShowing());
        // getLatestDialog is read again after this tap, so the check looks at the dialog from the
        // second opening.
        StartApp.tap(settings.findViewById(R.id.change_text_color_ll));
        assertEquals(old, ((ColorPickerDialog) ShadowDialog.getLatestDialog()).oldColorPanel.getColor());
    }

    @Test
    public void mainSimpleAsrIshaRow() {
        // Each test opens its own screen, so a failure names the one activity whose row broke.
        asrIshaRowShowsThoseTimes(StartApp.open(WidgetMainSimpleSettingActivity.class, null));
    }

    @Test
    public void mainAsrIshaRow() {
        asrIshaRowShowsThoseTimes(StartApp.open(WidgetMainSettingActivity.class, null));
    }

    @Test
    public void remindTextColorRow() {
        textColorRowOpensThePicker(StartApp.open(WidgetRemindSettingActivity.class, null));
    }

    @Test
    public void shiftTextColorRow() {
        textColorRowOpensThePicker(StartApp.open(WidgetShiftSettingActivity.class, null));
    }

    @Test
    public void tabStatusTextColorRow() {
        textColorRowOpensThePicker(StartApp.open(WidgetTabStatusSettingActivity.class, null));
    }
}
