/*
 * Base for small cards in a card list, built on CardController. The constructor stores the
 * NestedCardItem and calls the subclass hook initLayout2; initLayout inflates small_card_item,
 * wires click and long click on the card view and the more button to this object, and builds the
 * view holder. bindCard fills the title, detail, image and the new badge from the item, so
 * initLayout must already have run. Clicks post BusTask events to TaskCallback and log an
 * analytics event.
 */
package com.prilavel.card.managecard.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import cards.CardController;
import cards.CardUpdateTask;

import home.cards.NestedCardItem;

import app.cache.ImageCache;

import app.delegate.EventBus;
import app.delegate.TaskCallback;

import event.BusEvent;
import event.BusTask;

import app.cards.CardDatabase;

import analytics.AnalyticsLogger;

public abstract class BaseSmallCard extends CardController
        implements View.OnClickListener, View.OnLongClickListener
{
    public NestedCardItem cardItem;
    public SmallCardViewHolder viewHolder;

    public BaseSmallCard(Context context, NestedCardItem nestedCardItem, ViewGroup parent){
        super(context, parent);
        this.cardItem = nestedCardItem;
        this.context = context;
        // Runs during construction, before any field initializers of the subclass have run.
        initLayout2();
    }

    @Override
    public void initLayout() {
        // Inflated without attaching to the container; the caller adds the view.
        view = LayoutInflater.from(context).inflate(R.layout.small_card_item, container, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        viewHolder = new SmallCardViewHolder(view);
    }



    public abstract void initLayout2();

    @Override
    public void onUpdate(String cardName) {
    }

    @Override
    public final void onDayClick() {}


    public final void bindCard(NestedCardItem cardItem) {
        // A blank label makes the title fall back to imageUrl; setTextOrHide hides the title when
        // that is blank too.
        if (cardItem.label.trim().length() == 0) {
            setTextOrHide(cardItem.imageUrl, viewHolder.tvTitle);
        } else {
            setTextOrHide(cardItem.label, viewHolder.tvTitle);

        }
        setTextOrHide(cardItem.note, viewHolder.tvDetail);

        String imagePath = cardItem.description2;
        ImageView imageView = viewHolder.image_iv;
        String folderPath = cardItem.description;

        // Paths containing "http" are loaded through ImageCache, with description as the folder;
        // anything else is taken as a drawable name, e.g. "ic_note" resolves to
        // R.drawable.ic_note, and getIdentifier returns 0 when no drawable has that name.
        if (imagePath.contains("http")) {
            new ImageCache(context).loadImage(context, imagePath, folderPath, imageView);
        } else {
            int idIcon = context.getResources().getIdentifier(imagePath, "drawable", context.getPackageName());
            imageView.setImageResource(idIcon);
        }

        // The hidden flag drives the new badge: true shows it, false hides it.
        if (cardItem.hidden) {
            viewHolder.ivNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivNew.setVisibility(View.GONE);
        }

    }

    public final void setTextOrHide(String text, TextView textView) {
        // Null or whitespace-only text hides the view; other text is parsed as HTML.
        if (text == null || text.trim().length() == 0)
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(text));
        }
    }

    @Override
    public void onClick(View v) {
        // The more button is the TextView this listener is attached to in SmallCardViewHolder, so
        // it posts moreClick instead of click.
        if (v instanceof TextView) {
            TaskCallback.getInstance().post(new BusTask(this.cardItem, "moreClick"));
        } else {

            // The ADD_CARD entry skips new-badge handling and only posts click.
            if (!cardItem.description.equals("ADD_CARD")) {
                if (cardItem.hidden) {
                    // A first click clears the flag in memory and in the card table, where isNew
                    // becomes -1 for this card name, refreshes the card after 2000 ms, and tells
                    // the manager to change the main card before posting click.
                    cardItem.hidden = false;

                    CardDatabase cardDB = CardDatabase.getInstance(context);
                    cardDB.getDatabase().execSQL("UPDATE card SET isNew = " + -1 + " WHERE cardName = '" + cardItem.description + "'");
                    CardUpdateTask mCardUpdate = new CardUpdateTask(this);
                    new Handler().postDelayed(mCardUpdate, 2000);
                    EventBus.getInstance().post(new BusEvent<>("updateManager", "changeMainCard"));
                    TaskCallback.getInstance().post(new BusTask(this.cardItem, "click"));
                } else {
                    TaskCallback.getInstance().post(new BusTask(this.cardItem, "click"));
                }

            } else {
                TaskCallback.getInstance().post(new BusTask(this.cardItem, "click"));
            }
        }
        // Logged for every click, the more button included.
        String cardId = this.cardItem.description;
        Bundle data = new Bundle();
        data.putString("card", cardId);
        AnalyticsLogger.logEvent("Calendar", "ClickCard", data);
    }

    @Override
    public final boolean onLongClick(View v) {
        TaskCallback.getInstance().post(new BusTask(cardItem, "longClick"));
        // Returning false reports the long press as not consumed.
        return false;
    }

    public class SmallCardViewHolder extends RecyclerView.ViewHolder {
        public View rlParent;
        public CardView cvParent;
        public ImageView image_iv;
        public TextView tvTitle;
        public TextView moreBtn;
        public TextView tvDetail;
        public ImageView ivNew;

        public SmallCardViewHolder(View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.item_shortcut_small_rl_parent_right);
            cvParent = itemView.findViewById(R.id.item_shortcut_small_cv_parent_right);
            image_iv = itemView.findViewById(R.id.item_shortcut_small_iv_right);
            tvTitle = itemView.findViewById(R.id.title_tv);
            moreBtn = itemView.findViewById(R.id.item_shortcut_small_more_iv);
            tvTitle.setSelected(true);

            tvDetail = itemView.findViewById(R.id.detail_tv);
            ivNew = itemView.findViewById(R.id.item_shortcut_small_iv_new_right);
            moreBtn.setTag(itemView.getTag());
            moreBtn.setOnClickListener(BaseSmallCard.this);
        }
    }
}
