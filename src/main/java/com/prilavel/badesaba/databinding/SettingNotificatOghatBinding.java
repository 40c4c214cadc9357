/*
 * Wraps an inflated settings layout whose root is a LinearLayout and exposes 34 of its child views
 * as typed public fields, so callers can reach them without their own findViewById calls. The
 * inflate overloads turn the layout resource into a view tree and hand it to bind. bind looks up
 * every child by ID in a fixed order and passes them all to the private constructor in one call. A
 * bound object holds nothing but these final references, which never change after construction. If
 * any required child is absent, bind throws instead of returning a partly filled binding, so every
 * binding that exists has all of its fields set.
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
 * Holds final references to the root LinearLayout and its 34 named children. Instances come only
 * from bind, since the constructor is private, and both inflate overloads also go through bind.
 * Because it implements ViewBinding, code that only knows the interface can still get the root
 * through getRoot.
 */
public final class SettingNotificatOghatBinding implements ViewBinding {
    /**
     * Root of the bound tree: the view passed to bind, cast to LinearLayout. It is kept private
     * and reached through getRoot, so the interface method can return the specific LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first nine fields form three sets of three, for background, divider and pen. Each set is
     * a RelativeLayout field plus two IranSansLightTextView fields, filled from the ids whose
     * names end in _RL, _tv and _view.
     */
    @NonNull
    public final RelativeLayout ColorBackgroundOghatRL;

    @NonNull
    public final IranSansLightTextView ColorBackgroundOghatTv;

    /**
     * Although its name ends in View, this field is declared as IranSansLightTextView, because
     * bind casts the _view id to that type. Text view methods can therefore be called on it
     * without a cast.
     */
    @NonNull
    public final IranSansLightTextView ColorBackgroundOghatView;

    @NonNull
    public final RelativeLayout ColorDividerItemRL;

    @NonNull
    public final IranSansLightTextView ColorDividerItemTv;

    @NonNull
    public final IranSansLightTextView ColorDividerItemView;

    @NonNull
    public final RelativeLayout ColorPenOghatRL;

    @NonNull
    public final IranSansLightTextView ColorPenOghatTv;

    @NonNull
    public final IranSansLightTextView ColorPenOghatView;

    /**
     * The text views from here through ManagePenOghatTv stand alone, with no matching layout
     * field. The Ma and Manage entries are IranSansRegularTextView, and the rest are
     * IranSansLightTextView. If the layout swaps either type under one of these ids, the matching
     * cast in bind fails.
     */
    @NonNull
    public final IranSansLightTextView KindPenDetailNotifiOghatTv;

    @NonNull
    public final IranSansRegularTextView MaColorOghatTv;

    @NonNull
    public final IranSansRegularTextView MaNotifactEventsTv;

    @NonNull
    public final IranSansRegularTextView MaNotifactOghatTv;

    @NonNull
    public final IranSansLightTextView MaSizePenDetailNotifiOghatTv;

    @NonNull
    public final IranSansLightTextView MaSizePenNotifiOghatTv;

    @NonNull
    public final IranSansRegularTextView ManagePenOghatTv;

    /**
     * Despite sharing the RL ending with the RelativeLayout fields, this one is declared as
     * LinearLayout, which matches its cast in bind. Code that treats it as a RelativeLayout will
     * not compile.
     */
    @NonNull
    public final LinearLayout SizePenNotifiOghatRL;

    /**
     * Three sets follow, for AzAsrEsha, Events and Oghat. Each is made of a MaterialCheckBoxLight,
     * a details text view, a second text view and a RelativeLayout, declared in that same order,
     * and the constructor and bind keep that order too.
     */
    @NonNull
    public final MaterialCheckBoxLight displayAzAsrEshaCheckBox;

    @NonNull
    public final IranSansLightTextView displayAzAsrEshaDetailsTv;

    @NonNull
    public final IranSansLightTextView displayAzAsrEshaNotifTv;

    @NonNull
    public final RelativeLayout displayAzAsrEshaNotifictionRL;

    @NonNull
    public final MaterialCheckBoxLight displayEventsNotifiCheckBox;

    @NonNull
    public final IranSansLightTextView displayEventsNotifiDetailsTv;

    @NonNull
    public final IranSansLightTextView displayEventsNotifiTv;

