/*
 * Dialog base built on BaseDialogFragment. onCreate gets the view model and a keyboard helper, and
 * onCreateView builds the view from a binding or a layout id and runs setupView. onViewCreated
 * gives the dialog window a transparent background. The class lists DialogInterface.OnKeyListener
 * but does not define onKey, so each concrete subclass has to provide it.
 */
package com.prilavel.base.mvvm;

import app.util.KeyboardUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

import io.reactivex.disposables.Disposable;

public abstract class BaseMVVMDialog<V extends BaseViewModel> extends BaseDialogFragment implements
        DialogInterface.OnKeyListener {

    public V mViewModel;
    private KeyboardUtils keyboardManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        keyboardManager = new KeyboardUtils(requireActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per view lifecycle and released in onDestroyView, so a recreated
        // view runs layout setup and setupView again.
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
    public void onDestroyView() {
        super.onDestroyView();
        currView = null;
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden while the fragment is still attached, so requireActivity does not
        // throw.
        keyboardManager.hideKeyboardFrom(requireActivity());
        super.onDestroy();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract ViewBinding getBindView();

    public abstract void setupView();

    public abstract V getViewModel();

    public boolean isShow() {
        // Returns false before the dialog has been created and after it has been hidden or
        // dismissed.
        return (getDialog() != null && getDialog().isShowing());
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
        manageDialog();
    }

    private void manageDialog() {
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown as an embedded fragment rather than as
        // a dialog. requireNonNull makes that case fail right here.
        Objects.requireNonNull(dialog);
        // The transparent window background means only the layout's own background is drawn,
        // without the default dialog frame.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(requireContext().getResources().getColor(R.color.transparent)));
    }
}
