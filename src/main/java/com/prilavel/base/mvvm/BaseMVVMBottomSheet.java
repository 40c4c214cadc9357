/*
 * Bottom sheet base that gets its view model and a keyboard helper in onCreate, builds its view in
 * onCreateView, and opens fully expanded after the first layout pass. onCreateView uses the
 * subclass binding when there is one and otherwise inflates the layout id, then runs setupView. If
 * currView is already set, both steps are skipped and the existing view is returned. View-model
 * factories are looked up through ViewModelFactoryProvider, with the default factory passed in as
 * the fallback.
 */
package com.prilavel.base.mvvm;

import app.util.KeyboardUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.base.BaseBottomSheetFragment;

import io.reactivex.disposables.Disposable;
import viewmodelfactory.ViewModelFactoryProvider;

public abstract class BaseMVVMBottomSheet<V extends BaseViewModel> extends BaseBottomSheetFragment {

    public V mViewModel;
    private KeyboardUtils keyboardManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        // KeyboardUtils is built from the activity, which requireActivity can supply here because
        // the sheet is attached.
        keyboardManager = new KeyboardUtils(requireActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupView runs only when a view is newly built, never for a view that is reused.
        if (currView == null) {
            if (getBindView() != null) {
                setLayoutView(getBindView(), getLayoutId(), "");
            } else {
                setLayoutView(getLayoutId(), inflater, container, "");
            }
            setupView();
        }

        return currView;
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while requireActivity still returns the
        // attached activity.
        keyboardManager.hideKeyboardFrom(requireActivity());
        super.onDestroy();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract ViewBinding getBindView();

    public abstract void setupView();

    public abstract V getViewModel();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The sheet has no component of its own; view models with constructor arguments come from
     * its activity's component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void addDisposable(Disposable disposable) {
        // mViewModel is assigned in onCreate, so calling this earlier throws NullPointerException.
        mViewModel.getCompositeDisposable().add(disposable);
    }

    public void showKeyboard(View view) {
        keyboardManager.showKeyboard(view);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The expand step is scheduled here, once the sheet's view exists, and it runs after that
        // view's first layout.
        manageShowDialog(view);
    }

    private void manageShowDialog(@NonNull View view) {
        // The listener removes itself after the first layout pass, so the sheet opens expanded once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }
}
