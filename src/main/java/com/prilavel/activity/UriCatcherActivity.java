/*
 * Opens a link handed over by a home-screen shortcut. onCreate reads a URI and a card name from
 * the extras and, when a card with that name is found in the card database, replaces the URI with
 * a link derived from the card. It then hands the URI to AppLauncher. The activity finishes when
 * neither a card nor a URI is available, when any step throws, or when the launcher returns status
 * 1. The three public callbacks also just finish it.
 */
package com.prilavel.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.badesaba.play.R;

import app.city.AnalyticsTracker;
import app.launcher.AppLauncher;
import app.cache.DayInfoMapper;
import app.tour.TourConfig;
import app.cards.CardDatabase;
import home.cards.CardItem;

public class UriCatcherActivity extends AppCompatActivity {

    public final static String SHORTCUT_KEY = "cartUri";
    public final static String SHORTCUT_NAME_KEY = "cartName";
    private String uri;
    private String cardName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            initBundle();
            CardItem cardInfo = null;
            // initBundle always assigns both fields, at least to "", so these checks never see
            // null.
            if (!cardName.isEmpty())
                cardInfo = getCardInfo(cardName);
            if (cardInfo != null || !uri.isEmpty()) {
                // A found card takes precedence over the shortcut's own URI.
                if (cardInfo != null)
                    uri = getCardLink(cardInfo);
                openUri();
            } else {
                Toast.makeText(this, getString(R.string.cardInfoNotFoundInShortCut),
                        Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Matches cardName with SQL LIKE as a bound argument, so "%" and "_" in a name still act as
     * wildcards. Only the first matching row is read, and the result is null when there is none. A
     * row is mapped to CardItem through DayInfoMapper.
     */
    private CardItem getCardInfo(String cardName) {

        CardDatabase cardTable = CardDatabase.getInstance(UriCatcherActivity.this);
        String query = "Select * from card where cardName like ?";
        SQLiteDatabase database = cardTable.getDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{cardName});
        cursor.moveToFirst();
        TourConfig cardEntity = null;
        if (cursor.getCount() > 0)
            cardEntity = cardTable.readCard(cursor);
        cursor.close();
        return cardEntity != null ? new DayInfoMapper().fromSource(cardEntity) : null;

    }

    @NonNull
    private String getCardLink(@NonNull CardItem cardInfo) {
        String url;

        // Cards titled "small" carry their link in tag. User parameters are appended after "?",
        // or "&" when the link already has a query, only for links containing "http" on favorite cards.
        if ("small".equals(cardInfo.getTitle())) {
            url = cardInfo.tag;
            if (url.contains("http") && cardInfo.favorite)
                url += (url.contains("?") ? "&" : "?") + AnalyticsTracker.getInstance().getQueryParams(UriCatcherActivity.this);
        } else {
            // Other cards map by description to fixed app links. An unknown description yields "",
            // which is still passed to openUri.
            switch (cardInfo.description) {
                case "eventCard":
                    url = "badesaba://showremind?";
                    break;
                case "occasionCard":
                    url = "badesaba://SearchEvent?tab=1";
                    break;
                case "oghatCard":
                    url = "badesaba://showPrayTime?";
                    break;
                default:
                    url = "";
                    break;
            }
        }

        return url;
    }

    private void initBundle() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Absent keys read as "".
            uri = bundle.getString(SHORTCUT_KEY, "");
            cardName = bundle.getString(SHORTCUT_NAME_KEY, "");
        } else {
            uri = "";
            cardName = "";
        }
    }

    private void openUri() {

        AppLauncher launcher = new AppLauncher(this);
        // Status 1 finishes and 2 calls showError. Any other value leaves the activity open; the
        // callbacks below each finish it.
        int status = launcher.handleUrl(uri, this).position;
        switch (status) {
            case 1:
                finish();
                break;
            case 2:
                showError();
                break;
        }
    }

    public void onCancelDownloadCheckUri() {
        finish();
    }

    public void onFinishedDialogCheckUri() {
        finish();
    }

    private void showError() {

    }

    public void onDownloadErrorCheckUri() {
        finish();
    }
}
