/*
 * Builds and shows a popup menu. show inflates the popup layout, fills its RecyclerView with the
 * given items through AdapterPopupMenu in a vertical list, and opens a PopupWindow at screen
 * coordinates taken from the view passed to show. The anchorView given to the constructor serves
 * only as the parent handed to showAtLocation, and recyclerView, anchorMode and popupWindow are
 * overwritten on each call.
 */
package u9;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.popupmenu.adapter.AdapterPopupMenu;

import java.util.List;

public final class PopupMenuHelper {

    public Context context;

    public RecyclerView recyclerView;
    public int anchorMode;
    public PopupWindow popupWindow;
    public View anchorView;

    public PopupMenuHelper(Context context, View clickedView) {
        this.context = context;
        this.anchorView = clickedView;
    }

    public final void show(AdapterPopupMenu.PopupMenuListener listener, List menuList, View view) {

        int xOffSet = 0;
        int yOffSet = 0;

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int anchorViewHeight;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout root's own params, so the popup's size comes
        // from the WRAP_CONTENT values given to PopupWindow.
        View popupWindowView = inflater.inflate(R.layout.popup_menu, null);

        recyclerView = popupWindowView.findViewById(R.id.popup_menu_recycler);

        // Set to 1 on every call, so the block below always places the popup above the view.
        anchorMode = 1;

        AdapterPopupMenu adapterPopupMenu = new AdapterPopupMenu(menuList, listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterPopupMenu);

        int[] anchorLocation = new int[2];
        view.getLocationOnScreen(anchorLocation);
        anchorViewHeight = view.getHeight();

        //show pop up window
        popupWindow = new PopupWindow(popupWindowView, width, height, false);
        // -1 selects the platform's default popup animation.
        popupWindow.setAnimationStyle(-1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Context.getDrawable exists only from API 21, so older devices go through
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.bg_popup_menu));
        } else {
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_menu));
        }

        xOffSet = anchorLocation[0] - xOffSet;

        if (anchorMode == 1) {
            // Puts the popup's top one view-height above the view's top: a view at y=800 with
            // height 100 gives y=700, with x staying at the view's left edge.
            yOffSet = anchorLocation[1] - anchorViewHeight;
        } else if (anchorMode == 2) {
            yOffSet = anchorLocation[1] + anchorViewHeight;
        }

        // With NO_GRAVITY the offsets are taken from the top-left corner, and anchorView only
        // supplies the window to attach to.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffSet, yOffSet);
    }
}
