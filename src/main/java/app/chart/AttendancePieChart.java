/*
 * Turns three alarm outcome counts (success, delayed, failed) into a donut chart, with the counts
 * shown in labels beside it. PieViews holds the target views and the counts, always in that order
 * in its counts list. populate converts each count into a whole-number percentage of their sum and
 * builds the chart data from those percentages. It then fills the count labels and the center
 * text, and highlights the slice of the largest count. entries is never cleared, so each populate
 * call appends three more slices.
 */
package app.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

import java.util.ArrayList;
import java.util.Iterator;

import ui.ClickDispatcher;

public final class AttendancePieChart {

	public final PieChart chart;
	/**
	 * One PieEntry per count, in counts order; populate fills it.
	 */
	public final ArrayList entries = new ArrayList<>();
	/**
	 * Sum of the three counts, set by populate and used as the denominator of every percentage.
	 */
	public float total;
	public final PieViews views;

	public Context context;

	/**
	 * Bundles the three count labels, an icon and the counts; counts lists success, delayed,
	 * failed in that order, which fixes the slice order and the index indexOfMax returns.
	 */
	public static final class PieViews {
		public final TextView successText;
		public final TextView failedText;
		public final TextView delayedText;
		public final FontIconTextView iconView;
		public final ArrayList counts;
		public final int delayedCount;
		public final int failedCount;
		public final int successCount;

		public PieViews(TextView successText, TextView delayedText, TextView failedText, FontIconTextView iconView, int successCount, int delayedCount, int failedCount) {
			this.successText = successText;
			this.delayedText = delayedText;
			this.failedText = failedText;
			this.iconView = iconView;
			this.counts = new ArrayList();
			this.successCount = successCount;
			this.delayedCount = delayedCount;
			this.failedCount = failedCount;
			counts.add(successCount);
			counts.add(delayedCount);
			counts.add(failedCount);
		}
	}

	/**
	 * Returns the position in counts of the largest count; on a tie indexOf returns the first
	 * match, e.g. success 5, delayed 5, failed 2 gives 0.
	 */
	public final int indexOfMax() {
		int maxValue = Math.max(this.views.successCount, Math.max(this.views.delayedCount, this.views.failedCount));
		return this.views.counts.indexOf(maxValue);
	}

	/**
	 * Truncates toward zero, e.g. 2 of 3 gives 66. A zero value over a zero reference gives NaN in
	 * float division, which casts to 0, so all-zero counts produce three 0 entries.
	 */
	public final int percentOf(float value, float reference) {
		return (int) (value * 100f / reference);
	}

	public AttendancePieChart(PieChart pieChart, PieViews views) {
		this.chart = pieChart;
		this.views = views;
	}

	public final void populate(Context context) {
		this.context = context;
		this.total = (float) (this.views.successCount + this.views.delayedCount + this.views.failedCount);
		Iterator iterator = this.views.counts.iterator();

		while (iterator.hasNext()) {
			int element = (Integer) iterator.next();
			this.entries.add(new PieEntry((float) percentOf(element, this.total)));
		}

		// One color per entry, matched by position to success, delayed and failed.
		ArrayList colors = new ArrayList();
		colors.add(ColorTemplate.rgb("#6FD687"));
		colors.add(ColorTemplate.rgb("#FFEF78"));
		colors.add(ColorTemplate.rgb("#FF686D"));
		PieDataSet dataSet = new PieDataSet(this.entries, "");
		dataSet.setSelectionShift(4f);
		dataSet.setColors(colors);
        dataSet.setValueTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile_Light.ttf"));
		PieData pieData = new PieData(dataSet);
		pieData.setValueFormatter(new PercentFormatter());
        // No values are drawn on the slices; a percentage appears only in the center text.
        pieData.setDrawValues(false);
		pieData.setHighlightEnabled(true);
		this.chart.setData(pieData);
		this.views.successText.setText(context.getString(R.string.alarm_succeed_count_text, this.views.successCount));
		this.views.delayedText.setText(context.getString(R.string.alarm_delayed_count_text, this.views.delayedCount));
		this.views.failedText.setText(context.getString(R.string.alarm_failed_count_text, this.views.failedCount));

		// Resolves the theme's colorControlNormal, following references, so the hole color follows
		// the current theme.
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = this.context.getTheme();
		theme.resolveAttribute(R.attr.colorControlNormal, typedValue, true);
		int alertBackgroundColor = typedValue.data;


		this.chart.setDrawHoleEnabled(true);
		this.chart.setHoleRadius(75f);
		this.chart.setHoleColor(alertBackgroundColor);


        this.chart.getDescription().setEnabled(false);

		// Picks the center label: success only when strictly above both others, else delayed when
		// at least success and above failed, else failed. With 3, 3, 1 delayed wins at 42% (300/7
		// truncated); with three equal counts failed is shown.
		String text = this.views.successCount > this.views.delayedCount && this.views.successCount > this.views.failedCount ? this.percentOf(this.views.successCount, this.total) + "%\n" + this.context.getString(R.string.playInTime) : (this.views.delayedCount >= this.views.successCount && this.views.delayedCount > this.views.failedCount ? this.percentOf(this.views.delayedCount, this.total) + "%\n" + this.context.getString(R.string.playWithDelay) : this.percentOf(this.views.failedCount, this.total) + "%\n" + this.context.getString(R.string.didNotPlay));

		this.chart.setCenterText(text);
		this.chart.setCenterTextSize(this.context.getResources().getDimension(R.dimen._4ssp));
		this.chart.setCenterTextColor(this.context.getResources().getColor(R.color.black));

		this.chart.setDrawCenterText(true);
        this.chart.setCenterTextTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/IRANSansMobile_Light.ttf"));

		this.chart.setDrawEntryLabels(false);

		this.chart.setExtraOffsets(0f, 10f, 5f, 5f);
		// With touch off, the highlight set below can't be changed by the user.
		this.chart.setTouchEnabled(false);

        this.chart.getLegend().setEnabled(false);


        this.views.iconView.setOnClickListener(new ClickDispatcher(this, 9));

        // Highlights the largest slice, which the 4f selection shift draws pulled out from the
        // ring.
        Highlight highlight = new Highlight(indexOfMax(), 0, 0);
        highlight.setDataIndex(indexOfMax());
        this.chart.highlightValue(highlight);


        // Redraws so the new data and settings take effect.
        this.chart.invalidate();
	}

}
