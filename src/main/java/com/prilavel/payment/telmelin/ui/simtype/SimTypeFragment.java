/*
 * Bottom sheet that lists the SIM types of one operator and hands the chosen one back to the page
 * that opened it. onCreate reads the operator from the arguments and asks SimTypeViewModel to load
 * the configuration, and setupView attaches observers to the view model's LiveData. A new list
 * goes through onSimTypeListChanged, which keeps the full items, pulls out their titles and builds
 * a SimTypeListAdapter over them. Tapping a title sends its type, title and categories to a
 * SimTypeSelectionListener and closes the sheet. When the view model asks for a login, a login
 * dialog is shown; a successful login reloads the list and a logout closes the sheet.
 */
package com.prilavel.payment.telmelin.ui.simtype;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.auth.RequestType;
import app.telmelin.model.SimTypesItem;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.databinding.BottomSheetSimTypeBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.telmelin.adapter.SimTypeListAdapter;
import com.prilavel.payment.telmelin.ui.main.model.CategoriesItem;

import java.util.ArrayList;
import java.util.List;
import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import observers.ObserverDispatcher;

public class SimTypeFragment extends BaseMVVMBottomSheet<SimTypeViewModel> implements SimTypeListAdapter.SimTypeSelectListener, View.OnClickListener, LoginManager.OnLoginChangeListener {
    /**
     * Bundle key for the operator, which lives in the arguments so it survives fragment
     * recreation.
     */
    private static final String OPERATOR_KEY = "operator_key";
    /**
     * Full items, in the same order as the titles in list, so an adapter position indexes both.
     */
    private final List<SimTypesItem> simTypeArrays = new ArrayList<>();
    /**
     * Set only through newInstance and not stored in the arguments.
     */
    private SimTypeSelectionListener listener;
    private BottomSheetSimTypeBinding mBinding;
    /**
     * Titles handed to the adapter, rebuilt on each list update.
     */
    private List<String> list;
    private String operator;

