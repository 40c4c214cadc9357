/*
 * Displays charities as rows with a round image and a title, with one row highlighted as selected.
 * The starting selection comes from the constructor. A tap moves the highlight by refreshing only
 * the previous and the tapped row, then reports the tapped position to CharitySelectionListener.
 * The adapter changes only its selection indices, never the list itself.
 */
package com.prilavel.payment.charity.ui.roundcharity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;

import java.util.List;

import app.charity.CharityConfig;

public class RoundCharityAdapter extends RecyclerView.Adapter<RoundCharityAdapter.CharityViewHolder> {

    private final CharitySelectionListener listener;
    private final List<CharityConfig.Charity> list;
    private final Context context;
    private int selectedItem;
    /**
     * The row highlighted before the latest tap, kept so it can be redrawn without the highlight.
     */
    private int oldSelectedItem;

    public RoundCharityAdapter(Context context, List<CharityConfig.Charity> charities, CharitySelectionListener listener, int selectedItem) {
        this.context = context;
        this.list = charities;
        this.listener = listener;
        this.selectedItem = selectedItem;
        oldSelectedItem = selectedItem;
    }

    @NonNull
    @Override
    public CharityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_bottomsheet, parent, false);
        return new CharityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharityViewHolder holder, int position) {
        CharityConfig.Charity model = list.get(position);
        loadImage(holder.image, model.image);
        // The background is set on every bind, because a recycled row keeps the colour of the
        // position it showed before.
        selectItem(holder.root, position);
        holder.title.setText(model.title);

    }

    private void loadImage(ImageView imageView, String service) {
        // The same default charity drawable is shown while loading and on failure, and CircleCrop
        // makes the loaded image round.
        Glide.with(context)
                .load(service)
                .error(R.drawable.ic_default_charity)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .placeholder(R.drawable.ic_default_charity)
                .into(imageView);
    }

    private void selectItem(View root, int position) {
        if (position == selectedItem) {
            root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.silver_wild_sand_e6e6e6_alpha95));
        } else {
            root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public final class CharityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView image;
        public View root;

        public CharityViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.contentTitleTv);
            image = itemView.findViewById(R.id.contentIV);
            root = itemView.findViewById(R.id.rootCL);
            itemView.setOnClickListener(this);
            // The holder is stored as the view's tag so that onClick can read it back from the
            // clicked view.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View view) {
            CharityViewHolder holder = (CharityViewHolder) view.getTag();
            // For example, with row 2 selected, a tap on row 5 redraws rows 5 and 2, moving the
            // highlight, and row 5 becomes the old selection for the next tap. Tapping the row
            // that is already selected redraws it twice and it stays highlighted.
            int position = holder.getLayoutPosition();
            selectedItem = position;
            notifyItemChanged(selectedItem);
            notifyItemChanged(oldSelectedItem);
            oldSelectedItem = selectedItem;
            listener.onCharitySelected(position);
        }
    }

    public interface CharitySelectionListener {
        void onCharitySelected(int position);
    }
}
