// Part of the Parsian bank SDK stand-ins (stubs/java/dialogs): the one plain column of text rows and buttons that each of their dialogs shows.
package dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class DialogRows {

    private DialogRows() {
    }

    /** An untitled dialog's padded vertical column, set as its content. */
    static LinearLayout column(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * dialog.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        dialog.setContentView(layout);
        return layout;
    }

    static TextView text(LinearLayout layout, CharSequence text) {
        TextView view = new TextView(layout.getContext());
        view.setText(text);
        layout.addView(view);
        return view;
    }

    static Button button(LinearLayout layout, CharSequence label, View.OnClickListener onClick) {
        Button button = new Button(layout.getContext());
        button.setText(label);
        button.setOnClickListener(onClick);
        layout.addView(button);
        return button;
    }

    /** A button that only closes the dialog. */
    static Button close(LinearLayout layout, CharSequence label, final Dialog dialog) {
        return button(layout, label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
