/*
 * Shows a list of saved contacts, each row with a card number, an owner name, a bank logo chosen
 * from the first six characters of the entry's query field, and a delete button. Tapping delete
 * opens a confirmation dialog whose negative button sends a Volley request through
 * CardTransferManager's queue. The request carries the adapter's token and the contact's scheme
 * value as DestCardToken. ResponseHandler receives the adapter's CardToCardDialog and the Server
 * record, and ContactErrorHandler receives the dialog if the request fails. Rows come from the
 * adapter's own copy of the list passed in.
 */
package app.cardlist;

import app.callback3.CardToCardDialog;
import app.model4.Endpoint;
import app.model4.Server;
import app.payment2.CardTransferManager;
import app.payment2.ContactErrorHandler;
import app.payment2.JsonRequest;
import app.payment2.ResponseHandler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;

public final class ContactListAdapter extends ArrayAdapter {
    public final int layoutId;
    public final Context context;
    /**
     * Own copy of the constructor's list, so later changes the caller makes to its list don't show
     * in this adapter.
     */
    public final ArrayList items;
    /**
     * Maps a six-character prefix to a logo drawable; lookups with no entry leave the image empty.
     */
    public final HashMap<String, Integer> bankLogos;
    /**
     * Passed to ResponseHandler and ContactErrorHandler, so the outcome of each delete reaches
     * this dialog.
     */
    public CardToCardDialog listener;
    public String token;

