/*
 * Shows a PopupWindow of SelectionState rows through AdapterFilter, placed at screen coordinates
 * supplied by the caller. The first show computes the popup width from the display size and caches
 * it in popupWidth for later shows. The context must be an AppCompatActivity, because show casts
 * it to get the display. When the window is dismissed, onDismiss tells the FilterPopupListener
 * through onCloseFilterPopup.
 */
package app.filter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.dialog.adapter.AdapterFilter;

import java.util.ArrayList;

import u6.SelectionState;

public final class FilterPopup implements View.OnClickListener, AdapterFilter.FilterHandler, PopupWindow.OnDismissListener {

    /**
     * Zero means the width has not been computed yet; once set, it is reused on later shows, even
     * if the screen size changes.
     */
    public int popupWidth = 0;
    public Context context;
    public View anchorView; // نمای ancore
    /**
     * Replaced by a new window on each show call.
     */
    public PopupWindow popup;
    public FilterPopupListener listener;

    public FilterPopup(Context context, View anchorView, FilterPopupListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
    }

    public void show(ArrayList<SelectionState> itemPopup, int[] mainViewXY, int topMarginPopup, boolean isDayNight, int whichDayNight) {
        int layoutPopup = R.layout.filter_dialog;
        // isDayNight picks the alternate layout and is also passed to the adapter.
        if (isDayNight)
            layoutPopup = R.layout.filter_dialog_day_night;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUpView = null;
        if (inflater != null)
            popUpView = inflater.inflate(layoutPopup, null);
        //calculate popup width
        if (popupWidth == 0) {
            int width;
            int[] screenSize = new int[2];
            int widthPosView = (int) context.getResources().getDimension(R.dimen.shoText_popup_width);
            Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenSize[0] = size.x;
            screenSize[1] = size.y;
            // Screen width minus the shoText_popup_width dimension in pixels; for example 1080 -
            // 40 = 1040.
            width = screenSize[0] - widthPosView;
            popupWidth = width;
        }
        // The MATCH_PARENT width given here is overridden by setWidth on the next lines.
        popup = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setAnimationStyle(R.style.AnimationHint);
        popup.setWidth(popupWidth);
        // Outside touches and focus let the popup be dismissed by tapping outside, and each
        // dismissal runs onDismiss.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setOnDismissListener(this);
        // From API 21 the popup gets elevation and uses Context.getDrawable; older versions use
        // Resources.getDrawable with the same drawables.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(7.0f);
            if (isDayNight) {
                popup.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rectangle_fill_white_round3));
                // Only whichDayNight 2 swaps in the dark background; any other value keeps the
                // white one.
                if (whichDayNight == 2)
                    popup.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rectangle_fill_gray_mine_shaft_round3));
            } else
                popup.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rectangle_fill_white_round3));
        } else {
            if (isDayNight) {
                popup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rectangle_fill_white_round3));
                if (whichDayNight == 2)
                    popup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rectangle_fill_gray_mine_shaft_round3));
            } else
                popup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rectangle_fill_white_round3));
        }
        //set position
        int posWidth = (int) context.getResources().getDimension(R.dimen.shoText_popup_pos_width);
        // The popup is shifted left by shoText_popup_pos_width and down by topMarginPopup. For
        // example, XY (500, 300), pos width 120 and margin 20 place it at (380, 320).
        int xPos = mainViewXY[0] - posWidth;
        //set position window
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, mainViewXY[1] + topMarginPopup);
        //fill items in popup
        AdapterFilter mAdapter = new AdapterFilter(context, itemPopup, isDayNight, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = popUpView.findViewById(R.id.filter_rv_item);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDismiss() {
        popup.dismiss();
        // The listener is notified on every dismissal.
        listener.onCloseFilterPopup();
    }

    /**
     * In this class only onCloseFilterPopup is called on the listener.
     */
    public interface FilterPopupListener {
        void onItemFilterPopupClick(int item);

        void onCloseFilterPopup();
    }
}
