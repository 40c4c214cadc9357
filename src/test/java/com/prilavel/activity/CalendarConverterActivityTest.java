package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * The date converter, opened by its deep link: a typed solar date shown in the lunar and
 * Gregorian calendars, and the day list following the leap years.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CalendarConverterActivityTest {

    private CalendarConverterActivity activity;

    @Before
    public void setUp() {
        StartApp.device();
        activity = Robolectric.buildActivity(CalendarConverterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://convertdate"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void solarDateShownInLunarAndGregorian() {
        choose(R.id.monthSpinner, 0);
        choose(R.id.daySpinner, 0);
        ((EditText) activity.findViewById(R.id.yearEdit)).setText("1403");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(R.id.convert1_tv).startsWith("10  Ramadan  1445"));
        assertEquals("20  March  2024  " + activity.getString(R.string.leapYear), text(R.id.convert2_tv));
    }

    /** Esfand has 30 days only in a leap year: the 30th typed for a common year becomes the 29th. */
    @Test
    public void lastDayOfEsfandFollowsLeapYears() {
        ((EditText) activity.findViewById(R.id.yearEdit)).setText("1403");
        choose(R.id.monthSpinner, 11);
        Spinner days = activity.findViewById(R.id.daySpinner);
        assertEquals(30, days.getAdapter().getCount());
        choose(R.id.daySpinner, 29);
        ((EditText) activity.findViewById(R.id.yearEdit)).setText("1404");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, days.getAdapter().getCount());
        assertEquals(28, days.getSelectedItemPosition());
    }

    /** A letter typed into the year is taken out again; the shown conversion stays. */
    @Test
    public void letterTypedIntoYearIsRemoved() {
        EditText year = activity.findViewById(R.id.yearEdit);
        year.setText("1403");
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(R.id.convert2_tv);
        year.getText().append("x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1403", year.getText().toString());
        assertEquals(shown, text(R.id.convert2_tv));
    }
}
