/*
 * Feeds a RecyclerView with a support chat: position 0 shows a fixed greeting from the support
 * side, and each later position looks up one row of opinion_tbl by the id stored in idList and
 * shows the user's message with an optional reply. The caller hands in the row ids through
 * setIdListSize, which replaces the array and redraws the whole list. The database handle comes
 * from the LocaleHelper singleton, fetched once in the constructor. Because the greeting row sits
 * in front, list positions are shifted by one against idList indices.
 */
package com.prilavel.support.ui.support.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import app.locale.LocaleHelper;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Source of the SQLite database read in onBindViewHolder; set once from the shared singleton.
     */
    private LocaleHelper manageDBOpinion;

    /**
     * Row ids of opinion_tbl in display order; entry k is shown at list position k + 1, and
     * getItemCount reads its length.
     */
    private int[] idList;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView userCommentTv;
        public TextView supportTeamAnswerTv;


        public ViewHolder(View itemView) {
            super(itemView);

            userCommentTv = itemView.findViewById(R.id.tvUserOpinion);
            supportTeamAnswerTv = itemView.findViewById(R.id.tvCompanyReply);
        }
    }

    public SupportAdapter(Context context) {
        mContext = context;
        initOpinionDatabase();
    }

    /**
     * Keeps the given array by reference, not a copy, and calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public void setIdListSize(int[] idlist) {
        this.idList = idlist;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Colours and visibility are reset on every bind because holders are recycled; a holder
        // last used for the greeting row would otherwise keep its user bubble hidden.
        holder.userCommentTv.setTextColor(ContextCompat.getColor(mContext, R.color.support_tv_color_user));
        holder.supportTeamAnswerTv.setTextColor(ContextCompat.getColor(mContext, R.color.support_tv_color_server));

        holder.supportTeamAnswerTv.setVisibility(View.VISIBLE);
        holder.userCommentTv.setVisibility(View.VISIBLE);

        // Greeting row: only the support bubble is shown, with HTML from a string resource.
        if (position == 0) {
            holder.supportTeamAnswerTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.default_support)));
            holder.supportTeamAnswerTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_support_left_chat_box));

            holder.userCommentTv.setVisibility(View.GONE);
        } else {
            // Shift by one for the greeting row, so position 3 reads idList[2].
            int id = idList[position - 1];

            int id_server;
            String user_opinion;
            String answer;
            int status;
            String[] columns = {"id", "id_server", "user_opinion", "answer", "status"};
            // Reads the single row with this id; the cursor is moved to its first row and read
            // directly, so the id is expected to exist in the table.
            Cursor c = manageDBOpinion.getDatabase().query("opinion_tbl", columns, "id=" + id, null, null, null, null);
            c.moveToFirst();
            id = c.getInt(c.getColumnIndex("id"));
            id_server = (c.getInt(c.getColumnIndex("id_server")));
            user_opinion = (c.getString(c.getColumnIndex("user_opinion")));
            answer = (c.getString(c.getColumnIndex("answer")));
            status = (c.getInt(c.getColumnIndex("status")));
            c.close();

            holder.userCommentTv.setText(user_opinion);
            holder.userCommentTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_support_right_chat_box));

            // The reply bubble appears only when the trimmed answer is non-blank and status is not
            // 2; an answer of only spaces, or status 2, hides it.
            if (answer.trim().length() > 0 && !(status == 2)) {
                holder.supportTeamAnswerTv.setVisibility(View.VISIBLE);
                holder.supportTeamAnswerTv.setText(Html.fromHtml(answer.trim()));
                holder.supportTeamAnswerTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_support_left_chat_box));
            } else
                holder.supportTeamAnswerTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.opinion_items, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // One more than the id count, for the greeting row at position 0; an empty array still
        // shows that greeting.
        return idList.length + 1;
    }

    private void initOpinionDatabase() {
        manageDBOpinion = LocaleHelper.getInstance();
    }


}
