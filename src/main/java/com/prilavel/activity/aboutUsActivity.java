/*
 * Shows either the about-us text or the help text read from packaged asset entries, under a
 * toolbar whose back button acts as the system back. onCreate sets the layout, then the toolbar,
 * then getData, which picks the content. Any data URI or an int extra "type" of 1 gives about-us,
 * and other extras give help. With no URI and no extras neither text is set, and an exception
 * falls back to about-us. About-us also shows the app version and wires the email and Instagram
 * rows to onClick.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import app.city.AssetTextReader;
import app.city.AnalyticsTracker;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

public class aboutUsActivity extends BaseActivity implements View.OnClickListener, ToolbarBackListener {
    /**
     * Asset entry paths passed to AssetTextReader with entry index 1; help reads a sibling path
     * inline.
     */
    private static final String ABOUT_FILE_PATH = "mth.da/2/2";
    private static final String ABOUT_HELP_PATH = "mth.da/2/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.about_us, "View_AboutUs");

        initHeader();

        getData();

    }

    private void getData() {
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                setTextAboutUs();
            } else {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // getInt returns 0 when "type" is absent, so such a bundle shows help.
                    int showSelector = bundle.getInt("type");
                    if (showSelector == 1)
                        setTextAboutUs();
                    else
                        setTextHelp();
                }

            }
        } catch (Exception e) {
            setTextAboutUs();
        }
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        // Uses currView, so this stays after setLayoutView in onCreate.
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.AboutUs);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void manageEmail() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_badeSaba)});
        startActivity(Intent.createChooser(emailIntent, ""));
    }

    private void setTextAboutUs() {
        TextView verTextView = currView.findViewById(R.id.version_tv);
        // Shown when the package lookup fails. The text is the edit_english label, a space and the
        // version, e.g. "<label> 11.0".
        String version = "11.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the default version text
        }
        verTextView.setText(String.format("%s %s", getString(R.string.edit_english), version));

        currView.findViewById(R.id.email_view).setOnClickListener(this);
        currView.findViewById(R.id.rlInstagram).setOnClickListener(this);

        String introText = AssetTextReader.getInstance(this).readEntry(1, ABOUT_FILE_PATH);
        ((TextView) currView.findViewById(R.id.about_tv_introduction)).setText(introText);
    }

    private void setTextHelp() {
        // Replaces the AboutUs title set in initHeader with the help title.
        AnalyticsTracker.getInstance().setToolbarTitle(currView, getString(R.string.help));

        String introText = AssetTextReader.getInstance(this).readEntry(1, "mth.da/2/1");
        ((TextView) currView.findViewById(R.id.about_tv_introduction)).setText(introText);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.email_view)
            manageEmail();
        else if (viewId == R.id.rlInstagram)
            openBadeSabaInstagram(this);
    }

    public void openBadeSabaInstagram(Context context) {
        // Opens the Instagram link stored in a string resource with ACTION_VIEW. startActivity
        // throws ActivityNotFoundException when no app handles it.
        Intent likeIng = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.instagram_badeSaba)));
        context.startActivity(likeIng);
    }

    @Override
    public void onToolbarBackClick() {
        onBackPressed();
    }
}
