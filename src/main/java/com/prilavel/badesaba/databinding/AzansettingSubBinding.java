/*
 * Binds the views of the azansetting_sub layout, a LinearLayout-rooted settings panel, to typed
 * final fields so callers need no lookups of their own. bind is the one place where fields are
 * resolved. It walks the required IDs in a fixed order and keeps the current ID in a local, so a
 * failure can report which child is missing. Only when every lookup succeeds does it call the
 * private constructor. Both inflate overloads inflate the layout detached and pass the result to
 * bind. In the same pass, the nested vol_ll layout is wrapped in its own IconVolumeLayerBinding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class AzansettingSubBinding implements ViewBinding {

    /**
     * Resolved from R.id.azan_pl_iv and, like every public field here, assigned once in the
     * constructor and non-null once bind returns.
     */
    @NonNull
    public final FontIconTextView azanPlIv;

    /**
     * FrameLayout found under R.id.azansetting_sub_fl_parent_appointment_moazen; the cast in bind
     * throws ClassCastException if the layout declares a different type for that ID.
     */
    @NonNull
    public final FrameLayout azansettingSubFlParentAppointmentMoazen;

    /**
     * FrameLayout for R.id.azansetting_sub_fl_parent_appointment_volume, checked right after the
     * moazen frame.
     */
    @NonNull
    public final FrameLayout azansettingSubFlParentAppointmentVolume;

    /**
     * The three separators are typed as plain View, so bind makes no cast for them and accepts any
     * view type under these IDs.
     */
    @NonNull
    public final View azansettingSubViewFirstSeparator;

    /**
     * Bound from R.id.azansetting_sub_view_second_separator, checked between the first and third
     * separators.
     */
    @NonNull
    public final View azansettingSubViewSecondSeparator;

    /**
     * Bound from R.id.azansetting_sub_view_third_separator, the last separator checked before the
     * duration text.
     */
    @NonNull
    public final View azansettingSubViewThirdSeparator;

    /**
     * IranSansLightTextView, a text view type from the project's custom widget package, bound from
     * R.id.duration_azan_tv.
     */
    @NonNull
    public final IranSansLightTextView durationAzanTv;

    /**
     * LinearLayout from R.id.ll_alarm, looked up after the duration text and before moazen_tv.
     */
    @NonNull
    public final LinearLayout llAlarm;

    /**
     * Text view for R.id.moazen_tv, the last child lookup made before bind casts the root.
     */
    @NonNull
    public final IranSansLightTextView moazenTv;

    /**
     * Root of the inflated layout, returned by getRoot; kept private so callers reach it through
     * the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID: bind passes the same cast root here as for rootView, so this field and
     * getRoot() are one object.
     */
    @NonNull
    public final LinearLayout simolesettingLlAzansettingSub;

    /**
     * The view under R.id.simolesetting_ll_screenonsetting is cast to RelativeLayout, so the
     * layout must declare that type or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout simolesettingLlScreenonsetting;

    /**
     * RelativeLayout under R.id.simolesetting_ll_silentsetting, checked right after the screen-on
     * row.
     */
    @NonNull
    public final RelativeLayout simolesettingLlSilentsetting;

    /**
     * The azan, screen and silent text views share the IranSansLightTextView type; each one is a
     * separate required lookup in bind.
     */
    @NonNull
    public final IranSansLightTextView simolesettingTvAzan;

    /**
     * Bound from R.id.simolesetting_tv_screensetting, checked after simolesetting_tv_azan.
     */
    @NonNull
    public final IranSansLightTextView simolesettingTvScreensetting;

    /**
     * Bound from R.id.simolesetting_tv_silentsetting, the last of the simolesetting IDs looked up.
     */
    @NonNull
    public final IranSansLightTextView simolesettingTvSilentsetting;

    /**
     * MaterialCheckBoxLight, a checkbox from the project's widget package, bound from
     * R.id.simplesetting_ch_screen.
     */
    @NonNull
    public final MaterialCheckBoxLight simplesettingChScreen;

    /**
     * SwitchMaterial from R.id.simplesetting_ch_SetAzanforall; resource IDs are case-sensitive, so
     * the mixed casing here and in setPopupPrayTime must match the layout exactly.
     */
    @NonNull
    public final SwitchMaterial simplesettingChSetAzanforall;

    /**
     * Second SwitchMaterial, bound from R.id.simplesetting_ch_setPopupPrayTime.
     */
    @NonNull
    public final SwitchMaterial simplesettingChSetPopupPrayTime;

    /**
     * A checkbox rather than a switch, bound from R.id.simplesetting_ch_SetVolumeforall; a type
     * change in the layout must be mirrored here and in the cast in bind.
     */
    @NonNull
    public final MaterialCheckBoxLight simplesettingChSetVolumeforall;

    /**
     * Checkbox for R.id.simplesetting_ch_silent, the last checkable control looked up.
     */
    @NonNull
    public final MaterialCheckBoxLight simplesettingChSilent;

    /**
     * Typed as LinearLayout, while the similarly named simplesettingLlSutsetazanforall is a
     * RelativeLayout; each cast follows the type the layout declares for its ID.
     */
    @NonNull
    public final LinearLayout simplesettingLlSutsetVolumeforall;

    /**
     * RelativeLayout under R.id.simplesetting_ll_sutsetazanforall, looked up after the volume
     * container.
     */
    @NonNull
    public final RelativeLayout simplesettingLlSutsetazanforall;

    /**
     * Three RelativeLayout rows bound from the simplesetting_rl IDs, looked up in the order azan,
     * popup, volume.
     */
    @NonNull
    public final RelativeLayout simplesettingRlSetAzanforall;

    @NonNull
    public final RelativeLayout simplesettingRlSetPopupPrayTime;

    @NonNull
    public final RelativeLayout simplesettingRlSetVolumeforall;

    /**
     * Text views for the same three rows, looked up in the same azan, popup, volume order after
     * the rows themselves.
     */
    @NonNull
    public final IranSansLightTextView simplesettingTvSetAzanforall;

    /**
     * Bound from R.id.simplesetting_tv_setPopupPrayTime, whose lowercase set differs from its two
     * neighbours and must match the layout as written.
     */
    @NonNull
    public final IranSansLightTextView simplesettingTvSetPopupPrayTime;

    /**
     * Bound from R.id.simplesetting_tv_SetVolumeforall, the last text view looked up.
     */
    @NonNull
    public final IranSansLightTextView simplesettingTvSetVolumeforall;

    /**
     * Plain View for R.id.simplesetting_view_disable_azan, so no cast is made and any view type is
     * accepted.
     */
    @NonNull
    public final View simplesettingViewDisableAzan;

    /**
     * Plain View for R.id.simplesetting_view_disable_volume, the last plain view looked up before
     * vol_ll.
     */
    @NonNull
    public final View simplesettingViewDisableVolume;

    /**
     * A binding object rather than a view: bind finds the root of the nested layout under
     * R.id.vol_ll and passes it to IconVolumeLayerBinding.bind, so its children are reached
     * through this field.
     */
    @NonNull
    public final IconVolumeLayerBinding volLl;

    /**
     * SeekBar from R.id.volumesetting_volum_seek_bar, the final lookup; the instance is
     * constructed only after it succeeds.
     */
    @NonNull
    public final SeekBar volumesettingVolumSeekBar;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null; the
     * parameter order must match the order in which bind passes values, including the root given
     * twice.
     */
    private AzansettingSubBinding(@NonNull LinearLayout rootView, @NonNull FontIconTextView azanPlIv, @NonNull FrameLayout azansettingSubFlParentAppointmentMoazen, @NonNull FrameLayout azansettingSubFlParentAppointmentVolume, @NonNull View azansettingSubViewFirstSeparator, @NonNull View azansettingSubViewSecondSeparator, @NonNull View azansettingSubViewThirdSeparator, @NonNull IranSansLightTextView durationAzanTv, @NonNull LinearLayout llAlarm, @NonNull IranSansLightTextView moazenTv, @NonNull LinearLayout simolesettingLlAzansettingSub, @NonNull RelativeLayout simolesettingLlScreenonsetting, @NonNull RelativeLayout simolesettingLlSilentsetting, @NonNull IranSansLightTextView simolesettingTvAzan, @NonNull IranSansLightTextView simolesettingTvScreensetting, @NonNull IranSansLightTextView simolesettingTvSilentsetting, @NonNull MaterialCheckBoxLight simplesettingChScreen, @NonNull SwitchMaterial simplesettingChSetAzanforall, @NonNull SwitchMaterial simplesettingChSetPopupPrayTime, @NonNull MaterialCheckBoxLight simplesettingChSetVolumeforall, @NonNull MaterialCheckBoxLight simplesettingChSilent, @NonNull LinearLayout simplesettingLlSutsetVolumeforall, @NonNull RelativeLayout simplesettingLlSutsetazanforall, @NonNull RelativeLayout simplesettingRlSetAzanforall, @NonNull RelativeLayout simplesettingRlSetPopupPrayTime, @NonNull RelativeLayout simplesettingRlSetVolumeforall, @NonNull IranSansLightTextView simplesettingTvSetAzanforall, @NonNull IranSansLightTextView simplesettingTvSetPopupPrayTime, @NonNull IranSansLightTextView simplesettingTvSetVolumeforall, @NonNull View simplesettingViewDisableAzan, @NonNull View simplesettingViewDisableVolume, @NonNull IconVolumeLayerBinding volLl, @NonNull SeekBar volumesettingVolumSeekBar) {
        this.rootView = rootView;
        this.azanPlIv = azanPlIv;
        this.azansettingSubFlParentAppointmentMoazen = azansettingSubFlParentAppointmentMoazen;
        this.azansettingSubFlParentAppointmentVolume = azansettingSubFlParentAppointmentVolume;
        this.azansettingSubViewFirstSeparator = azansettingSubViewFirstSeparator;
        this.azansettingSubViewSecondSeparator = azansettingSubViewSecondSeparator;
        this.azansettingSubViewThirdSeparator = azansettingSubViewThirdSeparator;
        this.durationAzanTv = durationAzanTv;
        this.llAlarm = llAlarm;
        this.moazenTv = moazenTv;
        this.simolesettingLlAzansettingSub = simolesettingLlAzansettingSub;
        this.simolesettingLlScreenonsetting = simolesettingLlScreenonsetting;
        this.simolesettingLlSilentsetting = simolesettingLlSilentsetting;
        this.simolesettingTvAzan = simolesettingTvAzan;
        this.simolesettingTvScreensetting = simolesettingTvScreensetting;
        this.simolesettingTvSilentsetting = simolesettingTvSilentsetting;
        this.simplesettingChScreen = simplesettingChScreen;
        this.simplesettingChSetAzanforall = simplesettingChSetAzanforall;
        this.simplesettingChSetPopupPrayTime = simplesettingChSetPopupPrayTime;
        this.simplesettingChSetVolumeforall = simplesettingChSetVolumeforall;
        this.simplesettingChSilent = simplesettingChSilent;
        this.simplesettingLlSutsetVolumeforall = simplesettingLlSutsetVolumeforall;
        this.simplesettingLlSutsetazanforall = simplesettingLlSutsetazanforall;
        this.simplesettingRlSetAzanforall = simplesettingRlSetAzanforall;
        this.simplesettingRlSetPopupPrayTime = simplesettingRlSetPopupPrayTime;
        this.simplesettingRlSetVolumeforall = simplesettingRlSetVolumeforall;
        this.simplesettingTvSetAzanforall = simplesettingTvSetAzanforall;
        this.simplesettingTvSetPopupPrayTime = simplesettingTvSetPopupPrayTime;
        this.simplesettingTvSetVolumeforall = simplesettingTvSetVolumeforall;
        this.simplesettingViewDisableAzan = simplesettingViewDisableAzan;
        this.simplesettingViewDisableVolume = simplesettingViewDisableVolume;
        this.volLl = volLl;
        this.volumesettingVolumSeekBar = volumesettingVolumSeekBar;
    }

    /**
     * Resolves each required child of view in a fixed order and throws NullPointerException naming
     * the first missing ID; view must be the root of an azansetting_sub layout.
     */
    @NonNull
    public static AzansettingSubBinding bind(@NonNull View view) {
        // i is reassigned to each ID just before its lookup, so when a check fails, control falls
        // out of the nesting with i still naming the missing view; if duration_azan_tv is absent,
        // i equals R.id.duration_azan_tv at the throw.
        int i = R.id.azan_pl_iv;
        // ViewBindings.findChildViewById searches the descendants of view and returns null when no
        // child has the ID, which is what each null check below tests.
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.azan_pl_iv);
        if (fontIconTextView != null) {
            i = R.id.azansetting_sub_fl_parent_appointment_moazen;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.azansetting_sub_fl_parent_appointment_moazen);
            if (frameLayout != null) {
                i = R.id.azansetting_sub_fl_parent_appointment_volume;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.azansetting_sub_fl_parent_appointment_volume);
                if (frameLayout2 != null) {
                    i = R.id.azansetting_sub_view_first_separator;
                    View firstSeparator = ViewBindings.findChildViewById(view, R.id.azansetting_sub_view_first_separator);
                    if (firstSeparator != null) {
                        i = R.id.azansetting_sub_view_second_separator;
                        View secondSeparator = ViewBindings.findChildViewById(view, R.id.azansetting_sub_view_second_separator);
                        if (secondSeparator != null) {
                            i = R.id.azansetting_sub_view_third_separator;
                            View thirdSeparator = ViewBindings.findChildViewById(view, R.id.azansetting_sub_view_third_separator);
                            if (thirdSeparator != null) {
                                i = R.id.duration_azan_tv;
                                IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.duration_azan_tv);
                                if (iranSansLightTextView != null) {
                                    i = R.id.ll_alarm;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_alarm);
                                    if (linearLayout != null) {
                                        i = R.id.moazen_tv;
                                        IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.moazen_tv);
                                        if (iranSansLightTextView2 != null) {
                                            // The root needs no lookup and no null check; if the
                                            // top element is not a LinearLayout, this cast throws
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            LinearLayout linearLayout2 = (LinearLayout) view;
                                            i = R.id.simolesetting_ll_screenonsetting;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simolesetting_ll_screenonsetting);
                                            if (relativeLayout != null) {
                                                i = R.id.simolesetting_ll_silentsetting;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simolesetting_ll_silentsetting);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.simolesetting_tv_azan;
                                                    IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simolesetting_tv_azan);
                                                    if (iranSansLightTextView3 != null) {
                                                        i = R.id.simolesetting_tv_screensetting;
                                                        IranSansLightTextView iranSansLightTextView4 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simolesetting_tv_screensetting);
                                                        if (iranSansLightTextView4 != null) {
                                                            i = R.id.simolesetting_tv_silentsetting;
                                                            IranSansLightTextView iranSansLightTextView5 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simolesetting_tv_silentsetting);
                                                            if (iranSansLightTextView5 != null) {
                                                                i = R.id.simplesetting_ch_screen;
                                                                MaterialCheckBoxLight materialCheckBoxLight = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.simplesetting_ch_screen);
                                                                if (materialCheckBoxLight != null) {
                                                                    i = R.id.simplesetting_ch_SetAzanforall;
                                                                    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.simplesetting_ch_SetAzanforall);
                                                                    if (switchMaterial != null) {
                                                                        i = R.id.simplesetting_ch_setPopupPrayTime;
                                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.simplesetting_ch_setPopupPrayTime);
                                                                        if (switchMaterial2 != null) {
                                                                            i = R.id.simplesetting_ch_SetVolumeforall;
                                                                            MaterialCheckBoxLight materialCheckBoxLight2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.simplesetting_ch_SetVolumeforall);
                                                                            if (materialCheckBoxLight2 != null) {
                                                                                i = R.id.simplesetting_ch_silent;
                                                                                MaterialCheckBoxLight materialCheckBoxLight3 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(view, R.id.simplesetting_ch_silent);
                                                                                if (materialCheckBoxLight3 != null) {
                                                                                    i = R.id.simplesetting_ll_sutsetVolumeforall;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.simplesetting_ll_sutsetVolumeforall);
                                                                                    if (linearLayout3 != null) {
                                                                                        i = R.id.simplesetting_ll_sutsetazanforall;
                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simplesetting_ll_sutsetazanforall);
                                                                                        if (relativeLayout3 != null) {
                                                                                            i = R.id.simplesetting_rl_SetAzanforall;
                                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simplesetting_rl_SetAzanforall);
                                                                                            if (relativeLayout4 != null) {
                                                                                                i = R.id.simplesetting_rl_setPopupPrayTime;
                                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simplesetting_rl_setPopupPrayTime);
                                                                                                if (relativeLayout5 != null) {
                                                                                                    i = R.id.simplesetting_rl_SetVolumeforall;
                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.simplesetting_rl_SetVolumeforall);
                                                                                                    if (relativeLayout6 != null) {
                                                                                                        i = R.id.simplesetting_tv_SetAzanforall;
                                                                                                        IranSansLightTextView iranSansLightTextView6 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simplesetting_tv_SetAzanforall);
                                                                                                        if (iranSansLightTextView6 != null) {
                                                                                                            i = R.id.simplesetting_tv_setPopupPrayTime;
                                                                                                            IranSansLightTextView iranSansLightTextView7 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simplesetting_tv_setPopupPrayTime);
                                                                                                            if (iranSansLightTextView7 != null) {
                                                                                                                i = R.id.simplesetting_tv_SetVolumeforall;
                                                                                                                IranSansLightTextView iranSansLightTextView8 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.simplesetting_tv_SetVolumeforall);
                                                                                                                if (iranSansLightTextView8 != null) {
                                                                                                                    i = R.id.simplesetting_view_disable_azan;
                                                                                                                    View disableAzanView = ViewBindings.findChildViewById(view, R.id.simplesetting_view_disable_azan);
                                                                                                                    if (disableAzanView != null) {
                                                                                                                        i = R.id.simplesetting_view_disable_volume;
                                                                                                                        View disableVolumeView = ViewBindings.findChildViewById(view, R.id.simplesetting_view_disable_volume);
                                                                                                                        if (disableVolumeView != null) {
                                                                                                                            i = R.id.vol_ll;
                                                                                                                            View volumeLayerView = ViewBindings.findChildViewById(view, R.id.vol_ll);
                                                                                                                            if (volumeLayerView != null) {
                                                                                                                                // The included layout is wrapped only after its root
                                                                                                                                // is found, so this call never receives null; any
                                                                                                                                // exception from IconVolumeLayerBinding.bind
                                                                                                                                // propagates out of this method directly.
                                                                                                                                IconVolumeLayerBinding volumeLayerBinding = IconVolumeLayerBinding.bind(volumeLayerView);
                                                                                                                                i = R.id.volumesetting_volum_seek_bar;
                                                                                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.volumesetting_volum_seek_bar);
                                                                                                                                if (seekBar != null) {
                                                                                                                                    // linearLayout2 appears twice because the root fills
                                                                                                                                    // both rootView and simolesettingLlAzansettingSub.
                                                                                                                                    return new AzansettingSubBinding(linearLayout2, fontIconTextView, frameLayout, frameLayout2, firstSeparator, secondSeparator, thirdSeparator, iranSansLightTextView, linearLayout, iranSansLightTextView2, linearLayout2, relativeLayout, relativeLayout2, iranSansLightTextView3, iranSansLightTextView4, iranSansLightTextView5, materialCheckBoxLight, switchMaterial, switchMaterial2, materialCheckBoxLight2, materialCheckBoxLight3, linearLayout3, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, iranSansLightTextView6, iranSansLightTextView7, iranSansLightTextView8, disableAzanView, disableVolumeView, volumeLayerBinding, seekBar);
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
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the returned root in
     * a hierarchy.
     */
    @NonNull
    public static AzansettingSubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AzansettingSubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed so the root's layout params are built for that parent, while
        // attachToRoot stays false; attaching is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.azansetting_sub, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout held by simolesettingLlAzansettingSub.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