    public static SimTypeFragment newInstance(SimTypeSelectionListener listener, String operator) {
        SimTypeFragment fragment = new SimTypeFragment();
        fragment.listener = listener;
        Bundle inputBundle = new Bundle();
        inputBundle.putString(OPERATOR_KEY, operator);
        fragment.setArguments(inputBundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the operator stays null and no load is started.
        if (getArguments() != null) {
            operator = getArguments().getString(OPERATOR_KEY);
            mViewModel.callConfigWebService(operator);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetSimTypeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_sim_type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is passed on so the sheet state can be set once it has been laid out.
        manageShowDialog(view);
    }

    @Override
    public void setupView() {
        setClick();
        setHeader();
        observeSimTypeList();
        observeLoading();
        observeShowErrorMessage();
        observerShowLoginDialog();
    }

    @Override
    public SimTypeViewModel getViewModel() {
        return new ViewModelProvider(this).get(SimTypeViewModel.class);
    }

    private int getVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    private void manageShowDialog(@NonNull View view) {
        // The listener removes itself after the first layout pass, so the sheet state is applied
        // once. ROTATION_0 collapses the sheet. ROTATION_90 half-expands it with a peek height of
        // 0.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // sheet state depends on the screen rotation
                Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                switch (display.getRotation()) {
                    case Surface.ROTATION_0:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case Surface.ROTATION_90:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);
                        break;
                    // ROTATION_180 collapses like ROTATION_0, while the default branch, which
                    // covers ROTATION_270, half-expands like ROTATION_90.
                    case Surface.ROTATION_180:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    default:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The retry button on the error layout reloads with the same operator taken from the
        // arguments.
        int tagId = v.getId();
        if (tagId == R.id.tryAgainView)
            mViewModel.callConfigWebService(operator);
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new ActivityFragmentObserver(this, 14));
    }

    private void observeShowErrorMessage() {
        mViewModel.showErrorMessage().observe(this, new ScreenDataObserver(this, 16));
    }

    private void observeSimTypeList() {
        mViewModel.getSimTypeList().observe(this, new ObserverDispatcher(this, 14));
    }

    /**
     * An empty message is ignored; a non-empty one replaces the list with the error view and shows
     * its text.
     */
    private void onErrorMessage(String message) {
        if (!message.isEmpty()) {
            showErrorView(true);
            mBinding.ErrorLayout.errorTv.setText(message);
        }
    }

    /**
     * Both lists are cleared and refilled from the same input, keeping them in step by index, and
     * a new adapter is built each time.
     */
    private void onSimTypeListChanged(List<SimTypesItem> it) {
        simTypeArrays.clear();
        simTypeArrays.addAll(it);
        list = new ArrayList<>();

        for (SimTypesItem simTypeItem : it) {
            list.add(simTypeItem.getTitle());
        }
        setupRecyclerView();
    }

    private void observerShowLoginDialog() {
        // The dialog is shown on every emission, whether the value is true or false.
        mViewModel.showLogin().observe(this, aBoolean -> showLogin());
    }

    private void setupRecyclerView() {
        // An empty list shows the error view with the loading error text. The text is set in both
        // cases, but the error view is hidden when there are items.
        showErrorView(list.size() <= 0);
        mBinding.ErrorLayout.errorTv.setText(R.string.error_simType_loading);

        if (list.size() > 0) {
            SimTypeListAdapter adapter = new SimTypeListAdapter(mContext, list, this);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            mBinding.recyclerView.setAdapter(adapter);
        }
    }

    private void showLoading(boolean isShow) {
        // The progress bar uses GONE, so it takes no space while hidden.
        mBinding.amountInternetPb.setVisibility(getVisibility(isShow));
    }

    private void setClick() {
        mBinding.ErrorLayout.tryAgainView.setOnClickListener(this);
    }

    private void setHeader() {
        mBinding.titleTv.setText(R.string.SelectSimCartTitle);
    }

    private void showErrorView(boolean isShow) {
        if (isShow) {
            mBinding.ErrorLayout.errorLayoutSv.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.ErrorLayout.errorLayoutSv.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectPackageClicked(int position) {
        // The position indexes simTypeArrays directly, which is valid because the adapter's titles
        // were built from it in the same order.
        List<CategoriesItem> categories = getCategories(simTypeArrays, position);
        String simType = simTypeArrays.get(position).getType();
        String simTitle = simTypeArrays.get(position).getTitle();

        // After recreation the listener field is null; the page that opened the sheet is found
        // again in the fragment manager the sheet was shown in.
        SimTypeSelectionListener target = listener;
        for (Fragment fragment : getParentFragmentManager().getFragments())
            if (target == null && fragment instanceof SimTypeSelectionListener)
                target = (SimTypeSelectionListener) fragment;
        if (target != null)
            target.onSimTypeSelection(simType, simTitle, categories);
        // The sheet closes even when no listener was found.
        dismiss();
    }

    private List<CategoriesItem> getCategories(List<SimTypesItem> list, int position) {
        List<CategoriesItem> items = new ArrayList<>();
        // A null category list yields an empty result. The result is always a new list, so adding
        // to it or removing from it leaves the item's own list unchanged.
        List<CategoriesItem> categories = list.get(position).getCategories();
        if (categories != null)
            items.addAll(categories);

        return items;
    }

    @Override
    public void onLoginChange(boolean isLogin, String mobileNo) {
        // A successful login retries the load for the same operator, and a logout closes the
        // sheet.
        if (isLogin)
            mViewModel.callConfigWebService(operator);
        else
            dismiss();
    }


    private void showLogin() {
        // A new LoginManager is made on each call, and this fragment becomes its login change
        // listener after the dialog is shown.
        LoginManager managerLogin = new LoginManager(mContext, getChildFragmentManager());
        managerLogin.showLoginDialog(RequestType.PAYMENT);
        managerLogin.setOnLoginChangeListener(this);
    }

    public interface SimTypeSelectionListener {
        void onSimTypeSelection(String simType, String simTitle, List<CategoriesItem> list);
    }

    /**
     * Static entry points that forward a value to the matching private handler on the given
     * fragment instance.
     */
    public static void handleLoadingState(SimTypeFragment fragment, Boolean value) {
        fragment.showLoading(value);
    }

    public static void handleErrorMessage(SimTypeFragment fragment, String value) {
        fragment.onErrorMessage(value);
    }

    /**
     * Takes a raw List, which is passed on unchecked as a list of SimTypesItem.
     */
    public static void handleSimTypeList(SimTypeFragment fragment, List value) {
        fragment.onSimTypeListChanged(value);
    }
}
