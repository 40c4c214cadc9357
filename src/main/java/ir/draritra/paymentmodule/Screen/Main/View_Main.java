/*
 * Runs one card payment screen. onCreate reads the launch extras, picks a PaymentPresenter
 * constructor by the integer type extra, binds the views and listeners, and runs device checks.
 * When every check passes it asks the presenter to log in. The presenter answers through the
 * PaymentContract.View methods here, such as applyEligibility, setCardSuggestions,
 * showMerchantInfo and showResultDialog. The pay button validates the fields in submitPayment and
 * hands control back to the presenter, which builds its requests through createCardRequest,
 * createCardInfoRequest and createPaymentRequest. Shared state such as amount, selectedCard and
 * the two eligibility flags decides which fields are shown, checked and sent, while a ten-minute
 * countdown on the cancel button ends the screen with a canceled result.
 */
package ir.draritra.paymentmodule.Screen.Main;

import com.google.gson.JsonSyntaxException;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.draritra.paymentmodule.Component.CardNumberFormatter;
import ir.draritra.paymentmodule.Component.CvvKeypad;
import ir.draritra.paymentmodule.Component.LoadingDialog;
import ir.draritra.paymentmodule.Component.Localizer;
import ir.draritra.paymentmodule.Component.MessageDialog;
import ir.draritra.paymentmodule.Component.PinKeypad;
import ir.draritra.paymentmodule.Component.SecondaryDialog;
import ir.draritra.paymentmodule.Component.WaitingDialog;
import ir.draritra.paymentmodule.Helper.BankLookup;
import ir.draritra.paymentmodule.Helper.BankSuggestionAdapter;
import ir.draritra.paymentmodule.Helper.BillInfo;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.EmulatorChecker;
import ir.draritra.paymentmodule.Helper.FontHelper;
import ir.draritra.paymentmodule.Helper.HackingToolDetector;
import ir.draritra.paymentmodule.Helper.InstantAutoCompleteTextView;
import ir.draritra.paymentmodule.Helper.MaskingTransformation;
import ir.draritra.paymentmodule.Helper.RootChecker;
import ir.draritra.paymentmodule.Helper.ServiceInfo;
import ir.draritra.paymentmodule.Helper.TransactionRequester;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.CardPaymentRequest;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.request.card.CardInquiryParams;
import ir.draritra.paymentmodule.Model.request.purchase.PurchaseRequest;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;
import ir.draritra.paymentmodule.Model.response.card.BankItem;
import ir.draritra.paymentmodule.Model.response.travel.TravelTypeList;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Multiplexing;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Screen.Base.BaseActivity2;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import com.google.gson.internal.Primitives;

public class View_Main extends BaseActivity2<PaymentContract.Listener> implements PaymentContract.View {



  /**
   * Written into the card-mode ticket by createCardRequest, in the two slots that otherwise carry
   * the expiry date and CVV2; being public and static, any code may reassign them before a ticket
   * is built.
   */
  public static String defaultServiceCode = "9999";
  public static String alternateServiceCode = "9912";

  private LinearLayout toolbarBack, cvv2Layout, expireDateLayout, addCardLayout, addCardDescLayout, infoBox, infoLayout;
  private InstantAutoCompleteTextView panInput;
  private EditText pin2Input, cvv2Input, expireMonthInput, expireYearInput;
  private Button payButton, cancelButton;
  private LinearLayout toolbarInfo, billHolder, chargeHolder, tollHolder, addCardHolder, otpRequestLayout;
  private ImageView merchantLogo, clearPanIcon, clearPin2Icon, clearCvv2Icon, addCardCheckbox, billIcon, chargeIcon;
  private TextView merchantTitle, payIdText, billIdText, billTitle, chargeTitle, amountText, toolbarTitle, toolbarSubtitle, resendText, resendIcon, addCardDescText, addCardText, dynamicPassText, payIdTitle, billIdTitle, tollTitle;
  public Multiplexing multiplex;
  /**
   * amount starts from the amount extra and is overwritten per type in onCreate and later by
   * updateAmountTitle and setTollAmount; every request built here reads its latest value.
   */
  private Long amount, orderId, chargeAmount;
  private String appId, terminalId, merchantId, payId, billId, providerId;
  private String phoneNumber;
  private String buyToken;
  private String nationalCode;
  private String paymentToken;
  private String invoiceId;
  /**
   * Passed unchanged to the presenter and into each PurchaseRequest.
   */
  private boolean getTokenToAdvice;
  /**
   * serviceType selects the presenter constructor and the summary holder, and together with the
   * eligibility flags it decides whether card mode applies; travelTypeCode is only forwarded to
   * the type 5 presenter.
   */
  private int serviceType, travelTypeCode;
  /**
   * Both flags are set only by applyEligibility and read by isCardPaymentMode; while they are
   * false, the full CVV2 and expiry form applies.
   */
  private boolean isChargeEligible = false;
  private boolean isBillEligible = false;
  private TransactionRequester paymentHelper;
  /**
   * Taken from the saveCardWithSms extra; with an unregistered phone it makes the add-card
   * description appear when the box is checked.
   */
  private boolean saveCardWithSms;
  private String targetPhoneNumber;
  private TravelTypeList travelTypes;
  /**
   * The custom WaitingDialog constructor is used only when receiptLogo is non-zero and
   * receiptDescription is non-empty.
   */
  public int receiptLogo = 0;
  public int requestType = 0;
  public String receiptDescription = "";
  private LoadingDialog loadingDialog;
  private SecondaryDialog secondaryDialog;
  private MessageDialog messageDialog;
  private WaitingDialog resultDialog;
  /**
   * Both timers are built in the runnable posted near the end of onCreate, so they stay null until
   * that runnable has run on the main looper; the methods that start or cancel cancelTimer rely on
   * that.
   */
  private CountDownTimer resendTimer, cancelTimer;

  public Animation shakeAnimation;

  public BankSuggestionAdapter cardSuggestionAdapter;
  public CardNumberFormatter panTextWatcher;

  /**
   * Stays null unless the topupServiceCode extra is present; while it is null, onCreate builds the
   * charge title and amount from chargeAmount.
   */
  private Integer topupServiceCode = null;
  private Activity activity;
  private String pendingText = "";
  /**
   * Handler on the creating thread, used to post the timer setup after onCreate returns.
   */
  private android.os.Handler handler = new android.os.Handler();

  /**
   * Saved card picked from the suggestion list; null means the PAN is typed by hand, which turns
   * on PAN validation and sends the PAN instead of the saved card's token.
   */
  public BankItem selectedCard = null;
  /**
   * Toggled by toggleAddCard, cleared when a saved card is chosen, and read by the presenter
   * through isAddCardChecked.
   */
  public boolean addCardChecked = false;


  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // requestWindowFeature has to come before setContentView, or the window feature cannot be
    // applied.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    preventScreenshots(); // block screenshots while card data is entered
    setContentView(R.layout.activity_sadadpay);

