/*
 * Shows the saved notes in a RecyclerView and lets the user search them, open one, add one, or
 * open a more menu. The fragment asks NoteListViewModel for the full or the filtered list. The
 * results arrive through observer holders at the static handle hooks, which rebuild the adapter
 * each time. Search mode is tracked only by the search bar's visibility. It is entered from the
 * more menu while the add button shows and left by cancel or back, which hide the keyboard and
 * clear the text. Searches need at least three characters, and emptying the field reloads the
 * whole list.
 */
package com.prilavel.eventnote.ui.note.list;

import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.WizardScreenObserver;
import observers.ObserverDispatcher;

import app.util.KeyboardUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;

import app.filter.FilterPopup;
import u6.SelectionState;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarFirstIconListener;
import app.ui.common.ToolbarView;
import calendar.model.Attachment;

import java.util.ArrayList;
import java.util.List;

public class NoteListFragment extends BaseMVVMFragment<NoteListViewModel> implements View.OnClickListener, FilterPopup.FilterPopupListener, ToolbarBackListener, NoteAdapter.NoteClickListener, TextView.OnEditorActionListener, ToolbarFirstIconListener {

    /**
     * Item indices that the more menu reports to onItemFilterPopupClick.
     */
    private static final int SEARCH_POSITION = 0;
    private static final int BACKUP_POSITION = 1;
    /**
     * Shorter text is refused on the keyboard search action and does not change the list while
     * typing.
     */
    private static final int MIN_SEARCH_CHAR = 3;
    private RecyclerView recyclerViewNote;
    private FloatingActionButton newNoteFab;

    private TextView tvEmptyList;
    private View llSearch;
    private EditText searchEditText;
    private TextView tvClearSearch;
    private TextView tvCancelSearch;
    private TextView imgOptionMenu;

    private KeyboardUtils keyBoardManager;
    public NoteAdapter mAdapter = null;

    /**
     * The text is cleared only when it is not empty. Each text change runs the watcher, and
     * clearing the text there reloads the full list.
     */
    private void closeSearchMode() {
        tvClearSearch.setVisibility(View.GONE);
        if (!searchEditText.getText().toString().isEmpty())
            searchEditText.setText("");
        newNoteFab.show();
    }


    private void findView() {
        recyclerViewNote = currView.findViewById(R.id.note_rv);
        newNoteFab = currView.findViewById(R.id.fab_new_note);
        llSearch = currView.findViewById(R.id.include_search);
        searchEditText = currView.findViewById(R.id.event_note_search_et);
        tvClearSearch = currView.findViewById(R.id.tv_clear_search);
        tvCancelSearch = currView.findViewById(R.id.tv_cancel_search);
        tvEmptyList = currView.findViewById(R.id.fragment_note_list_message_empty_tv);
        imgOptionMenu = currView.findViewById(R.id.firstIcon);
    }

    /**
     * The add button's visibility doubles as the guard: if the button is already hidden, nothing
     * happens.
     */
    private void openSearchMode() {
        if (newNoteFab.isShown()) {
            llSearch.setVisibility(View.VISIBLE);
            keyBoardManager.showKeyboard(llSearch);
            newNoteFab.hide();
        }
    }

    /**
     * Back first leaves search mode if the search bar shows; only a back with the bar hidden
     * closes the screen.
     */
    private void pressBack() {

        if (llSearch.getVisibility() == View.VISIBLE) {
            llSearch.setVisibility(View.GONE);
            keyBoardManager.hideKeyboard(searchEditText);
            closeSearchMode();
        } else {
            back();
        }
    }

