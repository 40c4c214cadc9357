/*
 * Handles a shared-link Uri. It reads the page, link and title query parameters and then finishes
 * itself. When the page value equals "video_share" (case-insensitive), it shares a text built from
 * the decoded title and the link.
 */
package com.prilavel.activity;

import app.util.ShareUtils;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.launcher.UriParams;

public class ShareActivity extends AppCompatActivity {

    private static final String ID = "page";
    public static final String VideoShare_NO = "video_share";

    private static final String LINK_VIDEO = "link";
    private static final String SHARE_VIDEO_TITLE = "title";

    private String id;
    private String linkVideo;
    private String shareVideoTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle();
    }

    private void initBundle() {
        try {
            Uri uri = getIntent().getData();
            // With no Uri, the activity stays open and nothing is shared.
            if (uri != null) {
                UriParams params = new UriParams(uri);
                id = params.getParam(ID, VideoShare_NO);
                linkVideo = params.getParam(LINK_VIDEO, "");
                shareVideoTitle = params.getParam(SHARE_VIDEO_TITLE, "");
                shareVideo();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void shareVideo() {
        // finish is called before sharing. The share text is built from the fields already read,
        // so the order does not affect it.
        finish();
        if (VideoShare_NO.equalsIgnoreCase(id)) {
            // The title is URL-decoded, while the link is passed on as received.
            new ShareUtils().shareText(this, " \uD83C\uDFAC  " + Uri.decode(shareVideoTitle) + "\n" + " \uD83C\uDF10  " + linkVideo, true);
        }
    }
}
