/*
 * Shows an expandable list whose groups are either the Adie tools or the Khatm tools, chosen by
 * the type argument. prepareResource picks the title array and the matching items array, where
 * items maps each group position to a kind constant. Only the selected-prayers kind gets child
 * rows. The click handlers switch on items[groupPosition], launching links through AppLauncher or
 * a direct VIEW intent. The list is rebuilt every time the view is created.
 */
package com.prilavel.islamic.view;

import app.calendar.cards.CalendarCardBuilder;

import app.util.ToastHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AppLauncher;
import app.launcher.AppListAdapter;
import app.launcher.AppGroup;
import app.launcher.LunarDateLinks;

public class NiayeshFragment extends BaseFragment {

    /**
     * These constants are item kinds, not positions. A group's kind is found through the items
     * array.
     */
    private static final int JozeRoozItem = 0;
    private static final int AmalRoozItem = 1;
    private static final int DoayeMontakhabItem = 2;
    private static final int KhatmItem = 3;
    private static final int ZekrKhatmItem = 4;
    private static final int MafatihItem = 5;
    /**
     * The order of each array must match the order of the titles in its string array, because
     * group i takes title i and kind items[i].
     */
    private static final int[] AmaleAdeieItem = {JozeRoozItem, AmalRoozItem, DoayeMontakhabItem, MafatihItem};
    private static final int[] KhatamItem = {KhatmItem, ZekrKhatmItem};
    /**
     * The table is indexed by child position, and the children come from DoayeMontakhabItems. That
     * array must therefore have no more entries than this table.
     */
    private final int[] DoayeMontakhabPage = {
            343, 321, 320, 333, 344, 186,
            401, 828, 179, 190, 776, 702
    };
    private int[] items;
    private String type = "";
    private List<AppGroup> mGroupCollection;

    public static NiayeshFragment newInstance(String type) {
        NiayeshFragment fragment = new NiayeshFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes arguments are present, which newInstance always sets.
        type = getArguments().getString("keyFragment", "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.expandable_list, inflater, container, "NiayeshFragment");
        // prepareResource fills items and mGroupCollection, and initPage depends on both.
        prepareResource();
        initPage();
        return currView;
    }

    private void initPage() {
        ExpandableListView expandableListView = currView.findViewById(R.id.expandableListView);
        AppListAdapter appListAdapter = new AppListAdapter(getActivity(), expandableListView, mGroupCollection);
        expandableListView.setAdapter(appListAdapter);
        // Returning true consumes the click, so the group does not expand. Returning false lets
        // ExpandableListView toggle the group, which happens for Khatm and Mafatih even as their
        // links launch.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            boolean result;
            switch (items[groupPosition]) {
                case JozeRoozItem:
                    result = true;
                    manageJozeRooz();
                    break;
                case AmalRoozItem:
                    result = true;
                    manageAmalRooz();
                    break;
                case KhatmItem:
                    result = false;
                    manageKhatm();
                    break;
                case ZekrKhatmItem:
                    result = true;
                    manageZekrKhatm();
                    break;
                case MafatihItem:
                    result = false;
                    manageShowMafatih();
                    break;
                default:
                    result = false;
            }
            return result;

        });

        //child click
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            boolean result;
            // Only the selected-prayers group has children, so child taps elsewhere are ignored.
            switch (items[groupPosition]) {
                case DoayeMontakhabItem:
                    result = true;
                    manageDoayeMontakhab(childPosition);
                    break;
                default:
                    result = false;
            }
            return result;
        });
    }

    private void manageAmalRooz() {
        new LunarDateLinks(mContext).openBabOnaim();
    }

    private void manageDoayeMontakhab(long childPosition) {
        // For example, child position 2 selects the third entry of DoayeMontakhabPage as the
        // matnId.
        int matnId = DoayeMontakhabPage[(int) childPosition];
        AppLauncher appLauncher = new AppLauncher(mContext);
        String uri = "babonnaeim://doa?matnId=" + matnId + "&index=0";
        appLauncher.handleUrl(uri, mContext);
    }

    private void manageJozeRooz() {
        Context context = mContext;
        AppLauncher appLauncher = new AppLauncher(context);

        CalendarCardBuilder calendarCardBuilder = new CalendarCardBuilder(context, 3);
        // The month number here starts at 1, so it is shifted down to a zero-based index.
        int monthPos = calendarCardBuilder.getMonthDate(2).month - 1;
        // two entries (sura, aye) per position
        int[] suraAyeData = LunarDateLinks.lunarMonthData;
        // Each month takes two entries, sura then aye. For example, month 3 gives monthPos 2, so
        // entries 4 and 5 are used.
        int dataIndex = monthPos * 2;
        String uri = "hablolmatin://quran?sure=" + suraAyeData[dataIndex] + "&aye=" + suraAyeData[dataIndex + 1];
        appLauncher.handleUrl(uri, context);
    }

    private void manageKhatm() {
        Context context = getContext();
        AppLauncher appLauncher = new AppLauncher(context);
        String uri = "hablolmatin://khatm?mode=1";
        appLauncher.handleUrl(uri, context);
    }

    private void manageZekrKhatm() {
        Context context = getContext();
        AppLauncher appLauncher = new AppLauncher(context);
        String uri = "babonnaeim://khatm";
        appLauncher.handleUrl(uri, context);
    }

    private void manageShowMafatih() {
        Uri uri = Uri.parse("babonnaeim://fehrest?");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // NEW_TASK allows starting from a non-Activity Context. A missing handler is caught
            // and shown as a toast.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException cx) {
            Context context = mContext;
            ToastHelper.makeText(context,
                    context.getString(R.string.not_install_warning)).show();
        }
    }

    private void prepareResource() {
        String[] itemTitles;
        String[] subTitles = getResources().getStringArray(R.array.DoayeMontakhabItems);
        // Only "adie" (in any letter case) selects the Adie groups. Any other value, including an
        // empty type, falls back to the Khatm groups.
        if ("adie".equalsIgnoreCase(type)) {
            itemTitles = getResources().getStringArray(R.array.NiayeshItems);
            items = AmaleAdeieItem;
        } else {
            itemTitles = getResources().getStringArray(R.array.KhatmItems);
            items = KhatamItem;
        }

        mGroupCollection = new ArrayList<>();
        // This loop walks the title array and indexes items in step with it, so the titles must
        // not outnumber the items.
        for (int i = 0; i < itemTitles.length; i++) {
            AppGroup headerData = new AppGroup();
            headerData.title = itemTitles[i];
            mGroupCollection.add(headerData);
            if (items[i] == DoayeMontakhabItem) {

                for (int j = 0; j < subTitles.length; j++) {
                    AppGroup.AppChild childData = new AppGroup.AppChild();
                    // Child titles are trimmed. The same child set is attached to every group
                    // whose kind is the selected-prayers kind.
                    childData.title = subTitles[j].trim();
                    headerData.children.add(childData);
                }
            }
        }
    }


}
