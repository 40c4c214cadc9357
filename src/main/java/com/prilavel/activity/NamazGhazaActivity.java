/*
 * Shows seven stored counters, each as a number in its own text view and as one bar of a shared
 * bar chart, and lets the user change them. Counters are addressed by a flag from 1 to 7. Plus and
 * minus buttons step a counter by one, tapping a row opens a dialog to type a new value, and the
 * floating button opens a dialog that adds a count to several counters at once. Every change is
 * written through NamazGhazaTable, then the whole record is read back, so the text view and chart
 * show what was stored rather than what was typed. onCreate must run initVariables before
 * firstManage, because that is where the chart and table fields are set.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;
import app.delegate.EventBus;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;
import event.BusEvent;
import ixvalor.NamazGhazaTable;
import counter.CounterData;
import ub.NamazGhazaDialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.appbar.AppBarLayout;
import com.prilavel.badesaba.databinding.ActivityNamazGhazaBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import java.util.ArrayList;

/**
 * Acts as its own click listener, dialog listener and toolbar back listener, so all user callbacks
 * for this screen land in this one instance.
 */
public class NamazGhazaActivity extends BaseActivity implements View.OnClickListener, NamazGhazaDialog.NamazGhazaListener, ToolbarBackListener {

    private static final String TAG = "NamazGhazaActivity";
    /**
     * Four bar colours for seven bars; the chart library reuses a colour list in order, so the
     * fifth bar takes the first colour again.
     */
    private static final int[] MATERIAL_COLORS = {
            ColorTemplate.rgb("#2ecc71"),
            ColorTemplate.rgb("#f1c40f"),
            ColorTemplate.rgb("#e74c3c"),
            ColorTemplate.rgb("#3498db")
    };
    private ActivityNamazGhazaBinding mBinding;
    /**
     * Starts as an empty array until initVariables loads the string resource; SetBarChart labels x
     * position i with labels[i].
     */
    private String[] labels = new String[0];
    private TextView tvHeaderTitle;

    private BarChart mChart;

    /**
     * Instance obtained from getInstance in initVariables; every read and write of the counters on
     * this screen goes through it.
     */
    private NamazGhazaTable manageDBNamazGhaza;


    /**
     * Rebuilds the chart's data and styling on each call: value[i] becomes the bar at x = i, so
     * callers must pass the counters in the same order as the label array. Zoom, pinch and scaling
     * are turned off, the description text is blanked, and the right axis is hidden so only the
     * left axis carries the scale.
     */
    private void SetBarChart(int[] value) {
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

        for (int i = 0; i < value.length; i++) {
            yVals.add(new BarEntry(i, value[i]));
        }

        BarDataSet set = new BarDataSet(yVals, "");

        set.setColors(MATERIAL_COLORS);
        set.setValueTypeface(AppSettings.typeface);
        set.setValueTextSize(12);

        mChart.setDoubleTapToZoomEnabled(false);

        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        Description description = new Description();
        description.setText("");
        description.setTypeface(AppSettings.typeface);
        mChart.setDescription(description);
        mChart.animateY(0);
        mChart.setDrawGridBackground(false);
        mChart.setExtraLeftOffset(5);

        // set data
        BarData data = new BarData(set);
        // setData replaces whatever data the chart held before, so the repeated calls made after
        // each edit redraw the bars instead of adding more.
        mChart.setData(data);
        mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTypeface(AppSettings.typeface);
        xAxis.setTextSize(12);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(AppSettings.typeface);
        leftAxis.setTextSize(14);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend leg = mChart.getLegend();
        leg.setTypeface(AppSettings.typeface);
        leg.setTextSize(14);


    }

    /**
     * Fills all seven text views from a single read of the table and draws the first chart. The
     * array order, sobhCount first and roozeCount last, is the same order manageAddMinuse and
     * manageEditMinuse pass on every refresh.
     */
    private void firstManage() {
        CounterData counterTimes = manageDBNamazGhaza.readTimes();

        mBinding.namazGhazaTvSobhCount.setText(counterTimes.sobhCount + "");
        mBinding.namazGhazaTvZohrCount.setText(counterTimes.zohrCount + "");
        mBinding.namazGhazaTvAsrCount.setText(counterTimes.asrCount + "");
        mBinding.namazGhazaTvMaghribCount.setText(counterTimes.maghribCount + "");
        mBinding.namazGhazaTvEshaCount.setText(counterTimes.eshaCount + "");
        mBinding.namazGhazaTvAyatCount.setText(counterTimes.ayatCount + "");
        mBinding.roozeGhazaTvCount.setText(counterTimes.roozeCount + "");

        SetBarChart(new int[]{counterTimes.sobhCount, counterTimes.zohrCount, counterTimes.asrCount, counterTimes.maghribCount, counterTimes.eshaCount, counterTimes.ayatCount, counterTimes.roozeCount});

    }


