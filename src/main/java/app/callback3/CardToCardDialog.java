/*
 * Card-to-card transfer dialog built on a four-page pager: the user chooses source and destination
 * cards, runs an inquiry, pays and then sees the result. The pager gets a CardPagerAdapter holding
 * the page layouts and this dialog. The listener methods this class implements update its shared
 * public fields. After a successful inquiry or payment they move the pager one page forward and
 * stop the logo carousel task. The listeners in this package read and write the same fields, and
 * the static inputCleared flag is shared by every instance. Prefix maps filled in the constructor
 * turn card prefixes into bank icons and names.
 */
package app.callback3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.assetpacks.CardToCardSession;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.view.CTCViewPager;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.customView.KeyboardView;
import com.telnono.lib.mpl.view.banks.BankLogoAdapter;
import com.telnono.lib.mpl.view.banks.CardPagerAdapter;
import com.telnono.lib.mpl.view.banks.LoopBankLogoAdapter;
import app.callback2.DestListener;
import app.callback2.InquiryListener;
import app.callback2.NoticeListener;
import app.callback2.PaymentListener;
import app.callback2.SourceListener;
import app.model4.Batch;
import app.model4.TransferInfo;
import app.payment2.CardTransferManager;
import app.cardlist.SourceCardListAdapter;
import app.cardlist.ContactListAdapter;
import app.cardlist.ResponseListAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class CardToCardDialog extends Dialog implements SourceListener,
		DestListener, InquiryListener, PaymentListener {

	public ProgressBar progressBar;
	public int[] pageLayouts;
	/**
	 * Only page selection is handled: each newly selected page redraws the dot indicator in that
	 * page's colours, and scroll events are ignored.
	 */
	public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			updatePageDots(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float offset, int offsetPixels) {
		}
	};
	public TextView[] dots;
	public LinearLayout dotsLayout;
	public CTCViewPager pager;
	public Context context;
	/**
	 * When a lock is set, showInquiryResult leaves the matching field disabled after an inquiry.
	 * destLocked guards destCardInput and sourceLocked guards destEdit.
	 */
	public boolean destLocked = false, sourceLocked = false;
	public SourceCardListAdapter sourceAdapter;
	public AutoCompleteTextView sourceCardInput;
	public AutoCompleteTextView destCardInput;
	/**
	 * Refilled by updateBankIcons on each call; its size decides which logo adapter is told to
	 * refresh.
	 */
	public ArrayList<Integer> matchedBankIcons = new ArrayList<Integer>();
	/**
	 * Keyed by card prefix; several prefixes can map to the same icon or name.
	 */
	public HashMap<String, Integer> bankIconsByPrefix = new HashMap<String, Integer>();
	public HashMap<String, String> bankNamesByPrefix = new HashMap<String, String>();
	public ContactListAdapter destAdapter;
	public BankLogoAdapter listAdapter;
	public LoopBankLogoAdapter gridAdapter;
	/**
	 * Static, so the value is shared by all dialog instances, not kept per dialog.
	 */
	public static boolean resultShown = false;
	public String sourceText = "", destText = "", lastAmount = "", lastCardNumber = "";
	/**
	 * Static and shared; the source click and focus listeners read it, empty the source field and
	 * the remembered card and amount, then reset it to false.
	 */
	public static boolean inputCleared;
	public TextView amountText;
	public int pendingIndex;
	public TextView nameText;
	public TextView ownerText;
	public TextView bankText;
	public TransferInfo selectedInfo;
	public Button submitButton;
	public EditText passwordEdit;
	public ImageView infoIcon;
	public ImageView secondIcon;
	public CheckBox rememberBox;
	public Button inquiryButton;
	public KeyboardView keyboard;
	public EditText destEdit;
	public TextView titleText;
	public ListView cardList;
	public Button shareButton, confirmButton;

	public ImageView backButton;
	public CheckMarkView successMark;
	public ErrorMarkView errorMark;
	public Activity activity;
	public CardToCardSession sessionData;
	public String sessionToken;
	public CardToCardInitiator initiator;
	public Button clearButton;
	public LinearLayout bankListLayout;
	public ImageView destClearIcon, sourceClearIcon;
	public LinearLayout container;
	public ImageView helpIcon;
	/**
	 * Created on the thread that builds the dialog and used to post scrollTask, so the same
	 * handler must be used to remove it.
	 */
	public Handler uiHandler = new Handler();
	public int lastState;
	public LinearLayout screenshotView;

	/**
	 * Carousel step: scrolls the recycler one item further, then reposts itself after 2000 ms. It
	 * keeps running until removeCallbacks(scrollTask) is called, as on cancel and after a
	 * successful inquiry or payment. For example, starting from 1005 the first tick scrolls to
	 * 1006 and the next to 1007.
	 */
	public Runnable scrollTask = new Runnable() {

		public void run() {

			scrollPosition++;

			recycler.smoothScrollToPosition(scrollPosition);

			uiHandler.postDelayed(scrollTask, 2000);
		}
	};
	/**
	 * Start index for the carousel; each tick of scrollTask adds one.
	 */
	public int scrollPosition = 1005;
	public RecyclerView recycler;

	/**
	 * Stores the host objects and fills both prefix maps before the dialog is shown. The
	 * transparent window background leaves only the content view's own drawing visible.
	 */
	public CardToCardDialog(Context context, Activity activity,
			CardToCardSession sessionData, String sessionToken,
			CardToCardInitiator initiator) {
		super(context);
		this.context = context;
		this.activity = activity;
		this.sessionData = sessionData;
		this.sessionToken = sessionToken;
		this.initiator = initiator;
		// default icons
		bankIconsByPrefix.put("603799", R.drawable.bank_meli_iran_pec);
		bankIconsByPrefix.put("589210", R.drawable.bank_sepah_pec);
		bankIconsByPrefix.put("627648", R.drawable.bank_tosee_saderat_pec);
		bankIconsByPrefix.put("207177", R.drawable.bank_tosee_saderat_pec);
		bankIconsByPrefix.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
		bankIconsByPrefix.put("603770", R.drawable.bank_keshavarzi_pec);
		bankIconsByPrefix.put("639217", R.drawable.bank_keshavarzi_pec);
		bankIconsByPrefix.put("628023", R.drawable.bank_maskan_pec);
		bankIconsByPrefix.put("627760", R.drawable.bank_post_nabk_pec);
		bankIconsByPrefix.put("502908", R.drawable.bank_toose_taavon_pec);
		bankIconsByPrefix.put("627412", R.drawable.bank_eghtesad_novin_pec);
		bankIconsByPrefix.put("622106", R.drawable.bank_parsian_pec);
		bankIconsByPrefix.put("627884", R.drawable.bank_parsian_pec);
		bankIconsByPrefix.put("639194", R.drawable.bank_parsian_pec);
		bankIconsByPrefix.put("639347", R.drawable.bank_pasargad_pec);
		bankIconsByPrefix.put("502229", R.drawable.bank_pasargad_pec);
		bankIconsByPrefix.put("627488", R.drawable.bank_karafarin_pec);
		bankIconsByPrefix.put("502910", R.drawable.bank_karafarin_pec);
		bankIconsByPrefix.put("621986", R.drawable.bank_saman_pec);
		bankIconsByPrefix.put("639346", R.drawable.bank_sina_pec);
		bankIconsByPrefix.put("639607", R.drawable.bank_sarmaye_pec);
		bankIconsByPrefix.put("636214", R.drawable.bank_ayande_pec);
		bankIconsByPrefix.put("502806", R.drawable.bank_shahr_pec);
		bankIconsByPrefix.put("504706", R.drawable.bank_shahr_pec);
		bankIconsByPrefix.put("502938", R.drawable.bank_dey_pec);
		bankIconsByPrefix.put("603769", R.drawable.bank_saderat_pec);
		bankIconsByPrefix.put("610433", R.drawable.bank_mellat_pec);
		bankIconsByPrefix.put("991975", R.drawable.bank_mellat_pec);
		bankIconsByPrefix.put("627353", R.drawable.bank_tejarat_pec);
		bankIconsByPrefix.put("589463", R.drawable.bank_refah_pec);
		bankIconsByPrefix.put("627381", R.drawable.bank_ansar_pec);
		bankIconsByPrefix.put("505785", R.drawable.bank_iran_zamin_pec);
		bankIconsByPrefix.put("585983", R.drawable.bank_tejarat_pec);
		bankIconsByPrefix.put("636949", R.drawable.bank_hekmat_pec);
		bankIconsByPrefix.put("505416", R.drawable.bank_gardeshgari_pec);
		bankIconsByPrefix.put("606373", R.drawable.bank_gh_mehr);
		bankIconsByPrefix.put("628157", R.drawable.bank_etebarie_tosee_pec);
		bankIconsByPrefix.put("505801", R.drawable.bank_kosar_pec);
		bankIconsByPrefix.put("639370", R.drawable.bank_mehr_pec);
		bankIconsByPrefix.put("639599", R.drawable.bank_ghavamin_pec);
		bankIconsByPrefix.put("170019", R.drawable.bank_meli_iran_pec);
		bankIconsByPrefix.put("502937", R.drawable.bank_dey_pec);
		bankIconsByPrefix.put("504172", R.drawable.bank_resalat_pec);
		bankIconsByPrefix.put("505809", R.drawable.bank_khavar_pec);
		bankIconsByPrefix.put("606256", R.drawable.bank_melal_pec);
		bankIconsByPrefix.put("672041", R.drawable.bank_saman_pec);

		// Display names keyed by the same prefixes as the icon map, so a prefix found in one is
		// normally found in the other.
		bankNamesByPrefix.put("603799", "ملی");
		bankNamesByPrefix.put("589210", "سپه");
		bankNamesByPrefix.put("585983", "تجارت");
		bankNamesByPrefix.put("627648", "توسعه صادرات");
		bankNamesByPrefix.put("207177", "توسعه صادرات");
		bankNamesByPrefix.put("627961", "صنعت و معدن");
		bankNamesByPrefix.put("603770", "کشاورزی");
		bankNamesByPrefix.put("639217", "کشاورزی");
		bankNamesByPrefix.put("628023", "مسکن");
		bankNamesByPrefix.put("627760", "پست بانک");
		bankNamesByPrefix.put("502908", "توسعه تعاون");
		bankNamesByPrefix.put("627412", "اقتصاد نوین");
		bankNamesByPrefix.put("622106", "پارسیان");
		bankNamesByPrefix.put("627884", "پارسیان");
		bankNamesByPrefix.put("639194", "پارسیان");
		bankNamesByPrefix.put("639347", "پاسارگاد");
		bankNamesByPrefix.put("502229", "پاسارگاد");
		bankNamesByPrefix.put("627488", "کارآفرین");
		bankNamesByPrefix.put("502910", "کارآفرین");
		bankNamesByPrefix.put("621986", "سامان");
		bankNamesByPrefix.put("639346", "سینا");
		bankNamesByPrefix.put("639607", "سرمایه");
		bankNamesByPrefix.put("636214", "آینده");
		bankNamesByPrefix.put("502806", "بانک شهر");
		bankNamesByPrefix.put("504706", "بانک شهر");
		bankNamesByPrefix.put("502938", "دی");
		bankNamesByPrefix.put("603769", "صادرات");
		bankNamesByPrefix.put("610433", "ملت");
		bankNamesByPrefix.put("991975", "ملت");
		bankNamesByPrefix.put("627353", "تجارت");
		bankNamesByPrefix.put("589463", "رفاه");
		bankNamesByPrefix.put("627381", "انصار");
		bankNamesByPrefix.put("505785", "ایران زمین");
		bankNamesByPrefix.put("636949", "حکمت ایرانیان");
		bankNamesByPrefix.put("505416", "گردشگری");
		bankNamesByPrefix.put("606373", "قرض الحسنه مهر");
		bankNamesByPrefix.put("628157", "اعتباری توسعه");
		bankNamesByPrefix.put("505801", "کوثر");
		bankNamesByPrefix.put("639370", "اعتباری مهر");
		bankNamesByPrefix.put("639599", "قوامین");
		bankNamesByPrefix.put("170019", "ملی");
		bankNamesByPrefix.put("502937", "دی");
		bankNamesByPrefix.put("504172", "رسالت");
		// For a key that was already put, this later value replaces the earlier one in the map.
		bankNamesByPrefix.put("505801", "اعتباری کوثر");
		bankNamesByPrefix.put("505809", "خاورمیانه");
		bankNamesByPrefix.put("606256", "ملل");
		bankNamesByPrefix.put("672041", "سامان");

		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));

	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides the initiator's progress dialog as soon as this dialog is created.
		initiator.progressDialog.dismiss();
		// Any failure while setting the input mode is swallowed so that creation still goes on.
		try {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		} catch (Exception e) {

		}

		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Clearing these flags lets the dialog's fields take focus and bring up the soft keyboard.
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		// On API 21 and later the content is laid out full screen, behind the system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


		setContentView(R.layout.card_to_card_view);
		// Sizing the window after setContentView makes the dialog fill the whole screen.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		progressBar = (ProgressBar) findViewById(R.id.payment_progress);
		backButton = (ImageView) findViewById(R.id.ctc_backBtn);

		pager = (CTCViewPager) findViewById(R.id.view_pager);
		dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
		// Back returns to the first page, hides itself and calls cancelAll on the shared transfer
		// manager.
		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				pager.setCurrentItem(0);
				backButton.setVisibility(View.INVISIBLE);
				CardTransferManager.getInstance(context).cancelAll();
			}
		});

		// updatePageDots sizes the indicator from this array, so it must be set before the first
		// call below.
		pageLayouts = new int[] { R.layout.ctc_1, R.layout.ctc_2,
				R.layout.ctc_3, R.layout.ctc_4 };

		updatePageDots(0);

		CardPagerAdapter pagerAdapter = new CardPagerAdapter(this.context,
				pageLayouts, this);
		pager.setAdapter(pagerAdapter);
		pager.addOnPageChangeListener(pageListener);
	}

	@Override
	public void onSourceRemoved(int status, int position) {

		// Only status 0 changes anything: the item at position is removed from the session list
		// and a new adapter is built over the shortened list. Any other status only shows an error
		// toast.
		if (status == 0) {
			((ArrayList) sessionData.sourceCards).remove(position);
			sourceAdapter = new SourceCardListAdapter(context,
					R.layout.dropdown_item, (ArrayList) sessionData.sourceCards,
					sessionToken, this);
			sourceCardInput.setAdapter(sourceAdapter);
			sourceAdapter.notifyDataSetChanged();
		} else {
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	public void onDestRemoved(int status, int position) {
		// Same flow as onSourceRemoved, applied to the destination list and its input.
		if (status == 0) {
			((ArrayList) sessionData.destinationCards).remove(position);
			destAdapter = new ContactListAdapter(context,
					R.layout.destcard_dropdown_item, (ArrayList) sessionData.destinationCards,
					sessionToken, this);
			destCardInput.setAdapter(destAdapter);
			destAdapter.notifyDataSetChanged();
		} else {
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG)
					.show();
		}

	}

	@Override
	public void showInquiryResult(TransferInfo result, int status,
			String message) {

		// Controls are re-enabled on every outcome, success or not. The lock flags keep a locked
		// field disabled.
		inquiryButton.setEnabled(true);
		if (!sourceLocked) {
			destEdit.setEnabled(true);
		}
		sourceCardInput.setEnabled(true);
		if (!destLocked) {
			destCardInput.setEnabled(true);
		}
		progressBar.setVisibility(View.INVISIBLE);
		inquiryButton.setText("استعلام");
		clearButton.setVisibility(View.VISIBLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// On success the result fills the next page's texts, the back button appears, the pager
		// moves one page forward and the carousel stops. Any other status only toasts the message.
		if (status == 0) {

			selectedInfo = result;

			nameText.setText(result.formattedCardNo);
			ownerText.setText(result.destName);
			bankText.setText(result.bankName);

			// insert thousands separators
			String amt = result.amount.replaceAll(",", "");
			int len = amt.length();
			// Separators are added from the right in steps of three. For example, "1234567"
			// becomes "1234,567" with len 4, then "1,234,567" with len 1, where the loop ends.
			// Existing commas are stripped first so that they are not doubled.
			while (len > 3) {
				amt = amt.substring(0, len - 3) + "," + amt.substring(len - 3);
				len -= 3;
			}
			amountText.setText(amt);
			backButton.setVisibility(View.VISIBLE);
			pager.setCurrentItem(pager.getCurrentItem() + 1);
			uiHandler.removeCallbacks(scrollTask);

		} else {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void showPaymentResult(final Batch batch, int status) {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Status 0 restores the keyboard and submit button, fills the result page and moves
		// forward. Any other status only restores those controls and shows a toast.
		if (status == 0) {

			keyboard.setEnabled(true);
			submitButton.setText("پرداخت");
			submitButton.setEnabled(true);
			progressBar.setVisibility(View.INVISIBLE);

			titleText.setText(batch.code);

			getOwnerActivity();
			ResponseListAdapter adapter =  new ResponseListAdapter(context,batch.entries);
			cardList.setAdapter(adapter);
			
			// A count of zero takes the success branch with receipt sharing. Any other count hides
			// the list and the share button and shows the error mark instead.
			if (batch.count == 0) {

				shareButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// From API 23 the storage permission is checked at run time. If it is
						// missing, it is requested with code 1 and this tap returns without
						// sharing, so the user has to tap share again after granting it.
						if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
									!= PackageManager.PERMISSION_GRANTED ){
								ActivityCompat.requestPermissions(activity,
										new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
										1);

									return;


							}
						}
						shareScreenshot(activity,screenshotView);



					}
				});

				errorMark.setVisibility(View.GONE);
				successMark.setVisibility(View.VISIBLE);
				successMark.startAnimation(new Runnable() {
					@Override
					public void run() {

					}
				});
			} else {

				cardList.setVisibility(View.GONE);
				shareButton.setVisibility(View.GONE);
				successMark.setVisibility(View.GONE);
				errorMark.setVisibility(View.VISIBLE);
				errorMark.startAnimation(new Runnable() {
					@Override
					public void run() {

					}
				});
			}
			
			// Confirm passes the batch name, code and count to the hosting context, which must
			// implement NoticeListener or the cast throws ClassCastException.
			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((NoticeListener)context).onSuccess(batch.name,batch.code,batch.count);
				}
			});
			
			// Back is hidden here, so the result page offers no way back to the earlier pages.
			backButton.setVisibility(View.INVISIBLE);
			pager.setCurrentItem(pager.getCurrentItem() + 1);
			uiHandler.removeCallbacks(scrollTask);

		} else {

			// A failed payment keeps the user on the payment page with the controls usable again.
			Toast.makeText(context, "مشکلی پیش آمده است", Toast.LENGTH_LONG)
					.show();
			progressBar.setVisibility(View.INVISIBLE);
			keyboard.setEnabled(true);
			submitButton.setEnabled(true);
			submitButton.setText("پرداخت");
		}

	}

	/**
	 * Saves the view's drawing cache to a fixed file in the app cache directory, overwriting any
	 * earlier one. It then opens a share chooser for that file through a FileProvider URI. If
	 * writing fails, it shows a toast and returns before any intent is sent.
	 */
	public static void shareScreenshot(Activity ativity,View view) {

		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = view.getDrawingCache();



		OutputStream fOut = null;

		File file = new File(ativity.getCacheDir(), "screenshot.png");

		try {
			fOut = new FileOutputStream(file);
			// The bitmap is written in JPEG format at quality 100.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(ativity, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(ativity, "مشکلی پیش آمده است", Toast.LENGTH_LONG).show();
			return;
		}

		// The authority string must match a FileProvider declared in the manifest whose paths
		// cover the cache directory, otherwise getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(ativity, "com.prilavel.badesaba.play.provider", file);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, "رسید");
		intent.putExtra(Intent.EXTRA_TEXT, "رسید تراکنش مالی ");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// Grants the receiving app read access to the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		ativity.startActivity(Intent.createChooser(intent, "Share via"));
	}

	/**
	 * Looks up the icon for each prefix in the set and skips prefixes with no entry. Two prefixes
	 * of the same bank each add their own icon, so an icon can appear twice. More than five
	 * matches refreshes the looping grid adapter; five or fewer refreshes the list adapter. For
	 * example, 6 matches notifies gridAdapter and 5 notifies listAdapter.
	 */
	@Override
	public void updateBankIcons(Set<String> location) {
		matchedBankIcons.clear();

		for (String card : location) {

			final String cardPrefix = card;

			if (bankIconsByPrefix.get(cardPrefix) != null) {
				matchedBankIcons.add(bankIconsByPrefix.get(cardPrefix));
			}
		}

		if (matchedBankIcons.size() > 5) {
			gridAdapter.notifyDataSetChanged();
		} else {
			listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Updates the bullet dots
	 * 
	 * @param position the selected page
	 */
	public void updatePageDots(int position) {
		// Rebuilds the indicator from scratch on each call. It adds one bullet per page in the
		// inactive colour for this position, then recolours the selected bullet with the active
		// colour. Both colour arrays are indexed by position, so each needs at least as many
		// entries as there are pages.
		dots = new TextView[pageLayouts.length];

		// color array for active
		int[] activeColors = context.getResources().getIntArray(
				R.array.array_dot_active);

		// color array for inactive
		int[] inactiveColors = context.getResources().getIntArray(
				R.array.array_dot_inactive);
		// removing all dots from linear layout
		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new TextView(context);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(inactiveColors[position]);
			dotsLayout.addView(dots[i]);
		}

		// Guards the lookup when there are no pages.
		if (dots.length > 0)
			dots[position].setTextColor(activeColors[position]);
	}
}
