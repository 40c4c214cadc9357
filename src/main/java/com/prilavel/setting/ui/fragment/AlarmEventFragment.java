/*
 * Settings screen for alarm events with two rows: one opens the system ringtone picker and the
 * other opens a volume dialog. The view and its click wiring are built once, and both the toolbar
 * back button and a back-view click hand off to the activity's back handling.
 */
package com.prilavel.setting.ui.fragment;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.dialog3.VolumeReminderDialog;

public class AlarmEventFragment extends BaseFragment implements View.OnClickListener, ToolbarBackListener {


    public static Fragment newInstance() {
        return new AlarmEventFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, toolbar and listener setup run only while currView is null, so later calls
        // return the view already built instead of wiring listeners again.
        if (currView == null) {
            setLayoutView(R.layout.setting_alarm_event, inflater, container);
            initHeader();
            initClicked();
        }
        return currView;
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.Ma_Warning_Event);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void initClicked() {
        int[] ids = {R.id.Voice_Warning_Event_Rl, R.id.Voice_Long_RL};
        for (int i = 0; i < ids.length; i++) {
            currView.findViewById(ids[i]).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.Voice_Warning_Event_Rl:
                manageSelectRingTone();
                break;
            case R.id.Voice_Long_RL:
                manageSelectVolume();
                break;
            // Back is handled here as well as in onToolbarBackClick; getActivity() is null once
            // the fragment is detached, and the check keeps that case from crashing.
            case R.id.header_action_navigation_back:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
        }
    }

    private void manageSelectVolume() {
        VolumeReminderDialog volumeReminderDialog = new VolumeReminderDialog(requireActivity());
        volumeReminderDialog.show2();
    }


    /**
     * Lists every ringtone type but hides the silent and default entries. The request is started
     * from the activity with code 10, so the picked ringtone arrives in the activity's
     * onActivityResult, not this fragment's.
     */
    private void manageSelectRingTone() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_remind_note));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        getActivity().startActivityForResult(intent, 10);
    }

    @Override
    public void onToolbarBackClick() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }
}
