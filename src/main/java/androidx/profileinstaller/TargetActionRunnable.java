package androidx.profileinstaller;

import app.download.DownloadPage;
import app.launcher.AppLauncher;
import app.util.FileUtils;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

// Runnable whose action is selected by kind.
public final class TargetActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int intArgument;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) target).onResultReceived(intArgument, argument);
                return;
            case 1:
                final AppLauncher appLauncher = (AppLauncher) target;
                final String url = (String) argument;
                final int position = this.intArgument;
                // The file name comes from appIndex, not from intArgument. The value of
                // intArgument is stored only as downloadId.
                final String appName = appLauncher.appNames[appLauncher.appIndex];
                // The target directory is getStorageDir with kind 1, and the extension is "apk".
                final DownloadPage downloadPage = new DownloadPage(appLauncher.context, appLauncher, FileUtils.getStorageDir(appLauncher.context, 1).getAbsolutePath(), appName, "apk", true);
                downloadPage.downloadUrl = url;
                downloadPage.downloadId = position;
                downloadPage.initViews();
                return;
            default:
                ShowContentNewsFragment.showAlertDialog((ShowContentNewsFragment) target, intArgument, (String) argument);
        }
    }

    /**
     * The argument order (target, intArgument, argument, kind) differs from the field order.
     * Swapping intArgument and kind compiles without error but changes which action runs.
     */
    public TargetActionRunnable(final Object target, final int intArgument, final Object argument, final int kind) {
        this.target = target;
        this.intArgument = intArgument;
        this.argument = argument;
        this.kind = kind;
    }

    /**
     * This always selects the AppLauncher download action. The url goes in argument and the
     * position in intArgument.
     */
    public TargetActionRunnable(final AppLauncher target, final String argument, final int intArgument) {
        kind = 1;
        this.target = target;
        this.argument = argument;
        this.intArgument = intArgument;
    }
}
