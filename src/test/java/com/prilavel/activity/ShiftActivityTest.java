package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.database2.LlDatabase;
import start.StartApp;

/**
 * Shifts: a pattern defined on DefinitionShiftActivity, chosen on ShiftActivity with a
 * start date, and kept for the calendar when the screen is left; a pattern already stored is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShiftActivityTest {

    /** Defines "count × kind" rows (kind: 0 day, 1 evening, 2 night, 3 rest) and confirms. */
    private static DefinitionShiftActivity define(int[][] rows) {
        DefinitionShiftActivity definition = Robolectric.buildActivity(DefinitionShiftActivity.class).setup().get();
        LinearLayout list = definition.findViewById(R.id.def_shift_ll_add);
        for (int i = 0; i < rows.length; i++) {
            if (i > 0) StartApp.tap(definition.findViewById(R.id.def_shift_iv_add));
            ((EditText) list.getChildAt(i).findViewById(R.id.child_def_shift_et_number)).setText(String.valueOf(rows[i][0]));
            ((Spinner) list.getChildAt(i).findViewById(R.id.child_def_shift_sp_kind)).setSelection(rows[i][1]);
        }
        StartApp.tap(definition.findViewById(R.id.def_shift_fab_confirm));
        return definition;
    }

    @Test
    public void definedPatternChosenWithStartDateIsKept() {
        StartApp.device();
        assertTrue(define(new int[][]{{2, 0}, {3, 3}}).isFinishing());

        ActivityController<ShiftActivity> controller = Robolectric.buildActivity(ShiftActivity.class).setup();
        ShiftActivity shifts = controller.get();
        ((CompoundButton) shifts.findViewById(R.id.header_action_sw_shift)).setChecked(true);
        RecyclerView patterns = shifts.findViewById(R.id.shirf_rc_choose);
        // Newest first: the pattern just defined, then the one the app ships; a finger on its words.
        StartApp.tap(patterns.getChildAt(0).findViewById(R.id.shift_rd_choose));
        ((Spinner) shifts.findViewById(R.id.spDay)).setSelection(4);
        controller.pause();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("D,D,B,B,B", prefs.getString("Schedule", ""));
        assertTrue(prefs.getBoolean("activeShift", false));
        assertTrue(prefs.getLong("shiftDate", 0) > 0);
    }

    /**
     * The "show shifts on the calendar" row is off while shifts are off (the page is disabled); once
     * the Shift switch is on, a finger's tap unticks its box and the choice is kept.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void showOnCalendarRowIsSwitchedOffByATapOnceShiftsAreOn() {
        StartApp.device();
        ActivityController<ShiftActivity> controller = Robolectric.buildActivity(ShiftActivity.class).setup();
        ShiftActivity shifts = controller.get();
        StartApp.tap(shifts.findViewById(R.id.shifts_RL));
        assertTrue(((CompoundButton) shifts.findViewById(R.id.Ma_shifts_checkBox)).isChecked());
        StartApp.tap(shifts.findViewById(R.id.header_action_sw_shift));
        StartApp.tap(shifts.findViewById(R.id.shifts_RL));
        assertTrue(!((CompoundButton) shifts.findViewById(R.id.Ma_shifts_checkBox)).isChecked());
        controller.pause();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(!prefs.getBoolean("shiftCalendarShow", true));
    }

    /** With more patterns than the screen holds, the page scrolls: the start date's year is reached below them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void startYearIsReachedBelowManyPatterns() {
        StartApp.device();
        define(new int[][]{{2, 0}, {3, 3}});
        define(new int[][]{{2, 1}, {2, 3}});
        define(new int[][]{{2, 2}, {1, 3}});
        ShiftActivity shifts = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        Spinner year = shifts.findViewById(R.id.spYear);
        StartApp.tap(year);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(year.getGlobalVisibleRect(shown));
        assertEquals(year.getHeight(), shown.height());
    }

    /**
     * A start date in April stored, another month picked (the seventh), then the next year: the day
     * list keeps the picked month's length (April has 30 days and July 31; Farvardin 31 and Mehr 30).
     */
    @Test
    public void dayListKeepsPickedMonthWhenYearChanges() {
        StartApp.device();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("shiftDate", new java.util.GregorianCalendar(2025, java.util.Calendar.APRIL, 10, 12, 0).getTimeInMillis()).commit();
        ShiftActivity shifts = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        Spinner year = shifts.findViewById(R.id.spYear);
        Spinner day = shifts.findViewById(R.id.spDay);
        ((Spinner) shifts.findViewById(R.id.spMonth)).setSelection(6);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int days = day.getAdapter().getCount();
        year.setSelection(year.getSelectedItemPosition() + 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(days, day.getAdapter().getCount());
    }

    @Test
    public void patternAlreadyStoredIsRefused() {
        StartApp.device();
        DefinitionShiftActivity definition = define(new int[][]{{1, 0}, {3, 3}});

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.shift_already_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DatabaseUtils.queryNumEntries(LlDatabase.getInstance().open(), "Shift"));
        assertTrue(!definition.isFinishing());
    }
}
