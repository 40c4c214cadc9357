/*
 * Downloads a queue of sound files one at a time into a storage folder chosen by sound type.
 * runDownload resets the queue index to -1 and resolves the folder. downloadSoundList then moves
 * to the next item, and gotoDownload asks the server for that item's link. The reply reaches
 * manageResponse through onResponse, and a usable link starts a DownloadPage. Its
 * notifyDataDownload callback records the result and advances again. Server messages and errors
 * appear in a BehaviorDialog whose confirm handler acts on alertStatus. After the last item, a set
 * listener gets a summary alert and onDownloadFinish.
 */
package com.prilavel.setting.util;

import model.DownloadItem;
import app.download.DownloadPage;
import app.endpoint.UrlEndpoint;
import app.config2.UrlKey;
import app.net.callback.ByteResponseHandler;
import app.ui.common.BehaviorDialog;
import app.ui.lunar.WaitDialog;
import app.dialog.model.TransferAction;
import app.util.CustomTabsHelper;
import app.util.FileUtils;
import network.ApiObserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseLifecycleClass;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * this class is for download sound from server
 * */

public class DownloadSound extends BaseLifecycleClass implements ByteResponseHandler.OnResponseListener, DownloadPage.DownloadCallback, SelectInternetDialog.DialogListener, BehaviorDialog.ResultListener
{

    /**
     * Values of alertStatus; behaviorDialogConfirmPressed reads them to decide what the confirm
     * button does next.
     */
    private static final int ServerMessage = 1;
    private static final int ServerMessageForDL = 2;
    private static final int ErrorMess = 3;

    /**
     * DOWNLOAD_FINAL_MESSAGE and PATH_NULL_MESSAGE have no case in the confirm handler, so
     * confirming those alerts changes nothing.
     */
    private static final int DOWNLOAD_FINAL_MESSAGE = 4;          //  all file is downloaded
    private static final int PATH_NULL_MESSAGE = 5;

    private Context mContext;
    private WaitDialog progressMyDialog;

    @SuppressLint("SdCardPath")
    private String patchSaveTMP;
    /**
     * Holds the text of the last alert shown; on confirm it is copied into the current item's
     * errorMessage.
     */
    private String errorMessageServer;             //for Showinformation
    private String linkDownload;
    private String fileNameForDownload;

    /**
     * Total size passed to DownloadPage, parsed from the fourth field of the server reply, or 0
     * when that field is "%%".
     */
    private int len;
    private int alertStatus;
    // 1: azan sound, 2: remind sound
    private int subjectSoundMode;

    /**
     * Items are read in order by queueIndex, which starts at -1 so the first increment lands on 0;
     * each item's completed and errorMessage are written back as results arrive.
     */
    private List<DownloadItem> downloadQueue;
    private int queueIndex;
    /**
     * Position that the no-internet dialog's retry button passes back to gotoDownload.
     */
    private int currPositionForRetry;

    /**
     * isRunThread is true while a link request is pending; it blocks a second request and makes
     * manageResponse drop replies that arrive when none is expected.
     */
    private Disposable disposable;
    private boolean isRunThread;
    private DownloadFinishListener mListener;

    public DownloadSound(Context context) {
        this.mContext = context;
    }

    //notify after download all sound is finish
    public interface DownloadFinishListener {

        void onDownloadFinish();
    }

