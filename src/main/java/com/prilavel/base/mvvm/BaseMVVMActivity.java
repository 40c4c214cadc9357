/*
 * Activity base that, in onCreate, applies the subclass's style, sets the layout, fetches the view
 * model and then calls setupView. A non-null ViewBinding takes priority over a layout id. A layout
 * id of 0 with no binding leaves the activity without any content view.
 */
package com.prilavel.base.mvvm;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.BaseActivity;

public abstract class BaseMVVMActivity<V extends BaseViewModel> extends BaseActivity {
    private static final int NO_UI_ACTIVITY = 0;

    public V mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied before any layout is set, so the inflated views pick it up.
        setTheme(getStyleId());

        if (getViewBinding() != null) {
            setLayoutView(getViewBinding(), getLayoutId(), getLayoutName());
        } else if (getLayoutId() != NO_UI_ACTIVITY) {
            setLayoutView(getLayoutId(), getLayoutName());
        }

        // The view model is fetched after the layout and before setupView, so setupView can use
        // both.
        mViewModel = getViewModel();

        setupView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract ViewBinding getViewBinding();

    public abstract int getStyleId();

    public abstract void setupView();

    public abstract V getViewModel();

    public abstract String getLayoutName();
}
