package annotations;

import android.view.View;

import app.ui.common.SnackBarHelper;

/**
 * Click listener for a view whose handler lives in target; kind selects it (1: a snackbar's action
 * button: the builder's action runs, then the snackbar closes).
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            SnackBarHelper helper = (SnackBarHelper) target;
            if (helper.config.actionListener != null)
                helper.config.actionListener.onClick(v);
            helper.dismiss();
        }
    }
}
