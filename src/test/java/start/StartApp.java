package start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the program the way Android would, with Robolectric as the host: the application, then
 * the launcher activity (or the deep link, activity, broadcast or service given as argument), and
 * each activity started after it. Prints each screen's texts and saves a PNG of it in
 * target/screens. Not a test (its name does not end in Test): README's start command runs main().
 *
 * Arguments (system property start.args, or main's args): [badesaba://host?..] | [activity:CLASS]
 * | [broadcast:ACTION[@RECEIVER_CLASS]] | [service:CLASS] | [widget:PROVIDER_CLASS], then
 * key=value extras, and pref:KEY=VALUE settings stored before the start. System property server
 * (default http://127.0.0.1:8080/) is stored under every URL key, so the app reaches only the
 * replacement server in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    static final String[] URL_KEYS = {"ads", "weather", "backup", "cards", "general", "config",
            "version", "relatedNews", "cityUrl", "download", "etc", "news", "support", "policy", "site",
            "loginRules", "weatherweb", "radioWeb", "tvWeb", "videoWeb", "favVideoWeb", "liveWeb",
            "newsArchive", "azanFaq", "rakatFaq", "charity", "faq", "siteco", "weatherWidgetPic",
            "alarmLogs", "stepCounterLogs", "azanPrivacyPolicy", "stepCounterShare", "parsian"};

    static {
        // Android's runtime always installs a default handler for uncaught exceptions; the app's
        // crash reporter chains to it.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }

    static {
        // The device trusts the replacement server's certificate (its https side answers the links
        // the app fetches over https only: news images, azan banners).
        try {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = java.nio.file.Files.newInputStream(StubServer.KEYSTORE)) {
                keys.load(in, "stubserver".toCharArray());
            }
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keys);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            javax.net.ssl.SSLContext.setDefault(tls);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("start.args", String.join(" ", args));
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Points every URL key at the replacement server. */
    public static void useServer(Context context, String server) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Stored without the trailing slash: the app adds "/" itself (AppHeader, the weather page).
        String base = server.replaceAll("/+$", "");
        for (String key : URL_KEYS) {
            editor.putString(key, Base64.encodeToString(base.getBytes(), Base64.NO_WRAP));
        }
        // The web pages of weather and media: a page each, under its key's name.
        for (String key : new String[]{"weatherweb", "radioWeb", "tvWeb", "videoWeb", "favVideoWeb", "liveWeb"}) {
            editor.putString(key, Base64.encodeToString((base + "/" + key).getBytes(), Base64.NO_WRAP));
        }
        // The remote-config base links: a serialized list of Base64 links, as AppPreferences.getBaseLinks reads it.
        java.util.ArrayList<String> baseLinks = new java.util.ArrayList<>();
        baseLinks.add(Base64.encodeToString(server.getBytes(), Base64.NO_WRAP));
        try {
            editor.putString("config_baseLink_hash_key", app.util.SerializationUtils.serialize(baseLinks));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        editor.commit();
        // The app keeps one client per URL key for the process; a test's new server starts afresh.
        app.header.AppHeader.cache.clear();
        // The Sadad bank module reaches its bank's hosts at this server too (RestClientFactory.server).
        ir.draritra.paymentmodule.Rest.RestClientFactory.server = base;
        ir.draritra.paymentmodule.Rest.RestClientFactory.reset();
        // The Parsian card-to-card manager reads the "parsian" setting when it is made.
        app.payment2.CardTransferManager.instance = null;
    }

    /**
     * Stores each argument pref:KEY=VALUE in the app's settings before the start (as an earlier run
     * left them): true/false as a boolean, digits as an int, a{,b..} in braces as a string set,
     * else a string. Returns the other arguments ("" when none).
     */
    static String[] storePreferences(Context context, String[] args) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        List<String> rest = new java.util.ArrayList<>();
        for (String arg : args) {
            if (!arg.startsWith("pref:")) {
                rest.add(arg);
                continue;
            }
            String key = arg.substring(5, arg.indexOf('=')), value = arg.substring(arg.indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) editor.putBoolean(key, Boolean.parseBoolean(value));
            else if (value.matches("-?\\d+")) editor.putInt(key, Integer.parseInt(value));
            else if (value.startsWith("{") && value.endsWith("}"))
                editor.putStringSet(key, new java.util.HashSet<>(java.util.Arrays.asList(value.substring(1, value.length() - 1).split(","))));
            else editor.putString(key, value);
        }
        editor.commit();
        return rest.isEmpty() ? new String[]{""} : rest.toArray(new String[0]);
    }

    /**
     * WorkManager, which on a device the library's start-up provider sets up: here it runs each
     * enqueued work at once, on the calling thread.
     */
    public static void workManager(Context context) {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new androidx.work.Configuration.Builder().setExecutor(new androidx.work.testing.SynchronousExecutor()).build());
    }

    /**
     * A new process for a test that follows another in the same JVM (surefire gives each test
     * class its own): the app's singletons that hold the earlier test's application, settings,
     * databases or shown month are dropped. device() does it at each test's start.
     */
    public static void freshProcess() {
        // The earlier test's process ends with its background work: what its worker threads still
        // run (Rx, OkHttp, AsyncTask: a download it started; the news notifications) finishes, and
        // what that or WorkManager posted to the process's main thread is dropped.
        for (int i = 0; i < 100 && backgroundWorkRuns(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Each message's handler and callback are read first: removing one message can recycle
        // another of the same handler, which then has no target.
        java.util.List<Object[]> results = new java.util.ArrayList<>();
        for (android.os.Message m = org.robolectric.util.ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
             m != null; m = org.robolectric.util.ReflectionHelpers.getField(m, "next")) {
            String from = m.getCallback() != null ? m.getCallback().getClass().getName() : m.getTarget() != null ? m.getTarget().getClass().getName() : "";
            if (from.startsWith("android.os.AsyncTask") || from.startsWith("io.reactivex.android.") || from.startsWith("androidx.work.")) results.add(new Object[]{m.getTarget(), m.getCallback()});
        }
        for (Object[] m : results) {
            if (m[1] != null) ((android.os.Handler) m[0]).removeCallbacks((Runnable) m[1]);
            else ((android.os.Handler) m[0]).removeCallbacksAndMessages(null);
        }
        app.prefs.AppPreferences.instance = null;
        app.database2.LlDatabase.instance = null;
        app.cards.CardDatabase.instance = null;
        app.database2.DlDatabase.instance = null;
        app.db.NewsDao.instance = null;
        app.calendar.store.LunarStore.instance = null;
        app.card.OccasionCard.instance = null;
        AppWidgetServiceShadow.shared = null;
        LocationServiceShadow.shared = null;
        calendar.CalendarManager.refresh();
    }

    /**
     * Whether a thread other than this one runs an Rx, OkHttp, AsyncTask or WorkManager task, or
     * posts the news notifications (a plain thread that sleeps a second per item).
     */
    private static boolean backgroundWorkRuns() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            boolean task = false, waiting = false;
            for (StackTraceElement frame : thread.getValue()) {
                String at = frame.getClassName();
                task |= at.startsWith("io.reactivex.internal.schedulers.") || at.startsWith("android.os.AsyncTask")
                        || at.startsWith("okhttp3.RealCall$AsyncCall") || at.startsWith("androidx.work.")
                        || at.startsWith("com.prilavel.service.NewsNotificationService");
                waiting |= (at + "." + frame.getMethodName()).equals("java.util.concurrent.ThreadPoolExecutor.getTask");
            }
            if (task && !waiting) return true;
        }
        return false;
    }

    /**
     * A test's start with the server: a fresh device (device()), then the replacement server
     * (stubs/server) on a free port with the app's URL settings pointed at it, and the providers
     * Android creates with the app. The test stops it when done: try (StubServer server = StartApp.deviceAndServer()) { .. }, or in its @After.
     */
    public static StubServer deviceAndServer() throws IOException {
        device();
        StubServer server = StubServer.start(0);
        useServer(RuntimeEnvironment.getApplication(), server.url());
        startProviders(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * Android creates the manifest's content providers with the app; a lazily created app under
     * Robolectric gets none, so the androidx.startup provider (WorkManager's start) is made here.
     */
    public static void startProviders(Context context) {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, context.getPackageName() + ".androidx-startup");
    }

    /** The device's media renderer: a plain stand-in that plays any source for a minute. */
    public static void mediaPlayer() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** What a device has before any app starts: a device id, free storage (1 GB). */
    public static void device() {
        android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        // A device plays its sounds (e.g. MediaPlayer.create of a raw resource): a one-second clip each.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each test is a fresh process: no singleton keeps an earlier test's application.
        freshProcess();
    }

    /**
     * The phone's clock reads this hour of the day, whenever the test runs: a time zone chosen for
     * it becomes the default. Returns the zone it replaced, to be set back.
     */
    public static java.util.TimeZone clockAt(int hour) {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        long offset = ((hour * 60 - utcMinutes) % (24 * 60) + 24 * 60) % (24 * 60);
        if (offset > 14 * 60) offset -= 24 * 60;
        // A zone java.time knows too (as GMT+hh:mm), since the replacement server's zips ask it.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        return zone;
    }

    /** A phone's motion sensors: an accelerometer (the gift step counter) and a proximity sensor (the rakat counter). */
    public static void sensors(Context context) {
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_SENSOR_PROXIMITY, true);
        org.robolectric.shadows.ShadowSensorManager sensors = Shadows.shadowOf((android.hardware.SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_PROXIMITY));
    }

    /**
     * A phone's location: GPS on, with a fix at the given place, which the app may read (the user
     * allowed it when asked). Every context reads it (LocationServiceShadow), and FusedLocationShadow
     * gives it to the fused location service.
     */
    public static void location(Context context, double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager gps = Shadows.shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        gps.simulateLocation(fix);
        Shadows.shadowOf((Application) context.getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void start() throws Exception {
        device();
        mediaPlayer();
        Application app = RuntimeEnvironment.getApplication();
        useServer(app, System.getProperty("server", "http://127.0.0.1:8080/"));
        startProviders(app);
        sensors(app);
        // -Dlocation=LAT,LON: the phone's GPS fix.
        if (System.getProperty("location") != null) {
            String[] place = System.getProperty("location").split(",");
            location(app, Double.parseDouble(place[0]), Double.parseDouble(place[1]));
        }
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        args = storePreferences(app, args);
        String what = args[0];
        Intent intent;
        if (what.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        } else if (what.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(what));
        } else {
            String kind = what.substring(0, what.indexOf(':'));
            String name = what.substring(what.indexOf(':') + 1);
            intent = new Intent();
            for (int i = 1; i < args.length; i++) {
                intent.putExtra(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
            switch (kind) {
                case "broadcast": {
                    String[] parts = name.split("@");
                    intent.setAction(parts[0]);
                    if (parts.length > 1) {
                        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(parts[1]).getDeclaredConstructor().newInstance();
                        intent.setComponent(new ComponentName(app, parts[1]));
                        receiver.onReceive(app, intent);
                    } else {
                        app.sendBroadcast(intent);
                    }
                    afterwards(app);
                    return;
                }
                case "widget": {
                    // Placing the widget: the host binds an id and sends APPWIDGET_UPDATE; then its views are printed.
                    int widgetId = placeWidget(app, Class.forName(name));
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    System.out.println("== widget " + name);
                    texts(widgets().getViewFor(widgetId), " ");
                    afterwards(app);
                    return;
                }
                case "service": {
                    intent.setComponent(new ComponentName(app, name));
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(name);
                    Robolectric.buildService(cls, intent).create().startCommand(0, 1);
                    afterwards(app);
                    return;
                }
                default:
                    intent.setComponent(new ComponentName(app, name));
            }
        }
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalArgumentException("no activity for " + intent);
            intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        }
        run(app, intent, 0);
    }

    /** Shows an activity, then follows the activities it starts (at most eight screens). */
    static void run(Application app, Intent intent, int screen) throws Exception {
        while (intent != null && screen < 8) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            show(activity, screen++);
            Intent[] next = {null};
            waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
            intent = next[0];
            if (intent != null && intent.getComponent() == null) {
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
                System.out.println("-> started " + intent + (found.isEmpty() ? " (outside the app)" : ""));
                intent = found.isEmpty() ? null : intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
            }
        }
        afterwards(app);
    }

    /**
     * The home screen's widgets: the one widget service every context's AppWidgetManager speaks
     * to (AppWidgetServiceShadow).
     */
    public static org.robolectric.shadows.ShadowAppWidgetManager widgets() {
        return Shadows.shadowOf(AppWidgetManager.getInstance(com.MyApplication.getAppContext()));
    }

    /** Places a widget on the home screen (its initialLayout from its provider info), as the host does. */
    @SuppressWarnings("unchecked")
    public static int placeWidget(Application app, Class<?> provider) throws Exception {
        android.content.pm.ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider),
                android.content.pm.PackageManager.GET_META_DATA);
        android.content.res.XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (xml.next() != android.content.res.XmlResourceParser.START_TAG) ;
        int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        return widgets().createWidget((Class<? extends android.appwidget.AppWidgetProvider>) provider, layout);
    }

    /** Prints what a broadcast, service or screen left behind: notifications and started activities. */
    static void afterwards(Application app) throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("-> started " + next);
            run(app, next, 0);
        }
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        texts(root, "");
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    /**
     * A finger's tap on the middle of the view's place on its window: the touch goes to the
     * window's root, which hands it to whatever lies there (so a view hidden, covered or of no size
     * is not what gets it). As a user does, it waits for a page or list to stop moving and scrolls
     * the view into sight first.
     */
    public static void tap(View view) {
        tap(view, 0.5f);
    }

    /** The same tap, at this fraction of the view's width from its left edge (a place along a bar). */
    public static void tap(View view, float across) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the server's replies arrive until done holds (at most twenty seconds): they come on
     * background threads, then post to the main thread, whose clock moves on meanwhile.
     */
    public static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /** The window a view lies on, drawn. */
    private static Bitmap window(View view) {
        View root = view.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        return shot;
    }

    /** The colour the window draws at (x, y) of a view's place, counted from its top-left corner. */
    public static int pixelOn(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return window(view).getPixel(at[0] + x, at[1] + y);
    }

    /** How many colours the window draws over a view's place (one: its text is drawn in its background's colour). */
    public static int coloursOn(View view) {
        Bitmap shot = window(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = at[0]; x < Math.min(shot.getWidth(), at[0] + view.getWidth()); x++)
            for (int y = at[1]; y < Math.min(shot.getHeight(), at[1] + view.getHeight()); y++) colours.add(shot.getPixel(x, y));
        return colours.size();
    }

    /** A finger on the tab with this title; the page the pager then shows (the pages' fragment "f" + its item). */
    public static androidx.fragment.app.Fragment tapTab(com.google.android.material.tabs.TabLayout tabs,
            androidx.viewpager2.widget.ViewPager2 pager, androidx.fragment.app.FragmentManager pages, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (title.equals(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString())) tap(tabs.getTabAt(i).view);
        return pages.findFragmentByTag("f" + pager.getCurrentItem());
    }

    /** An activity started by its deep link (none when link is null), after its first two seconds. */
    public static <T extends Activity> T open(Class<T> cls, String link) {
        Intent intent = link == null ? new Intent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The texts shown in a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    public static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
