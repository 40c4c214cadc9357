/*
 * Binds the views of the setting_manageapp layout to typed, non-null fields, so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one it cannot find, and otherwise passes all of them to the private
 * constructor. The resulting object only holds references; its fields are final, so it does not
 * follow later changes to the view tree. A missing child aborts binding with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails on a cast.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SettingManageappBinding implements ViewBinding {

  /**
   * Every public field is assigned exactly once, by the constructor, from a view that bind has
   * already found, so a constructed binding holds no null view references.
   */
  @NonNull
  public final IranSansRegularTextView DefinitionLoctionPlaceTimeTv;

  @NonNull
  public final IranSansLightTextView DetailsTextSetting;

  @NonNull
  public final IranSansLightTextView MaNotifactDateDetailTv;

  @NonNull
  public final IranSansLightTextView MaNotifactDateTv;

  @NonNull
  public final IranSansLightTextView MaNotifactOghatDetailTv;

  @NonNull
  public final IranSansLightTextView MaNotifactOghatoneTv;

  @NonNull
  public final IranSansLightTextView MaNotificatSetiingTv;

  @NonNull
  public final IranSansLightTextView MaNotificatSetinDetailsTv;

  @NonNull
  public final IranSansLightTextView MaUseCalendPhoneDetailsTv;

  @NonNull
  public final IranSansLightTextView MaUseCalendPhoneTv;

  @NonNull
  public final IranSansRegularTextView MaWarnPhoTitleTv;

  @NonNull
  public final IranSansLightTextView MaWarningEventDetilesTv;

  @NonNull
  public final RelativeLayout MaWarningEventRL;

  @NonNull
  public final IranSansRegularTextView MaWarningEventTitleTv;

  @NonNull
  public final IranSansLightTextView MaWarningEventTv;

  @NonNull
  public final RelativeLayout ManageNotifactionOghatRL;

  @NonNull
  public final RelativeLayout ManageNotifictionDateRL;

  /**
   * This field is declared as LinearLayout. bind's lookup for News_Settings_RL casts to this type,
   * so the layout must use a LinearLayout or a subclass for that id, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout NewsSettingsRL;

  @NonNull
  public final IranSansRegularTextView NotificatSettingsTitlTv;

  @NonNull
  public final RelativeLayout UseCalendarPhoneRL;

  @NonNull
  public final MaterialCheckBoxLight UseCalenderPhoneCheckbox;

  @NonNull
  public final FontIconTextView WarningEventIv;

  @NonNull
  public final IranSansLightTextView calendarSyncTitle;

  @NonNull
  public final FontIconTextView googleIconTv;

  @NonNull
  public final FontIconTextView seNotifyDate;

  @NonNull
  public final FontIconTextView seOghIv;

  @NonNull
  public final RelativeLayout settingManageAppRlEvent;

  @NonNull
  public final IranSansRegularTextView settingManageAppTvManageCalendar;

  @NonNull
  public final MaterialCheckBoxLight syncCalendarCheckBox;

  /**
   * This is the root of the inflated tree. It is private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so bind is the only way to create a binding. It stores the
   * references as given and does no checks of its own, relying on bind's null tests.
   */
  private SettingManageappBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView DefinitionLoctionPlaceTimeTv,
      @NonNull IranSansLightTextView DetailsTextSetting,
      @NonNull IranSansLightTextView MaNotifactDateDetailTv,
      @NonNull IranSansLightTextView MaNotifactDateTv,
      @NonNull IranSansLightTextView MaNotifactOghatDetailTv,
      @NonNull IranSansLightTextView MaNotifactOghatoneTv,
      @NonNull IranSansLightTextView MaNotificatSetiingTv,
      @NonNull IranSansLightTextView MaNotificatSetinDetailsTv,
      @NonNull IranSansLightTextView MaUseCalendPhoneDetailsTv,
      @NonNull IranSansLightTextView MaUseCalendPhoneTv,
      @NonNull IranSansRegularTextView MaWarnPhoTitleTv,
      @NonNull IranSansLightTextView MaWarningEventDetilesTv,
      @NonNull RelativeLayout MaWarningEventRL,
      @NonNull IranSansRegularTextView MaWarningEventTitleTv,
      @NonNull IranSansLightTextView MaWarningEventTv,
      @NonNull RelativeLayout ManageNotifactionOghatRL,
      @NonNull RelativeLayout ManageNotifictionDateRL,
      @NonNull LinearLayout NewsSettingsRL,
      @NonNull IranSansRegularTextView NotificatSettingsTitlTv,
      @NonNull RelativeLayout UseCalendarPhoneRL,
      @NonNull MaterialCheckBoxLight UseCalenderPhoneCheckbox,
      @NonNull FontIconTextView WarningEventIv,
      @NonNull IranSansLightTextView calendarSyncTitle,
      @NonNull FontIconTextView googleIconTv,
      @NonNull FontIconTextView seNotifyDate,
      @NonNull FontIconTextView seOghIv,
      @NonNull RelativeLayout settingManageAppRlEvent,
      @NonNull IranSansRegularTextView settingManageAppTvManageCalendar,
      @NonNull MaterialCheckBoxLight syncCalendarCheckBox) {
    this.rootView = rootView;
    this.DefinitionLoctionPlaceTimeTv = DefinitionLoctionPlaceTimeTv;
    this.DetailsTextSetting = DetailsTextSetting;
    this.MaNotifactDateDetailTv = MaNotifactDateDetailTv;
    this.MaNotifactDateTv = MaNotifactDateTv;
    this.MaNotifactOghatDetailTv = MaNotifactOghatDetailTv;
    this.MaNotifactOghatoneTv = MaNotifactOghatoneTv;
    this.MaNotificatSetiingTv = MaNotificatSetiingTv;
    this.MaNotificatSetinDetailsTv = MaNotificatSetinDetailsTv;
    this.MaUseCalendPhoneDetailsTv = MaUseCalendPhoneDetailsTv;
    this.MaUseCalendPhoneTv = MaUseCalendPhoneTv;
    this.MaWarnPhoTitleTv = MaWarnPhoTitleTv;
    this.MaWarningEventDetilesTv = MaWarningEventDetilesTv;
    this.MaWarningEventRL = MaWarningEventRL;
    this.MaWarningEventTitleTv = MaWarningEventTitleTv;
    this.MaWarningEventTv = MaWarningEventTv;
    this.ManageNotifactionOghatRL = ManageNotifactionOghatRL;
    this.ManageNotifictionDateRL = ManageNotifictionDateRL;
    this.NewsSettingsRL = NewsSettingsRL;
    this.NotificatSettingsTitlTv = NotificatSettingsTitlTv;
    this.UseCalendarPhoneRL = UseCalendarPhoneRL;
    this.UseCalenderPhoneCheckbox = UseCalenderPhoneCheckbox;
    this.WarningEventIv = WarningEventIv;
    this.calendarSyncTitle = calendarSyncTitle;
    this.googleIconTv = googleIconTv;
    this.seNotifyDate = seNotifyDate;
    this.seOghIv = seOghIv;
    this.settingManageAppRlEvent = settingManageAppRlEvent;
    this.settingManageAppTvManageCalendar = settingManageAppTvManageCalendar;
    this.syncCalendarCheckBox = syncCalendarCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingManageappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot derive layout params for the root, so the root's own
    // layout attributes have no container to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView directly; a null parent there fails with a NullPointerException.
   */
  @NonNull
  public static SettingManageappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params matching
    // the parent's type without attaching. Attaching is then done explicitly, so bind receives the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.setting_manageapp, parent, false);
    if (attachToParent) {
      // Adds the root after the parent's existing children, keeping the layout params generated
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingManageappBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return, so control
    // reaches the exception below while id still holds the failing lookup's id. The String named
    // missingId further down does not clash with this label, since Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent. For example, if both DetailsText_Setting and
      // se_ogh_iv are missing, the message names only DetailsText_Setting.
      id = R.id.Definition_Loction_place_time_tv;
      // findChildViewById returns null when no view with this id is found, which the check below
      // turns into a break. Its result is cast to the declared variable type, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      IranSansRegularTextView DefinitionLoctionPlaceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (DefinitionLoctionPlaceTimeTv == null) {
        break missingId;
      }

      id = R.id.DetailsText_Setting;
      IranSansLightTextView DetailsTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (DetailsTextSetting == null) {
        break missingId;
      }

      id = R.id.Ma_notifact_Date_Detail_tv;
      IranSansLightTextView MaNotifactDateDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactDateDetailTv == null) {
        break missingId;
      }

      id = R.id.Ma_notifact_Date_tv;
      IranSansLightTextView MaNotifactDateTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactDateTv == null) {
        break missingId;
      }

      id = R.id.Ma_notifact_Oghat_Detail_tv;
      IranSansLightTextView MaNotifactOghatDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactOghatDetailTv == null) {
        break missingId;
      }

      id = R.id.Ma_notifact_Oghatone_tv;
      IranSansLightTextView MaNotifactOghatoneTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotifactOghatoneTv == null) {
        break missingId;
      }

      id = R.id.Ma_Notificat_Setiing_tv;
      IranSansLightTextView MaNotificatSetiingTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotificatSetiingTv == null) {
        break missingId;
      }

      id = R.id.Ma_Notificat_Setin_Details_tv;
      IranSansLightTextView MaNotificatSetinDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaNotificatSetinDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Use_Calend_Phone_Details_tv;
      IranSansLightTextView MaUseCalendPhoneDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (MaUseCalendPhoneDetailsTv == null) {
        break missingId;
      }

      id = R.id.Ma_Use_Calend_Phone_tv;
      IranSansLightTextView MaUseCalendPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (MaUseCalendPhoneTv == null) {
        break missingId;
      }

      id = R.id.Ma_Warn_Pho_Title_tv;
      IranSansRegularTextView MaWarnPhoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarnPhoTitleTv == null) {
        break missingId;
      }

      id = R.id.Ma_Warning_Event_Detiles_tv;
      IranSansLightTextView MaWarningEventDetilesTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventDetilesTv == null) {
        break missingId;
      }

      id = R.id.Ma_Warning_Event_RL;
      RelativeLayout MaWarningEventRL = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventRL == null) {
        break missingId;
      }

      id = R.id.Ma_Warning_Event_Title_tv;
      IranSansRegularTextView MaWarningEventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventTitleTv == null) {
        break missingId;
      }

      id = R.id.Ma_Warning_Event_tv;
      IranSansLightTextView MaWarningEventTv = ViewBindings.findChildViewById(rootView, id);
      if (MaWarningEventTv == null) {
        break missingId;
      }

      id = R.id.Manage_notifaction_Oghat_RL;
      RelativeLayout ManageNotifactionOghatRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageNotifactionOghatRL == null) {
        break missingId;
      }

      id = R.id.Manage_notifiction_Date_RL;
      RelativeLayout ManageNotifictionDateRL = ViewBindings.findChildViewById(rootView, id);
      if (ManageNotifictionDateRL == null) {
        break missingId;
      }

      id = R.id.News_Settings_RL;
      // Unlike the RelativeLayout lookups around it, this one expects a LinearLayout, matching the
      // field's declared type.
      LinearLayout NewsSettingsRL = ViewBindings.findChildViewById(rootView, id);
      if (NewsSettingsRL == null) {
        break missingId;
      }

      id = R.id.Notificat_Settings_Titl_tv;
      IranSansRegularTextView NotificatSettingsTitlTv = ViewBindings.findChildViewById(rootView, id);
      if (NotificatSettingsTitlTv == null) {
        break missingId;
      }

      id = R.id.Use_Calendar_Phone_RL;
      RelativeLayout UseCalendarPhoneRL = ViewBindings.findChildViewById(rootView, id);
      if (UseCalendarPhoneRL == null) {
        break missingId;
      }

      id = R.id.Use_Calender_Phone_Checkbox;
      // This is one of two MaterialCheckBoxLight lookups; the other is sync_calendar_checkBox
      // further down. Each is bound to its own field, so swapping the two ids in the layout would
      // swap the fields without any error.
      MaterialCheckBoxLight UseCalenderPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (UseCalenderPhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.Warning_Event_iv;
      FontIconTextView WarningEventIv = ViewBindings.findChildViewById(rootView, id);
      if (WarningEventIv == null) {
        break missingId;
      }

      id = R.id.calendar_sync_title;
      IranSansLightTextView calendarSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncTitle == null) {
        break missingId;
      }

      id = R.id.google_icon_tv;
      FontIconTextView googleIconTv = ViewBindings.findChildViewById(rootView, id);
      if (googleIconTv == null) {
        break missingId;
      }

      id = R.id.se_notify_date;
      FontIconTextView seNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (seNotifyDate == null) {
        break missingId;
      }

      id = R.id.se_ogh_iv;
      FontIconTextView seOghIv = ViewBindings.findChildViewById(rootView, id);
      if (seOghIv == null) {
        break missingId;
      }

      id = R.id.setting_manage_app_rl_event;
      RelativeLayout settingManageAppRlEvent = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppRlEvent == null) {
        break missingId;
      }

      id = R.id.setting_manage_app_tv_manage_calendar;
      IranSansRegularTextView settingManageAppTvManageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (settingManageAppTvManageCalendar == null) {
        break missingId;
      }

      id = R.id.sync_calendar_checkBox;
      MaterialCheckBoxLight syncCalendarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (syncCalendarCheckBox == null) {
        break missingId;
      }

      // This line is reached only when every check above passed. The cast requires the inflated
      // root to be a LinearLayout; otherwise a ClassCastException is thrown here, even though all
      // lookups succeeded.
      return new SettingManageappBinding((LinearLayout) rootView, DefinitionLoctionPlaceTimeTv,
          DetailsTextSetting, MaNotifactDateDetailTv, MaNotifactDateTv, MaNotifactOghatDetailTv,
          MaNotifactOghatoneTv, MaNotificatSetiingTv, MaNotificatSetinDetailsTv,
          MaUseCalendPhoneDetailsTv, MaUseCalendPhoneTv, MaWarnPhoTitleTv, MaWarningEventDetilesTv,
          MaWarningEventRL, MaWarningEventTitleTv, MaWarningEventTv, ManageNotifactionOghatRL,
          ManageNotifictionDateRL, NewsSettingsRL, NotificatSettingsTitlTv, UseCalendarPhoneRL,
          UseCalenderPhoneCheckbox, WarningEventIv, calendarSyncTitle, googleIconTv, seNotifyDate,
          seOghIv, settingManageAppRlEvent, settingManageAppTvManageCalendar, syncCalendarCheckBox);
    }
    // getResourceName gives the full name in package:type/entry form, so a miss on
    // Warning_Event_iv reports its entry name rather than a bare integer. An id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception, so code that wants
    // to detect a mismatched layout has to catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
