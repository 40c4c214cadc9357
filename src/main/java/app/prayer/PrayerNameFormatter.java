/*
 * Builds a hyphen-joined list of labels for the prayers whose AzanTimes flags are true, in fixed
 * order from fajr to isha.
 */
package app.prayer;

import content.AdItem;

public final class PrayerNameFormatter {


	/**
	 * E.g. fajr and asr set gives "sobh-asr-", whose trailing hyphen is removed to give
	 * "sobh-asr"; null input or no set flags gives an empty string.
	 */
	public static String joinPrayerNames(AdItem.AzanTimes azanTimes) {

		StringBuilder stringBuilder = new StringBuilder();

		if (azanTimes != null) {
			appendLabelIfSet(stringBuilder, azanTimes.getFajr(), "sobh");
			appendLabelIfSet(stringBuilder, azanTimes.getDhuhr(), "zohr");
			appendLabelIfSet(stringBuilder, azanTimes.getAsr(), "asr");
			appendLabelIfSet(stringBuilder, azanTimes.getMaghrib(), "maghrib");
			appendLabelIfSet(stringBuilder, azanTimes.getIsha(), "esha");

			if (stringBuilder.length() != 0) {
				int i = stringBuilder.lastIndexOf("-");
				if (i != -1)
					stringBuilder.deleteCharAt(i);
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * A null flag counts as unset, so unboxing never sees null.
	 */
	public static void appendLabelIfSet(StringBuilder builder, Boolean flag, String label) {
		if (flag != null && flag) {
			builder.append(label);
			builder.append("-");
		}
	}
}
