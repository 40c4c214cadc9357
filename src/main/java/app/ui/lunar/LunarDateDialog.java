/*
 * Lets the user pick a lunar month and day from two spinners and passes the choice to a
 * LunarDateListener. The caller sets day, month and listener. show2 then fills both spinners from
 * string-array resources through the inner StringArrayAdapter and preselects the current values.
 * Confirm reports the selection converted back to 1-based numbers, while cancel and back only
 * dismiss.
 */
package app.ui.lunar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

public final class LunarDateDialog extends BaseDialog implements View.OnClickListener {


    public Spinner monthSpinner, daySpinner;
    /**
     * 1-based, like month; show2 subtracts one to get the spinner position, so both must be set
     * before show2.
     */
    public int day;
    public int month;
    public LunarDateListener listener;

    public LunarDateDialog(Context context) {
        super(context, R.layout.datedia);

    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
    }

    @Override
    public void show2() {
        super.show2();

        monthSpinner = contentView.findViewById(R.id.monthspiner);
        daySpinner = contentView.findViewById(R.id.dayspiner);

        StringArrayAdapter monthAdapter = new StringArrayAdapter(context.getResources().getStringArray(R.array.lunarMonthName));
        monthSpinner.setAdapter(monthAdapter);

        StringArrayAdapter dayAdapter = new StringArrayAdapter(context.getResources().getStringArray(R.array.lunar_day));
        daySpinner.setAdapter(dayAdapter);

        // Example: day 15 selects position 14, and month 9 selects position 8.
        daySpinner.setSelection(day - 1);
        monthSpinner.setSelection(month - 1);


        int[] buttons = new int[]{R.id.cancel_btn, R.id.confirm_btn};

        for (int i = 0; i < buttons.length; i++) {
            Button view = contentView.findViewById(buttons[i]);
            view.setOnClickListener(this);

            // Only the last entry, confirm, is marked selected.
            if (i == buttons.length - 1)
                view.setSelected(true);

        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_btn:

                dismissDialog();

                break;
            case R.id.confirm_btn:
                // The spinner fields still refer to their views after dismissal, so their
                // positions can be read afterwards; position 11 becomes month 12. listener must be
                // set before confirm is pressed.
                dismissDialog();
                int selMonth = monthSpinner.getSelectedItemPosition() + 1;
                int selDay = daySpinner.getSelectedItemPosition() + 1;

                listener.changeLunarDate(selMonth, selDay);
                break;
        }
    }

    public interface LunarDateListener {
        void changeLunarDate(int month, int day);
    }

    /**
     * Inner, non-static adapter, so it can reach the dialog's context for the inflater; each row
     * shows one string from the array.
     */
    public final class StringArrayAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public String[] items;

        public StringArrayAdapter(String[] items) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the spinner passes one and inflates a new row only
            // otherwise.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_row_layout_rtl, null);
            }

            TextView tvName = convertView.findViewById(androidx.media.R.id.title);

            convertView.setTag(position);

            tvName.setText(items[position]);

            return convertView;
        }

        @Override
        public final int getCount() {
            return items.length;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

    }


}
