package com.telnono.lib.mpl.view.banks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.view.CardToCardInitiator;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.SpeedyLinearLayoutManager;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback3.AutoAdvanceWatcher;
import app.callback3.BankItemClickListener;
import callbacks.Bootstrap;
import app.callback3.CancelClickListener;
import app.callback3.CardItemClickListener;
import callbacks.CardNumberWatcher;
import app.callback3.CardSubmitListener;
import app.callback3.CardToCardDialog;
import app.callback3.ClearCardClickListener;
import app.callback3.ClearFieldsClickListener;
import callbacks.Cvv2Watcher;
import app.callback3.DialogLauncher;
import app.callback3.EmptyActionModeCallback;
import app.callback3.InquiryClickListener;
import app.callback3.InquiryFocusHandler;
import app.callback3.NextStepClickListener;
import app.callback3.PaymentSubmitListener;
import app.callback3.ResultClickListener;
import app.callback3.ResultRetryClickListener;
import app.callback3.SourceClickListener;
import app.callback3.SourceFocusListener;
import app.callback3.WidthDialogClickListener;
import callbacks.AppState;

import app.cardlist.SourceCardListAdapter;
import app.cardlist.ContactListAdapter;

/**
 * Builds one page per layout id and wires it into host fields by position. 0 is card and amount
 * entry, 1 shows destination and amount, 2 holds the keypad with password and expiry, and 3 is the
 * result. Any position past 3 is inflated but not wired.
 */
