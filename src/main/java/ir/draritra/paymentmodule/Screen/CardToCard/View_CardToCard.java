/*
 * Runs a card-to-card transfer screen. It collects a source card (typed, or picked from saved-card
 * suggestions), its PIN, CVV2 and expiry, a destination card and an amount, checks them locally,
 * and passes a CardToCardRequest to the presenter. onCreate reads credentials and IDs from the
 * launching intent, builds the presenter and wires every field's watchers, keypads and buttons. It
 * then runs device checks and asks the presenter for a token only if all of them pass. The
 * presenter calls back through the view methods to show the supported-card gallery, bank
 * suggestions, loading, errors, the OTP dialog and the result. Shared fields such as selectedCard,
 * allowedCards, bankSupported and addCardChecked steer which fields are shown, which are checked
 * and what the request contains.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import ir.draritra.paymentmodule.Helper.BankLookup;
import ir.draritra.paymentmodule.Helper.BankSuggestionAdapter;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.EmulatorChecker;
import ir.draritra.paymentmodule.Helper.FontHelper;
import ir.draritra.paymentmodule.Helper.GalleryItem;
import ir.draritra.paymentmodule.Helper.HackingToolDetector;
import ir.draritra.paymentmodule.Helper.InstantAutoCompleteTextView;
import ir.draritra.paymentmodule.Helper.MaskingTransformation;
import ir.draritra.paymentmodule.Helper.RootChecker;
import ir.draritra.paymentmodule.Helper.TransactionRequester;
import ir.draritra.paymentmodule.Model.request.CardPaymentRequest;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.request.card.CardInquiryParams;
import ir.draritra.paymentmodule.Model.cardtransfer.CardToCardRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;
import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Screen.Base.BaseActivity2;
import ir.draritra.paymentmodule.Screen.CardToCard.Dialogs.OtpDialog;
import ir.draritra.paymentmodule.Screen.CardToCard.Dialogs.ResultDialog;
import ir.draritra.paymentmodule.Screen.Main.PaymentPresenter;
import ir.draritra.paymentmodule.Component.AmountFormatter;
import ir.draritra.paymentmodule.Component.CardNumberFormatter;
import ir.draritra.paymentmodule.Component.CvvKeypad;
import ir.draritra.paymentmodule.Component.Localizer;
import ir.draritra.paymentmodule.Component.LoadingDialog;
import ir.draritra.paymentmodule.Component.MessageDialog;
import ir.draritra.paymentmodule.Component.PinKeypad;
import ir.draritra.paymentmodule.Component.WaitingDialog;

import java.util.ArrayList;

/**
 * The activity is the view half of CardToCardContract; the presenter field comes from
 * BaseActivity2 and is assigned in onCreate.
 */
public class View_CardToCard extends BaseActivity2<CardToCardContract.CardToCardActions> implements CardToCardContract.CardToCardView {
    @Override
    public void onBackPressed() {
        // Back is routed through the cancel button, so it gets the same 200 ms delayed CANCELED
        // result and finish as a tap on that button.
        cancelButton.performClick();
    }

    public Animation shake;

    private LoadingDialog loadingDialog;
    private MessageDialog errorDialog;
    private WaitingDialog proccessDialog;
    private Activity activity;
    private LinearLayout infoLayout;
    private TextView toolbarTitleText, toolbarSubTitleText;
    private LinearLayout toolbarBackLayout, toolbarInfoLayout;
    private LinearLayout holderCardToCard;
    /**
     * Cards shown in the gallery, reduced by filterUniqueCards to at most one per bank name;
     * allowedCards keeps the unfiltered list.
     */
    public ArrayList<CardInfo> cards;
    private Gallery_CardToCard cardGallery;
    private FrameLayout cardGalleryFrame;
    /**
     * Full list of issuer BINs returned by the server, used by isPrefixListed and
     * isBankEnabledForPrefix; null or empty means no prefix restriction.
     */
    public ArrayList<CardInfo> allowedCards;
    private Button payButton, cancelButton;
    private ImageView cardGalleryLeft, cardGalleryRight;
    private InstantAutoCompleteTextView pan;
    private EditText amount, expireDate_Month, expireDate_Year, pan2, pin2, cvv2;
    private ImageView panClearIcon, pin2ClearIcon, cvv2ClearIcon, pan2ClearIcon, checkBox;
    private LinearLayout layout_cvv2, layoutexpireDate, holderAddCard, layout_addCard;
    private CountDownTimer timer;
    public CardNumberFormatter panpin2CardFormatter;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity; onCreate uses it to build the countdown timer.
     */
    private Handler handler = new Handler();

    private String appId;
    public String terminalId, merchantId;
    private String phoneNumber;
    private TextView DynamicPass;
    public BankSuggestionAdapter adapter;
    /**
     * Set by toggleAddCard, read by the presenter through isAddCardChecked, and forced to false
     * whenever a saved card is picked.
     */
    public boolean addCardChecked = false;
    private LinearLayout otp_request_layout;
    private TransactionRequester requestHelper;
    private TextView tv_addCard, tv_cardtocard_sources;
    private String userName, password, cardToCardToken;
    /**
     * Non-null while a saved card from the suggestion list is in use; it switches validation and
     * the request to the card's token and hides the new-card-only fields.
     */
    public SavedCard selectedCard = null;
    /**
     * Result of isBankEnabledForPrefix for the last typed source number; it is handed to OtpDialog
     * when the verification dialog is shown.
     */
    public boolean bankSupported = false;


