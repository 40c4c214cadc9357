/*
 * Gives the shared dialog an alarm look with a yellow title, toolbar tint and confirm button, plus
 * an alert icon. configureViews runs inside show2 before the builder values, so a non-empty
 * builder title replaces the alarm title.
 */
package dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;

public final class AlarmDialog extends BaseDialog {
    public BaseDialog.Builder builder;

    public AlarmDialog(Context context, BaseDialog.Builder builder) {
        super(context);
        this.builder = builder;
        // Builder.build() fills and shows whatever dialog this field holds, so this constructor
        // must run before build().
        builder.dialog = this;
    }

    @Override
    public final void configureViews() {
        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.yellow_FCBB42));
        binding.tvTitle.setText(context.getResources().getString(R.string.alarm));
        binding.rlBackgroundToolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow_FCBB42_alpha15));
        binding.btnPositive.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.yellow_FCBB42));
        binding.btnPositive.setText(context.getResources().getString(R.string.confirm));
        binding.fitIcon.setText(context.getResources().getString(R.string.bs_alert));
        binding.fitIcon.setTextColor(context.getResources().getColor(R.color.yellow_FCBB42));
    }
}
