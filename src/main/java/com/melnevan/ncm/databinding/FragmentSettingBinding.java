/*
 * Collects the 33 required child views of the fragment_setting layout into public final fields:
 * radio groups and radio buttons, five SwitchCompat toggles, text labels, image views, two
 * RelativeLayouts and ConstraintLayout helpers. Both inflate overloads inflate the layout and
 * delegate to bind, and bind is the only caller of the private constructor, so every instance
 * holds all 33 views. bind checks ids one at a time in a fixed order and throws on the first
 * absent one rather than returning a partial binding. No field is reassigned, so an instance
 * always reflects the single tree whose FrameLayout root getRoot returns.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevan.ncm.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. The FrameLayout type is guaranteed only by the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group is a helper View with no children of its own. It is still looked up
   * and required like any other view.
   */
  @NonNull
  public final Group group;

  /**
   * Guidelines are Views too, so the layout must declare them with these ids or bind fails, even
   * though they only anchor constraints.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView ivAboutus;

  @NonNull
  public final ImageView ivAboutus3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavourite;

  /**
   * Each RadioButton gets its own field and its own required lookup, independent of which
   * RadioGroup holds it in the layout.
   */
  @NonNull
  public final RadioButton rbAr;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbNight;

  @NonNull
  public final RadioButton rbTempC;

  @NonNull
  public final RadioButton rbTempF;

  @NonNull
  public final RadioButton rbTempK;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relNotif;

  /**
   * A RadioGroup's getCheckedRadioButtonId returns a view id, which can be compared with getId on
   * the rb fields to tell which option is selected.
   */
  @NonNull
  public final RadioGroup rgLang;

  @NonNull
  public final RadioGroup rgTemp;

  @NonNull
  public final RadioGroup rgTheme;

  @NonNull
  public final SwitchCompat switchNotificationHigh;

  @NonNull
  public final SwitchCompat switchNotificationLow;

  @NonNull
  public final SwitchCompat switchNotificationMedium;

  @NonNull
  public final SwitchCompat switchNotificationSection;

  @NonNull
  public final SwitchCompat switchNotificationVeryHigh;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPrivacyMode;

  @NonNull
  public final TextView tvPrivacyTxt;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Takes the root plus all 33 views in the same order bind finds them. Adding a view means
   * extending the fields, this parameter list, the assignments and bind together.
   */
  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline3, @NonNull Guideline guidelineBottom,
      @NonNull ImageView ivAboutus, @NonNull ImageView ivAboutus3, @NonNull ImageView ivBack,
      @NonNull ImageView ivFavourite, @NonNull RadioButton rbAr, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbEn, @NonNull RadioButton rbLight, @NonNull RadioButton rbNight,
      @NonNull RadioButton rbTempC, @NonNull RadioButton rbTempF, @NonNull RadioButton rbTempK,
      @NonNull RelativeLayout relBar, @NonNull RelativeLayout relNotif, @NonNull RadioGroup rgLang,
      @NonNull RadioGroup rgTemp, @NonNull RadioGroup rgTheme,
      @NonNull SwitchCompat switchNotificationHigh, @NonNull SwitchCompat switchNotificationLow,
      @NonNull SwitchCompat switchNotificationMedium,
      @NonNull SwitchCompat switchNotificationSection,
      @NonNull SwitchCompat switchNotificationVeryHigh, @NonNull TextView tvDarkMode,
      @NonNull TextView tvLanguage, @NonNull TextView tvNotification,
      @NonNull TextView tvPrivacyMode, @NonNull TextView tvPrivacyTxt,
      @NonNull TextView tvScreenName, @NonNull TextView tvSettingTitle,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.group = group;
    this.guideline3 = guideline3;
    this.guidelineBottom = guidelineBottom;
    this.ivAboutus = ivAboutus;
    this.ivAboutus3 = ivAboutus3;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.rbAr = rbAr;
    this.rbAuto = rbAuto;
    this.rbEn = rbEn;
    this.rbLight = rbLight;
    this.rbNight = rbNight;
    this.rbTempC = rbTempC;
    this.rbTempF = rbTempF;
    this.rbTempK = rbTempK;
    this.relBar = relBar;
    this.relNotif = relNotif;
    this.rgLang = rgLang;
    this.rgTemp = rgTemp;
    this.rgTheme = rgTheme;
    this.switchNotificationHigh = switchNotificationHigh;
    this.switchNotificationLow = switchNotificationLow;
    this.switchNotificationMedium = switchNotificationMedium;
    this.switchNotificationSection = switchNotificationSection;
    this.switchNotificationVeryHigh = switchNotificationVeryHigh;
    this.tvDarkMode = tvDarkMode;
    this.tvLanguage = tvLanguage;
    this.tvNotification = tvNotification;
    this.tvPrivacyMode = tvPrivacyMode;
    this.tvPrivacyTxt = tvPrivacyTxt;
    this.tvScreenName = tvScreenName;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The XML root's layout_ attributes
    // are therefore not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view.
    // Attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attaching. When attachToParent is true and a view is missing, root is
    // already in parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The 33 lookups run in field order. The first null breaks out with id still holding that
    // view's id, and no later view is examined.
    missingId: {
      id = R.id.group;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but another class fails with ClassCastException, not with the null check.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Ids in R are shared by name across layouts, so the same guideline_bottom id appears in
      // other bindings. Each binding searches only below its own root.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.iv_aboutus;
      ImageView ivAboutus = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutus == null) {
        break missingId;
      }

      id = R.id.iv_aboutus3;
      ImageView ivAboutus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutus3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      // The rb_* ids are checked before the rel_*, rg_* and switch ids. With several views absent,
      // the earliest rb_* one is the id reported.
      id = R.id.rb_ar;
      RadioButton rbAr = ViewBindings.findChildViewById(rootView, id);
      if (rbAr == null) {
        break missingId;
      }

      id = R.id.rb_auto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rb_light;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rb_night;
      RadioButton rbNight = ViewBindings.findChildViewById(rootView, id);
      if (rbNight == null) {
        break missingId;
      }

      id = R.id.rb_temp_c;
      RadioButton rbTempC = ViewBindings.findChildViewById(rootView, id);
      if (rbTempC == null) {
        break missingId;
      }

      id = R.id.rb_temp_f;
      RadioButton rbTempF = ViewBindings.findChildViewById(rootView, id);
      if (rbTempF == null) {
        break missingId;
      }

      id = R.id.rb_temp_k;
      RadioButton rbTempK = ViewBindings.findChildViewById(rootView, id);
      if (rbTempK == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_notif;
      RelativeLayout relNotif = ViewBindings.findChildViewById(rootView, id);
      if (relNotif == null) {
        break missingId;
      }

      id = R.id.rg_lang;
      RadioGroup rgLang = ViewBindings.findChildViewById(rootView, id);
      if (rgLang == null) {
        break missingId;
      }

      id = R.id.rg_temp;
      RadioGroup rgTemp = ViewBindings.findChildViewById(rootView, id);
      if (rgTemp == null) {
        break missingId;
      }

      id = R.id.rg_theme;
      RadioGroup rgTheme = ViewBindings.findChildViewById(rootView, id);
      if (rgTheme == null) {
        break missingId;
      }

      // A platform Switch declared under this id is not a SwitchCompat. It fails at this
      // assignment rather than at the null check.
      id = R.id.switch_notification_high;
      SwitchCompat switchNotificationHigh = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationHigh == null) {
        break missingId;
      }

      id = R.id.switch_notification_low;
      SwitchCompat switchNotificationLow = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationLow == null) {
        break missingId;
      }

      id = R.id.switch_notification_medium;
      SwitchCompat switchNotificationMedium = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationMedium == null) {
        break missingId;
      }

      id = R.id.switch_notification_section;
      SwitchCompat switchNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationSection == null) {
        break missingId;
      }

      id = R.id.switch_notification_very_high;
      SwitchCompat switchNotificationVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationVeryHigh == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_privacy_mode;
      TextView tvPrivacyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyMode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_txt;
      TextView tvPrivacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTxt == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call below means none of the 33 lookups
      // returned null.
      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many parameters share
      // a type, so a swapped pair would still compile and wire the wrong view into a field.
      return new FragmentSettingBinding((FrameLayout) rootView, group, guideline3, guidelineBottom,
          ivAboutus, ivAboutus3, ivBack, ivFavourite, rbAr, rbAuto, rbEn, rbLight, rbNight,
          rbTempC, rbTempF, rbTempK, relBar, relNotif, rgLang, rgTemp, rgTheme,
          switchNotificationHigh, switchNotificationLow, switchNotificationMedium,
          switchNotificationSection, switchNotificationVeryHigh, tvDarkMode, tvLanguage,
          tvNotification, tvPrivacyMode, tvPrivacyTxt, tvScreenName, tvSettingTitle, tvTemperature);
    }
    // getResourceName gives a full name such as package:id/tv_temperature when only that view is
    // missing, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
