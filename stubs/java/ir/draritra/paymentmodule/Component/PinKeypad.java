// Stand-in for the Sadad bank SDK's PinKeypad, which no registry serves: an on-screen digit pad for the card's second PIN, reporting the digits on confirm.
package ir.draritra.paymentmodule.Component;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class PinKeypad extends Dialog {

    public interface PinKeypadListener {
        void onPinEntered(String pin);
    }

    public final TextView display;
    private final StringBuilder digits = new StringBuilder();

    public PinKeypad(Activity activity, String current, final PinKeypadListener listener) {
        this(activity, current, 12, listener::onPinEntered);
    }

    /** A pad that takes at most maxLength digits and hands them to onConfirm (CvvKeypad's too). */
    protected PinKeypad(Activity activity, String current, final int maxLength, final Consumer<String> onConfirm) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (current != null) digits.append(current.replaceAll("[^0-9]", ""));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        display = new TextView(activity);
        root.addView(display);
        GridLayout pad = new GridLayout(activity);
        pad.setColumnCount(3);
        for (int i = 1; i <= 10; i++) {
            final String d = String.valueOf(i % 10);
            Button key = new Button(activity);
            key.setText(d);
            key.setOnClickListener(v -> {
                if (digits.length() < maxLength) digits.append(d);
                refresh();
            });
            pad.addView(key);
        }
        Button delete = new Button(activity);
        delete.setText("←");
        delete.setOnClickListener(v -> {
            if (digits.length() > 0) digits.setLength(digits.length() - 1);
            refresh();
        });
        pad.addView(delete);
        Button confirm = new Button(activity);
        confirm.setText("تایید");
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm.accept(digits.toString());
        });
        pad.addView(confirm);
        root.addView(pad);
        setContentView(root);
        refresh();
    }

    private void refresh() {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) masked.append('•');
        display.setText(masked);
    }

}
