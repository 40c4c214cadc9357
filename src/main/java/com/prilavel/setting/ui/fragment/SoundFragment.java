/*
 * Lets the user choose, preview, download and delete the sound for one slot, in moazen mode
 * (MOAZEN_VALUE) or reminder mode (REMIND_VALUE), with the mode and slot index taken from the
 * arguments. Setup reads the slot's rows from the local database into soundList. It marks each
 * item downloaded or not by looking for its file in a storage folder, then gives the list to
 * SoundAdapter. Adapter callbacks then drive selection, multi-select delete and download,
 * MediaPlayer previews and downloads through a DownloadSound created on first use. soundList is
 * the shared state: its selected, playing and downloadStatus flags are changed here and redrawn
 * with notifyDataSetChanged. On every onStop the selected item's id is written back to
 * AppPreferences for the slot.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.db.MoazenDao;
import model.DownloadItem;
import model.DownloadedAzanItem;
import app.filter.FilterPopup;
import u6.SelectionState;
import app.prefs.AppPreferences;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;
import app.util.FileUtils;
import phone.PhoneCallStateMonitor;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.setting.adapter.SoundAdapter;
import com.prilavel.setting.util.DownloadSound;

import java.io.File;
import java.io.FileInputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoundFragment extends BaseFragment implements SoundAdapter.SoundActionListener, View.OnClickListener
        , MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, Animation.AnimationListener, BehaviorDialog.ResultListener
        , FilterPopup.FilterPopupListener, DownloadSound.DownloadFinishListener, ToolbarBackListener, ToolbarFirstIconListener {

    public static final int DEFAULT_ID_MOAZEN = 1;
    public static final int DEFAULT_ID_MOAZEN_PHONE = 0;
    public static final int DEFAULT_ID_REMIND = 1;
    public static final int DEFAULT_ID_REMIND_PHONE = 0;
    public static final int MOAZEN_VALUE = 1;
    public static final int REMIND_VALUE = 2;
    /**
     * Random entries use id -1 in both modes; clicking one selects it without any download check.
     */
    public static final int RANDOM_ID_MOAZEN = -1;
    public static final int RANDOM_ID_REMIND = -1;
    public static final int DOWNLOADED_FILE = 1;
    public static final int NO_DOWNLOADED_FILE = 2;
    public final static int RemindAlarmOld = 10;
    /**
     * Ringtone-picker request codes are a base plus the slot index: moazen slot 3 gives 5003 and
     * reminder slot 3 gives 10003.
     */
    public static final int RangeAzan = 5000;
    public static final int RangeRemind = 10000;

    /**
     * Positions in the sort-name string array; SoundSortComparator's case 0 and case 1 use the
     * same numbers.
     */
    private static final int ALPHABET_SORT = 0;
    private static final int DOWNLOADED_SORT = 1;
    /**
     * Value of alertStatus that makes the dialog's confirm run deleteSoundList and gives the
     * dialog buttonMode 0.
     */
    private static final int DELETE_ITEMS = 4;
    private static final String SUBJECT_SOUND = "subjectSound";
    private static final String INDEX_SUBJECT_SOUND = "indexSubjectSound";
    private boolean isMultiSelect = false;
    /**
     * Position in soundList of the item being previewed, or -1. Positions are list positions, so
     * they follow the current sort order.
     */
    private int indexPlay = -1;
    private boolean isPlaying = false;
    private MediaPlayer mediaPlayer;
    private AppPreferences getPreference;
    private LinearLayout actionMode_azan;
    private List<DownloadedAzanItem> soundList;
    private List<Integer> deleteSelectIds;
    private List<Integer> downloadSelectIds;
    private TextView deleteCounter;
    private TextView downloadCounter;
    private RecyclerView recyclerView;
    private SoundAdapter soundAdapter;
    private PhoneCallStateMonitor phoneCallState;
    private Animation scale;
    private int alertStatus;
    private int subjectSoundMode;
    private int indexSubjectSound;
    /**
     * Position whose play icon was tapped last. onAnimationEnd reads it, and stopPlaySound uses it
     * to clear that item's playing flag.
     */
    private int clickPosition = -1;
    /**
     * Id of the slot's built-in default sound. It always counts as downloaded and plays from a raw
     * resource.
     */
    private int defaultIdOfSubjectSound;
    /**
     * Folder where this mode's downloaded files are looked up, read for preview and deleted.
     */
    private String patchSaveTMP;
    private DownloadSound downloadSound;

    /**
     * Mode and slot index go into the arguments bundle, and onCreate reads them back.
     */
    public static SoundFragment newInstance(int subjectSoundMode, int indexSubjectSound) {
        SoundFragment scrollListFragment = new SoundFragment();
        Bundle args = new Bundle();
        args.putInt(SUBJECT_SOUND, subjectSoundMode);
        args.putInt(INDEX_SUBJECT_SOUND, indexSubjectSound);
        scrollListFragment.setArguments(args);
        return scrollListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        if (arg != null) {
            // A missing key falls back to mode 1 (MOAZEN_VALUE) and index 0. With no bundle at
            // all, both fields keep their int default of 0.
            subjectSoundMode = arg.getInt(SUBJECT_SOUND, 1);
            indexSubjectSound = arg.getInt(INDEX_SUBJECT_SOUND, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setLayoutView(R.layout.download_azan_fragment, inflater, container);
        setupViews();
        return currView;
    }

    /**
     * Order matters. getPreference must exist before getList reads the stored id.
     * initOfSoundSubjectVar must set patchSaveTMP and defaultIdOfSubjectSound before initList
     * computes download statuses.
     */
    private void setupViews() {
        getPreference = AppPreferences.getInstance(mContext);

        scale = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
        scale.setAnimationListener(this);

        deleteCounter = currView.findViewById(R.id.counter_delete_action_mode);
        downloadCounter = currView.findViewById(R.id.counter_download_action_mode);
        actionMode_azan = currView.findViewById(R.id.action_mode_azan);
        recyclerView = currView.findViewById(R.id.list_azan);

        setupActionBar();
        initOfSoundSubjectVar();
        initList();

        //scroll To Selected Item
        int positionOfSelectedItem = getPositionOfItem(soundList, getIdOfSelectedItem());
        // If no item is selected, getIdOfSelectedItem gives 0 and getPositionOfItem falls back to
        // position 0, so the list scrolls to the top.
        recyclerView.scrollToPosition(positionOfSelectedItem);
    }

    /**
     * Any mode other than MOAZEN_VALUE gets the reminder title. The toolbar's first icon opens the
     * sort popup through onToolbarFirstIconClick, and back goes through onToolbarBackClick.
     */
    private void setupActionBar() {
        //show title
        String title;
        if (subjectSoundMode == MOAZEN_VALUE)
            title = mContext.getString(R.string.moazen_label);
        else
            title = mContext.getString(R.string.rem_audio);


        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = title;
        String filterText = getString(R.string.bs_filter);
        String filterDesc = getString(R.string.filter);
        toolbarView.firstIconText = filterText;
        toolbarView.firstIconDesc = filterDesc;
        toolbarView.firstIconListener = this;
        toolbarView.backListener = this;
        toolbarView.refreshSafely();

        //Action Mode
        TextView close_action_mode = currView.findViewById(R.id.close_action_mode);
        TextView delete_action_mode = currView.findViewById(R.id.delete_action_mode);
        TextView download_action_mode = currView.findViewById(R.id.download_action_mode);
        close_action_mode.setOnClickListener(this);
        delete_action_mode.setOnClickListener(this);
        download_action_mode.setOnClickListener(this);
    }

    /**
     * indexSubjectSound must be a valid index into AppPreferences.defaultOnFlags or
     * remindDefaults, or the lookup throws.
     */
    private void initOfSoundSubjectVar() {

        String folderName;
        if (subjectSoundMode == MOAZEN_VALUE) {
            defaultIdOfSubjectSound = AppPreferences.defaultOnFlags[indexSubjectSound];
            folderName = mContext.getString(R.string.azan_path_str);
        } else {
            defaultIdOfSubjectSound = AppPreferences.remindDefaults[indexSubjectSound];
            folderName = mContext.getString(R.string.remind_path_str);
        }

        File fileSD = FileUtils.getStorageDir(mContext, 1);
        // When no storage directory is returned, the path is just "/" followed by the folder name.
        patchSaveTMP = (fileSD == null) ? "" : fileSD.getAbsolutePath();
        patchSaveTMP = patchSaveTMP + "/" + folderName;
    }

    /**
     * Download statuses are filled in before the adapter is built, so the first draw already shows
     * them.
     */
    private void initList() {
        soundList = getList();
        initStatusOfDownloadFileList();

        soundAdapter = new SoundAdapter(mContext, soundList);
        soundAdapter.setSoundListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(soundAdapter);
    }

    /**
     * Both branches read the same columns, from moazen_tbl or remind_tbl, keeping rows whose
     * version_type is 1 or 2 and skipping rows with id 0. In moazen mode, name, enName and esName
     * get the getShiaSuffix text for the row's isShia value, but fileName does not. Afterwards the
     * slot's stored id is marked selected. If that id is not in the list, position 0 is selected
     * instead.
     */
    private List<DownloadedAzanItem> getList() {
        MoazenDao moazenDao = new MoazenDao(mContext);
        moazenDao.isDatabaseAvailable();
        int selectedId = 0;
        List<DownloadedAzanItem> list;
        if (subjectSoundMode == MOAZEN_VALUE) {
            list = new ArrayList<>();

            String query = "SELECT  *  FROM moazen_tbl where version_type=2 or version_type=1 ORDER BY id_moazen ASC";

            SQLiteDatabase sql = moazenDao.getDatabase();
            Cursor cursor = sql.rawQuery(query, null);

            // The loop runs getCount times and advances with moveToNext, so each row is visited
            // once from the first.
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                if (cursor.getInt(cursor.getColumnIndex("id_moazen")) != 0) {
                    DownloadedAzanItem table = new DownloadedAzanItem();
                    int isShia = cursor.getInt(cursor.getColumnIndex("isShia"));
                    table.name = cursor.getString(cursor.getColumnIndex("f_name")).trim() + moazenDao.getShiaSuffix(isShia);
                    table.fileName = cursor.getString(cursor.getColumnIndex("e_name")).trim();
                    table.enName = cursor.getString(cursor.getColumnIndex("EN_Name")).trim() + moazenDao.getShiaSuffix(isShia);
                    table.esName = cursor.getString(cursor.getColumnIndex("ES_Name")).trim() + moazenDao.getShiaSuffix(isShia);
                    table.size = cursor.getInt(cursor.getColumnIndex("size"));
                    table.time = cursor.getString(cursor.getColumnIndex("time")).trim();
                    table.id = cursor.getInt(cursor.getColumnIndex("id_moazen"));
                    // A placeholder; initStatusOfDownloadFileList overwrites it with
                    // DOWNLOADED_FILE or NO_DOWNLOADED_FILE.
                    table.downloadStatus = 0;
                    table.selected = false;
                    list.add(table);
                }
                cursor.moveToNext();
            }

            cursor.close();
            // The stored id for this slot decides which item starts selected.
            selectedId = getPreference.getAzanId(indexSubjectSound);
        } else {
            list = new ArrayList<>();

            String query = "SELECT  *  FROM remind_tbl where version_type=2 or version_type=1 ORDER BY id_remind ASC";

            SQLiteDatabase sql = moazenDao.getDatabase();
            Cursor cursor = sql.rawQuery(query, null);
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                if (cursor.getInt(cursor.getColumnIndex("id_remind")) != 0) {
                    DownloadedAzanItem table = new DownloadedAzanItem();
                    table.name = cursor.getString(cursor.getColumnIndex("f_name")).trim();
                    table.fileName = cursor.getString(cursor.getColumnIndex("e_name")).trim();
                    table.enName = cursor.getString(cursor.getColumnIndex("EN_Name")).trim();
                    table.esName = cursor.getString(cursor.getColumnIndex("ES_Name")).trim();
                    table.size = cursor.getInt(cursor.getColumnIndex("size"));
                    table.time = cursor.getString(cursor.getColumnIndex("time")).trim();
                    table.id = cursor.getInt(cursor.getColumnIndex("id_remind"));
                    table.downloadStatus = 0;
                    table.selected = false;
                    list.add(table);
                }
                cursor.moveToNext();
            }

            cursor.close();
            selectedId = getPreference.getRemindIdAt(indexSubjectSound);
        }

        int indexOfSelectedItem = getPositionOfItem(list, selectedId);
        list.get(indexOfSelectedItem).selected = true;
        return list;
    }

    /**
     * Returns the first position whose id matches, and 0 when none does. A caller cannot tell a
     * miss from a match at position 0.
     */
    private int getPositionOfItem(List<DownloadedAzanItem> soundList, int idSelected) {
        int result = 0;
        for (int i = 0; i < soundList.size(); i++) {
            int id = soundList.get(i).id;
            if (id == idSelected) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * An item counts as downloaded if its id is 0, if it is the slot default, or if its file is in
     * the folder. File.list() returns null when the folder is absent, and getExist then reports
     * false. For example, fileName "a.mp3" matches a folder entry "A.MP3", because the match trims
     * and ignores case.
     */
    private void initStatusOfDownloadFileList() {
        File file = new File(patchSaveTMP);
        String str[] = file.list();
        for (DownloadedAzanItem item : soundList) {
            item.downloadStatus = (item.id == 0 || item.id == defaultIdOfSubjectSound || getExist(str, item.fileName)) ? DOWNLOADED_FILE : NO_DOWNLOADED_FILE;
        }
    }

    private boolean getExist(String[] list, String value) {

        boolean exist = false;
        value = value.trim();
        for (int i = 0; list != null && i < list.length; i++) {
            String Val = list[i].trim();
            if (Val.equalsIgnoreCase(value)) {
                exist = true;
                break;
            }

        }
        return exist;

    }

    /**
     * In multi-select mode a tap only toggles the item. Otherwise any preview stops. A regular
     * item that is not downloaded starts a download instead of being selected. Any other item
     * becomes the only selected one, and an item with id 0 also opens the ringtone picker.
     */
    @Override
    public void onClickSoundListener(SoundAdapter.SoundViewHolder soundViewHolder, int position) {
        if (isMultiSelect)
            multiSelect(position);
        else {
            stopPlaySound();
            DownloadedAzanItem soundItem = soundList.get(position);
            boolean isRandomAzan;
            if (subjectSoundMode == MOAZEN_VALUE) {
                isRandomAzan = soundItem.id == RANDOM_ID_MOAZEN;
            } else {
                isRandomAzan = soundItem.id == RANDOM_ID_REMIND;
            }

            // Items with id 0 and random items skip the download check.
            if (soundItem.id != 0 && !isRandomAzan && soundItem.downloadStatus != DOWNLOADED_FILE) {
                gotoDownload(position);
                return;
            }

            unActiveAllItems();
            soundList.get(position).selected = true;
            soundAdapter.notifyDataSetChanged();

            if (soundItem.id == 0) {
                //Get Sound to User
                manageGetSoundUser();
            }
        }
    }

    /**
     * Both id lists are created here before multiSelect adds to them, and again in
     * closeAzanActionMode.
     */
    @Override
    public void onLongClickSoundListener(SoundAdapter.SoundViewHolder soundViewHolder, int position) {
        if (!isMultiSelect) {
            deleteSelectIds = new ArrayList<>();
            downloadSelectIds = new ArrayList<>();

            isMultiSelect = true;
            actionMode_azan.setVisibility(View.VISIBLE);

            soundAdapter.setMultiSelect(true);
            multiSelect(position);
        }
    }

    /**
     * The play, stop or download action does not run now. It runs in onAnimationEnd once the scale
     * animation on the icon finishes, using the clickPosition stored here.
     */
    @Override
    public void onClickSoundPlayImage(SoundAdapter.SoundViewHolder soundViewHolder, int position) {
        if (isMultiSelect) {
            onClickSoundListener(soundViewHolder, position);
        } else {
            this.clickPosition = position;
            setAnimationDropDownIcons(soundViewHolder.imgPlayDownload);
        }
    }

    private void manageGetSoundUser() {
        // The picker hides the silent and default entries and lists all ringtone types. A mode
        // that is neither 1 nor 2 launches nothing. The host context must be an AppCompatActivity
        // for the cast to work.
        Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);

        if (subjectSoundMode == MOAZEN_VALUE) {
            ((AppCompatActivity) mContext).startActivityForResult(i, SoundFragment.RangeAzan + indexSubjectSound);
        } else if (subjectSoundMode == REMIND_VALUE) {
            ((AppCompatActivity) mContext).startActivityForResult(i, SoundFragment.RangeRemind + indexSubjectSound);
        }
    }


    /**
     * buttonMode is worked out before posting and captured by the Runnable. The dialog is built on
     * the main looper and reports back through behaviorDialogConfirmPressed.
     */
    private void manageAlert(String alertMessage) {
        if (isActive) {
            Context context = mContext;
            int buttonMode = (alertStatus == DELETE_ITEMS) ? 0 : 1;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BehaviorDialog b1 = new BehaviorDialog(requireActivity());
                    b1.resultListener = SoundFragment.this;
                    b1.buttonMode = buttonMode;
                    b1.setMessage(context.getString(R.string.information_str), alertMessage);
                    b1.show2();
                }
            });
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int type) {
        // Only the delete alert acts on confirm; the type argument is not read.
        if (alertStatus == DELETE_ITEMS)
            deleteSoundList();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean closePopUp) {

    }

    /**
     * Runs in three steps. First, a preview is stopped if the playing item is being deleted.
     * Second, each selected id's file is removed from the folder and statuses are re-scanned.
     * Third, if the selected item is no longer downloaded, selection moves to the item with id 1
     * (DEFAULT_ID_MOAZEN or DEFAULT_ID_REMIND), or to position 0 if there is none. For example,
     * deleting the selected item with id 7 sets its status to NO_DOWNLOADED_FILE, so selection
     * jumps to id 1.
     */
    private void deleteSoundList() {

        for (int soundId : deleteSelectIds) {
            // The indexPlay check keeps soundList.get from being called with -1.
            if (indexPlay != -1 && soundId == soundList.get(indexPlay).id) {
                stopPlaySound();
                setAllListItemStop();
                break;
            }
        }

        if (!deleteSelectIds.isEmpty()) {
            for (int i = 0; i < deleteSelectIds.size(); i++) {
                for (DownloadedAzanItem item : soundList) {
                    int id = deleteSelectIds.get(i);
                    if (id == item.id) {
                        String fileName = item.fileName;
                        String filePatch = patchSaveTMP + "/" + fileName;
                        File file = new File(filePatch);
                        if (file.exists())
                            file.delete();

                    }
                }
            }

            // Statuses must be refreshed before checking the selected item, or that item would
            // still read as downloaded.
            initStatusOfDownloadFileList();
            int idSelectedItem = getIdOfSelectedItem();
            int indexOfSelectedItem = getPositionOfItem(soundList, idSelectedItem);

            //this call when default sound delete
            DownloadedAzanItem item = soundList.get(indexOfSelectedItem);
            if (item.downloadStatus == NO_DOWNLOADED_FILE) {
                unActiveAllItems();
                if (subjectSoundMode == MOAZEN_VALUE)
                    indexOfSelectedItem = getPositionOfItem(soundList, DEFAULT_ID_MOAZEN);
                else
                    indexOfSelectedItem = getPositionOfItem(soundList, DEFAULT_ID_REMIND);

                soundList.get(indexOfSelectedItem).selected = true;
                recyclerView.scrollToPosition(indexOfSelectedItem);
            }

            closeAzanActionMode();
            soundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the id of the first selected item, or 0 when none is selected.
     */
    private int getIdOfSelectedItem() {
        int id = 0;
        for (DownloadedAzanItem item : soundList) {
            if (item.selected) {
                id = item.id;
                break;
            }
        }
        return id;
    }

    private void unActiveAllItems() {
        for (DownloadedAzanItem item : soundList)
            item.selected = false;
    }

    /**
     * Items with id 0, id 1 (the DEFAULT_ID constants) or id -1 cannot be picked. Long-pressing
     * one of them leaves the action bar open with both counters at 0. Downloaded items toggle in
     * the delete set and the others in the download set. Action mode closes once both sets are
     * empty.
     */
    private void multiSelect(int position) {

        DownloadedAzanItem item = soundList.get(position);

        if (subjectSoundMode == MOAZEN_VALUE) {
            if (item.id == 0 || item.id == DEFAULT_ID_MOAZEN || item.id == RANDOM_ID_MOAZEN)
                return;
        } else if (item.id == 0 || item.id == DEFAULT_ID_REMIND || item.id == RANDOM_ID_REMIND)
            return;

        if (actionMode_azan.getVisibility() == View.VISIBLE) {
            if (item.downloadStatus == DOWNLOADED_FILE) {
                if (deleteSelectIds.contains(item.id)) {
                    // Integer.valueOf makes List.remove drop the id by value; remove(int) would
                    // treat it as a position.
                    deleteSelectIds.remove(Integer.valueOf(item.id));
                } else
                    deleteSelectIds.add(item.id);
                deleteCounter.setText(String.valueOf(deleteSelectIds.size()));
                soundAdapter.setSelectedDeleteIds(deleteSelectIds);

            } else if (item.downloadStatus == NO_DOWNLOADED_FILE) {
                if (downloadSelectIds.contains(item.id)) {
                    downloadSelectIds.remove(Integer.valueOf(item.id));
                } else
                    downloadSelectIds.add(item.id);
                downloadCounter.setText(String.valueOf(downloadSelectIds.size()));
                soundAdapter.setSelectedDownloadIds(downloadSelectIds);
            }

            // The last deselection closes action mode, which also resets both counters.
            if (deleteSelectIds.size() == 0 && downloadSelectIds.size() == 0)
                closeAzanActionMode();
        }
    }

    /**
     * Delete asks for confirmation first. Download starts at once for every id in
     * downloadSelectIds.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.close_action_mode) {
            closeAzanActionMode();
        } else if (viewId == R.id.delete_action_mode) {
            showConfirmDialogDelete();
        } else if (viewId == R.id.download_action_mode) {
            initDownloadSoundList();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlaySound();
    }

    /**
     * isPlaying becomes true only here, so stopPlaySound does nothing for a player that never
     * reached this point.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        isPlaying = true;
        mediaPlayer.start();
    }

    /**
     * Releases and clears the player, stops the call-state listener, and clears the playing flag
     * of the item at clickPosition. Calls while nothing is playing are no-ops.
     */
    private void stopPlaySound() {
        if (isPlaying) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
            isPlaying = false;

            if (phoneCallState != null)
                phoneCallState.stopListening();

            if (clickPosition != -1)
                soundList.get(clickPosition).playing = false;
        }
    }

    /**
     * New empty lists are given to the adapter, so any old references there no longer change.
     */
    private void closeAzanActionMode() {
        actionMode_azan.setVisibility(View.GONE);
        isMultiSelect = false;
        deleteSelectIds = new ArrayList<>();
        downloadSelectIds = new ArrayList<>();

        soundAdapter.setSelectedDeleteIds(deleteSelectIds);
        soundAdapter.setSelectedDownloadIds(downloadSelectIds);
        deleteCounter.setText("0");
        downloadCounter.setText("0");
        soundAdapter.setMultiSelect(false);
        soundAdapter.notifyDataSetChanged();
    }

    private void setAllListItemStop() {
        for (DownloadedAzanItem item : soundList)
            item.playing = false;
    }

    private void setAnimationDropDownIcons(View v) {
        v.startAnimation(scale);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * isPlaying and indexPlay are copied before stopPlaySound resets them. This lets tapping the
     * item that is already playing act as a stop. For example, tapping 3 while 3 plays just stops
     * it, and tapping 5 while 3 plays stops 3 and starts 5. An item with id 0 opens the picker and
     * an item that is not downloaded is downloaded.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        boolean isPlayingItemClicked = (isPlaying);
        int indexPlayItemClicked = indexPlay;

        indexPlay = -1;
        stopPlaySound();
        setAllListItemStop();

        // clickPosition was set in onClickSoundPlayImage before the animation started.
        if (soundList.get(clickPosition).id == 0) {
            manageGetSoundUser();
        } else if (soundList.get(clickPosition).downloadStatus == NO_DOWNLOADED_FILE) {
            gotoDownload(clickPosition);
        } else if (soundList.get(clickPosition).downloadStatus == DOWNLOADED_FILE) {

            if (isPlayingItemClicked && (indexPlayItemClicked == clickPosition)) {
                indexPlay = -1;
            } else {
                soundList.get(clickPosition).playing = true;
                play(clickPosition);
            }
        }
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The slot's default id plays a bundled raw resource; every other id plays its file from
     * patchSaveTMP.
     */
    private void play(int index) {

        indexPlay = index;
        int defId = 0;
        if (subjectSoundMode == MOAZEN_VALUE)
            defId = AppPreferences.defaultOnFlags[indexSubjectSound];
        else if (subjectSoundMode == REMIND_VALUE)
            defId = AppPreferences.remindDefaults[indexSubjectSound];

        int idItem = soundList.get(index).id;
        if (idItem == defId) {
            if (subjectSoundMode == MOAZEN_VALUE)
                prepareMediaPlayer(R.raw.moazenzade, true);
            else if (subjectSoundMode == REMIND_VALUE)
                prepareMediaPlayer(R.raw.rabanaa, true);
        } else {
            prepareMediaPlayer(index, false);
        }
    }

    /**
     * index means a raw resource id when isRaw is true, and a soundList position otherwise.
     */
    private void prepareMediaPlayer(int index, boolean isRaw) {
        try {
            if (isRaw) {
                mediaPlayer = MediaPlayer.create(mContext, index);
            } else {
                // a failure while setting the data source is logged and ends the preview
                try {
                    String filePatch = patchSaveTMP + "/" + soundList.get(index).fileName;
                    File file = new File(filePatch);
                    // If the file is missing, nothing is created and no preview starts.
                    if (!file.exists()) {
                        return;
                    }

                    // The stream is closed once setDataSource returns; MediaPlayer allows the
                    // descriptor to be closed at that point.
                    try (FileInputStream fis = new FileInputStream(file)) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(fis.getFD());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    soundList.get(index).playing = false;
                    return;
                }
            }
            mediaPlayer.setOnCompletionListener(SoundFragment.this);
            mediaPlayer.setOnPreparedListener(SoundFragment.this);

            // MediaPlayer.create returns a player that is already prepared, so onPrepared is
            // called directly to start playback.
            if (isRaw)
                onPrepared(mediaPlayer);
            else
                mediaPlayer.prepare();
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            // The call-state monitor is created on the first preview, then reused and started
            // again for every preview.
            if (phoneCallState == null) {
                phoneCallState = new PhoneCallStateMonitor(audioManager, onFocusChangeListener(audioManager));
            }
            phoneCallState.startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onToolbarFirstIconClick() {
        manageFilterClick();
    }

    @Override
    public void onToolbarBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * Stops the preview when focus is lost for a moment while the phone is in ringtone mode;
     * frequency is not read.
     */
    private PhoneCallStateMonitor.AudioFocusListener onFocusChangeListener(final AudioManager audioManager) {
        return new PhoneCallStateMonitor.AudioFocusListener() {
            @Override
            public void onTimeChanged(int focusChange, int frequency) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    int audioMode = audioManager.getMode();
                    if (audioMode == AudioManager.MODE_RINGTONE) {
                        stopPlaySound();
                        soundAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    /**
     * Builds two options, alphabetical and downloaded, and places the popup using the filter
     * icon's screen position and height.
     */
    private void manageFilterClick() {
        String[] items = mContext.getResources().getStringArray(R.array.entries_list_sort_sound);

        TextView filterView = currView.findViewById(R.id.firstIcon);
        SelectionState selectionState0 = new SelectionState(items[ALPHABET_SORT]);
        SelectionState selectionState1 = new SelectionState(items[DOWNLOADED_SORT]);
        ArrayList<SelectionState> selectionStates = new ArrayList<>(Arrays.asList(selectionState0, selectionState1));

        int[] location = new int[2];
        filterView.getLocationOnScreen(location);

        FilterPopup filterPopup = new FilterPopup(mContext, currView, this);
        filterPopup.show(selectionStates, location, filterView.getHeight(), false, 1);
    }

    @Override
    public void onItemFilterPopupClick(int filterType) {
        manageFilterItemClick(filterType);
    }

    private void manageFilterItemClick(int filterType) {
        // Sorts soundList in place with a Collator for the default locale. Positions stored
        // earlier, such as indexPlay, keep their numbers after the reorder.
        Collator collator = Collator.getInstance();
        Collections.sort(soundList, new SoundSortComparator(filterType, collator));
        soundAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onCloseFilterPopup() {

    }

    /**
     * Turns each selected id into a DownloadItem of id and fileName, in selection order. The ==
     * test unboxes the Integer, so values are compared, not references.
     */
    private void initDownloadSoundList() {
        ArrayList<DownloadItem> downloadSoundItems = new ArrayList<>();

        for (int i = 0; i < downloadSelectIds.size(); i++) {
            for (int j = 0; j < soundList.size(); j++) {
                DownloadedAzanItem downloadedAzanItem = soundList.get(j);
                if (downloadSelectIds.get(i) == downloadedAzanItem.id) {
                    DownloadItem downloadItem = new DownloadItem(downloadedAzanItem.id, downloadedAzanItem.fileName);
                    downloadSoundItems.add(downloadItem);
                    break;
                }
            }
        }

        downloadSelectIds.clear();
        getDownloadSound().setListener(this);
        getDownloadSound().runDownload(subjectSoundMode, downloadSoundItems);

        closeAzanActionMode();
    }

    /**
     * Re-scans the folder, so finished downloads show as downloaded.
     */
    @Override
    public void onDownloadFinish() {
        initStatusOfDownloadFileList();
        soundAdapter.notifyDataSetChanged();
    }

    /**
     * Created on first use and added once as an observer of this fragment's lifecycle.
     */
    private DownloadSound getDownloadSound() {
        if (downloadSound == null) {
            downloadSound = new DownloadSound(mContext);
            getLifecycle().addObserver(downloadSound);
        }
        return downloadSound;
    }

    /**
     * Starts a one-item download through the same DownloadSound and finish callback as a bulk
     * download.
     */
    private void gotoDownload(int position) {
        ArrayList<DownloadItem> downloadItems = new ArrayList<>();
        int id = soundList.get(position).id;
        String link = soundList.get(position).name;
        String fileName = soundList.get(position).fileName;
        DownloadItem downloadItem = new DownloadItem(id, fileName);
        downloadItems.add(downloadItem);

        getDownloadSound().setListener(this);
        getDownloadSound().runDownload(subjectSoundMode, downloadItems);
    }

    /**
     * Switches to the other message when the currently selected item is one of those being
     * deleted.
     */
    private void showConfirmDialogDelete() {
        alertStatus = DELETE_ITEMS;
        int idOfSelectedItem = getIdOfSelectedItem();
        String deleteMessage = mContext.getString(R.string.deleteAlert);

        for (int i : deleteSelectIds) {
            if (i == idOfSelectedItem) {
                deleteMessage = mContext.getString(R.string.deleteAlertAzan);
                break;
            }
        }

        manageAlert(deleteMessage);
    }

    /**
     * Returns true when it used the back press to close action mode, and false otherwise.
     */
    public boolean manageBackPressed() {
        if (actionMode_azan.getVisibility() == View.VISIBLE) {
            closeAzanActionMode();
            return true;
        } else
            return false;
    }

    /**
     * Saves the selected id for the slot. A non-zero id is always saved. Id 0 is saved only when
     * AppPreferences.defaultCityEnName (reminder) or defaultCityName (moazen) is non-empty, and
     * that string is also stored through setPatchReAt or setPatchAzAt.
     */
    private void onFragmentClosed() {
        stopPlaySound();
        int idOfSelectedItem = getIdOfSelectedItem();
        if (subjectSoundMode == REMIND_VALUE) {
            if (idOfSelectedItem == 0) {
                if (AppPreferences.defaultCityEnName.length() > 0) {
                    getPreference.setRemindId(indexSubjectSound, idOfSelectedItem);
                    getPreference.setPatchReAt(indexSubjectSound, AppPreferences.defaultCityEnName);
                }
            } else
                getPreference.setRemindId(indexSubjectSound, idOfSelectedItem);
        } else if (subjectSoundMode == MOAZEN_VALUE) {
            if (idOfSelectedItem == 0) {
                if (AppPreferences.defaultCityName.length() > 0) {
                    getPreference.setAzanId(indexSubjectSound, idOfSelectedItem);
                    getPreference.setPatchAzAt(indexSubjectSound, AppPreferences.defaultCityName);
                }
            } else {
                getPreference.setAzanId(indexSubjectSound, idOfSelectedItem);
            }
        }
    }

    /**
     * Runs on every stop, so the selection is saved each time the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        onFragmentClosed();
    }
}