    /**
     * this method is callBack from dialog in manageAlert method
     * this method run when confirm button is clicked */
    @Override
    public void behaviorDialogConfirmPressed(int which) {
        // For a plain server message or an error, the current item is marked failed with the alert
        // text and the queue moves on; for a message that came with a link, the file download
        // starts instead.
        switch (alertStatus) {
            case ServerMessage:
            case ErrorMess:
                downloadQueue.get(queueIndex).completed = false;
                downloadQueue.get(queueIndex).errorMessage = errorMessageServer;
                downloadSoundList();
                break;
            case ServerMessageForDL:
                downloadFileFromServer();
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean checked) {

    }

    /**
     * this method is callBack from DownloadPage
     * this method run every item download is finish
     */
    @Override
    public void notifyDataDownload(int downloadReady, String errorMessage, int metaStatus) {

        // On API 23 and above a callback with metaStatus 13 is ignored, neither recorded nor
        // advancing the queue; below API 23 every callback does both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (metaStatus != 13) {
                manageDownload(downloadReady, errorMessage);
                downloadSoundList();
            }
        }
        else{
            manageDownload(downloadReady, errorMessage);
            downloadSoundList();
        }
    }

    @Override
    public void onResponse(int mStatusCode, byte[] content) {
        manageResponse(mStatusCode, content);
    }

    public void setListener(DownloadFinishListener downloadFinLis) {
        this.mListener = downloadFinLis;
    }

    /**
     * callBack from Dialog for know that user is clicked retry btn to download file
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        gotoDownload(currPositionForRetry);
    }

    @Override
    public void onCloseDialog() {
    }

    /**
     * this method get sound type and make path and call from runDownLoad method
     */
    private boolean initDownloadPath() {
        String mainPathHa;
        File download_pah;
        String dirPath;

        String folderName;

        if (subjectSoundMode == 1) {

            folderName = mContext.getString(R.string.azan_path_str);

        } else {
            folderName = mContext.getString(R.string.remind_path_str);
        }


        download_pah = FileUtils.getStorageDir(mContext, 1);

        if (download_pah != null) {
            mainPathHa = download_pah.getAbsolutePath();
            patchSaveTMP = mainPathHa + "/" + folderName;
            return true;
        } else {
            return false;
        }

    }

    /**
     * start download list file
     */
    public void runDownload(int selectListKindSound, List<DownloadItem> downloadQueue) {

        // queueIndex must be -1 here because downloadSoundList increments it before use.
        subjectSoundMode = selectListKindSound;
        this.downloadQueue = downloadQueue;
        queueIndex = -1;
        if (initDownloadPath()) {
            downloadSoundList();
        } else {
            alertStatus = PATH_NULL_MESSAGE;
            manageAlert(mContext.getString(R.string.pathIsNull));
        }

    }

    /**
     * this method go to next item of download queue
     */
    private void downloadSoundList() {

        // When the index reaches the end, the summary and finish callback happen only if a
        // listener was set.
        queueIndex++;
        if (queueIndex < downloadQueue.size())
            gotoDownload(queueIndex);
        else {
            //show tedad Download Sound when complete download is finish
            if (mListener != null) {
                manageShowDownloadInformation();
                mListener.onDownloadFinish();
            }
        }
    }

    /**
     * this method send request to web service for getting linkDownload File is downloaded
     */
    private void gotoDownload(int positionGetLinkDownload) {
        // The position is saved before the network check so the retry button can repeat this exact
        // item.
        currPositionForRetry = positionGetLinkDownload;
        if (!isRunThread) {
            if (CustomTabsHelper.isNetworkAvailable(mContext)) {

                // fileNameForDownload is kept for downloadFileFromServer, which splits it into
                // base name and extension.
                int id = downloadQueue.get(positionGetLinkDownload).id;
                fileNameForDownload = downloadQueue.get(positionGetLinkDownload).fileName;

                isRunThread = true;
                showMyDialog();

                ByteResponseHandler handler = new ByteResponseHandler();
                handler.listener = this;

                // Mode 1 requests the azan link and mode 2 the remind link; the reply comes back
                // through the handler to onResponse.
                if (subjectSoundMode == 1) {
                    UrlEndpoint.getOrCreate(UrlKey.DOWNLOAD_URL_KEY.key).create(APIInterface.class)
                            .callAzanDownloadLink(String.valueOf(id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiObserver(handler, null, "getAzanLink"));

                } else if (subjectSoundMode == 2) {

                    UrlEndpoint.getOrCreate(UrlKey.DOWNLOAD_URL_KEY.key).create(APIInterface.class)
                            .callRemindDownloadLink(String.valueOf(id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiObserver(handler, null, "remindDownloadLink"));

                }

            } else {
                showAlertErrorCon(mContext);
            }

        }

    }

    /**
     * this method show select internet dialog when network is not available
     */
    private void showAlertErrorCon(Context mContext) {


        // The context must be an AppCompatActivity, because its fragment manager hosts the dialog.
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(TransferAction.DOWNLOAD);
        selectInternetDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "download");

    }

    /**
     * this method run when server is respond for Get downloadLink
     */
    private void manageResponse(int mStatusCode, byte[] content) {
        // The flag is cleared here, so a reply arriving after this one is handled is ignored.
        if (!isRunThread)
            return;


        try {

            dismissMyDialog();
            isRunThread = false;

            if (content != null && content.length > 0 && mStatusCode == 200) {

                String strResponse = null;
                try {
                    strResponse = new String(content, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return;
                }

                if (strResponse.startsWith("##")) {

                    // A reply starting with "##" splits into an empty first part, then message,
                    // link and size, where "%%" marks an absent field. For example
                    // "##%%##<link>##1024" gives no message, a link and len 1024, so the download
                    // starts at once.
                    String[] strData = strResponse.split("##");

                    linkDownload = strData[2];

                    if (!strData[3].equalsIgnoreCase("%%"))
                        len = Integer.parseInt(strData[3]);
                    else
                        len = 0;

                    // A message is shown before anything else; whether confirm then downloads
                    // depends on whether a link came with it.
                    if (!strData[1].equalsIgnoreCase("%%")) {

                        if (!linkDownload.equalsIgnoreCase("%%"))
                            alertStatus = ServerMessageForDL;
                        else
                            alertStatus = ServerMessage;

                        manageAlert(strData[1]);

                    } else if (!strData[2].equalsIgnoreCase("%%"))
                        downloadFileFromServer();
                    else{
                        showError();
                    }
                } else {
                    showError();
                }
            } else {

                // A non-200 status shows a service-unavailable text for 503 and a connection text
                // otherwise; a 200 with empty content shows the generic error.
                if (mStatusCode != 200) {

                    dismissMyDialog();
                    alertStatus = ErrorMess;
                    if (mStatusCode == 503) {
                        manageAlert(mContext.getString(R.string.error_Unavilable_http));
                    } else {
                        manageAlert(mContext.getString(R.string.error_connet_gprs));
                    }
                } else {
                    showError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * start download file with link received from server
     */
    private void downloadFileFromServer() {

        // The name is split at its first dot, so "azan1.mp3" becomes base "azan1" and extension
        // "mp3". DownloadPage reports back to this object through notifyDataDownload.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {


            int index = fileNameForDownload.indexOf(".");
            String filenameout = fileNameForDownload.substring(0, index);
            String postfix = fileNameForDownload.substring(index + 1, fileNameForDownload.length());

            // start download file
            DownloadPage downloadPage = new DownloadPage(mContext, this, patchSaveTMP, filenameout, postfix, false);
            downloadPage.downloadUrl = linkDownload;
            downloadPage.totalSize = len;
            downloadPage.initViews();


        });
    }

    /**
     * The wait dialog appears only while the inherited isViewRunning flag and isRunThread are both
     * true; any earlier dialog is dismissed first so only one is kept.
     */
    private void showMyDialog() {

        if (isViewRunning && isRunThread) {

            if (progressMyDialog != null)
                dismissMyDialog();

            progressMyDialog = new WaitDialog(mContext);
            progressMyDialog.cancelable = false;
            progressMyDialog.show();
        }
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * this method show message in dialog
     */
    private void manageAlert(String strMessage) {

        // While isViewRunning is false no dialog is shown, so no confirm callback follows. The
        // dialog is posted to the main looper because callers may not run on it.
        if (isViewRunning) {

            Context appContext = mContext;
            errorMessageServer = strMessage;

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {


                BehaviorDialog behaviorDialog = new BehaviorDialog(appContext);
                behaviorDialog.resultListener = this;
                behaviorDialog.buttonMode = 1;
                behaviorDialog.setMessage(appContext.getString(R.string.information_str), strMessage);
                behaviorDialog.show2();

            });

        }
    }

    /**
     * this method save result of download item in downloadQueue
     */
    private void manageDownload(int downloadReady, String errorMessage) {
        // Code 2 marks the current item done. Code 19 marks it and all remaining items failed,
        // then moves queueIndex to the end so the next downloadSoundList call finishes. Any other
        // code marks only the current item failed.
        switch (downloadReady) {
            case 2:
                //successfully
                if (queueIndex < downloadQueue.size()) {
                    downloadQueue.get(queueIndex).completed = true;
                }
                break;
            case 19:
                //cancel
                for (int i = queueIndex; i < downloadQueue.size(); i++) {
                    downloadQueue.get(i).completed = false;
                    downloadQueue.get(i).errorMessage = errorMessage;
                }
                queueIndex = downloadQueue.size();
                break;
            default:
                //error
                if (queueIndex < downloadQueue.size()) {
                    downloadQueue.get(queueIndex).completed = false;
                    downloadQueue.get(queueIndex).errorMessage = errorMessage;
                }
                break;

        }
    }

    /**
     * this method show message error when is errorResponse
     */
    private void showError() {

        // Setting ErrorMess means confirming marks the current item failed and continues the
        // queue.
        dismissMyDialog();
        alertStatus = ErrorMess;
        manageAlert(mContext.getString(R.string.ERROR));

    }

    /**
     * show tedad download when download all sound list is finish (downloadSoundList method)
     */
    private void manageShowDownloadInformation() {

        // strmessage ends up holding the error message of the last failed item. For 3 done and 1
        // failed, the format receives "3<br>", "1<br>" and that message; with no failures the
        // template without an error is used.
        String strmessage = "";
        int tedadMovafagh = 0, tedadNamovafagh = 0;

        for (DownloadItem item: downloadQueue) {
            if (item.completed) {
                tedadMovafagh++;
            } else {
                tedadNamovafagh++;
                strmessage = item.errorMessage;
            }
        }

        String strMovafagh = tedadMovafagh + "<br>";
        String strNamovafagh = tedadNamovafagh + "<br>";
        String mess;

        if (tedadNamovafagh == 0) {
            mess = String.format(mContext.getString(R.string.downloadSoundMessageFinish), strMovafagh, strNamovafagh);
        } else {
            mess = String.format(mContext.getString(R.string.downloadSoundMessageFinishWithError), strMovafagh, strNamovafagh, strmessage);
        }

        // This status has no confirm action, so the summary dialog only informs.
        alertStatus = DOWNLOAD_FINAL_MESSAGE;
        manageAlert(mess);
    }

}
