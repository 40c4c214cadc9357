/*
 * Saves a news web page to storage as a zip and reports the outcome by local broadcast. doWork
 * builds a fresh PageSaver, then runWork reads the link and news id, makes the language folder,
 * saves the page into a temporary directory and renames it to the final one. It then removes a
 * font file, checks index.html for a marker, zips the folder and deletes the folder. The flag b
 * carries success through every step and picks SAVE_COMPLETE_BROADCAST or SAVE_ERROR_BROADCAST.
 * Input without a link starting with "http" sends no broadcast at all.
 */
package com.prilavel.service.worker;

import app.calendar.config.AppSettings;
import app.reminder.NoteDatabase;
import app.util.FileUtils;
import app.util.ZipUtils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import pagesaver.PageSaver;

import com.prilavel.badesaba.play.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class NewsDownloadWorker extends Worker {

    /**
     * Keys read from the WorkManager input Data in runWork.
     */
    public static final String WEB_LINK_KEY = "webLink";
    public static final String NEWS_ID_KEY = "newsID";
    public static final String SAVE_COMPLETE_BROADCAST = "saveCompleteBroadCast";
    public static final String SAVE_ERROR_BROADCAST = "saveErrorBroadCast";
    private static final String TAG = "SaveService";
    public static final String HTTP = "http";
    public static final String FA_NEWS_FOLDER = "FaNews";
    public static final String EN_NEWS_FOLDER = "EnNews";
    public static final String ES_NEWS_FOLDER = "EsNews";
    public static final String FONT_NAME_COPY = "FontAppBadesaba.ttf";
    public static final String FONT_NAME_ASSETS = "font_app_badesaba.ttf";
    /**
     * Prefix for the news base name; for news id 42 the paths are resolved from "news_42",
     * "news_42_tmp" and "news_42.zip".
     */
    public static final String EXTENDED_NEWS_SAVE_FILE = "news_";
    @NonNull
    private final WorkerParameters workerParams;
    private Context mContext;
    private PageSaver pageSaver;

    public NewsDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        workerParams = params;

    }

    private void init() {
        pageSaver = new PageSaver(new PageSaverLogger());

    }

    @NonNull
    @Override
    public Result doWork() {

        // Must run before runWork, which uses pageSaver without a null check.
        init();

        Data datas = getInputData();
        runWork(datas);

        // Success is returned whatever happened to the save; the outcome is reported only by the
        // broadcast sent in runWork.
        return Result.success();

    }

    private void deleteBadeSabaFont(String path) {
        // The file name is appended with no separator, so this matches the font only when path
        // already ends with one.
        File fontFile = new File(path + "FontAppBadesaba.ttf");
        if (fontFile.exists()) fontFile.delete();
    }

    // A saved page is valid only if its index.html contains the marker
    private boolean isOKHTML(String htmlFolder) {
        // As with the font, htmlFolder must end with a separator for this to point inside the
        // folder.
        String htmlIndexPath = htmlFolder + "index.html";
        return searchInTextFile(htmlIndexPath, "##13960710##");
    }

    private void makeNewsDirectory(Context context) {
        String subPath;

        File xmlFolder = FileUtils.getStorageDir(context, 1);
        String xmlFolderPath = "";
        if (xmlFolder != null) {
            // Language index 0 picks FaNews, 1 picks EnNews, and any other value picks EsNews.
            int newsLanguage = AppSettings.languageIndex;
            if (newsLanguage == 0)
                subPath = FA_NEWS_FOLDER;
            else if (newsLanguage == 1)
                subPath = EN_NEWS_FOLDER;
            else subPath = ES_NEWS_FOLDER;
            xmlFolderPath = xmlFolder.getAbsolutePath() + File.separator + subPath + File.separator;
        }

        boolean exist = FileUtils.fileExists(xmlFolderPath);
        if (!exist) {
            new File(xmlFolderPath).mkdirs();
        }
    }

    private void runWork(Data datas) {
        String webLink = datas.getString(WEB_LINK_KEY);
        // A missing id gives -1, so the base name becomes "news_-1".
        int newsIDKey = datas.getInt(NEWS_ID_KEY, -1);

        if (webLink != null && webLink.startsWith(HTTP)) {
            boolean b = false;
            NoteDatabase noteDatabase = new NoteDatabase(9, null);

            String filePathExt = EXTENDED_NEWS_SAVE_FILE + newsIDKey;
            makeNewsDirectory(mContext);
            String pathNews = noteDatabase.getFilePath(mContext, filePathExt);
            String pathTmp = noteDatabase.getFilePath(mContext, filePathExt + "_tmp");
            String pathZip = noteDatabase.getFilePath(mContext, filePathExt + ".zip");

            try {

                // An empty temporary path skips the save entirely, leaving b false so the error
                // broadcast goes out.
                if (pathTmp.length() > 0) {

                    // Clears links, title and name gathered by PageSaver before a new page is
                    // saved.
                    pageSaver.resourceLinks.clear();
                    pageSaver.frameLinks.clear();
                    pageSaver.styleLinks.clear();
                    pageSaver.pageTitle = "";
                    pageSaver.pageName = "";

                    // Index 1 of the preference array is used as the user agent; an array with
                    // fewer than two entries throws, which the catch below turns into the error
                    // broadcast.
                    int selectedPrefValue = 1;
                    String[] prefValues = mContext.getResources().getStringArray(R.array.entries_list_preference);
                    pageSaver.parser.userAgent = prefValues[selectedPrefValue];

                    // savePage reports whether the page was written into pathTmp.
                    b = pageSaver.savePage(webLink, pathTmp);

                    // On a failed save the partial temporary directory is removed.
                    if (!b) {
                        File file = new File(pathTmp);
                        FileUtils fo = new FileUtils();
                        fo.deleteRecursive(file);

                        if (!b)
                            Log.e(TAG, "Failed. Deleting files in: " + pathTmp + ", from: " + webLink);

                    } else {
                        File tmpFile = new File(pathTmp);
                        File newFile = new File(pathNews);

                        // An older copy in the final location is removed first so the rename has a
                        // free target.
                        if (newFile.exists()) {
                            File saveDirectory = new File(pathNews);
                            FileUtils fileOperation = new FileUtils();
                            fileOperation.deleteRecursive(saveDirectory);
                        }
                        //rename directory
                        tmpFile.renameTo(newFile);
                        //delete BadeSabaFont
                        deleteBadeSabaFont(pathNews);
                        //check HTML is OK (index.html)
                        if (isOKHTML(pathNews)) {
                            //make zip file of html
                            zipFolder(pathNews, pathZip);
                            // zipFolder reports no errors and deletes the zip on failure, so the
                            // zip's existence is the success test.
                            if (!new File(pathZip).exists()) b = false;
                        } else b = false;
                        //delete html folder
                        File saveDirectory = new File(pathNews);
                        // The unzipped folder is removed on both outcomes, leaving only the zip.
                        FileUtils fileOperation = new FileUtils();
                        fileOperation.deleteRecursive(saveDirectory);
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and not rethrown; the broadcast below is still sent,
                // decided by b.
                e.printStackTrace();
            }
            if (b) {
                // LocalBroadcastManager delivers the intent only to receivers registered inside
                // this app.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(SAVE_COMPLETE_BROADCAST));
            } else {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(SAVE_ERROR_BROADCAST));
            }
        }
    }

    /**
     * Forwards PageSaver messages and errors to logcat under the tag "PageSaverService".
     */
    public final class PageSaverLogger implements pagesaver.PageSaverLogger {

        @Override
        public void logMessage(String message) {
            Log.d("PageSaverService", message);

        }

        @Override
        public void logError(Throwable e) {
            Log.e("PageSaverService", e.getMessage(), e);
        }
    }

    /**
     * Lines are joined without line breaks, so "ab" then "cd" become "abcd" and a key "bc" matches
     * across the join; a missing or unreadable file gives false.
     */
    private boolean searchInTextFile(String fileName, String key) {
        String line;
        String textContent = "";
        try (BufferedReader reader = new BufferedReader(
                    new FileReader(fileName))) {

            while ((line = reader.readLine()) != null) {
                textContent = textContent + line;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;

        }
        return textContent.contains(key);
    }

    /**
     * zipFolder returns nothing: errors are printed and the zip file is deleted.
     */
    private void zipFolder(String inputFolderPath, String outputZipPath) {

        ZipUtils val = new ZipUtils();

        // 204800 bytes, used both as the read buffer size and as the BufferedInputStream size.
        int BUFFER = 204800;

        File folderToZip = new File(inputFolderPath);
        File zipFile = new File(outputZipPath);

        try {
            if (!zipFile.exists())
                zipFile.createNewFile();
            try (FileOutputStream dest = new FileOutputStream(
                    outputZipPath);
                 ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(dest))) {
            if (folderToZip.isDirectory()) {
                // A directory is handed to ZipUtils along with the length of its parent path as an
                // offset.
                val.zipDirectory(zipOut, folderToZip, folderToZip.getParent().length());
            } else {

                // Create a buffer for reading the file
                byte[] data = new byte[BUFFER];

                String fileName = inputFolderPath;
                // The entry name is the text after the last "/": "/a/b/c.txt" gives "c.txt", while
                // "/" splits into no parts and gives an empty name.
                String[] fileNameTmp = fileName.split("/");
                String entryName;
                if (fileNameTmp.length != 0) {
                    entryName = fileNameTmp[fileNameTmp.length - 1];
                } else entryName = "";

                FileInputStream fi = new FileInputStream(inputFolderPath);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                ZipEntry entry = new ZipEntry(entryName);
                zipOut.putNextEntry(entry);

                int count = 0;

                // Copies in chunks of up to BUFFER bytes until read returns -1 at end of stream.
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    zipOut.write(data, 0, count);
                }

            }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial zip on any failure is what runWork's existence check relies on.
            zipFile.delete();
        }
    }
}
