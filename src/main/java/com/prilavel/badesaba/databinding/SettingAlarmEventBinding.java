/*
 * Turns the setting_alarm_event layout into typed fields. inflate builds the tree from the layout
 * resource and always routes through bind, which looks up each child in a fixed order. The first
 * missing child stops the lookups, and its resource name goes into a NullPointerException. The
 * bound views mix light and regular text view variants, FontIconTextView widgets and
 * RelativeLayout or LinearLayout containers, each stored with its exact widget class.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Binding for R.layout.setting_alarm_event, with eleven views under a LinearLayout root. Each
 * field pairs with the id looked up in bind, e.g. VoiceLongRL with R.id.Voice_Long_RL.
 */
public final class SettingAlarmEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansLightTextView MaVoiceLongDetailsTv;

  @NonNull
  public final IranSansRegularTextView MaVoiceLongTitleTv;

  @NonNull
  public final IranSansRegularTextView MaVoiceWarningTitleTv;

  /**
   * Declared and looked up as a LinearLayout despite the RL in its name, so casting it to
   * RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout VoiceLongRL;

  @NonNull
  public final IranSansLightTextView VoiceLongTv;

  @NonNull
  public final IranSansLightTextView VoiceWarningDetailsTv;

  /**
   * One of the two RelativeLayout containers; VolumeEventEventRl is the other.
   */
  @NonNull
  public final RelativeLayout VoiceWarningEventRl;

  @NonNull
  public final IranSansLightTextView VoiceWarningTv;

  @NonNull
  public final RelativeLayout VolumeEventEventRl;

  /**
   * Typed as a FontIconTextView, not an ImageView, so its content is set as text.
   */
  @NonNull
  public final FontIconTextView WarningEventOnIv;

  @NonNull
  public final FontIconTextView eventVolumeTv;

  /**
   * Private: only bind calls this, after every lookup has returned a non-null view.
   */
  private SettingAlarmEventBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansLightTextView MaVoiceLongDetailsTv,
      @NonNull IranSansRegularTextView MaVoiceLongTitleTv,
      @NonNull IranSansRegularTextView MaVoiceWarningTitleTv, @NonNull LinearLayout VoiceLongRL,
      @NonNull IranSansLightTextView VoiceLongTv,
      @NonNull IranSansLightTextView VoiceWarningDetailsTv,
      @NonNull RelativeLayout VoiceWarningEventRl, @NonNull IranSansLightTextView VoiceWarningTv,
      @NonNull RelativeLayout VolumeEventEventRl, @NonNull FontIconTextView WarningEventOnIv,
      @NonNull FontIconTextView eventVolumeTv) {
    this.rootView = rootView;
    this.MaVoiceLongDetailsTv = MaVoiceLongDetailsTv;
    this.MaVoiceLongTitleTv = MaVoiceLongTitleTv;
    this.MaVoiceWarningTitleTv = MaVoiceWarningTitleTv;
    this.VoiceLongRL = VoiceLongRL;
    this.VoiceLongTv = VoiceLongTv;
    this.VoiceWarningDetailsTv = VoiceWarningDetailsTv;
    this.VoiceWarningEventRl = VoiceWarningEventRl;
    this.VoiceWarningTv = VoiceWarningTv;
    this.VolumeEventEventRl = VolumeEventEventRl;
    this.WarningEventOnIv = WarningEventOnIv;
    this.eventVolumeTv = eventVolumeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static SettingAlarmEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAlarmEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately so bind gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.setting_alarm_event, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAlarmEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of eleven lookups; if this view is missing, none of the later ones run.
      id = R.id.Ma_Voice_Long_Details_tv;
      IranSansLightTextView MaVoiceLongDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceLongDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Voice_Long_Title_tv;
      IranSansRegularTextView MaVoiceLongTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceLongTitleTv == null) {
        break missingId;
      }

      id = R.id.Ma_Voice_Warning_Title_tv;
      IranSansRegularTextView MaVoiceWarningTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaVoiceWarningTitleTv == null) {
        break missingId;
      }

      // The found view must really be a LinearLayout; findChildViewById's generic return is cast
      // to the declared type, so a different widget class fails with ClassCastException.
      id = R.id.Voice_Long_RL;
      LinearLayout VoiceLongRL = ViewBindings.findChildViewById(rootView, id);
      if (VoiceLongRL == null) {
        break missingId;
      }

      id = R.id.Voice_Long_tv;
      IranSansLightTextView VoiceLongTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceLongTv == null) {
        break missingId;
      }

      id = R.id.Voice_Warning_Details_tv;
      IranSansLightTextView VoiceWarningDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningDetailsTv == null) {
        break missingId;
      }

      id = R.id.Voice_Warning_Event_Rl;
      RelativeLayout VoiceWarningEventRl = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningEventRl == null) {
        break missingId;
      }

      id = R.id.Voice_Warning_tv;
      IranSansLightTextView VoiceWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (VoiceWarningTv == null) {
        break missingId;
      }

      // Later lookups only run if all earlier ones succeeded, so a miss here implies the nine
      // views before it were found.
      id = R.id.Volume_event_Event_Rl;
      RelativeLayout VolumeEventEventRl = ViewBindings.findChildViewById(rootView, id);
      if (VolumeEventEventRl == null) {
        break missingId;
      }

      id = R.id.Warning_Event_on_iv;
      FontIconTextView WarningEventOnIv = ViewBindings.findChildViewById(rootView, id);
      if (WarningEventOnIv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views exist.
      id = R.id.event_volume_tv;
      FontIconTextView eventVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventVolumeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root element fails here
      // with ClassCastException.
      return new SettingAlarmEventBinding((LinearLayout) rootView, MaVoiceLongDetailsTv,
          MaVoiceLongTitleTv, MaVoiceWarningTitleTv, VoiceLongRL, VoiceLongTv,
          VoiceWarningDetailsTv, VoiceWarningEventRl, VoiceWarningTv, VolumeEventEventRl,
          WarningEventOnIv, eventVolumeTv);
    }
    // id still holds the failed lookup's value, e.g. R.id.Voice_Warning_tv if that view were the
    // first absent, and getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
