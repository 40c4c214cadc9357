/*
 * Turns a list of CardInfo into gallery views. The constructor resolves each issuerBin through
 * BankLookup and keeps only results with a non-empty title. With more than five items the adapter
 * reports Integer.MAX_VALUE, so the gallery scrolls without end, and getView maps positions back
 * into the list with a modulo.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.draritra.paymentmodule.Helper.BankLookup;
import ir.draritra.paymentmodule.Helper.FontHelper;
import ir.draritra.paymentmodule.Helper.GalleryItem;
import ir.draritra.paymentmodule.R;

import java.util.ArrayList;

public final class CardItemAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<GalleryItem> items;

    public CardItemAdapter(Context context, ArrayList<CardInfo> simpleItems) {
        this.context = context;
        items = new ArrayList<>();

        for (CardInfo item : simpleItems) {
            // The lookup result must be non-null, because its title is read directly. Cards with
            // an empty title are dropped, so items can be shorter than simpleItems.
            GalleryItem galleryItem = BankLookup.lookup(item.issuerBin, this.context);
            if (!TextUtils.isEmpty(galleryItem.title))
                items.add(galleryItem);
        }
    }

    @Override
    public int getCount() {
        // Six or more items switch to endless mode. With exactly five, the real count of 5 is
        // returned and the gallery stops at the ends.
        if (items.size() > 5)
            return Integer.MAX_VALUE;
        else
            return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getView, no wrapping is applied here, so callers must pass a position below
        // items.size().
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (getCount() == Integer.MAX_VALUE) {
            // For example, 7 items and position 15 give 15 % 7 = 1. Java's % keeps the sign, so -3
            // becomes -3 + 7 = 4.
            position = position % items.size();
            if (position < 0) {
                position = position + items.size();
            }
        }
        // A new row is inflated on every call, and the recycled view passed in is ignored.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_cardtocard, parent, false);
        ImageView viewHolder = view.findViewById(R.id.iv_item_gallery_cardtocard);
        viewHolder.setImageResource(items.get(position).icon);
        TextView textView = view.findViewById(R.id.tv_item_gallery_cardtocard);
        textView.setTypeface(FontHelper.getTypeface(context));
        textView.setText(items.get(position).title);
        return view;
    }
}
