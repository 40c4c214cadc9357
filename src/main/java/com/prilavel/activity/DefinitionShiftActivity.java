/*
 * Lets the user build a shift pattern as a list of rows, each pairing a day count with one of four
 * kinds, and stores it in the Shift table through ShiftRepository as a comma-separated letter
 * sequence. onCreate reads the extras, binds the views and toolbar, then adds one blank row or,
 * when editing, rebuilds the rows from the stored sequence via editCheck. On confirm, the rows are
 * validated and expanded by manageShift into letters. The result is checked for an exact
 * duplicate, then inserted under a new id or written over the edited id.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.theme.changeTheme.model.StructThem;

import app.ui.common.ConfigurableToolbar;
import app.ui.common.ToolbarBackActionListener;

import shift.ShiftRepository;

import theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class DefinitionShiftActivity extends BaseActivity implements View.OnClickListener, ToolbarBackActionListener {

    public static final String PAGE_TYPE = "page_type";
    public static final String TAG_STYLE_EDIT = "edit_shift";
    /**
     * Lowest id handed to user-defined shifts: a new row gets this value, or one past the current
     * last id once the ids have reached it.
     */
    public static final int ID_SHIT_OF_USERS = 1000;
    private ShiftRepository manageDBShift;
    private EditText etNumberShift;
    private Spinner spChooseShift;
    private LinearLayout llayout;
    /**
     * These row fields always point at the most recently inflated row; confirm and
     * checkEmptyEditText walk llayout's children instead.
     */
    private ImageView btnDelete, btn_Add;
    private FloatingActionButton btn_confirm;
    /**
     * -1 means add mode; any other value is the id of the Shift row being edited, read from the
     * TAG_STYLE_EDIT extra.
     */
    private int editID = -1;
    private ThemeManager mUtilTheme;
    private StructThem dataThemeStruct;
    /**
     * Only chooses the toolbar title; whether confirm inserts or updates depends on editID alone.
     */
    private int pageType = PageMode.ADD.getType();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_definition_shift, "View_DefineShift");
        initBundle();
        init();
        setHeader();
        onClick();
        // Must be set before either addObject overload runs, because both call getStructTheme on
        // it.
        mUtilTheme = ThemeManager.getInstance();

        if (editID == -1)
            addObject();
        else {
            // In edit mode the stored sequence is split back into one row per run of equal
            // letters.
            String kindShift = manageDBShift.getKindById(editID);
            editCheck(kindShift);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.def_shift_iv_add:
                addObject();
                break;
            case R.id.def_shift_fab_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void onClick() {
        btn_Add.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    private void confirm() {

        // Zero rows means every row was deleted, so nothing is saved and only a toast is shown.
        int numberOfChild = llayout.getChildCount();
        if (numberOfChild <= 0)
            Toast.makeText(this, R.string.shift_inserted_empty, Toast.LENGTH_LONG).show();
        else {
            // Rows with an empty or zero count are rejected first, so each count parsed below is
            // non-empty and non-zero.
            if (!checkEmptyEditText())
                return;
            String subkind = "";
            for (int i = 0; i < numberOfChild; i++) {

                View view = llayout.getChildAt(i);
                EditText numberShift = view.findViewById(R.id.child_def_shift_et_number);
                Spinner kindShift = view.findViewById(R.id.child_def_shift_sp_kind);

                int number = Integer.parseInt(numberShift.getText().toString());
                int selectedItem = kindShift.getSelectedItemPosition();
                // Example: a row of 2 with Day selected and a row of 1 with Night selected append
                // "D,D," then "N,", giving "D,D,N,".
                String kind = manageShift(number, selectedItem);
                subkind += kind;

            }
            // Drops the trailing comma, so "D,D,N," becomes "D,D,N"; every kept row adds at least
            // one letter, so the string is never empty here.
            String kind = subkind.substring(0, subkind.length() - 1);
            // Looks for an exact match of the whole sequence; any match, including the edited row
            // itself when nothing changed, shows the already-exists toast and saves nothing.
            String query = "Select * from Shift where " + "kind_shift = '" + kind + "'";
            Cursor cursor = manageDBShift.getDatabase().rawQuery(query, null);
            boolean isFound = cursor.getCount() > 0;
            cursor.close();
            if (isFound) {
                Toast.makeText(this, R.string.shift_already_exist, Toast.LENGTH_SHORT).show();
            } else {
                if (editID == -1) {
                    // Example: last id 12 inserts at 1000, while last id 1005 inserts at 1006.
                    if (manageDBShift.getLastId() < ID_SHIT_OF_USERS) {
                        manageDBShift.insertShift(kind, ID_SHIT_OF_USERS);
                    } else {
                        manageDBShift.insertShift(kind, manageDBShift.getLastId() + 1);
                    }
                    Toast.makeText(this, R.string.shift_inserted_successfully, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("id_shift", editID);
                    values.put("kind_shift", kind);
                    // Rewrites the kind under the same id, so the shift keeps its identity.
                    manageDBShift.getDatabase().update("Shift", values, "id_shift=" + editID, null);
                    Toast.makeText(this, R.string.shift_updated_successfully, Toast.LENGTH_SHORT).show();
                    finish();
                }

            }


        }

    }

    private void init() {
        llayout = findViewById(R.id.def_shift_ll_add);
        btn_Add = findViewById(R.id.def_shift_iv_add);
        btn_confirm = findViewById(R.id.def_shift_fab_confirm);
        manageDBShift = ShiftRepository.getInstance();
    }

    private void setHeader() {
        int title = pageType == PageMode.EDIT.getType() ? R.string.editShift : R.string.ShiftDetermine;
        ConfigurableToolbar.Builder builder = new ConfigurableToolbar.Builder().setView(currView);
        builder.title = getString(title);
        builder.backListener = this;
        builder.build();
    }

    /**
     * Appends an empty row whose spinner starts at its first item, Day.
     */
    private void addObject() {
        //add shift layout
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and attached to llayout at the end, so rows keep the order in
        // which they were added.
        final View childView = li.inflate(R.layout.child_definition_shift, null);
        dataThemeStruct = mUtilTheme.getStructTheme(dataThemeStruct);

        btnDelete = childView.findViewById(R.id.child_def_shift_btn_delete);
        etNumberShift = childView.findViewById(R.id.child_def_shift_et_number);
        spChooseShift = childView.findViewById(R.id.child_def_shift_sp_kind);

        addItemsOnSpinner();

        etNumberShift.setTypeface(AppSettings.typeface);
        // The delete listener must be attached before the next row reassigns btnDelete, because
        // onClickDelete reads that field.
        onClickDelete(childView);
        llayout.addView(childView);
    }

    /**
     * The row to remove is captured from the parameter, so each delete button removes only its own
     * row.
     */
    private void onClickDelete(View childView) {
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llayout.removeView(childView);
            }
        });
    }

    // returns false and marks the first field whose count is empty or zero
    private boolean checkEmptyEditText() {
        int number, numberOfRegister = llayout.getChildCount();
        for (int i = 0; i < numberOfRegister; i++) {
            EditText editText = llayout.getChildAt(i).findViewById(R.id.child_def_shift_et_number);
            String myValue = editText.getText().toString();
            // An empty field counts as 0 and fails the same way as a typed zero.
            number = myValue.length() == 0 ? 0 : Integer.parseInt(myValue);
            if (number == 0) {
                String emptyErrorText = getString(R.string.emptyEditTextShift);
                editText.setError(emptyErrorText);
                boolean isContain = false;
                // Only the first three entries of languageCodes are compared; if the current
                // language matches one of them the error shows left-to-right, otherwise
                // right-to-left.
                for (int j = 0; j < 3; j++)
                    if (AppSettings.languageCodes[j].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                        isContain = true;
                        break;
                    }
                editText.setLayoutDirection(isContain ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
                editText.requestFocus();
                // Stops at the first bad row, so only that field gets the error and the focus.
                return false;
            }
        }
        return true;
    }

    /**
     * Item order fixes the kind indices 0 to 3 used by manageShift and editCheck; reordering the
     * items would mix up stored and shown kinds.
     */
    public void addItemsOnSpinner() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.DayShiftComplete));
        list.add(getResources().getString(R.string.EveningShiftComplete));
        list.add(getResources().getString(R.string.NightShiftComplete));
        list.add(getResources().getString(R.string.BreakeShiftComplete));
        ShiftListAdapter shiftListAdapter = new ShiftListAdapter(list);
        spChooseShift.setAdapter(shiftListAdapter);
    }

    /**
     * Rebuilds the rows from a stored sequence by counting runs of consecutive equal letters.
     * Example "D,D,N": at i=0 the inner loop counts two D tokens and stops at N, so it adds Day x2
     * and moves i to 1, and the loop step brings it to 2; at i=2 it adds Night x1.
     */
    private void editCheck(String kind) {

        int SHIFT_DAY = 0;
        int SHIFT_EVENING = 1;
        int SHIFT_NIGHT = 2;
        int SHIFT_BREAK = 3;

        int day = 0;
        int evening = 0;
        int night = 0;
        int recession = 0;

        String[] splited = kind.split(",");

        for (int i = 0; i < splited.length; i++) {

            for (int j = i; j < splited.length; j++) {

                // Each match of a known letter zeroes the other three counters, so after a run
                // only that letter's counter is non-zero.
                if (splited[i].equals(splited[j])) {
                    if (splited[i].equals("D")) {
                        day += 1;
                        evening = 0;
                        night = 0;
                        recession = 0;
                    } else if (splited[i].equals("E")) {
                        day = 0;
                        evening += 1;
                        night = 0;
                        recession = 0;
                    } else if (splited[i].equals("N")) {
                        day = 0;
                        evening = 0;
                        night += 1;
                        recession = 0;
                    } else if (splited[i].equals("B")) {
                        day = 0;
                        evening = 0;
                        night = 0;
                        recession += 1;
                    } else
                        break;

                } else
                    break;
            }


            int x;
            if (recession != 0) {
                x = SHIFT_BREAK;
                addObject(x, recession);
                // Skipping by the run length minus one means the outer loop's i++ lands on the
                // first token of the next run.
                i += (recession - 1);
            } else if (day != 0) {
                x = SHIFT_DAY;
                addObject(x, day);
                i += (day - 1);
            } else if (evening != 0) {

                x = SHIFT_EVENING;
                addObject(x, evening);
                i += (evening - 1);

            } else if (night != 0) {

                x = SHIFT_NIGHT;
                addObject(x, night);
                i += (night - 1);
            }

        }

    }

    /**
     * Same as the blank row, but prefilled with a count and a kind index from editCheck.
     */
    private void addObject(int position, int number) {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View childView = li.inflate(R.layout.child_definition_shift, null);
        dataThemeStruct = mUtilTheme.getStructTheme(dataThemeStruct);

        btnDelete = childView.findViewById(R.id.child_def_shift_btn_delete);
        etNumberShift = childView.findViewById(R.id.child_def_shift_et_number);
        spChooseShift = childView.findViewById(R.id.child_def_shift_sp_kind);

        etNumberShift.setText("" + number);
        addItemsOnSpinner();
        // The selection is set after the adapter so that the position refers to the four loaded
        // items.
        spChooseShift.setSelection(position);

        onClickDelete(childView);
        llayout.addView(childView);
    }

    /**
     * Repeats the letter for the kind once per count, each followed by a comma; for example 3 with
     * type 1 gives "E,E,E,", and a type outside 0 to 3 gives an empty string.
     */
    private String manageShift(int number, int shiftType) {

        String numberVal = "";

        for (int j = 0; j < number; j++) {

            switch (shiftType) {
                case 0:
                    numberVal += "D,";
                    break;
                case 1:
                    numberVal += "E,";
                    break;
                case 2:
                    numberVal += "N,";
                    break;
                case 3:
                    numberVal += "B,";
                    break;
            }
        }

        return numberVal;
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    public enum PageMode {
        /**
         * The int values are what callers place in the PAGE_TYPE extra.
         */
        ADD(0), EDIT(1);

        public int type;

        PageMode(int value) {
            type = value;
        }

        int getType() {
            return type;
        }
    }

    private void initBundle() {
        Bundle dataBundle = getIntent().getExtras();
        // Without extras the defaults stay, which means add mode with the add title.
        if (dataBundle != null) {
            editID = dataBundle.getInt(TAG_STYLE_EDIT, -1);
            pageType = dataBundle.getInt(PAGE_TYPE, PageMode.ADD.getType());
        }
    }

    /**
     * Spinner adapter over a fixed label list; count is taken once in the constructor, so later
     * changes to items are not reflected.
     */
    public final class ShiftListAdapter extends BaseAdapter {

        public List<String> items;
        public int count;

        public ShiftListAdapter(List<String> namadin) {
            items = namadin;
            count = items.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout rowView;
            // A recycled row view is reused and only its text and typeface are reset.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = (LinearLayout) mInflater.inflate(R.layout.list_item_row_layout_rtl, null, false);


            } else {
                rowView = (LinearLayout) convertView;
            }
            TextView titleTextView = rowView.findViewById(R.id.title);
            titleTextView.setText(items.get(position));
            titleTextView.setTypeface(AppSettings.typeface);
            return rowView;
        }

        @Override
        public final int getCount() {

            return count;
        }

        @Override
        public final Object getItem(int position) {

            // Returns the position, not the label; spinner users read getSelectedItemPosition
            // instead.
            return position;
        }

        @Override
        public final long getItemId(int position) {

            return position;
        }
    }
}