    // Created before any listener, because the PAN text watcher calls cancel on this helper on
    // every edit.
    paymentHelper = new TransactionRequester();
    activity = this;

    final int sdk = Build.VERSION.SDK_INT;

    if (getActionBar() != null)
      getActionBar().hide();


    // getting transferred data from builder

    // appId
    appId = getIntent().getStringExtra("appId");

    // terminalId
    terminalId = getIntent().getExtras().getString("terminalId");

    // merchantId
    merchantId = getIntent().getExtras().getString("merchantId");

    payId = getIntent().getExtras().getString("payId");
    billId = getIntent().getExtras().getString("billId");
    providerId = getIntent().getExtras().getString("providerId");
    // getLong yields 0 when the extra is absent, so a missing charge amount shows as 0 in the
    // charge title.
    chargeAmount = getIntent().getExtras().getLong("chargeAmount");
    targetPhoneNumber = getIntent().getExtras().getString("targetPhoneNumber");

    // The -1 default tells an absent extra apart from a real code; the value is read twice, once
    // to test it and once to box it into the Integer field.
    if (getIntent().getExtras().getInt("topupServiceCode", -1) != -1) {
      topupServiceCode = getIntent().getExtras().getInt("topupServiceCode");
    }

    getTokenToAdvice = getIntent().getExtras().getBoolean("getTokenToAdvice");
    invoiceId = getIntent().getExtras().getString("invoiceId");

