/*
 * Shows the internet packs for one SIM and lets the user sort them with a tab row, narrow them to
 * one package period from a bottom sheet, and pick one. newInstance stores the operator, SIM type,
 * SIM title and period list as arguments, and onCreate copies them into fields. setupView then
 * wires the view, the view model observers and the first request. When a list arrives,
 * handlePackList keeps it as the full list, and every later sort or period filter works on
 * tempPackListModelList, a copy that the adapter shows and that click positions index into. A
 * chosen pack is published on selectedPackItem after back() has been called.
 */
package com.prilavel.payment.telmelin.ui.packlist;

import app.util.FragmentSwitchListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentInternetPackListBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.base.tabfilter.adapter.TabFilterAdapter;
import com.prilavel.payment.telmelin.ui.main.model.CategoriesItem;
import com.prilavel.payment.telmelin.ui.packlist.adapter.InternetPackListAdapter;

import app.ui.common.BehaviorDialog;
import app.model.offer.PackageOffer;
import app.model7.TaggedFlag;
import app.sorting.AscendingByAmount;
import app.sorting.AscendingByEfficiency;
import app.sorting.AscendingByVolume;
import app.sorting.DescendingByAmount;
import app.sorting.DescendingByVolume;
import app.sorting.ListSorter;
import app.tab.TabFilterListener;
import app.text.StringHolder;
import telmelin.InternetPackMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;

