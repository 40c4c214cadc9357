/*
 * Keeps the local azanCard table in step with the server's card list. fetchCards records the
 * version and database, then, when a network is available, requests the list through
 * CardSubscriber, which reports back to onSuccess or onError here. A non-empty reply stores the
 * version, removes cached icons of the current local cards on background threads, downloads the
 * new group icons with Glide, and replaces every row with one row per group title. Both callbacks
 * dispose the request held in disposable.
 */
package pellator;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import app.cache.ImageCache;
import app.cache.ImageLoadTarget;
import app.prefs.AppPreferences;
import app.database3.CardDatabase;
import app.settings.UrlProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import content.ServiceCategory;
import content.ServiceGroup;
import content.LocalizedTitle;
import network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.prilavel.praytimeshow.data.remote.PrayTimeApi;

import app.config2.UrlKey;
import app.util.CustomTabsHelper;
import app.header.AppHeader;

public final class AzanCardRepository implements ResponseCallback {

    /**
     * Version given to fetchCards. It is written under cardAzanVerKey after a 404 or a non-empty
     * reply.
     */
    public int cardVersion;
    /**
     * Created by onSuccess the first time an icon needs it, then reused.
     */
    public ImageCache imageCache;
    public CardDatabase database;
    /**
     * CardSubscriber adds the request's subscription here, and both callbacks dispose it.
     */
    public final CompositeDisposable disposable;
    public final Context context;

    public AzanCardRepository(Context context, UrlProvider webService) {
        this.context = context;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Sets cardVersion and database, which the callbacks use, so this must run first. Without a
     * network no request is made.
     */
    public final void fetchCards(int version) {
        this.cardVersion = version;
        this.database = CardDatabase.getInstance(this.context);
        // The service is built for the ADS_URL_KEY base address. The request runs on the IO
        // scheduler and its result is delivered on the main thread.
        if (CustomTabsHelper.isNetworkAvailable(this.context))
            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key).create(PrayTimeApi.class).getCardList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardSubscriber(this, this));
    }

    /**
     * Stores the version as an int under cardAzanVerKey.
     */
    public final void saveCardVersion(int version) {
        PreferenceWriter.putInt(AppPreferences.getInstance(this.context).preferences, "cardAzanVerKey", version);
    }

    @Override
    public final void onError(List errors, int code, String END_POINT_NAME) {
        this.disposable.dispose();
        // Only a 404 still records the version. Other failures leave the stored value as it was.
        if (code == 404) {
            this.saveCardVersion(this.cardVersion);
        }
    }

    @Override
    public final void onSuccess(Object result, int code, String END_POINT_NAME) {
        disposable.dispose();
        // The name must match the one CardSubscriber passes to ApiObserver. Any other name, or a
        // null result, leaves the table untouched.
        if ("azan_card_webservice".equals(END_POINT_NAME) && result != null) {
            List<ServiceGroup> webCard = (List) result;

            // An empty list changes nothing, not even the stored version.
            if (!webCard.isEmpty()) {

                this.saveCardVersion(cardVersion);
                ArrayList<ServiceCategory> localCard = new ArrayList<>();
                // Rows are grouped by name, which yields one card per name even though the insert
                // below writes one row per title.
                Cursor cursor = this.database.getDatabase().rawQuery("Select * from azanCard group by name", null);
                // moveToFirst followed by a loop bounded by getCount reads every row. An empty
                // cursor skips the loop.
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    localCard.add(this.database.readCard(cursor));
                    cursor.moveToNext();
                }
                cursor.close();


                // process the icons of the cards stored locally
                for (ServiceCategory card : localCard) {
                    if (card.getIcon().contains("https://")) {
                        String eiFileName = card.getIcon().substring(card.getIcon().lastIndexOf("/") + 1);

                        if (this.imageCache == null)
                            this.imageCache = new ImageCache(this.context);
                        // Each deletion runs on its own new thread, keyed by "azan_" plus the card
                        // name.
                        new Thread(new androidx.room.DeleteCachedIconTask(this.imageCache, "azan_" + card.getName(), eiFileName, 3)).start();

                    }
                }

                //Save All Group Image
                for (ServiceGroup group : webCard) {
                    // Null groups are skipped. Icons containing http are saved under "azan_" plus
                    // the group name, the same key the deletion step uses.
                    if (group != null && group.getIcon().contains("http")) {
                        if (this.imageCache == null)
                            this.imageCache = new ImageCache(this.context);
                        ImageCache cache = this.imageCache;
                        String url = group.getIcon();
                        String fileName = "azan_" + group.getName();
                        // Glide is started only while the cache's context passes isContextAlive.
                        if (cache.isContextAlive(cache.context)) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(cache.context).load(url);
                            requestBuilder.into(new ImageLoadTarget(cache, url, fileName));
                        }
                    }
                }


                //Insert into DB Group Title
                ArrayList<ServiceCategory> titles = new ArrayList<>();
                // Each group becomes one ServiceCategory per LocalizedTitle, copying the group's
                // fields and adding that title's name and language. A group with a null or empty
                // title list adds no row.
                for (ServiceGroup group : webCard) {
                    if (group != null) {
                        if (group.getTitles() != null && !group.getTitles().isEmpty()) {

                            for (LocalizedTitle title : group.getTitles()) {
                                ServiceCategory newTitle = new ServiceCategory(
                                        group.getId(),
                                        group.getType(),
                                        group.getName(),
                                        group.getLink(),
                                        group.getIcon(),
                                        group.getGmts(),
                                        group.isNew(),
                                        group.isNeedToken());
                                newTitle.setTitle(title.getName());
                                newTitle.setLanguages(title.getLanguage());
                                titles.add(newTitle);
                            }
                        }
                    }
                }
                // The whole table is cleared before the insert, so cards absent from the reply
                // disappear.
                this.database.getDatabase().execSQL("delete from azanCard");
                this.database.insertCards(titles);
            }
        }
    }

}
