/*
 * Posts notifications for news rows that are waiting to be shown in the current app language, then
 * refreshes widgets and the unread badge. onStartCommand hands the work to
 * showNewsNotificationsInBackground, which runs showNewsNotifications on a worker thread under a
 * class-wide lock and stops the service afterwards. showNewsNotifications reads the rows into
 * NewsDataStruct objects and routes each one either to notifySingleNews or into one combined inbox
 * notification. Both paths build RemoteViews whose text is drawn into bitmaps with a custom font
 * through createTextBitmap or buildRemoteViews. The shared paint and textHeight fields are reset
 * by each drawing path before use, and every posted row is marked shown in NewsDao before its
 * notification goes out.
 */
package com.prilavel.service;

import app.calendar.config.AppSettings;
import app.city2.NewsDataStruct;
import app.db.NewsDao;
import app.prefs.AppPreferences;
import app.widget.WidgetRefresher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;

import util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.intent.PendingIntentFactory;

import language.LanguageUtil;

import badge.BadgeHelper;

/**
 * Started service that posts notifications for pending news rows in the current locale. It does
 * all work on a worker thread started from onStartCommand and then stops itself.
 */
public class NewsNotificationService extends Service
{
    /**
     * When true, a support notification follows the news run after a one-second pause; nothing in
     * this class sets it.
     */
    public static boolean showSupport = false;
    /**
     * Directory under the app cache where picture notifications store downloaded images; it is set
     * at the start of each showNewsNotifications run, so buildRemoteViews relies on that run
     * having set it first.
     */
    public String cachePath;
    /**
     * Fetched lazily by whichever notify path runs first and then reused; createChannelBuilder
     * uses it directly, so a notify path must have filled it before calling.
     */
    public NotificationManager notificationManager;

    /**
     * Shared paint for createTextBitmap; each drawing path sets font, color and size on it and
     * recomputes textHeight before drawing, so values from a previous item do not carry over.
     */
    public Paint paint = new Paint();
    public Context context;
    /**
     * Line height in pixels for paint's current size, descent minus ascent; ascent is negative, so
     * ascent -30 and descent 8 give 38.
     */
    public float textHeight;

    public LanguageUtil languageUtil = new LanguageUtil();

    @Override
    public final IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        // Stored because the helpers read this field as their Context; the locale is switched
        // before any string or layout is read.
        context = this;
        MyApplication.changeLocaleInContext();
        final NewsDao newsDao = NewsDao.getInstance();
        // Without a DAO there are no rows to read, so the service stops at once; START_NOT_STICKY
        // keeps the system from restarting it after it is killed.
        if (newsDao == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // stopSelf is handed over as the done callback, so the service stops only after posting
        // finishes on the worker thread.
        showNewsNotificationsInBackground(context, this::stopSelf);

        return START_NOT_STICKY;
    }

