/*
 * Shows a list of saved cards, each row with its number text, a bank logo chosen from the first
 * six characters of the card id, and a delete button. Tapping delete opens a confirmation dialog
 * whose negative button is wired to the same listener object. That listener builds a Server record
 * and a JSON body from the card and the adapter's token, and registers the adapter's AppConfig
 * listener with a fresh StatusNotifier. It then queues a Volley request whose outcome goes to
 * StatusResponseListener or NotifyErrorListener. Rows are read from the adapter's own copy of the
 * list passed in.
 */
package app.cardlist;

import app.model4.Item;
import app.model4.Server;
import app.payment2.NotifyErrorListener;
import app.payment2.PostJsonRequest;
import app.payment2.StatusNotifier;
import app.payment2.StatusResponseListener;
import app.callback3.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

public final class CardListAdapter extends ArrayAdapter {

    /**
     * Maps a six-character card-number prefix to a drawable resource id; getView looks it up with
     * the first six characters of each card id, and a prefix with no entry gives no image.
     */
    public final HashMap<String, Integer> bankLogos;
    public final Context context;
    public final int layoutId;
    /**
     * Own copy of the list given to the constructor, so getCount, getItem and getView don't see
     * later changes the caller makes to its list.
     */
    public final ArrayList items;
    /**
     * Added to the StatusNotifier's listeners on each delete so it is told the result.
     */
    public AppConfig listener;
    /**
     * Sent as the "Token" field of every delete request.
     */
    public String token;


    public CardListAdapter(Context context, int textViewResourceId, List<Item> items, String Token, AppConfig listener) {
        super(context, textViewResourceId, items);
        bankLogos = new HashMap<>();
        this.context = context;
        this.listener = listener;
        layoutId = textViewResourceId;
        this.items = new ArrayList(items);
        token = Token;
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
    public Object getItem(int index) {
        // The cast assumes every element is an Item, which the constructor's List<Item> parameter
        // ensures.
        return (Item) items.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so ids don't stay attached to a card once rows are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        try {
            // Reuses a recycled row when the list hands one in; inflating needs an Activity
            // context, since context is cast to Activity.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutId, parent, false);
            }
            Item item = (Item) items.get(position);
            TextView crdNo = (TextView) row.findViewById(R.id.crd_no);
            ImageView bankLogo = row.findViewById(R.id.bank_logo);
            ImageView delete = (ImageView) row.findViewById(R.id.delete_card_btn);


            crdNo.setText(item.type);
            // substring throws if item.id has fewer than six characters; the catch below then
            // returns the row with its text set but no logo or delete handler.
            Integer logo = bankLogos.get(item.id.substring(0, 6));
            // Resource id 0 clears the image when no logo is mapped for the prefix.
            bankLogo.setImageResource(logo == null ? 0 : logo.intValue());

            // A new listener is attached on every bind, so a recycled row always deletes the card
            // and position it currently shows.
            delete.setOnClickListener(new DeleteCardListener(this, item, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * One object serves both as the delete button's click handler, which shows the confirmation
     * dialog, and as the dialog button handler that sends the delete request.
     */
    private static final class DeleteCardListener implements android.content.DialogInterface.OnClickListener, android.view.View.OnClickListener {

        private CardListAdapter adapter;
        private Item item;
        private int position;

        public DeleteCardListener(CardListAdapter adapter, Item item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        /**
         * Runs from the dialog's negative button; req carries the card id, the token and the row
         * position into StatusResponseListener.
         */
        public void onClick(DialogInterface dialog, int which) {
            Server req;
            StatusNotifier statusNotifier;
            AppConfig listener;

            req = new Server();
            req.url = item.id;
            req.name = adapter.token;
            req.port = position;
            // Replaces the shared notifier with a new one bound to this adapter's context before
            // getInstance fetches it below.
            StatusNotifier.instance = new StatusNotifier(adapter.context);
            // keeps the notifier's shared branch counters in step
            StatusNotifier.branchState = (StatusNotifier.branchSeed + 99) % 128;
            statusNotifier = StatusNotifier.getInstance(adapter.context);
            listener = adapter.listener;
            StatusNotifier.branchSeed = (StatusNotifier.branchState + 25) % 128;
            // Adds the adapter's listener only if it is not already present, so repeated deletes
            // don't register it twice.
            if (!statusNotifier.listeners.contains(listener)) {
                StatusNotifier.branchSeed = (StatusNotifier.branchState + 49) % 128;
                statusNotifier.listeners.add(listener);
            }
            statusNotifier = StatusNotifier.getInstance(adapter.context);
            JSONObject body = new JSONObject();
            // If a put fails, the error is only logged and the request still goes out with
            // whatever fields were set.
            try {
                body.put("Token", req.name);
                body.put("CardNumber", req.url);
                StatusNotifier.branchState = (StatusNotifier.branchSeed + 55) % 128;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Request request = new PostJsonRequest(StatusNotifier.unscramble('\u345e', -2137962804,
                    "",
                    "").intern(), body, new StatusResponseListener(statusNotifier, req), new NotifyErrorListener(statusNotifier));
            // Allows 35 seconds per attempt, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Sending is asynchronous: the method returns once the request is queued, before any
            // response arrives.
            statusNotifier.requestQueue.add(request);
            int check = StatusNotifier.branchSeed + 115;
            StatusNotifier.branchState = check % 128;
            if (check % 2 == 0) {
                throw new NullPointerException();
            }
        }

        public void onClick(View v) {
            (new android.app.AlertDialog.Builder(adapter.context, R.style.AppCompatAlertDialogStyle))
                    .setTitle("")
                    .setMessage((new StringBuilder("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های پارسیان هستید؟\n\n")).append(item.type).toString())
                    .setPositiveButton("", new CardDialogNoOpListener())
                    .setNegativeButton("", this)
                    .show();
        }
    }
}
