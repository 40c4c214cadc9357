package app.news.related;

import com.prilavel.news.relatednews.adapter.AdapterRelatedNews;

import network.ResponseCallback;

/**
 * Handles related news item clicks and related news responses.
 */
public final class RelatedNewsSelector implements AdapterRelatedNews.OnItemClickListener, ResponseCallback {
    public RelatedNewsListener listener;

    /**
     * Called with the url of the related news item the user clicked.
     */
    public interface RelatedNewsListener {
        void onClickRelatedNewsItem(String url);
    }

}