public final class CardPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] layoutIds;
    private LayoutInflater inflater;
    private CardToCardDialog host;
    private View currentView;

    public CardPagerAdapter(Context context, int[] layoutIds, CardToCardDialog host) {
        this.context = context;
        this.layoutIds = layoutIds;
        this.host = host;
    }

    /**
     * The object is the view that instantiateItem returned, so this removes the page it added.
     */
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public final int getCount() {
        return this.layoutIds.length;
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View view = inflater.inflate(layoutIds[position], container, false);
        // The page is attached before wiring because several lookups below use host.findViewById,
        // which can only find views already attached under the host.
        container.addView(view);
        this.currentView = view;

        // This wiring runs every time a page is instantiated, so a page rebuilt after destroyItem
        // gets new adapters and listeners.
        if (position == 0) {
            host.recycler = (RecyclerView) host.findViewById(R.id.recycler_view_ctc_banks);
            host.sourceCardInput = (AutoCompleteTextView) host.findViewById(R.id.c1_pan);
            host.destCardInput = (AutoCompleteTextView) host.findViewById(R.id.c2_pan);
            host.inquiryButton = (Button) view.findViewById(R.id.InquiryBtn);
            host.sourceClearIcon = (ImageView) view.findViewById(R.id.bank_pic_source);
            host.destClearIcon = (ImageView) view.findViewById(R.id.bank_pic_dest);
            host.destEdit = (EditText) view.findViewById(R.id.amount_ctc);
            host.container = (LinearLayout) view.findViewById(R.id.bad_bank_warning);
            host.infoIcon = (ImageView) host.findViewById(R.id.clear);
            host.secondIcon = (ImageView) host.findViewById(R.id.clear_dest);

            host.destEdit.setLongClickable(false);

            // more than five banks: endless auto-scrolling list, otherwise a plain list
            if (((HashMap) host.sessionData.fourFactorByBin).keySet().size() > 5) {
                host.gridAdapter = new LoopBankLogoAdapter(host.matchedBankIcons);
                LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(host.context);
                // Starting at 1000 leaves rows before the first visible one. With 7 logos the
                // first shown is index 1000 % 7 = 6.
                layoutManager.scrollToPosition(1000);
                host.recycler.setLayoutManager(layoutManager);
                host.recycler.setItemAnimator(new DefaultItemAnimator());
                host.recycler.setAdapter(host.gridAdapter);
                host.updateBankIcons(((HashMap) host.sessionData.fourFactorByBin).keySet());
                // Clearing any pending scrollTask first keeps a single post queued. The first
                // auto-scroll runs 2000 ms later.
                host.uiHandler.removeCallbacks(host.scrollTask);
                host.uiHandler.postDelayed(host.scrollTask, 2000);
            } else {
                host.listAdapter = new BankLogoAdapter(host.matchedBankIcons);
                SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(host.context);
                host.recycler.setLayoutManager(layoutManager);
                host.recycler.setItemAnimator(new DefaultItemAnimator());
                host.recycler.setAdapter(host.listAdapter);
                host.updateBankIcons(((HashMap) host.sessionData.fourFactorByBin).keySet());
            }

            host.sourceAdapter = new SourceCardListAdapter(host.context, R.layout.dropdown_item, (ArrayList) host.sessionData.sourceCards, host.sessionToken, host);
            host.sourceCardInput.setAdapter(host.sourceAdapter);
            host.destAdapter = new ContactListAdapter(host.context, R.layout.destcard_dropdown_item, (ArrayList) host.sessionData.destinationCards, host.sessionToken, host);
            host.destCardInput.setAdapter(host.destAdapter);

            host.sourceCardInput.setOnClickListener(new SourceClickListener(host));
            host.sourceCardInput.setOnFocusChangeListener(new SourceFocusListener(host));
            host.sourceCardInput.setOnItemClickListener(new BankItemClickListener(host));
            host.destCardInput.setOnClickListener(new InquiryClickListener(host));
            host.destCardInput.setOnFocusChangeListener(new InquiryFocusHandler(host));
            host.destCardInput.setOnItemClickListener(new CardItemClickListener(host));

            // Only the source watcher gets the supported-bank map and the warning layout. The
            // destination watcher gets nulls for both, and the amount field as its last argument.
            host.sourceCardInput.addTextChangedListener(new CardNumberWatcher(
                    host.sourceCardInput, host.sourceClearIcon, (HashMap) host.sessionData.fourFactorByBin, host.container, host.destCardInput
            ));
            host.destCardInput.addTextChangedListener(new CardNumberWatcher(
                    host.destCardInput, host.destClearIcon, null, null, host.destEdit
            ));
            host.destEdit.addTextChangedListener(new Bootstrap(host.destEdit));

            host.infoIcon.setOnClickListener(new ClearFieldsClickListener(host));
            host.secondIcon.setOnClickListener(new ClearCardClickListener(host));

            host.clearButton = (Button) view.findViewById(R.id.exitBtn);
            host.clearButton.setOnClickListener(new CancelClickListener(host));
            host.inquiryButton.setOnClickListener(new PaymentSubmitListener(host));

            // If installing the empty action-mode callback throws, the error is dropped and setup
            // continues.
            try {
                host.destEdit.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
            } catch (Exception e) {}

            // A non-empty preset destination number locks the destination field, its clear icon
            // and its dropdown.
            if (!CardToCardInitiator.f.equals("")) {
                host.destCardInput.setText(CardToCardInitiator.f);
                host.destCardInput.setEnabled(false);
                host.secondIcon.setEnabled(false);
                host.destLocked = true;
                host.destCardInput.setAdapter(null);
                host.destClearIcon.setVisibility(View.VISIBLE);

                // The first six digits pick the bank icon. A prefix with no entry, or a number
                // shorter than six characters, falls back to the default icon.
                try {
                    host.destClearIcon.setImageResource(host.bankIconsByPrefix.get(CardToCardInitiator.f.substring(0, 6)).intValue());
                } catch (Exception e) {
                    host.destClearIcon.setImageResource(R.drawable.default_bank_pec);
                }

                // Shows the number as four groups of four, e.g. 1234567812345678 becomes
                // 1234-5678-1234-5678. f needs at least 16 characters or this throws.
                host.destCardInput.setText(
                        new StringBuilder().append(CardToCardInitiator.f.substring(0, 4)).append("-")
                                .append(CardToCardInitiator.f.substring(4, 8)).append("-")
                                .append(CardToCardInitiator.f.substring(8, 12)).append("-")
                                .append(CardToCardInitiator.f.substring(12, 16)).toString()
                );
            }

            // -1 means no preset amount. Any other value fills the amount field and disables it.
            if (CardToCardInitiator.g != -1) {
                host.destEdit.setText(new StringBuilder().append(CardToCardInitiator.g).toString());
                host.destEdit.setEnabled(false);
                host.sourceLocked = true;
            }
        } else if (position == 1) {
            host.nameText = (TextView) host.findViewById(R.id.destPanCTC_2);
            host.ownerText = (TextView) host.findViewById(R.id.destBankCTC);
            host.bankText = (TextView) host.findViewById(R.id.destNameCTC);
            host.amountText = (TextView) host.findViewById(R.id.amountCTC);

            Button exitButton = (Button) view.findViewById(R.id.exitBtn);
            Button payButton = (Button) view.findViewById(R.id.CTCPayBtn);

            exitButton.setOnClickListener(new ResultClickListener(host));
            payButton.setOnClickListener(new NextStepClickListener(host));
        } else if (position == 2) {
            Button exitButton = (Button) view.findViewById(R.id.exitBtn);
            host.keyboard = (KeyboardView) view.findViewById(R.id.PassKey);
            host.keyboard.active = false;
            host.passwordEdit = (EditText) view.findViewById(R.id.pan);
            host.submitButton = (Button) view.findViewById(R.id.Paybutton);
            host.helpIcon = (ImageView) view.findViewById(R.id.bank_pic);
            host.rememberBox = (CheckBox) view.findViewById(R.id.user_tsp_ctc);
            host.bankListLayout = (LinearLayout) view.findViewById(R.id.TSPLayout_ctc);

            exitButton.setOnClickListener(new ResultRetryClickListener(host));
            host.submitButton.setOnClickListener(new CardSubmitListener(host));
            host.keyboard.harimButton.setOnClickListener(new DialogLauncher(host));
            ((TextView) host.findViewById(R.id.harimInfoBtn)).setOnClickListener(new WidthDialogClickListener(host));

            host.keyboard.cvv2Field.addTextChangedListener(new Cvv2Watcher(host.keyboard.cvv2Field, host.keyboard.monthField));
            host.keyboard.monthField.addTextChangedListener(new AppState(host.keyboard.monthField, host.keyboard.yearField));
            host.keyboard.yearField.addTextChangedListener(new AutoAdvanceWatcher(host.keyboard.yearField, host.submitButton, host.activity));
        } else if (position == 3) {
            host.cardList = (ListView) view.findViewById(R.id.FinalResponceLists);
            host.shareButton = (Button) view.findViewById(R.id.share_btn);
            host.confirmButton = (Button) view.findViewById(R.id.extbtt);
            host.titleText = (TextView) view.findViewById(R.id.resultMessage);
            host.successMark = (CheckMarkView) view.findViewById(R.id.checkmarks);
            host.errorMark = (ErrorMarkView) view.findViewById(R.id.errormarks);
            host.screenshotView = (LinearLayout) view.findViewById(R.id.sharing_layout);

            // createFromAsset throws if the font asset is missing. The typeface is loaded again
            // each time this page is instantiated.
            Typeface typeface = Typeface.createFromAsset(host.context.getAssets(), "IRANSansMobile.ttf");
            host.titleText.setTypeface(typeface);
            host.confirmButton.setTypeface(typeface);
            host.shareButton.setTypeface(typeface);
        }

        return view;
    }

    /**
     * Each page is keyed by its own view, which is the object instantiateItem returns.
     */
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
