/*
 * Binds the setting_notifcat_date layout to typed fields so callers can reach its views without
 * calling findViewById themselves. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required child by id and passes all 29 views to the private
 * constructor, which stores them in final fields. bind returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the first id it could not find.
 * getRoot returns the LinearLayout that all of these lookups searched.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Holds no state beyond the views captured at bind time, so each field keeps pointing at the same
 * view object for the binding's lifetime.
 */
public final class SettingNotifcatDateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view bind searched, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.BG_number_color_Date_RL; the id spelling differs from the field name, so
     * search by the id when matching it to the layout XML.
     */
    @NonNull
    public final RelativeLayout BGNumberColorDateRL;

    @NonNull
    public final RelativeLayout ColorPenDateNotificationRL;

    /**
     * Typed as MaterialCheckBoxLight, so the lookup for R.id.Display_date_notif_checkBox only
     * succeeds if the layout declares a view of that class or a subclass.
     */
    @NonNull
    public final MaterialCheckBoxLight DisplayDateNotifCheckBox;

    @NonNull
    public final IranSansLightTextView DisplayDateNotifDetailTv;

    @NonNull
    public final IranSansLightTextView DisplayDateNotifTv;

    @NonNull
    public final RelativeLayout DisplayDateNotificationRL;

    @NonNull
    public final IranSansLightTextView KindPenDetailNotifiDateTv;

    @NonNull
    public final IranSansRegularTextView MaNotifactionDateTv;

    @NonNull
    public final IranSansRegularTextView MaPenNotifacTv;

    @NonNull
    public final IranSansLightTextView MaSizePenDetailNotifiDateTv;

    @NonNull
    public final IranSansLightTextView MaSizePenNotifiDateTv;

    /**
     * Declared as LinearLayout, so the view with id Size_Pen_Notifaction_Date_RL must be a
     * LinearLayout in the XML or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final LinearLayout SizePenNotifactionDateRL;

    @NonNull
    public final IranSansLightTextView backgroundNumberColorNotifiTv;

    @NonNull
    public final IranSansLightTextView backgroundNumberColorNotifie;

    @NonNull
    public final RelativeLayout colorNotifactionBGDateRL;

    @NonNull
    public final IranSansLightTextView colorNotifiBackgroundDate;

    @NonNull
    public final IranSansLightTextView colorNotifiBackgroundDateTv;

    @NonNull
    public final IranSansLightTextView colorPenDateNotifiTv;

    @NonNull
    public final IranSansLightTextView colorPenDateNotifie;

    @NonNull
    public final IranSansLightTextView colorPenNumberNotifiTv;

    @NonNull
    public final RelativeLayout colorPenNumberNotificationRL;

    @NonNull
    public final IranSansLightTextView colorPenNumberNotifie;

    /**
     * Also a LinearLayout; its id kind_pen_notifaction_date_RL must match this type in the layout
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout kindPenNotifactionDateRL;

    @NonNull
    public final IranSansLightTextView kindPenNotifiDate;

    /**
     * Filled from R.id.llColorBoxBackground; this field and the three after it are the fields
     * whose ids match their names exactly.
     */
    @NonNull
    public final LinearLayout llColorBoxBackground;

    @NonNull
    public final LinearLayout llColorBoxNumber;

    @NonNull
    public final LinearLayout llColorBoxPen;

    @NonNull
    public final LinearLayout llColorBoxPenNumber;

    /**
     * Last view bind looks up, so it is the last id that can appear in the missing-view message.
     */
    @NonNull
    public final IranSansRegularTextView maColorNotifiDateTv;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     * Many parameters share a type, so swapping two same-typed arguments would still compile but
     * wire a field to the wrong view; keep this order in step with the call in bind.
     */
    private SettingNotifcatDateBinding(@NonNull LinearLayout rootView,
                                       @NonNull RelativeLayout BGNumberColorDateRL, @NonNull RelativeLayout ColorPenDateNotificationRL,
                                       @NonNull MaterialCheckBoxLight DisplayDateNotifCheckBox,
                                       @NonNull IranSansLightTextView DisplayDateNotifDetailTv,
                                       @NonNull IranSansLightTextView DisplayDateNotifTv,
                                       @NonNull RelativeLayout DisplayDateNotificationRL,
                                       @NonNull IranSansLightTextView KindPenDetailNotifiDateTv,
                                       @NonNull IranSansRegularTextView MaNotifactionDateTv,
                                       @NonNull IranSansRegularTextView MaPenNotifacTv,
                                       @NonNull IranSansLightTextView MaSizePenDetailNotifiDateTv,
                                       @NonNull IranSansLightTextView MaSizePenNotifiDateTv,
                                       @NonNull LinearLayout SizePenNotifactionDateRL,
                                       @NonNull IranSansLightTextView backgroundNumberColorNotifiTv,
                                       @NonNull IranSansLightTextView backgroundNumberColorNotifie,
                                       @NonNull RelativeLayout colorNotifactionBGDateRL,
                                       @NonNull IranSansLightTextView colorNotifiBackgroundDate,
                                       @NonNull IranSansLightTextView colorNotifiBackgroundDateTv,
                                       @NonNull IranSansLightTextView colorPenDateNotifiTv,
                                       @NonNull IranSansLightTextView colorPenDateNotifie,
                                       @NonNull IranSansLightTextView colorPenNumberNotifiTv,
                                       @NonNull RelativeLayout colorPenNumberNotificationRL,
                                       @NonNull IranSansLightTextView colorPenNumberNotifie,
                                       @NonNull LinearLayout kindPenNotifactionDateRL,
                                       @NonNull IranSansLightTextView kindPenNotifiDate,
                                       @NonNull LinearLayout llColorBoxBackground,
                                       @NonNull LinearLayout llColorBoxNumber,
                                       @NonNull LinearLayout llColorBoxPen,
                                       @NonNull LinearLayout llColorBoxPenNumber,
                                       @NonNull IranSansRegularTextView maColorNotifiDateTv) {
        // Plain assignments with no checks: the non-null contract on every field rests entirely on
        // the lookups in bind.
        this.rootView = rootView;
        this.BGNumberColorDateRL = BGNumberColorDateRL;
        this.ColorPenDateNotificationRL = ColorPenDateNotificationRL;
        this.DisplayDateNotifCheckBox = DisplayDateNotifCheckBox;
        this.DisplayDateNotifDetailTv = DisplayDateNotifDetailTv;
        this.DisplayDateNotifTv = DisplayDateNotifTv;
        this.DisplayDateNotificationRL = DisplayDateNotificationRL;
        this.KindPenDetailNotifiDateTv = KindPenDetailNotifiDateTv;
        this.MaNotifactionDateTv = MaNotifactionDateTv;
        this.MaPenNotifacTv = MaPenNotifacTv;
        this.MaSizePenDetailNotifiDateTv = MaSizePenDetailNotifiDateTv;
        this.MaSizePenNotifiDateTv = MaSizePenNotifiDateTv;
        this.SizePenNotifactionDateRL = SizePenNotifactionDateRL;
        this.backgroundNumberColorNotifiTv = backgroundNumberColorNotifiTv;
        this.backgroundNumberColorNotifie = backgroundNumberColorNotifie;
        this.colorNotifactionBGDateRL = colorNotifactionBGDateRL;
        this.colorNotifiBackgroundDate = colorNotifiBackgroundDate;
        this.colorNotifiBackgroundDateTv = colorNotifiBackgroundDateTv;
        this.colorPenDateNotifiTv = colorPenDateNotifiTv;
        this.colorPenDateNotifie = colorPenDateNotifie;
        this.colorPenNumberNotifiTv = colorPenNumberNotifiTv;
        this.colorPenNumberNotificationRL = colorPenNumberNotificationRL;
        this.colorPenNumberNotifie = colorPenNumberNotifie;
        this.kindPenNotifactionDateRL = kindPenNotifactionDateRL;
        this.kindPenNotifiDate = kindPenNotifiDate;
        this.llColorBoxBackground = llColorBoxBackground;
        this.llColorBoxNumber = llColorBoxNumber;
        this.llColorBoxPen = llColorBoxPen;
        this.llColorBoxPenNumber = llColorBoxPenNumber;
        this.maColorNotifiDateTv = maColorNotifiDateTv;
    }

    /**
     * Returns the same LinearLayout that bind received and searched, so adding it to a window or
     * parent shows every view held in the fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is inflated standalone.
     * Its layout_ attributes are not applied until a caller adds it to a parent.
     */
    @NonNull
    public static SettingNotifcatDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root from that parent even
     * when attachToParent is false. When attachToParent is true, parent must be non-null because
     * parent.addView is called on it directly.
     */
    @NonNull
    public static SettingNotifcatDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and attaches manually below, so root is the inflated
        // layout itself rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.setting_notifcat_date, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a required view is missing, the exception is
            // thrown after the root is already in parent.
            parent.addView(root);
        }
        // Returns the binding over the freshly inflated root, so inflate and bind share one lookup
        // path and one failure mode.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, for example a root inflated elsewhere. Each required id
     * is tried in turn, and the first null result leaves the labeled block.
     */
    @NonNull
    public static SettingNotifcatDateBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once a break happens, it still holds the id that
        // failed. If R.id.llColorBoxPen is absent, for example, id equals R.id.llColorBoxPen when
        // control reaches the throw.
        int id;
        // A break out of this block skips the return and falls through to the error path below.
        // That lets the 29 checks share one throw instead of repeating it.
        missingId:
        {
            id = R.id.BG_number_color_Date_RL;
            // ViewBindings.findChildViewById returns null when no child with this id exists. The
            // generic result is cast to RelativeLayout on assignment, so a view of another class
            // with this id throws ClassCastException instead of breaking out.
            RelativeLayout BGNumberColorDateRL = ViewBindings.findChildViewById(rootView, id);
            if (BGNumberColorDateRL == null) {
                break missingId;
            }

            // The lookups run in a fixed order. When several ids are missing, only the first in
            // this order is reported, so fixing one may reveal the next on the following run.
            id = R.id.Color_pen_date_notification_RL;
            RelativeLayout ColorPenDateNotificationRL = ViewBindings.findChildViewById(rootView, id);
            if (ColorPenDateNotificationRL == null) {
                break missingId;
            }

            // Same pattern: look up, then break on null. A layout that keeps the id but changes
            // the view class fails at this assignment instead of at the null check.
            id = R.id.Display_date_notif_checkBox;
            MaterialCheckBoxLight DisplayDateNotifCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifCheckBox == null) {
                break missingId;
            }

            id = R.id.Display_date_notif_Detail_tv;
            IranSansLightTextView DisplayDateNotifDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifDetailTv == null) {
                break missingId;
            }

            id = R.id.Display_date_notif_tv;
            IranSansLightTextView DisplayDateNotifTv = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifTv == null) {
                break missingId;
            }

            id = R.id.Display_date_notification_RL;
            RelativeLayout DisplayDateNotificationRL = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotificationRL == null) {
                break missingId;
            }

            id = R.id.Kind_Pen_Detail_notifi_date_tv;
            IranSansLightTextView KindPenDetailNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (KindPenDetailNotifiDateTv == null) {
                break missingId;
            }

            id = R.id.Ma_notifaction_Date_tv;
            IranSansRegularTextView MaNotifactionDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaNotifactionDateTv == null) {
                break missingId;
            }

            // Each id is looked up only once. Two views that share an id in the layout would yield
            // whichever one findChildViewById returns first.
            id = R.id.Ma_pen_notifac_tv;
            IranSansRegularTextView MaPenNotifacTv = ViewBindings.findChildViewById(rootView, id);
            if (MaPenNotifacTv == null) {
                break missingId;
            }

            id = R.id.Ma_Size_Pen_Detail_notifi_date_tv;
            IranSansLightTextView MaSizePenDetailNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaSizePenDetailNotifiDateTv == null) {
                break missingId;
            }

            id = R.id.Ma_Size_Pen_notifi_date_tv;
            IranSansLightTextView MaSizePenNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaSizePenNotifiDateTv == null) {
                break missingId;
            }

            // The result is assigned to a LinearLayout here although the surrounding lookups
            // mostly produce RelativeLayout or text view types; the local's type is what the
            // assignment checks.
            id = R.id.Size_Pen_Notifaction_Date_RL;
            LinearLayout SizePenNotifactionDateRL = ViewBindings.findChildViewById(rootView, id);
            if (SizePenNotifactionDateRL == null) {
                break missingId;
            }

            id = R.id.background_number_color_notifi_tv;
            IranSansLightTextView backgroundNumberColorNotifiTv = ViewBindings.findChildViewById(rootView, id);
            if (backgroundNumberColorNotifiTv == null) {
                break missingId;
            }

            id = R.id.background_number_color_notifie;
            IranSansLightTextView backgroundNumberColorNotifie = ViewBindings.findChildViewById(rootView, id);
            if (backgroundNumberColorNotifie == null) {
                break missingId;
            }

            id = R.id.color_Notifaction_BG_date_RL;
            RelativeLayout colorNotifactionBGDateRL = ViewBindings.findChildViewById(rootView, id);
            if (colorNotifactionBGDateRL == null) {
                break missingId;
            }

            id = R.id.color_notifi_background_date;
            IranSansLightTextView colorNotifiBackgroundDate = ViewBindings.findChildViewById(rootView, id);
            if (colorNotifiBackgroundDate == null) {
                break missingId;
            }

            id = R.id.color_notifi_background_date_tv;
            IranSansLightTextView colorNotifiBackgroundDateTv = ViewBindings.findChildViewById(rootView, id);
            if (colorNotifiBackgroundDateTv == null) {
                break missingId;
            }

            id = R.id.color_pen_date_notifi_tv;
            IranSansLightTextView colorPenDateNotifiTv = ViewBindings.findChildViewById(rootView, id);
            if (colorPenDateNotifiTv == null) {
                break missingId;
            }

            id = R.id.color_pen_date_notifie;
            IranSansLightTextView colorPenDateNotifie = ViewBindings.findChildViewById(rootView, id);
            if (colorPenDateNotifie == null) {
                break missingId;
            }

            id = R.id.color_pen_number_notifi_tv;
            IranSansLightTextView colorPenNumberNotifiTv = ViewBindings.findChildViewById(rootView, id);
            if (colorPenNumberNotifiTv == null) {
                break missingId;
            }

            id = R.id.color_pen_number_notification_RL;
            RelativeLayout colorPenNumberNotificationRL = ViewBindings.findChildViewById(rootView, id);
            if (colorPenNumberNotificationRL == null) {
                break missingId;
            }

            id = R.id.color_pen_number_notifie;
            IranSansLightTextView colorPenNumberNotifie = ViewBindings.findChildViewById(rootView, id);
            if (colorPenNumberNotifie == null) {
                break missingId;
            }

            // Another LinearLayout lookup; the same type rule applies as for
            // Size_Pen_Notifaction_Date_RL.
            id = R.id.kind_pen_notifaction_date_RL;
            LinearLayout kindPenNotifactionDateRL = ViewBindings.findChildViewById(rootView, id);
            if (kindPenNotifactionDateRL == null) {
                break missingId;
            }

            id = R.id.kind_pen_notifi_date;
            IranSansLightTextView kindPenNotifiDate = ViewBindings.findChildViewById(rootView, id);
            if (kindPenNotifiDate == null) {
                break missingId;
            }

            // From here on, the four color box containers are looked up by ids that match their
            // field names.
            id = R.id.llColorBoxBackground;
            LinearLayout llColorBoxBackground = ViewBindings.findChildViewById(rootView, id);
            if (llColorBoxBackground == null) {
                break missingId;
            }

            id = R.id.llColorBoxNumber;
            LinearLayout llColorBoxNumber = ViewBindings.findChildViewById(rootView, id);
            if (llColorBoxNumber == null) {
                break missingId;
            }

            id = R.id.llColorBoxPen;
            LinearLayout llColorBoxPen = ViewBindings.findChildViewById(rootView, id);
            if (llColorBoxPen == null) {
                break missingId;
            }

            id = R.id.llColorBoxPenNumber;
            LinearLayout llColorBoxPenNumber = ViewBindings.findChildViewById(rootView, id);
            if (llColorBoxPenNumber == null) {
                break missingId;
            }

            // Final lookup; passing this check means all 29 required views were found.
            id = R.id.ma_color_notifi_date_tv;
            IranSansRegularTextView maColorNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (maColorNotifiDateTv == null) {
                break missingId;
            }

            // Reached only when every local above is non-null. The cast of rootView to
            // LinearLayout throws ClassCastException if the root passed to bind has another type,
            // even when every child is present.
            return new SettingNotifcatDateBinding((LinearLayout) rootView, BGNumberColorDateRL,
                    ColorPenDateNotificationRL, DisplayDateNotifCheckBox, DisplayDateNotifDetailTv,
                    DisplayDateNotifTv, DisplayDateNotificationRL, KindPenDetailNotifiDateTv,
                    MaNotifactionDateTv, MaPenNotifacTv, MaSizePenDetailNotifiDateTv,
                    MaSizePenNotifiDateTv, SizePenNotifactionDateRL, backgroundNumberColorNotifiTv,
                    backgroundNumberColorNotifie, colorNotifactionBGDateRL, colorNotifiBackgroundDate,
                    colorNotifiBackgroundDateTv, colorPenDateNotifiTv, colorPenDateNotifie,
                    colorPenNumberNotifiTv, colorPenNumberNotificationRL, colorPenNumberNotifie,
                    kindPenNotifactionDateRL, kindPenNotifiDate, llColorBoxBackground, llColorBoxNumber,
                    llColorBoxPen, llColorBoxPenNumber, maColorNotifiDateTv);
        }
        // Turns the numeric id kept in id into its resource name, in the package:type/entry form
        // that Resources.getResourceName produces. The message then names the missing view in a
        // readable form instead of as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding;
        // every field of a returned instance is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
