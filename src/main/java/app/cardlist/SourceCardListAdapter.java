/*
 * List adapter whose rows each show a card's label, a bank logo looked up by the first six
 * characters of the card number, and a delete icon. Tapping delete opens a confirmation dialog.
 * Its negative button builds a JSON body from the adapter's token and the card number, then queues
 * a Volley request on the CardTransferManager queue. That request's response and error listeners
 * report back to the CardToCardDialog listener. Rows are read from the adapter's own copy of the
 * items, so later changes to the list passed in are not seen by getCount or getItem.
 */
package app.cardlist;

import app.callback.PreferenceWriter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model4.Item;
import app.model4.Server;
import app.payment2.CardTransferManager;
import app.payment2.DeleteCardErrorListener;
import app.payment2.DeleteCardResponseListener;
import app.payment2.JsonApiRequest;
import app.callback3.CardToCardDialog;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public final class SourceCardListAdapter extends ArrayAdapter {
    public final Context      context;
    public final int          layoutId;
    /**
     * Maps a six-character card prefix to a bank logo drawable. A HashMap keeps one value per key,
     * so when two entries share a key, the one added last wins.
     */
    public final HashMap<String, Integer> bankLogoIds;
    /**
     * Copy made at construction. getCount, getItem and getView read only this copy, not the list
     * handed to the ArrayAdapter superclass.
     */
    public final ArrayList    cards;
    /**
     * Passed to the delete request's response and error listeners, which report the outcome.
     */
    public       CardToCardDialog listener;
    /**
     * Sent as the Token field of every delete request.
     */
    public       String       token;

    public SourceCardListAdapter(Context context, int layoutId, List<Item> items, String token, CardToCardDialog listener) {
        super(context, layoutId, items);
        this.context    = context;
        this.layoutId   = layoutId;
        cards           = new ArrayList<>(items);
        this.token      = token;
        this.listener   = listener;
        bankLogoIds     = new HashMap<>();

        bankLogoIds.put("", R.drawable.bank_meli_iran_pec);
        bankLogoIds.put("", R.drawable.bank_sepah_pec);
        PreferenceWriter.putPair(R.drawable.bank_tosee_saderat_pec, bankLogoIds, "", R.drawable.bank_tosee_saderat_pec, "");
        bankLogoIds.put("", R.drawable.bank_sanaat_o_maadan_pec);
        PreferenceWriter.putPair(R.drawable.bank_keshavarzi_pec, bankLogoIds, "", R.drawable.bank_keshavarzi_pec, "");
        bankLogoIds.put("", R.drawable.bank_maskan_pec);
        bankLogoIds.put("", R.drawable.bank_post_nabk_pec);
        bankLogoIds.put("", R.drawable.bank_toose_taavon_pec);
        bankLogoIds.put("", R.drawable.bank_eghtesad_novin_pec);
        bankLogoIds.put("", R.drawable.bank_parsian_pec);
        bankLogoIds.put("", R.drawable.bank_parsian_pec);
        bankLogoIds.put("", R.drawable.bank_parsian_pec);
        PreferenceWriter.putPair(R.drawable.bank_pasargad_pec, bankLogoIds, "", R.drawable.bank_pasargad_pec, "");
        PreferenceWriter.putPair(R.drawable.bank_karafarin_pec, bankLogoIds, "", R.drawable.bank_karafarin_pec, "");
        bankLogoIds.put("", R.drawable.bank_saman_pec);
        bankLogoIds.put("", R.drawable.bank_sina_pec);
        bankLogoIds.put("", R.drawable.bank_sarmaye_pec);
        bankLogoIds.put("", R.drawable.bank_ayande_pec);
        PreferenceWriter.putPair(R.drawable.bank_shahr_pec, bankLogoIds, "", R.drawable.bank_shahr_pec, "");
        bankLogoIds.put("", R.drawable.bank_dey_pec);
        bankLogoIds.put("", R.drawable.bank_saderat_pec);
        PreferenceWriter.putPair(R.drawable.bank_mellat_pec, bankLogoIds, "", R.drawable.bank_mellat_pec, "");
        bankLogoIds.put("", R.drawable.bank_tejarat_pec);
        bankLogoIds.put("", R.drawable.bank_refah_pec);
        bankLogoIds.put("", R.drawable.bank_ansar_pec);
        // putPair stores key plus suffix mapped to its first argument and ignores the fourth. Here
        // the stored value is bank_iran_zamin_pec, not bank_tejarat_pec.
        PreferenceWriter.putPair(R.drawable.bank_iran_zamin_pec, bankLogoIds, "", R.drawable.bank_tejarat_pec, "");
        bankLogoIds.put("", R.drawable.bank_hekmat_pec);
        bankLogoIds.put("", R.drawable.bank_gardeshgari_pec);
        bankLogoIds.put("", R.drawable.bank_gh_mehr);
        bankLogoIds.put("", R.drawable.bank_etebarie_tosee_pec);
        bankLogoIds.put("", R.drawable.bank_kosar_pec);
        bankLogoIds.put("", R.drawable.bank_mehr_pec);
        bankLogoIds.put("", R.drawable.bank_ghavamin_pec);
        bankLogoIds.put("", R.drawable.bank_meli_iran_pec);
        bankLogoIds.put("", R.drawable.bank_dey_pec);
        bankLogoIds.put("", R.drawable.bank_resalat_pec);
        bankLogoIds.put("", R.drawable.bank_khavar_pec);
        PreferenceWriter.putPair(R.drawable.bank_melal_pec, bankLogoIds, "", R.drawable.bank_saman_pec, "");

    }


    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int p1) {
        return (Item) cards.get(p1);
    }

    @Override
    public long getItemId(int p1) {
        // The position doubles as the row id, so ids shift whenever rows before it change.
        return p1;
    }

    @Override
    public View getView(int p1, View p2, ViewGroup p3) {
        try {
            // A row is inflated only when no recycled view is given. The cast needs an Activity
            // context; otherwise the exception is caught below and null is returned.
            if (p2 == null) p2 = ((Activity) context).getLayoutInflater().inflate(layoutId, p3, false);

            final Item item = (Item) cards.get(p1);

            final TextView   cardType = (TextView) p2.findViewById(R.id.crd_no);
            final ImageView  bankLogo = (ImageView) p2.findViewById(R.id.bank_logo);

                final ImageView  deleteBtn = (ImageView) p2.findViewById(R.id.delete_card_btn);

            cardType.setText(item.type);
            // E.g. a card number starting 123456 looks up "123456". A number shorter than six
            // characters throws StringIndexOutOfBoundsException, which is caught below and leaves
            // the row partly filled.
            final Integer logo = bankLogoIds.get(item.id.substring(0,6));
            // A missing prefix gives resource 0, which clears the image so a recycled row does not
            // keep the previous card's logo.
            bankLogo.setImageResource(logo == null ? 0 : logo);

                // Acts as both the delete icon's click handler and the dialog's button handler. It
                // holds the item and position the row had when it was bound.
                final class DeleteCardListener implements DialogInterface.OnClickListener, View.OnClickListener {
                    @Override
                    public void onClick(View p1) {
                        // Only the negative button passes this listener and so runs the deletion;
                        // the positive button gets a NoOpClickListener instead.
                        new AlertDialog.Builder(adapter.context,R.style.AppCompatAlertDialogStyle).setTitle("")
                                .setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟"+"\n\n" +item.type)
                                .setPositiveButton("",new NoOpClickListener())
                                .setNegativeButton("",DeleteCardListener.this).show();
                    }

                    @Override
                    public void onClick(DialogInterface p1, int p2) {
                        // The Server object carries the card number, the token and the row
                        // position to DeleteCardResponseListener.
                        final Server s = new Server();
                        s.url = item.id;
                        SourceCardListAdapter owner = adapter;
                        s.name = owner.token;
                        s.port = position;
                        CardTransferManager manager = CardTransferManager.getInstance(owner.context);
                        CardToCardDialog callback = adapter.listener;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("Token", s.name);
                            object.put("CardNumber", s.url);
                            // Advances the manager's shared counters
                            int next = CardTransferManager.cycleCounter + 13;
                            CardTransferManager.stepCounter = next % 128;
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        Request request = new JsonApiRequest(CardTransferManager.unscramble("").intern(), object,
                                new DeleteCardResponseListener(callback, s), new DeleteCardErrorListener(callback));
                        // Volley timeout of 35000 ms per try, with Volley's default retry count
                        // and backoff multiplier.
                        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        manager.requestQueue.add(request);
                        int after = CardTransferManager.stepCounter + 7;
                        // E.g. with cycleCounter 120, stepCounter becomes (120+13)%128 = 5, and
                        // then cycleCounter becomes (5+7)%128 = 12.
                        CardTransferManager.cycleCounter = after % 128;
                    }

                    public SourceCardListAdapter adapter;

                    public Item item;
                    /**
                     * Row position at bind time, sent as the Server port.
                     */
                    public int position;

                    public DeleteCardListener(SourceCardListAdapter adapter, Item item, int position) {
                        this.adapter  = adapter;
                        this.item     = item;
                        this.position = position;
                    }
                }

                // A new listener is set on every bind, so a recycled row's delete icon always acts
                // on the item it currently shows.
                deleteBtn.setOnClickListener(new DeleteCardListener(this, item, p1));

        }

        catch (Exception e) {
            // Any failure while filling the row is only logged, and the view is returned as it
            // stands.
            e.printStackTrace();

        }

        return p2;
    }

    }
