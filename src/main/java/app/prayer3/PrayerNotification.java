package app.prayer3;

import android.content.Context;

import androidx.annotation.ColorRes;

import com.prilavel.badesaba.play.R;

import app.calendar.date.DateTime;
import app.model4.DeviceSecurity;

/**
 * Base for prayer notifications. Subclasses supply the background, colors, label index and name.
 * This class builds title text from prayTime and mode. prayTime must be set before buildTimeText,
 * buildNotificationTitle or isTimeReached runs, and its payload must be a DateTime holding the
 * remaining hours and minutes.
 */
public abstract class PrayerNotification {

    public final Context context;

    public DeviceSecurity prayTime;

    /**
     * Chooses the title branch in buildNotificationTitle. Any mode other than Normal and Remind,
     * which means Azan, takes the final branch.
     */
    public NotificationMode mode = NotificationMode.Normal;

    public PrayerNotification(Context context) {
        this.context = context;
    }

    public abstract int getBackgroundRes();

    @ColorRes
    public abstract int getSubtitleColor();

    public abstract int getPrayTimeIndex();

    public abstract String getPrayName();

    @ColorRes
    public abstract int getMainColor();

    @ColorRes
    public abstract int getMainAlphaColor();

    @ColorRes
    public int getAccentColor() {
        return getMainColor();
    }

    @ColorRes
    public int getDividerColor() {
        return R.color.white_alpha25;
    }

    /**
     * Builds the remaining-time phrase followed by the prayer label. For hour 1 and minute 20 it
     * produces hour text, "and", minute text, the "to" word and the label. For hour 0 and minute
     * 15 it produces only the minute part, "to" and the label. For 0 and 0 it produces just the
     * label.
     */
    public final StringBuilder buildTimeText() {
        final StringBuilder text = new StringBuilder();

        if (((DateTime) prayTime.payload).hour != 0) {
            text.append(((DateTime) prayTime.payload).hour);
            text.append(" ");
            text.append(context.getResources().getString(R.string.hour));
            text.append(" ");
        }

        // "and" appears only when both parts are non-zero.
        if (((DateTime) prayTime.payload).hour != 0 && ((DateTime) prayTime.payload).minute != 0) {
            text.append(context.getResources().getString(R.string.and));
            text.append(" ");
        }

        if (((DateTime) prayTime.payload).minute != 0) {
            if (((DateTime) prayTime.payload).minute > 0) {
                text.append(((DateTime) prayTime.payload).minute);
                text.append(" ");
                text.append(context.getResources().getString(R.string.minute_remain_to));
                text.append(" ");
            } else {
                // A negative minute stops early and returns only the hour part, or empty text if
                // hour is 0, with no label.
                return text;
            }
        }

        // The "to" word appears only when some part is positive. With hour -1 and minute 0, the
        // text is the hour part followed directly by the label.
        if (((DateTime) prayTime.payload).hour > 0 || ((DateTime) prayTime.payload).minute > 0) {
            text.append(context.getResources().getString(R.string.toDate));
            text.append(" ");
        }

        final int position = getPrayTimeIndex();
        text.append(context.getResources().getStringArray(R.array.prayTimeLable)[position]);

        return text;
    }

    public final String buildNotificationTitle() {

        final StringBuilder title = new StringBuilder();

        // In Remind mode, an enabled prayTime gives an empty title. Otherwise the title is the
        // time text, whether or not the time is reached.
        if (mode == NotificationMode.Remind) {

            if (prayTime.enabled)
                return "";

            final StringBuilder time = buildTimeText();

            title.append(time);

        } else if (mode == NotificationMode.Normal && !isTimeReached()) {

            final StringBuilder time = buildTimeText();

            title.append(time);

        } else if (mode == NotificationMode.Normal && isTimeReached()) {

            final int position = getPrayTimeIndex();

            final String prayTimeLabel = context.getResources().getStringArray(R.array.prayTimeLable)[position];

            title.append(prayTimeLabel);

        } else {
            // Azan mode fills azanNotifyTitle with the label and prayTime.first, in that order.
            final int periodIndex = getPrayTimeIndex();

            final String prayTimeLabel = context.getResources().getStringArray(R.array.prayTimeLable)[periodIndex];

            final String notifyTemplate = context.getString(R.string.azanNotifyTitle);

            final String text = String.format(notifyTemplate, prayTimeLabel, prayTime.first);

            title.append(text);
        }

        return title.toString();
    }

    public final boolean isTimeReached() {
        // The time counts as reached when neither hours nor minutes remaining are positive. For
        // example, hour 0 and minute 0 gives true, and hour 0 and minute 5 gives false.
        return ((DateTime) prayTime.payload).hour <= 0 && ((DateTime) prayTime.payload).minute <= 0;
    }

    public enum NotificationMode {
        Normal,
        Azan,
        Remind
    }

}
