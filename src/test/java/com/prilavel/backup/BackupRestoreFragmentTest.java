/*
 * Robolectric tests drive the settings screen's backup page against a local stub server.
 * loggedInOnBackupScreen sets the shared state both tests use: it starts the device and server,
 * mounts external storage, makes AsyncTask work run inline, stores a mobile number and token in
 * the default preferences, and opens SettingActivity on its backup page. It leaves the server and
 * screen fields set for the test to use. One test backs up, changes a preference, deletes the
 * local zip and restores through two confirm dialogs. The other resets settings while a security
 * manager catches the process exit.
 */
package com.prilavel.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import start.StartApp;
import storage.BackupPathUtil;
import stubserver.StubServer;

/**
 * Backup: after login, the settings and database are zipped and uploaded; restoring
 * downloads the zip and brings the settings back. Restoring with nothing on the server says so.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackupRestoreFragmentTest {

    /**
     * Set by loggedInOnBackupScreen; each test must stop it, in a finally block or straight away.
     */
    private StubServer server;
    private SettingActivity screen;

    private SharedPreferences loggedInOnBackupScreen() throws Exception {
        server = StartApp.deviceAndServer();
        // Marked as mounted before the screen opens, so code that checks the storage state finds
        // it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The backup task's work runs as soon as it is started.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored mobile number and token stand for the logged-in user that the backup page
        // works with.
        prefs.edit().putString("mobile", "09120000000").putString("token", "t1").commit();
        // Settings opens its backup page under keyFragment 8.
        screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("keyFragment", 8)).setup().get();
        return prefs;
    }

    @Test
    public void uploadedBackupIsRestored() throws Exception {
        SharedPreferences prefs = loggedInOnBackupScreen();
        try {
            // This value is backed up, then changed to "D,B" below, so the restore is shown to
            // bring back the saved "D,N,B".
            prefs.edit().putString("Schedule", "D,N,B").commit();
            screen.findViewById(R.id.setting_backup_restore_backupNow_Rl).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            // waitFor returns true once the upload request shows in the server log; the assertion
            // fails if it never does.
            assertTrue(StartApp.waitFor(() -> server.log.contains("POST /api/backup/")));

            prefs.edit().putString("Schedule", "D,B").commit();
            // Removing the local zip means the restored value can only come from the server's
            // copy; the assertion also checks that the backup did write the file.
            assertTrue(new File(BackupPathUtil.getZipFilePath(screen)).delete());
            // The dialog shown now is kept so the wait below can tell when the restore has opened
            // a new one.
            android.app.Dialog asked = ShadowDialog.getLatestDialog();
            screen.findViewById(R.id.setting_backup_restore_restore_rl).performClick();
            // Waits for a newer dialog that is showing and already holds a confirm button, so the
            // clicks below reach the restore's dialog.
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
            // The parts to restore (settings, events and notes; their check boxes carry no "Select" word), then the warning that data is replaced.
            assertTrue(!StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(screen.getString(R.string.ctl_select)));
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            // The wait's result is ignored here; the assertEquals below reports the actual value
            // if it timed out.
            StartApp.waitFor(() -> "D,N,B".equals(prefs.getString("Schedule", "")));
            assertEquals("D,N,B", prefs.getString("Schedule", ""));
        } finally {
            // Stopped in finally so the stub server is shut down even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void resetClearsSettingsAndRestartsAtTheSplash() throws Exception {
        SharedPreferences prefs = loggedInOnBackupScreen();
        // Stopped at once: this test only checks preferences and the started activity.
        server.stop();
        prefs.edit().putString("Schedule", "D,N,B").commit();
        screen.findViewById(R.id.setting_manage_app_ll_reset_setting).performClick();
        // The reset ends the process after starting the splash; here that exit is stopped.
        SecurityManager before = System.getSecurityManager();
        // The replacement turns any exit call into a SecurityException carrying the status. It
        // allows every other permission check, so the rest of the run is not blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        } catch (SecurityException exit) {
            // A clean exit has status 0. If no exit happens the catch is skipped, and the checks
            // below still run.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The earlier manager is put back so later tests in the same JVM are not stopped from
            // exiting.
            System.setSecurityManager(before);
        }
        assertEquals("", prefs.getString("Schedule", ""));
        assertTrue(prefs.getBoolean("resetSettingByUser", false));
        // Read from the application's shadow rather than the activity's, since that is where this
        // start is looked up.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.prilavel.activity.luncher.SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