public class InternetPackListFragment extends BaseMVVMFragment<InternetPackListViewModel> implements
        PackagePeriodListFragment.PackagePeriodSelectionListener, InternetPackListAdapter.PackClickListener,
        InternetPackListAdapter.PeriodButtonListener, View.OnClickListener, TabFilterListener, BehaviorDialog.BehaviorDialogListener {

    /**
     * Tab positions handled by filterFactory, from economical at 0 to smallest at 4. The labels in
     * R.array.internet_pack_filter must come in this same order, or a tab sorts differently from
     * what its label says.
     */
    private static final int CHEAPEST_INDEX = 1;
    private static final int FIRST_POSITION = 0;
    private static final int MOST_ECONOMICAL_INDEX = 0;
    private static final int MOST_EXPENSIVE_INDEX = 2;
    private static final int MOST_VOLUMINOUS_INDEX = 3;
    private static final int SMALLEST_INDEX = 4;
    /**
     * Holds the pack the user finally chose; other code reads it through internetPackSelectedItem.
     */
    private final MutableLiveData<PackageOffer> selectedPackItem = new MutableLiveData<>();
    public PackagePeriodListFragment mPackagePeriodListFragment;
    public FragmentInternetPackListBinding mBinding;
    /**
     * Full list from the last response. Code here never sorts or filters it in place, so
     * showAllPackages can always rebuild the shown list from it.
     */
    public List<PackageOffer> mInternetPackListModelList;
    private String simOperator = "";
    private String simType = "";
    private String simTitle = "";
    /**
     * List currently shown: a copy of the full list, possibly narrowed to one period and sorted by
     * packListFilter. Pack click positions refer to this list.
     */
    private ArrayList<PackageOffer> tempPackListModelList;
    private ArrayList<CategoriesItem> packagePeriods;
    /**
     * Reused by getFilterTabList, which clears it on every call before refilling it.
     */
    private final List<TaggedFlag> filterList = new ArrayList<>();
    private InternetPackListAdapter mAdapter;
    /**
     * Position of the last clicked pack, kept so that a confirmed alert dialog can still select
     * it.
     */
    private int selectedPosition;
    /**
     * Current sorter; filterFactory sets it, and updateList throws if it is null.
     */
    private ListSorter packListFilter;

    /**
     * Maps a tab position to a sorter. An index outside 0 to 4 matches no case and leaves the
     * previous sorter in place, so position 5 would keep whichever sorter an earlier tab set.
     */
    private void filterFactory(int index) {
        switch (index) {
            case MOST_ECONOMICAL_INDEX: //most economical
                packListFilter = new AscendingByEfficiency();
                break;
            case CHEAPEST_INDEX: //cheapest
                packListFilter = new AscendingByAmount();
                break;
            case MOST_EXPENSIVE_INDEX://most expensive
                packListFilter = new DescendingByAmount();
                break;
            case MOST_VOLUMINOUS_INDEX://most voluminous
                packListFilter = new DescendingByVolume();
                break;
            case SMALLEST_INDEX://smallest
                packListFilter = new AscendingByVolume();
                break;
        }
    }

    /**
     * Keeps only offers whose bundle name equals the chosen period text exactly, then sorts and
     * shows them with the current sorter.
     */
    private void filterPackagesList(StringHolder item) {
        tempPackListModelList = new ArrayList<>(mInternetPackListModelList);

        for (int index = 0; index < tempPackListModelList.size(); index++) {

            if (!tempPackListModelList.get(index).getBundleName().equals(item.text)) {

                // After a removal, the next element shifts into this index, so the index steps
                // back to check it again. For [A, B, B] filtered by B: A is removed at 0, the
                // index goes to -1 and then 0, and both B entries are kept.
                tempPackListModelList.remove(index);
                index--;
            }
        }

        updateList();

    }

    /**
     * Without arguments the strings stay empty and packagePeriods stays null.
     */
    private void getBundleData() {
        if (getArguments() != null) {
            simOperator = getArguments().getString("operator", "");
            simTitle = getArguments().getString("sim_title", "");
            simType = getArguments().getString("sim_type", "");
            packagePeriods = getArguments().getParcelableArrayList("package_periods");
        }
    }

    private List<TaggedFlag> getFilterTabList(List<String> itemList) {
        boolean isSelected;
        filterList.clear();

        for (int i = 0; i < itemList.size(); i++) {

            // Only the first tab starts selected, which matches the first-tab sorter that
            // handlePackList picks.
            isSelected = i == FIRST_POSITION;

            filterList.add(new TaggedFlag(itemList.get(i), isSelected));
        }
        return filterList;
    }

    /**
     * Picks the selected-tab drawable for the operator string. Any value other than the two
     * checked, including the empty default, gets the third drawable.
     */
    private int getIndicatorBackground() {

        if (simOperator.equals("irancell")) {

            return R.drawable.bg_button_mtn_selected;

        } else if (simOperator.equals("hamrahe-avval")) {

            return R.drawable.bg_button_mci_selected;

        } else {

            return R.drawable.bg_button_rightel_selected;
        }
    }

    /**
     * Picks the text colour selector by the same operator rule as getIndicatorBackground.
     */
    private int getSimTextSelector() {

        if (simOperator.equals("irancell")) {

            return R.color.mtn_tab_color_selector;

        } else if (simOperator.equals("hamrahe-avval")) {

            return R.color.mci_tab_color_selector;

        } else {

            return R.color.rightel_tab_color_selector;
        }
    }

    private void hideError() {
        mBinding.errorLayout.errorLayoutSv.setVisibility(View.GONE);
        mBinding.errorLayout.errorTv.setText("");
    }

    /**
     * The tab row and the empty-list view stay hidden until a list arrives and handlePackList or
     * updateList shows them.
     */
    private void initView() {
        mBinding.includeTabFilter.clTabFilter.setVisibility(View.GONE);
        mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.GONE);
    }

    /**
     * Each new list resets the screen: sort by the first tab, no period filter, tab row visible
     * with its first tab selected.
     */
    private void handlePackList(List stringHolderList) {
        this.mInternetPackListModelList = stringHolderList;
        filterFactory(FIRST_POSITION);
        showAllPackages();
        showFilterViews();
        setTabFilter(getFilterListFromArray());
    }

    private void handleError(Boolean show) {
        if (show)
            showError();
        else
            hideError();
    }

    /**
     * Puts the four values under the keys that getBundleData reads back in onCreate.
     */
    public static Fragment newInstance(String operator, String simType, String simTitle, ArrayList<CategoriesItem> packagePeriods) {
        Fragment fragment = new InternetPackListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("operator", operator);
        bundle.putString("sim_type", simType);
        bundle.putString("sim_title", simTitle);
        bundle.putParcelableArrayList("package_periods", packagePeriods);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Calls back() first, then publishes the offer at selectedPosition in the shown list, not in
     * the full list.
     */
    private void selectItem() {
        back();
        selectedPackItem.setValue(tempPackListModelList.get(selectedPosition));
    }

    private void setAdapter() {
        // The period button starts with the generic package-period label; filterPackages replaces
        // it once a period is chosen.
        mAdapter = new InternetPackListAdapter(mContext, simTitle, simOperator, this, this, getResources().getString(R.string.package_period), false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.internetPackRv.setLayoutManager(linearLayoutManager);
        mBinding.internetPackRv.setAdapter(mAdapter);
    }

    private void setHeader() {
        mBinding.includeToolbar.titleTV.setText(getString(R.string.select_internet_package));
        mBinding.includeToolbar.titleTV.setTextColor(getResources().getColor(R.color.slate_grey));
        mBinding.includeToolbar.clToolbarParent.setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.includeToolbar.backFI.setText(getString(R.string.bs_close));
        mBinding.includeToolbar.backFI.setTextColor(getResources().getColor(R.color.slate_grey));
        mBinding.includeToolbar.backFI.setOnClickListener(this);
        mBinding.includeToolbar.toolbarPublicViewSeparator.setBackgroundColor(getResources().getColor(R.color.silver_gallery_ededed));
    }

    /**
     * Rebuilds the tab row from scratch: a new adapter on tab_filter_rv, first tab selected and
     * scrolled into view, and colours picked by operator. It finds the list through currView
     * rather than the binding.
     */
    private void setTabFilter(List<String> items) {
        List<TaggedFlag> filterTabList = getFilterTabList(items);
        RecyclerView tabFilterRv = (RecyclerView) currView.findViewById(R.id.tab_filter_rv);
        TabFilterAdapter adapter = new TabFilterAdapter(mContext, filterTabList, this);
        tabFilterRv.setAdapter(adapter);
        tabFilterRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter.setSelectedItem(FIRST_POSITION);
        tabFilterRv.scrollToPosition(FIRST_POSITION);
        adapter.changeTabColor(getIndicatorBackground(), getSimTextSelector());
    }

    private void showAlertDialog(String alertText) {

        // Setting this fragment as resultListener routes a confirm to
        // behaviorDialogConfirmPressed.
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 0;
        behaviorDialog.setMessage(mContext.getString(R.string.attention), alertText);
        behaviorDialog.show2();
    }

    /**
     * Drops any period filter by copying the full list again, then sorts and shows it.
     */
    private void showAllPackages() {
        tempPackListModelList = new ArrayList<>(mInternetPackListModelList);
        updateList();
    }

    private void showError() {
        mBinding.errorLayout.errorLayoutSv.setVisibility(View.VISIBLE);
        // The message id is whatever the view model stored before it raised the error flag.
        mBinding.errorLayout.errorTv.setText(mViewModel.getErrorMessage());
    }

    private void showPackagePeriodList() {
        // The sheet gets this fragment as its selection listener, plus the menu that
        // setPackagePeriods stored in the view model.
        mPackagePeriodListFragment = PackagePeriodListFragment.newInstance(this, mViewModel.getPackagePeriodGateway());
        mPackagePeriodListFragment.show(getParentFragmentManager(), null);
    }

    /**
     * Sorts the shown list in place, passing 0 and size minus 1 as the range; for 5 offers that is
     * 0 to 4. An empty list skips sorting and shows the empty layout instead. In both cases the
     * adapter gets the list and the view scrolls back to the top.
     */
    private void updateList() {
        if (tempPackListModelList.size() > 0) {
            Objects.requireNonNull(packListFilter)
                    .sortRange(tempPackListModelList, FIRST_POSITION, tempPackListModelList.size() - 1);
            mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.GONE);

        } else {

            mBinding.includeEmptyList.emptyLayoutSv.setVisibility(View.VISIBLE);
        }

        mAdapter.updateList(tempPackListModelList);
        mBinding.internetPackRv.scrollToPosition(FIRST_POSITION);
    }


    @Override
    public void changeFragment(Fragment fragment, Boolean addBackStack) {
        // Does nothing when the host context does not implement FragmentSwitchListener.
        if (mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) mContext).onSwitch(fragment, addBackStack, "", true);
    }

    /**
     * The empty-list text is set first, so it names the chosen period if filtering leaves nothing.
     * The all-packages label removes the filter and resets the period button. Any other label
     * filters by bundle name and shows that label on the button.
     */
    public void filterPackages(StringHolder item) {
        mBinding.includeEmptyList.emptyListTv.setText(getString(R.string.internet_empty_list, item.text));

        if (!item.text.equals(getString(R.string.all_packages))) {
            filterPackagesList(item);
            mAdapter.updateButtonStatus(item.text, true);

        } else {
            mAdapter.updateButtonStatus(getResources().getString(R.string.package_period), false);
            showAllPackages();
        }
    }

    @Override
    public void onClick(View view) {
        // Try again repeats the request with the stored operator and SIM type, and the toolbar
        // close button calls back().
        if (view.getId() == mBinding.errorLayout.tryAgainTv.getId()) {
            request();
        } else if (view.getId() == R.id.backFI) {
            back();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields filled here are used later by setPackagePeriods, setAdapter and request.
        getBundleData();
    }

    @Override
    public void onPackClicked(int position) {
        // Stored before the branch so that the dialog path can select the same pack on confirm.
        selectedPosition = position;

        // A pack with alert text needs the user's confirmation first; without alert text the pack
        // is selected at once.
        if (tempPackListModelList.get(position).getAlertText() != null) {
            showAlertDialog(tempPackListModelList.get(position).getAlertText());
        } else {
            selectItem();
        }
    }

    @Override
    public void onPackagePeriodSelected(StringHolder item) {
        // Any failure while filtering is shown through the error layout instead of propagating.
        try {
            filterPackages(item);
        } catch (Exception e) {
            showError();
        }
    }

    @Override
    public void setupView() {
        // Order matters here. The menu needs packagePeriods from onCreate, the adapter must exist
        // before a list reaches updateList, and a sorter must be set before the request, because
        // updateList throws on a null sorter. initView runs last and hides the tab row and the
        // empty view.
        setPackagePeriods();
        setClick();
        setHeader();
        setAdapter();
        observeInternetPackList();
        observerNavigator();
        observeLoading();
        observerError();
        setError();
        filterFactory(MOST_ECONOMICAL_INDEX);
        request();
        initView();
    }

    @Override
    public void tabFilterOnClick(int position) {
        // Re-sorts only the currently shown list, so a chosen period filter stays in effect while
        // the sort changes.
        filterFactory(position);
        updateList();
    }

    @Override
    public InternetPackListViewModel getViewModel() {
        // Scoped to this fragment; the result is also stored in mViewModel for the rest of the
        // class.
        mViewModel = new ViewModelProvider(this).get(InternetPackListViewModel.class);
        return mViewModel;
    }

    @Override
    public void behaviorDialogConfirmPressed(int operation) {
        selectItem();
    }

    /**
     * Cancelling leaves the list as shown and selects nothing.
     */
    @Override
    public void behaviorDialogCancelPressed(boolean isChecked) {

    }

    @Override
    public ViewBinding getBindView() {
        // Stores the binding in mBinding, which every view method here reads.
        mBinding = FragmentInternetPackListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_internet_pack_list;
    }

    @Override
    public void onSelectPeriodButtonClicked() {
        showPackagePeriodList();
    }

    private List<String> getFilterListFromArray() {
        return Arrays.asList(mContext.getResources().getStringArray(R.array.internet_pack_filter));
    }

    private int getVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    private void navigateTo(Fragment fragment) {
        changeFragment(fragment, Boolean.FALSE);
    }

    /**
     * Updates for the list, loading, error and navigation are observed with this fragment as the
     * lifecycle owner.
     */
    private void observeInternetPackList() {
        mViewModel.getShowList().observe(this, new ActivityFragmentObserver(this, 13));
    }

    private void observeLoading() {
        mViewModel.loading().observe(this, new WizardScreenObserver(this, 12));
    }

    private void observerError() {
        mViewModel.getShowError().observe(this, new MainScreenObserver(this, 11));
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new ScreenDataObserver(this, 15));
    }

    private void request() {
        mViewModel.requestList(simOperator, simType);
    }

    private void setClick() {
        mBinding.errorLayout.tryAgainTv.setOnClickListener(this);
    }

    private void setError() {
        mBinding.errorLayout.errorTv.setText(R.string.error_not_found_network);
    }

    private void setPackagePeriods() {
        // Wraps the periods from the arguments, plus the all-packages label, into the menu that
        // the period sheet lists. packagePeriods is null if the fragment had no arguments.
        mViewModel.setPackagePeriodGateway(new InternetPackMenu(packagePeriods,
                getString(R.string.all_packages)));
    }

    private void showFilterViews() {
        mBinding.includeTabFilter.clTabFilter.setVisibility(View.VISIBLE);
    }

    private void showLoading(boolean isLoading) {
        mBinding.internetPackPb.setVisibility(getVisibility(isLoading));
    }

    public MutableLiveData<PackageOffer> internetPackSelectedItem() {
        return selectedPackItem;
    }

    /**
     * Static entry points that pass a value to the matching private handler; handlePackList stores
     * the value as a list of PackageOffer.
     */
    public static void onPackListChanged(InternetPackListFragment fragment, List value) {
        fragment.handlePackList(value);
    }

    public static void onLoadingChanged(InternetPackListFragment fragment, Boolean value) {
        fragment.showLoading(value);
    }

    public static void onErrorChanged(InternetPackListFragment fragment, Boolean value) {
        fragment.handleError(value);
    }

    public static void onNavigatorChanged(InternetPackListFragment fragment, Fragment value) {
        fragment.navigateTo(value);
    }
}
