/*
 * Dialog that shows a titled list of options through OptionAdapter and reports the outcome to an
 * OptionSelectListener. setup supplies the context, listener and options before show2 builds the
 * list; a tap dismisses the dialog and reports the position, and a cancel request dismisses it and
 * reports a back press.
 */
package ui.option;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;

public final class OptionMenuDialog extends BaseDialog implements View.OnClickListener {
    public OptionSelectListener listener;
    public String[] options;
    public int selectedIndex;
    public String title;

    public OptionMenuDialog() {
        this.listener = null;
        // -1 means nothing is selected, so no row shows the checkmark.
        this.selectedIndex = -1;
    }

    @Override
    public final void onCancelRequested() {
        this.dismissDialog();
        this.listener.selectOptionBackPressed();
    }

    @Override
    public final void show2() {
        // The layout id is set before super.show2(), and contentView is used only after it
        // returns.
        this.layoutResId = R.layout.option_menu_layout;
        super.show2();
        TextView titleView = (TextView) this.contentView.findViewById(R.id.dialog_title_tv);
        // An empty or null title hides the title view entirely rather than leaving a blank line.
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        ListView listView = (ListView) this.contentView.findViewById(R.id.list);
        OptionAdapter adapter = new OptionAdapter(this.context, this.options, this.selectedIndex);
        adapter.itemClickListener = this;
        listView.setAdapter(adapter);
        listView.setSelection(this.selectedIndex);
    }

    public final void setup(Context context, OptionSelectListener listener, String[] options) {
        this.context = context;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        this.dismissDialog();
        // The tag is the Integer position set by OptionAdapter; parent is passed as null and the
        // id equals the position.
        int position = Integer.parseInt(view.getTag().toString());
        this.listener.selectOptionOnItemClick(null, view, position, ((long) position));
    }

    public interface OptionSelectListener {
        void selectOptionBackPressed();

        void selectOptionOnItemClick(AdapterView<?> parent, View view, int position, long id);
    }

}