    @NonNull
    public final RelativeLayout displayEventsNotifictionRL;

    @NonNull
    public final MaterialCheckBoxLight displayOghatNotifiCheckBox;

    @NonNull
    public final IranSansLightTextView displayOghatNotifiDetailsTv;

    @NonNull
    public final IranSansLightTextView displayOghatNotifiTv;

    @NonNull
    public final RelativeLayout displayOghatNotifictionRL;

    /**
     * The only field whose name has no type suffix. It is a text view bound from
     * R.id.kind_pen_notifi_oghat, separate from kindPenNotifiOghatRL below, which is a
     * LinearLayout.
     */
    @NonNull
    public final IranSansLightTextView kindPenNotifiOghat;

    @NonNull
    public final LinearLayout kindPenNotifiOghatRL;

    /**
     * The three llColorBox layouts are the last lookups bind performs. If one of them is missing,
     * every earlier id has already been found, and the error names only that box.
     */
    @NonNull
    public final LinearLayout llColorBoxBackground;

    @NonNull
    public final LinearLayout llColorBoxDivider;

    @NonNull
    public final LinearLayout llColorBoxPen;

    private SettingNotificatOghatBinding(@NonNull LinearLayout linearLayout,
                                        @NonNull RelativeLayout relativeLayout,
                                        @NonNull IranSansLightTextView iranSansLightTextView,
                                        @NonNull IranSansLightTextView iranSansLightTextView2,
                                        @NonNull RelativeLayout relativeLayout2,
                                        @NonNull IranSansLightTextView iranSansLightTextView3,
                                        @NonNull IranSansLightTextView iranSansLightTextView4,
                                        @NonNull RelativeLayout relativeLayout3,
                                        @NonNull IranSansLightTextView iranSansLightTextView5,
                                        @NonNull IranSansLightTextView iranSansLightTextView6,
                                        @NonNull IranSansLightTextView iranSansLightTextView7,
                                        @NonNull IranSansRegularTextView iranSansRegularTextView,
                                        @NonNull IranSansRegularTextView iranSansRegularTextView2,
                                        @NonNull IranSansRegularTextView iranSansRegularTextView3,
                                        @NonNull IranSansLightTextView iranSansLightTextView8,
                                        @NonNull IranSansLightTextView iranSansLightTextView9,
                                        @NonNull IranSansRegularTextView iranSansRegularTextView4,
                                        @NonNull LinearLayout linearLayout2,
                                        @NonNull MaterialCheckBoxLight materialCheckBoxLight,
                                        @NonNull IranSansLightTextView iranSansLightTextView10,
                                        @NonNull IranSansLightTextView iranSansLightTextView11,
                                        @NonNull RelativeLayout relativeLayout4,
                                        @NonNull MaterialCheckBoxLight materialCheckBoxLight2,
                                        @NonNull IranSansLightTextView iranSansLightTextView12,
                                        @NonNull IranSansLightTextView iranSansLightTextView13,
                                        @NonNull RelativeLayout relativeLayout5,
                                        @NonNull MaterialCheckBoxLight materialCheckBoxLight3,
                                        @NonNull IranSansLightTextView iranSansLightTextView14,
                                        @NonNull IranSansLightTextView iranSansLightTextView15,
                                        @NonNull RelativeLayout relativeLayout6,
                                        @NonNull IranSansLightTextView iranSansLightTextView16,
                                        @NonNull LinearLayout linearLayout3,
                                        @NonNull LinearLayout linearLayout4,
                                        @NonNull LinearLayout linearLayout5,
                                        @NonNull LinearLayout linearLayout6) {
        // Each assignment copies the next parameter into the next field in declaration order. The
        // first parameter, the root, is the only one stored privately.
        this.rootView = linearLayout;
        this.ColorBackgroundOghatRL = relativeLayout;
        this.ColorBackgroundOghatTv = iranSansLightTextView;
        this.ColorBackgroundOghatView = iranSansLightTextView2;
        this.ColorDividerItemRL = relativeLayout2;
        this.ColorDividerItemTv = iranSansLightTextView3;
        this.ColorDividerItemView = iranSansLightTextView4;
        this.ColorPenOghatRL = relativeLayout3;
        this.ColorPenOghatTv = iranSansLightTextView5;
        this.ColorPenOghatView = iranSansLightTextView6;
        this.KindPenDetailNotifiOghatTv = iranSansLightTextView7;
        this.MaColorOghatTv = iranSansRegularTextView;
        this.MaNotifactEventsTv = iranSansRegularTextView2;
        this.MaNotifactOghatTv = iranSansRegularTextView3;
        this.MaSizePenDetailNotifiOghatTv = iranSansLightTextView8;
        this.MaSizePenNotifiOghatTv = iranSansLightTextView9;
        this.ManagePenOghatTv = iranSansRegularTextView4;
        // The local names in bind are shifted by one from the names here. For example, bind passes
        // its local linearLayout, found under R.id.Size_Pen_notifi_oghat_RL, in the eighteenth
        // slot. That slot is linearLayout2 here, because the root takes the first LinearLayout
        // slot.
        this.SizePenNotifiOghatRL = linearLayout2;
        this.displayAzAsrEshaCheckBox = materialCheckBoxLight;
        this.displayAzAsrEshaDetailsTv = iranSansLightTextView10;
        this.displayAzAsrEshaNotifTv = iranSansLightTextView11;
        this.displayAzAsrEshaNotifictionRL = relativeLayout4;
        this.displayEventsNotifiCheckBox = materialCheckBoxLight2;
        this.displayEventsNotifiDetailsTv = iranSansLightTextView12;
        this.displayEventsNotifiTv = iranSansLightTextView13;
        this.displayEventsNotifictionRL = relativeLayout5;
        this.displayOghatNotifiCheckBox = materialCheckBoxLight3;
        this.displayOghatNotifiDetailsTv = iranSansLightTextView14;
        this.displayOghatNotifiTv = iranSansLightTextView15;
        this.displayOghatNotifictionRL = relativeLayout6;
        this.kindPenNotifiOghat = iranSansLightTextView16;
        this.kindPenNotifiOghatRL = linearLayout3;
        // The same shift applies here. bind's linearLayout3, from R.id.llColorBoxBackground, is
        // the thirty-third argument, arrives as linearLayout4 and lands in llColorBoxBackground.
        this.llColorBoxBackground = linearLayout4;
        this.llColorBoxDivider = linearLayout5;
        this.llColorBoxPen = linearLayout6;
    }

