/*
 * Gives the shared dialog a neutral gray info look, with the app name as the default title, yes
 * and no as the default button labels, and an info icon.
 */
package dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;

public final class InfoDialog extends BaseDialog {
    public Builder builder;

    public InfoDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // Links this dialog into the builder, so that build() then copies the builder's fields
        // here and calls show2.
        builder.dialog = this;
    }

    @Override
    public final void configureViews() {
        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.gray_515151));
        binding.tvTitle.setText(context.getResources().getString(R.string.app_name));
        binding.rlBackgroundToolbar.setBackgroundColor(context.getResources().getColor(R.color.gray_515151_alpha25));
        binding.btnPositive.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray_515151));
        // show2 replaces these labels with any non-empty builder texts.
        binding.btnPositive.setText(context.getResources().getString(R.string.yes_fa));
        binding.btnNegative.setText(context.getResources().getString(R.string.no_fa));
        binding.fitIcon.setText(context.getResources().getString(R.string.bs_info));
        binding.fitIcon.setTextColor(context.getResources().getColor(R.color.gray_515151));
    }


}
