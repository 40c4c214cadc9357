/*
 * Supplies the media tool list and picks the page to open when an item is tapped. Both loadPage
 * and clickOnItem ask MenuBuilder for the menu items, and a tap's label selects a fragment. The
 * chosen fragment is published through the navigator LiveData for MediaFragment to observe.
 */
package com.prilavel.media.ui.main.ui;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.media.ui.liveshow.LiveShowFragment;
import com.prilavel.media.ui.radiotv.ui.tab.MediaTabFragment;
import com.prilavel.media.ui.video.ui.CategoryVideoFragment;

import java.util.List;
import java.util.Objects;

import analytics.AnalyticsLogger;
import menuitems.MenuBuilder;
import app.models.ItemInfo;

public class MediaViewModel extends BaseViewModel<MenuBuilder> {

    private final MutableLiveData<List<ItemInfo>> mediaListLiveData = new MutableLiveData<>();
    private static final String PAGE_NAME = "MediaTools";
    /**
     * Keeps the last chosen fragment, which LiveData redelivers to a new observer; MediaFragment
     * skips that repeat.
     */
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();


    public MediaViewModel(Application application) {
        super(application);
        setRepository(new MenuBuilder(MyApplication.getAppContext()));
    }

    /**
     * Logs the label first, then throws NullPointerException if it is null. "live", "video" and
     * "TVProgramAndRadio" map to their fragments; any other label opens a new MediaFragment. Each
     * call creates a new instance.
     */
    private void manageItemClick(String action){
        sendLog(action);
        Objects.requireNonNull(action);
        Fragment fragment;
        switch (action){
            case "live":
                fragment = LiveShowFragment.newInstance();
                break;
            case "video":
                fragment = CategoryVideoFragment.newInstance();
                break;
            case "TVProgramAndRadio":
                fragment = MediaTabFragment.newInstance("radio");
                break;
            default:
                fragment = MediaFragment.newInstance();
        }
        setNavigator(fragment);
    }
    /**
     * Rebuilds the menu list rather than reading the LiveData, so the position is valid only if
     * buildMenuItems returns the same order; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void clickOnItem(int position) {
        List<ItemInfo> itemInfoList = getRepository().buildMenuItems();
        manageItemClick(itemInfoList.get(position).label);
    }

    /**
     * Sends the event under the "MediaTools" page with the label as its name and a null third
     * argument cast to String.
     */
    private void sendLog(String label) {
        AnalyticsLogger.logEvent(PAGE_NAME, label, (String) null);
    }

    /**
     * setValue must be called on the main thread, so loadPage and clickOnItem must run there too.
     */
    private void setMediaList(List<ItemInfo> itemInfoList) {
        mediaListLiveData.setValue(itemInfoList);
    }

    private void setNavigator(Fragment fragment){
        navigator.setValue(fragment);
    }

    public MutableLiveData<List<ItemInfo>> getMediaList() {
        return mediaListLiveData;
    }

    public void loadPage() {
        setMediaList(getRepository().buildMenuItems());
    }

    public MutableLiveData<Fragment> pageNavigator(){
        return navigator;
    }
}