    /**
     * Null-safe dismissal, so lifecycle code can call it whether or not a dialog was ever created.
     */
    private static void dismissDialog(Dialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public CardDataRequest buildPaymentRequest() {
        // Builds the inquiry request from the fields as they currently stand: the trimmed CVV2,
        // expiry as year followed by month (with no padding applied here), the source PAN with its
        // dashes removed, and a JSON string of a default CardInquiryParams.
        return new CardDataRequest(activity,
                DeviceInfo.getClientInfo(activity), cvv2.getText().toString().trim(),
                expireDate_Year.getText().toString().trim() + expireDate_Month.getText().toString().trim(),
                pan.getText().toString().trim().replaceAll("-", ""),
                new Gson().toJson(new CardInquiryParams()));
    }

    @Override
    public boolean isAddCardChecked() {
        // Lets the presenter decide whether to save the typed card; setCardFieldsVisible(false)
        // resets it when a saved card is in use.
        return addCardChecked;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Goes through the static showDialog, so a second call with true while loading is already
        // visible does not show it again.
        if (isLoading)
            showDialog(loadingDialog);
        else
            dismissDialog(loadingDialog);
    }

    @Override
    public void startTimer() {
        // timer is assigned only inside the runnable posted from onCreate, so this must run after
        // that runnable has executed on the main thread.
        timer.start();
    }

    @Override
    public void cancelTimer() {
        timer.cancel();
    }

    @Override
    public void showError(String message) {
        // The dialog is kept in errorDialog so onDestroy can dismiss it when finishing; confirming
        // only closes it.
        showDialog(errorDialog = new MessageDialog(View_CardToCard.this, message,
                "بازگشت", true, new MessageDialog.MessageDialogListener() {
            @Override
            public void onConfirm() {
            }
        }));
    }

    @Override
    public void showBankSuggestions(ArrayList<SavedCard> items) {
        // Each call replaces the adapter, so the suggestion list always reflects the latest list
        // sent by the presenter.
        adapter = new BankSuggestionAdapter(this, items);
        pan.setAdapter(adapter);
        // A threshold of 1 lets suggestions open after the first typed character.
        pan.setThreshold(1);
        // Setting the field to its own text fires every text watcher again, including the one that
        // resets the request helper and refreshes the bank icon, and then the cursor is restored.
        // Returning false lets the normal touch handling still run.
        pan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int startSelection = pan.getSelectionStart();
                Editable text = pan.getText();
                pan.setText(text);
                pan.setSelection(startSelection);
                return false;
            }
        });
        pan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The card formatter is detached before the saved card's text lands in the field;
                // the clear icon, click and focus handlers reattach it when the user goes back to
                // typing.
                pan.removeTextChangedListener(panpin2CardFormatter);
                InputMethodManager inputManager = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(pan.getWindowToken(), 0);
                // The adapter position matches the tapped row, so this is the SavedCard that
                // submitPayment and the OTP request will send as a token.
                selectedCard = (SavedCard) adapter.getItem(position);
                // A PIN entered for a previous card is cleared so it is not reused for the new
                // selection.
                pin2.setText("");
                pan.setError(null);
                // Hides expiry and the add-card option and unchecks add-card; the CVV2 row stays
                // visible because CVV2 is still checked for saved cards.
                setCardFieldsVisible(false);
                // Expiry is shown again unless the saved card marks it optional, matching the
                // checks in submitPayment.
                if (selectedCard.expireDateOptional)
                    getExpireDateLayout().setVisibility(View.GONE);
                else getExpireDateLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showCardList(CardToCardResponse response) {
        // Both lists start empty so a null response falls through to the no-cards branch below.
        this.cards = new ArrayList<>();
        allowedCards = new ArrayList<>();
        if (response != null){
            ArrayList<CardInfo> temp = new ArrayList<>();
            for (CardInfo card : response.results) {
                // Only the BIN and two-step flag are copied into fresh CardInfo objects.
                temp.add(new CardInfo(card.issuerBin, card.twoStepVerification));
            }
            // cards and allowedCards point at the same list here; filterUniqueCards then gives
            // cards a new list while allowedCards keeps every BIN for validation.
            this.cards = temp;
            allowedCards = temp;
        }
        // With no cards the source title is set to a plain heading and the whole gallery frame is
        // hidden.
        if (this.cards.size() == 0) {
            tv_cardtocard_sources.setText("کارت\u200c به \u200cکارت");
            cardGalleryFrame.setVisibility(View.GONE);
        } else {
            // Must run before the adapter is built so the gallery shows the filtered list.
            filterUniqueCards();
            cardGallery.setAdapter(new CardItemAdapter(this, cards));
            // start near the middle of the endless gallery, aligned to the first card
            cardGallery.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % cards.size());
            // The arrow buttons are enabled only when more than five cards remain after filtering.
            if (cards.size() > 5) {
                cardGallery.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % cards.size());
                // The left arrow feeds a left d-pad key press into the gallery's key handling; no
                // real key event is passed.
                cardGalleryLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
                    }
                });
                // The right arrow calls the gallery's own scrollToNext method.
                cardGalleryRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardGallery.scrollToNext();
                    }
                });
            } else {
                // With five or fewer cards every touch is consumed, so the gallery cannot be
                // dragged.
                cardGallery.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
                // Selects the middle position, e.g. index 1 for three cards; this replaces the
                // mid-range selection made above.
                cardGallery.setSelection(cards.size() / 2);
                // Clears every pending callback and message on the gallery's handler field.
                cardGallery.handler.removeCallbacksAndMessages(null);
                // Both arrows are hidden because this branch attaches no click behaviour to them.
                cardGalleryRight.setVisibility(View.GONE);
                cardGalleryLeft.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing false sets FLAG_SECURE for the activity's whole life; onDestroy clears it again.
        setSecureWindow(false);
        setContentView(R.layout.activity_sadadpay_cardtocard);
        activity = this;
        requestHelper = new TransactionRequester();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        // All credentials and IDs come from the launching intent and are passed straight to the
        // presenter; a missing extra arrives as null.
        appId = getIntent().getStringExtra("appId");
        userName = getIntent().getStringExtra("userName");
        password = getIntent().getStringExtra("password");
        cardToCardToken = getIntent().getStringExtra("cardToCardToken");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        terminalId = getIntent().getStringExtra("terminalId");
        merchantId = getIntent().getStringExtra("merchantId");
        presenter = new CardToCardScreenPresenter(this, this, appId, userName, password,
                cardToCardToken, phoneNumber, terminalId, merchantId);

        toolbarBackLayout = (LinearLayout) findViewById(R.id.ll_toolbar_back);

        DynamicPass = (TextView) findViewById(R.id.tvDynamicPass);
        otp_request_layout = (LinearLayout) findViewById(R.id.ll_otp_request);
        infoLayout = (LinearLayout) findViewById(R.id.llInfo);
        toolbarInfoLayout = (LinearLayout) findViewById(R.id.ll_toolbar_info);
        toolbarTitleText = (TextView) findViewById(R.id.amt_toolbar_title_Tv);
        toolbarSubTitleText = (TextView) findViewById(R.id.amt_toolbar_subtitle_Tv);
        toolbarTitleText.setTypeface(FontHelper.getTypeface(this));
        toolbarSubTitleText.setTypeface(FontHelper.getTypeface(this));
        holderCardToCard = (LinearLayout) findViewById(R.id.holder_cardtocard);
        cardGallery = (Gallery_CardToCard) findViewById(R.id.gallery_cardtocard);
        cardGalleryFrame = (FrameLayout) findViewById(R.id.frame_gallery_container);
        cardGalleryLeft = (ImageView) findViewById(R.id.iv_cardtocard_gallery_left);
        cardGalleryRight = (ImageView) findViewById(R.id.iv_cardtocard_gallery_right);

        pan = (InstantAutoCompleteTextView) findViewById(R.id.am_pan_Et);
        panClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_pan);
        pan2 = (EditText) findViewById(R.id.am_panTo_Et);
        pin2 = (EditText) findViewById(R.id.am_pin2_Et);
        // PIN and CVV2 text is displayed through MaskingTransformation rather than as plain
        // digits.
        pin2.setTransformationMethod(new MaskingTransformation());
        pan2ClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_panTo);
        pin2ClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_pin2);
        cvv2ClearIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_clear_cvv2);
        cvv2 = (EditText) findViewById(R.id.am_cvv2_Et);
        cvv2.setTransformationMethod(new MaskingTransformation());
        layout_cvv2 = (LinearLayout) findViewById(R.id.am_cvv2_Ll);
        amount = (EditText) findViewById(R.id.am_amount_Et);
        expireDate_Month = (EditText) findViewById(R.id.am_expireDateMonth_Et);
        expireDate_Year = (EditText) findViewById(R.id.am_expireDateYear_Et);
        layoutexpireDate = (LinearLayout) findViewById(R.id.am_expireDate_Ll);
        holderAddCard = (LinearLayout) findViewById(R.id.holder_addcard);
        payButton = (Button) findViewById(R.id.am_pay_Bt);
        cancelButton = (Button) findViewById(R.id.am_cancel_Bt);
        layout_addCard = (LinearLayout) findViewById(R.id.am_addCard_Ll);
        checkBox = (ImageView) findViewById(R.id.iv_addCard_checkbox);
        tv_addCard = (TextView) findViewById(R.id.am_addCard_Tv);
        tv_cardtocard_sources = (TextView) findViewById(R.id.tv_cardtocard_sources);
        tv_addCard.setTypeface(FontHelper.getTypeface(activity));
        tv_cardtocard_sources.setTypeface(FontHelper.getTypeface(activity));
        pan.setTypeface(FontHelper.getTypeface(this));
        pan2.setTypeface(FontHelper.getTypeface(this));
        pin2.setTypeface(FontHelper.getTypeface(this));
        cvv2.setTypeface(FontHelper.getTypeface(this));
        amount.setTypeface(FontHelper.getTypeface(this));
        expireDate_Month.setTypeface(FontHelper.getTypeface(this));
        expireDate_Year.setTypeface(FontHelper.getTypeface(this));
        payButton.setTypeface(FontHelper.getTypeface(this));
        cancelButton.setTypeface(FontHelper.getTypeface(this));
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        ((TextView) findViewById(R.id.am_panTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_panToTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_amountTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_pin2Title_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_cvv2Title_Tv)).setTypeface(FontHelper.getTypeface(this));
        ((TextView) findViewById(R.id.am_expireDateTitle_Tv)).setTypeface(FontHelper.getTypeface(this));
        // The source card field takes focus first; at this point no saved card exists, so its
        // focus listener has nothing to reset.
        pan.requestFocus();
        toolbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        int colorPrimary = getResources().getColor(R.color.colorPrimary_SadadPay);
        pan.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        pan2.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        amount.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        // One formatter instance is built around pan and attached to both pan and pan2.
        panpin2CardFormatter = new CardNumberFormatter(pan);
        pin2.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        // On Lollipop and later the system keyboard stays hidden for PIN and CVV2, which are
        // entered through the custom keypad dialogs instead.
        if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            pin2.setShowSoftInputOnFocus(false);
            cvv2.setShowSoftInputOnFocus(false);
        }
        cvv2.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        expireDate_Month.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        expireDate_Year.getBackground().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        // Created once and reused by setLoading.
        loadingDialog = new LoadingDialog(View_CardToCard.this);
        // Posting with a delay of 0 builds the timer on the next main-loop pass after onCreate,
        // not inline, which is why timer can still be null in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ten minute session; the cancel button shows the remaining time
                timer = new CountDownTimer(60 * 10 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Formats the remaining time as MM:SS with leading zeros. For example, l =
                        // 545000 gives 545 seconds, minutes 9 and seconds 5, shown as (09:05).
                        Long currentSec = l / 1000;
                        int minutes = (int) ((currentSec / 60));
                        int seconds = (int) ((currentSec % 60));
                        getCancelButton().setText("انصراف (" + (minutes > 9 ? minutes : ("0" + minutes)) + ":" + (seconds > 9 ? seconds : ("0" + seconds)) + ")");
                    }

                    @Override
                    public void onFinish() {
                        // Expiry behaves exactly like a cancel tap: CANCELED is reported and the
                        // screen finishes.
                        getCancelButton().performClick();
                    }
                };
            }
        }, 0);

        // Requests a one-time password for the source card. It validates the typed card the same
        // way submitPayment does, unless a saved card is in use.
        otp_request_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dashes inserted by the formatter are removed before validation, e.g.
                // 1234-5678-9012-3456 becomes 16 digits.
                String cardNumber = getPanInput().getText().toString().replaceAll("-", "");
                if (selectedCard == null) {
                    if (TextUtils.isEmpty(cardNumber.trim())) {
                        getPanInput().setError(Localizer.localize("لطفا کارت مبدا جهت دریافت رمز پویا را وارد نمایید",
                                View_CardToCard.this));
                        getPanInput().requestFocus();
                        return;
                    } else if (TextUtils.getTrimmedLength(cardNumber) != 16 || !TextUtils.isDigitsOnly(cardNumber) || !BankLookup.isValidCardNumber(cardNumber)) {
                        getPanInput().setError(Localizer.localize("شماره کارت صحیح نیست",
                                View_CardToCard.this));
                        getPanInput().requestFocus();
                        return;
                    } else if (!isPrefixListed(getPanInput().getText().toString())) {
                        getPanInput().setError(Localizer.localize("این بانک در حال حاضر پشتیبانی نمی\u200cشود",
                                View_CardToCard.this));
                        getPanInput().requestFocus();
                        return;
                    } else {
                        getPanInput().setError(null);
                    }
                }
                // Removes the Arabic thousands separator (U+066C), ASCII commas and the Arabic
                // comma (U+060C) that the amount formatter may insert, leaving only digits to
                // parse.
                String amountNumberStr = getAmountInput().getText().toString().trim().replaceAll("\u066c", "").
                        replaceAll(",", "").replaceAll("\u060c","");
                // Only emptiness is checked here; the 10000 minimum is enforced in submitPayment
                // and not for the OTP request.
                if (amountNumberStr.length() == 0) {
                    getAmountInput().setError("لطفا مبلغ را وارد نمایید");
                    getAmountInput().requestFocus();
                    return;
                }
                CardPaymentRequest parameters = new CardPaymentRequest(View_CardToCard.this);
                // The parsed amount and the merchant and terminal IDs from the intent go into the
                // OTP request.
                parameters.amount = Long.valueOf(amountNumberStr);
                parameters.cardAcqId = merchantId;
                parameters.terminalId = terminalId;
                parameters.requestType=22;
                // A typed card is sent as a PAN, and a saved card only by its token.
                if (selectedCard == null)
                    parameters.setPan(cardNumber);
                else parameters.token = selectedCard.token;
                // The request helper receives the layout so it can update that view while the OTP
                // request is in progress.
                getRequestHelper().requestOtp(View_CardToCard.this, parameters, getOtpRequestLayout());
            }
        });
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionRequester.showInfo(View_CardToCard.this);
            }
        });
        // Without any extras the screen cannot start, so the else branch reports FAILED_INIT and
        // finishes immediately.
        if (getIntent().getExtras() != null) {
            // The runnable sends CANCELED and finishes; the checks that fail post it with a 2 s
            // delay so their toast can be seen first.
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    presenter.sendResult(PaymentPresenter.ResultState.CANCELED, Bundle.EMPTY);
                    finish();
                }
            };
            // Runs in order: a detected tool, a rooted device, an emulator, then ADB debugging;
            // only the first failing check acts. presenter.requestToken runs only when none of
            // them fails.
            String suspiciousApp = HackingToolDetector.findHackingTool(this);
            if (suspiciousApp != null) {
                Toast.makeText(this, "لطفا ابزار " + suspiciousApp + " را از دستگاه حذف نمایید", Toast.LENGTH_LONG).show();
                handler.postDelayed(runnable, 2000);
            } else if (RootChecker.isRooted(this)) {
                Toast.makeText(this, "به دلایل امنیتی، این برنامه روی دستگاه\u200cهای روت\u200cشده اجرا نمی\u200cشود", Toast.LENGTH_LONG).show();
                handler.postDelayed(runnable, 2000);
            } else if (EmulatorChecker.isEmulator()) {
                Toast.makeText(this, "به دلایل امنیتی، این برنامه روی دستگاه\u200cهای شبیه\u200cساز اجرا نمی\u200cشود", Toast.LENGTH_LONG).show();
                handler.postDelayed(runnable, 2000);
            } else if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1)
                new MessageDialog(this, this.getString(R.string.initFailed_usbDebugging), "تنظیمات", true,
                        new MessageDialog.MessageDialogListener() {
                            @Override
                            public final void onConfirm() {
                                try {
                                    // For the ADB case, confirming the dialog opens developer
                                    // settings in a new task and then cancels. If that activity
                                    // cannot be started, a manual-instructions toast is shown and
                                    // the screen still cancels.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    presenter.sendResult(PaymentPresenter.ResultState.CANCELED, Bundle.EMPTY);
                                    finish();
                                } catch (Exception ex) {
                                    Toast.makeText(View_CardToCard.this, getResources().getString(R.string.initFailed_usbDebugging_manual), Toast.LENGTH_LONG).show();
                                    presenter.sendResult(PaymentPresenter.ResultState.CANCELED, Bundle.EMPTY);
                                    finish();
                                }
                            }
                        }).show();
            else presenter.requestToken();
        } else {
            // FAILED_INIT is reported with a null bundle, whereas the cancel paths pass
            // Bundle.EMPTY or null.
            presenter.sendResult(PaymentPresenter.ResultState.FAILED_INIT, null);
            finish();
        }

        // Clearing the source field also drops any saved card and the PIN, and brings back the
        // new-card fields with cleared CVV2 and expiry.
        panClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPanInput().setText(null);
                getPanInput().setError(null);
                // Removing before adding keeps exactly one copy of the formatter attached, whether
                // or not the suggestion click had already detached it.
                getPanInput().removeTextChangedListener(panpin2CardFormatter);
                getPanInput().addTextChangedListener(panpin2CardFormatter);
                selectedCard = null;
                getPanInput().requestFocus();
                getPin2Input().setText(null);
                setCardFieldsVisible(true);
            }
        });
        pan2ClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPanToInput().setText(null);
                getPanToInput().setError(null);
                // The same shared formatter is reattached to the destination field with the same
                // remove-then-add pairing.
                getPanToInput().removeTextChangedListener(panpin2CardFormatter);
                getPanToInput().addTextChangedListener(panpin2CardFormatter);
                getPanToInput().requestFocus();
            }
        });

        // The formatter is registered before the validation watcher below, so it is first in the
        // watcher list.
        pan.addTextChangedListener(panpin2CardFormatter);

        pan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {
                // Any edit to the source card resets the request helper.
                if (getRequestHelper() != null)
                    getRequestHelper().reset();
                // The bank icon is looked up from the digits only, so it updates while the user is
                // still typing.
                final String pan = source.toString().replaceAll("-", "");
                ((ImageView) findViewById(R.id.iv_activity_sadadpay_panbank)).setImageResource(BankLookup.getBankInfo(pan.toString(), getActivity()).icon);
                // The unsupported-bank error appears only once more than six digits are present;
                // at six or fewer, isPrefixListed would reject the number simply for being short.
                if (pan.length() > 6 && !isPrefixListed(pan.toString())) {
                    if (pan.length() != 0) getPanInput().setError("این بانک در حال حاضر پشتیبانی نمی\u200cشود");
                } else {
                    getPanInput().setError(null);
                    // bankSupported is recomputed on each edit that passes the prefix check; with
                    // fewer than six digits it becomes false because substring throws inside
                    // isBankEnabledForPrefix.
                    bankSupported = isBankEnabledForPrefix(pan.toString());
                }
                // The clear icon is hidden while the field is empty.
                if (pan.length() == 0) getPanClearIcon().setVisibility(View.INVISIBLE);
                else getPanClearIcon().setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping the field while a saved card is shown discards that selection and returns to
        // manual entry; the formatter is reattached because the suggestion click had removed it.
        pan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCard != null) {
                    selectedCard = null;
                    getPanInput().setText("");
                    getPanInput().addTextChangedListener(panpin2CardFormatter);
                    setCardFieldsVisible(true);
                }
            }
        });

        // Gaining focus has the same effect as a tap, so keyboard navigation into the field also
        // drops a saved card.
        pan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (selectedCard != null) {
                        selectedCard = null;
                        getPanInput().setText("");
                        getPanInput().addTextChangedListener(panpin2CardFormatter);
                        setCardFieldsVisible(true);
                    }
                }
            }
        });

        pin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

                // The clear icon tracks whether the PIN has any characters.
                if (source.length() == 0) getPin2ClearIcon().setVisibility(View.INVISIBLE);
                else getPin2ClearIcon().setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cvv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

                if (source.length() == 0) getCvv2ClearIcon().setVisibility(View.INVISIBLE);
                else getCvv2ClearIcon().setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // The destination field shares the formatter and has no prefix check, since only the
        // source BIN is restricted.
        pan2.addTextChangedListener(panpin2CardFormatter);

        pan2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {
                // The destination bank icon is looked up from the digits without dashes.
                final String pan2 = source.toString().replaceAll("-", "").toString();
                ((ImageView) findViewById(R.id.iv_activity_sadadpay_panbankTo)).setImageResource(BankLookup.getBankInfo(pan2, getActivity()).icon);

                if (source.length() == 0)
                    getPanToClearIcon().setVisibility(View.INVISIBLE);
                else
                    getPanToClearIcon().setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Clearing the PIN leaves focus on the field, so the focus listener hides the soft
        // keyboard again.
        pin2ClearIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getPin2Input().setText(null);
                getPin2Input().requestFocus();
            }
        });
        cvv2ClearIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getCvv2Input().setText(null);
                getCvv2Input().requestFocus();
            }
        });
        // Moves focus from month to year once two characters are present.
        expireDate_Month.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

                if (source.length() == 2) {
                    getExpireYearInput().requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 200 ms delay lets the button's press feedback show before CANCELED is sent
                // and the activity finishes.
                getCancelButton().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.sendResult(PaymentPresenter.ResultState.CANCELED, null);
                        finish();
                    }
                }, 200);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 200 ms delay comes before submitPayment runs.
                getPayButton().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitPayment();
                    }
                }, 200);
            }
        });
        // Any focus on the PIN field hides the soft keyboard, since input goes through PinKeypad.
        pin2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    hideKeyboard();
            }
        });
        // On finger lift a PinKeypad dialog opens, pre-filled with the trimmed current PIN; the
        // chosen value replaces the text and the cursor moves to its end.
        pin2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDialog(new PinKeypad(getActivity(), getPin2Input().getText().toString().trim(), new PinKeypad.PinKeypadListener() {
                        @Override
                        public void onPinEntered(String pinValue) {
                            getPin2Input().setText(pinValue);
                            getPin2Input().setSelection(pinValue.length());
                        }
                    }));
                    hideKeyboard();
                }
                // Returning false lets the EditText still handle the touch, so it gains focus
                // normally.
                return false;
            }
        });
        cvv2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    hideKeyboard();
            }
        });
        cvv2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The CVV keypad works the same way as the PIN keypad.
                    showDialog(new CvvKeypad(getActivity(), getCvv2Input().getText().toString().trim(), new CvvKeypad.CvvKeypadListener() {
                        @Override
                        public void onCvvEntered(String cvv) {
                            getCvv2Input().setText(cvv);
                            getCvv2Input().setSelection(cvv.length());
                            // For a typed card the user is led straight to the expiry month, and
                            // the keyboard is shown after 50 ms; a saved card skips this.
                            if (selectedCard == null) {
                                getExpireMonthInput().requestFocus();
                                showKeyboardDelayed(getExpireMonthInput());
                            }
                        }
                    }));
                    hideKeyboard();
                }
                return false;
            }
        });
        // The amount gets separators from AmountFormatter, which is why every amount read strips
        // separator characters.
        amount.addTextChangedListener(new AmountFormatter(amount));
        // The whole add-card row toggles the checkbox, not only the icon.
        layout_addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAddCard();
            }
        });
    }

    /**
     * Keeps the first card for each bank name returned by BankLookup and drops cards whose bank
     * resolves to the localized other label. For example, BINs A and B of the same bank plus an
     * unknown BIN C leave only A.
     */
    private void filterUniqueCards() {
        ArrayList<CardInfo> list = new ArrayList<>();
        ArrayList<String> bankNames = new ArrayList<>();
        for (CardInfo card : cards) {
            GalleryItem item = BankLookup.getBankInfo(card.issuerBin, this);
            if (!bankNames.contains(item.name) && !item.name.equals(this.getResources().getString(R.string.other))) {
                list.add(card);
                bankNames.add(item.name);
            }
        }
        // Only cards is replaced; allowedCards still refers to the full list built in
        // showCardList.
        cards = list;
    }

    @Override
    public void onDestroy() {
        // Clears FLAG_SECURE that was set in onCreate.
        setSecureWindow(true);
        // Guarded because the timer exists only after the runnable posted in onCreate has run.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
        // Dialogs are dismissed and released only when the activity is really finishing, not when
        // it is destroyed for a configuration change.
        if (isFinishing()) {
            dismissDialog(loadingDialog);
            loadingDialog = null;
            dismissDialog(errorDialog);
            errorDialog = null;
            dismissDialog(proccessDialog);
            proccessDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity transition animations are overridden when pausing and again when resuming.
        overridePendingTransition(R.anim.come_out, R.anim.go_in);
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.come_in, R.anim.go_out);
        // Focus moves from the source field to its container, so the field is not focused on
        // return and a later tap on it fires its focus listener.
        pan.clearFocus();
        findViewById(R.id.am_pan_rl).requestFocus();
    }

    /**
     * Returns true whenever no allowed list exists. Otherwise it returns true only if the first
     * six digits exactly match an issuerBin; e.g. 1234-5612-... yields 123456, and any input under
     * six digits returns false.
     */
    private boolean isPrefixListed(String str) {
        if (allowedCards == null || allowedCards.size() == 0)
            return true;
        else {
            str = str.replaceAll("-", "");
            if (str.length() >= 6) {
                String prefix = str.substring(0, 6);

                for (CardInfo card : allowedCards) {
                    if (card.issuerBin.equals(prefix)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Reports the two-step flag of the card whose BIN equals the first six characters; the last
     * match in the list wins. Fewer than six characters, a null list or no match all yield false.
     */
    private boolean isBankEnabledForPrefix(String str) {
        boolean isEnabled = false;
        try {
            String prefix = "";
            prefix = (
                    str.substring(0, 6));

            // A default CardInfo stands in when nothing matches, so its twoStepVerification value
            // is returned.
            CardInfo cardSuggestion = new CardInfo();
            for (CardInfo card : allowedCards) {
                if (card.issuerBin.equals(prefix)) {
                    cardSuggestion = card;
                }
            }
            isEnabled = cardSuggestion.twoStepVerification;
        } catch (Exception ignored) {
        }
        return isEnabled;
    }

    // FLAG_SECURE blocks screenshots while card data is on screen
    private void setSecureWindow(boolean canScreenShot) {
        // true clears FLAG_SECURE, and false sets it, which blocks screenshots.
        if (canScreenShot)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * true restores the manual-entry layout and wipes CVV2, expiry and their errors; false hides
     * expiry and add-card and resets addCardChecked, but leaves the CVV2 row and its text.
     */
    private void setCardFieldsVisible(boolean visible) {
        if (visible) {
            layout_cvv2.setVisibility(View.VISIBLE);
            cvv2.setText("");
            cvv2.setError(null);
            layoutexpireDate.setVisibility(View.VISIBLE);
            expireDate_Month.setText("");
            expireDate_Year.setText("");
            expireDate_Month.setError(null);
            expireDate_Year.setError(null);
            holderAddCard.setVisibility(View.VISIBLE);
        } else {
            // The checkbox image is not changed here; only the flag is reset.
            layoutexpireDate.setVisibility(View.GONE);
            holderAddCard.setVisibility(View.GONE);
            addCardChecked = false;
        }
    }

    private EditText getPanToInput() {
        return pan2;
    }

    private LinearLayout getOtpRequestLayout() {
        return otp_request_layout;
    }

    private ImageView getPanToClearIcon() {
        return pan2ClearIcon;
    }

    private ImageView getCvv2ClearIcon() {
        return cvv2ClearIcon;
    }

    private EditText getPin2Input() {
        return pin2;
    }

    private EditText getCvv2Input() {
        return cvv2;
    }

    private Button getCancelButton() {
        return cancelButton;
    }

    private EditText getAmountInput() {
        return amount;
    }

    private ImageView getPin2ClearIcon() {
        return pin2ClearIcon;
    }

    private EditText getExpireMonthInput() {
        return expireDate_Month;
    }

    private EditText getExpireYearInput() {
        return expireDate_Year;
    }

    private ImageView getPanClearIcon() {
        return panClearIcon;
    }

    private Activity getActivity() {
        return activity;
    }

    private InstantAutoCompleteTextView getPanInput() {
        return pan;
    }

    private Button getPayButton() {
        return payButton;
    }

    private TransactionRequester getRequestHelper() {
        return requestHelper;
    }

    private LinearLayout getExpireDateLayout() {
        return layoutexpireDate;
    }

    /**
     * Checks fields in a fixed order: source card (typed only), PIN, CVV2, expiry year and month,
     * destination card, then amount. It stops at the first failure with an error on that field,
     * otherwise shows loading and passes the request to presenter.checkAppBlock.
     */
    private void submitPayment() {

        // A saved card skips the source-number checks because its token identifies it.
        if (selectedCard == null) {
            String PanStr = pan.getText().toString().replaceAll("-", "");
            if (TextUtils.isEmpty(PanStr.trim())) {
                getPanInput().setError(Localizer.localize("لطفا کارت مبدا را وارد نمایید",
                        View_CardToCard.this));
                getPanInput().requestFocus();
                return;
            } else if (TextUtils.getTrimmedLength(PanStr) != 16 || !TextUtils.isDigitsOnly(PanStr) || !BankLookup.isValidCardNumber(PanStr)) {
                getPanInput().setError(Localizer.localize("شماره کارت صحیح نیست",
                        View_CardToCard.this));
                getPanInput().requestFocus();
                return;
            } else if (!isPrefixListed(getPanInput().getText().toString())) {
                getPanInput().setError(Localizer.localize("این بانک در حال حاضر پشتیبانی نمی\u200cشود",
                        View_CardToCard.this));
                getPanInput().requestFocus();
                return;
            } else {
                getPanInput().setError(null);
            }
        }
        // The PIN must be 5 to 12 characters after trimming.
        if (TextUtils.getTrimmedLength(getPin2Input().getText()) < 5 || TextUtils.getTrimmedLength(getPin2Input().getText()) > 12) {
            getPin2Input().setError(Localizer.localize("رمز وارد شده صحیح نیست",
                    View_CardToCard.this));
            return;
        } else {
            getPin2Input().setError(null);
        }
        // CVV2 must be 3 or 4 characters after trimming.
        if (TextUtils.getTrimmedLength(getCvv2Input().getText()) < 3 || TextUtils.getTrimmedLength(getCvv2Input().getText()) > 4) {
            getCvv2Input().setError(Localizer.localize("\u200fCVV2 وارد شده صحیح نیست",
                    View_CardToCard.this));
            return;
        } else {
            getCvv2Input().setError(null);
        }
        // Expiry is checked for typed cards and for saved cards that do not mark it optional.
        if (selectedCard == null || (selectedCard != null && !selectedCard.expireDateOptional)) {
            if (TextUtils.isEmpty(getExpireYearInput().getText())) {
                getExpireYearInput().setError(Localizer.localize("لطفا سال انقضای کارت را وارد نمایید",
                        View_CardToCard.this));
                getExpireYearInput().requestFocus();
                return;
            } else if (TextUtils.getTrimmedLength(getExpireYearInput().getText()) != 2) {
                getExpireYearInput().setError(Localizer.localize("سال انقضای کارت صحیح نیست",
                        View_CardToCard.this));
                getExpireYearInput().requestFocus();
                return;
            } else {
                getExpireYearInput().setError(null);
            }
        }
        if (selectedCard == null || (selectedCard != null && !selectedCard.expireDateOptional)) {
            if (TextUtils.isEmpty(getExpireMonthInput().getText())) {
                getExpireMonthInput().setError(Localizer.localize("لطفا ماه انقضای کارت را وارد نمایید",
                        View_CardToCard.this));
                getExpireMonthInput().requestFocus();
                return;
            } else if ((TextUtils.getTrimmedLength(getExpireMonthInput().getText()) == 0) || (Integer.parseInt(getExpireMonthInput().getText().toString()) == 0 || Integer.parseInt(getExpireMonthInput().getText().toString()) > 12)) {
                getExpireMonthInput().setError(Localizer.localize("ماه انقضای کارت صحیح نیست",
                        View_CardToCard.this));
                getExpireMonthInput().requestFocus();
                return;
            } else {
                getExpireMonthInput().setError(null);
            }

            // A single-digit month is padded before the request reads it, e.g. year 27 and month 3
            // are sent as 2703; this has to happen before the request is built below.
            if (TextUtils.getTrimmedLength(getExpireMonthInput().getText()) == 1) {
                getExpireMonthInput().setText("0" + getExpireMonthInput().getText());
            }
        }
        // The destination card goes through the same 16-digit and BankLookup checks but not the
        // allowed-prefix check.
        String PanStr = getPanToInput().getText().toString().replaceAll("-", "");

        if (TextUtils.isEmpty(PanStr.trim())) {
            getPanToInput().setError(Localizer.localize("لطفا کارت مقصد را وارد نمایید",
                    View_CardToCard.this));
            getPanToInput().requestFocus();
            return;
        } else if (TextUtils.getTrimmedLength(PanStr) != 16 || !TextUtils.isDigitsOnly(PanStr) || !BankLookup.isValidCardNumber(PanStr)) {
            getPanToInput().setError(Localizer.localize("شماره کارت مقصد صحیح نیست",
                    View_CardToCard.this));
            getPanToInput().requestFocus();
            return;
        } else {
            getPanToInput().setError(null);
        }

        String amountNumberString = getAmountInput().getText().toString().trim().replaceAll("\u066c", "").
                replaceAll(",", "").replaceAll("\u060c","");

        if (amountNumberString.length() == 0) {
            amount.setError("لطفا مبلغ را وارد نمایید");
            amount.requestFocus();
            return;
        } else if (Long.parseLong(amountNumberString) < 10000) {
            amount.setError("مبلغ صحیح نیست");
            amount.requestFocus();
            return;
        }
        // Loading is shown before checkAppBlock; the presenter is expected to clear it through
        // setLoading(false).
        setLoading(true);
        // A typed card sends its PAN and expiry with an empty token. A saved card sends its token,
        // plus the literal 0012 in place of the expiry when its expiry is optional. Both variants
        // carry the phone number and the device name, ID and HTTP agent.
        presenter.checkAppBlock(
                selectedCard == null ?
                        new CardToCardRequest(activity, userName, password, cardToCardToken, new CardToCardRequest.CardToCardTransferParam(
                                pan.getText().toString().trim().replaceAll("-", ""), pin2.getText().toString().trim(),
                                cvv2.getText().toString().trim(), expireDate_Year.getText().toString().trim() + expireDate_Month.getText().toString().trim(),
                                amountNumberString, pan2.getText().toString().trim().replaceAll("-", ""),
                                phoneNumber, DeviceInfo.getDeviceName(), DeviceInfo.getDeviceId(activity), "Android", System.getProperty("http.agent"), "", "")
                        )
                        : new CardToCardRequest(activity, userName, password, cardToCardToken, new CardToCardRequest.CardToCardTransferParam(
                        pan.getText().toString().trim().replaceAll("-", ""), pin2.getText().toString().trim(),
                        cvv2.getText().toString().trim(), selectedCard.expireDateOptional ? "0012"
                        : expireDate_Year.getText().toString().trim() + expireDate_Month.getText().toString().trim(),
                        amountNumberString,
                        pan2.getText().toString().trim().replaceAll("-", ""),
                        phoneNumber, DeviceInfo.getDeviceName(), DeviceInfo.getDeviceId(activity),
                        "Android", System.getProperty("http.agent"), "", selectedCard.token))
        );
    }

    /**
     * Without a focused view there is no window token to hide the keyboard from, so nothing
     * happens.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showResultDialog(TransferResult result) {
        // An OTP dialog left on screen is closed before the result dialog opens.
        if (confirmDialog != null)
            if (confirmDialog.isShowing())
                confirmDialog.dismiss();
        // sourceTitle is the value stored by the last showOtpDialog call, so the result shows that
        // transfer's source title.
        new ResultDialog(View_CardToCard.this, result, sourceTitle).show();
    }

    /**
     * Shows a dialog only when it exists and is not already visible, so repeated calls do not
     * stack copies.
     */
    private static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The most recent OTP dialog, kept so showResultDialog can close it.
     */
    public OtpDialog confirmDialog;

    @Override
    public void showOtpDialog(final TransferInfo info_local, final VerificationRequest request) {
        // The title is stored for showResultDialog, which comes later in the flow.
        sourceTitle = info_local.title;
        // The amount is stripped of separators in the same way as during validation.
        String amountNumberStr = amount.getText().toString().trim().replaceAll("\u066c", "").
                replaceAll(",", "").replaceAll("\u060c","");
        confirmDialog = new OtpDialog(View_CardToCard.this, amountNumberStr, request, info_local, new OtpDialog.OtpListener() {
            @Override
            public void onCodeEntered(String verificationCode) {
                // The entered code is written into the same request object the presenter supplied,
                // and that request is sent back for verification.
                request.verificationCode = verificationCode;
                presenter.submitVerification(request);
            }
        }, bankSupported);
        confirmDialog.show();
    }

    /**
     * Source card title from the last TransferInfo, read by showResultDialog.
     */
    public String sourceTitle;

    /**
     * Flips the flag and swaps the checkbox icon so the two always agree.
     */
    public void toggleAddCard() {
        if (addCardChecked) {
            checkBox.setImageResource(R.drawable.ic_check_off);
            addCardChecked = false;
        } else {
            checkBox.setImageResource(R.drawable.ic_check_on);
            addCardChecked = true;
        }
    }

    /**
     * The 50 ms delay gives the focus change requested just before it time to complete before the
     * keyboard is asked to show for that view.
     */
    private void showKeyboardDelayed(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        }, 50);
    }
}
