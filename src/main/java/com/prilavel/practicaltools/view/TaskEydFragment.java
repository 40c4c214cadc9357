/*
 * Shows a list for one database content id and lets the user add entries to it at two levels kept
 * by `TaskEydItemAdapter`. At level 1 an entry goes into `TaskEydTBL`, and at level 2 it goes into
 * `SubTaskTbl` under the adapter's current sub id. The adapter drives the input hint through
 * `setEditHint`, and `onBackPressed` asks it to step back from level 2. For the types "sms" and
 * "tel" the add row is hidden, so the list can only be viewed.
 */
package com.prilavel.practicaltools.view;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.DlDatabase;
import app.services.db.WritableDatabaseHolder;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.practicaltools.adapter.TaskEydItemAdapter;

/**
 * <h1>برای کار های بایدی و بعد از</h1>
 */
public class TaskEydFragment extends BaseFragment implements View.OnClickListener, TaskEydItemAdapter.EditHintListener {

    private TaskEydItemAdapter itemAdapter;
    private String type;
    private int dbContentID;

    private WritableDatabaseHolder dbTaskEyd;
    private EditText topic;

    /**
     * `toId` becomes the type that `TabFragment` matches on back press. `id` is the value stored
     * in the `type` column of both tables.
     */
    public static TaskEydFragment newInstance(String toId, int id) {
        final TaskEydFragment taskEydFragment = new TaskEydFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("keyFragment", toId);
        bundle.putInt("ID", id);
        taskEydFragment.setArguments(bundle);
        return taskEydFragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_iv: {
                String topic = this.topic.getText().toString();
                String Message;
                if (topic.length() > 0) {
                    // Any level other than 1 or 2 inserts nothing but still reloads the list and
                    // shows the success message.
                    int level = itemAdapter.getLevel();
                    if (level == 1) {
                        // The new row's `idSub` is one above the current maximum for this content
                        // id. For example, a maximum of 4 gives 5.
                        String query = "SELECT MAX(idSub) AS max_id FROM TaskEydTBL WHERE type=" + dbContentID;
                        Cursor cursor = dbTaskEyd.database.rawQuery(query, null);
                        cursor.moveToFirst();
                        int sid = cursor.getColumnCount() == 0 ? 0 : cursor.getInt(0);
                        cursor.close();

                        ContentValues contentValue = new ContentValues();
                        contentValue.put("taskName", topic);
                        contentValue.put("type", dbContentID);
                        contentValue.put("idSub", sid + 1);
                        dbTaskEyd.database.insert("TaskEydTBL", null, contentValue);
                    } else if (level == 2) {
                        int idsub = itemAdapter.getSubId();
                        // Sub-item numbers are counted separately per content id and parent: with
                        // `idsub` 3 and a maximum `sid` of 2, the new row gets `sid` 3.
                        String query = "SELECT MAX(sid) AS max_id FROM SubTaskTbl WHERE type=" + dbContentID + " and idsub="
                                + idsub;
                        Cursor cursor = dbTaskEyd.database.rawQuery(query, null);
                        cursor.moveToFirst();
                        int sid = cursor.getColumnCount() == 0 ? 0 : cursor.getInt(0);
                        cursor.close();
                        ContentValues contentValue = new ContentValues();
                        contentValue.put("subject", topic);
                        contentValue.put("type", dbContentID);
                        contentValue.put("idsub", idsub);
                        contentValue.put("sid", sid + 1);
                        dbTaskEyd.database.insert("SubTaskTbl", null, contentValue);
                    }
                    // `readData` reloads the adapter from the database before the redraw, so the
                    // inserted row appears.
                    itemAdapter.readData();
                    itemAdapter.notifyDataSetChanged();
                    Message = getString(R.string.addTitle);
                } else {
                    Message = getString(R.string.WarningaddTite);
                }

                Toast.makeText(getActivity(), Message, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults apply only when a key is absent; `newInstance` always sets both.
        type = getArguments().getString("keyFragment", "sms");
        dbContentID = getArguments().getInt("ID", 3);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        setLayoutView(R.layout.list_media_fragment, inflater, container, "TaskEyd");

        if ("sms".equalsIgnoreCase(type) || "travel".equalsIgnoreCase(type) || "tel".equalsIgnoreCase(type))
            currView.setBackgroundColor(getResources().getColor(R.color.silver_gallery_eeeeee));

        dbTaskEyd = new WritableDatabaseHolder();
        // Every instance shares the database from `DlDatabase.getInstance`, wrapped in a holder
        // that the adapter also uses.
        dbTaskEyd.database = DlDatabase.getInstance(getActivity()).getDatabase();

        // `topic` is assigned only in the else branch, so the hint methods are usable only for
        // types other than "sms" and "tel".
        if ("sms".equalsIgnoreCase(type) || "tel".equalsIgnoreCase(type)) {
            currView.findViewById(R.id.add_rl).setVisibility(View.GONE);
        } else {
            topic = (EditText) currView.findViewById(R.id.title_tv);
            seHintView(getString(R.string.new_fasl));
            ImageView add = (ImageView) currView.findViewById(R.id.add_iv);
            add.setOnClickListener(this);
        }

        RecyclerView itemList = (RecyclerView) currView.findViewById(R.id.items_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        itemList.setLayoutManager(linearLayoutManager);
        itemList.setItemAnimator(new DefaultItemAnimator());
        itemAdapter = new TaskEydItemAdapter(this, mContext, dbContentID, dbTaskEyd);

        itemList.setAdapter(itemAdapter);

        return currView;
    }

    private void seHintView(String hint) {
        topic.setHint(hint);
    }

    /**
     * Redraws from the data the adapter already holds without re-reading the database;
     * `TabFragment.onResume` calls it.
     */
    public void NotifyDataChangd() {
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEditHint(String topic) {
        seHintView(topic);
    }

    public String getType() {
        return type;
    }

    /**
     * Returns true when the press was consumed by going back from level 2, and false at level 1 so
     * the host can handle it.
     */
    public boolean onBackPressed() {
        if (itemAdapter.getLevel() == 2) {
            itemAdapter.backPress();
            return true;
        } else
            return false;
    }
}
