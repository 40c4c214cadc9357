/*
 * View-model state for a favorite-bills screen: it loads, adds, edits and deletes saved bills
 * through a BillApi service and exposes the results to the UI through MutableLiveData fields. Each
 * request runs on the io scheduler and is observed on the Android main thread, and an ApiObserver
 * reports back through onSuccess or onError with the service-name tag it was built with. Those two
 * callbacks branch on the tag, update the local list mFavBillModelList and post it to billList. A
 * delete must go through clickDeleteBillButtonDialog, which stores deleteModel, because the delete
 * response is matched against that field.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.billpayment.data.remote.BillApi;

import bill.check.AnalyticsDelegate;
import bill.ApiResponse;
import bill.BillItem;
import bill.BillListResponse;
import app.notification2.LabeledValue;
import io.reactivex.disposables.Disposable;
import app.model.flag.FlagState;
import network.ApiObserver;
import network.ResponseCallback;
import io.reactivex.subjects.PublishSubject;
import app.prefs.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.urls.ServerUrls;
import app.model3.ValidationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseCallback so that every ApiObserver created here can pass this instance back
 * to onSuccess and onError.
 */
public class FavoriteListViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback
{
    /**
     * Service-name tags given to each ApiObserver and then compared as switch labels in onSuccess
     * and manageResponseError, so a tag and its case label must stay identical.
     */
    private static final String GET_FAVORITE_BILL_WEB_SERVICE = "get_favorite_bill";
    private static final String ADD_FAVORITE_BILL_WEB_SERVICE = "add_favorite_bill";
    public static final String EDIT_FAVORITE_BILL_WEB_SERVICE = "edit_favorite_bill";
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showEmptyMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();
    private final MutableLiveData<FlagState> showLoading = new MutableLiveData<>();
    public static final String DELETE_FAVORITE_BILL_WEB_SERVICE = "delete_favorite_bill";
    /**
     * Loading kinds carried in a FlagState so the UI can tell a full-screen progress dialog from
     * an inline or in-dialog indicator.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    public static final int LOADING_IN_FIELD = 2;
    public static final int LOADING_IN_DIALOG = 3;
    /**
     * Holds the title, description and bill for the delete confirmation; the UI answers by calling
     * clickDeleteBillButtonDialog with that bill.
     */
    public final MutableLiveData<LabeledValue<BillItem>> showDialogMessage = new MutableLiveData<>();
    private final MutableLiveData<List<BillItem>> showAddBillDialog = new MutableLiveData<>();
    private final MutableLiveData<BillItem> showEditBillDialog = new MutableLiveData<>();
    private final MutableLiveData<List<BillItem>> billList = new MutableLiveData<>();
    /**
     * Local copy of the bills. A list fetch replaces it with the response's list, while add, edit
     * and delete change it in place and repost the same reference to billList.
     */
    private List<BillItem> mFavBillModelList = new ArrayList<>();
    /**
     * Only getFavoriteBillList reads this flag to skip a second fetch. Add, edit and delete also
     * set it, and both callbacks clear it, so a fetch is refused while any request is pending.
     */
    private boolean isWebServiceCalled = false;

    public FavoriteListViewModel(Application application)
    {
        super(application);
        // Supplies the network client that every call* method turns into a BillApi service.
        setRepository(new ServerUrls());
    }

    /**
     * Checks login first, then connectivity and whether a request is in flight; when login is
     * missing the login screen is requested and no request is made.
     */
    public void getFavoriteBillList()
    {
        if (checkLogin())
        {
            // checkInternet runs before the in-flight test, so its snackbar side effect happens
            // even when the fetch is then skipped.
            if (checkInternet() && !isWebserviceCalled())
            {
                showLoading(new FlagState(true, LOADING_IN_FIELD));
                setWebserviceCalled(true);
                callList();
            }
        }
        else
        {
            setShowLogin(true);
        }
    }

