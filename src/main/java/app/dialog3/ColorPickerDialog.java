/*
 * Lets the user pick a color. The picker view reports each change to this dialog, which shows it
 * in the new-color panel next to a panel that keeps the starting color. Tapping the new panel
 * hands its color to the listener, if one is set, and tapping either panel closes the dialog. Both
 * panel colors go into the instance-state bundle on save and are read back on restore.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.play.R;
import com.prilavel.setting.util.ColorPickerPanelView;
import com.prilavel.setting.util.ColorPickerView;

public final class ColorPickerDialog extends Dialog implements ColorPickerView.OnColorChangedListener, View.OnClickListener {

    public ColorPickerView colorPicker;
    public ColorPickerPanelView oldColorPanel;
    public ColorPickerPanelView newColorPanel;

    /**
     * Set by the caller and may stay null; in that case a tap on the new panel only closes the
     * dialog.
     */
    public OnColorSelectedListener listener;

    public interface OnColorSelectedListener {
        void onColorChanged(int color);
    }

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);

        getWindow().setFormat(PixelFormat.RGBA_8888);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.dialog_color_picker, null);

        setContentView(layout);
        setTitle(R.string.select_color_font);

        colorPicker = layout.findViewById(R.id.color_picker_view);
        oldColorPanel = layout.findViewById(R.id.old_color_panel);
        newColorPanel = layout.findViewById(R.id.new_color_panel);

        // The panels' parent is padded left and right by the picker's drawing offset so the panels
        // line up with the drawn picker area; the cast needs that parent to be a LinearLayout in
        // the layout.
        LinearLayout oldNewColorPanelHolder = (LinearLayout) oldColorPanel.getParent();
        oldNewColorPanelHolder.setPadding(
                Math.round(colorPicker.getDrawingOffset()),
                0,
                Math.round(colorPicker.getDrawingOffset()),
                0
        );

        oldColorPanel.setOnClickListener(this);
        newColorPanel.setOnClickListener(this);
        colorPicker.setOnColorChangedListener(this);
        oldColorPanel.setColor(initialColor);
        colorPicker.setColor(initialColor, true);

    }

    public final void hideAlphaSlider() {
        colorPicker.setAlphaSliderVisible(false);
    }

    @Override
    public final void onColorChanged(int color) {
        newColorPanel.setColor(color);
    }

    @Override
    public void onClick(View view) {
        // A tap on any other view, which here means the old panel, closes the dialog without
        // reporting the choice.
        if (view.getId() == R.id.new_color_panel) {
            if (listener != null) {
                listener.onColorChanged(newColorPanel.getColor());
            }
        }
        dismiss();
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("old_color", oldColorPanel.getColor());
        state.putInt("new_color", newColorPanel.getColor());
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        oldColorPanel.setColor(savedInstanceState.getInt("old_color"));
        // The saved new color goes to the picker, not to the panel; this class writes the new
        // panel only from onColorChanged.
        colorPicker.setColor(savedInstanceState.getInt("new_color"), true);
    }
}
