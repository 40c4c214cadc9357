package androidx.profileinstaller;

import app.download.DownloadPage;
import app.launcher.AppLauncher;
import app.util.FileUtils;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

// Runnable whose action is selected by a.
public final class d_2 implements Runnable {

    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) c).onResultReceived(b, d);
                return;
            case 1:
                final AppLauncher appLauncher = (AppLauncher) c;
                final String url = (String) d;
                final int position = this.b;
                // The file name comes from appIndex, not from b. The value of b is stored
                // only as downloadId.
                final String appName = appLauncher.appNames[appLauncher.appIndex];
                // The target directory is getStorageDir with kind 1, and the extension is "apk".
                final DownloadPage downloadPage = new DownloadPage(appLauncher.context, appLauncher, FileUtils.getStorageDir(appLauncher.context, 1).getAbsolutePath(), appName, "apk", true);
                downloadPage.downloadUrl = url;
                downloadPage.downloadId = position;
                downloadPage.initViews();
                return;
            default:
                ShowContentNewsFragment.showAlertDialog((ShowContentNewsFragment) c, b, (String) d);
        }
    }

    /**
     * The argument order (c, b, d, a) differs from the field order. Swapping b and a compiles
     * without error but changes which action runs.
     */
    public d_2(final Object c, final int b, final Object d, final int a) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.a = a;
    }

    /**
     * This always selects the AppLauncher download action. The url goes in d and the position in
     * b.
     */
    public d_2(final AppLauncher c, final String d, final int b) {
        a = 1;
        this.c = c;
        this.d = d;
        this.b = b;
    }
}
