/*
 * Base dialog fragment that records the root view, the layout's resource entry name, a class name
 * and the context once a subclass sets its layout. A subclass calls one of the setLayoutView
 * overloads, passing either a ready ViewBinding or an inflater. Only the binding path keeps the
 * binding, and onDestroyView clears it. isActive is true from onAttach until onDetach. Both layout
 * paths throw NullPointerException when ThemeManager.getInstance() returns null.
 */
package com.prilavel.base.mvvm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import theme.ThemeManager;

import java.util.Objects;

public abstract class BaseDialogFragment extends DialogFragment {
    public Context mContext;
    public View currView;
    public boolean isActive;
    private ViewBinding binding;
    private String mClassName = null;
    private String currLayoutName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isActive = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view; currView is left set here.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        sendDataAnalytic();
    }

    /**
     * Runs the two-argument overload first, so the name given here replaces the layout entry name
     * that overload stores.
     */
    public void setLayoutView(ViewBinding bindView, int layoutId, String className) {
        setLayoutView(bindView, layoutId);
        mClassName = className;
    }

    private void setLayoutView(ViewBinding bindView, int layoutId) {
        binding = bindView;
        currView = bindView.getRoot();
        // getResourceEntryName throws Resources.NotFoundException for an id that names no
        // resource.
        currLayoutName = getResources().getResourceEntryName(layoutId);
        mClassName = currLayoutName;

        mContext = getContext();

        // the theme manager must be available once a layout is set
        Objects.requireNonNull(ThemeManager.getInstance());
    }

    private void sendDataAnalytic() {
    }

    /**
     * The name given here likewise replaces the layout entry name stored by the three-argument
     * overload.
     */
    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container, String className) {
        setLayoutView(layoutId, inflater, container);
        mClassName = className;
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without being attached, and the container only supplies layout
        // parameters. The fragment returns the view from onCreateView, which is where it gets
        // attached.
        View currView = inflater.inflate(layoutId, container, false);
        this.currView = currView;

        currLayoutName = getResources().getResourceEntryName(layoutId);
        mClassName = currLayoutName;

        mContext = getContext();

        // the theme manager must be available once a layout is set
        Objects.requireNonNull(ThemeManager.getInstance());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }
}
