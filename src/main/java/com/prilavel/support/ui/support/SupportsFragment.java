/*
 * Shows the user's support conversation, stored in a local opinion_tbl table, and sends new
 * messages or fetches support replies. To send, onClick checks the text and opens a UserInfoDialog
 * prefilled from preferences. Its confirm callback validates the input and calls SendOpinion,
 * which posts over Retrofit and RxJava. Results return through onResponse, and the shared
 * requestStatus field routes them to the send handler or the reply handler, so it has to be set
 * before each request. While offline, retryType and the stored user fields let the retry button of
 * SelectInternetDialog replay the last action.
 */
package com.prilavel.support.ui.support;

import app.callback.PreferenceWriter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.userinfo.UserInfoDialog;

import com.prilavel.badesaba.databinding.SupportsFrBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.support.ui.support.adapter.SupportAdapter;

import java.util.Objects;

import app.ui.common.BehaviorDialog;

import app.ui.lunar.WaitDialog;

import app.net.callback.ByteResponseHandler;

import network.ApiObserver;

import app.endpoint.UrlEndpoint;
import app.config2.UrlKey;
import app.prefs.AppPreferences;
import app.locale.LocaleHelper;
import app.util.CustomTabsHelper;
import app.dialog.model.TransferAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SupportsFragment extends BaseFragment implements ByteResponseHandler.OnResponseListener, View.OnClickListener, UserInfoDialog.UserInfoListener, BehaviorDialog.ResultListener, SelectInternetDialog.DialogListener {


    /**
     * Used in onClick together with a space check, so a message needs at least five characters and
     * at least one space.
     */
    private static final int MINIMUM_MESSAGE_LENGTH = 5;
    private static final int UPDATE_OPINION = 1;
    /**
     * Only this value is tested in onResponse; a response arriving under any other requestStatus
     * is handled as a support reply.
     */
    private static final int SEND_MESSAGE_REQUEST = 4;
    private static final int SEND_MESSAGE_ERROR = 3;
    private static final int UPDATE_MESSAGES_REQUEST = 6;
    private static final int SEND_MESSAGE_SUCCESSFUL = 12;
    private static final int TELEPHONE_WRONG = 6;

    /**
     * Assigned only in getOpinionIdList, which runs from resetSupportPage; manageUpdateOpinion
     * reads it.
     */
    private LocaleHelper opinionDb;
    /**
     * Local opinion row ids in ascending order, handed to the adapter as its data.
     */
    private int[] IdsList;
    private int requestStatus;

    private WaitDialog progressbarDialog;

    /**
     * Either CONFIRM or UPDATE_OPINION; it decides what onRetryClickInDialogSelectInternet
     * replays.
     */
    private int retryType;
    private String currUserNameForRetry;
    private String currMobileForRetry;
    private String currCountryCodeForRetry;
    private SupportAdapter chatAdapter;
    private SupportsFrBinding mBinding;

    private static final int CONFIRM = 0;
    private static final int INFO = 4;
    /**
     * Static, so it is shared across instances; it is set true in resetSupportPage, and
     * manageAlert shows nothing while it is false.
     */
    public static boolean isActive;

    public static Fragment newInstance() {

        return new SupportsFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SupportsFrBinding.inflate(getLayoutInflater());
        setLayoutView(mBinding, R.layout.supports_fr, "SupportFragment");
        setUpView();
        // Loads the stored conversation as soon as the view exists.
        resetSupportPage();
        return currView;
    }


    private void setUpView() {

        initList();
        initViews();

    }

    private void initViews() {

        mBinding.supportsAddAskIv.setOnClickListener(this);
        mBinding.supportsInputTextTv.requestFocus();
    }


    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.lvChatList.setLayoutManager(manager);
        mBinding.lvChatList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.supports_Add_Ask_iv) {
            // "hello" fails for lack of a space, "a b" fails at three characters, and "hi there"
            // passes.
            if (!mBinding.supportsInputTextTv.getText().toString().contains(" ") || mBinding.supportsInputTextTv.getText().toString().length() < MINIMUM_MESSAGE_LENGTH) {
                manageAlert(getString(R.string.SupportMinimumLengthMessage));
            } else {
                manageSendUserMessage();
            }


        }
    }

    private void manageSendUserMessage() {
        // The else branch handles an empty input and asks for a message instead of opening the
        // dialog.
        if (!TextUtils.isEmpty(mBinding.supportsInputTextTv.getText())) {
            AppPreferences shPref = AppPreferences.getInstance(mContext);
            SharedPreferences prefs = shPref.preferences;
            String userName = prefs.getString("userNameOpinion", "");
            String phoneCode = prefs.getString("CountryCodeOpinion", "");
            String userPhone = prefs.getString("userPhoneOpinion", "");

            String[] userInfoNew = new String[]{userName, phoneCode, userPhone};
            UserInfoDialog dialog = new UserInfoDialog(mContext);
            String userNameInfo = userInfoNew[0];
            String userPhoneInfo = userInfoNew[2];
            dialog.listener = this;
            dialog.defaultName = userNameInfo;
            dialog.defaultPhone = userPhoneInfo;
            dialog.mode = 1;
            dialog.title = getString(R.string.message_Identity);
            dialog.show2();
        } else {
            requestStatus = SEND_MESSAGE_REQUEST;
            String message = getString(R.string.enterOpinon);
            manageAlert(message);
        }
    }


    @Override
    public void onResponse(int statusCodeHttp, byte[] responseBody) {
        // The field set by the last request decides how the response is read, so overlapping send
        // and update calls share one value.
        if (requestStatus == SEND_MESSAGE_REQUEST) {
            manageUserMessageResponse(statusCodeHttp, responseBody);
        } else {
            manageSupportTeamReply(statusCodeHttp, responseBody);
        }
    }

    private void manageUserMessageResponse(int statusCodeHttp, byte[] responseBody) {
        try {
            dismissProgressDialog();
            // Success needs HTTP 200, a non-empty body and a leading "##"; everything else shows
            // an error alert.
            if (responseBody != null && responseBody.length > 0 && statusCodeHttp == 200) {
                String result = new String(responseBody);
                if (result.startsWith("##")) {
                    //success
                    requestStatus = SEND_MESSAGE_SUCCESSFUL;
                    // A body of "##42" splits into "" and "42", so the server message id is 42.
                    String[] idMessageArray = result.split("##");
                    try {
                        String message = mBinding.supportsInputTextTv.getText().toString();
                        int serverMessageId = Integer.parseInt(idMessageArray[1]);
                        LocaleHelper mLocaleHelper = LocaleHelper.getInstance();
                        // If no LocaleHelper exists, this throws, and the catch below returns
                        // without the success alert.
                        Objects.requireNonNull(mLocaleHelper);
                        ContentValues values = new ContentValues();
                        values.put("user_opinion", message);
                        values.put("id_server", serverMessageId);
                        values.put("status", 1);
                        // The sent text is stored with its server id so that later reply updates
                        // can match it.
                        mLocaleHelper.getDatabase().insert("opinion_tbl", null, values);
                        resetSupportPage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Returning here skips the success alert whenever parsing or the insert
                        // fails.
                        return;
                    }
                    manageAlert(getString(R.string.succesInSend));
                } else {
                    //problem in sending
                    requestStatus = SEND_MESSAGE_ERROR;
                    String message = getString(R.string.error_un_expected);
                    manageAlert(message);
                }
            } else {
                //problem in server
                requestStatus = SEND_MESSAGE_ERROR;
                // A 503 gets its own message, other non-200 codes get the connection message, and
                // a 200 with an empty body gets the unexpected-error message.
                if (statusCodeHttp != 200) {
                    String message;
                    if (statusCodeHttp == 503) {
                        message = getString(R.string.error_Unavilable_http);
                    } else {
                        message = getString(R.string.error_connet_gprs);
                    }
                    manageAlert(message);
                } else {
                    String message = getString(R.string.error_un_expected);
                    manageAlert(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void dismissProgressDialog() {
        if (progressbarDialog != null) {
            progressbarDialog.dismiss();
            // Clearing the field lets later calls tell that no dialog is showing.
            progressbarDialog = null;
        }
    }


    private void manageAlert(String message) {
        dismissProgressDialog();
        // The progress dialog is still dismissed even when no alert is shown.
        if (!isActive) return;
        // Posting to the main looper lets this be called from any thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {
            BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
            behaviorDialog.resultListener = SupportsFragment.this;
            behaviorDialog.buttonMode = 1;
            String titleMessage = getString(R.string.information_str);
            behaviorDialog.setMessage(titleMessage, message);
            behaviorDialog.show2();
        };
        mainHandler.post(myRunnable);
    }

    private void manageSupportTeamReply(int statusCodeHttp, byte[] responseBody) {
        try {
            dismissProgressDialog();
            if (responseBody != null && responseBody.length > 0 && statusCodeHttp == 200) {
                String result = new String(responseBody);
                if (result.startsWith("##")) {
                    //success
                    String[] idMessageArray = result.split("##");
                    // From "##2~~15~~hello" this takes "2~~15~~hello".
                    String message = idMessageArray[1];
                    splitSupportReply(message);
                    // The list is reloaded and the alert shown only while the page is active.
                    if (isActive) {
                        resetSupportPage();
                        String messageAlert = getString(R.string.update_op);
                        manageAlert(messageAlert);
                    }
                } else {
                    //problem in transfer
                    String message = getString(R.string.error_un_expected);
                    manageAlert(message);
                }
            } else {
                //problem in server
                requestStatus = SEND_MESSAGE_ERROR;
                if (statusCodeHttp != 200) {
                    String message;
                    if (statusCodeHttp == 503) {
                        message = getString(R.string.error_Unavilable_http);
                    } else {
                        message = getString(R.string.error_connet_gprs);
                    }
                    manageAlert(message);
                } else {
                    String message = getString(R.string.error_un_expected);
                    manageAlert(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void splitSupportReply(String message) {
        String[] replyMessages = message.split("~~");
        String typeTicket = replyMessages[0];
        // Only a leading field of 2 stores replies; other values are ignored. A non-numeric field
        // throws, and the caller's catch absorbs it.
        if (Integer.parseInt(typeTicket.trim()) == 2) {
            addSupportReplyToDb(replyMessages);
        }
    }

    private void addSupportReplyToDb(String[] replyMessages) {
        int ticketId = 0;
        String userMessage;
        int ticketType;
        // entries come in pairs: message id, then reply text
        for (int i = 1; i < replyMessages.length; i++) {
            try {
                // If the id fails to parse, ticketId keeps its previous value, which is 0 on the
                // first pair.
                ticketId = Integer.parseInt(replyMessages[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For "2~~15~~hello~~16~~%%", the pairs are 15 with "hello" and 16 with "%%"; an odd
            // last id gets an empty text.
            userMessage = i + 1 < replyMessages.length ? replyMessages[i + 1].trim() : "";
            ticketType = 1;

            // "%%" gives type 2, any other non-empty text gives 3, and an empty text stays at 1.
            if (userMessage.equalsIgnoreCase("%%")) {
                ticketType = 2;
            } else if (userMessage.length() > 0) {
                ticketType = 3;
            }
            opinionDb.updateSupportReply(ticketId, userMessage, ticketType);
            // Together with the loop's own increment, this moves on to the next id and text pair.
            i++;
        }

    }

    private void showProgressDialog(Context context) {
        // Any dialog still open is dismissed first, so at most one is tracked.
        if (progressbarDialog != null)
            dismissProgressDialog();

        progressbarDialog = new WaitDialog(context);
        progressbarDialog.show();
    }

    private void getOpinionIdList() {
        opinionDb = LocaleHelper.getInstance();
        if (opinionDb != null) {
            String[] columns = new String[]{"id"};
            Cursor cursor = opinionDb.getDatabase().query("opinion_tbl", columns, null, null, null, null, "id ASC");
            // With zero rows, the array is empty and the loop body never runs.
            int numRecord = cursor.getCount();
            IdsList = new int[numRecord];
            cursor.moveToFirst();
            for (int i = 0; i < numRecord; i++) {
                IdsList[i] = cursor.getInt(cursor.getColumnIndex("id"));
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            IdsList = new int[0];
        }
    }

    private void resetSupportPage() {
        Activity activity = getActivity();
        if (activity != null) {
            // The work runs on the UI thread in this order: clear the input, reload the ids,
            // rebuild the adapter, then scroll.
            activity.runOnUiThread(() -> {
                mBinding.supportsInputTextTv.setText("");
                getOpinionIdList();
                this.initAdapter();
                scrollMyListViewToBottom();
            });
        }
        // Set at once, before the posted work runs.
        isActive = true;
    }

    public void manageUpdateOpinion() {

        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            // A null or empty result means no messages are waiting, and only a toast is shown.
            String messageId = opinionDb.getPendingIds();
            if (messageId == null || messageId.length() == 0) {
                String message = getString(R.string.NotNeededUpdateSupport);
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            } else {
                showProgressDialog(mContext);
                ByteResponseHandler myHttp = new ByteResponseHandler();
                // Set before the request starts so onResponse routes the result to
                // manageSupportTeamReply.
                requestStatus = UPDATE_MESSAGES_REQUEST;
                myHttp.listener = this;

                // The request runs on the io scheduler and delivers on the main thread, so the
                // handlers touch views on the UI thread.
                UrlEndpoint.getOrCreate(UrlKey.SUPPORT_URL_KEY.key).create(APIInterface.class).callGetReplyOpinion(messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(myHttp, null, "getReply"));
            }
        } else {
            retryType = UPDATE_OPINION;
            showAlertErrorCon(TransferAction.SEND_INFO);
        }
    }

    private void initAdapter() {
        // A new adapter is built on each reset instead of updating the old one.
        chatAdapter = new SupportAdapter(mContext);
        chatAdapter.setIdListSize(IdsList);
        mBinding.lvChatList.setAdapter(chatAdapter);
    }

    private void SendOpinion(String userName, String userPhone, String userPhoneCode, String userMessage) {
        requestStatus = SEND_MESSAGE_REQUEST;
        showProgressDialog(mContext);
        ByteResponseHandler myHttp = new ByteResponseHandler();
        AppPreferences sh = AppPreferences.getInstance(mContext);
        // The name, code and phone are saved so the next UserInfoDialog is prefilled with them.
        PreferenceWriter.putString(sh.preferences, "userNameOpinion", userName);
        PreferenceWriter.putString(sh.preferences, "CountryCodeOpinion", userPhoneCode);

        SharedPreferences.Editor editor = AppPreferences.getInstance(mContext).preferences.edit();
        editor.putString("userPhoneOpinion", userPhone);

        editor.apply();


        // The server receives the code and the number joined with no separator.
        userPhone = userPhoneCode + userPhone;

        UrlEndpoint.getOrCreate(UrlKey.SUPPORT_URL_KEY.key).create(APIInterface.class).callSendOpinion(userName, userMessage, userPhone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(myHttp, null, "sendOpinion"));
        myHttp.listener = this;
    }


    @Override
    public void onBackPressedUserInfo() {
    }


    @Override
    public void selectOptionConfirmPressedWithInformation(String userName, String userPhone, String userPhoneCode) {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            String userMessage = mBinding.supportsInputTextTv.getText().toString().trim();
            // Checks run in order: name, then message, then phone; each failure sets requestStatus
            // and shows one alert.
            if (userName.length() > 0) {
                if (userMessage.length() > 0) {
                    // A phone is rejected only when it is under 11 characters and the code is
                    // empty; any non-empty code lets the message through.
                    if (userPhone.length() < 11 && userPhoneCode.length() <= 0) {
                        requestStatus = TELEPHONE_WRONG;
                        String message = getString(R.string.entertel);
                        manageAlert(message);
                    } else {
                        //transfer user message
                        SendOpinion(userName, userPhone, userPhoneCode, userMessage);
                    }
                } else {
                    requestStatus = SEND_MESSAGE_REQUEST;
                    String message = getString(R.string.enterOpinon);
                    manageAlert(message);
                }
            } else {
                requestStatus = SEND_MESSAGE_REQUEST;
                String message = getString(R.string.enterUserName);
                manageAlert(message);
            }
        } else {
            // Stored so that the retry button can call this method again with the same values.
            currUserNameForRetry = userName;
            currMobileForRetry = userPhone;
            currCountryCodeForRetry = userPhoneCode;
            retryType = CONFIRM;
            showAlertErrorCon(TransferAction.SEND_INFO);
        }
    }

    public void showAlertErrorCon(TransferAction action) {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(action);
        selectInternetDialog.show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // retryType starts at 0, which equals CONFIRM, so an unset retry replays the send path.
        switch (retryType) {
            case CONFIRM:
                selectOptionConfirmPressedWithInformation(currUserNameForRetry, currMobileForRetry, currCountryCodeForRetry);
                break;
            case UPDATE_OPINION:
                manageUpdateOpinion();
                break;
        }
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isRated) {
    }

    @Override
    public void behaviorDialogConfirmPressed(int activeBackButton) {
    }

    private void scrollMyListViewToBottom() {
        // Posted so the scroll happens after the new adapter is laid out, landing on the last
        // message.
        mBinding.lvChatList.post(() -> mBinding.lvChatList.scrollToPosition(chatAdapter.getItemCount() - 1));
    }

}