    // parse the multiplex JSON extra
    com.google.gson.Gson gson = new com.google.gson.Gson();
    // The multiplex extra is JSON text read strictly: a null string leaves multiplex null.
    // Otherwise Gson reads one Multiplexing object and, when that object is non-null, the reader
    // must then sit at END_DOCUMENT. Any further text makes peek return another token or throw,
    // and each path ends in a Gson exception that aborts onCreate.
    String multiplexJson = getIntent().getExtras().getString("multiplex");
    Object parsedMultiplex;
    if (multiplexJson == null) {
      parsedMultiplex = null;
    } else {
      StringReader reader = new StringReader(multiplexJson);
      com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
      jsonReader.setLenient(false);
      parsedMultiplex = gson.fromJson(jsonReader, Multiplexing.class);
      if (parsedMultiplex != null) {
        try {
          if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
          }
        } catch (com.google.gson.stream.MalformedJsonException malformedException) {
          throw new JsonSyntaxException(malformedException);
        } catch (IOException ioException) {
          throw new com.google.gson.JsonIOException(ioException);
        }
      }
    }
    // Primitives.wrap returns a non-primitive class unchanged, so this is a plain cast to
    // Multiplexing, and a null parse result stays null.
    Class<?> wrapperType = Primitives.wrap(Multiplexing.class);
    multiplex = (Multiplexing) (wrapperType != null ? wrapperType : Multiplexing.class).cast(parsedMultiplex);

    phoneNumber = getIntent().getExtras().getString("phoneNumber");
    serviceType = getIntent().getExtras().getInt("type");

    // requestType
    requestType = getIntent().getExtras().getInt("requestType");

    // buyToken
    buyToken = getIntent().getExtras().getString("buyToken");

    // nationalCode
    nationalCode = getIntent().getExtras().getString("nationalCode");

    travelTypeCode = getIntent().getExtras().getInt("travelTypeCode");

    receiptLogo = getIntent().getExtras().getInt("receiptLogo");

    receiptDescription = getIntent().getExtras().getString("receiptDescription");

    paymentToken = getIntent().getExtras().getString("paymentToken");
    travelTypes = (TravelTypeList) getIntent().getSerializableExtra("travelTypes");

    // Each listed type value passes its own subset of the extras to a matching PaymentPresenter
    // constructor; a type value not listed here leaves this method without setting a presenter.
    if (serviceType == 1) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, multiplex, getTokenToAdvice, invoiceId);
    } else if (serviceType == 4) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, buyToken, phoneNumber, getTokenToAdvice);
    } else if (serviceType == 2) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, getTokenToAdvice, payId, billId, paymentToken);
    } else if (serviceType == 3) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, getTokenToAdvice, providerId, chargeAmount, targetPhoneNumber, topupServiceCode, paymentToken);
    } else if (serviceType == 5) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, getTokenToAdvice, nationalCode, travelTypeCode, travelTypes);
    } else if (serviceType == 6) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, getTokenToAdvice, nationalCode, paymentToken);
    } else if (serviceType == 8) {
      this.presenter = new PaymentPresenter(this, this, appId, terminalId, merchantId, phoneNumber, getTokenToAdvice, providerId, targetPhoneNumber, topupServiceCode, paymentToken);
    }

    toolbarBack = findViewById(R.id.ll_toolbar_back);
    infoLayout = findViewById(R.id.llInfo);
    toolbarInfo = findViewById(R.id.ll_toolbar_info);
    toolbarTitle = findViewById(R.id.amt_toolbar_title_Tv);
    toolbarSubtitle = findViewById(R.id.amt_toolbar_subtitle_Tv);
    addCardDescText = findViewById(R.id.am_addCardDesc_Tv);

    toolbarTitle.setTypeface(FontHelper.getRegularFont(this));
    toolbarSubtitle.setTypeface(FontHelper.getRegularFont(this));

    merchantLogo = findViewById(R.id.iv_merchantLogo);

    merchantTitle = findViewById(R.id.am_merchantTitle_Tv);

    chargeIcon = findViewById(R.id.iv_charge);
    chargeTitle = findViewById(R.id.tv_charge_title);
    chargeTitle.setTypeface(FontHelper.getRegularFont(this));

    billIcon = findViewById(R.id.iv_bill);
    billTitle = findViewById(R.id.tv_bill_title);
    billTitle.setTypeface(FontHelper.getRegularFont(this));


    payIdText = findViewById(R.id.tv_payid);
    payIdText.setTypeface(FontHelper.getRegularFont(this));
    payIdTitle = findViewById(R.id.tv_title_payid);
    payIdTitle.setTypeface(FontHelper.getRegularFont(this));
    billIdText = findViewById(R.id.tv_billid);
    billIdText.setTypeface(FontHelper.getRegularFont(this));
    billIdTitle = findViewById(R.id.tv_title_billid);
    billIdTitle.setTypeface(FontHelper.getRegularFont(this));

    amountText = findViewById(R.id.am_amount_Tv);
    panInput = findViewById(R.id.am_pan_Et);
    clearPanIcon = findViewById(R.id.iv_activity_sadadpay_clear_pan);
    pin2Input = findViewById(R.id.am_pin2_Et);
    // The PIN and, below, the CVV2 are shown through MaskingTransformation instead of as plain
    // digits.
    pin2Input.setTransformationMethod(new MaskingTransformation());
    clearPin2Icon = findViewById(R.id.iv_activity_sadadpay_clear_pin2);
    cvv2Input = findViewById(R.id.am_cvv2_Et);
    cvv2Input.setTransformationMethod(new MaskingTransformation());
    cvv2Layout = findViewById(R.id.am_cvv2_Ll);
    clearCvv2Icon = findViewById(R.id.iv_activity_sadadpay_clear_cvv2);
    expireMonthInput = findViewById(R.id.am_expireDateMonth_Et);
    expireYearInput = findViewById(R.id.am_expireDateYear_Et);
    expireDateLayout = findViewById(R.id.am_expireDate_Ll);
    payButton = findViewById(R.id.am_pay_Bt);
    cancelButton = findViewById(R.id.am_cancel_Bt);
    billHolder = findViewById(R.id.holder_bill);
    chargeHolder = findViewById(R.id.holder_charge);
    addCardHolder = findViewById(R.id.holder_addcard);
    addCardLayout = findViewById(R.id.am_addCard_Ll);
    otpRequestLayout = findViewById(R.id.ll_otp_request);
    dynamicPassText = findViewById(R.id.tvDynamicPass);
    addCardDescLayout = findViewById(R.id.am_addCardDesc_Ll);
    addCardCheckbox = findViewById(R.id.iv_addCard_checkbox);
    addCardText = findViewById(R.id.am_addCard_Tv);
    tollTitle = findViewById(R.id.tv_toll_title);
    tollTitle.setTypeface(FontHelper.getRegularFont(this));
    tollHolder = findViewById(R.id.holder_toll);

    addCardText.setTypeface(FontHelper.getRegularFont(activity));

    merchantTitle.setTypeface(FontHelper.getRegularFont(this));
    amountText.setTypeface(FontHelper.getRegularFont(this));
    panInput.setTypeface(FontHelper.getRegularFont(this));
    pin2Input.setTypeface(FontHelper.getRegularFont(this));
    cvv2Input.setTypeface(FontHelper.getRegularFont(this));
    dynamicPassText.setTypeface(FontHelper.getRegularFont(this));
    expireMonthInput.setTypeface(FontHelper.getRegularFont(this));
    expireYearInput.setTypeface(FontHelper.getRegularFont(this));
    payButton.setTypeface(FontHelper.getRegularFont(this));
    cancelButton.setTypeface(FontHelper.getRegularFont(this));
    addCardDescText.setTypeface(FontHelper.getRegularFont(this));
    // INVISIBLE keeps the description's layout space, so showing it later with the shake does not
    // move the views around it.
    addCardDescLayout.setVisibility(View.INVISIBLE);
    dynamicPassText.setSelected(true);

    // Played on the add-card description by toggleAddCard and resetCardFields.
    shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

    TextView amountTitle = findViewById(R.id.am_amountTitle_Tv);

    TextView panTitle = findViewById(R.id.am_panTitle_Tv);

    TextView cvv2Title = findViewById(R.id.am_cvv2Title_Tv);

    TextView expireDateTitle = findViewById(R.id.am_expireDateTitle_Tv);

    amountTitle.setTypeface(FontHelper.getRegularFont(this));
    panTitle.setTypeface(FontHelper.getRegularFont(this));
    cvv2Title.setTypeface(FontHelper.getRegularFont(this));
    expireDateTitle.setTypeface(FontHelper.getRegularFont(this));

    panInput.requestFocus();

    // Routed to onBackPressed, so the toolbar back arrow behaves exactly like the cancel button.
    toolbarBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // color filters
    int colorAccent = getResources().getColor(R.color.colorPrimary_SadadPay);

    // underlines
    panInput.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);

    // One formatter instance is kept in a field because several listeners below remove it and
    // attach it again.
    panTextWatcher = new CardNumberFormatter(panInput);
    pin2Input.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
    // setShowSoftInputOnFocus exists from API 21; there the system keyboard stays closed for PIN
    // and CVV2, which are filled from the keypad dialogs instead.
    if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
      pin2Input.setShowSoftInputOnFocus(false);
      cvv2Input.setShowSoftInputOnFocus(false);
    }
    cvv2Input.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
    expireMonthInput.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
    expireYearInput.getBackground().setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);

    loadingDialog = new LoadingDialog(this);

    // Posted with zero delay, so the timers are built only after onCreate has returned and the
    // message queue reaches this runnable.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        int interval = 1000;

        // 59 one-second ticks. With 7 000 ms left the label reads "(07)", and with 12 000 ms left
        // it reads "(12)"; the zero is padded only below 10.
        resendTimer = new CountDownTimer(interval * 59, interval) {

          @Override
          public void onTick(long millisUntilFinished) {
            resendText.setTypeface(FontHelper.getRegularFont(View_Main.this));
            Long s = millisUntilFinished / 1000;
            resendText.setText("(" + (s > 9 ? s : "0" + s) + ")");
          }

          @Override
          public void onFinish() {
            resendText.setTypeface(FontHelper.getBoldFont(View_Main.this));
            resendText.setText("b");
            resendIcon.setAlpha(1f);
            infoBox.setEnabled(true);
          }
        };

        // 600 000 ms is ten minutes. With 125 000 ms left, s is 125, m is 2 and r is 5, so the
        // button label ends in "(02:05)". On finish it clicks cancel, which ends the screen with a
        // canceled result.
        cancelTimer = new CountDownTimer(600000L, 1000L) {

          public void onTick(long millisUntilFinished) {
            Long s = millisUntilFinished / 1000;
            int m = (int) (s / 60);
            int r = (int) (s % 60);

            cancelButton.setText("\u0627\u0646\u0635\u0631\u0627\u0641 (" + (m > 9 ? m : "0" + m) + ":" + (r > 9 ? r : "0" + r) + ")");
          }

          public void onFinish() {
            cancelButton.performClick();
          }
        };
      }
    }, 0);


    // A hand-typed PAN must be non-empty and then, with dashes removed, exactly 16 digits that
    // pass BankLookup.isValidCard. For example, 1111-2222-3333-4444 is checked as
    // 1111222233334444. A saved card skips these checks.
    otpRequestLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String cardNumber = panInput.getText().toString().replaceAll("-", "");
        if (selectedCard == null) {
          if (TextUtils.isEmpty(cardNumber)) {
            panInput.setError(Localizer.localize("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u062c\u0647\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", View_Main.this));
            panInput.requestFocus();
            return;
          }
          if (TextUtils.getTrimmedLength(cardNumber) != 16 || !TextUtils.isDigitsOnly(cardNumber) || !BankLookup.isValidCard(cardNumber)) {
            panInput.setError(Localizer.localize("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", View_Main.this));
            panInput.requestFocus();
            return;
          }
          panInput.setError(null);
        }
        // The OTP request carries the amount, the merchant id as the card acquirer id, the
        // terminal, the request type, and either the typed PAN or the saved card's token, never
        // both.
        CardPaymentRequest otpRequest = new CardPaymentRequest(View_Main.this);
        otpRequest.amount = amount.longValue();
        otpRequest.cardAcqId = merchantId;
        otpRequest.terminalId = terminalId;
        otpRequest.requestType = requestType;
        if (selectedCard == null) {
          otpRequest.setPan(cardNumber);
        } else {
          otpRequest.token = selectedCard.token;
        }
        // The OTP layout is handed to the helper along with the request.
        paymentHelper.requestOtp(View_Main.this, otpRequest, otpRequestLayout);
      }
    });


    infoLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TransactionRequester.showInfo(View_Main.this);
      }
    });

    // Only when extras exist are the amount, order id and SMS flag read and the checks and login
    // started; without them the screen fails at once.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      amount = extras.getLong("amount");
      orderId = extras.getLong("orderId");
      // save card using sms
      saveCardWithSms = extras.getBoolean("saveCardWithSms");

      {
        // Placeholder merchant label, which showMerchantInfo later replaces or hides.
        merchantTitle.setText("\u067e\u0630\u06cc\u0631\u0646\u062f\u0647: ");

        // "#,###" groups thousands, so 1500000 is shown as 1,500,000 followed by the currency
        // word.
        DecimalFormat formatter = new DecimalFormat("#,###");
        amountText.setText(formatter.format(amount) + " \u0631\u06cc\u0627\u0644");

        // When SMS saving is requested and the presenter allows it for this phone, an unregistered
        // phone hides both the add-card option and its description.
        if (saveCardWithSms && presenter.canSaveCardWithSms(this, phoneNumber)) {
          if (DeviceInfo.isPhoneRegistered(View_Main.this, phoneNumber)) {
          } else {
            addCardLayout.setVisibility(View.GONE);
            addCardDescLayout.setVisibility(View.GONE);
          }
        }


        /*
         * Device security checks: hacking tools, root, emulator and USB debugging.
         * On failure a message is shown and the activity is closed.
         */

        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // Shared finish step for the check failures: it reports CANCELED with an empty bundle and
        // then closes the screen.
        Runnable finishRunnable = () -> {
          presenter.finishWithResult(PaymentPresenter.ResultState.CANCELED, Bundle.EMPTY);
          finish();
        };

        // The checks run in a fixed order: hacking tool, root, emulator, then USB debugging. The
        // first match ends the screen, and the later checks and the login request are skipped. The
        // three toast cases finish after 2000 ms.
        String toolName = HackingToolDetector.detect(this);
        if (toolName != null) {
          Toast.makeText(this, "\u0644\u0637\u0641\u0627 \u0627\u0628\u0632\u0627\u0631 " + toolName + " \u0631\u0627 \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
          handler.postDelayed(finishRunnable, 2000);

        } else if (RootChecker.isRooted(this)) {
          Toast.makeText(this, "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc\u060c \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0631\u0648\u062a\u200c\u0634\u062f\u0647 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f", Toast.LENGTH_LONG).show();
          handler.postDelayed(finishRunnable, 2000);

        }  else if (EmulatorChecker.isEmulator()) {
          Toast.makeText(this, "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc\u060c \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f", Toast.LENGTH_LONG).show();
          handler.postDelayed(finishRunnable, 2000);

        }
        else if (android.provider.Settings.Secure.getInt(getContentResolver(), android.provider.Settings.Global.ADB_ENABLED, 0) == 1) {
          new MessageDialog(View_Main.this, getResources().getString(R.string.initFailed_usbDebugging), "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", true, new MessageDialog.MessageDialogListener() {
            @Override
            public void onConfirm() {
              try {
                // Opens the developer settings in a new task; if that throws, a toast with manual
                // instructions is shown instead.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                handler.postDelayed(finishRunnable, 2000);
                finish();
              } catch (Exception e) {
                Toast.makeText(View_Main.this, getResources().getString(R.string.initFailed_usbDebugging_manual), Toast.LENGTH_LONG).show();
                handler.postDelayed(finishRunnable, 2000);
                finish();
              }
            }
          }).show();
        } else {
          // The login request is sent only when no check matched; the presenter's later callbacks
          // to this view follow from it.
          presenter.sendLoginRequest();
        }
      }
    } else {
      // Without extras there is nothing to pay, so FAILED_INIT is reported with a null bundle.
      presenter.finishWithResult(PaymentPresenter.ResultState.FAILED_INIT, null);
      finish();
    }

    // Types 3 and 8 show the charge holder, with name and logo taken from the ServiceInfo bundle
    // for providerId.
    if (serviceType == 3 || serviceType == 8) {
      chargeHolder.setVisibility(View.VISIBLE);
      Bundle chargeInfo = ServiceInfo.getServiceInfo(providerId);
      // With no top-up code, the charge amount replaces the amount extra for both the title and
      // the amount label. With a code, amount keeps the extra's value until updateAmountTitle
      // replaces it.
      if (topupServiceCode == null) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        chargeTitle.setText("\u0634\u0627\u0631\u0698 " + formatter.format(chargeAmount) + " \u0631\u06cc\u0627\u0644\u06cc " + chargeInfo.getString("name"));
        chargeTitle.setSelected(true);
        amount = chargeAmount;
        amountText.setText(formatter.format(amount) + " \u0631\u06cc\u0627\u0644");
      }
      chargeIcon.setImageResource(chargeInfo.getInt("logo"));

      // Only the generic mobile logo is tinted gray.
      if (chargeInfo.getInt("logo") == R.drawable.mobile) {
        chargeIcon.setColorFilter(getResources().getColor(R.color.gray_dolphin_SadadPay), PorterDuff.Mode.SRC_IN);
      }

    } else if (serviceType == 2) {
      billHolder.setVisibility(View.VISIBLE);

      // The bill kind is the single digit at index 11 of billId; for 1234567890123 that digit is
      // 2, and BillInfo type 2 supplies the title resource and the icon.
      int type = Integer.parseInt(billId.substring(11, 12));

      String titleText = String.format("%1$s %2$s", getResources().getString(R.string.bill),
          getResources().getString((int) BillInfo.getInfoByType(type).get("title")));
      billTitle.setText(titleText);
      billIcon.setImageResource((int) BillInfo.getInfoByType(type).get("icon1"));

      billIdText.setText(billId);
      payIdText.setText(payId);

      // The bill amount is derived from payId by BillInfo and replaces the amount extra; it is
      // computed a second time for the label.
      amount = BillInfo.getAmountFromPayId(payId);

      DecimalFormat formatter = new DecimalFormat("#,###");
      amountText.setText(formatter.format(BillInfo.getAmountFromPayId(payId)) + " \u0631\u06cc\u0627\u0644");
      chargeHolder.setVisibility(View.GONE);
    } else if (serviceType == 1) {
      billHolder.setVisibility(View.GONE);
      chargeHolder.setVisibility(View.GONE);
    } else if (serviceType == 5) {
      billHolder.setVisibility(View.GONE);
      chargeHolder.setVisibility(View.GONE);
      tollHolder.setVisibility(View.VISIBLE);
    } else if (serviceType == 6) {
      billHolder.setVisibility(View.GONE);
      chargeHolder.setVisibility(View.GONE);
      tollHolder.setVisibility(View.VISIBLE);
      String title = "\u0639\u0648\u0627\u0631\u0636 \u062e\u0631\u0648\u062c \u0627\u0632 \u06a9\u0634\u0648\u0631 \u0628\u0631\u0627\u06cc \u06a9\u062f \u0645\u0644\u06cc " + nationalCode;
      setTollAmount(title, amount);
    }

    // Clearing the PAN drops any saved card and returns to manual entry. Removing the formatter
    // before adding it again leaves exactly one copy attached even when it was already there. The
    // PIN is cleared, the add-card holder returns, and outside card mode the CVV2 and expiry
    // fields are restored empty.
    clearPanIcon.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        panInput.setText(null);
        panInput.removeTextChangedListener(panTextWatcher);
        panInput.addTextChangedListener(panTextWatcher);
        View_Main.this.selectedCard = null;
        panInput.requestFocus();
        pin2Input.setText(null);
        addCardHolder.setVisibility(View.VISIBLE);
        if (!isCardPaymentMode()) {
          resetCardFields(View_Main.this, true);
        }
      }
    });


    // Watchers run in the order they are added, so the formatter sees each edit before the icon
    // watcher below.
    panInput.addTextChangedListener(panTextWatcher);
    panInput.addTextChangedListener(new TextWatcher() {

      // Any PAN edit cancels the helper's pending work. Then the bank icon follows the dash-free
      // text, and the clear icon shows only while the field is non-empty.
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (paymentHelper != null) {
          paymentHelper.cancel();
        }
        ImageView panBankIcon = (ImageView) findViewById(R.id.iv_activity_sadadpay_panbank);

        panBankIcon.setImageResource(BankLookup.lookup(s.toString().replaceAll("-", ""), getActivity(View_Main.this)).icon);
        if (s.length() == 0) {
          clearPanIcon.setVisibility(View.INVISIBLE);
        } else {
          clearPanIcon.setVisibility(View.VISIBLE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    });
    pin2Input.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
          clearPin2Icon.setVisibility(View.INVISIBLE);
        } else {
          clearPin2Icon.setVisibility(View.VISIBLE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    });
    cvv2Input.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
          clearCvv2Icon.setVisibility(View.INVISIBLE);
        } else {
          clearCvv2Icon.setVisibility(View.VISIBLE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    });

    // Tapping the PAN while a saved card is shown discards the selection, empties the field and
    // re-attaches the formatter that onItemClick removed.
    panInput.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (View_Main.this.selectedCard != null) {
          View_Main.this.selectedCard = null;
          panInput.setText("");
          panInput.addTextChangedListener(panTextWatcher);
          if (!isCardPaymentMode()) {
            resetCardFields(View_Main.this, true);
          }
        }
      }
    });

    // Does the same when focus arrives by other means, so any way into the field leaves saved-card
    // mode.
    panInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          if (View_Main.this.selectedCard != null) {
            View_Main.this.selectedCard = null;
            panInput.setText("");
            panInput.addTextChangedListener(panTextWatcher);
            if (!isCardPaymentMode()) {
              resetCardFields(View_Main.this, true);
            }
          }
        }
      }
    });

    clearPin2Icon.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        pin2Input.setText(null);
        pin2Input.requestFocus();
      }
    });
    clearCvv2Icon.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        cvv2Input.setText(null);
        cvv2Input.requestFocus();
      }
    });

    // Two month characters move focus to the year. A single "7" stays as typed, and submitPayment
    // later pads it to "07".
    expireMonthInput.addTextChangedListener(new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() == 2) {
          expireYearInput.requestFocus();
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void afterTextChanged(Editable s) {
      }
    });


    // The cancel runs 200 ms after the tap on the button's queue and reports CANCELED with a null
    // bundle before finishing.
    cancelButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        cancelButton.postDelayed(new Runnable() {

          @Override
          public void run() {
            presenter.finishWithResult(PaymentPresenter.ResultState.CANCELED, null);
            finish();
          }
        }, 200L);
      }
    });
    // Validation and submission likewise run 200 ms after the tap.
    payButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        payButton.postDelayed(new Runnable() {

          @Override
          public void run() {
            submitPayment(View_Main.this);
          }
        }, 200L);
      }
    });


    pin2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          hideKeyboard(View_Main.this); // hide soft keyboard
        }
      }
    });

    // On finger lift, a PinKeypad opens prefilled with the trimmed PIN, and its result replaces
    // the field text with the cursor at the end. Returning false leaves the default touch handling
    // in place, so the field still takes focus.
    pin2Input.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
          PinKeypad pinDialog = new PinKeypad(getActivity(View_Main.this),
              pin2Input.getText().toString().trim(), new PinKeypad.PinKeypadListener() {
            @Override
            public void onPinEntered(String pin) {
              pin2Input.setText(pin);
              pin2Input.setSelection(pin.length());
            }
          });
          showDialog(pinDialog);
          hideKeyboard(View_Main.this); // hide soft keyboard
        }
        return false;
      }
    });

    cvv2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          hideKeyboard(View_Main.this); // hide soft keyboard
        }
      }
    });

    // Same keypad flow for CVV2. After entry, a hand-typed card moves on to the expiry month and
    // opens the keyboard there, while a saved card stays put.
    cvv2Input.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
          CvvKeypad cvvDialog = new CvvKeypad(getActivity(View_Main.this),
              cvv2Input.getText().toString().trim(), new CvvKeypad.CvvKeypadListener() {
            @Override
            public void onCvvEntered(String cvv) {
              cvv2Input.setText(cvv);
              cvv2Input.setSelection(cvv.length());

              if (View_Main.this.selectedCard == null) {
                expireMonthInput.requestFocus();
                showKeyboardDelayed(View_Main.this, expireMonthInput);
              }
            }
          });
          showDialog(cvvDialog);
          hideKeyboard(View_Main.this); // hide soft keyboard
        }
        return false;
      }
    });

    addCardLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleAddCard(View_Main.this);
      }
    });
  }


  /**
   * The ten-minute timer is cancelled first, so its onFinish cannot click cancel on a destroyed
   * screen. Dialogs are dismissed and dropped only when the activity is really finishing, not when
   * it is being recreated.
   */
  @Override
  public void onDestroy() {

    // always allow screenshots when activity is destroyed
    allowScreenshots();

    if (cancelTimer != null) {
      cancelTimer.cancel();
    }

    super.onDestroy();

    // release resources
    if (isFinishing()) {
      dismissDialog(loadingDialog);
      loadingDialog = null;

      dismissDialog(secondaryDialog);
      secondaryDialog = null;

      dismissDialog(messageDialog);
      messageDialog = null;

      dismissDialog(resultDialog);
      resultDialog = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the transition in onResume so leaving and returning use matching animations.
    overridePendingTransition(R.anim.come_out, R.anim.go_in);
  }

  @Override
  public void onResume() {
    super.onResume();
    overridePendingTransition(R.anim.come_in, R.anim.go_out);

    // hide keyboard
    panInput.clearFocus();
    findViewById(R.id.am_pan_rl).requestFocus();
  }

  /**
   * Checks the fields in a fixed order: PAN when no saved card is selected, PIN, then, outside
   * card mode, CVV2, month and year. Each failure marks only its own field and returns, so one tap
   * shows at most one error, and the presenter is called only when every check passes.
   */
  public static void submitPayment(View_Main value) {
    if (value.selectedCard == null) {
      String cardNum = value.panInput.getText().toString().replaceAll("-", "");

      if (TextUtils.getTrimmedLength(cardNum) != 16 || !android.text.TextUtils.isDigitsOnly(cardNum) || !BankLookup.isValidCard(cardNum)) {
        value.panInput.setError(Localizer.localize("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", value));
        value.panInput.requestFocus();
        return;
      }
      value.panInput.setError(null);
    }

    // The trimmed PIN must be 5 to 12 characters: "1234" is rejected and "12345" accepted.
    if (TextUtils.getTrimmedLength(value.pin2Input.getText()) < 5 || TextUtils.getTrimmedLength(value.pin2Input.getText()) > 12) {
      value.pin2Input.setError(Localizer.localize("\u0631\u0645\u0632 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", value));
      return;
    }
    value.pin2Input.setError(null);

    if (!value.isCardPaymentMode()) {
      // CVV2 must be 3 or 4 characters after trimming.
      if (TextUtils.getTrimmedLength(value.cvv2Input.getText()) < 3 || TextUtils.getTrimmedLength(value.cvv2Input.getText()) > 4) {
        value.cvv2Input.setError(Localizer.localize("\u200fCVV2 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", value));
        return;
      }
      value.cvv2Input.setError(null);

    }

    if (!value.isCardPaymentMode()) {
      // The expiry date is needed for a hand-typed PAN or for a saved card without a stored expiry
      // date. The month must be non-empty and between 1 and 12, so "00" and "13" are rejected
      // while "7" passes.
      if (value.selectedCard == null || (value.selectedCard != null && !value.selectedCard.expireDateStored)) {
        if (TextUtils.getTrimmedLength(value.expireMonthInput.getText()) == 0 || Integer.parseInt(value.expireMonthInput.getText().toString()) == 0 || Integer.parseInt(value.expireMonthInput.getText().toString()) > 12) {
          value.expireMonthInput.setError(Localizer.localize("\u0645\u0627\u0647 \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", value));
          value.expireMonthInput.requestFocus();
          return;
        }
        value.expireMonthInput.setError(null);

        // A one-digit month is padded, so createCardRequest later reads "07" instead of "7".
        if (TextUtils.getTrimmedLength(value.expireMonthInput.getText()) == 1) {
          value.expireMonthInput.setText("0" + value.expireMonthInput.getText());
        }
      }

      if (value.selectedCard == null || (value.selectedCard != null && !value.selectedCard.expireDateStored)) {
        // The year must be exactly two characters, such as "05".
        if (TextUtils.getTrimmedLength(value.expireYearInput.getText()) != 2) {
          value.expireYearInput.setError(Localizer.localize("\u0633\u0627\u0644 \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", value));
          value.expireYearInput.requestFocus();
          return;
        }
        value.expireYearInput.setError(null);
      }
    }

    value.presenter.startPaymentRequest();
  }

  /**
   * Uses the window token of whichever view has focus; with no focused view nothing happens.
   */
  public static void hideKeyboard(View_Main value) {
    View view = value.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) value.getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Flips the add-card flag and its checkbox image. Unchecking hides the description and stops its
   * animation. Checking shows it with a shake only when SMS saving is requested and the phone is
   * not registered.
   */
  public static void toggleAddCard(View_Main value) {
    if (value.addCardChecked) {
      value.addCardCheckbox.setImageResource(R.drawable.ic_check_off);
      value.addCardChecked = false;
      value.addCardDescLayout.setAnimation(null);
      value.addCardDescLayout.setVisibility(View.INVISIBLE);
    } else {
      value.addCardCheckbox.setImageResource(R.drawable.ic_check_on);
      value.addCardChecked = true;
      if (!DeviceInfo.isPhoneRegistered(value, value.phoneNumber)) {
        if (value.saveCardWithSms) {
          if (!DeviceInfo.isPhoneRegistered(value, value.phoneNumber)) {
            value.addCardDescLayout.setVisibility(View.VISIBLE);
            value.addCardDescLayout.startAnimation(value.shakeAnimation);
          }
        }
      }
    }
  }


  /**
   * Clearing FLAG_SECURE lets the window be captured again; it is called before the result dialog
   * and on destroy.
   */
  private void allowScreenshots() {
    getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
  }

  /**
   * FLAG_SECURE keeps the window out of screenshots and non-secure displays while card data is on
   * screen.
   */
  private void preventScreenshots() {
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE,
        android.view.WindowManager.LayoutParams.FLAG_SECURE);
  }

  @Override
  public void closeScreen() {
    finish();
  }

  /**
   * Outside card mode, the expiry is year then month, so year "05" and month "07" give "0507", and
   * the token is empty for a hand-typed card. In card mode, the two static service codes fill the
   * expiry and CVV2 positions. The last argument is 4 in the first case and 2 in the second.
   */
  @Override
  public CardTicket createCardRequest() {
    if (!isCardPaymentMode()) {
      return new CardTicket(this, pin2Input.getText().toString().trim(),
          panInput.getText().toString().trim().replaceAll("-", ""),
          expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(), cvv2Input.getText().toString().trim(), amount, DeviceInfo.getDeviceId(this), selectedCard != null ? selectedCard.token : "", 4);

    }

    return new CardTicket(this, pin2Input.getText().toString().trim(),
        panInput.getText().toString().trim().replaceAll("-", ""),
        View_Main.alternateServiceCode, View_Main.defaultServiceCode, amount, DeviceInfo.getDeviceId(this), selectedCard != null ? selectedCard.token : "", 2);
  }

  /**
   * Both forms send the dash-free PAN and the device UID. Card mode sends an empty expiry, while
   * the full form sends year followed by month, as in createCardRequest.
   */
  @Override
  public CardDataRequest createCardInfoRequest() {

    if (isCardPaymentMode()) {
      return new CardDataRequest(this.activity, DeviceInfo.getDeviceUid(activity), "", "", panInput.getText().toString().trim().replaceAll("-", ""),
          new com.google.gson.Gson().toJson(new CardInquiryParams()));
    }
    return new CardDataRequest(this.activity, DeviceInfo.getDeviceUid(activity), "", expireYearInput.getText().toString().trim() + expireMonthInput.getText().toString().trim(), panInput.getText().toString().trim().replaceAll("-", ""),
        new com.google.gson.Gson().toJson(new CardInquiryParams()));
  }

  @Override
  public boolean isAddCardChecked() {
    return addCardChecked;
  }

  /**
   * True only for type 2 with bill eligibility or type 3 with charge eligibility; type 8 never
   * uses card mode.
   */
  public boolean isCardPaymentMode() {
    return (serviceType == 2 && this.isBillEligible)
        || (serviceType == 3 && this.isChargeEligible);
  }

  /**
   * Card mode hides CVV2 and expiry; the full form shows them again, along with the add-card
   * holder.
   */
  private void setCardFieldsVisible(boolean isCardMode) {
    if (isCardMode) {
      cvv2Layout.setVisibility(View.GONE);
      expireDateLayout.setVisibility(View.GONE);
    } else {
      cvv2Layout.setVisibility(View.VISIBLE);
      expireDateLayout.setVisibility(View.VISIBLE);
      addCardHolder.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setLoading(boolean isLoading) {
    // showDialog ignores a dialog that is already showing, so repeated true calls do not stack.
    if (isLoading) {
      showDialog(loadingDialog);
    } else {
      dismissDialog(loadingDialog);
    }
  }

  @Override
  public void cancelResendTimer() {
    // Stops the ten-minute cancel countdown, not the resend countdown.
    cancelTimer.cancel();
  }

  /**
   * No-op for a null dialog or one already on screen.
   */
  public static void showDialog(final Dialog dialog) {
    if (dialog != null && !dialog.isShowing()) {
      dialog.show();
    }
  }

  private static void dismissDialog(final Dialog dialog) {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * The buy token is sent only for type 4. The amount comes from the ticket, the order id is sent
   * as text, and a null invoice id becomes an empty string.
   */
  @Override
  public PurchaseRequest createPaymentRequest(CardTicket cardTicket) {
    return new PurchaseRequest(this, cardTicket,
        terminalId,
        merchantId,
        serviceType == 4 ? buyToken : "",
        cardTicket.amount,
        orderId.toString(),
        invoiceId == null ? "" : invoiceId, multiplex, "", getTokenToAdvice);
  }

  @Override
  public void startResendTimer() {
    // Starts the ten-minute cancel countdown; CountDownTimer.start begins again from the full
    // duration on each call.
    cancelTimer.start();
  }

  @Override
  public void showBackDialog(String validationFailedMessage) {
    // The confirm listener does nothing, so the screen stays open after this dialog.
    messageDialog = new MessageDialog(View_Main.this, validationFailedMessage, "\u0628\u0627\u0632\u06af\u0634\u062a", true, new MessageDialog.MessageDialogListener() {
      @Override
      public void onConfirm() {

      }
    });
    showDialog(messageDialog);
  }

  @Override
  public void updateAmountTitle(String title, long newAmount) {
    // Replaces the payable amount and retitles the charge holder as the provider name, a dash, and
    // the given title.
    amount = newAmount;
    Bundle chargeInfo = ServiceInfo.getServiceInfo(providerId);
    chargeTitle.setText(chargeInfo.getString("name") + " - " + title);
    chargeTitle.setSelected(true);
    DecimalFormat formatter = new DecimalFormat("#,###");
    amountText.setText(formatter.format(newAmount) + " \u0631\u06cc\u0627\u0644");
  }

  @Override
  public void showExitDialog(String initFailedMessage) {
    // Confirming reports FAILED_PAYMENT and closes the screen.
    messageDialog = new MessageDialog(View_Main.this, initFailedMessage, "\u062e\u0631\u0648\u062c", false, new MessageDialog.MessageDialogListener() {
      @Override
      public void onConfirm() {
        presenter.finishWithResult(PaymentPresenter.ResultState.FAILED_PAYMENT, null);
        finish();
      }
    });
    showDialog(messageDialog);
  }

  @Override
  public void setCardSuggestions(ArrayList<BankItem> bankItemArrayList) {
    // A threshold of 1 lets suggestions appear after a single typed character.
    cardSuggestionAdapter = new BankSuggestionAdapter(this, bankItemArrayList);
    panInput.setAdapter(cardSuggestionAdapter);
    panInput.setThreshold(1);
    panInput.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Putting back the same text on each touch re-runs the text watchers and the suggestion
        // filter, and the saved cursor position is restored afterwards.
        int start = panInput.getSelectionStart();
        panInput.setText(panInput.getText());
        panInput.setSelection(start);
        return false;
      }
    });
    panInput.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The formatter is detached so the chosen item's text is not reformatted; clearing the
        // selection later attaches it again.
        panInput.removeTextChangedListener(panTextWatcher);

        InputMethodManager imm = (InputMethodManager) getActivity(View_Main.this).getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(panInput.getWindowToken(), 0);
        selectedCard = cardSuggestionAdapter.getItem(position);

        pin2Input.setText("");
        panInput.setError(null);

        // Outside card mode, a card with a stored expiry hides the expiry fields, and one without
        // shows them.
        if (!isCardPaymentMode()) {
          if (selectedCard.expireDateStored) {
            expireDateLayout.setVisibility(View.GONE);
          } else {
            expireDateLayout.setVisibility(View.VISIBLE);
          }
        }

        // false hides the add-card option and resets its flag, since a saved card is being used.
        resetCardFields(View_Main.this, false);
      }
    });
  }

  @Override
  public void setTollAmount(String title, long newAmount) {
    // Sets both the payable amount and the label, so a later charge or bill override would replace
    // it.
    amount = newAmount;
    DecimalFormat formatter = new DecimalFormat("#,###");
    amountText.setText(formatter.format(amount) + " \u0631\u06cc\u0627\u0644");
    tollTitle.setText(title);
  }

  @Override
  public void showMerchantInfo(VerifyResponse verifyResponse) {
    // An empty merchant name hides the title. A present logo is decoded from base64 by the
    // presenter, and a null logo hides the image.
    if (!TextUtils.isEmpty(verifyResponse.merchant.name)) {
      merchantTitle.setText(getString(R.string.label_merchant) + " " + verifyResponse.merchant.name);
    } else {
      merchantTitle.setVisibility(View.GONE);
    }
    if (verifyResponse.merchant.logo != null) {
      merchantLogo.setVisibility(View.VISIBLE);
      merchantLogo.setImageBitmap(presenter.decodeBase64Image(verifyResponse.merchant.logo));
    } else {
      merchantLogo.setVisibility(View.GONE);
    }
  }

  @Override
  public void showResultDialog(TransactionResponse transactionResponse) {
    // Stops the ten-minute cancel so it cannot close the screen while the receipt is showing.
    cancelTimer.cancel();
    if (receiptLogo != 0 && !TextUtils.isEmpty(receiptDescription)) {
      resultDialog = new WaitingDialog(this, transactionResponse, serviceType, receiptLogo, receiptDescription);
    } else {
      resultDialog = new WaitingDialog(this, transactionResponse, serviceType);
    }
    allowScreenshots(); // allow screenshots before showing the result
    showDialog(resultDialog);
  }

  @Override
  public void applyEligibility(InitResponse auth) {
    // Each flag is true only when its payment-type field equals 2.
    this.isChargeEligible = auth.chargePaymentType == 2;
    this.isBillEligible = auth.billPaymentType == 2;

    boolean cardMode;
    // For type 3, card mode follows charge eligibility alone, and the fields are only hidden,
    // never shown, here.
    if (serviceType == 3) {
      cardMode = this.isChargeEligible;
      if (cardMode) {
        setCardFieldsVisible(true);
      }
    } else if (serviceType == 2) {
      // For bills, card mode also needs an amount of at most 2,000,000. For 2,500,000, eligibility
      // is reset to false and the full form is shown, so isCardPaymentMode stays false afterwards.
      cardMode = this.amount <= 2000000L && this.isBillEligible;
      if (cardMode) {
        setCardFieldsVisible(true);
      } else {
        this.isBillEligible = false;
        setCardFieldsVisible(false);
      }
    }

  }

  /**
   * With clear true, the CVV2 and expiry fields are restored empty with errors removed, and a
   * checked add-card box shows the shaking description only for an unregistered phone. With clear
   * false, the add-card option is hidden and unchecked.
   */
  public static void resetCardFields(View_Main value, boolean clear) {
    if (clear) {
      value.cvv2Layout.setVisibility(View.VISIBLE);
      value.cvv2Input.setText("");
      value.cvv2Input.setError(null);
      value.expireDateLayout.setVisibility(View.VISIBLE);
      value.expireMonthInput.setText("");
      value.expireYearInput.setText("");
      value.expireMonthInput.setError(null);
      value.expireYearInput.setError(null);
      if (value.addCardChecked) {
        if (!DeviceInfo.isPhoneRegistered(value, value.phoneNumber)) {
          value.addCardDescLayout.setVisibility(View.VISIBLE);
          value.addCardDescLayout.startAnimation(value.shakeAnimation);
        } else {
          value.addCardDescLayout.setAnimation(null);
          value.addCardDescLayout.setVisibility(View.GONE);
        }
      }
    } else {
      value.addCardHolder.setVisibility(View.GONE);
      value.addCardChecked = false;
      value.addCardDescLayout.setAnimation(null);
    }
  }


  /**
   * Runs 50 ms later on the view's queue, after the caller's focus request, and then asks for the
   * soft keyboard on that view.
   */
  public static void showKeyboardDelayed(View_Main value, final View view) {
    view.postDelayed(new Runnable() {
      public void run() {
        InputMethodManager imm = (InputMethodManager) value.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
      }
    }, 50L);
  }

  @Override
  public void onBackPressed() {
    // Back goes through the cancel button, which gives the same 200 ms delayed CANCELED result.
    cancelButton.performClick();
  }


  /**
   * Static accessors expose private views, the helper, the activity and some fields to code that
   * holds a View_Main; the two setters store the timer they are given and return it unchanged.
   */
  public static LinearLayout getOtpRequestLayout(View_Main value) {
    return value.otpRequestLayout;
  }

  public static TransactionRequester getPaymentHelper(View_Main value) {
    return value.paymentHelper;
  }

  public static EditText getPin2Input(View_Main value) {
    return value.pin2Input;
  }

  public static LinearLayout getAddCardHolder(View_Main value) {
    return value.addCardHolder;
  }

  public static Activity getActivity(View_Main value) {
    return value.activity;
  }

  public static ImageView getClearPanIcon(View_Main value) {
    return value.clearPanIcon;
  }

  public static CountDownTimer setResendTimer(View_Main value, CountDownTimer param) {
    value.resendTimer = param;
    return param;
  }

  public static ImageView getClearPin2Icon(View_Main value) {
    return value.clearPin2Icon;
  }

  public static ImageView getClearCvv2Icon(View_Main value) {
    return value.clearCvv2Icon;
  }

  public static CountDownTimer setCancelTimer(View_Main value, CountDownTimer param) {
    value.cancelTimer = param;
    return param;
  }

  public static TextView getResendText(View_Main value) {
    return value.resendText;
  }

  public static EditText getCvv2Input(View_Main value) {
    return value.cvv2Input;
  }

  public static TextView getResendIcon(View_Main value) {
    return value.resendIcon;
  }

  public static Button getPayButton(View_Main value) {
    return value.payButton;
  }

  public static EditText getExpireYearInput(View_Main value) {
    return value.expireYearInput;
  }

  public static EditText getExpireMonthInput(View_Main value) {
    return value.expireMonthInput;
  }

  public static Button getCancelButton(View_Main value) {
    return value.cancelButton;
  }

  public static LinearLayout getExpireDateLayout(View_Main value) {
    return value.expireDateLayout;
  }

  public static LinearLayout getInfoBox(View_Main value) {
    return value.infoBox;
  }

  public static InstantAutoCompleteTextView getPanInput(View_Main value) {
    return value.panInput;
  }

  public static Long getAmount(View_Main value) {
    return value.amount;
  }

  public static String getMerchantId(View_Main value) {
    return value.merchantId;
  }

  public static String getTerminalId(View_Main value) {
    return value.terminalId;
  }

}
