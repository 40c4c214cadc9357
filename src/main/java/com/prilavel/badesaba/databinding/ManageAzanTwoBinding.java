/*
 * Binds the views of the manage_azan_two layout to typed final fields, so callers reach them
 * without their own findViewById calls and casts. Either inflate overload inflates
 * R.layout.manage_azan_two and passes the resulting root to bind. bind looks up 41 child views by
 * id in a fixed order, casts each one to its declared type, and hands them, together with the
 * root, to the private constructor. A binding can only be obtained through inflate or bind, and
 * bind fails with a NullPointerException naming the first id it cannot find. getRoot returns the
 * LinearLayout that bind received, which is also exposed as manageAzanTwoLlRoot.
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

/**
 * Holds one public final reference per bound view: 22 IranSansLightTextView, 10 LinearLayout, 5
 * RelativeLayout and 5 MaterialCheckBoxLight fields, plus the private root. All are assigned once
 * in the constructor and never reassigned.
 */
public final class ManageAzanTwoBinding implements ViewBinding {
    /**
     * Bound from R.id.Along_Geography_RL and typed LinearLayout despite the RL suffix, so
     * assigning it to a RelativeLayout variable will not compile. It is the first lookup bind()
     * attempts.
     */
    @NonNull
    public final LinearLayout AlongGeographyRL;
    /**
     * Bound from R.id.Bright_Screen_checkBox. The layout must declare that id on a
     * MaterialCheckBoxLight or a subclass, otherwise the cast in bind() throws ClassCastException.
     */
    @NonNull
    public final MaterialCheckBoxLight BrightScreenCheckBox;
    /**
     * Bound from R.id.Bright_Screen_RL and typed RelativeLayout. It is one of the five
     * RelativeLayout fields, together with IncreasedVolumeRL, PlaySilentRL, autoCloseScreenRL and
     * fullScreenRL.
     */
    @NonNull
    public final RelativeLayout BrightScreenRL;
    /**
     * Text view bound from R.id.Brightness_Title_tv, which is found right after Bright_Screen_RL
     * in the lookup chain.
     */
    @NonNull
    public final IranSansLightTextView BrightnessTitleTv;
    /**
     * Bound from R.id.Calculation_Kind_RL and typed LinearLayout even though its name ends in RL.
     */
    @NonNull
    public final LinearLayout CalculationKindRL;
    /**
     * Bound from R.id.Calculation_Kind_Time_Asr_RL. Like CalculationKindRL, it is a LinearLayout
     * despite the suffix.
     */
    @NonNull
    public final LinearLayout CalculationKindTimeAsrRL;
    /**
     * Text view bound from R.id.Difine_Kind_Calculat_Az_Title_tv. The field name keeps the same
     * spelling as the id it was taken from.
     */
    @NonNull
    public final IranSansLightTextView DifineKindCalculatAzTitleTv;
    /**
     * Checkbox bound from R.id.Increased_Volume_checkBox. Its cast requires the view to be a
     * MaterialCheckBoxLight.
     */
    @NonNull
    public final MaterialCheckBoxLight IncreasedVolumeCheckBox;
    /**
     * Bound from R.id.Increased_Volume_RL and typed RelativeLayout.
     */
    @NonNull
    public final RelativeLayout IncreasedVolumeRL;
    /**
     * Text view bound from R.id.Increased_Volume_Title_tv.
     */
    @NonNull
    public final IranSansLightTextView IncreasedVolumeTitleTv;
    /**
     * Text view bound from R.id.Ma_Along_Geography_Details_tv. It is the first of the Ma-prefixed
     * views, which bind() looks up in the order they are declared here.
     */
    @NonNull
    public final IranSansLightTextView MaAlongGeographyDetailsTv;
    /**
     * Text view bound from R.id.Ma_Along_Geography_tv.
     */
    @NonNull
    public final IranSansLightTextView MaAlongGeographyTv;
    /**
     * Text view bound from R.id.Ma_autoClose_Screen_Details_tv. The id keeps the lower-case
     * "autoClose" that the camel-cased field name drops.
     */
    @NonNull
    public final IranSansLightTextView MaAutoCloseScreenDetailsTv;
    /**
     * Text view bound from R.id.Ma_autoClose_Screen_tv.
     */
    @NonNull
    public final IranSansLightTextView MaAutoCloseScreenTv;
    /**
     * Text view bound from R.id.Ma_Bright_Screen_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView MaBrightScreenDetailsTv;
    /**
     * Text view bound from R.id.Ma_Bright_Screen_tv.
     */
    @NonNull
    public final IranSansLightTextView MaBrightScreenTv;
    /**
     * Text view bound from R.id.Ma_Calculat_Kind_Nimeh_Details_tv. Note that its id and name
     * differ in form from the neighbouring MaCalculationKind fields.
     */
    @NonNull
    public final IranSansLightTextView MaCalculatKindNimehDetailsTv;
    /**
     * Text view bound from R.id.Ma_Calculation_Kind_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView MaCalculationKindDetailsTv;
    /**
     * Text view bound from R.id.Ma_Calculation_Kind_NimehShab_tv.
     */
    @NonNull
    public final IranSansLightTextView MaCalculationKindNimehShabTv;
    /**
     * Text view bound from R.id.Ma_Calculation_Kind_Time_Asr_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView MaCalculationKindTimeAsrDetailsTv;
    /**
     * Text view bound from R.id.Ma_Calculation_Kind_Time_Asr_tv.
     */
    @NonNull
    public final IranSansLightTextView MaCalculationKindTimeAsrTv;
    /**
     * Text view bound from R.id.Ma_Calculation_Kind_tv. It is looked up after the other
     * Ma_Calculation ids, not before them.
     */
    @NonNull
    public final IranSansLightTextView MaCalculationKindTv;
    /**
     * Text view bound from R.id.Ma_Increased_Volume_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView MaIncreasedVolumeDetailsTv;
    /**
     * Text view bound from R.id.Ma_Increased_Volume_tv.
     */
    @NonNull
    public final IranSansLightTextView MaIncreasedVolumeTv;
    /**
     * Checkbox bound from R.id.Ma_Play_Silent_checkBox. It is the only checkbox whose name carries
     * the Ma prefix.
     */
    @NonNull
    public final MaterialCheckBoxLight MaPlaySilentCheckBox;
    /**
     * Text view bound from R.id.Ma_Play_Silent_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView MaPlaySilentDetailsTv;
    /**
     * Text view bound from R.id.Ma_Play_Silent_tv.
     */
    @NonNull
    public final IranSansLightTextView MaPlaySilentTv;
    /**
     * Bound from R.id.NimehShab_RL and typed LinearLayout, not RelativeLayout.
     */
    @NonNull
    public final LinearLayout NimehShabRL;
    /**
     * Bound from R.id.Play_Silent_RL and typed RelativeLayout.
     */
    @NonNull
    public final RelativeLayout PlaySilentRL;
    /**
     * Checkbox bound from R.id.autoClose_Screen_checkBox.
     */
    @NonNull
    public final MaterialCheckBoxLight autoCloseScreenCheckBox;
    /**
     * Bound from R.id.autoClose_Screen_RL and typed RelativeLayout.
     */
    @NonNull
    public final RelativeLayout autoCloseScreenRL;
    /**
     * Text view bound from R.id.autoClose_Title_tv.
     */
    @NonNull
    public final IranSansLightTextView autoCloseTitleTv;
    /**
     * Checkbox bound from R.id.fullScreen_checkBox. It is the last of the five
     * MaterialCheckBoxLight lookups.
     */
    @NonNull
    public final MaterialCheckBoxLight fullScreenCheckBox;
    /**
     * Text view bound from R.id.fullScreen_Details_tv.
     */
    @NonNull
    public final IranSansLightTextView fullScreenDetailsTv;
    /**
     * Bound from R.id.fullScreen_RL and typed RelativeLayout.
     */
    @NonNull
    public final RelativeLayout fullScreenRL;
    /**
     * Text view bound from R.id.fullScreen_tv.
     */
    @NonNull
    public final IranSansLightTextView fullScreenTv;
    /**
     * LinearLayout bound from R.id.manage_azan_two_ll_parent_fullScreen. It is the first of five
     * manage_azan_two_ll_parent lookups that close the chain in bind().
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlParentFullScreen;
    /**
     * LinearLayout bound from R.id.manage_azan_two_ll_parent_ma_autoClose_screen.
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaAutoCloseScreen;
    /**
     * LinearLayout bound from R.id.manage_azan_two_ll_parent_ma_bright_screen.
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaBrightScreen;
    /**
     * LinearLayout bound from R.id.manage_azan_two_ll_parent_ma_increased_volume.
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaIncreasedVolume;
    /**
     * LinearLayout bound from R.id.manage_azan_two_ll_parent_ma_play_silent. It is the 41st and
     * last id lookup in bind().
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlParentMaPlaySilent;
    /**
     * Not looked up by id at all. bind() fills it with the same object it passes as rootView, so
     * it and getRoot() always refer to one view.
     */
    @NonNull
    public final LinearLayout manageAzanTwoLlRoot;
    /**
     * The root handed to bind(). It is kept private and exposed through getRoot(), which satisfies
     * the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind(), which checks every argument for null before
     * calling this. The parameters follow the field order, with the root first and
     * manageAzanTwoLlRoot2 last.
     */
    private ManageAzanTwoBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout AlongGeographyRL2, @NonNull MaterialCheckBoxLight BrightScreenCheckBox2, @NonNull RelativeLayout BrightScreenRL2, @NonNull IranSansLightTextView BrightnessTitleTv2, @NonNull LinearLayout CalculationKindRL2, @NonNull LinearLayout CalculationKindTimeAsrRL2, @NonNull IranSansLightTextView DifineKindCalculatAzTitleTv2, @NonNull MaterialCheckBoxLight IncreasedVolumeCheckBox2, @NonNull RelativeLayout IncreasedVolumeRL2, @NonNull IranSansLightTextView IncreasedVolumeTitleTv2, @NonNull IranSansLightTextView MaAlongGeographyDetailsTv2, @NonNull IranSansLightTextView MaAlongGeographyTv2, @NonNull IranSansLightTextView MaAutoCloseScreenDetailsTv2, @NonNull IranSansLightTextView MaAutoCloseScreenTv2, @NonNull IranSansLightTextView MaBrightScreenDetailsTv2, @NonNull IranSansLightTextView MaBrightScreenTv2, @NonNull IranSansLightTextView MaCalculatKindNimehDetailsTv2, @NonNull IranSansLightTextView MaCalculationKindDetailsTv2, @NonNull IranSansLightTextView MaCalculationKindNimehShabTv2, @NonNull IranSansLightTextView MaCalculationKindTimeAsrDetailsTv2, @NonNull IranSansLightTextView MaCalculationKindTimeAsrTv2, @NonNull IranSansLightTextView MaCalculationKindTv2, @NonNull IranSansLightTextView MaIncreasedVolumeDetailsTv2, @NonNull IranSansLightTextView MaIncreasedVolumeTv2, @NonNull MaterialCheckBoxLight MaPlaySilentCheckBox2, @NonNull IranSansLightTextView MaPlaySilentDetailsTv2, @NonNull IranSansLightTextView MaPlaySilentTv2, @NonNull LinearLayout NimehShabRL2, @NonNull RelativeLayout PlaySilentRL2, @NonNull MaterialCheckBoxLight autoCloseScreenCheckBox2, @NonNull RelativeLayout autoCloseScreenRL2, @NonNull IranSansLightTextView autoCloseTitleTv2, @NonNull MaterialCheckBoxLight fullScreenCheckBox2, @NonNull IranSansLightTextView fullScreenDetailsTv2, @NonNull RelativeLayout fullScreenRL2, @NonNull IranSansLightTextView fullScreenTv2, @NonNull LinearLayout manageAzanTwoLlParentFullScreen2, @NonNull LinearLayout manageAzanTwoLlParentMaAutoCloseScreen2, @NonNull LinearLayout manageAzanTwoLlParentMaBrightScreen2, @NonNull LinearLayout manageAzanTwoLlParentMaIncreasedVolume2, @NonNull LinearLayout manageAzanTwoLlParentMaPlaySilent2, @NonNull LinearLayout manageAzanTwoLlRoot2) {
        // The root is stored first. It is the same reference that ends up in manageAzanTwoLlRoot
        // at the end of this constructor.
        this.rootView = rootView2;
        this.AlongGeographyRL = AlongGeographyRL2;
        this.BrightScreenCheckBox = BrightScreenCheckBox2;
        this.BrightScreenRL = BrightScreenRL2;
        this.BrightnessTitleTv = BrightnessTitleTv2;
        this.CalculationKindRL = CalculationKindRL2;
        this.CalculationKindTimeAsrRL = CalculationKindTimeAsrRL2;
        this.DifineKindCalculatAzTitleTv = DifineKindCalculatAzTitleTv2;
        this.IncreasedVolumeCheckBox = IncreasedVolumeCheckBox2;
        this.IncreasedVolumeRL = IncreasedVolumeRL2;
        this.IncreasedVolumeTitleTv = IncreasedVolumeTitleTv2;
        this.MaAlongGeographyDetailsTv = MaAlongGeographyDetailsTv2;
        this.MaAlongGeographyTv = MaAlongGeographyTv2;
        this.MaAutoCloseScreenDetailsTv = MaAutoCloseScreenDetailsTv2;
        this.MaAutoCloseScreenTv = MaAutoCloseScreenTv2;
        this.MaBrightScreenDetailsTv = MaBrightScreenDetailsTv2;
        this.MaBrightScreenTv = MaBrightScreenTv2;
        this.MaCalculatKindNimehDetailsTv = MaCalculatKindNimehDetailsTv2;
        this.MaCalculationKindDetailsTv = MaCalculationKindDetailsTv2;
        this.MaCalculationKindNimehShabTv = MaCalculationKindNimehShabTv2;
        this.MaCalculationKindTimeAsrDetailsTv = MaCalculationKindTimeAsrDetailsTv2;
        this.MaCalculationKindTimeAsrTv = MaCalculationKindTimeAsrTv2;
        this.MaCalculationKindTv = MaCalculationKindTv2;
        this.MaIncreasedVolumeDetailsTv = MaIncreasedVolumeDetailsTv2;
        this.MaIncreasedVolumeTv = MaIncreasedVolumeTv2;
        this.MaPlaySilentCheckBox = MaPlaySilentCheckBox2;
        this.MaPlaySilentDetailsTv = MaPlaySilentDetailsTv2;
        this.MaPlaySilentTv = MaPlaySilentTv2;
        this.NimehShabRL = NimehShabRL2;
        this.PlaySilentRL = PlaySilentRL2;
        this.autoCloseScreenCheckBox = autoCloseScreenCheckBox2;
        this.autoCloseScreenRL = autoCloseScreenRL2;
        this.autoCloseTitleTv = autoCloseTitleTv2;
        this.fullScreenCheckBox = fullScreenCheckBox2;
        this.fullScreenDetailsTv = fullScreenDetailsTv2;
        this.fullScreenRL = fullScreenRL2;
        this.fullScreenTv = fullScreenTv2;
        this.manageAzanTwoLlParentFullScreen = manageAzanTwoLlParentFullScreen2;
        this.manageAzanTwoLlParentMaAutoCloseScreen = manageAzanTwoLlParentMaAutoCloseScreen2;
        this.manageAzanTwoLlParentMaBrightScreen = manageAzanTwoLlParentMaBrightScreen2;
        this.manageAzanTwoLlParentMaIncreasedVolume = manageAzanTwoLlParentMaIncreasedVolume2;
        this.manageAzanTwoLlParentMaPlaySilent = manageAzanTwoLlParentMaPlaySilent2;
        // This receives the same view as rootView2 did, because bind() passes rootView2 in both
        // positions.
        this.manageAzanTwoLlRoot = manageAzanTwoLlRoot2;
    }

    /**
     * This is the view a caller places on screen, for example by handing it to an activity's
     * setContentView or returning it from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout rather than a plain View. Callers get the narrower type
        // without a cast.
        return this.rootView;
    }

    /**
     * Convenience overload for when there is no parent to size against. The inflated root then
     * gets no layout params from a parent.
     */
    @NonNull
    public static ManageAzanTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent together with false means the two-argument path never reaches
        // parent.addView, so no null dereference can occur here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
     * because the method calls addView on it directly.
     */
    @NonNull
    public static ManageAzanTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for attachment.
        // With attachToRoot true, LayoutInflater.inflate would return the parent instead of the
        // inflated layout, and bind would then search the wrong tree. Passing a non-null parent
        // still lets the inflater build layout params from the layout's root attributes.
        View root = inflater.inflate(R.layout.manage_azan_two, parent, false);
        // Attachment is done by hand so that root stays the inflated LinearLayout whatever the
        // flag is.
        if (attachToParent) {
            // The view is added to parent before bind() runs. If bind() then throws, the view
            // remains attached to parent.
            parent.addView(root);
        }
        // All id lookups and casts happen in bind(), so inflate() fails the same way bind() does
        // when the layout lacks an expected id.
        return bind(root);
    }

    /**
     * Accepts any View, but it must be a LinearLayout that contains every one of the 41 ids. A
     * view that is not a ViewGroup has no children to search, so the first lookup comes back null
     * and the method throws for Along_Geography_RL.
     */
    @NonNull
    public static ManageAzanTwoBinding bind(@NonNull View rootView2) {
        // id always holds the id currently being looked up. When a lookup returns null, the
        // exception at the end reports exactly that id. It is set before each lookup and never
        // after a success.
        int id = R.id.Along_Geography_RL;
        // ViewBindings.findChildViewById searches the root's descendants, so an id placed on the
        // root view itself would not be found by this call.
        LinearLayout AlongGeographyRL2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.Along_Geography_RL);
        // Each successful lookup opens the next nested block. The first null skips every remaining
        // lookup and drops straight to the throw at the end of the method.
        if (AlongGeographyRL2 != null) {
            // Worked case: if Along_Geography_RL is found but Bright_Screen_checkBox is not, id is
            // left at R.id.Bright_Screen_checkBox, and the message reads "Missing required view
            // with ID: <package>:id/Bright_Screen_checkBox".
            id = R.id.Bright_Screen_checkBox;
            // The cast runs before the null check. A view with this id but of another class throws
            // ClassCastException here, not the NullPointerException at the end.
            MaterialCheckBoxLight BrightScreenCheckBox2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView2, R.id.Bright_Screen_checkBox);
            if (BrightScreenCheckBox2 != null) {
                id = R.id.Bright_Screen_RL;
                // The order of lookups decides which missing id gets reported. Only the first
                // absent id in this order is named, even if several are missing.
                RelativeLayout BrightScreenRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.Bright_Screen_RL);
                if (BrightScreenRL2 != null) {
                    id = R.id.Brightness_Title_tv;
                    IranSansLightTextView BrightnessTitleTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Brightness_Title_tv);
                    if (BrightnessTitleTv2 != null) {
                        id = R.id.Calculation_Kind_RL;
                        // LinearLayout cast for an id ending in _RL. If the layout declares this
                        // id on a RelativeLayout, the cast fails.
                        LinearLayout CalculationKindRL2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.Calculation_Kind_RL);
                        if (CalculationKindRL2 != null) {
                            id = R.id.Calculation_Kind_Time_Asr_RL;
                            LinearLayout CalculationKindTimeAsrRL2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.Calculation_Kind_Time_Asr_RL);
                            if (CalculationKindTimeAsrRL2 != null) {
                                id = R.id.Difine_Kind_Calculat_Az_Title_tv;
                                IranSansLightTextView DifineKindCalculatAzTitleTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Difine_Kind_Calculat_Az_Title_tv);
                                if (DifineKindCalculatAzTitleTv2 != null) {
                                    id = R.id.Increased_Volume_checkBox;
                                    MaterialCheckBoxLight IncreasedVolumeCheckBox2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView2, R.id.Increased_Volume_checkBox);
                                    if (IncreasedVolumeCheckBox2 != null) {
                                        id = R.id.Increased_Volume_RL;
                                        RelativeLayout IncreasedVolumeRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.Increased_Volume_RL);
                                        if (IncreasedVolumeRL2 != null) {
                                            id = R.id.Increased_Volume_Title_tv;
                                            IranSansLightTextView IncreasedVolumeTitleTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Increased_Volume_Title_tv);
                                            if (IncreasedVolumeTitleTv2 != null) {
                                                id = R.id.Ma_Along_Geography_Details_tv;
                                                IranSansLightTextView MaAlongGeographyDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Along_Geography_Details_tv);
                                                if (MaAlongGeographyDetailsTv2 != null) {
                                                    id = R.id.Ma_Along_Geography_tv;
                                                    IranSansLightTextView MaAlongGeographyTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Along_Geography_tv);
                                                    if (MaAlongGeographyTv2 != null) {
                                                        id = R.id.Ma_autoClose_Screen_Details_tv;
                                                        IranSansLightTextView MaAutoCloseScreenDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_autoClose_Screen_Details_tv);
                                                        if (MaAutoCloseScreenDetailsTv2 != null) {
                                                            id = R.id.Ma_autoClose_Screen_tv;
                                                            IranSansLightTextView MaAutoCloseScreenTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_autoClose_Screen_tv);
                                                            if (MaAutoCloseScreenTv2 != null) {
                                                                id = R.id.Ma_Bright_Screen_Details_tv;
                                                                IranSansLightTextView MaBrightScreenDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Bright_Screen_Details_tv);
                                                                if (MaBrightScreenDetailsTv2 != null) {
                                                                    id = R.id.Ma_Bright_Screen_tv;
                                                                    IranSansLightTextView MaBrightScreenTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Bright_Screen_tv);
                                                                    if (MaBrightScreenTv2 != null) {
                                                                        id = R.id.Ma_Calculat_Kind_Nimeh_Details_tv;
                                                                        IranSansLightTextView MaCalculatKindNimehDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculat_Kind_Nimeh_Details_tv);
                                                                        if (MaCalculatKindNimehDetailsTv2 != null) {
                                                                            id = R.id.Ma_Calculation_Kind_Details_tv;
                                                                            IranSansLightTextView MaCalculationKindDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculation_Kind_Details_tv);
                                                                            if (MaCalculationKindDetailsTv2 != null) {
                                                                                id = R.id.Ma_Calculation_Kind_NimehShab_tv;
                                                                                IranSansLightTextView MaCalculationKindNimehShabTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculation_Kind_NimehShab_tv);
                                                                                if (MaCalculationKindNimehShabTv2 != null) {
                                                                                    id = R.id.Ma_Calculation_Kind_Time_Asr_Details_tv;
                                                                                    IranSansLightTextView MaCalculationKindTimeAsrDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculation_Kind_Time_Asr_Details_tv);
                                                                                    if (MaCalculationKindTimeAsrDetailsTv2 != null) {
                                                                                        id = R.id.Ma_Calculation_Kind_Time_Asr_tv;
                                                                                        IranSansLightTextView MaCalculationKindTimeAsrTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculation_Kind_Time_Asr_tv);
                                                                                        if (MaCalculationKindTimeAsrTv2 != null) {
                                                                                            id = R.id.Ma_Calculation_Kind_tv;
                                                                                            IranSansLightTextView MaCalculationKindTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Calculation_Kind_tv);
                                                                                            if (MaCalculationKindTv2 != null) {
                                                                                                id = R.id.Ma_Increased_Volume_Details_tv;
                                                                                                IranSansLightTextView MaIncreasedVolumeDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Increased_Volume_Details_tv);
                                                                                                if (MaIncreasedVolumeDetailsTv2 != null) {
                                                                                                    id = R.id.Ma_Increased_Volume_tv;
                                                                                                    IranSansLightTextView MaIncreasedVolumeTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Increased_Volume_tv);
                                                                                                    if (MaIncreasedVolumeTv2 != null) {
                                                                                                        id = R.id.Ma_Play_Silent_checkBox;
                                                                                                        MaterialCheckBoxLight MaPlaySilentCheckBox2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView2, R.id.Ma_Play_Silent_checkBox);
                                                                                                        if (MaPlaySilentCheckBox2 != null) {
                                                                                                            id = R.id.Ma_Play_Silent_Details_tv;
                                                                                                            IranSansLightTextView MaPlaySilentDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Play_Silent_Details_tv);
                                                                                                            if (MaPlaySilentDetailsTv2 != null) {
                                                                                                                id = R.id.Ma_Play_Silent_tv;
                                                                                                                IranSansLightTextView MaPlaySilentTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.Ma_Play_Silent_tv);
                                                                                                                if (MaPlaySilentTv2 != null) {
                                                                                                                    id = R.id.NimehShab_RL;
                                                                                                                    // Another _RL id that must be a LinearLayout in the
                                                                                                                    // layout for this cast to succeed.
                                                                                                                    LinearLayout NimehShabRL2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.NimehShab_RL);
                                                                                                                    if (NimehShabRL2 != null) {
                                                                                                                        id = R.id.Play_Silent_RL;
                                                                                                                        RelativeLayout PlaySilentRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.Play_Silent_RL);
                                                                                                                        if (PlaySilentRL2 != null) {
                                                                                                                            id = R.id.autoClose_Screen_checkBox;
                                                                                                                            MaterialCheckBoxLight autoCloseScreenCheckBox2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView2, R.id.autoClose_Screen_checkBox);
                                                                                                                            if (autoCloseScreenCheckBox2 != null) {
                                                                                                                                id = R.id.autoClose_Screen_RL;
                                                                                                                                RelativeLayout autoCloseScreenRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.autoClose_Screen_RL);
                                                                                                                                if (autoCloseScreenRL2 != null) {
                                                                                                                                    id = R.id.autoClose_Title_tv;
                                                                                                                                    IranSansLightTextView autoCloseTitleTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.autoClose_Title_tv);
                                                                                                                                    if (autoCloseTitleTv2 != null) {
                                                                                                                                        id = R.id.fullScreen_checkBox;
                                                                                                                                        MaterialCheckBoxLight fullScreenCheckBox2 = (MaterialCheckBoxLight) ViewBindings.findChildViewById(rootView2, R.id.fullScreen_checkBox);
                                                                                                                                        if (fullScreenCheckBox2 != null) {
                                                                                                                                            id = R.id.fullScreen_Details_tv;
                                                                                                                                            IranSansLightTextView fullScreenDetailsTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.fullScreen_Details_tv);
                                                                                                                                            if (fullScreenDetailsTv2 != null) {
                                                                                                                                                id = R.id.fullScreen_RL;
                                                                                                                                                RelativeLayout fullScreenRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.fullScreen_RL);
                                                                                                                                                if (fullScreenRL2 != null) {
                                                                                                                                                    id = R.id.fullScreen_tv;
                                                                                                                                                    IranSansLightTextView fullScreenTv2 = (IranSansLightTextView) ViewBindings.findChildViewById(rootView2, R.id.fullScreen_tv);
                                                                                                                                                    if (fullScreenTv2 != null) {
                                                                                                                                                        id = R.id.manage_azan_two_ll_parent_fullScreen;
                                                                                                                                                        LinearLayout manageAzanTwoLlParentFullScreen2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.manage_azan_two_ll_parent_fullScreen);
                                                                                                                                                        if (manageAzanTwoLlParentFullScreen2 != null) {
                                                                                                                                                            id = R.id.manage_azan_two_ll_parent_ma_autoClose_screen;
                                                                                                                                                            LinearLayout manageAzanTwoLlParentMaAutoCloseScreen2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.manage_azan_two_ll_parent_ma_autoClose_screen);
                                                                                                                                                            if (manageAzanTwoLlParentMaAutoCloseScreen2 != null) {
                                                                                                                                                                id = R.id.manage_azan_two_ll_parent_ma_bright_screen;
                                                                                                                                                                LinearLayout manageAzanTwoLlParentMaBrightScreen2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.manage_azan_two_ll_parent_ma_bright_screen);
                                                                                                                                                                if (manageAzanTwoLlParentMaBrightScreen2 != null) {
                                                                                                                                                                    id = R.id.manage_azan_two_ll_parent_ma_increased_volume;
                                                                                                                                                                    LinearLayout manageAzanTwoLlParentMaIncreasedVolume2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.manage_azan_two_ll_parent_ma_increased_volume);
                                                                                                                                                                    if (manageAzanTwoLlParentMaIncreasedVolume2 != null) {
                                                                                                                                                                        id = R.id.manage_azan_two_ll_parent_ma_play_silent;
                                                                                                                                                                        // Last id lookup. Once it succeeds, all 41 required
                                                                                                                                                                        // children are known to be non-null.
                                                                                                                                                                        LinearLayout manageAzanTwoLlParentMaPlaySilent2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.manage_azan_two_ll_parent_ma_play_silent);
                                                                                                                                                                        if (manageAzanTwoLlParentMaPlaySilent2 != null) {
                                                                                                                                                                            // The root is cast to LinearLayout only after every
                                                                                                                                                                            // child has been found. A root of another class
                                                                                                                                                                            // therefore throws ClassCastException here, rather
                                                                                                                                                                            // than the missing-view exception.
                                                                                                                                                                            LinearLayout manageAzanTwoLlRoot2 = (LinearLayout) rootView2;
                                                                                                                                                                            // rootView2 is cast again for the rootView argument,
                                                                                                                                                                            // so the same LinearLayout fills both the private
                                                                                                                                                                            // root and manageAzanTwoLlRoot.
                                                                                                                                                                            ManageAzanTwoBinding manageAzanTwoBinding = new ManageAzanTwoBinding((LinearLayout) rootView2, AlongGeographyRL2, BrightScreenCheckBox2, BrightScreenRL2, BrightnessTitleTv2, CalculationKindRL2, CalculationKindTimeAsrRL2, DifineKindCalculatAzTitleTv2, IncreasedVolumeCheckBox2, IncreasedVolumeRL2, IncreasedVolumeTitleTv2, MaAlongGeographyDetailsTv2, MaAlongGeographyTv2, MaAutoCloseScreenDetailsTv2, MaAutoCloseScreenTv2, MaBrightScreenDetailsTv2, MaBrightScreenTv2, MaCalculatKindNimehDetailsTv2, MaCalculationKindDetailsTv2, MaCalculationKindNimehShabTv2, MaCalculationKindTimeAsrDetailsTv2, MaCalculationKindTimeAsrTv2, MaCalculationKindTv2, MaIncreasedVolumeDetailsTv2, MaIncreasedVolumeTv2, MaPlaySilentCheckBox2, MaPlaySilentDetailsTv2, MaPlaySilentTv2, NimehShabRL2, PlaySilentRL2, autoCloseScreenCheckBox2, autoCloseScreenRL2, autoCloseTitleTv2, fullScreenCheckBox2, fullScreenDetailsTv2, fullScreenRL2, fullScreenTv2, manageAzanTwoLlParentFullScreen2, manageAzanTwoLlParentMaAutoCloseScreen2, manageAzanTwoLlParentMaBrightScreen2, manageAzanTwoLlParentMaIncreasedVolume2, manageAzanTwoLlParentMaPlaySilent2, manageAzanTwoLlRoot2);
                                                                                                                                                                            // This is the only successful exit. Every other path
                                                                                                                                                                            // through the nested checks reaches the throw below.
                                                                                                                                                                            return manageAzanTwoBinding;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its "package:type/entry" form, so the message names the view by its layout id rather
        // than by a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
