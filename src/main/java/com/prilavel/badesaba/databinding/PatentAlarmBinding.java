/*
 * Links the patent_alarm layout to typed references by inflating or receiving its root view,
 * looking up each required child by resource ID, and passing all of them to a private constructor
 * that stores them in final fields. The layout holds eight named alarm entries (asr, esha, ghorob,
 * maghreb, nimeshab, sobh, tolo and zohr), each with a LinearLayout container, an
 * IranSansLightTextView and a MaterialCheckBoxLight, plus two row containers and the root. Both
 * inflate methods end in bind, so bind is the only place where lookups and failure handling
 * happen. Callers keep the returned object and read its public fields or getRoot instead of
 * calling findViewById themselves.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * Every reference is set once in the constructor and none can be null. The only way to get an
 * instance is bind, and bind throws rather than build one when a view is missing.
 */
public final class PatentAlarmBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind passes this same object again as
     * patentAlarmLlRoot, so the two fields always refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * These containers are found under the patent_alarm_ll_parent_* IDs. Each one is required, so
     * a layout without any of them makes bind throw.
     */
    @NonNull
    public final LinearLayout patentAlarmLlParentAsr;
    @NonNull
    public final LinearLayout patentAlarmLlParentEsha;
    /**
     * This row container and the second-row one below are looked up like the eight named
     * containers, in the same fixed sequence in bind, and are just as required.
     */
    @NonNull
    public final LinearLayout patentAlarmLlParentFirstRow;
    @NonNull
    public final LinearLayout patentAlarmLlParentGhorob;
    @NonNull
    public final LinearLayout patentAlarmLlParentMaghreb;
    @NonNull
    public final LinearLayout patentAlarmLlParentNimeshab;
    @NonNull
    public final LinearLayout patentAlarmLlParentSecondRow;
    @NonNull
    public final LinearLayout patentAlarmLlParentSobh;
    @NonNull
    public final LinearLayout patentAlarmLlParentTolo;
    @NonNull
    public final LinearLayout patentAlarmLlParentZohr;
    /**
     * This is not a separate child. bind assigns the cast root view here, so patentAlarmLlRoot and
     * rootView are always the same LinearLayout instance.
     */
    @NonNull
    public final LinearLayout patentAlarmLlRoot;
    /**
     * These are the eight text views, found under the patentalarm_tv_* IDs. All are required, and
     * their lookups run after the ten container lookups.
     */
    @NonNull
    public final IranSansLightTextView patentalarmTvAsr;
    @NonNull
    public final IranSansLightTextView patentalarmTvEsha;
    @NonNull
    public final IranSansLightTextView patentalarmTvGhorob;
    @NonNull
    public final IranSansLightTextView patentalarmTvMaghreb;
    @NonNull
    public final IranSansLightTextView patentalarmTvNimeshab;
    @NonNull
    public final IranSansLightTextView patentalarmTvSobh;
    @NonNull
    public final IranSansLightTextView patentalarmTvTolo;
    @NonNull
    public final IranSansLightTextView patentalarmTvZohr;
    /**
     * These are the eight checkboxes, found under the simplesetting_ch_alarmsetting_* IDs. They
     * are the last lookups in bind, so a missing checkbox is reported only when every container
     * and text view was found.
     */
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingAsr;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingEsha;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingGhorob;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingMaghreb;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingNimeshab;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingSobh;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingTolo;
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAlarmsettingZohr;

    /**
     * The constructor is private so that no instance can exist with an unresolved view. bind calls
     * it once, after all 26 lookups have succeeded.
     */
    private PatentAlarmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout patentAlarmLlParentAsr,
                               @NonNull LinearLayout patentAlarmLlParentEsha,
                               @NonNull LinearLayout patentAlarmLlParentFirstRow,
                               @NonNull LinearLayout patentAlarmLlParentGhorob,
                               @NonNull LinearLayout patentAlarmLlParentMaghreb,
                               @NonNull LinearLayout patentAlarmLlParentNimeshab,
                               @NonNull LinearLayout patentAlarmLlParentSecondRow,
                               @NonNull LinearLayout patentAlarmLlParentSobh,
                               @NonNull LinearLayout patentAlarmLlParentTolo,
                               @NonNull LinearLayout patentAlarmLlParentZohr,
                               @NonNull LinearLayout patentAlarmLlRoot,
                               @NonNull IranSansLightTextView patentalarmTvAsr,
                               @NonNull IranSansLightTextView patentalarmTvEsha,
                               @NonNull IranSansLightTextView patentalarmTvGhorob,
                               @NonNull IranSansLightTextView patentalarmTvMaghreb,
                               @NonNull IranSansLightTextView patentalarmTvNimeshab,
                               @NonNull IranSansLightTextView patentalarmTvSobh,
                               @NonNull IranSansLightTextView patentalarmTvTolo,
                               @NonNull IranSansLightTextView patentalarmTvZohr,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingAsr,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingEsha,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingGhorob,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingMaghreb,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingNimeshab,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingSobh,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingTolo,
                               @NonNull MaterialCheckBoxLight simplesettingChAlarmsettingZohr) {
        // The constructor only stores the references and does no checks of its own. The non-null
        // guarantee comes entirely from bind.
        this.rootView = rootView;
        this.patentAlarmLlParentAsr = patentAlarmLlParentAsr;
        this.patentAlarmLlParentEsha = patentAlarmLlParentEsha;
        this.patentAlarmLlParentFirstRow = patentAlarmLlParentFirstRow;
        this.patentAlarmLlParentGhorob = patentAlarmLlParentGhorob;
        this.patentAlarmLlParentMaghreb = patentAlarmLlParentMaghreb;
        this.patentAlarmLlParentNimeshab = patentAlarmLlParentNimeshab;
        this.patentAlarmLlParentSecondRow = patentAlarmLlParentSecondRow;
        this.patentAlarmLlParentSobh = patentAlarmLlParentSobh;
        this.patentAlarmLlParentTolo = patentAlarmLlParentTolo;
        this.patentAlarmLlParentZohr = patentAlarmLlParentZohr;
        this.patentAlarmLlRoot = patentAlarmLlRoot;
        this.patentalarmTvAsr = patentalarmTvAsr;
        this.patentalarmTvEsha = patentalarmTvEsha;
        this.patentalarmTvGhorob = patentalarmTvGhorob;
        this.patentalarmTvMaghreb = patentalarmTvMaghreb;
        this.patentalarmTvNimeshab = patentalarmTvNimeshab;
        this.patentalarmTvSobh = patentalarmTvSobh;
        this.patentalarmTvTolo = patentalarmTvTolo;
        this.patentalarmTvZohr = patentalarmTvZohr;
        this.simplesettingChAlarmsettingAsr = simplesettingChAlarmsettingAsr;
        this.simplesettingChAlarmsettingEsha = simplesettingChAlarmsettingEsha;
        this.simplesettingChAlarmsettingGhorob = simplesettingChAlarmsettingGhorob;
        this.simplesettingChAlarmsettingMaghreb = simplesettingChAlarmsettingMaghreb;
        this.simplesettingChAlarmsettingNimeshab = simplesettingChAlarmsettingNimeshab;
        this.simplesettingChAlarmsettingSobh = simplesettingChAlarmsettingSobh;
        this.simplesettingChAlarmsettingTolo = simplesettingChAlarmsettingTolo;
        this.simplesettingChAlarmsettingZohr = simplesettingChAlarmsettingZohr;
    }

    /**
     * Returns the LinearLayout that bind received. After inflate with attachToParent set to true,
     * this is the layout's own top view, not the parent it was added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The result is not attached to any parent and has no parent-derived layout params. The caller
     * must add getRoot() to a container or set it as content.
     */
    @NonNull
    public static PatentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PatentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent lets the inflater create layout params that suit that parent. Passing
        // false keeps the inflater from attaching the view, so the returned root is the layout's
        // own top view. If the inflater did the attaching, it would return the parent instead, and
        // bind would then search the wrong view.
        View root = inflater.inflate(R.layout.patent_alarm, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException, so
        // callers that ask to attach must supply a parent. Adding the view before bind means a
        // failed lookup still leaves the view inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw after the view has already been inflated, and after
        // it has been attached when that was requested.
        return bind(root);
    }

    /**
     * bind searches the children of rootView for every required ID and returns a fully populated
     * binding. It throws NullPointerException that names the first missing ID, and it throws
     * ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static PatentAlarmBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that it still holds the last attempted ID
        // after a break.
        int id;
        // Each failed lookup breaks out of this block, which skips the return statement and falls
        // through to the error path below.
        missingId:
        {
            // id is set before each lookup so the error path can name the exact view that was not
            // found. Lookups run in this fixed order, and the first missing view ends the search.
            // For example, if both the esha and zohr containers are absent, only esha's ID reaches
            // the message.
            id = R.id.patent_alarm_ll_parent_asr;
            LinearLayout patentAlarmLlParentAsr =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentAsr == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_esha;
            LinearLayout patentAlarmLlParentEsha =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentEsha == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_first_row;
            LinearLayout patentAlarmLlParentFirstRow =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentFirstRow == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_ghorob;
            LinearLayout patentAlarmLlParentGhorob =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentGhorob == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_maghreb;
            LinearLayout patentAlarmLlParentMaghreb =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentMaghreb == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_nimeshab;
            LinearLayout patentAlarmLlParentNimeshab =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentNimeshab == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_second_row;
            LinearLayout patentAlarmLlParentSecondRow =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentSecondRow == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_sobh;
            LinearLayout patentAlarmLlParentSobh =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentSobh == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_tolo;
            LinearLayout patentAlarmLlParentTolo =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentTolo == null) {
                break missingId;
            }

            id = R.id.patent_alarm_ll_parent_zohr;
            LinearLayout patentAlarmLlParentZohr =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentAlarmLlParentZohr == null) {
                break missingId;
            }

            // Here the root is cast instead of looked up. A root that is not a LinearLayout fails
            // with ClassCastException at this point rather than through the missing-ID path, and
            // id still holds the zohr container ID.
            LinearLayout patentAlarmLlRoot = (LinearLayout) rootView;

            // The text-view lookups begin here. They follow the same pattern of setting the ID,
            // looking it up and breaking on null.
            id = R.id.patentalarm_tv_asr;
            IranSansLightTextView patentalarmTvAsr =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvAsr == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_esha;
            IranSansLightTextView patentalarmTvEsha =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvEsha == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_ghorob;
            IranSansLightTextView patentalarmTvGhorob =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvGhorob == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_maghreb;
            IranSansLightTextView patentalarmTvMaghreb =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvMaghreb == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_nimeshab;
            IranSansLightTextView patentalarmTvNimeshab =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvNimeshab == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_sobh;
            IranSansLightTextView patentalarmTvSobh =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvSobh == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_tolo;
            IranSansLightTextView patentalarmTvTolo =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvTolo == null) {
                break missingId;
            }

            id = R.id.patentalarm_tv_zohr;
            IranSansLightTextView patentalarmTvZohr =
                    ViewBindings.findChildViewById(rootView, id);
            if (patentalarmTvZohr == null) {
                break missingId;
            }

            // The checkbox lookups begin here. This is the last group, and a success at zohr leads
            // straight to construction.
            id = R.id.simplesetting_ch_alarmsetting_asr;
            MaterialCheckBoxLight simplesettingChAlarmsettingAsr =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingAsr == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_esha;
            MaterialCheckBoxLight simplesettingChAlarmsettingEsha =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingEsha == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_ghorob;
            MaterialCheckBoxLight simplesettingChAlarmsettingGhorob =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingGhorob == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_maghreb;
            MaterialCheckBoxLight simplesettingChAlarmsettingMaghreb =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingMaghreb == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_nimeshab;
            MaterialCheckBoxLight simplesettingChAlarmsettingNimeshab =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingNimeshab == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_sobh;
            MaterialCheckBoxLight simplesettingChAlarmsettingSobh =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingSobh == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_tolo;
            MaterialCheckBoxLight simplesettingChAlarmsettingTolo =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingTolo == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_alarmsetting_zohr;
            MaterialCheckBoxLight simplesettingChAlarmsettingZohr =
                    ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAlarmsettingZohr == null) {
                break missingId;
            }

            // This line is reached only when all 26 lookups returned non-null. The root is passed
            // twice, first as rootView and then as patentAlarmLlRoot, which gives 28 constructor
            // arguments in total.
            return new PatentAlarmBinding((LinearLayout) rootView, patentAlarmLlParentAsr,
                    patentAlarmLlParentEsha, patentAlarmLlParentFirstRow, patentAlarmLlParentGhorob,
                    patentAlarmLlParentMaghreb, patentAlarmLlParentNimeshab, patentAlarmLlParentSecondRow,
                    patentAlarmLlParentSobh, patentAlarmLlParentTolo, patentAlarmLlParentZohr,
                    patentAlarmLlRoot, patentalarmTvAsr, patentalarmTvEsha, patentalarmTvGhorob,
                    patentalarmTvMaghreb, patentalarmTvNimeshab, patentalarmTvSobh, patentalarmTvTolo,
                    patentalarmTvZohr, simplesettingChAlarmsettingAsr, simplesettingChAlarmsettingEsha,
                    simplesettingChAlarmsettingGhorob, simplesettingChAlarmsettingMaghreb,
                    simplesettingChAlarmsettingNimeshab, simplesettingChAlarmsettingSobh,
                    simplesettingChAlarmsettingTolo, simplesettingChAlarmsettingZohr);
        }
        // This runs only after a break, so id here is always a real ID from R.id that failed
        // its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // message shows a readable entry name instead of a raw number. The error is raised as
        // NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