    public ContactListAdapter(Context context, int resource, List<Endpoint> items, String Token, CardToCardDialog listener) {
        super(context, resource, items);
        bankLogos = new HashMap<>();
        this.context = context;
        this.listener = listener;
        this.layoutId = resource;
        this.items = new ArrayList<>(items);
        this.token = Token;

        // Logs how many contacts were received.
        Log.d("!!!!!!!!!", ((this).items.size()) + "");

        bankLogos.put("", R.drawable.bank_meli_iran_pec);
        bankLogos.put("", R.drawable.bank_sepah_pec);
        bankLogos.put("", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("", R.drawable.bank_tosee_saderat_pec);
        bankLogos.put("", R.drawable.bank_sanaat_o_maadan_pec);
        bankLogos.put("", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("", R.drawable.bank_keshavarzi_pec);
        bankLogos.put("", R.drawable.bank_maskan_pec);
        bankLogos.put("", R.drawable.bank_post_nabk_pec);
        bankLogos.put("", R.drawable.bank_toose_taavon_pec);
        bankLogos.put("", R.drawable.bank_eghtesad_novin_pec);
        bankLogos.put("", R.drawable.bank_parsian_pec);
        bankLogos.put("", R.drawable.bank_parsian_pec);
        bankLogos.put("", R.drawable.bank_parsian_pec);
        bankLogos.put("", R.drawable.bank_pasargad_pec);
        bankLogos.put("", R.drawable.bank_pasargad_pec);
        bankLogos.put("", R.drawable.bank_karafarin_pec);
        bankLogos.put("", R.drawable.bank_karafarin_pec);
        bankLogos.put("", R.drawable.bank_saman_pec);
        bankLogos.put("", R.drawable.bank_sina_pec);
        bankLogos.put("", R.drawable.bank_sarmaye_pec);
        bankLogos.put("", R.drawable.bank_ayande_pec);
        bankLogos.put("", R.drawable.bank_shahr_pec);
        bankLogos.put("", R.drawable.bank_shahr_pec);
        bankLogos.put("", R.drawable.bank_dey_pec);
        bankLogos.put("", R.drawable.bank_saderat_pec);
        bankLogos.put("", R.drawable.bank_mellat_pec);
        bankLogos.put("", R.drawable.bank_mellat_pec);
        bankLogos.put("", R.drawable.bank_tejarat_pec);
        bankLogos.put("", R.drawable.bank_refah_pec);
        bankLogos.put("", R.drawable.bank_ansar_pec);
        bankLogos.put("", R.drawable.bank_iran_zamin_pec);
        bankLogos.put("", R.drawable.bank_tejarat_pec);
        bankLogos.put("", R.drawable.bank_hekmat_pec);
        bankLogos.put("", R.drawable.bank_gardeshgari_pec);
        bankLogos.put("", R.drawable.bank_gh_mehr);
        bankLogos.put("", R.drawable.bank_etebarie_tosee_pec);
        bankLogos.put("", R.drawable.bank_kosar_pec);
        bankLogos.put("", R.drawable.bank_mehr_pec);
        bankLogos.put("", R.drawable.bank_ghavamin_pec);
        bankLogos.put("", R.drawable.bank_meli_iran_pec);
        bankLogos.put("", R.drawable.bank_dey_pec);
        bankLogos.put("", R.drawable.bank_resalat_pec);
        bankLogos.put("", R.drawable.bank_khavar_pec);
        bankLogos.put("", R.drawable.bank_melal_pec);
        bankLogos.put("", R.drawable.bank_saman_pec);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // The cast assumes every element is an Endpoint, as the constructor's List<Endpoint>
        // parameter ensures.
        return (Endpoint) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row index used as id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        try {
            // Inflates only when no recycled row is given; context must be an Activity for the
            // cast.
            if (row == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutId, parent, false);
            }

            Endpoint item = (Endpoint) items.get(position);
            TextView cardNo = row.findViewById(R.id.crd_no);
            ImageView bankLogo = row.findViewById(R.id.bank_logo);
            TextView ownerName = row.findViewById(R.id.owner_name);
            ImageView delete = row.findViewById(R.id.delete_card_btn);

            // host is shown as the card number, path as the owner name, and query supplies the
            // logo prefix.
            cardNo.setText(item.host);
            // Throws if query is shorter than six characters; the catch below then leaves this row
            // without logo, owner name or delete handler.
            Integer logo = bankLogos.get(item.query.substring(0, 6));
            bankLogo.setImageResource(logo == null ? 0 : logo);
            ownerName.setText(item.path);

            // A fresh listener per bind keeps a recycled row's delete tied to the contact it now
            // shows.
            delete.setOnClickListener(new DeleteContactListener(this, item, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Acts as the delete button's click handler, which opens the dialog, and as the dialog button
     * handler that sends the request.
     */
    private static final class DeleteContactListener implements android.content.DialogInterface.OnClickListener, android.view.View.OnClickListener {
        private ContactListAdapter adapter;
        private Endpoint item;

        public DeleteContactListener(ContactListAdapter adapter, Endpoint item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        private int position;

        /**
         * Runs from the negative button. Unlike the card list, no listener is registered with the
         * manager; the dialog goes straight to the response and error handlers.
         */
        public void onClick(DialogInterface dialog, int which) {
            Server req;
            CardTransferManager cardTransferManager;
            CardToCardDialog listener;

            req = new Server();
            req.url = item.scheme;
            req.name = adapter.token;
            req.port = position;
            cardTransferManager = CardTransferManager.getInstance(adapter.context);
            listener = adapter.listener;
            JSONObject body = new JSONObject();
            try {
                body.put("Token", req.name);
                body.put("DestCardToken", req.url);
                // keeps the manager's shared branch counter in step
                CardTransferManager.branchState = (CardTransferManager.branchSeed + 109) % 128;
            } catch (JSONException e) {
                // A failed put is only logged; the request is still sent with the fields already
                // set.
                e.printStackTrace();
            }
            Request request = new JsonRequest(CardTransferManager.unscramble("")
                    .intern(), body, new ResponseHandler(listener, req), new ContactErrorHandler(listener));
            // 35 seconds per attempt, with Volley's default retries and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            cardTransferManager.requestQueue.add(request);
        }

        /**
         * The message ends with the contact's card number so the user sees which entry will be
         * removed.
         */
        public void onClick(View v) {
            (new android.app.AlertDialog.Builder(adapter.context, R.style.AppCompatAlertDialogStyle))
                    .setTitle("")
                    .setMessage((new StringBuilder("آیا مایل به حذف کارت به شماره زیر از لیست مخاطبین خود هستید؟\n\n")).append(item.host).toString())
                    .setPositiveButton("", new ContactDialogNoOpListener())
                    .setNegativeButton("", this)
                    .show();
        }
    }

}