    private void callList()
    {
        // Observing on the main thread matters because the callbacks call LiveData.setValue, which
        // must run on the main thread.
        getRepository().getGeneralUrl().create(BillApi.class).callBillList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(this, null, GET_FAVORITE_BILL_WEB_SERVICE)
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                // The disposable is registered with the base view model and also kept in the
                // observer's own field.
                addDisposable(d);
                disposable = d;
            }
        });
    }

    private boolean checkLogin()
    {
        // A user counts as logged in when the stored mobile number is not empty.
        return !AppPreferences.getInstance(getApplication()).getMobile().equals("");
    }

    private boolean checkInternet()
    {
        // Shows the no-internet snackbar and returns false when offline; when online it posts an
        // empty string to clear an earlier message.
        if (!isNetworkConnected())
        {
            setShowSnackBar(getString(R.string.error_not_found_internet));
            return false;
        }
        setShowSnackBar("");
        return true;
    }

    public void onAddNewBillClick()
    {
        // Passes the current list so the add dialog can see which bills are already saved.
        showAddBillDialog(mFavBillModelList);
    }

    public void onDeleteBill(int position)
    {
        // position indexes mFavBillModelList, which matches the adapter because billList always
        // posts this same list.
        setMessage(getString(R.string.remove_bill), getString(R.string.remove_bill_desc_dialog), mFavBillModelList.get(position));
    }

    public void showEditDialog(int position)
    {
        setShowEditDialog(mFavBillModelList.get(position));
    }

    /**
     * Unlike getFavoriteBillList, connectivity is checked before login, the offline message is a
     * toast, and the in-flight flag is set but never tested.
     */
    public void addNewBill(BillItem billItem)
    {
        if (isNetworkConnected())
        {
            if (checkLogin())
            {
                showLoading(new FlagState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callAddBill(billItem);
            }
            else
            {
                setShowLogin(true);
            }
        }
        else
        {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    /**
     * The JSON body carries only billId, billName and billType, so recordId is not sent when
     * adding.
     */
    public void callAddBill(BillItem billItem)
    {
        ServerUrls repository         = getRepository();
        JsonObject  json                = generateJson(billItem);
        repository.getGeneralUrl().create(BillApi.class).callAddBill(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, ADD_FAVORITE_BILL_WEB_SERVICE)
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Builds the request body shared by add and edit; the server record id is never part of it.
     */
    private JsonObject generateJson(BillItem billItem)
    {
        JsonObject json = new JsonObject();
        json.addProperty("billId", billItem.getBillId());
        json.addProperty("billName", billItem.getBillName());
        json.addProperty("billType", billItem.getBillType());
        return json;
    }

    public void clickDeleteBillButtonDialog(BillItem item)
    {
        if (isNetworkConnected())
        {
            if (checkLogin())
            {
                showLoading(new FlagState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                // Kept because the delete response holds only a result flag, so
                // manageDeleteBillResponse needs this item to find the row to remove; a later
                // delete overwrites it.
                deleteModel = item;
                callDeleteBill(deleteModel);
            }
            else
            {
                setShowLogin(true);
            }
        }
        else
        {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    public void editBill(BillItem billItem)
    {
        if (isNetworkConnected())
        {
            if (checkLogin())
            {
                showLoading(new FlagState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callEditBill(billItem);
            }
            else
            {
                setShowLogin(true);
            }
        }
        else
        {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    public void callEditBill(BillItem billItem)
    {
        ServerUrls repository         = getRepository();
        // The record id selects the server record to change, while the JSON body carries the new
        // field values.
        String                   billId             = billItem.getRecordId();
        JsonObject         json               = generateJson(billItem);
        repository.getGeneralUrl().create(BillApi.class).callEditBill(billId, json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, EDIT_FAVORITE_BILL_WEB_SERVICE)
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private String getMobile()
    {
        return AppPreferences.getInstance(MyApplication.getAppContext()).getMobile();
    }

    private BillItem deleteModel;

    public void callDeleteBill(BillItem item)
    {
        ServerUrls repository = getRepository();
        String recordId             = item.getRecordId();
        repository.getGeneralUrl().create(BillApi.class).callDeleteBill(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, DELETE_FAVORITE_BILL_WEB_SERVICE)
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    @Override
    public void onDestroy()
    {
        // Clears any visible snackbar before the base class runs its own teardown.
        setShowSnackBar("");
        super.onDestroy();
    }

    @Override
    public void onError(List errorList, int errorCode, String serviceName)
    {
        // Clears the snackbar, handles the error, then frees the in-flight flag so a new fetch can
        // start.
        setShowSnackBar("");
        manageResponseError(errorList, errorCode, serviceName);
        setWebserviceCalled(false);
    }

    @Override
    public void onSuccess(Object data, int callId, String serviceName)
    {
        // The flag is cleared before dispatch, so a list refresh is allowed as soon as any
        // response arrives.
        setShowSnackBar("");
        setWebserviceCalled(false);
        switch (serviceName)
        {
            case GET_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
                // callId is treated as the HTTP status here: manageBillList accepts the list only
                // when it equals 200.
                manageBillList((BillListResponse) data, callId);
                break;

            case ADD_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_IN_DIALOG));
                manageAddBillResponse((BillItem) data);
                break;

            case DELETE_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
                manageDeleteBillResponse((ApiResponse) data);
                break;

            case EDIT_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_IN_DIALOG));
                manageEditBillResponse((BillItem) data);
                break;
        }
    }

    private void manageEditBillResponse(BillItem item)
    {
        // A null item ends the update silently. Otherwise every entry with the same recordId is
        // replaced, because the loop does not stop at the first match, and the item count stays
        // the same, so the empty message is left alone.
        if (item != null)
        {
            for (int index = 0; index < mFavBillModelList.size(); index++)
            {
                BillItem model = mFavBillModelList.get(index);
                if (model.getRecordId().equals(item.getRecordId()))
                {
                    mFavBillModelList.set(index, item);
                }
            }
            setBillList(mFavBillModelList);
            emitActionChangeList("edit_bill", item);
        }
    }

    private void manageDeleteBillResponse(ApiResponse apiResponse)
    {
        if (apiResponse != null && apiResponse.isResult())
        {
            // Removes the first entry whose recordId equals deleteModel's. For example, deleting B
            // from [A, B, C] finds index 1 and leaves [A, C], so the empty message is set to
            // false. When nothing matches, the list is reposted unchanged and the event is still
            // emitted.
            int removeModelIndex = -1;
            for (int index = 0; index < mFavBillModelList.size(); index++)
            {
                BillItem model = mFavBillModelList.get(index);
                if (model.getRecordId().equals(deleteModel.getRecordId()))
                {
                    removeModelIndex = index;
                    break;
                }
            }
            if (removeModelIndex != -1)
            {
                mFavBillModelList.remove(removeModelIndex);
            }
            setBillList(mFavBillModelList);
            emitActionChangeList("delete_bill", deleteModel);
            setShowEmptyMessage(mFavBillModelList.isEmpty());
        }
    }

    /**
     * Wraps the bill with an action label such as "add_bill" and the tag "change_bill", then
     * pushes it to the AnalyticsDelegate subject. The lock on the delegate keeps onNext calls from
     * several threads serialized, as Rx subjects require.
     */
    private void emitActionChangeList(String insert, BillItem model)
    {
        AnalyticsDelegate analyticsDelegate = AnalyticsDelegate.getInstance();
        app.holder.LabeledValue event       = new app.holder.LabeledValue<>(model, insert, "change_bill");
        synchronized (analyticsDelegate)
        {
            ((PublishSubject) analyticsDelegate.delegate).onNext(event);
        }
    }

    private void manageAddBillResponse(BillItem item)
    {
        if (item != null)
        {
            // The item returned by the server is appended, so it carries the recordId that later
            // edits and deletes match on.
            mFavBillModelList.add(item);
            setBillList(mFavBillModelList);
            setShowEmptyMessage(mFavBillModelList.isEmpty());
            emitActionChangeList("add_bill", item);
        }
    }

    private void manageBillList(BillListResponse listResponse, int responseCode)
    {
        // The empty decision rests on the response's count, not on the list size. When count is 0,
        // only the empty message is shown and mFavBillModelList keeps its previous contents.
        if (responseCode == 200 && listResponse != null)
        {
            if (listResponse.getCount() > 0)
            {
                setShowEmptyMessage(false);
                // The response's list replaces the local one, but it is posted to billList only
                // when it is non-null and non-empty.
                mFavBillModelList = listResponse.getBills();
                if (mFavBillModelList != null && mFavBillModelList.size() > 0)
                {
                    setBillList(mFavBillModelList);
                }
            }
            else
            {
                setShowEmptyMessage(true);
            }
        }
    }

    private void manageResponseError(List errorList, int responseCode, String serviceName)
    {
        // A 401 from any service only requests the login screen and bypasses the per-service
        // handling below.
        if (responseCode == 401)
        {
            setShowLogin(true);
        }
        else
        {
            // List and delete failures are shown as snackbars with the progress-dialog loader, and
            // add and edit failures as toasts with the in-dialog loader.
            switch (serviceName)
            {
                case GET_FAVORITE_BILL_WEB_SERVICE:
                case DELETE_FAVORITE_BILL_WEB_SERVICE:
                    showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
                    manageListAndDeleteBillError(errorList, responseCode);
                    break;

                case ADD_FAVORITE_BILL_WEB_SERVICE:
                case EDIT_FAVORITE_BILL_WEB_SERVICE:
                    showLoading(new FlagState(false, LOADING_IN_DIALOG));
                    manageAddEditBillError(errorList, responseCode);
                    break;
            }
        }
    }

    private void manageAddEditBillError(List errorList, int responseCode)
    {
        switch (responseCode)
        {
            // For 400, 404 and 409, every entry in errorList is expected to be a ValidationError,
            // and each one posts its own toast. With message "Invalid id" and code 409, the toast
            // reads "Invalid id" followed by code_error formatted with "409".
            case 400:
            case 404:
            case 409:
                for (Object model : errorList)
                {
                    ValidationError errorModel = (ValidationError) model;
                    setShowToast(buildErrorMessage(errorModel.getMessage(), responseCode));
                }
                break;

            // A server error shows the shared generic error string rather than the server's
            // messages.
            case 500:
                setShowToast(getString(R.string.get_pack_config_error));
                break;
            default:
                manageOtherError(responseCode, false);
                break;
        }
    }

    private void manageListAndDeleteBillError(List errorList, int responseCode)
    {
        switch (responseCode)
        {
            // Only 404 reads validation messages here; 400 and 409 from list or delete fall
            // through to manageOtherError.
            case 404:
                for (Object model : errorList)
                {
                    ValidationError errorModel = (ValidationError) model;
                    setShowSnackBar(buildErrorMessage(errorModel.getMessage(), responseCode));
                }
                break;

            case 500:
                setShowToast(getString(R.string.get_pack_config_error));
                break;
            default:
                manageOtherError(responseCode, true);
        }
    }

    private void manageOtherError(int responseCode, boolean isSnack)
    {
        // Nothing is shown while offline. When online, codes 700 and 701 get the errorInternet
        // string and every other code gets the generic error, as a snackbar or a toast depending
        // on isSnack.
        if (isNetworkConnected())
        {
            switch (responseCode)
            {
                case 700:
                case 701:
                    if (isSnack)
                    {
                        setShowSnackBar(getString(R.string.errorInternet));
                    }
                    else
                    {
                        setShowToast(getString(R.string.errorInternet));
                    }
                    break;
                default:
                    if (isSnack)
                    {
                        setShowSnackBar(getString(R.string.get_pack_config_error));
                    }
                    else
                    {
                        setShowToast(getString(R.string.get_pack_config_error));
                    }
            }
        }
    }

    private String buildErrorMessage(String message, int responseCode)
    {
        // The formatted code text is appended directly after the server message, with no separator
        // added in code.
        return message + String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(responseCode));
    }

    private boolean isWebserviceCalled()
    {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean webserviceCalled)
    {
        isWebServiceCalled = webserviceCalled;
    }

    public MutableLiveData<FlagState> loading()
    {
        return showLoading;
    }

    /**
     * Must be called on the main thread because it uses setValue; every caller runs either from a
     * UI action or from a main-thread callback.
     */
    private void showLoading(FlagState flagState)
    {
        showLoading.setValue(flagState);
    }

    public MutableLiveData<List<BillItem>> getAddBillDialog()
    {
        return showAddBillDialog;
    }

    public MutableLiveData<String> getShowSnackBar()
    {
        return showSnackBar;
    }

    private void setShowSnackBar(String message)
    {
        showSnackBar.setValue(message);
    }

    public MutableLiveData<String> getShowToast()
    {
        return showToast;
    }

    private void setShowToast(String message)
    {
        showToast.setValue(message);
    }

    public MutableLiveData<BillItem> getEditBillDialog()
    {
        return showEditBillDialog;
    }

    private void setShowEditDialog(BillItem item)
    {
        showEditBillDialog.setValue(item);
    }

    /**
     * Observed by the UI to redraw the list; each post carries the mFavBillModelList reference
     * itself.
     */
    public MutableLiveData<List<BillItem>> updateBillList()
    {
        return billList;
    }

    public MutableLiveData<Boolean> getShowEmptyMessage()
    {
        return showEmptyMessage;
    }

    public MutableLiveData<Boolean> closeDialog()
    {
        return closeDialog;
    }

    private void setCloseDialog(boolean needToClose)
    {
        closeDialog.setValue(needToClose);
    }

    private void setMessage(String message, String description, BillItem deleteModel)
    {
        // Packs the dialog title, description and target bill into one LabeledValue so a single
        // observer can build the confirmation dialog.
        showDialogMessage.setValue(new LabeledValue<>(message, description, deleteModel));
    }

    private void setShowEmptyMessage(boolean isEmpty)
    {
        showEmptyMessage.setValue(isEmpty);
    }

    private void setBillList(List<BillItem> favBillModelList)
    {
        billList.setValue(favBillModelList);
    }

    private void showAddBillDialog(List<BillItem> favBillModelList)
    {
        showAddBillDialog.setValue(favBillModelList);
    }

    public MutableLiveData<Boolean> showLogin()
    {
        return showLogin;
    }

    private void setShowLogin(boolean isShow)
    {
        showLogin.setValue(isShow);
    }
}