    /**
     * A new adapter is built for every result, full or filtered. The empty message shows exactly
     * when the given list is empty.
     */
    private void setAdapter(List<Attachment> noteList) {

        if (!noteList.isEmpty()) {
            mAdapter = new NoteAdapter(mContext, noteList, NoteListFragment.this);
            recyclerViewNote.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewNote.setAdapter(mAdapter);
            tvEmptyList.setVisibility(View.GONE);
        } else {
            mAdapter = new NoteAdapter(mContext, noteList, NoteListFragment.this);
            recyclerViewNote.setAdapter(mAdapter);
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    private void setClick() {

        newNoteFab.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(searchTextWatcher());
        tvCancelSearch.setOnClickListener(this);
        tvClearSearch.setOnClickListener(this);
    }

    private void setHeader() {
        ToolbarView view = new ToolbarView();
        view.setView(currView);
        view.title = mContext.getString(R.string.note_list_title);
        view.firstIconText = getString(R.string.bs_more);
        view.secondIconText = getString(R.string.leftMenu);
        view.firstIconListener = this;
        view.backListener = this;
        view.refreshSafely();
    }

    private void showMoreItem(ArrayList<SelectionState> settingMenu) {
        int[] location = new int[2];
        imgOptionMenu.getLocationOnScreen(location);
        FilterPopup logPopupUp = new FilterPopup(mContext, currView, this);
        logPopupUp.popupWidth = (int) mContext.getResources().getDimension(R.dimen.log_popup_up_width);
        // The popup is placed relative to the more icon, using its on-screen position and its
        // height.
        logPopupUp.show(settingMenu, location, imgOptionMenu.getHeight(),false,1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab_new_note) {
            mViewModel.addNewNote();
        } else if (id == R.id.tv_cancel_search) {
            llSearch.setVisibility(View.GONE);
            keyBoardManager.hideKeyboard(llSearch);
            closeSearchMode();
        } else if (id == R.id.tv_clear_search) {
            // Setting empty text goes through the watcher, which then reloads the full list.
            searchEditText.setText("");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getText().toString().length() >= MIN_SEARCH_CHAR) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.requestSearchNoteList(v.getText().toString());
                return true;
            }
        } else {
            Toast.makeText(mContext, getString(R.string.min_search_toast), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    @Override
    public void onItemFilterPopupClick(int itemId) {
        switch (itemId) {
            case SEARCH_POSITION:
                openSearchMode();
                break;
            case BACKUP_POSITION:
                Intent intent = new Intent(mContext, SettingActivity.class);
                intent.putExtra("keyFragment", 8);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onCloseFilterPopup() {

    }

    @Override
    public void onResume() {
        // Reloading on every resume makes the list reflect database changes made while another
        // screen was shown.
        super.onResume();
        loadPage();
    }

    @Override
    public void setupView() {
        // findView must run before setClick and loadPage, because both use the views it looks up.
        // loadPage runs before the observers are attached; LiveData hands its latest value to an
        // observer when it becomes active, so the first result still reaches the list.
        keyBoardManager = new KeyboardUtils(getContext());
        findView();
        setHeader();
        setClick();
        loadPage();

        observeShowList();
        observeShowSearchList();
        observerNavigator();
        observeShowList();
        observeShowMoreMenu();
    }

    @Override
    public void onToolbarBackClick() {
        pressBack();
    }

    @Override
    public void onToolbarFirstIconClick() {
        mViewModel.onMoreClick();
    }

    @Override
    public void OnNoteListClick(Long id) {
        mViewModel.onNoteOpenClick(id);
    }

    /**
     * Uses the same search bar visibility test as pressBack.
     */
    public boolean isSearchMode() {
        return llSearch.getVisibility() == View.VISIBLE;
    }

    @Override
    public NoteListViewModel getViewModel() {
        // The provider is scoped to this fragment, so the same NoteListViewModel is returned for
        // the fragment's lifetime.
        return new ViewModelProvider(this).get(NoteListViewModel.class);
    }

    private void loadPage() {
        mViewModel.requestNoteList();
    }

    public static Fragment newInstance() {
        return new NoteListFragment();
    }

    // Hooks the observer holders call.
    public static void handleShowList(NoteListFragment fragment, List noteList) { fragment.setAdapter(noteList); }

    public static void handleSearchList(NoteListFragment fragment, List noteList) { fragment.setAdapter(noteList); }

    public static void handleShowMoreMenu(NoteListFragment fragment, ArrayList settingMenu) { fragment.showMoreItem(settingMenu); }

    /**
     * Every screen the view model navigates to is switched in with changeFragment and true.
     */
    public static void handleNavigator(NoteListFragment fragment, Fragment screen) { fragment.changeFragment(screen, true); }

    private void observeShowList() {
        mViewModel.getShowList().observe(this, new MainScreenObserver(this, 5));
    }

    private void observeShowMoreMenu() {
        mViewModel.showMoreMenu().observe(this, new WizardScreenObserver(this, 5));
    }

    private void observeShowSearchList() {
        mViewModel.getSearchNoteList().observe(this, new ObserverDispatcher(this, 3));
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new ActivityFragmentObserver(this, 4));
    }

    /**
     * Empty text reloads all notes, and three or more characters search on every change. One or
     * two characters leave the list as it was. For example, typing "abc" searches for "abc", and
     * deleting back to "ab" keeps the "abc" results shown.
     */
    private TextWatcher searchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    mViewModel.requestNoteList();
                } else if (editable.toString().length() >= MIN_SEARCH_CHAR) {
                    mViewModel.requestSearchNoteList(searchEditText.getText().toString());
                } else {
                    if (searchEditText.length() == 0)
                        closeSearchMode();
                }

                // The clear button is shown for any non-empty text but is hidden only by
                // closeSearchMode.
                if (editable.toString().length() > 0)
                    tvClearSearch.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public ViewBinding getBindView() {
        // No view binding is supplied; findView looks the views up by id instead.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_list;
    }
}
