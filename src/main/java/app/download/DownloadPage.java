/*
 * Shows a download dialog and fetches one file with a background AsyncTask, writing into a
 * temporary file and renaming it to the target name only when the byte count matches the expected
 * size. The task resumes an existing temporary file through an HTTP Range request, records its
 * phase in the shared status field and sends percentages to the progress bar. When it ends, the
 * dialog closes and the callback gets the status with its message. A finished file can then go to
 * the package installer; otherwise a toast shows the error unless errors were silenced.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadPage extends BaseDialog implements View.OnClickListener {

    /**
     * Expected file size in bytes, used for the percentage, the free-space check and the
     * completeness test; every exit path of the task resets it to zero.
     */
    public int totalSize = 0;
    /**
     * Phase code written by the background task and read on the UI thread; if an exception ends
     * the task, the last phase reached stays here and picks the message, so a failure inside
     * connect leaves 1 and shows the connection error.
     */
    public int status;
    public String targetPath;
    public String tempPath;
    public Context context2;
    public DownloadTask downloadTask;
    public ProgressBar progressBar;
    public TextView percentText;
    public Button pauseResumeButton;
    public DownloadCallback listener;
    public String downloadUrl;
    public int downloadId;
    public boolean paused = false;
    /**
     * Cleared by restartSilently, so a failed retry reports only through the callback and shows no
     * toast.
     */
    public boolean showErrors = true;
    public boolean installApk;
    /**
     * Set only after the temporary file was renamed to the target; onPostExecute uses it to choose
     * between installing and the error toast.
     */
    public boolean completed = false;

    /**
     * The context must be an AppCompatActivity, since initViews casts it to check whether the
     * activity is finishing.
     */
    public DownloadPage(Context context, DownloadCallback listener, String path, String name, String akt,
                        boolean installApk) {
        super(context, R.layout.download_page);
        this.listener = listener;
        this.context2 = context;
        this.installApk = installApk;
        tempPath = path;

        // The directory is created before the paths are built so the temporary file can be opened
        // for writing later.
        File file = new File(tempPath);
        file.mkdirs();

        // For path "/data/dl", name "app" and extension "apk", targetPath becomes
        // "/data/dl/app.apk" and tempPath "/data/dl/app.tmp".
        path = "/" + name;
        targetPath = tempPath + path + "." + akt;
        tempPath += (path + ".tmp");
    }

    /**
     * Closes the file, then the stream, skipping nulls; an IOException is printed, not thrown, so
     * cleanup paths carry on.
     */
    public void closeQuietly(RandomAccessFile output, InputStream stream) {
        try {
            if (output != null) {
                output.close();
            }
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public final void initViews() {
        show2();
        progressBar = contentView.findViewById(R.id.prDownload);
        TextView text = contentView.findViewById(R.id.tvDownloadName);
        text.setText(context2.getString(R.string.downloding_file));
        percentText = contentView.findViewById(R.id.tvDownloadDarsad);
        pauseResumeButton = contentView.findViewById(R.id.btnPuseResume);
        View line = contentView.findViewById(R.id.line_seperator);
        pauseResumeButton.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        Button cancelDownloadButton = contentView.findViewById(R.id.btnCancelDownload);
        cancelDownloadButton.setOnClickListener(this);
        // The download starts only while the hosting activity is not finishing.
        if (!((AppCompatActivity) context2).isFinishing()) {
            startDownload();
        }
    }

    @Override
    public final void onCancelRequested() {
        cancelDownload();
    }

    /**
     * Retries the download with toasts turned off for this page from now on.
     */
    public final void restartSilently() {
        showErrors = false;
        startDownload();
    }

    public final void startDownload() {
        // Any earlier task is stopped and dropped first, so only one task writes the temporary
        // file at a time.
        if (downloadTask != null) {
            downloadTask.running = false;
            downloadTask.cancel(true);
            downloadTask = null;
        }
        downloadTask = new DownloadTask();
        downloadTask.execute(new String[]{downloadUrl});
    }

    /**
     * Maps a status code to a string resource, with unlisted codes falling back to the generic
     * download error, then appends the codeSoft string and the code plus 100; status 19, for
     * example, ends in 119.
     */
    public final String getErrorMessage(int code) {
        int resId;
        switch (code) {
            case 0:
                resId = R.string.memoryIsFull;
                break;
            case 1:
                resId = R.string.error_connet_gprs;
                break;
            case 2:
                resId = R.string.download_completed;
                break;
            case 4:
                resId = R.string.not_file_inServer;
                break;
            case 5:
                resId = R.string.NoSpaceInMemory;
                break;
            case 6:
                resId = R.string.errorInUnzip;
                break;
            case 7:
            case 8:
            case 16:
                resId = R.string.errorInDownloadInfo;
                break;
            case 19:
                resId = R.string.cancelDownloadFromUser;
                break;
            default:
                resId = R.string.error_in_download;
                break;
        }
        String message = context2.getString(resId);
        return message + " (" + context2.getString(R.string.codeSoft) + (code + 100) + ")";
    }

    public final void cancelDownload() {
        // The cancel status is reported here, before the task is stopped, because a cancelled
        // AsyncTask skips onPostExecute and would not report itself.
        status = 19;
        listener.notifyDataDownload(status, getErrorMessage(status), status);
        if (downloadTask != null) {
            downloadTask.running = false;
            downloadTask.cancel(true);
            downloadTask = null;
        }
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.btnCancelDownload) {
            cancelDownload();
        } else if (buttonId == R.id.btnPuseResume) {
            if (paused) {
                paused = false;
                pauseResumeButton.setText(context2.getString(R.string.StopDownload));
            } else {
                paused = true;
                pauseResumeButton.setText(context2.getString(R.string.ResumeDownload));
            }
        }
    }

    public interface DownloadCallback {
        void notifyDataDownload(int code, String message, int status);
    }

    public final class DownloadTask extends AsyncTask {

        /**
         * Cleared on cancel; the read loop checks it before every read, and its value after the
         * loop decides between completion, size mismatch and stop.
         */
        public boolean running = true;

        @Override
        public final Object doInBackground(Object[] pars) {
            InputStream input = null;
            RandomAccessFile output = null;
            HttpURLConnection connection = null;
            try {
                completed = false;
                // Spaces are encoded as %20 before the URL is built.
                String urlStr = ((String[]) pars)[0].replace(" ", "%20");
                status = 9;
                URL url = new URL(urlStr);
                File file = new File(tempPath);
                connection = (HttpURLConnection) url.openConnection();

                long downloadedLength = 0;
                // An existing temporary file means a partial download, so the request asks only
                // for the bytes from its current length onward.
                if (file.exists()) {
                    connection.setAllowUserInteraction(true);
                    connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
                }

                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                status = 1;

                connection.connect();
                status = 10;
                boolean connect = true;
                try {
                    int codeRespose = connection.getResponseCode();
                    // Only 200 (full body) and 206 (partial body) are accepted; any other code
                    // ends with status 4, and a failure while reading the code leaves status 10.
                    if (codeRespose != 200 && codeRespose != 206) {
                        connect = false;
                        connection.disconnect();
                        status = 4;
                    }
                } catch (Exception e) {
                    connect = false;
                    status = 10;
                }

                if (connect) {
                    // connected
                    boolean canResume = false;
                    String contentRangeInfo = connection.getHeaderField("content-range");
                    if (contentRangeInfo != null) {
                        contentRangeInfo = contentRangeInfo.substring(6);
                        String[] ss = contentRangeInfo.split("-");
                        if (ss[0].equalsIgnoreCase("*/" + file.length())) {
                            System.out.println("file already downloaded !");
                            publishProgress(new Integer[]{100});
                            status = 2;
                            connection.disconnect();
                            return null;
                        } else {
                            downloadedLength = Long.valueOf(ss[0]);
                        }
                        canResume = true;
                    }

                    // Without a Content-Range the server sends the whole file, so old partial data
                    // is removed and writing starts at offset 0.
                    if (!canResume && file.exists())
                        file.delete();

                    // With no expected size the task stops here with status 11, which shows the
                    // generic error.
                    if (totalSize == 0) {
                        status = 11;
                        connection.disconnect();
                        return null;
                    }
                    status = 17;
                    // Starts at Integer.MAX_VALUE, so if StatFs fails the free-space check passes
                    // for any int size.
                    long blockSize = 2147483647L;
                    try {
                        File targetFile = new File(targetPath);
                        StatFs statFs = new StatFs(targetFile.getParent());
                        blockSize = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
                    } catch (Exception err) {
                    }

                    // The expected size must be below the free bytes of the target directory,
                    // otherwise status 5 reports no space.
                    if (totalSize >= blockSize) {
                        status = 5;
                        totalSize = 0;
                        connection.disconnect();
                        return null;
                    } else {
                        status = 13;
                        input = new BufferedInputStream(connection.getInputStream(), 204800);

                        try {
                            output = new RandomAccessFile(file, "rw");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // Writing resumes at the offset taken from Content-Range, or at 0 for a
                        // fresh download.
                        output.seek(downloadedLength);
                        byte[] buffer = new byte[204800];

                        int byteCount;
                        status = 14;

                        while (running && (byteCount = input.read(buffer)) != -1) {

                            downloadedLength += byteCount;
                            // The product is computed as a long, so 512000 of 1024000 bytes gives
                            // 50 without overflowing.
                            int percent = (int) (downloadedLength * 100 / totalSize);
                            publishProgress(new Integer[]{percent});

                            output.write(buffer, 0, byteCount);
                        }

                        closeQuietly(output, input);
                        connection.disconnect();

                        // A stopped loop or a wrong byte count keeps the target from being
                        // written; a mismatch deletes the temporary file with status 16, while a
                        // stop keeps it with status 19 so a later start can resume it through
                        // Range.
                        if (running && downloadedLength == totalSize) {

                            File targetFile = new File(targetPath);
                            file.renameTo(targetFile);

                            totalSize = 0;
                            status = 2;

                            completed = true;
                        } else if (running) {
                            totalSize = 0;
                            status = 16;
                            new File(tempPath).delete();
                        } else if (!running) {
                            totalSize = 0;
                            status = 19;
                        }
                    }
                } else if (file.exists()) {
                    // When the response was rejected, the partial temporary file is discarded.
                    file.delete();
                }

            } catch (Exception e) {
                // Any exception leaves status at the phase it had reached, so the reported message
                // reflects where the download failed.
                totalSize = 0;

                if (e.getMessage() != null) {
                    Log.e("Error: ", e.getMessage());
                    System.out.println(e.getMessage());
                }

                closeQuietly(output, input);
                if (connection != null)
                    try {
                        connection.disconnect();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
            }
            totalSize = 0;
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onProgressUpdate(Object[] progress) {
            int percent = ((Integer[]) progress)[0];
            // Updates are skipped until initViews has looked up the progress bar.
            if (progressBar != null) {
                progressBar.setProgress(percent);
                percentText.setText(percent + "%");
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            dismissDialog();
            if (listener != null) {
                listener.notifyDataDownload(status, getErrorMessage(status), status);
            }
            if (completed) {
                if (installApk) {
                    File file = new File(targetPath);
                    // From Android N on, the APK is passed as a FileProvider content URI with read
                    // permission granted, because plain file URIs cannot be shared with other apps
                    // there; older versions open the file URI with the package-archive MIME type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Uri uri = FileProvider.getUriForFile(context2, "com.prilavel.badesaba.play.provider", file);
                            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context2.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent);
                    }
                }
            } else {
                // Non-completed outcomes, including cancel and already-downloaded, show their
                // message as a toast unless errors were turned off.
                if (showErrors) {
                    String errorMessage = getErrorMessage(status);
                    Toast.makeText(context2, errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public final void onCancelled() {
            // Makes the read loop stop at its next check.
            running = false;
        }
    }
}
