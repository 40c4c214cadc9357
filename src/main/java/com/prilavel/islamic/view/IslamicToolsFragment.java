/*
 * Builds the tools menu as a two-column grid and sends each tap to the matching action. The item
 * list depends on AppSettings.languageIndex. The list is kept in a field and handed to the
 * adapter, so the adapter's positions index the same list that onClicked reads. Each tap is
 * logged, then matched by its label: some labels open a TabFragment through the host's
 * FragmentSwitchListener, some start in-app activities, and some open external apps through custom
 * URI schemes, showing a toast if no app handles the link.
 */
package com.prilavel.islamic.view;

import analytics.AnalyticsLogger;

import app.calendar.config.AppSettings;

import app.util.FragmentSwitchListener;

import model.ItemInfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.NamazGhazaActivity;
import com.prilavel.activity.RakatShomarActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.islamic.adapter.IslamicToolsAdapter;
import com.prilavel.islamic.adapter.TabFragment;
import com.prilavel.mainmenu.ManageNavigationAndHeader;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util2.AppHelpers;

public class IslamicToolsFragment extends BaseFragment implements
        IslamicToolsAdapter.OnItemClickListener, ToolbarBackListener {

    private static final String PAGE_NAME = "IslamicTools";

    private static final String ADIE = "adie";
    private static final String KHATM = "khatm";
    private static final String QIBLEH = "Qiblah";
    private static final String NAHJ = "Nahjolbalaghe";
    private static final String QORAN = "Quran";
    private static final String ZEKR = "ZkerShomar";
    private static final String RAKAT_SHOMAR = "RakatShomarActivity";
    private static final String NAMAZ_GHAZA = "NamazGhazaCard";
    private static final String GIFT_STEP = "LorsaNo";

    private static final int GRID_COUNT = 2;
    /**
     * The adapter is handed this same list, so onClicked can map an adapter position back to an
     * item.
     */
    private List<ItemInfo> list = new ArrayList<>();

    private void manageKhatm() {
        TabFragment fragment = TabFragment.newInstance(KHATM);
        // If the host does not implement FragmentSwitchListener, the tap does nothing.
        if (mContext instanceof FragmentSwitchListener) {
            FragmentSwitchListener listener = (FragmentSwitchListener) mContext;
            listener.onSwitch(fragment, true, "", true);
        }
    }

    private void manageAmalAdiye() {
        TabFragment fragment = TabFragment.newInstance(ADIE);
        if (mContext instanceof FragmentSwitchListener) {
            FragmentSwitchListener listener = (FragmentSwitchListener) mContext;
            listener.onSwitch(fragment, true, "", true);
        }
    }

    public static Fragment newInstance() {
        return new IslamicToolsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its list are built only once. A later change to the language setting shows
        // up only after the view is recreated.
        if (currView == null) {
            setLayoutView(R.layout.activity_practical_tools, inflater, container);
            AppHelpers.updateCategoryClickCount(9);
            setHeader();

            setupRecyclerView();
        }

        return currView;
    }

    private void setupRecyclerView() {

        IslamicToolsAdapter adapter;
        RecyclerView rv = currView.findViewById(R.id.rv_practical_tools);

        adapter = new IslamicToolsAdapter(mContext, getToolsList(), this);

        // GRID_COUNT must stay at 2 to match the adapter's margin logic, which alternates between
        // even and odd positions.
        rv.setLayoutManager(new GridLayoutManager(mContext, GRID_COUNT));
        rv.setAdapter(adapter);
    }

    private List<ItemInfo> getToolsList() {

        // The order of the add calls sets each tile's grid position. When isFarsi is true, Adie is
        // position 0 and Qibla position 3. Otherwise Qibla is position 0 and only three tiles
        // exist.
        list = new ArrayList<>();

        if (isFarsi()) {
            //Adie Section
            list.add(new ItemInfo(ADIE,
                    getString(R.string.AdieAmalItem),
                    R.string.bs_books));

            //Quran object
            list.add(new ItemInfo(QORAN,
                    getString(R.string.QuranItem),
                    R.string.bs_quran));

            //Khatm Section
            list.add(new ItemInfo(KHATM,
                    getString(R.string.khatm),
                    R.string.bs_holy_book));
        }

        //Qible object
        list.add(new ItemInfo(QIBLEH,
                getString(R.string.Qible),
                R.string.bs_compass));

        //Rakat shomar object
        list.add(new ItemInfo(RAKAT_SHOMAR,
                getString(R.string.rakatShomar),
                R.string.bs_rakat));

        //NamazGhaza object
        list.add(new ItemInfo(NAMAZ_GHAZA,
                getString(R.string.namaz_ghaza),
                R.string.bs_pray));

        // This is the same language check as above, so these two tiles appear only with the other
        // Farsi-only tiles, at positions 6 and 7.
        if (isFarsi()) {
            //Zekr shomar object
            list.add(new ItemInfo(ZEKR,
                    getString(R.string.ramadan_zikr_shomar),
                    R.string.bs_zekr));

            //LorsaNo object
            list.add(new ItemInfo(GIFT_STEP,
                    getString(R.string.gift_step),
                    R.string.bs_walking));
        }

        return list;
    }

    @Override
    public void onClicked(int position) {
        // position comes from the adapter's layout position over this same list, and the label is
        // what manageItemClick switches on.
        ItemInfo item = list.get(position);
        manageItemClick(item.label);

    }

    private void manageItemClick(String value) {

        //record
        sendLog(value);

        // A label with no matching case is logged but has no effect.
        switch (value) {
            case NAHJ:
                manageNahj();
                break;
            case QIBLEH:
                manageQible();
                break;
            case ZEKR:
                manageZikrShomar();
                break;
            case QORAN:
                manageQuoran();
                break;
            case RAKAT_SHOMAR:
                manageRakatshomar();
                break;
            case NAMAZ_GHAZA:
                manageNamazGhaza();
                break;
            case GIFT_STEP:
                manageLorsaNo();
                break;
            case ADIE:
                manageAmalAdiye();
                break;
            case KHATM:
                manageKhatm();
                break;
        }
    }

    private void manageNahj() {

    }

    private void manageQuoran() {

        String linkErrReader = mContext.getString(R.string.HablolMatin_not_install_warning);
        Uri uri = Uri.parse("hablolmatin://fehrest?");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the link start from a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles this scheme, startActivity throws ActivityNotFoundException,
        // and the user gets a short toast instead.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, linkErrReader, Toast.LENGTH_SHORT).show();
        }

        //update category click count
        AppHelpers.updateCategoryClickCount(15);

    }

    private void manageQible() {
        ManageNavigationAndHeader.showQible(mContext);
    }

    private void manageZikrShomar() {

        String linkErrReader = mContext.getString(R.string.BabOnaim_not_install_warning);
        // This follows the same pattern as the Quran action: a custom-scheme link, a toast if no
        // app handles it, and then the count update.
        Uri uri = Uri.parse("babonnaeim://zekrShomar");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, linkErrReader, Toast.LENGTH_SHORT).show();
        }

        //update category click count
        AppHelpers.updateCategoryClickCount(16);
    }

    private void manageRakatshomar() {
        Intent intent = new Intent(mContext, RakatShomarActivity.class);
        // These activities are started through the fragment rather than through mContext.
        this.startActivity(intent);
    }

    private void manageNamazGhaza() {
        Intent intent = new Intent(mContext, NamazGhazaActivity.class);
        this.startActivity(intent);
    }

    private void manageLorsaNo() {
        Intent intent = new Intent(mContext, LorsaNoActivity.class);
        this.startActivity(intent);
    }

    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.islamicTools); //title
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public void onToolbarBackClick() {
        // Back closes the whole host activity instead of popping a fragment, so this assumes the
        // tools screen is the activity's root.
        FragmentActivity activity = (FragmentActivity) mContext;
        activity.finish();
    }

    private void addNahjToList() {
        Uri uri = Uri.parse("kimia://fehrest?");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = mContext.getPackageManager();
        packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

        String label = getString(R.string.NahjItem);
        list.add(new ItemInfo(NAHJ, label, R.string.bs_holy_book));
    }

    private boolean isFarsi() {
        // The value is read on each call, so both checks in getToolsList see the same setting only
        // if it does not change between them.
        return AppSettings.languageIndex == 0;
    }
    private void sendLog(String practicalToolsCard) {
        AnalyticsLogger.logEvent(PAGE_NAME, practicalToolsCard, (String) null);
    }

}
