/*
 * Lists the user's saved cities from OtherCityDao and lets them filter by localized name, choose
 * one as the custom city, delete one or send one to SendCityActivity. onCreateView builds the
 * toolbar and then setupView, which creates the adapter before the first list load, because
 * searchInList writes into mAdapter. Shared state ties the flows together: mainID holds the chosen
 * city's id (-1 for none), selectedItem holds the long-pressed row, and status decides what a
 * BehaviorDialog confirm does. The saved preference is an index into the full city list, not into
 * the filtered list.
 */
package com.prilavel.city.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.activity.SendCityActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.city.ui.adapter.AdapterSuggestCity;

import app.city.db.OtherCityDao;
import app.prefs.AppPreferences;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.ListConfirmDialog;

import pelrotra.CityListBinder;
import pelrotra.CityLanguageManager;
import pelrotra.CityPersister;

import model3.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyCityListFragment extends BaseFragment implements View.OnClickListener,
        ListConfirmDialog.ListDialogListener, BehaviorDialog.ResultListener, AdapterSuggestCity.CitySuggestListener,
        CityListBinder.CityListBinderCallback, ToolbarBackListener {

    /**
     * Marks "no city chosen" for cityIndex and for the index helpers.
     */
    public static final int NOT_SELECTED_CITY = -1;
    public static final int REQUEST_SEND_CITY = 10001;

    /**
     * The status codes below decide the dialog's button mode and whether confirming deletes a row.
     */
    private static final int SaveAlert = 1;
    private static final int DeleteAlert = 2;
    private static final int SendAlert = 3;
    private static final int NotDeleteAlert = 4;

    private String searchWord = "";
    private int status;
    private AdapterSuggestCity mAdapter;
    private List<Record> dataList = new ArrayList<>();
    private AppPreferences getPreference;
    /**
     * Position of the last long-pressed row in dataList, read by the delete flow.
     */
    private int selectedItem = 1;
    private OtherCityDao dbCity;
    /**
     * Id of the chosen custom city, or -1. Positions change on search and delete, so rows are
     * matched by this id.
     */
    private int mainID;
    /**
     * Index loaded from preferences, counted in the full list from getAllOtherCities.
     */
    private int cityIndex = -1;
    private CityLanguageManager mCityLanguageManager;

    public static MyCityListFragment newInstance() {
        return new MyCityListFragment();
    }

    private void setupView() {
        dbCity = new OtherCityDao();
        mCityLanguageManager = new CityLanguageManager();
        new CityListBinder(mContext, currView).searchListener = this;
        getPreference = AppPreferences.getInstance(mContext);
        // When the table can't be opened, only a toast is shown and the list, adapter and add
        // button are never set up.
        if (dbCity.createTableIfNeeded(mContext)) {
            cityIndex = getPreference.getCustomCity();
            setupRecyclerView();
            initList();

            FloatingActionButton addCity = currView.findViewById(R.id.select_custom_city_fab_add);
            addCity.setOnClickListener(this);
        } else
            Toast.makeText(mContext, mContext.getString(R.string.errorInOpenDB), Toast.LENGTH_LONG).show();
    }

    private void initList() {
        // Runs first so dataList holds the full list while the saved index is checked against it,
        // because searchWord is still empty.
        searchInList();

        prepareCityIndex();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = currView.findViewById(R.id.select_custom_city_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //set adapter and data for show in list
        mAdapter = new AdapterSuggestCity(this);
        recyclerView.setAdapter(mAdapter);
    }

    public void updateCityList() {
        searchInList();

        // The list is reloaded from the database, so the chosen row is found again by mainID and
        // re-marked.
        setSelectedItemInList();

    }

    /**
     * Returns mainID's position in getAllOtherCities, or -1. This value is saved as the
     * custom-city index and later read against the same list (getOtherCity), so rows that list
     * drops are not counted.
     */
    private int findIndexOfSelectCityInMainDataList() {
        List<Record> cityList = dbCity.getAllOtherCities();
        int count = cityList.size();
        int[] idArray = new int[count];

        // Collects every id first and then returns the first match, so if an id repeats, the
        // earliest position wins.
        for (int i = 0; i < count; i++) {
            idArray[i] = cityList.get(i).id;
        }

        for (int i = 0; i < count; i++) {
            if (idArray[i] == mainID)
                return i;
        }

        return -1;
    }

    private void prepareCityIndex() {
        // A saved index past the end is dropped: with 3 cities and a stored 5, cityIndex becomes
        // -1 and mainID -1.
        if (dataList != null && dataList.size() > 0 ) {
            if (cityIndex >= dataList.size())
                cityIndex = -1;
        } else
            cityIndex = NOT_SELECTED_CITY;

        if (cityIndex != NOT_SELECTED_CITY) {
            // Marks the chosen row and records its id so later searches can find it again.
            dataList.get(cityIndex).enabled = true;
            mainID = dataList.get(cityIndex).id;
        } else
            mainID = -1;
    }

    private void saveIndexOfSelectCity() {
        int index = findIndexOfSelectCityInMainDataList();
        // Saves the chosen city's current position in the full list, or -1 when mainID is no
        // longer there.
        getPreference.setCustomCity(index);
    }

    private void manageSearchUser(String searchData) {
        searchWord = searchData;
        //correct serach data
        searchWord = searchWord.replace(getString(R.string.y2), getString(R.string.y1));
        searchWord = searchWord.replace(getString(R.string.k2), getString(R.string.k1));

        searchInList();

        setSelectedItemInList();
    }

    private void manageAlert(String msg) {
        int buttonMode = 0;
        // Save, send and not-delete notices use button mode 1. The delete question uses mode 0,
        // and its confirm reaches behaviorDialogConfirmPressed.
        if (status == SaveAlert || status == SendAlert ||
                status == NotDeleteAlert)
            buttonMode = 1;
        final int finalButtonMode = buttonMode;
        final String finalMsg = msg;
        getActivity().runOnUiThread(() -> {
            BehaviorDialog myDialog = new BehaviorDialog(requireActivity());
            myDialog.resultListener = MyCityListFragment.this;
            myDialog.buttonMode = finalButtonMode;
            myDialog.setMessage(getString(R.string.information_str), finalMsg);
            myDialog.show2();
        });
    }

    private void setSelectedItemInList() {
        // Shadows the field of the same name and only holds the row found by mainID.
        int selectedItem = findIndexOfSelectCityInCurrDataList();
        if (selectedItem != NOT_SELECTED_CITY) {
            dataList.get(selectedItem).enabled = true;
        }
    }

    private int findIndexOfSelectCityInCurrDataList() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).id == mainID)
                return i;
        }

        return -1;
    }

    private void searchInList() {
        //search or add all in current list

        dataList.clear();

        // A blank or whitespace-only query shows every city. Otherwise dataList is replaced by a
        // new filtered list and handed to the adapter.
        if (searchWord.trim().length() > 0)
            dataList = getSearchResult(dbCity.getAllOtherCities(), searchWord);
        else
            dataList.addAll(dbCity.getAllOtherCities());

        //notify adapter with set data list
        mAdapter.setDataList(dataList);
        mAdapter.notifyDataSetChanged();
    }

    private List<Record> getSearchResult(List<Record> list, String searchWord) {

        List<Record> result = new ArrayList<>();

        for (Record item : list) {
            // Pattern.quote makes the query literal, so characters such as "(" are not read as
            // regex. The match is a case-insensitive substring of the localized name: "an" matches
            // "Tehran".
            Pattern pattern = Pattern.compile(Pattern.quote(searchWord), Pattern.CASE_INSENSITIVE);
            String localizedName = mCityLanguageManager.getCityName(item.title);
            Matcher matcher = pattern.matcher(localizedName);
            boolean tag = matcher.find();
            if (tag)
                result.add(item);
        }

        return result;
    }

    private void saveInfo(int pos) {
        // Tapping the row that is already chosen does nothing.
        if (!dataList.get(pos).enabled) {
            mainID = dataList.get(pos).id;

            int index = findIndexOfSelectCityInMainDataList();
            // The index is looked up in the full list after mainID is set, so the saved position
            // still holds when the current list is filtered.
            new CityPersister(mContext).saveCity(dataList.get(pos), index);

            status = SaveAlert;
            String name = dataList.get(pos).title;
            manageAlert(String.format(getString(R.string.saveChangedCustomCity), mCityLanguageManager.getCityName(name)));

            // Clears every flag so exactly one visible row stays marked as chosen.
            for (int i = 0; i < dataList.size(); i++)
                dataList.get(i).enabled = false;

            dataList.get(pos).enabled = true;
            mAdapter.setDataList(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemCityClicked(Record item, int position) {
        saveInfo(position);
    }

    @Override
    public void onItemCityLongClicked(Record item, int position) {
        // Remembered for the delete flow, which runs later through two dialogs.
        selectedItem = position;

        String[] items = {getString(R.string.delete_city)};

        String localizedName = mCityLanguageManager.getCityName(item.title);
        ListConfirmDialog listDialog = new ListConfirmDialog(requireActivity());
        listDialog.configure(this, items, 0);
        listDialog.titleText = localizedName;
        listDialog.show2();
    }

    @Override
    public void onSendCityClicked(Record item) {
        Intent intent = new Intent(mContext, SendCityActivity.class);
        // The extras use the record's fields as stored: path as latitude, url as longitude and
        // checksum as time zone.
        intent.putExtra("id_city", item.id);
        intent.putExtra("city", mCityLanguageManager.getCityName(item.title));
        intent.putExtra("latitude", item.path);
        intent.putExtra("longitude", item.url);
        intent.putExtra("time_zone", item.checksum);
        startActivityForResult(intent, REQUEST_SEND_CITY);
    }

    @Override
    public void behaviorDialogConfirmPressed(int choice) {
        // Only the delete question acts on confirm; the other notices just close.
        switch (status) {
            case DeleteAlert:
                manageDelete();
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean b) {

    }

    private void manageDelete() {
        // Deleting the chosen city clears mainID, so the saved index below becomes -1.
        if (dataList.get(selectedItem).id == mainID)
            mainID = -1;

        //delete favorite city
        dbCity.deleteOtherCity(dataList.get(selectedItem).id);

        //delete from user data
        dataList.remove(selectedItem);

        //notify adapter
        mAdapter.notifyItemRemoved(selectedItem);
        // Rows from the removed position onward are rebound, because each of them moved up by one.
        mAdapter.notifyItemRangeChanged(selectedItem, dataList.size());

        // The chosen city's position in the full list may have dropped. If it was at 4 and the
        // city at 1 is deleted, 3 is saved.
        saveIndexOfSelectCity();

        FloatingActionButton add_city = currView.findViewById(R.id.select_custom_city_fab_add);
        // Brings the add button back to its resting position.
        add_city.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void selectOptionBackPressed() {

    }

    private void showMessageDeleteCity() {
        // The chosen city can't be deleted, so only an informational notice is shown for it.
        if (dataList.get(selectedItem).enabled) {
            status = NotDeleteAlert;
            manageAlert(getString(R.string.notDeleteSelectedCityAlert));
        } else {
            status = DeleteAlert;
            manageAlert(getString(R.string.deleteAlert));
        }
    }

    @Override
    public void selectOptionConfirmPressed(int pos) {
        // Position 0 is the single delete option offered in onItemCityLongClicked.
        if (pos == 0)
            showMessageDeleteCity();

    }

    @Override
    public void onClick(View v) {
        // The host context must implement AddCityListener, or the cast fails.
        if (v.getId() == R.id.select_custom_city_fab_add)
            ((AddCityListener) mContext).onAddCityListener();
    }

    private void initHeader() {
        ToolbarView tpm = new ToolbarView();
        tpm.setView(currView);
        tpm.title = getString(R.string.CitySelect);
        String backTip = getString(R.string.bs_search);
        String backDesc = getString(R.string.search_txt);
        // The toolbar's first icon uses the search label and description, and back presses come to
        // onToolbarBackClick.
        tpm.firstIconText = backTip;
        tpm.firstIconDesc = backDesc;
        tpm.backListener = this;
        tpm.refreshSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.select_custom_city, inflater, container);

        initHeader();

        setupView();

        return currView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from SendCityActivity reloads the list and re-marks the chosen
        // city.
        switch (requestCode) {
            case REQUEST_SEND_CITY:
                if (resultCode == Activity.RESULT_OK) {
                    updateCityList();

                    mAdapter.notifyDataSetChanged();
                }
        }
    }

    public void onBackParentPressed() {

    }

    @Override
    public void onSearchClick(String searchData) {
        manageSearchUser(searchData);
    }

    public void onSearchCloseListener() {

    }

    @Override
    public void onToolbarBackClick() {
        ((Activity) mContext).onBackPressed();
    }

    public interface AddCityListener {
        void onAddCityListener();
    }
}
