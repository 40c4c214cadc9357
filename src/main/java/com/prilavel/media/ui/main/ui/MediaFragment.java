/*
 * Lists media tools in a two-column grid and opens the page the view model chooses when one is
 * tapped. setupView asks MediaViewModel to load the list, then observes it and the navigator
 * LiveData. Taps go to the view model by position, and each navigator value is passed to
 * changeFragment.
 */
package com.prilavel.media.ui.main.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.general.customwidget.RtlGridLayoutManager;
import com.prilavel.media.ui.main.ui.adapter.MediaToolsAdapter;

import java.util.List;

import app.models.ItemInfo;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class MediaFragment extends BaseMVVMFragment<MediaViewModel> implements MediaToolsAdapter.ItemClickListener, ToolbarBackListener {

    private static final int GRID_COUNT = 2;

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.media_tools);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Each new list builds a fresh adapter and layout manager, so any earlier scroll position is
     * lost.
     */
    private void setupRecyclerView(List<ItemInfo> itemInfoList) {
        RecyclerView recyclerView = currView.findViewById(R.id.rv_tools);
        MediaToolsAdapter adapter = new MediaToolsAdapter(mContext, itemInfoList, this);
        GridLayoutManager gridLayoutManager = new RtlGridLayoutManager(mContext, GRID_COUNT);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * loadPage sets the LiveData before observing starts; LiveData still delivers the current
     * value to the new observer.
     */
    @Override
    public void setupView() {
        setHeader();
        mViewModel.loadPage();
        observeMediaList();
        observerPageNavigator();
    }

    @Override
    public MediaViewModel getViewModel() {
        return new ViewModelProvider(this).get(MediaViewModel.class);
    }

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    /**
     * Tied to this fragment's lifecycle, so updates arrive only while it is active.
     */
    private void observeMediaList() {
        mViewModel.getMediaList().observe(this, this::setupRecyclerView);
    }

    private void observerPageNavigator() {
        // A page that was already opened before this fragment existed (the view model outlives a
        // recreated fragment) is not opened again.
        final Object[] alreadyOpened = {mViewModel.pageNavigator().getValue()};
        // The one-element array lets the lambda change its captured value. It is cleared on the
        // first delivery, so only that first delivery can be skipped. Example: a tap stored
        // CategoryVideoFragment X; a recreated fragment captures X, skips the redelivered X, and a
        // later tap that sets Y calls changeFragment(Y).
        mViewModel.pageNavigator().observe(this, fragment -> {
            Object previous = alreadyOpened[0];
            alreadyOpened[0] = null;
            if (fragment != null && fragment == previous) {
                return;
            }
            changeFragment(fragment);
        });
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_tools_fragment;
    }

    /**
     * Passes only the adapter position; the view model maps it to a menu label.
     */
    @Override
    public void onClicked(int position) {
        mViewModel.clickOnItem(position);
    }

    /**
     * Static entry points that forward to the instance's list setup and fragment change; the list
     * is a raw List.
     */
    public static void onMediaListChanged(MediaFragment fragment, List itemInfoList) {
        fragment.setupRecyclerView(itemInfoList);
    }

    public static void onPageNavigate(MediaFragment fragment, Fragment page) {
        fragment.changeFragment(page);
    }

    @Override
    public void onToolbarBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }
}
