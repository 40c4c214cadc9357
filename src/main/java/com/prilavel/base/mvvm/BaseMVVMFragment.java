/*
 * Fragment base that gets its view model in onCreate, builds its view in onCreateView from a
 * binding or a layout id, and then runs setupView. If currView is already set, setup is skipped
 * and the existing view is returned. changeFragment forwards to the host context when that context
 * implements FragmentSwitchListener, and the one-argument form adds the fragment to the back
 * stack. back hands off to the activity's own back handling.
 */
package com.prilavel.base.mvvm;

import app.util.FragmentSwitchListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.BaseFragment;

import io.reactivex.disposables.Disposable;

public abstract class BaseMVVMFragment<V extends BaseViewModel> extends BaseFragment {

    public V mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    public abstract int getLayoutId();
    public abstract ViewBinding getBindView();
    public abstract void setupView();
    public abstract V getViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Removes every observer this fragment registered on the view-lifecycle-owner LiveData, so
        // they do not outlive the destroyed view.
        getViewLifecycleOwnerLiveData().removeObservers(this);
    }

    public void changeFragment(Fragment fragment) {
        changeFragment(fragment, true);
    }

    public void changeFragment(Fragment fragment, Boolean addToBack) {
        // If mContext is null or is not a FragmentSwitchListener, the instanceof test fails and
        // the switch request is silently dropped.
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, addToBack, "", true);
        }
    }

    public void back() {
        // getActivity returns null once the fragment is detached, and in that case the back press
        // is skipped.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void addDisposable(Disposable disposable) {
        // mViewModel is assigned in onCreate, so calling this earlier throws NullPointerException.
        mViewModel.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
