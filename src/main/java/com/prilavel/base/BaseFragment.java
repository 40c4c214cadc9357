/*
 * Base for the app's fragments. isActive is true from onAttach to onDetach. Each setLayoutView
 * overload takes the root from an inflated layout or a ViewBinding into currView, records the
 * layout's entry name in currLayoutName and mClassName, and sets mContext to the host activity.
 * The four-argument overloads then overwrite mClassName with the screen class name they are given.
 */
package com.prilavel.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ui.common.InjectableBaseFragment;

public abstract class BaseFragment extends InjectableBaseFragment {

    public boolean isActive;
    public Context mContext;
    public String currLayoutName;

    public View currView;
    private ViewBinding binding;
    private String mClassName = null;

    @Override
    public void onResume() {
        super.onResume();
        sendDataAnalytic();
    }

    private void sendDataAnalytic() {

    }

    public void setLayoutView(ViewBinding viewBinding, int resource, String screenClassName) {
        setLayoutView(viewBinding, resource);
        // Assigned after delegating, so the explicit screen name replaces the layout name that the
        // delegate wrote.
        this.mClassName = screenClassName;
    }

    private void setLayoutView(ViewBinding viewBinding, int resource) {
        binding = viewBinding;
        currView = viewBinding.getRoot();
        mClassName = currLayoutName = getResources().getResourceEntryName(resource);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // setLayoutView is only valid while attached.
        mContext = requireActivity();
    }

    public void setLayoutView(int resource, LayoutInflater inflater, ViewGroup container, String screenClassName) {
        setLayoutView(resource, inflater, container);
        this.mClassName = screenClassName;
    }

    public void setLayoutView(int resource, LayoutInflater inflater, ViewGroup container) {
        //inflate the layout
        currView = inflater.inflate(resource, container, false);
        mClassName = currLayoutName = getResources().getResourceEntryName(resource);
        mContext = requireActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isActive = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so it does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }
}