    /**
     * Returns the root stored at construction. For bindings made by inflate, this is the inflated
     * layout itself, not the parent passed in, even when that parent was asked to attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds a binding from a view tree that has already been inflated. view must be the layout's
     * root LinearLayout: it is cast only at the end, so passing another view type fails with
     * ClassCastException after all children have been found. Children are searched for below view
     * with ViewBindings.findChildViewById.
     */
    @NonNull
    public static SettingNotificatOghatBinding bind(@NonNull View view) {
        // i always holds the id about to be looked up, because it is set before each lookup. When
        // a lookup returns null and control drops out of the nested ifs, i therefore names exactly
        // the child that was missing. This first assignment gives the error path a value even if
        // the very first lookup fails.
        int i = R.id.Color_background_oghat_RL;
        // Each found view is cast to its field's declared type. If the id exists but belongs to a
        // view of another class, the cast throws ClassCastException instead of the missing-view
        // error below.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.Color_background_oghat_RL);
        // There are 34 lookups in a fixed order, and each one nests inside the previous success,
        // so only the first missing id is reported even if several are absent. Example: if only
        // R.id.Color_Divider_Item_tv is missing, the first four lookups succeed, i is set to that
        // id, findChildViewById returns null, and all remaining lookups are skipped.
        if (relativeLayout != null) {
            i = R.id.Color_background_oghat_tv;
            IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_background_oghat_tv);
            if (iranSansLightTextView != null) {
                i = R.id.Color_background_oghat_view;
                IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_background_oghat_view);
                if (iranSansLightTextView2 != null) {
                    i = R.id.Color_Divider_Item_RL;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.Color_Divider_Item_RL);
                    if (relativeLayout2 != null) {
                        i = R.id.Color_Divider_Item_tv;
                        IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_Divider_Item_tv);
                        if (iranSansLightTextView3 != null) {
                            i = R.id.Color_Divider_Item_view;
                            IranSansLightTextView iranSansLightTextView4 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_Divider_Item_view);
                            if (iranSansLightTextView4 != null) {
                                i = R.id.Color_Pen_oghat_RL;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.Color_Pen_oghat_RL);
                                if (relativeLayout3 != null) {
                                    i = R.id.Color_Pen_oghat_tv;
                                    IranSansLightTextView iranSansLightTextView5 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_Pen_oghat_tv);
                                    if (iranSansLightTextView5 != null) {
                                        i = R.id.Color_Pen_oghat_view;
                                        IranSansLightTextView iranSansLightTextView6 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Color_Pen_oghat_view);
                                        if (iranSansLightTextView6 != null) {
                                            i = R.id.Kind_Pen_Detail_notifi_oghat_tv;
                                            IranSansLightTextView iranSansLightTextView7 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Kind_Pen_Detail_notifi_oghat_tv);
                                            if (iranSansLightTextView7 != null) {
                                                i = R.id.Ma_Color_Oghat_tv;
                                                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.Ma_Color_Oghat_tv);
                                                if (iranSansRegularTextView != null) {
                                                    i = R.id.Ma_notifact_Events_tv;
                                                    IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.Ma_notifact_Events_tv);
                                                    if (iranSansRegularTextView2 != null) {
                                                        i = R.id.Ma_notifact_Oghat_tv;
                                                        IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.Ma_notifact_Oghat_tv);
                                                        if (iranSansRegularTextView3 != null) {
                                                            i = R.id.Ma_Size_Pen_Detail_notifi_oghat_tv;
                                                            IranSansLightTextView iranSansLightTextView8 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Ma_Size_Pen_Detail_notifi_oghat_tv);
                                                            if (iranSansLightTextView8 != null) {
                                                                i = R.id.Ma_Size_Pen_notifi_oghat_tv;
                                                                IranSansLightTextView iranSansLightTextView9 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.Ma_Size_Pen_notifi_oghat_tv);
                                                                if (iranSansLightTextView9 != null) {
                                                                    i = R.id.Manage_Pen_Oghat_tv;
                                                                    IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.Manage_Pen_Oghat_tv);
                                                                    if (iranSansRegularTextView4 != null) {
                                                                        i = R.id.Size_Pen_notifi_oghat_RL;
                                                                        // The id name ends in RL, but the result is cast to
                                                                        // LinearLayout, matching the SizePenNotifiOghatRL
                                                                        // field. The layout must therefore declare a
                                                                        // LinearLayout under this id.
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.Size_Pen_notifi_oghat_RL);
                                                                        if (linearLayout != null) {
                                                                            // From here the three checkbox sets are looked up in
                                                                            // field order, checkbox first and RelativeLayout
                                                                            // last. If a whole set is absent, the error reports
                                                                            // its checkbox id.
                                                                            i = R.id.display_az_Asr_Esha_checkBox;
                                                                            MaterialCheckBoxLight materialCheckBoxLight = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.display_az_Asr_Esha_checkBox);
                                                                            if (materialCheckBoxLight != null) {
                                                                                i = R.id.display_az_Asr_Esha_Details_tv;
                                                                                IranSansLightTextView iranSansLightTextView10 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_az_Asr_Esha_Details_tv);
                                                                                if (iranSansLightTextView10 != null) {
                                                                                    i = R.id.display_az_Asr_Esha_notif_tv;
                                                                                    IranSansLightTextView iranSansLightTextView11 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_az_Asr_Esha_notif_tv);
                                                                                    if (iranSansLightTextView11 != null) {
                                                                                        i = R.id.display_az_Asr_Esha_notifiction_RL;
                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.display_az_Asr_Esha_notifiction_RL);
                                                                                        if (relativeLayout4 != null) {
                                                                                            i = R.id.display_Events_notifi_checkBox;
                                                                                            MaterialCheckBoxLight materialCheckBoxLight2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.display_Events_notifi_checkBox);
                                                                                            if (materialCheckBoxLight2 != null) {
                                                                                                i = R.id.display_Events_notifi_details_tv;
                                                                                                IranSansLightTextView iranSansLightTextView12 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_Events_notifi_details_tv);
                                                                                                if (iranSansLightTextView12 != null) {
                                                                                                    i = R.id.display_Events_notifi_tv;
                                                                                                    IranSansLightTextView iranSansLightTextView13 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_Events_notifi_tv);
                                                                                                    if (iranSansLightTextView13 != null) {
                                                                                                        i = R.id.display_Events_notifiction_RL;
                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.display_Events_notifiction_RL);
                                                                                                        if (relativeLayout5 != null) {
                                                                                                            i = R.id.display_oghat_notifi_checkBox;
                                                                                                            MaterialCheckBoxLight materialCheckBoxLight3 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.display_oghat_notifi_checkBox);
                                                                                                            if (materialCheckBoxLight3 != null) {
                                                                                                                i = R.id.display_oghat_notifi_details_tv;
                                                                                                                IranSansLightTextView iranSansLightTextView14 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_oghat_notifi_details_tv);
                                                                                                                if (iranSansLightTextView14 != null) {
                                                                                                                    i = R.id.display_oghat_notifi_tv;
                                                                                                                    IranSansLightTextView iranSansLightTextView15 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.display_oghat_notifi_tv);
                                                                                                                    if (iranSansLightTextView15 != null) {
                                                                                                                        i = R.id.display_oghat_notifiction_RL;
                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.display_oghat_notifiction_RL);
                                                                                                                        if (relativeLayout6 != null) {
                                                                                                                            i = R.id.kind_pen_notifi_oghat;
                                                                                                                            IranSansLightTextView iranSansLightTextView16 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.kind_pen_notifi_oghat);
                                                                                                                            if (iranSansLightTextView16 != null) {
                                                                                                                                i = R.id.kind_pen_notifi_oghat_RL;
                                                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kind_pen_notifi_oghat_RL);
                                                                                                                                if (linearLayout2 != null) {
                                                                                                                                    // The three color box layouts come last. Reaching
                                                                                                                                    // this point means all 31 earlier children were
                                                                                                                                    // found.
                                                                                                                                    i = R.id.llColorBoxBackground;
                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llColorBoxBackground);
                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                        i = R.id.llColorBoxDivider;
                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llColorBoxDivider);
                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                            i = R.id.llColorBoxPen;
                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llColorBoxPen);
                                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                                // Reached only when all 34 lookups succeeded. The
                                                                                                                                                // root is view itself, cast to LinearLayout. The
                                                                                                                                                // remaining arguments are passed in lookup order,
                                                                                                                                                // which equals the constructor's parameter order.
                                                                                                                                                return new SettingNotificatOghatBinding((LinearLayout) view, relativeLayout, iranSansLightTextView, iranSansLightTextView2, relativeLayout2, iranSansLightTextView3, iranSansLightTextView4, relativeLayout3, iranSansLightTextView5, iranSansLightTextView6, iranSansLightTextView7, iranSansRegularTextView, iranSansRegularTextView2, iranSansRegularTextView3, iranSansLightTextView8, iranSansLightTextView9, iranSansRegularTextView4, linearLayout, materialCheckBoxLight, iranSansLightTextView10, iranSansLightTextView11, relativeLayout4, materialCheckBoxLight2, iranSansLightTextView12, iranSansLightTextView13, relativeLayout5, materialCheckBoxLight3, iranSansLightTextView14, iranSansLightTextView15, relativeLayout6, iranSansLightTextView16, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, since every successful path returns inside
        // the nested ifs. getResourceName turns the numeric id in i into its full
        // package:type/entry name for the message. Throwing NullPointerException here, instead of
        // returning null, means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience form for a layout with no parent. It inflates with no parent to supply layout
     * params and never attaches, so the caller must add getRoot to a container or set it as
     * content.
     */
    @NonNull
    public static SettingNotificatOghatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent together with false keeps the three-argument overload away from
        // its addView step.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When viewGroup is given, it supplies the layout params for the inflated root, and z decides
     * whether the root is then added to viewGroup. z may only be true when viewGroup is non-null,
     * since the attach step calls addView on it.
     */
    @NonNull
    public static SettingNotificatOghatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true. Inflating with true would return
        // the parent instead of the layout root, and bind needs the root LinearLayout both to find
        // its children and to cast it.
        View inflate = layoutInflater.inflate(R.layout.setting_notificat_oghat, viewGroup, false);
        // Attaching happens after inflation, through addView. addView appends the root as the last
        // child of viewGroup, using the layout params set during inflation.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach. If a child is missing, bind throws only after the root has
        // already been added to viewGroup when z is true.
        return bind(inflate);
    }
}
