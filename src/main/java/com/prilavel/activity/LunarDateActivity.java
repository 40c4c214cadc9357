/*
 * Computes a packed lunar-date integer from CalendarCardBuilder and LunarStore. It returns the
 * value both as the result code and as the DATE_LUNAR_KEY extra, then finishes without showing
 * anything.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;

import com.prilavel.base.BaseActivity;

public class LunarDateActivity extends BaseActivity
{
	private static final String DATE_LUNAR_KEY = "date_lunar";
	//method public
	public static int getCountDayLunarMonth(int startDayOfWeek, int intMonth, int mJalaaliStrLunar, int[] daysLunarMonth)
	{
		// Steps through months from intMonth, wrapping 12 to 1, and returns the daysLunarMonth
		// entry for the step that reaches mJalaaliStrLunar. If startDayOfWeek is over 6, it starts
		// one month later at index 1. Example: intMonth 11 and target 1 visit months 11, 12 and 1
		// at indexes 0 to 2, returning daysLunarMonth[2]. If the target is not reached within the
		// array, it returns 30.
		int startIndex = 0;
		if (startDayOfWeek > 6)
		{
			// Moves to the next month with wrap-around: 12 becomes 1 and 5 becomes 6.
			intMonth = intMonth % 12 + 1;
			startIndex = 1;
		}
		for (int index = startIndex; index < daysLunarMonth.length; index++)
		{
			if (intMonth == mJalaaliStrLunar)
				return daysLunarMonth[index];

			intMonth++;
			if (intMonth == 13)
				intMonth = 1;
		}
		return 30;
	}



	//method private
	private int getCurrDate(Context context)
	{
		CalendarCardBuilder cardBuilder = new CalendarCardBuilder(context, 3);
		LunarStore lunarStore = LunarStore.getInstance(context);

		int totalDate = 0;

		StructDate minChartDate = cardBuilder.getMonthDate(1);
		int minChart = minChartDate.month;

		StructDate maxChartDate = cardBuilder.getMonthDate(2);
		int maxChart = maxChartDate.month;
		int[] daysLunarMonth = cardBuilder.getDayCodes();

		StructDate calendarDate = lunarStore.getLunarDate();
		// packed as: days in month * 10000 + month * 100 + day
		int countDayLunMonth = LunarDateActivity.getCountDayLunarMonth(minChart, calendarDate.month, maxChart, daysLunarMonth) * 10000;
		totalDate += countDayLunMonth;
		// Example: a month count of 29, maxChart 7 and day 15 give 290000 + 700 + 15 = 290715.
		totalDate += (maxChart * 100) + maxChartDate.day;

		return totalDate;
	}

	/* ***************    Base Activity Methods   ***************** */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		sendFireBaseLog("View_LunarDate");

		int date = getCurrDate(this);
		Intent resultIntent = new Intent();
		resultIntent.putExtra(DATE_LUNAR_KEY, date);
		// The packed date is used as the result code as well as the extra.
		setResult(date, resultIntent);

		finish();
	}
}