    /**
     * Runs showNewsNotifications on a worker thread, one run at a time across the app, as posting
     * sleeps a second per item and loads pictures synchronously; then runs done, when given.
     */
    public final void showNewsNotificationsInBackground(final Context context, final Runnable done)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Locks on the class object, so two runs in one process, even from different
                // instances, never overlap; the second waits until the first has marked its rows
                // shown.
                synchronized (NewsNotificationService.class)
                {
                    showNewsNotifications(context);
                }
                // done runs outside the lock, after the run has finished and queued its
                // main-thread refresh.
                if (done != null)
                    done.run();
            }
        }).start();
    }

    /**
     * Blocking: call it off the main thread, because it sleeps and loads images synchronously. It
     * reads the pending rows, posts them, optionally posts the support notification, then queues
     * the widget and badge refresh on the main thread.
     */
    public final void showNewsNotifications(Context context)
    {
        this.context = context;
        // The cache directory is created on every run; mkdirs just returns false when it already
        // exists.
        cachePath = context.getCacheDir().getAbsolutePath() + "/" + "BadeSabaImage" + "/";
        new File(cachePath).mkdirs();

        final NewsDao newsDao = NewsDao.getInstance();
        String locale = getLocale();

        //read news that are waiting to be notified in the current language
        String query = "SELECT * FROM TABALE_NEWS WHERE " + "isNotify=1 and ShowNotify=0 AND read_st<>5 AND lng like '%" + locale + "%' ";
        // The locale is matched as a substring of the lng column, so a row tagged with several
        // language codes is picked up under each of them.
        Cursor cursor = newsDao.getDatabase().rawQuery(query, null);
        final int newsListSize = cursor.getCount();
        // Rows are copied into an array and the cursor is closed before any posting, so the cursor
        // is not held open while images load and the thread sleeps.
        NewsDataStruct[] newsDataStructsList = new NewsDataStruct[newsListSize];
        cursor.moveToFirst();
        for (int pos = 0; pos < newsListSize; pos++)
        {
            NewsDataStruct newsDataStruct = new NewsDataStruct();
            newsDataStruct.id = cursor.getInt(cursor.getColumnIndex("idnew"));
            // Concatenating with an empty string turns a null column into the text "null" rather
            // than a null reference; for example, a missing color later parses as "#null", fails,
            // and falls back to a default.
            newsDataStruct.title = "" + cursor.getString(cursor.getColumnIndex("title"));
            newsDataStruct.titleNotify = "" + cursor.getString(cursor.getColumnIndex("titleNotify"));
            newsDataStruct.content = "" + cursor.getString(cursor.getColumnIndex("content"));
            newsDataStruct.comment = "" + cursor.getString(cursor.getColumnIndex("comment"));
            newsDataStruct.status = Integer.toString(cursor.getInt(cursor.getColumnIndex("read_st")));
            newsDataStruct.hit = Integer.toString(cursor.getInt(cursor.getColumnIndex("send_st")));
            newsDataStruct.titleNotify = "" + cursor.getString(cursor.getColumnIndex("titleNotify"));
            newsDataStruct.date = "" + cursor.getString(cursor.getColumnIndex("date"));
            newsDataStruct.backColor = "" + cursor.getString(cursor.getColumnIndex("backColor"));
            newsDataStruct.fontColor = "" + cursor.getString(cursor.getColumnIndex("fontColor"));
            // imageLink1 keeps a real null, unlike the text fields above.
            newsDataStruct.imageLink1 = cursor.getString(cursor.getColumnIndex("imagelink1"));
            // Defaults for the optional columns read below, kept if reading them fails.
            newsDataStruct.groupType = 1;
            newsDataStruct.poll = "";
            // If any read in this block throws, the fields after it keep whatever they held
            // before, and the row is still kept.
            try
            {
                newsDataStruct.groupType = cursor.getInt(cursor.getColumnIndex("groupType"));
                newsDataStruct.poll = "" + cursor.getString(cursor.getColumnIndex("poll"));
                newsDataStruct.typeNotify = cursor.getInt(cursor.getColumnIndex("typeNotify"));
                newsDataStruct.inboxNotify = cursor.getInt(cursor.getColumnIndex("isInboxNotify")) != 0;
                newsDataStruct.newsType = cursor.getInt(cursor.getColumnIndex("newsType"));
                newsDataStruct.htmlLink = cursor.getString(cursor.getColumnIndex("htmlLink"));
                newsDataStruct.hash = cursor.getString(cursor.getColumnIndex("hash"));
                newsDataStruct.lng = cursor.getString(cursor.getColumnIndex("lng"));
                newsDataStruct.showPollPermission = cursor.getInt(cursor.getColumnIndex("showPollPermission"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            newsDataStructsList[pos] = newsDataStruct;
            cursor.moveToNext();
        }
        cursor.close();

        List<NewsDataStruct> inboxList = new ArrayList<>();

        // A lone pending row is always posted by itself, even when it is marked for the inbox.
        if (newsListSize == 1)
        {
            notifySingleNews(newsDao, newsDataStructsList[newsListSize - 1]);
        }
        else if (newsListSize > 0)
        {
            //START: separate items that needed is show as  in a single notification or as  in inbox notification.
            for (int pos = 0; pos < newsListSize; pos++)
            {
                NewsDataStruct newsDataStruct = newsDataStructsList[pos];
                try
                {
                    // Inbox rows are only collected here. Other rows post one by one with a
                    // one-second pause after each, and an exception in one row is printed and
                    // skipped so the rest still post.
                    if (newsDataStruct.inboxNotify)
                        inboxList.add(newsDataStruct);
                    else
                    {
                        notifySingleNews(newsDao, newsDataStruct);
                        Thread.sleep(1000);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            int newID;
            //END: separate items that needed is show as a  in inbox notification
            if (inboxList.size() == 1)
            {
                newID = inboxList.size() - 1;
                notifySingleNews(newsDao, inboxList.get(newID));
            }
            else if (inboxList.size() > 1)
            {
                String channelID = context.getString(R.string.news_notify_channel_id);
                String channelName = context.getString(R.string.news_notify_channel_title);

                if (notificationManager == null)
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The RTL layout is the default, and the plain one is swapped in when the current
                // language is not right-to-left.
                int layout = R.layout.notification_inbox_rtl;
                if (!languageUtil.isRtl()) layout = R.layout.notification_inbox;
                RemoteViews inboxLayoutRemoteView = new RemoteViews(context.getPackageName(), layout);

                //set colors
                inboxLayoutRemoteView.setInt(R.id.notify_inbox_rl_root, "setBackgroundColor", context.getResources().getColor(R.color.colorPrimary));
                // Sets font, anti-alias and right alignment on paint, then white at size 16 for
                // the heading. textHeight must be recomputed after each size change, because
                // createTextBitmap sizes the bitmap from it.
                applyTextStyle();
                paint.setColor(ContextCompat.getColor(context, R.color.white));
                paint.setTextSize(context.getResources().getDimension(R.dimen.public_size_16));
                textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                Bitmap title = createTextBitmap(paint, textHeight, context.getResources().getString(R.string.news_text));
                inboxLayoutRemoteView.setImageViewBitmap(R.id.notify_inbox_title, title);

                paint.setTextSize(context.getResources().getDimension(R.dimen.public_size_12));
                textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                // Stays null, so the combined notification sets only a big content view.
                RemoteViews customImage = null;
                int items[] = {
                        R.id.notify_inbox_message_first,
                        R.id.notify_inbox_message_second,
                        R.id.notify_inbox_message_third,
                        R.id.notify_inbox_message_forth,
                        R.id.notify_inbox_message_fifth,
                };

                // There are five slots. With more than five rows, the first four show titles and
                // the last shows a count of the rest; for 7 rows that is titles 0 to 3 and a count
                // of 3.
                if (items.length < inboxList.size())
                {
                    for (newID = 0; newID < items.length - 1; newID++)
                    {
                        inboxLayoutRemoteView.setImageViewBitmap(items[newID], createTextBitmap(paint, textHeight, inboxList.get(newID).titleNotify));
                    }
                    // The count is the row total minus the four titles already drawn, placed after
                    // a fixed prefix and before a localized label.
                    String itemInbox =  " \u0648 " + (inboxList.size() - 4) + " " + context.getString(R.string.achive_news);
                    inboxLayoutRemoteView.setImageViewBitmap(items[items.length-1], createTextBitmap(paint, textHeight, itemInbox));
                }
                else
                {
                    // With five or fewer rows, each row gets its own slot and unused slots keep
                    // the layout's content.
                    for (newID = 0; newID < inboxList.size(); newID++)
                    {
                        inboxLayoutRemoteView.setImageViewBitmap(items[newID], createTextBitmap(paint, textHeight, inboxList.get(newID).titleNotify));
                    }
                }

                Intent intent = new Intent(context, ShowNewsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Tapping the combined notification opens the news activity rather than any single
                // item.
                PendingIntent contentIntent = getPendingActivityIntent(intent);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationCompat.Builder notificationBuilder;
                // On Android 8.0 and later, posting needs a channel, which createChannelBuilder
                // creates on first use.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    notificationBuilder = createChannelBuilder(customImage, inboxLayoutRemoteView, contentIntent, channelID, channelName, soundUri, R.drawable.ic_notif_icon);
                else
                    notificationBuilder = createLegacyBuilder(customImage, inboxLayoutRemoteView, contentIntent, channelID, soundUri, R.drawable.ic_notif_icon);

                // The id ends up as the last inbox row's id plus 5000; rows 3, 8 and 11 give 5011.
                // A later combined notification whose last row differs appears beside this one
                // instead of replacing it.
                newID = -1;
                for (int pos = 0; pos < inboxList.size(); pos++)
                {
                    newsDao.markAsShownNotify(inboxList.get(pos).id, getLocale());
                    newID = inboxList.get(pos).id;
                }

                Notification NOTIFICATION = notificationBuilder.build();
                newID += 5000;
                notificationManager.notify(newID, NOTIFICATION);
            }
        }

        // Posted after the news notifications with its own one-second gap; a failure is printed
        // and does not stop the refresh below.
        if (showSupport)
        {
            try
            {
                Thread.sleep(1000);
                showSupportNotification();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Widgets and the badge are refreshed on the main thread, even when no notification was
        // posted.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                // This runs on the main thread, and the unread count is read from the DAO at that
                // point, after this run has marked its rows.
                new WidgetRefresher().refreshWidgets(MyApplication.getAppContext());

                //update badge
                int badgeNum = newsDao.countUnreadWithMediaByLng(getLocale());
                BadgeHelper.setBadgeCount(MyApplication.getAppContext(), badgeNum);
            }
        });
    }

    /**
     * Reuses the channel if it already exists; otherwise it creates one with default importance.
     * customImage becomes the collapsed view only when given, while mainView is always passed as
     * the expanded view. The returned builder is not yet built or posted.
     */
    public final NotificationCompat.Builder createChannelBuilder(RemoteViews customImage, RemoteViews mainView, PendingIntent contentIntent, String channelID, String channelName, Uri soundUri, int smallIconRes)
    {
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelID);
        if (notificationChannel == null)
        {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationChannel = new NotificationChannel(channelID, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID);

        if (customImage != null)
            builder.setCustomContentView(customImage);

        builder.setCustomBigContentView(mainView)
                .setSmallIcon(smallIconRes)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(android.app.Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Has the same view wiring as createChannelBuilder but uses only light defaults and low
     * priority. NotificationCompat ignores the channel id on releases without channels.
     */
    public final NotificationCompat.Builder createLegacyBuilder(RemoteViews customImage, RemoteViews mainView, PendingIntent contentIntent, String channelID, Uri soundUri, int smallIconRes)
    {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID);

        if (customImage != null)
            builder.setCustomContentView(customImage);

        builder.setCustomBigContentView(mainView)
                .setSmallIcon(smallIconRes)
                .setAutoCancel(true)
                .setDefaults(android.app.Notification.DEFAULT_LIGHTS)
                .setPriority(Notification.PRIORITY_LOW);

        builder.setChannelId(channelID);

        builder.setSound(soundUri)
                .setContentIntent(contentIntent);

        return builder;
    }

    public final PendingIntent getPendingActivityIntent(Intent intent)
    {
        return PendingIntentFactory.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Posts one row as its own notification under the row id plus 5000, so id 42 is posted as 5042
     * and reposting the same row replaces it. The row is marked shown just before posting, and its
     * views come from buildRemoteViews according to typeNotify.
     */
    public final void notifySingleNews(NewsDao newsDao, NewsDataStruct newsDataStruct)
    {
        int newID = newsDataStruct.id;
        int layoutType = newsDataStruct.typeNotify;

        String channelID = context.getString(R.string.news_notify_channel_id);
        String channelName = context.getString(R.string.news_notify_channel_title);
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Built here for the pre-8.0 path, which always gets it as the collapsed view; the 8.0+
        // path uses the copies built below instead.
        RemoteViews contentRemoteView = buildRemoteViews(newsDataStruct);
        PendingIntent contentIntent;
        // A non-empty comment other than "%%" is treated as a URI and opened with a VIEW intent;
        // otherwise tapping opens the news activity.
        if (newsDataStruct.comment != null && newsDataStruct.comment.length() > 0 && newsDataStruct.comment.compareTo("%%") != 0)
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(newsDataStruct.comment));
            contentIntent = getPendingActivityIntent(intent);
        }
        else
        {
            Intent intent = new Intent(context, ShowNewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = getPendingActivityIntent(intent);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = null;
        RemoteViews customImage = null;
        RemoteViews mainView;
        // typeNotify 1 puts the drawn views in the collapsed slot and leaves the expanded slot
        // empty; every other type puts them in the expanded slot.
        if (layoutType == 1)
        {
            customImage = buildRemoteViews(newsDataStruct);
            mainView = null;
        }
        else
        {
            mainView = buildRemoteViews(newsDataStruct);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder = createChannelBuilder(customImage, mainView, contentIntent, channelID, channelName, soundUri, R.drawable.ic_notif_icon);
        else
            notificationBuilder = createLegacyBuilder(contentRemoteView, mainView, contentIntent, channelID, soundUri, R.drawable.ic_notif_icon);

        Notification NOTIFICATION = notificationBuilder.build();

        newsDao.markAsShownNotify(newID, getLocale());

        newID += 5000;
        notificationManager.notify(newID, NOTIFICATION);
    }

    /**
     * Posts a fixed support message under id 1003, so each new one replaces the last, and tapping
     * it opens an in-app URI through a VIEW intent. The same RemoteViews serve as both collapsed
     * and expanded views, on the support channel rather than the news one.
     */
    public final void showSupportNotification()
    {
        String title = context.getString(R.string.support_title);
        String contextTxt = context.getString(R.string.support_context);
        RemoteViews remoteViews;
        int iconId;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            iconId = R.drawable.ic_stat_notify_msg;
        else
            iconId = R.drawable.ic_stat_notify_msg_w;

        int layout = R.layout.notifacation_support_layout_rtl;
        if (!languageUtil.isRtl())
            layout = R.layout.notifacation_support_layout;
        remoteViews = new RemoteViews(context.getPackageName(),layout);

        remoteViews.setTextViewText(androidx.media.R.id.title, title);
        remoteViews.setTextViewText(R.id.news_title, contextTxt);

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("badesaba://opinionList"));
        PendingIntent contentIntent = getPendingActivityIntent(intent);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelID = context.getString(R.string.support_notify_channel_id);
        String channelName = context.getString(R.string.support_notify_channel_title);
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder = createChannelBuilder(remoteViews, remoteViews, contentIntent, channelID, channelName, soundUri, iconId);
        else
            notificationBuilder = createLegacyBuilder(remoteViews, remoteViews, contentIntent, channelID, soundUri, iconId);

        android.app.Notification notification = notificationBuilder.build();

        notificationManager.notify(1003 , notification);
    }

    /**
     * Looks up the current language code by index in AppSettings; the same code filters rows,
     * marks them shown and counts the badge.
     */
    public final String getLocale()
    {
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    /**
     * Prepares the shared paint for createTextBitmap. Right alignment matters because that method
     * passes the right end of the text as its x. The font is loaded from assets on every call, and
     * color and size are left to the caller.
     */
    public final void applyTextStyle()
    {
        Context context = this.context;
        AppPreferences pref = AppPreferences.getInstance(context);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + pref.getFontTypePrayNB());

        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(typeFace);
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Builds a new RemoteViews on each call according to typeNotify: 2 is a title plus a
     * plain-text body, 3 is a title plus a picture, and every other value, including 1, takes the
     * default two-line title layout. Each branch parses the row's hex colors with fallbacks and
     * draws text as bitmaps so the chosen font shows inside the notification. Case 3 does network
     * or file work and blocks.
     */
    public final RemoteViews buildRemoteViews(NewsDataStruct newsDataStruct)
    {
        switch (newsDataStruct.typeNotify)
        {
            default:
            {
                //make remoteView
                int layout = R.layout.notification_layout_rtl;
                if (!languageUtil.isRtl()) layout = R.layout.notification_layout;
                RemoteViews contentRemoteView = new RemoteViews(context.getPackageName(), layout);

                int backColor;
                try
                {
                    // The stored color has no '#', so "FF0000" becomes "#FF0000"; a value that
                    // fails to parse falls back to the app's primary color, and the font color
                    // below falls back to white.
                    backColor = Color.parseColor("#" + newsDataStruct.backColor);
                }
                catch (Exception e)
                {
                    backColor = context.getResources().getColor(R.color.colorPrimary);
                }
                int fontColor;
                try
                {

                    fontColor = Color.parseColor("#" + newsDataStruct.fontColor);
                }
                catch (Exception e)
                {
                    fontColor = context.getResources().getColor(R.color.white);
                }


                //set colors
                contentRemoteView.setInt(R.id.parentLayout, "setBackgroundColor", backColor);
                applyTextStyle();
                paint.setColor(fontColor);
                paint.setTextSize(context.getResources().getDimension(R.dimen.public_size_14));
                textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                //create img title
                Context context = this.context;
                String titleNotify = newsDataStruct.titleNotify;
                String title = newsDataStruct.title;
                //bitmap title
                int widthTxtTitle = 0, heightTxtTitle = 0, firstX = 0;

                //detail news
                int widthTxtDetailNews = 0, heightTxtDetailNews = 0, firstY = 0;

                AppPreferences pref = AppPreferences.getInstance(context);

                //get screen metrics
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displaymetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displaymetrics);
                int margin = 10;
                // Writes the screen's scaled density into the shared AppSettings field as a side
                // effect; with density 2, the 10-unit margin becomes 20 pixels.
                AppSettings.scaledDensity = displaymetrics.scaledDensity;
                int pixelMargin = (int) (margin * AppSettings.scaledDensity);

                Paint paintTitle = new Paint();
                Paint paintDetailNews = new Paint();

                String nameFont = "fonts/" + pref.getFontTypeNB();
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), nameFont);

                //make paint for title
                paintTitle.setAntiAlias(true);
                paintTitle.setSubpixelText(true);
                paintTitle.setTypeface(typeFace);
                paintTitle.setColor(fontColor);
                paintTitle.setTextAlign(Paint.Align.RIGHT);
                paintTitle.setTextSize(context.getResources().getDimension(R.dimen.public_size_16));

                //make paint for datail news
                paintDetailNews.setAntiAlias(true);
                paintDetailNews.setSubpixelText(true);
                paintDetailNews.setTypeface(typeFace);
                paintDetailNews.setColor(fontColor);
                paintDetailNews.setTextAlign(Paint.Align.RIGHT);
                paintDetailNews.setTextSize(context.getResources().getDimension(R.dimen.public_size_14));

                // title
                Rect rectText = new Rect();
                // Both lines are measured with their final paints so the bitmap can be sized to
                // fit them.
                paintTitle.getTextBounds(titleNotify, 0, titleNotify.length(), rectText);
                heightTxtTitle = rectText.height();
                widthTxtTitle = rectText.width();

                //detail news
                Rect rectTextDetail = new Rect();
                paintDetailNews.getTextBounds(title, 0, title.length(), rectTextDetail);
                heightTxtDetailNews = rectTextDetail.height();
                widthTxtDetailNews = rectTextDetail.width();

                //marginText
                int marginText = 10;

                //centerMarginX=20
                int centerMarginX = 20;

                // Height stacks both text boxes with the scaled margin and 10 extra pixels, and
                // width is the wider line plus 20. For example, a title 200 wide and a subtitle
                // 150 wide give widthTotal 220.
                int heightTotal = heightTxtDetailNews + heightTxtTitle + pixelMargin + marginText;

                int widthTotal = 0;
                if (widthTxtTitle > widthTxtDetailNews)
                {
                    widthTotal = widthTxtTitle + centerMarginX;
                }
                else
                {
                    widthTotal = widthTxtDetailNews + centerMarginX;
                }

                // With right alignment, x is the right edge. The title ends at firstX plus its
                // width, which equals widthTotal, so it sits flush right. firstY is used as an x
                // offset that centers the subtitle: 35 in the example, so the subtitle ends at
                // 185.
                firstX = widthTotal - widthTxtTitle;
                firstY = (widthTotal - widthTxtDetailNews) / 2;

                // Top of the second line: below the title box, the scaled margin and half of the
                // 10-pixel gap; drawText then subtracts ascent to get its baseline.
                int secondY = heightTxtTitle + pixelMargin + (marginText / 2);

                Bitmap bitmap = Bitmap.createBitmap(widthTotal, heightTotal, Bitmap.Config.ARGB_8888);
                Canvas imageCanvas = new Canvas(bitmap);
                paintTitle.setColor(fontColor);
                // Subtracting the negative ascent places the first baseline so that the glyph tops
                // start 5 pixels down.
                imageCanvas.drawText(titleNotify, firstX + widthTxtTitle, -paintTitle.getFontMetrics().ascent + (marginText / 2), paintTitle);
                imageCanvas.drawText(title, firstY + widthTxtDetailNews, (secondY) - (paintDetailNews.getFontMetrics().ascent), paintDetailNews);
                // The whole two-line image goes into a single ImageView of the layout.
                contentRemoteView.setImageViewBitmap(androidx.media.R.id.title, bitmap);
                return contentRemoteView;
            }

            case 2:
            {
                //make remoteView
                int layout = R.layout.notifacation_big_content_rtl;
                if (!languageUtil.isRtl()) layout = R.layout.notifacation_big_content;
                RemoteViews contentRemoteView = new RemoteViews(context.getPackageName(), layout);

                int backColor;
                try
                {
                    backColor = Color.parseColor("#" + newsDataStruct.backColor);
                }
                catch (Exception e)
                {
                    backColor = context.getResources().getColor(R.color.colorPrimary);
                }
                int fontColor;
                try
                {
                    fontColor = Color.parseColor("#" + newsDataStruct.fontColor);
                }
                catch (Exception e)
                {
                    fontColor = context.getResources().getColor(R.color.white);
                }

                //set colors
                contentRemoteView.setInt(R.id.notify_big_content_parentLayout, "setBackgroundColor", backColor);
                applyTextStyle();
                paint.setColor(fontColor);
                paint.setTextSize(context.getResources().getDimension(R.dimen.public_size_16));
                textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                int imgId = R.id.notify_big_content_title;
                Bitmap title = createTextBitmap(paint, textHeight, newsDataStruct.titleNotify);
                contentRemoteView.setImageViewBitmap(imgId, title);

                // HTML in content is flattened to plain text and cut to its first 250 characters,
                // so a 400-character body keeps characters 0 to 249.
                Spanned temp = Html.fromHtml(newsDataStruct.content);
                String detailStr = temp.toString();
                if (detailStr.length() > 250) detailStr = detailStr.substring(0, 250);
                contentRemoteView.setTextViewText(R.id.notify_big_content_news_tv_detail, detailStr);
                // Unlike the title, the body is a real TextView, so its color is set on the view
                // directly rather than through paint.
                contentRemoteView.setInt(R.id.notify_big_content_news_tv_detail, "setTextColor", fontColor);
                return contentRemoteView;
            }

            case 3:
            {
                //make remoteView
                int layout = R.layout.notification_big_picture_rtl;
                if (!languageUtil.isRtl()) layout = R.layout.notification_big_picture;
                RemoteViews contentRemoteView = new RemoteViews(context.getPackageName(), layout);

                int backColor;
                try
                {
                    backColor = Color.parseColor("#" + newsDataStruct.backColor);
                }
                catch (Exception e)
                {
                    backColor = context.getResources().getColor(R.color.colorPrimary);
                }
                int fontColor;
                try
                {
                    fontColor = Color.parseColor("#" + newsDataStruct.fontColor);
                }
                catch (Exception e)
                {
                    fontColor = context.getResources().getColor(R.color.white);
                }

                //set colors
                contentRemoteView.setInt(R.id.notify_big_picture_ll_root, "setBackgroundColor", backColor);
                applyTextStyle();
                paint.setColor(fontColor);
                paint.setTextSize(context.getResources().getDimension(R.dimen.public_size_16));
                textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                //set txt to ImageView and add to view
                int imgId = R.id.notify_big_picture_iv_title;
                Bitmap title = createTextBitmap(paint, textHeight, newsDataStruct.titleNotify);
                contentRemoteView.setImageViewBitmap(imgId, title);

                //download or set from chache
                final String[] link = {newsDataStruct.imageLink1};
                final int Id = newsDataStruct.id;
                final Bitmap[] bitmap = new Bitmap[1];
                // The cache file name is the row id, an underscore and the link's last path
                // segment; id 7 with a link ending in /a/b.jpg gives 7_b.jpg. The id keeps
                // same-named images from different rows apart.
                String FilenameWithExt = link[0].substring(link[0].lastIndexOf("/") + 1, link[0].length());

                //check if exist image  from cache
                File f = new File(cachePath + Id + "_" + FilenameWithExt);
                if (!f.exists())
                {
                    try
                    {
                        bitmap[0] = Glide.with(context).asBitmap().load("https://" + link[0]).submit().get();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    //save image to cache
                    FilenameWithExt = link[0].substring(link[0].lastIndexOf("/") + 1, link[0].length());
                    f = new File(cachePath + Id + "_" + FilenameWithExt);

                    try
                    {
                        f.createNewFile();
                        FileOutputStream fo = new FileOutputStream(f);

                        // The format is picked by substring: jpg or jpeg is written as JPEG at
                        // quality 75, png as PNG. Any other name writes nothing into the new file.
                        if (FilenameWithExt.contains("jpg") || FilenameWithExt.contains("jpeg"))
                            bitmap[0].compress(Bitmap.CompressFormat.JPEG, 75, fo);
                        else if (FilenameWithExt.contains("png"))
                            bitmap[0].compress(Bitmap.CompressFormat.PNG, 100, fo);

                        fo.close();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    try
                    {
                        // A cached file is decoded through Glide in the same blocking way.
                        bitmap[0] = Glide.with(context).asBitmap().load(f).submit().get();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                DownloadImage d = new DownloadImage();
                d.setContentRemoteView(contentRemoteView);
                d.setBitmap(bitmap[0]);
                // run is called directly, not on a new thread, so the picture is set on the view
                // before the view is returned.
                d.run();

                return contentRemoteView;
            }
        }
    }

    /**
     * Draws one line of text into a bitmap sized to fit it: the width is the measured text plus 1,
     * and the height is textHeight plus a quarter of it. paint must already be right-aligned,
     * since x is the right end of the text. With textHeight 20, the margin is 5, the height 25 and
     * the baseline 2.5 minus ascent. Util.toPixels turns both float sizes into the ints
     * createBitmap takes.
     */
    public final Bitmap createTextBitmap(Paint paint, float textHeight, String contents)
    {
        //prepare data
        String[] textArr = {contents};
        final float HEIGHT_MARGIN = textHeight / 4;
        final int WIDTH_MARGIN = 1;
        float textWidth[] = new float[textArr.length];

        float secondX, secondY, width, maxWidth = 0, height = 0;

        // The array holds a single string, so this loop and the drawing loop each run once.
        for (int i = 0; i < textArr.length; i++)
        {
            width = paint.measureText(textArr[i]);
            textWidth[i] = width;
            if (width > maxWidth) maxWidth = width;
            height += textHeight + HEIGHT_MARGIN;
        }
        maxWidth += WIDTH_MARGIN;
        secondY = HEIGHT_MARGIN / 2;

        //make bitmap
        Bitmap bitmap = Bitmap.createBitmap(Util.toPixels(maxWidth),
                Util.toPixels(height), Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(bitmap);

        //draw text on bitmap
        for (int i = 0; i < textArr.length; i++)
        {
            // For a single line, secondX is half of the one-pixel extra width, 0.5, so the text's
            // right end lands at textWidth plus 0.5.
            secondX = (maxWidth - textWidth[i]) / 2;
            imageCanvas.drawText(textArr[i],
                    secondX + textWidth[i],
                    (secondY) - (paint.getFontMetricsInt().ascent),
                    paint);
            secondY += textHeight + HEIGHT_MARGIN;
        }

        return bitmap;
    }

    /**
     * Holds a RemoteViews and a bitmap, and when run sets the bitmap on the big picture ImageView.
     * It does no downloading itself, and a null bitmap is passed on as it is.
     */
    private class DownloadImage implements Runnable
    {
        private RemoteViews contentRemoteView;
        private Bitmap bitmap;

        public void setContentRemoteView(RemoteViews conrteRemoteViews)
        {
            this.contentRemoteView = conrteRemoteViews;
        }

        public void setBitmap(Bitmap bitmap)
        {
            this.bitmap = bitmap;
        }

        @Override
        public void run()
        {
            contentRemoteView.setImageViewBitmap(R.id.notify_big_picture_iv_picture, bitmap);
        }
    }
}
