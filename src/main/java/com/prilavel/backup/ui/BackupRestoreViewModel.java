/*
 * Drives uploading and downloading of a zipped backup and reports the outcome to the UI through
 * LiveData fields. Each request is subscribed on the io scheduler and observed on the main thread.
 * An ApiObserver tagged with a service name calls back into onSuccess or onError, which route by
 * that name. A successful download is written to the zip path on a background Completable, and the
 * result is posted to downloadBackupStatus. Errors are mapped by HTTP status to a dialog message,
 * a forced re-login or a generic error. A failed upload also deletes the local backup directory.
 */
package com.prilavel.backup.ui;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.data.ErrorResponse;
import app.dialog.model.TransferStatus;
import app.model3.ValidationError;
import app.notification2.LabeledValue;
import app.prefs.AppPreferences;
import app.util.FileUtils;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.backup.data.remote.BackupApiHandler;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.login.util.login.LoginManager;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import network.ApiObserver;
import network.ResponseCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import repository.BackupRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import storage.BackupPathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import ui.error.ErrorInfo;

public class BackupRestoreViewModel extends BaseViewModel<BackupRepository> implements ResponseCallback {

    private final MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> downloadBackupStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backup = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<LabeledValue<TransferStatus>> uploadError = new MutableLiveData<>();
    /**
     * These names tag each ApiObserver and are the keys onSuccess and onError route on, so they
     * must stay distinct.
     */
    public static final String BACKUP_LINK_WEBSERVICE = "backup_link_service";
    public static final String DOWNLOAD_LINK_WEBSERVICE = "download_link_service";
    private final MutableLiveData<String> uploadBackupSuccessfully = new MutableLiveData<>();

    public BackupRestoreViewModel(Application application) {
        super(application);
        setRepository(new BackupRepository());
    }

    /**
     * A logged-out user is handed to LoginManager; a logged-in user starts the download when the
     * number is 1, and any other number instead emits true on the backup LiveData.
     */
    public void checkUserIsLogin(LoginManager loginManager, int handleServiceNumber) {
        if (!loginManager.isUserLoggedIn()) {
            loginManager.manageUnAuthorized();
        } else {
            if (handleServiceNumber == 1) {
                callApiForDownloadBackupFileFromServer();
            } else
                setUserIsLogin();
        }

    }

    /**
     * Exposes the backup LiveData that setUserIsLogin sets to true.
     */
    public MutableLiveData<Boolean> getIsLogin() {
        return backup;
    }

    public void setUserIsLogin() {
        backup.setValue(true);
    }

    public void setUploadError(LabeledValue<TransferStatus> dialogMsg) {
        uploadError.setValue(dialogMsg);
    }

    public MutableLiveData<String> uploadBackupSuccessfully() {
        return uploadBackupSuccessfully;
    }

    public MutableLiveData<LabeledValue<TransferStatus>> uploadingError() {
        return uploadError;
    }

    public void requestSendingBackupFileToServer() {
        callApiForSendingBackupFileToServer();
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    public MutableLiveData<Boolean> downloadBackupStatus() {
        return downloadBackupStatus;
    }

    /**
     * Unlike the download path, this does not turn the loading flag on before requesting.
     */
    private void callApiForSendingBackupFileToServer() {
        final boolean isNetworkConnected = isNetworkConnected();
        if (isNetworkConnected) {
            setShowInternetError(false);
            requestSendingZipFile();
        } else {
            setShowInternetError(true);
        }
    }


    public void callApiForDownloadBackupFileFromServer() {
        final boolean isNetworkConnected = isNetworkConnected();
        if (isNetworkConnected) {
            setShowInternetError(false);
            // Loading is turned on before the request; onError or DownloadBackupResponse turns it
            // off again.
            showLoading(true);
            requestDownloadZipFile();
        } else {
            setShowInternetError(true);
        }
    }


    public void setShowInternetError(boolean isShow) {
        // A fresh ErrorInfo is emitted on every call, including the false case, so observers can
        // hide a shown error.
        this.showInternetError.setValue(new ErrorInfo(isShow));
    }

    public MutableLiveData<Boolean> getShowLogin() {
        return showLogin;
    }

    public void setShowLogin(Boolean isVisible) {
        this.showLogin.setValue(isVisible);
    }

    public void showLoading(boolean isShow) {
        isLoading.setValue(isShow);
    }

    private void requestSendingZipFile() {
        BackupApiHandler backupApiHandler = getRepository().getBackupApi();
        // The zip must already exist at the path BackupPathUtil gives, because makeRequestFile
        // only wraps that file.
        MultipartBody fileToBackup = makeRequestFile();

        // subscribe on a background scheduler, deliver results on the main thread
        backupApiHandler.callUploadBackup(fileToBackup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BACKUP_LINK_WEBSERVICE) {
                    // The subscription goes both to the base class through addDisposable and to
                    // the observer's own disposable field.
                    @Override
                    public final void onSubscribe(Disposable d) {
                        BackupRestoreViewModel.this.addDisposable(d);
                        this.disposable = d;
                    }
                });
    }

