/*
 * Opens the support screen on a tab and type taken from the launching intent's data URI.
 * initBundle parses the URI into currentTab and type, and showMainSupportFragment then passes both
 * to MainSupportFragment, which replaces the container content.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.support.ui.parent.MainSupportFragment;

public class SupportActivity extends BaseActivity {
    public static final int SUPPORT_PAGE = 0;
    public static final int QUESTION_PAGE = 1;

    /**
     * Defaults used when there is no data URI or parsing stops early.
     */
    private String type = "";
    private int currentTab = QUESTION_PAGE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_Support");
        initBundle();
        showMainSupportFragment();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Uri uri = intent.getData();

        if (uri != null) {
            String id = uri.toString();
            currentTab = SupportActivity.QUESTION_PAGE;
            if (id.contains("&")) {
                try {
                    String[] parts = id.split("&");
                    String part1 = parts[0];
                    String part2 = parts[1];
                    String[] slug = part1.split("=");
                    currentTab = Integer.parseInt(slug[1]);
                    String[] slug2 = part2.split("=");
                    type = slug2[1];
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // A missing or non-numeric value keeps the values not yet read at their defaults.
                }
            } else {
                // Without "&", the value after the first "=" is the tab. Any failure falls back to
                // SUPPORT_PAGE, whereas the "&" branch keeps QUESTION_PAGE.
                try {
                    String[] slug = id.split("=");
                    currentTab = Integer.parseInt(slug[1]);
                } catch (Exception e) {
                    currentTab = SupportActivity.SUPPORT_PAGE;
                }
            }
        }
    }

    private void showMainSupportFragment() {
        switchFragment(MainSupportFragment.newInstance(currentTab, type));
    }

    private void switchFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, fragment, "");

        // Asynchronous commit; the fragment is attached later on the main thread.
        transaction.commit();
    }
}