    /**
     * Loads the labels, the table and the chart view, installs the toolbar as the action bar with
     * its built-in title hidden, and swaps the header text as the app bar collapses and expands.
     */
    private void initVariables() {

        labels = getResources().getStringArray(R.array.namaz_ghaza_label);

        manageDBNamazGhaza = NamazGhazaTable.getInstance();

        mChart = findViewById(R.id.chart);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        tvHeaderTitle = findViewById(R.id.titleTV);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // totalScrollRange is cached on the first callback, with -1 meaning not yet known.
        // verticalOffset runs from 0 down to minus the range, so with a range of 300 an offset of
        // -300 sums to 0: the bar is fully collapsed and the title appears. The first offset after
        // that while collapsed blanks the title again, and appBarCollapsed keeps it from being
        // reset on every scroll step.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean appBarCollapsed = false;
            public int totalScrollRange = -1;

            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                if (totalScrollRange + verticalOffset == 0) {
                    tvHeaderTitle.setText(NamazGhazaActivity.this.getString(R.string.manage_namaz_gaza));
                    appBarCollapsed = true;
                } else if (appBarCollapsed) {
                    tvHeaderTitle.setText(" ");
                    appBarCollapsed = false;
                }
            }
        });
    }

    /**
     * Adds or subtracts count for one counter, with addOrMinuse either 1 or -1; the current value
     * is parsed from the text view, not read from the table. An add is written only if the result
     * stays below 36500: with "36499" shown, adding 1 gives 36500 and nothing is stored. A
     * subtract needs the shown value above 0, so "0" stays 0. Any other addOrMinuse writes
     * nothing. In every case the table is re-read and the text view and chart are refreshed.
     */
    private void manageAddMinuse(int flag, TextView tv_count, int addOrMinuse, int count) {
        // addOrMinuse: 1 add, -1 minus

        if (addOrMinuse == 1 && Integer.parseInt(tv_count.getText().toString()) + count < 36500) {
            manageDBNamazGhaza.updateField(flag, Integer.parseInt(tv_count.getText().toString()) + count);
        } else if (addOrMinuse == -1 && Integer.parseInt(tv_count.getText().toString()) > 0) {
            manageDBNamazGhaza.updateField(flag, Integer.parseInt(tv_count.getText().toString()) - count);
        }

        // Read after the write so the text view shows the stored value, even when the limits above
        // skipped the update.
        CounterData readData = manageDBNamazGhaza.readTimes();

        // flag selects which field goes back into tv_count; the caller must pass the text view
        // that matches the flag, since nothing here checks the pairing.
        switch (flag) {
            case 1:
                tv_count.setText(readData.sobhCount + "");
                break;
            case 2:
                tv_count.setText(readData.zohrCount + "");
                break;
            case 3:
                tv_count.setText(readData.asrCount + "");
                break;
            case 4:
                tv_count.setText(readData.maghribCount + "");
                break;
            case 5:
                tv_count.setText(readData.eshaCount + "");
                break;
            case 6:
                tv_count.setText(readData.ayatCount + "");
                break;
            case 7:
                tv_count.setText(readData.roozeCount + "");
                break;
            default:
                break;
        }

        SetBarChart(new int[]{readData.sobhCount, readData.zohrCount, readData.asrCount, readData.maghribCount, readData.eshaCount, readData.ayatCount, readData.roozeCount});

    }

    /**
     * Maps a flag to its text view and steps that counter by one; al is the direction, 1 or -1,
     * passed through as addOrMinuse.
     */
    private void manageAddOrMinusClicks(int flag, int al) {
        switch (flag) {
            case 1:
                manageAddMinuse(1, mBinding.namazGhazaTvSobhCount, al, 1);
                break;
            case 2:
                manageAddMinuse(2, mBinding.namazGhazaTvZohrCount, al, 1);
                break;
            case 3:
                manageAddMinuse(3, mBinding.namazGhazaTvAsrCount, al, 1);
                break;
            case 4:
                manageAddMinuse(4, mBinding.namazGhazaTvMaghribCount, al, 1);
                break;
            case 5:
                manageAddMinuse(5, mBinding.namazGhazaTvEshaCount, al, 1);
                break;
            case 6:
                manageAddMinuse(6, mBinding.namazGhazaTvAyatCount, al, 1);
                break;
            case 7:
                manageAddMinuse(7, mBinding.roozeGhazaTvCount, al, 1);
                break;
            default:
                break;
        }
    }


    /**
     * Replaces a counter with an absolute value from the edit dialog. Only 0 through 36499 is
     * stored, so 40000 or -5 is ignored. The re-read below then leaves the text view showing the
     * old stored value.
     */
    private void manageEditMinuse(int flag, TextView tv_count, int value) {

        if (value < 36500 && value >= 0) {
            manageDBNamazGhaza.updateField(flag, value);
        }

        CounterData readData = manageDBNamazGhaza.readTimes();

        switch (flag) {
            case 1:
                tv_count.setText(readData.sobhCount + "");
                break;
            case 2:
                tv_count.setText(readData.zohrCount + "");
                break;
            case 3:
                tv_count.setText(readData.asrCount + "");
                break;
            case 4:
                tv_count.setText(readData.maghribCount + "");
                break;
            case 5:
                tv_count.setText(readData.eshaCount + "");
                break;
            case 6:
                tv_count.setText(readData.ayatCount + "");
                break;
            case 7:
                tv_count.setText(readData.roozeCount + "");
                break;
            default:
                break;
        }

        SetBarChart(new int[]{readData.sobhCount, readData.zohrCount, readData.asrCount, readData.maghribCount, readData.eshaCount, readData.ayatCount, readData.roozeCount});
    }


    /**
     * Opens the single-counter dialog titled for the flag and seeded with the number currently
     * shown; an unknown flag leaves the title empty. currentValue goes through Integer.parseInt,
     * which works because the refresh methods only ever set these text views from int fields.
     */
    private void manageSetAzanforClickItem(String currentValue, int flag) {
        String Title = "";
        switch (flag) {
            case 1:
                Title = getResources().getString(R.string.namaz_ghaza_sobh);
                break;
            case 2:
                Title = getResources().getString(R.string.namaz_ghaza_zohr);
                break;
            case 3:
                Title = getResources().getString(R.string.namaz_ghaza_asr);
                break;
            case 4:
                Title = getResources().getString(R.string.namaz_ghaza_maghrib);
                break;
            case 5:
                Title = getResources().getString(R.string.namaz_ghaza_esha);
                break;
            case 6:
                Title = getResources().getString(R.string.namaz_ayat);
                break;
            case 7:
                Title = getResources().getString(R.string.rooze_ghaza);
                break;
            default:
                break;
        }

        NamazGhazaDialog namazGhazaDialog = new NamazGhazaDialog(this, this, Title, flag, Integer.parseInt(currentValue));
        namazGhazaDialog.show2();
    }

    /**
     * Opens the dialog in its multi-counter form, built from a message string, with no flag and no
     * current value.
     */
    private void manageSetAzanforall() {
        NamazGhazaDialog namazGhazaDialog = new NamazGhazaDialog(this, this, getString(R.string.message_register_namaz_ghaza_count));
        namazGhazaDialog.show2();
    }

    /**
     * Sets up the shared toolbar helper on currView with an empty title; back presses from it
     * arrive in onToolbarBackClick.
     */
    private void setHeader() {
        ToolbarView helper = new ToolbarView();
        helper.setView(currView);
        helper.title = "";
        helper.backListener = this;
        helper.refreshSafely();
    }

    /**
     * Every button and row is routed to onClick, which tells them apart by view id.
     */
    private void setOnClick() {

        mBinding.namazGhazaBtSobhAdd.setOnClickListener(this);
        mBinding.namazGhazaBtSobhMinus.setOnClickListener(this);
        mBinding.namazGhazaBtZohrAdd.setOnClickListener(this);
        mBinding.namazGhazaBtZohrMinus.setOnClickListener(this);
        mBinding.namazGhazaBtAsrAdd.setOnClickListener(this);
        mBinding.namazGhazaBtAsrMinus.setOnClickListener(this);
        mBinding.namazGhazaBtMaghribAdd.setOnClickListener(this);
        mBinding.namazGhazaBtMaghribMinus.setOnClickListener(this);
        mBinding.namazGhazaBtEshaAdd.setOnClickListener(this);
        mBinding.namazGhazaBtEshaMinus.setOnClickListener(this);
        mBinding.namazGhazaBtAyatAdd.setOnClickListener(this);
        mBinding.namazGhazaBtAyatMinus.setOnClickListener(this);
        mBinding.roozeGhazaBtAdd.setOnClickListener(this);
        mBinding.roozeGhazaBtMinus.setOnClickListener(this);
        mBinding.fab.setOnClickListener(this);

        mBinding.namazGhazaLlSobhText.setOnClickListener(this);
        mBinding.namazGhazaLlZohrText.setOnClickListener(this);
        mBinding.namazGhazaLlAsrText.setOnClickListener(this);
        mBinding.namazGhazaLlMaghribText.setOnClickListener(this);
        mBinding.namazGhazaLlAsrText.setOnClickListener(this);
        mBinding.namazGhazaLlAyatText.setOnClickListener(this);
        mBinding.namazGhazaLlRoozeText.setOnClickListener(this);
        mBinding.namazGhazaLlEshaText.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Add and minus buttons call manageAddOrMinusClicks with the counter's flag and 1 or -1.
        // Tapping a row opens the edit dialog seeded with that row's current text. The floating
        // button opens the add-to-many dialog.
        switch (view.getId()) {
            case R.id.namaz_ghaza_bt_sobh_add:
                manageAddOrMinusClicks(1, 1);
                break;
            case R.id.namaz_ghaza_bt_sobh_minus:
                manageAddOrMinusClicks(1, -1);
                break;
            case R.id.namaz_ghaza_bt_zohr_add:
                manageAddOrMinusClicks(2, 1);
                break;
            case R.id.namaz_ghaza_bt_zohr_minus:
                manageAddOrMinusClicks(2, -1);
                break;

            case R.id.namaz_ghaza_bt_asr_add:
                manageAddOrMinusClicks(3, 1);
                break;
            case R.id.namaz_ghaza_bt_asr_minus:
                manageAddOrMinusClicks(3, -1);
                break;

            case R.id.namaz_ghaza_bt_maghrib_add:
                manageAddOrMinusClicks(4, 1);
                break;
            case R.id.namaz_ghaza_bt_maghrib_minus:
                manageAddOrMinusClicks(4, -1);
                break;

            case R.id.namaz_ghaza_bt_esha_add:
                manageAddOrMinusClicks(5, 1);
                break;
            case R.id.namaz_ghaza_bt_esha_minus:
                manageAddOrMinusClicks(5, -1);
                break;

            case R.id.namaz_ghaza_bt_ayat_add:
                manageAddOrMinusClicks(6, 1);
                break;
            case R.id.namaz_ghaza_bt_ayat_minus:
                manageAddOrMinusClicks(6, -1);
                break;

            case R.id.rooze_ghaza_bt_add:
                manageAddOrMinusClicks(7, 1);
                break;
            case R.id.rooze_ghaza_bt_minus:
                manageAddOrMinusClicks(7, -1);
                break;

            case R.id.namaz_ghaza_ll_sobh_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvSobhCount.getText().toString(), 1);
                break;

            case R.id.namaz_ghaza_ll_zohr_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvZohrCount.getText().toString(), 2);
                break;

            case R.id.namaz_ghaza_ll_asr_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvAsrCount.getText().toString(), 3);
                break;

            case R.id.namaz_ghaza_ll_maghrib_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvMaghribCount.getText().toString(), 4);
                break;

            case R.id.namaz_ghaza_ll_esha_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvEshaCount.getText().toString(), 5);
                break;

            case R.id.namaz_ghaza_ll_ayat_text:
                manageSetAzanforClickItem(mBinding.namazGhazaTvAyatCount.getText().toString(), 6);
                break;

            case R.id.namaz_ghaza_ll_rooze_text:
                manageSetAzanforClickItem(mBinding.roozeGhazaTvCount.getText().toString(), 7);
                break;

            case R.id.fab:
                manageSetAzanforall();
                break;
            default:
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must be inflated and set as the layout before initVariables
        // looks up views, and firstManage needs the table and chart that initVariables assigns.
        super.onCreate(savedInstanceState);

        mBinding = ActivityNamazGhazaBinding.inflate(getLayoutInflater());
        setLayoutView(mBinding, R.layout.activity_namaz_ghaza_, "View_NamazGhaza");

        AppHelpers.updateCategoryClickCount(14);

        initVariables();
        setHeader();
        setOnClick();
        firstManage();
    }


    //region namaz ghaza dialog
    @Override
    public void onDialogNamazGhazaClick_Add(String countDay, boolean[] checkedTime, String countRooze) {

        Log.d(TAG, "onDialogNamazGhazaClick_Add: " + checkedTime + countDay);

        // checkedTime positions 0 to 4 select flags 1 to 5; later positions fall to default and
        // are ignored, and flag 6 is never changed here. Each checked position adds countDay
        // through manageAddMinuse, so the 36500 limit applies per counter: with 36490 shown and
        // countDay 20, that counter is left unchanged. An empty countDay skips all of them.
        for (int i = 0; i < checkedTime.length; i++) {
            switch (i) {
                case 0:
                    if (checkedTime[i])
                        if (!(countDay.equals("") || countDay.equals(null))) {
                            this.manageAddMinuse(1, mBinding.namazGhazaTvSobhCount, 1, Integer.parseInt(countDay));
                        }
                    break;

                case 1:
                    if (checkedTime[i])
                        if (!(countDay.equals("") || countDay.equals(null))) {
                            this.manageAddMinuse(2, mBinding.namazGhazaTvZohrCount, 1, Integer.parseInt(countDay));
                        }
                    break;

                case 2:
                    if (checkedTime[i])
                        if (!(countDay.equals("") || countDay.equals(null))) {
                            this.manageAddMinuse(3, mBinding.namazGhazaTvAsrCount, 1, Integer.parseInt(countDay));
                        }
                    break;

                case 3:
                    if (checkedTime[i])
                        if (!(countDay.equals("") || countDay.equals(null))) {
                            this.manageAddMinuse(4, mBinding.namazGhazaTvMaghribCount, 1, Integer.parseInt(countDay));
                        }
                    break;

                case 4:
                    if (checkedTime[i])
                        if (!(countDay.equals("") || countDay.equals(null))) {
                            this.manageAddMinuse(5, mBinding.namazGhazaTvEshaCount, 1, Integer.parseInt(countDay));
                        }
                    break;

                default:
                    break;
            }
        }

        // countRooze is applied to flag 7 whatever checkedTime holds, and an empty string skips
        // it. Each manageAddMinuse call re-reads the table and redraws the chart, so one callback
        // can redraw up to six times.
        if (!(countRooze.equals(null) || countRooze.equals(""))) {
            this.manageAddMinuse(7, mBinding.roozeGhazaTvCount, 1, Integer.parseInt(countRooze));
        }

    }

    @Override
    public void onDialogNamazGhazaClick_Edit(String count, int flag) {

        // An empty count changes nothing. Otherwise the parsed value is routed by flag to
        // manageEditMinuse, which enforces the 0 to 36499 range.
        if (!(count.equals(""))) {
            int value = Integer.parseInt(count);

            switch (flag) {
                case 1:
                    manageEditMinuse(1, mBinding.namazGhazaTvSobhCount, value);
                    break;
                case 2:
                    manageEditMinuse(2, mBinding.namazGhazaTvZohrCount, value);
                    break;
                case 3:
                    manageEditMinuse(3, mBinding.namazGhazaTvAsrCount, value);
                    break;
                case 4:
                    manageEditMinuse(4, mBinding.namazGhazaTvMaghribCount, value);
                    break;
                case 5:
                    manageEditMinuse(5, mBinding.namazGhazaTvEshaCount, value);
                    break;
                case 6:
                    manageEditMinuse(6, mBinding.namazGhazaTvAyatCount, value);
                    break;
                case 7:
                    manageEditMinuse(7, mBinding.roozeGhazaTvCount, value);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Left empty: counters are written only in the add and edit callbacks.
     */
    @Override
    public void onDialogNamazGhazaBackClick() {

    }
    //endregion

    @Override
    public void onPause() {
        super.onPause();

        // Posted on every pause, not only after edits, so anything listening for "NamazGhazaCard"
        // events is sent an update whenever the user leaves this screen.
        EventBus.getInstance().post(new BusEvent<>("NamazGhazaCard", "update"));
    }

    @Override
    public void onToolbarBackClick() {
        onBackPressed();
    }
}