    private void requestDownloadZipFile() {

        BackupApiHandler backupApiHandler = getRepository().getBackupApi();
        backupApiHandler.callDownloadBackup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, DOWNLOAD_LINK_WEBSERVICE) {
                    @Override
                    public final void onSubscribe(Disposable d) {
                        BackupRestoreViewModel.this.addDisposable(d);
                        this.disposable = d;
                    }
                });
    }

    /**
     * Builds a form-data body with a single part named "file" that carries the zip under its own
     * file name.
     */
    private MultipartBody makeRequestFile() {

        File fileToBackup = new File(BackupPathUtil.getZipFilePath(getApplication().getApplicationContext()));

        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, fileToBackup);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", fileToBackup.getName(), requestFile);

        return builder.build();
    }

    public void setUploadBackupSuccessfully(String successfully) {
        uploadBackupSuccessfully.setValue(successfully);
    }


    @Override
    public void onSuccess(Object successResponse, int responseCode, String webserviceName) {

        // Names are matched ignoring case here, while onError compares them exactly.
        if (BACKUP_LINK_WEBSERVICE.equalsIgnoreCase(webserviceName))
            UploadBackupResponse(successResponse, responseCode);
        else if (DOWNLOAD_LINK_WEBSERVICE.equalsIgnoreCase(webserviceName))
            DownloadBackupResponse(successResponse, responseCode);
    }

    @Override
    public void onError(List error, int errorCode, String webserviceName) {
        // Loading is hidden for every error before any status handling.
        showLoading(false);
        if (BACKUP_LINK_WEBSERVICE.equals(webserviceName) || DOWNLOAD_LINK_WEBSERVICE.equals(webserviceName)) {
            // Example: a 401 clears credentials and asks for login, a 500 shows the
            // unexpected-error text with the code, and any code other than 400, 401, 404 or 500
            // falls to manageOtherError.
            if (errorCode == 401)
                manageUnauthorized();
            else if (errorCode == 500)
                manageUnExpectedError(errorCode);
            else if (errorCode == 400)
                manageBadRequest(error);
            else if (errorCode == 404)
                manageNotFound(error);
            else
                manageOtherError(error);
        }
        // Runs for every error; it only acts when the failed call was the upload.
        removeZipFileOnUploadErrorOccurred(webserviceName);

    }

    private void removeZipFileOnUploadErrorOccurred(String webserviceName) {
        // Deletes the whole backup directory, not just the zip, after a failed upload.
        if (BACKUP_LINK_WEBSERVICE.equals(webserviceName)) {
            Context fileContext = getApplication().getApplicationContext();
            FileUtils fileUtils = new FileUtils();
            fileUtils.deleteFolder(BackupPathUtil.getBackupDirectory(fileContext));
        }
    }

    /**
     * Each pass overwrites message, so only the last error's text is shown; an empty list still
     * shows the dialog with an empty message.
     */
    private void manageOtherError(List<ValidationError> error) {

        String message = "";

        for (ValidationError e : error) {
            // A blank server message is replaced by the timeout string, and either text gets the
            // error code through buildErrorMessage.
            if (!TextUtils.isEmpty(e.getMessage()))
                message = buildErrorMessage(e.getMessage(), e.errorCode);
            else
                message = buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_timeout_http), e.errorCode);
        }
        setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), message, false);

    }

    private String buildErrorMessage(String errorMessage, int errorCode) {
        return ErrorTextHelper.from(getApplication()).withErrorCode(errorMessage, errorCode);
    }

    /**
     * Emits one dialog message per error, so several errors set uploadError several times in a
     * row.
     */
    private void manageNotFound(List<ValidationError> error) {
        for (ValidationError e : error) {
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), e.getMessage(), false);
        }
    }

    /**
     * Clearing token and mobile makes the stored login state empty before the login screen is
     * requested.
     */
    private void manageUnauthorized() {
        AppPreferences appPreferences = AppPreferences.getInstance(getApplication());
        appPreferences.setToken("");
        appPreferences.setMobile("");

        setShowLogin(true);
    }

    private void manageBadRequest(List<ValidationError> error) {
        for (ValidationError e : error)
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), e.getMessage(), false);
    }

    private void manageUnExpectedError(int errorCode) {
        setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_un_expected), errorCode), false);
    }


    /**
     * Loading is hidden even when the body is null, in which case no success message is emitted.
     */
    private void UploadBackupResponse(Object successResponse, int responseCode) {
        showLoading(false);
        // The upload endpoint is typed to return ErrorResponse, which is why this cast holds.
        if (successResponse != null)
            manageUploadBackupResponse((ErrorResponse) successResponse, responseCode);
    }


    private void manageUploadBackupResponse(ErrorResponse successResponse, int responseCode) {
        // Only status 201 counts as a successful upload; any other success code is dropped
        // silently.
        if (responseCode == 201)
            if (successResponse != null) {
                setUploadBackupSuccessfully(successResponse.getMessage());
            }
    }

    /**
     * Every caller passes false, so the TransferStatus is never marked cancelled.
     */
    private void setDialogMessage(String title, String msg, boolean isCancel) {
        TransferStatus transferStatus = new TransferStatus();
        transferStatus.cancelled = isCancel;
        setUploadError(new LabeledValue<>(title, msg, transferStatus));
    }


    /**
     * Writing the file runs on the io scheduler so that disk and network reads stay off the main
     * thread; loading is hidden only after the write finishes.
     */
    private void DownloadBackupResponse(Object successResponse, final int responseCode) {
        if (successResponse != null) {
            final ResponseBody responseBody = (ResponseBody) successResponse;
            addDisposable(Completable.fromAction(new Action() {
                        @Override
                        public void run() {
                            manageDownloadBackupResponse(responseBody, responseCode);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            showLoading(false);
                        }
                    }));
        } else {
            // A null body reports a failed download at once on the calling thread.
            setDownloadBackupStatus(false);
            showLoading(false);
        }
    }


    /**
     * Runs on an io thread, so results go through postValue rather than setValue.
     */
    private void manageDownloadBackupResponse(ResponseBody successResponse, int responseCode) {


        // Any status other than 200, or a null body, posts false.
        if (responseCode == 200)
            if (successResponse != null) {
                String filePath = BackupPathUtil.getZipFilePath(getApplication().getApplicationContext());
                boolean hasDownloaded = false;
                try {
                    File futureStudioIconFile = new File(filePath);
                    InputStream inputStream = null;
                    OutputStream outputStream = null;

                    try {
                        // The body is copied in chunks of 200 KB (1024 * 200 bytes) to the zip
                        // path, replacing any existing file.
                        byte[] fileReader = new byte[1024 * 200];

                        long fileSize = successResponse.contentLength();
                        long fileSizeDownloaded = 0;

                        inputStream = successResponse.byteStream();
                        outputStream = new FileOutputStream(futureStudioIconFile);

                        while (true) {
                            int read = inputStream.read(fileReader);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(fileReader, 0, read);
                            fileSizeDownloaded += read;
                        }

                        outputStream.flush();

                        // An unknown length (-1) is accepted as complete; otherwise the byte
                        // counts must match, e.g. 1000 expected and 900 read gives false.
                        hasDownloaded = fileSize == -1 || fileSizeDownloaded == fileSize;
                    } catch (IOException e) {
                        hasDownloaded = false;
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                } catch (IOException e) {
                    hasDownloaded = false;
                }
                downloadBackupStatus.postValue(hasDownloaded);
            } else downloadBackupStatus.postValue(false);
        else {
            downloadBackupStatus.postValue(false);
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setDownloadBackupStatus(boolean status) {
        this.downloadBackupStatus.setValue(status);
    }

}
