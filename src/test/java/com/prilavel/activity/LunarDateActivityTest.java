package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.date.StructDate;
import start.StartApp;

/** Another app starts LunarDateActivity and gets today's lunar date back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LunarDateActivityTest {

    @Test
    public void returnsTodaysLunarDateToCaller() {
        StartApp.device();
        Intent caller = new Intent().setComponent(new ComponentName("com.prilavel.badesaba.play",
                LunarDateActivity.class.getName()));
        Activity activity = Robolectric.buildActivity(LunarDateActivity.class, caller).setup().get();

        assertTrue(activity.isFinishing());
        int code = shadowOf(activity).getResultCode();
        Intent data = shadowOf(activity).getResultIntent();
        StructDate lunar = new CalendarCardBuilder(activity, 3).getMonthDate(2);
        assertEquals(code, data.getIntExtra("date_lunar", -1));
        // days in the lunar month * 10000 + month * 100 + day
        assertEquals(lunar.month * 100 + lunar.day, code % 10000);
        int days = code / 10000;
        assertTrue(days == 29 || days == 30);
    }
}
