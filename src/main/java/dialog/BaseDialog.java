/*
 * Common body of the message dialogs. Its fields hold the title, content, button labels, icon text
 * and cancel setting; Builder copies its settings into a dialog and shows it; show2 inflates the
 * shared layout and applies those settings. Subclasses set colors and default texts in
 * configureViews, which runs before the field values, so non-empty fields win. The positive button
 * goes to ClickDispatcher, which calls dismissListener.onPositiveClick when a listener is set and
 * then closes the dialog.
 */
package dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import com.prilavel.badesaba.databinding.CustomDialogBinding;
import com.prilavel.badesaba.play.R;

import ui.ClickDispatcher;
import ui.callbacks.MultiClickListener;

public abstract class BaseDialog extends app.ui.common.BaseDialog {
    public String title;
    public String content;
    public String iconText;
    public String positiveText;
    public String negativeText;
    public boolean cancelable;
    public ButtonAction buttonAction;
    public DismissListener dismissListener;
    public CustomDialogBinding binding;
    public Spanned richContent;

    public BaseDialog(Context context) {
        super(context, R.layout.custom_dialog);
    }

    @Override
    public final void onCancelRequested() {
        if (!cancelable) {
            return;
        }
        dismissDialog();
    }

    @Override
    public final void show2() {
        super.show2();
        // binding stays null until this line, so configureViews and every other binding access
        // must come after it.
        binding = CustomDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        configureViews();
        if (title != null && !title.isEmpty()) {
            binding.tvTitle.setText(title);
        }
        if (content != null) {
            binding.tvContent.setText(Html.fromHtml(content));
        }
        // This is set after the HTML content, so when both are given, richContent is what shows.
        if (richContent != null) {
            binding.tvContent.setText(richContent);
        }
        if (positiveText != null && !positiveText.isEmpty()) {
            binding.btnPositive.setVisibility(View.VISIBLE);
            binding.btnPositive.setText(positiveText);
        } else {
            binding.btnPositive.setVisibility(View.VISIBLE);
        }
        if (negativeText != null && !negativeText.isEmpty()) {
            binding.btnNegative.setVisibility(View.VISIBLE);
            binding.btnNegative.setText(negativeText);
        } else {
            binding.btnNegative.setVisibility(View.GONE);
        }
        binding.btnPositive.setOnClickListener(new ClickDispatcher(this, 3));
        binding.btnNegative.setOnClickListener(new MultiClickListener(this, 2));
        // A null or empty iconText keeps the icon chosen by configureViews, and Builder.build
        // always sets iconText to null.
        if (iconText != null && !iconText.isEmpty()) {
            binding.fitIcon.setText(iconText);
        }
        setCancelable(cancelable);
    }

    public abstract void configureViews();

    public static final class Builder {
        public String title;
        public String content;
        public Spanned richContent;
        public String positiveText;
        public String negativeText;
        public boolean cancelable;
        public BaseDialog dialog;
        public DismissListener dismissListener;
        public ButtonAction buttonAction;

        /**
         * dialog must be set first, which the subclass constructors do by storing themselves in
         * the builder; if dialog is null this throws NullPointerException. The call both fills the
         * dialog and shows it.
         */
        public final BaseDialog build() {
            dialog.title = title;
            dialog.content = content;
            dialog.iconText = null;
            dialog.positiveText = positiveText;
            dialog.negativeText = negativeText;
            dialog.buttonAction = buttonAction;
            dialog.dismissListener = dismissListener;
            dialog.cancelable = cancelable;
            dialog.richContent = richContent;
            dialog.show2();
            return dialog;
        }
    }
}
