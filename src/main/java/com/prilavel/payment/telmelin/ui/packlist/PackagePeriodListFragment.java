/*
 * Shows the package periods in a bottom sheet and reports the one the user taps. newInstance sets
 * the selection listener and the period menu directly on the instance. On first view creation,
 * setupView casts the menu to InternetPackMenu, builds its items and fills the list, showing an
 * empty view when there are none. A tap passes the chosen item to the listener and dismisses the
 * sheet, and after the first layout the sheet state is set according to screen rotation.
 */
package com.prilavel.payment.telmelin.ui.packlist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseBottomSheetFragment;
import com.prilavel.payment.telmelin.adapter.PackagePeriodListAdapter;

import app.text.StringHolder;
import telmelin.InternetPackMenu;
import telmelin.InternetPackModel;

import java.util.ArrayList;
import java.util.List;

public class PackagePeriodListFragment extends BaseBottomSheetFragment implements PackagePeriodListAdapter.PackageSelectListener {
    private PackagePeriodSelectionListener listener;
    private InternetPackModel gateway;
    private TextView errorTv;
    private RecyclerView recyclerView;
    private View emptyView;
    private PackagePeriodListAdapter adapter;
    /**
     * Items built from the menu; tap positions index into this list.
     */
    private List<StringHolder> list;
    private LinearLayout tryAgain;

    private void hideTryAgain() {
        // The try-again control of the error view stays hidden in this sheet.
        tryAgain = currView.findViewById(R.id.tryAgainView);
        tryAgain.setVisibility(View.GONE);
    }

    public static PackagePeriodListFragment newInstance(PackagePeriodSelectionListener listener, InternetPackModel gateway) {
        PackagePeriodListFragment fragment = new PackagePeriodListFragment();
        fragment.listener = listener;
        fragment.gateway = gateway;
        return fragment;
    }

    private void setErrorMessage() {
        errorTv = currView.findViewById(R.id.errorTv);
        // Text shown in the empty view when the menu yields no items.
        errorTv.setText(getString(R.string.no_package_priod_found));
    }

    private void setupRecyclerView() {
        // With no items, only the empty view shows and no adapter is attached.
        emptyView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        if (list.size() > 0) {
            adapter = new PackagePeriodListAdapter(mContext, list, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupView() {
        recyclerView = currView.findViewById(R.id.package_period_list_recyclerView);
        emptyView = currView.findViewById(R.id.error_view);

        hideTryAgain();
        setErrorMessage();

        list = new ArrayList<>();
        // The gateway must be an InternetPackMenu; any other implementation fails this cast.
        InternetPackMenu menu = (InternetPackMenu) gateway;
        List<StringHolder> items;
        // Any failure while building the items is rethrown as InternetPackException.
        try {
            items = menu.buildItems();
        } catch (Exception e) {
            throw new InternetPackModel.InternetPackException();
        }
        list.addAll(items);
        setupRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and filled only once; later calls return the same view, so
        // buildItems does not run again.
        if (currView == null) {
            setLayoutView(R.layout.fragment_package_period_list, inflater, container);
            setupView();
        }
        return currView;
    }

    @Override
    public void onSelectPackageClicked(int pos) {
        // pos indexes the list built in setupView, and the listener is told before the sheet is
        // dismissed.
        StringHolder item = list.get(pos);
        listener.onPackagePeriodSelected(item);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageShowDialog(view);
    }

    /**
     * The listener removes itself after the first layout pass, so the sheet state is applied once
     * each time the view is created, for example after a rotation.
     */
    private void manageShowDialog(@NonNull View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                // Upright rotations (0 and 180) show the sheet collapsed; sideways rotations (90
                // and 270) show it half expanded with a peek height of 0. Any other value takes
                // the same path as 270.
                switch (wm.getDefaultDisplay().getRotation()) {

                    case Surface.ROTATION_0:

                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);

                        break;

                    case Surface.ROTATION_90:

                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);

                        break;

                    case Surface.ROTATION_180:

                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);

                        break;

                    case Surface.ROTATION_270:
                    default:

                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);

                        break;

                }

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    /**
     * Receives the tapped item just before the sheet dismisses itself.
     */
    public interface PackagePeriodSelectionListener {
        void onPackagePeriodSelected(StringHolder item);
    }
}
