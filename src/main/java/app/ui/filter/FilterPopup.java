/*
 * Shows a filter list in a PopupWindow placed at given screen coordinates near an anchor view. A
 * caller uses showDelayed, which posts a PopupShowTask; that task then calls showFilterPopup,
 * which inflates the layout, builds and positions the window, and fills its RecyclerView with an
 * AdapterFilter. The popup width is computed on the first show and reused for later shows on the
 * same instance. Dismissing the window calls the listener's onCloseFilterPopup.
 */
package app.ui.filter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.adapter.AdapterFilter;

import java.util.ArrayList;

public final class FilterPopup implements View.OnClickListener, AdapterFilter.AdapterFilterHandler, PopupWindow.OnDismissListener {
    public View anchorView;
    public PopupWindow popupWindow;
    public Context context;
    public int popupWidth = 0;
    public FilterPopupListener listener;

    public FilterPopup(Context context, View anchorView, FilterPopupListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
    }

    /**
     * Does nothing when inflater is null, so popupWindow keeps any earlier window. fp.context must
     * be an AppCompatActivity, since it is cast to one to read the display size. Example: a 1080
     * px wide screen with a 40 px margin dimension gives a width of 1040.
     */
    public static void showFilterPopup(FilterPopup fp, LayoutInflater inflater, int layoutRes, int[] position, int offset, boolean filterEnabled, int filterMode, ArrayList items) {
        if (inflater != null) {
            View view = inflater.inflate(layoutRes, null);
            // Popup width is computed once: screen width minus the configured margin
            if (fp.popupWidth == 0) {
                int dimen = (int) fp.context.getResources().getDimension(R.dimen.shoText_popup_width);
                int[] widthHeight = new int[2];
                Display d = ((AppCompatActivity) fp.context).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                d.getSize(size);
                widthHeight[0] = size.x;
                widthHeight[1] = size.y;
                fp.popupWidth = widthHeight[0] - dimen;
            }

            // The -1 (MATCH_PARENT) width is replaced at once by the computed popupWidth, while
            // the -2 (WRAP_CONTENT) height stays.
            fp.popupWindow = new PopupWindow(view, -1, -2, false);
            fp.popupWindow.setAnimationStyle(R.style.AnimationHint);
            fp.popupWindow.setWidth(fp.popupWidth);
            fp.popupWindow.setOutsideTouchable(true);
            fp.popupWindow.setFocusable(true);
            fp.popupWindow.setOnDismissListener(fp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fp.popupWindow.setElevation(7.0f);
                fp.popupWindow.setBackgroundDrawable(fp.context.getDrawable(R.drawable.shape_rectangle_fill_white_round3));
                // The gray background replaces the white one only when filtering is enabled and
                // filterMode is 2. The PopupShowTask path passes false and 1, so that path always
                // gets white.
                if (filterEnabled && filterMode == 2) {
                    fp.popupWindow.setBackgroundDrawable(fp.context.getDrawable(R.drawable.shape_rectangle_fill_gray_mine_shaft_round3));
                }
            } else {
                fp.popupWindow.setBackgroundDrawable(fp.context.getResources().getDrawable(R.drawable.shape_rectangle_fill_white_round3));
                if (filterEnabled && filterMode == 2) {
                    fp.popupWindow.setBackgroundDrawable(fp.context.getResources().getDrawable(R.drawable.shape_rectangle_fill_gray_mine_shaft_round3));
                }
            }

            // Gravity 0 places the window by absolute x/y. Example: position {300, 500}, deltaX 20
            // and offset 10 show it at (280, 510).
            int deltaX = (int) fp.context.getResources().getDimension(R.dimen.shoText_popup_pos_width);
            int x_pos = position[0] - deltaX;

            fp.popupWindow.showAtLocation(fp.anchorView, 0, x_pos, position[1] + offset);

            // The adapter is attached after showAtLocation, so the list fills an already visible
            // window, with this popup as its handler.
            AdapterFilter adapterFilter = new AdapterFilter(fp.context, items, filterEnabled, fp);
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fp.context, LinearLayoutManager.VERTICAL, false);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.filter_rv_item);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(itemAnimator);
            recyclerView.setAdapter(adapterFilter);
        }

    }

    /**
     * Waits 200 ms before showing. Handler() binds to the calling thread's Looper, so this must
     * run on a Looper thread such as the main thread.
     */
    public final void showDelayed(ArrayList items, int[] position, int offset) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        (new Handler()).postDelayed(new PopupShowTask(this, inflater, R.layout.filter_dialog, position, offset, items), 200L);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Requires a non-null listener, which learns of every dismissal, however it was triggered.
     */
    @Override
    public final void onDismiss() {
        popupWindow.dismiss();
        this.listener.onCloseFilterPopup();
    }

    public interface FilterPopupListener {
        void onItemFilterPopupClick(int position);

        void onCloseFilterPopup();
    }
}
