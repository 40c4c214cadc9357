/*
 * Fetches the items related to one piece of content and shows them as a horizontal list in a page
 * section that stays hidden unless items arrive. load() records the context and section, hides the
 * section and starts the request, passing this object to ApiObserver as its ResponseCallback;
 * onSuccess and onError then set visibility on the main thread.
 */
package app.news.related;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.news.relatednews.adapter.AdapterRelatedNews;
import com.prilavel.news.relatednews.model.RelatedNewsJson;

import java.util.List;

import app.config2.UrlKey;
import app.endpoint.UrlEndpoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;

/**
 * Handles related news item clicks and related news responses.
 */
public final class RelatedNewsSelector implements AdapterRelatedNews.OnItemClickListener, ResponseCallback {
    public RelatedNewsListener listener;
    /**
     * load() sets context and section and the callbacks read them, so a response handled before
     * load() finds section null and is ignored.
     */
    public Context context;
    public View section;

    public RelatedNewsSelector(RelatedNewsListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the related-news server for the items related to the one with this hash; the section
     * of the page stays hidden until some arrive.
     */
    public void load(Context context, View page, String hash) {
        this.context = context;
        // The page may not contain this section view, so every later use checks for null.
        this.section = page.findViewById(R.id.showtext_announcement_related_news_ll);
        if (section != null)
            section.setVisibility(View.GONE);
        // A string key, not a URL, selects the service through UrlEndpoint. subscribeOn(io) keeps
        // the call off the main thread, and observeOn(mainThread) lets the callbacks touch views.
        UrlEndpoint.getOrCreate(UrlKey.RELATED_NEWS_URL_KEY.key).create(APIInterface.class).callRelatedNews(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, "relatedNews"));
    }

    @Override
    public void onSuccess(Object data, int responseCode, String requestTag) {
        if (!(data instanceof RelatedNewsJson) || section == null)
            return;
        List items = ((RelatedNewsJson) data).getData();
        // Null or empty data leaves the section hidden, as load() set it.
        if (items == null || items.isEmpty())
            return;
        // Each success builds a new adapter and layout manager, replacing any list shown before.
        RecyclerView list = section.findViewById(R.id.showtext_announcement_related_news_rv);
        AdapterRelatedNews adapter = new AdapterRelatedNews(context, items);
        adapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        section.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(List errors, int responseCode, String requestTag) {
        if (section != null)
            section.setVisibility(View.GONE);
    }

    public interface RelatedNewsListener {
        void onClickRelatedNewsItem(String url);
    }

}
