/*
 * Holds one untyped holder field whose type depends on the constructor or method used: a Set for
 * the user-agent code, a ScrollAnimator for revealView, a Context or a list set by other methods.
 * computePrayerTimes reads the calculation preferences, resolves the zone offset and daylight
 * saving, derives the Julian day, and has a SunCalculator produce nine day times that are shifted,
 * adjusted and formatted. scheduleAlarms runs that computation for the current month date,
 * schedules azan, reminder and offset alarms for each prayer, and logs how many were scheduled. A
 * method that casts holder works only after holder has been set to the matching type.
 */
package app.prayer2;

import android.content.Context;
import android.view.View;

import app.alarm.AlarmLogManager;
import calendar.CalendarManager;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.calendar.cards.CalendarCardBuilder;
import app.dst.DaylightSavingResolver;
import app.dst.model.DstResult;
import app.fastscroll.ScrollAnimator;
import app.model.remote.EventRecord;
import app.prefs.AppPreferences;
import app.tour.LocalizedTitle;
import app.tour.TourConfig;
import app.tour.TourData;
import app.widget.WidgetRefresher;
import alarm.types.AlarmEvent;
import alarm.types.EventAction;
import alarm.types.NotificationType;
import alarm.types.SentState;
import azan.AzanAlarmScheduler;
import azan.SunCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public final class PrayerTimeCalculator {
	public static volatile PrayerTimeCalculator instance;
	/**
	 * Each reader casts this field, so it must hold the type the caller expects or a
	 * ClassCastException follows; hasEnabledAlarm and buildAlarmEntries overwrite it.
	 */
	public Object holder;

	public PrayerTimeCalculator(){
		// UserAgentProvider reads this set while holding the set's own lock.
		this.holder = new HashSet<>();
	}

	/**
	 * Leaves the holder empty; the argument is not used.
	 */
	public PrayerTimeCalculator(android.support.v4.media.PreferenceAndTextHelpers unused) {}

	public PrayerTimeCalculator(ScrollAnimator animator) {
		this.holder = animator;
	}

	/**
	 * Returns eight strings in the order fajr, sunrise, dhuhr, asr, sunset, maghrib, isha and
	 * midnight; imsak is computed but is not part of the result.
	 */
	public final String[] computePrayerTimes(Context context, StructDate current, double longitude, double latitude) {
		if(current == null) {
			// With no date given, holder must already be a Context; the date comes from the
			// calendar manager at offset 0.
			CalendarManager calendarManager = CalendarManager.getInstance((Context)this.holder);
			current = calendarManager.getDate(0);
		}
		AppPreferences appPreferences = AppPreferences.getInstance(context);
		int cityType = appPreferences.getDbTypeCity();
		DstResult dstResult = new DaylightSavingResolver(context).resolveByCityType(current, cityType);
		int calcType = appPreferences.getCalcType();
		// These settings are stored as strings. A non-numeric value throws NumberFormatException,
		// and a number outside the lookup arrays below throws ArrayIndexOutOfBoundsException.
		int asrType = Integer.parseInt(appPreferences.preferences.getString("asr_type", "0"));
		int nimeshab = Integer.parseInt(appPreferences.preferences.getString("nimeshab_type", "0"));
		int higheType = Integer.parseInt(appPreferences.preferences.getString("higherLatitudes_type", "3"));
		// Time-zone offset from UT in hours (eastern longitude positive)
		double[] _gmv = {+12.75, +12.00, +11.50, +11.00, +10.50, +10.00, +09.50, +09.00,
				+08.00, +07.00, +06.50, +06.00, +05.75, +05.50, +05.00, +04.50, +04.00, +03.50, +03.00, +02.00,
				+01.00, +00.00, -01.00, -02.00, -03.00, -03.50, -04.00, -04.50, -05.00, -06.00, -06.50, -07.00,
				-08.00, -08.50, -09.00, -09.50, -10.00, -11.00, -12.00};
		// calcType must be 0 to 6 and is mapped through the table to a method code, for example
		// calcType 0 gives code 6.
		final SunCalculator pt = new SunCalculator(new int[] {6, 5, 4, 3, 0, 1, 2}[calcType]);
		// Asr juristic method and midnight method
		pt.dataTable[5] = new int[] {0, 1}[asrType];
		pt.dataTable[10] = new int[] {2, 0}[nimeshab];
		pt.highLats = new int[] {0, 1, 2, 3}[higheType];
		double[] coordinates = new double[] {longitude, latitude};     // (in degrees)
		String timezone = dstResult.timezone;
		// Uses the resolver's zone string when present, else the stored GMT setting. For example
		// "+3:30" is index 17, giving 3.5 hours; an unmatched string falls back to index 0, which
		// is +12.75.
		int gmt = getTimezoneIndex(timezone == null ? appPreferences.getGmtType() : timezone);
		double timeZone = _gmv[gmt];
		boolean dst = dstResult.isDst;
		double jdst = dstResult.dstOffset;

		pt.longitude = coordinates[0];
		pt.latitude = coordinates[1];
		pt.timeZone = timeZone;
		// Replaces the line above, adding the resolver's DST offset in hours only when isDst is
		// set.
		pt.timeZone = timeZone + (dst ? jdst : 0.0);

		// Julian day of the date, corrected for longitude
		int month = current.month;
		// January and February are counted as months 13 and 14 of the previous year, and the
		// change is written back into the StructDate the caller passed in.
		if(month <= 2) {
			current.year--;
			month += 12;
			current.month = month;
		}
		double year = current.year;
		double century = Math.floor(year / 100.0);
		double centuryCorrection = Math.floor(century / 4.0) + (2.0 - century);
		double shiftedYear = current.year + 4716;
		double yearDays = Math.floor(shiftedYear * 365.25);
		double nextMonth = current.month + 1;
		double monthDays = Math.floor(nextMonth * 30.6001) + yearDays;
		double day = current.day;
		// For example, 2000-01-01 becomes 1999 month 13, with century 19, correction −13, year
		// days 2452653 and month part 428, so 2453081 + 1 − 13 − 1524.5 = 2451544.5, minus
		// longitude/360.
		pt.julianDate = monthDays + day + centuryCorrection - 1524.5 - pt.longitude / 360.0;

		// Predefined time values
		double[] times = {5, 5, 6, 12, 13, 18, 18, 18, 0};

		// perform calculations
		for(int i = 0; i<1; i++) {
			// Turns the starting guesses from hours into fractions of a day, for example 12
			// becomes 0.5, so that they can be added to the Julian date.
			for(int iii = 0; iii<times.length; iii++) {
				times[iii] /= 24;
			}

			double imsak = pt.eventHour(pt.dataTable[1], times[0], "ccw");
			double fajr = pt.eventHour(pt.dataTable[2], times[1], "ccw");
			// The sqrt term is zero, so sunrise and sunset both use an angle of 0.833.
			double sunrise = pt.eventHour(Math.sqrt(0.0) * 0.0347 + 0.833, times[2], "ccw");
			// Dhuhr is 12 minus the second value returned by sunPosition at the guessed time,
			// passed through normalizeHours.
			double zohr = pt.normalizeHours(12.0 - pt.sunPosition(pt.julianDate + times[3])[1]);
			int asrMethod = (int) pt.dataTable[5];
			// The shadow factor is 2 only when the Asr method code is 1; otherwise it is 1.
			int shadowFactor = asrMethod != 0 && asrMethod == 1 ? 2 : 1;
			double asrStart = times[4];
			double declination = pt.sunPosition(pt.julianDate + asrStart)[0];
			double tan = Math.tan(pt.degreesToRadians(Math.abs(pt.latitude - declination)));
			// The Asr angle is the negated atan of 1/(tan + factor), converted to degrees.
			double asr = pt.eventHour(-pt.radiansToDegrees(Math.atan(1.0 / (tan + shadowFactor))), asrStart, null);
			double sunSet = pt.eventHour(Math.sqrt(0.0) * 0.0347 + 0.833, times[5], null);
			double maghreb = pt.eventHour(pt.dataTable[7], times[6], null);
			double isha = pt.eventHour(pt.dataTable[9], times[7], null);

			// Slot 8 keeps its value of 0 here; the midnight calculation below overwrites it.
			times = new double[] {imsak, fajr, sunrise, zohr, asr, sunSet, maghreb, isha, times[8]};
		}

		// Add zone-offset values to times
		for(int iii = 0; iii<times.length; iii++) {
			// Converts to local clock hours by adding the zone offset and subtracting
			// longitude/15, for example zone 3.5 at longitude 51.4 adds about 0.07 hours.
			times[iii] = pt.timeZone - pt.longitude / 15.0 + times[iii];
		}

		// Special case: higher latitudes adjustment
		if(pt.highLats != 0) {
			double span = pt.normalizeHours(times[2] - (times[5]));
			times[0] = pt.limitStep(times[0], (times[2]),
					pt.dataTable[1], span, "ccw");
			times[1] = pt.limitStep(times[1], (times[2]), pt.dataTable[2],
					span, "ccw");
			times[7] = pt.limitStep(times[7], (times[5]), pt.dataTable[9],
					span, null);
			times[6] = pt.limitStep(times[6], (times[5]), pt.dataTable[7],
					span, null);
		}
		// Special case: minute offsets
		if(pt.dataTable[0] == 1.0) {
			times[0] = times[1] - pt.dataTable[1] / 60;
		}
		if(pt.dataTable[6] == 1.0) {
			times[6] = pt.dataTable[7] / 60 + times[5];
		}
		if(pt.dataTable[8] == 1.0) {
			times[7] = pt.dataTable[9] / 60 + times[6];
		}
		// The minutes in dataTable[4] are added to dhuhr in every case.
		times[3] += pt.dataTable[4] / 60;

		// nimeshab_type "0" maps to 2 here and takes the midpoint of sunset and fajr; "1" maps to
		// 0 and takes the midpoint of sunset and sunrise.
		if(pt.dataTable[10] == 2.0) {
			// midnight between sunset and fajr
			times[8] = pt.normalizeHours(times[1] - times[5]) / 2 + times[5];
		} else {
			// midnight between sunset and sunrise
			times[8] = pt.normalizeHours(times[2] - times[5]) / 2 + times[5];
		}

		// Add per-time minute offsets
		for(int iii = 0; iii<times.length; iii++) {
			// Reads nine entries of the SunCalculator's values array, one per slot including
			// midnight, each converted from minutes to hours.
			times[iii] += (pt.values[iii]) / 60;
		}
		pt.formatHours(times[0]);
		pt.fajrTime = pt.formatHours(times[1]);
		pt.sunriseTime = pt.formatHours(times[2]);
		pt.dhuhrTime = pt.formatHours(times[3]);
		pt.asrTime = pt.formatHours(times[4]);
		pt.sunsetTime = pt.formatHours(times[5]);
		pt.maghribTime = pt.formatHours(times[6]);
		pt.ishaTime = pt.formatHours(times[7]);
		String nimeshabTime = pt.formatHours(times[8]);

		return new String[] {pt.fajrTime, pt.sunriseTime, pt.dhuhrTime, pt.asrTime, pt.sunsetTime,
				pt.maghribTime, pt.ishaTime, nimeshabTime};
	}

	/**
	 * Linear search whose index matches the hour table in computePrayerTimes. A label with no
	 * match, such as "+03:30" with a leading zero, returns 0, and a null argument throws.
	 */
	public final int getTimezoneIndex(String timezone) {
		String[] _gm_ta = new String[] {"+12:45", "+12:00", "+11:30", "+11:00",
				"+10:30", "+10:00", "+9:30", "+9:00", "+8:00", "+7:00",
				"+6:30", "+6:00", "+5:45", "+5:30", "+5:00", "+4:30",
				"+4:00", "+3:30", "+3:00", "+2:00", "+1:00", "+0:00",
				"-1:00", "-2:00", "-3:00", "-3:30", "-4:00", "-4:30",
				"-5:00", "-6:00", "-6:30", "-7:00", "-8:00", "-8:30",
				"-9:00", "-9:30", "-10:00", "-11:00", "-12:00"};
		int atIndex = 0;
		for(int i = 0; i<_gm_ta.length; i++) {
			if(timezone.equals(_gm_ta[i])) {
				atIndex = i;
				break;
			}
		}


		return atIndex;
	}

	/**
	 * Builds local-time milliseconds from the date, whose month is 1-based (month 3 becomes
	 * Calendar.MONTH 2), and an "H:mm" string, with seconds and milliseconds zeroed; a string with
	 * no colon throws.
	 */
	public final long toEpochMillis(StructDate date, String time) {
		TimeZone mSelectedTimeZone = TimeZone.getDefault();
		String[] tmpAlarmTime = time.split(":");

		int rHour = Integer.parseInt(tmpAlarmTime[0]);
		int rMinute = Integer.parseInt(tmpAlarmTime[1]);
		// Calendar set to the given date and time
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, date.year);
		c.set(Calendar.MONTH, date.month - 1);
		c.set(Calendar.DAY_OF_MONTH, date.day);
		c.set(Calendar.HOUR_OF_DAY, rHour);
		c.set(Calendar.MINUTE, rMinute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);

		return c.getTimeInMillis();
	}

	/**
	 * Stores the Context in holder as a side effect, then returns true as soon as any azan flag is
	 * on; an empty flag array returns false.
	 */
	public final boolean hasEnabledAlarm(Context context) {
		holder = context;
		AppPreferences prefs = AppPreferences.getInstance(context);
		for(boolean element : prefs.getAzanOnFlags()) {
			if(element) return true;
		}
		return false;
	}

	/**
	 * Makes one TourConfig for each localized title of each TourData, copying the shared fields
	 * and taking the title and language from that title. An entry with no titles adds nothing, and
	 * the input list is stored in holder.
	 */
	public final ArrayList<TourConfig> buildAlarmEntries(List<TourData> apdentryList) {
		holder = apdentryList;
		ArrayList<TourConfig> items = new ArrayList<>();
		for(TourData apdEntry : apdentryList) {
			for(LocalizedTitle entry : apdEntry.getTitles()) {
				TourConfig scentry = new TourConfig();
				scentry.setGmts(apdEntry.getGmts());
				scentry.setIcon(apdEntry.getIcon());
				// Set to 0 here instead of being copied from the source entry.
				scentry.sortOrder = 0;
				scentry.setLink(apdEntry.getLink());
				scentry.setInTour(apdEntry.isInTour());
				scentry.setName(apdEntry.getName());
				scentry.setTitle(entry.getTitle());
				scentry.setType(apdEntry.getType());
				scentry.setTourTitle(apdEntry.getTourTitle());
				scentry.setTourColor(apdEntry.getTourColor());
				scentry.setIsNew(apdEntry.isNew());
				scentry.setLastServerChange(apdEntry.getLastServerChange());
				scentry.setLastForceOrderChange(apdEntry.getLastForceOrderChange());
				scentry.setInMainPage(apdEntry.isInMainPage());
				scentry.setStyle(apdEntry.getStyle());
				scentry.setNeedToken(apdEntry.isNeedToken());
				scentry.setForceOrder(apdEntry.getForceOrder());
				scentry.setTourDescription(apdEntry.getTourDescription());
				scentry.setLanguages(entry.getLanguage());
				scentry.setIncludeLocales(apdEntry.getIncludeLocales());
				scentry.setExcludeLocales(apdEntry.getExcludeLocales());
				items.add(scentry);
			}
		}
		return items;
	}

	/**
	 * Cancels a pending hide and, if the held view is invisible, shows it with the show animation.
	 */
	public final void revealView() {
		// holder must be the ScrollAnimator given to the animator constructor.
		ScrollAnimator scrollAnimator = (ScrollAnimator)this.holder;
		// Cancelling first makes HideOnEndListener skip its INVISIBLE step, so a delayed hide that
		// is still pending cannot hide the view after it has been revealed.
		scrollAnimator.hideAnimator.cancel();
		if(scrollAnimator.view.getVisibility()==View.INVISIBLE) {
			scrollAnimator.view.setVisibility(View.VISIBLE);
			// Pivot is recomputed because updatePivot uses the measured size, which may have
			// changed since construction.
			scrollAnimator.updatePivot();
			scrollAnimator.showAnimator.start();
		}
	}

	/**
	 * Schedules today's prayer alarms and reminders and logs the event.
	 */
	public final void scheduleAlarms(Context context, EventAction eventAction) {
		new WidgetRefresher().refreshWidgets(context);

		AzanAlarmScheduler scheduler = new AzanAlarmScheduler(context);
		scheduler.cancelAllAlarms();
		AppPreferences prefs = AppPreferences.getInstance(scheduler.context);

		CalendarCardBuilder dateProvider = new CalendarCardBuilder(scheduler.context, 3);
		StructDate current = dateProvider.getMonthDate(0);

		// Result : A string array of prayer times
		String[] times = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null)
				.computePrayerTimes(scheduler.context, current, prefs.getLongitude(), prefs.getLatitude());
		// The index layouts differ: reValues and remind use slots 0 to 7 (fajr, sunrise, dhuhr,
		// asr, sunset, maghrib, isha, midnight), while enabled and Gapps use slots 0 to 5, with
		// slot 3 for the maghrib −5 alarm.
		int[] reValues = prefs.getReValues();
		int[] Gapps = prefs.getSilentFlags();
		boolean[] enabled = prefs.getAzanOnFlags();
		boolean[] remind = prefs.getRemindFlags();

		TimeZone.getDefault();
		long today = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();

		// The indices follow the order computePrayerTimes returns, from 0 for fajr to 7 for
		// midnight.
		DateTime fajr = scheduler.parseTime(times[0]);
		DateTime sunRise = scheduler.parseTime(times[1]);
		DateTime zohr = scheduler.parseTime(times[2]);
		DateTime asr = scheduler.parseTime(times[3]);
		DateTime sunSet = scheduler.parseTime(times[4]);
		DateTime maghreb = scheduler.parseTime(times[5]);
		DateTime isha = scheduler.parseTime(times[6]);
		DateTime nimeshab = scheduler.parseTime(times[7]);
		DateTime midnight = scheduler.parseTime("23:59");

		// Prayer Alarms
		scheduler.scheduleAlarmWithLog(fajr, 0, today, 1, enabled[0], AlarmEvent.AZAN_SOBH_ID.eventId);
		// The second argument is an offset in minutes (0 for the azan, the user's reValues for
		// reminders), and the fourth is the alarm code, from 1 to 20.
		scheduler.scheduleAlarmWithLog(fajr, reValues[0], today, 8, remind[0], AlarmEvent.ALARM_AZAN_SOBH_ID.eventId);
		// A Gapps value above 0 adds one more alarm at that offset, gated by the matching azan
		// flag and not logged.
		if(Gapps[0] > 0) scheduler.scheduleAlarmIfEnabled(fajr, Gapps[0], today, 16, enabled[0]);

		scheduler.scheduleAlarmWithLog(sunRise, reValues[1], today, 9, remind[1], AlarmEvent.ALARM_TOLOE_AFTAB_ID.eventId);
		scheduler.scheduleAlarmWithLog(zohr, 0, today, 2, enabled[1], AlarmEvent.AZAN_ZOHR_ID.eventId);
		scheduler.scheduleAlarmWithLog(zohr, reValues[2], today, 10, remind[2], AlarmEvent.ALARM_AZAN_ZOHR_ID.eventId);
		if(Gapps[1] > 0) scheduler.scheduleAlarmIfEnabled(zohr, Gapps[1], today, 17, enabled[1]);

		scheduler.scheduleAlarmWithLog(asr, 0, today, 3, enabled[2], AlarmEvent.AZAN_ASR_ID.eventId);
		scheduler.scheduleAlarmWithLog(asr, reValues[3], today, 11, remind[3], AlarmEvent.ALARM_AZAN_ASR_ID.eventId);
		if(Gapps[2] > 0) scheduler.scheduleAlarmIfEnabled(asr, Gapps[2], today, 18, enabled[2]);

		scheduler.scheduleAlarmWithLog(sunSet, reValues[4], today, 12, remind[4], AlarmEvent.ALARM_GHOROB_AFTAB_ID.eventId);
		// Fixed −5 minute offset from maghrib under code 4, gated by enabled[3].
		scheduler.scheduleAlarmIfEnabled(maghreb, -5, today, 4, enabled[3]);
		scheduler.scheduleAlarmWithLog(maghreb, 0, today, 5, enabled[4], AlarmEvent.AZAN_MAGHREB_ID.eventId);
		scheduler.scheduleAlarmWithLog(maghreb, reValues[5], today, 13, remind[5], AlarmEvent.ALARM_AZAN_MAGHREB_ID.eventId);
		if(Gapps[4] > 0) scheduler.scheduleAlarmIfEnabled(maghreb, Gapps[4], today, 19, enabled[4]);

		scheduler.scheduleAlarmWithLog(isha, 0, today, 6, enabled[5], AlarmEvent.AZAN_ESHA_ID.eventId);
		scheduler.scheduleAlarmWithLog(isha, reValues[6], today, 14, remind[6], AlarmEvent.ALARM_AZAN_ESHA_ID.eventId);
		if(Gapps[5] > 0) scheduler.scheduleAlarmIfEnabled(isha, Gapps[5], today, 20, enabled[5]);

		int nimeshabReminder = reValues[7];
		boolean remindNimeshab = remind[7];
		if(remindNimeshab) {
			// The limit is one minute after 23:59; a reminder later than that is moved back one
			// day.
			long midnightLimit = midnight.timeMillis + 1 * 60000L;
			// Nimeshab earlier than fajr belongs to the next day
			if(nimeshab.hour < fajr.hour) {
				nimeshab.timeMillis += 86400000L;
			}
			long reminderOffset = nimeshabReminder * 60000L;
			long reminderTime = nimeshab.timeMillis + reminderOffset;
			// For example, midnight at 0:45 is earlier than fajr's hour and moves to the next day;
			// a −30 minute reminder then lands at 0:15, past the limit, so 0:15 of the current day
			// is used, and only if it is still in the future.
			if(reminderTime > midnightLimit) {
				long previousDayTime = reminderTime - 86400000L;
				int eventId = AlarmEvent.ALARM_NIME_SHAB_ID.eventId;
				if(remindNimeshab && today < previousDayTime) {
					scheduler.scheduleAlarm(15, previousDayTime);
					scheduler.logAdhanEvent(previousDayTime, eventId);
				}
			} else {
				// Within the limit, the reminder goes through the usual logging path.
				scheduler.scheduleAlarmWithLog(nimeshab, nimeshabReminder, today, 15, remindNimeshab, AlarmEvent.ALARM_NIME_SHAB_ID.eventId);
			}
		}

		// Midnight Alarm
		scheduler.scheduleAlarmWithLog(midnight, 1, today, 7, true, AlarmEvent.ALARM_MID_NIGHT_ID.eventId);
		// The scheduler's count becomes the size of the log record, stored with the action's place
		// code, NOT_SENT state and AZAN kind.
		int eventItem = scheduler.scheduledCount;
		AlarmLogManager alm = new AlarmLogManager(context);
		EventRecord record = new EventRecord();
		record.setSize(eventItem);
		record.setCode(eventAction.place);
		record.cursor = SentState.NOT_SENT.value;
		record.setKind(NotificationType.AZAN.type);
		alm.insertLog(record);
	}


}
