/*
 * Looks up every required child view of the home_fragment_new_design_v3 layout once, and keeps
 * each one in a typed public field so callers can skip repeated findViewById calls. Control enters
 * through either inflate overload, which inflates the layout and passes its root to bind. bind
 * resolves each view id in a fixed order and builds the object only when all of them are found. If
 * any id is absent, bind throws a NullPointerException naming the first missing id. The fields are
 * final and set once in the private constructor, so a binding is a fixed snapshot of one inflated
 * view tree.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.melnevan.ncm.R;
import com.melnevan.ncm.presentation.common.LineChartView;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. Instances are
 * built only by bind, since the constructor is private. Every view field therefore holds a view
 * that bind checked was non-null at construction time.
 */
public final class HomeFragmentNewDesignV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it received, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eleven MaterialCardView fields, from card10days to cardWind, come from the card_* ids
   * looked up at the start of bind. Each holds the view bind found under that id; nothing here
   * sets their content or listeners.
   */
  @NonNull
  public final MaterialCardView card10days;

  @NonNull
  public final MaterialCardView cardChart;

  @NonNull
  public final MaterialCardView cardDays;

  @NonNull
  public final MaterialCardView cardHours;

  @NonNull
  public final MaterialCardView cardPrecip;

  @NonNull
  public final MaterialCardView cardSelectPrecip;

  @NonNull
  public final MaterialCardView cardSelectTemp;

  @NonNull
  public final MaterialCardView cardSelectWind;

  @NonNull
  public final MaterialCardView cardUV;

  @NonNull
  public final MaterialCardView cardVisibility;

  @NonNull
  public final MaterialCardView cardWind;

  /**
   * ViewPager2 found under home_viewPager; it starts with no adapter attached here, so pages
   * appear only after a caller sets one.
   */
  @NonNull
  public final ViewPager2 homeViewPager;

  /**
   * LinearLayout found under the indicatorsContainer id; bind only resolves it, and any children
   * are whatever the layout or later callers add.
   */
  @NonNull
  public final LinearLayout indicatorsContainer;

  /**
   * ImageView found under iv_compass. This field and the other plain ImageView fields are declared
   * with the base ImageView type, so no extra image behavior is assumed.
   */
  @NonNull
  public final ImageView ivCompass;

  /**
   * ivCoverLottie and ivCoverLottie2 are LottieAnimationView instances despite the iv prefix, so
   * callers get the Lottie animation API on them. A view of another class under either id would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final LottieAnimationView ivCoverLottie;

  @NonNull
  public final LottieAnimationView ivCoverLottie2;

  @NonNull
  public final ImageView ivDailyReport;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHomeCityStatus;

  @NonNull
  public final ImageView ivMeteoNote;

  @NonNull
  public final ImageView ivSelectPrecip;

  @NonNull
  public final ImageView ivSelectTemp;

  @NonNull
  public final ImageView ivSelectWind;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWindComBg;

  @NonNull
  public final ImageView ivWindDirection;

  /**
   * The five LinearLayout fields here, from layoutAlertNotification to linTempUpperLower, are
   * resolved by id like the rest and are declared LinearLayout, which matches the class the layout
   * must use for those ids.
   */
  @NonNull
  public final LinearLayout layoutAlertNotification;

  @NonNull
  public final LinearLayout linCurrentLocationData;

  @NonNull
  public final LinearLayout linHomeTabs;

  @NonNull
  public final LinearLayout linNcmDayWeatherCards;

  @NonNull
  public final LinearLayout linTempUpperLower;

  /**
   * Typed as the app's own LineChartView, so the layout element under the lineChart id must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LineChartView lineChart;

  /**
   * Declared as ConstraintLayout, not LinearLayout, despite the ll prefix; the field type follows
   * the element class, not the name.
   */
  @NonNull
  public final ConstraintLayout llTodayWeather;

  @NonNull
  public final TextView mainPrecipTv;

  /**
   * ProgressBar found under progress_temp; its range and value come from the layout or later
   * callers, not from this class.
   */
  @NonNull
  public final ProgressBar progressTemp;

  /**
   * These five RelativeLayout fields are separate children found by id, distinct from rootView,
   * even though they share its class.
   */
  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relCurrentLocationTab;

  @NonNull
  public final RelativeLayout relFavCitiesTab;

  @NonNull
  public final RelativeLayout relHomeHighAlert;

  @NonNull
  public final RelativeLayout relNotif;

  /**
   * The three RecyclerView fields are only located here; no layout manager or adapter is attached
   * by this class, so callers must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rv10daysForecast;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final RecyclerView rvHoursForecast;

  /**
   * NestedScrollView found under the scrollView id; kept so callers can scroll or read the scroll
   * position of the home content.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SwipeRefreshLayout found under the swipeRefreshLayout id. Refresh listeners and the refreshing
   * flag are left for callers to set.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Field named after the bare textView id; the name is taken straight from that id.
   */
  @NonNull
  public final TextView textView;

  /**
   * From here to tvWindSpeed, every field is a TextView resolved by its tv_* id in bind. Each
   * field name is the id in camel case, such as tv_wind_speed giving tvWindSpeed.
   */
  @NonNull
  public final TextView tvAdditionalInfoCurrentHourForecast;

  @NonNull
  public final TextView tvChanceOfRain;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCurrentLocationTab;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvEast;

  @NonNull
  public final TextView tvFavCitiesTab;

  @NonNull
  public final TextView tvHighAlert;

  @NonNull
  public final TextView tvHome10daysTitle;

  @NonNull
  public final TextView tvHomeCityAlertDesc;

  @NonNull
  public final TextView tvHomeCityAlertTitle;

  @NonNull
  public final TextView tvHomeCityHourlyForecast;

  @NonNull
  public final TextView tvHomeCityHumidity;

  @NonNull
  public final TextView tvHomeCityNextForecast;

  @NonNull
  public final TextView tvHomeCityPressure;

  @NonNull
  public final TextView tvHomeCityStatus;

  @NonNull
  public final TextView tvHomeCityVisibility;

  @NonNull
  public final TextView tvHomeCityWind;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLowerTemp;

  @NonNull
  public final TextView tvMainTemp;

  @NonNull
  public final TextView tvMeteomaticsModelUseNote;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvSouth;

  @NonNull
  public final TextView tvSummaryCardTitle;

  @NonNull
  public final TextView tvSunriseSunsetTitle;

  @NonNull
  public final TextView tvUpperTemp;

  @NonNull
  public final TextView tvUvIndexNote;

  @NonNull
  public final TextView tvUvIndexStatus;

  @NonNull
  public final TextView tvUvIndexValue;

  @NonNull
  public final TextView tvVisibilityNote;

  @NonNull
  public final TextView tvVisibilityStatus;

  @NonNull
  public final TextView tvVisibilityValue;

  @NonNull
  public final TextView tvWest;

  @NonNull
  public final TextView tvWindChill;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindGust;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * view1 through view4 and view9 through view11 keep the types bind expects: view1, view2, view3
   * and view4 are LinearLayout, while view9, view10 and view11 are plain View, so only base View
   * methods are available on those three.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final View view9;

  /**
   * The two separator fields are plain View instances found under view_separator_10days_rv and
   * view_separator_hourly_rv.
   */
  @NonNull
  public final View viewSeparator10daysRv;

  @NonNull
  public final View viewSeparatorHourlyRv;

  /**
   * Private so the only path to an instance is bind, which checks every argument for null first.
   * The parameter order must match the argument list in bind exactly, because many adjacent
   * parameters share a type and a swap would still compile.
   */
  private HomeFragmentNewDesignV3Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card10days, @NonNull MaterialCardView cardChart,
      @NonNull MaterialCardView cardDays, @NonNull MaterialCardView cardHours,
      @NonNull MaterialCardView cardPrecip, @NonNull MaterialCardView cardSelectPrecip,
      @NonNull MaterialCardView cardSelectTemp, @NonNull MaterialCardView cardSelectWind,
      @NonNull MaterialCardView cardUV, @NonNull MaterialCardView cardVisibility,
      @NonNull MaterialCardView cardWind, @NonNull ViewPager2 homeViewPager,
      @NonNull LinearLayout indicatorsContainer, @NonNull ImageView ivCompass,
      @NonNull LottieAnimationView ivCoverLottie, @NonNull LottieAnimationView ivCoverLottie2,
      @NonNull ImageView ivDailyReport, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivHomeCityStatus, @NonNull ImageView ivMeteoNote,
      @NonNull ImageView ivSelectPrecip, @NonNull ImageView ivSelectTemp,
      @NonNull ImageView ivSelectWind, @NonNull ImageView ivShare, @NonNull ImageView ivWindComBg,
      @NonNull ImageView ivWindDirection, @NonNull LinearLayout layoutAlertNotification,
      @NonNull LinearLayout linCurrentLocationData, @NonNull LinearLayout linHomeTabs,
      @NonNull LinearLayout linNcmDayWeatherCards, @NonNull LinearLayout linTempUpperLower,
      @NonNull LineChartView lineChart, @NonNull ConstraintLayout llTodayWeather,
      @NonNull TextView mainPrecipTv, @NonNull ProgressBar progressTemp, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relCurrentLocationTab, @NonNull RelativeLayout relFavCitiesTab,
      @NonNull RelativeLayout relHomeHighAlert, @NonNull RelativeLayout relNotif,
      @NonNull RecyclerView rv10daysForecast, @NonNull RecyclerView rvForecast,
      @NonNull RecyclerView rvHoursForecast, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
      @NonNull TextView tvAdditionalInfoCurrentHourForecast, @NonNull TextView tvChanceOfRain,
      @NonNull TextView tvCityName, @NonNull TextView tvCurrentLocationTab,
      @NonNull TextView tvDateTime, @NonNull TextView tvDewPoint, @NonNull TextView tvEast,
      @NonNull TextView tvFavCitiesTab, @NonNull TextView tvHighAlert,
      @NonNull TextView tvHome10daysTitle, @NonNull TextView tvHomeCityAlertDesc,
      @NonNull TextView tvHomeCityAlertTitle, @NonNull TextView tvHomeCityHourlyForecast,
      @NonNull TextView tvHomeCityHumidity, @NonNull TextView tvHomeCityNextForecast,
      @NonNull TextView tvHomeCityPressure, @NonNull TextView tvHomeCityStatus,
      @NonNull TextView tvHomeCityVisibility, @NonNull TextView tvHomeCityWind,
      @NonNull TextView tvHumidity, @NonNull TextView tvLowerTemp, @NonNull TextView tvMainTemp,
      @NonNull TextView tvMeteomaticsModelUseNote, @NonNull TextView tvNorth,
      @NonNull TextView tvPressure, @NonNull TextView tvScreenName, @NonNull TextView tvSouth,
      @NonNull TextView tvSummaryCardTitle, @NonNull TextView tvSunriseSunsetTitle,
      @NonNull TextView tvUpperTemp, @NonNull TextView tvUvIndexNote,
      @NonNull TextView tvUvIndexStatus, @NonNull TextView tvUvIndexValue,
      @NonNull TextView tvVisibilityNote, @NonNull TextView tvVisibilityStatus,
      @NonNull TextView tvVisibilityValue, @NonNull TextView tvWest, @NonNull TextView tvWindChill,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindGust, @NonNull TextView tvWindSpeed,
      @NonNull LinearLayout view1, @NonNull View view10, @NonNull View view11,
      @NonNull LinearLayout view2, @NonNull LinearLayout view3, @NonNull LinearLayout view4,
      @NonNull View view9, @NonNull View viewSeparator10daysRv,
      @NonNull View viewSeparatorHourlyRv) {
    // Plain one-to-one assignments: each final field takes the parameter of the same name, and
    // nothing is copied or wrapped.
    this.rootView = rootView;
    this.card10days = card10days;
    this.cardChart = cardChart;
    this.cardDays = cardDays;
    this.cardHours = cardHours;
    this.cardPrecip = cardPrecip;
    this.cardSelectPrecip = cardSelectPrecip;
    this.cardSelectTemp = cardSelectTemp;
    this.cardSelectWind = cardSelectWind;
    this.cardUV = cardUV;
    this.cardVisibility = cardVisibility;
    this.cardWind = cardWind;
    this.homeViewPager = homeViewPager;
    this.indicatorsContainer = indicatorsContainer;
    this.ivCompass = ivCompass;
    this.ivCoverLottie = ivCoverLottie;
    this.ivCoverLottie2 = ivCoverLottie2;
    this.ivDailyReport = ivDailyReport;
    this.ivFavourite = ivFavourite;
    this.ivHomeCityStatus = ivHomeCityStatus;
    this.ivMeteoNote = ivMeteoNote;
    this.ivSelectPrecip = ivSelectPrecip;
    this.ivSelectTemp = ivSelectTemp;
    this.ivSelectWind = ivSelectWind;
    this.ivShare = ivShare;
    this.ivWindComBg = ivWindComBg;
    this.ivWindDirection = ivWindDirection;
    this.layoutAlertNotification = layoutAlertNotification;
    this.linCurrentLocationData = linCurrentLocationData;
    this.linHomeTabs = linHomeTabs;
    this.linNcmDayWeatherCards = linNcmDayWeatherCards;
    this.linTempUpperLower = linTempUpperLower;
    this.lineChart = lineChart;
    this.llTodayWeather = llTodayWeather;
    this.mainPrecipTv = mainPrecipTv;
    this.progressTemp = progressTemp;
    this.relBar = relBar;
    this.relCurrentLocationTab = relCurrentLocationTab;
    this.relFavCitiesTab = relFavCitiesTab;
    this.relHomeHighAlert = relHomeHighAlert;
    this.relNotif = relNotif;
    this.rv10daysForecast = rv10daysForecast;
    this.rvForecast = rvForecast;
    this.rvHoursForecast = rvHoursForecast;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.tvAdditionalInfoCurrentHourForecast = tvAdditionalInfoCurrentHourForecast;
    this.tvChanceOfRain = tvChanceOfRain;
    this.tvCityName = tvCityName;
    this.tvCurrentLocationTab = tvCurrentLocationTab;
    this.tvDateTime = tvDateTime;
    this.tvDewPoint = tvDewPoint;
    this.tvEast = tvEast;
    this.tvFavCitiesTab = tvFavCitiesTab;
    this.tvHighAlert = tvHighAlert;
    this.tvHome10daysTitle = tvHome10daysTitle;
    this.tvHomeCityAlertDesc = tvHomeCityAlertDesc;
    this.tvHomeCityAlertTitle = tvHomeCityAlertTitle;
    this.tvHomeCityHourlyForecast = tvHomeCityHourlyForecast;
    this.tvHomeCityHumidity = tvHomeCityHumidity;
    this.tvHomeCityNextForecast = tvHomeCityNextForecast;
    this.tvHomeCityPressure = tvHomeCityPressure;
    this.tvHomeCityStatus = tvHomeCityStatus;
    this.tvHomeCityVisibility = tvHomeCityVisibility;
    this.tvHomeCityWind = tvHomeCityWind;
    this.tvHumidity = tvHumidity;
    this.tvLowerTemp = tvLowerTemp;
    this.tvMainTemp = tvMainTemp;
    this.tvMeteomaticsModelUseNote = tvMeteomaticsModelUseNote;
    this.tvNorth = tvNorth;
    this.tvPressure = tvPressure;
    this.tvScreenName = tvScreenName;
    this.tvSouth = tvSouth;
    this.tvSummaryCardTitle = tvSummaryCardTitle;
    this.tvSunriseSunsetTitle = tvSunriseSunsetTitle;
    this.tvUpperTemp = tvUpperTemp;
    this.tvUvIndexNote = tvUvIndexNote;
    this.tvUvIndexStatus = tvUvIndexStatus;
    this.tvUvIndexValue = tvUvIndexValue;
    this.tvVisibilityNote = tvVisibilityNote;
    this.tvVisibilityStatus = tvVisibilityStatus;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWest = tvWest;
    this.tvWindChill = tvWindChill;
    this.tvWindDirection = tvWindDirection;
    this.tvWindGust = tvWindGust;
    this.tvWindSpeed = tvWindSpeed;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
    this.viewSeparator10daysRv = viewSeparator10daysRv;
    this.viewSeparatorHourlyRv = viewSeparatorHourlyRv;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed narrowly so callers need no cast.
   * Fragments usually return this from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something later adds it to one.
   */
  @NonNull
  public static HomeFragmentNewDesignV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. If attachToParent is
   * true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static HomeFragmentNewDesignV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters suited to that container, but
    // always passes false for attaching. Attaching is done separately below, so inflate returns
    // the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.home_fragment_new_design_v3, parent, false);
    // Attaching only after inflation keeps the returned root the inflated RelativeLayout. With
    // attachToParent true and parent null, addView would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views are resolved on the same tree whether or not it
    // was added to a parent.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in a fixed order. It returns a binding only when all
   * of them are found; otherwise it stops at the first missing id and throws. It can also bind a
   * tree that was inflated elsewhere, as long as that tree uses this layout's ids and view
   * classes.
   */
  @NonNull
  public static HomeFragmentNewDesignV3Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step sets it before the lookup, so when a
    // lookup fails, it still names the view that was missing after the block exits.
    int id;
    // Labeled block used as a single exit for all failures: each break jumps past the successful
    // return to the shared error code below, so no lookup needs its own throw.
    missingId: {
      // First lookup. Ids are checked in the order written, so when several views are missing, the
      // error names the earliest one in this sequence.
      id = R.id.card_10days;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // match exists. Its generic result is cast to the declared type on assignment, so a view of
      // an unrelated class under this id throws ClassCastException here instead of being reported
      // as missing.
      MaterialCardView card10days = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is not in the tree. Breaking out leaves id equal to
      // R.id.card_10days for the error message.
      if (card10days == null) {
        break missingId;
      }

      id = R.id.card_chart;
      MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
      if (cardChart == null) {
        break missingId;
      }

      id = R.id.card_days;
      MaterialCardView cardDays = ViewBindings.findChildViewById(rootView, id);
      if (cardDays == null) {
        break missingId;
      }

      id = R.id.card_hours;
      MaterialCardView cardHours = ViewBindings.findChildViewById(rootView, id);
      if (cardHours == null) {
        break missingId;
      }

      id = R.id.card_precip;
      MaterialCardView cardPrecip = ViewBindings.findChildViewById(rootView, id);
      if (cardPrecip == null) {
        break missingId;
      }

      id = R.id.card_select_precip;
      MaterialCardView cardSelectPrecip = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectPrecip == null) {
        break missingId;
      }

      id = R.id.card_select_temp;
      MaterialCardView cardSelectTemp = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTemp == null) {
        break missingId;
      }

      id = R.id.card_select_wind;
      MaterialCardView cardSelectWind = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectWind == null) {
        break missingId;
      }

      // The id keeps its mixed case, card_UV, and the field becomes cardUV; the resource name must
      // match exactly for the lookup to succeed.
      id = R.id.card_UV;
      MaterialCardView cardUV = ViewBindings.findChildViewById(rootView, id);
      if (cardUV == null) {
        break missingId;
      }

      id = R.id.card_visibility;
      MaterialCardView cardVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cardVisibility == null) {
        break missingId;
      }

      id = R.id.card_wind;
      MaterialCardView cardWind = ViewBindings.findChildViewById(rootView, id);
      if (cardWind == null) {
        break missingId;
      }

      // Typed as ViewPager2, so the layout element under home_viewPager must be that class for the
      // assignment to succeed.
      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      // Both cover views are looked up as LottieAnimationView; a plain ImageView under either id
      // would throw ClassCastException rather than break.
      id = R.id.iv_cover_lottie;
      LottieAnimationView ivCoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie == null) {
        break missingId;
      }

      // Checked separately from iv_cover_lottie, so one of the two being absent still fails the
      // whole bind.
      id = R.id.iv_cover_lottie2;
      LottieAnimationView ivCoverLottie2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLottie2 == null) {
        break missingId;
      }

      id = R.id.iv_daily_report;
      ImageView ivDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyReport == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_home_city_status;
      ImageView ivHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.iv_meteo_note;
      ImageView ivMeteoNote = ViewBindings.findChildViewById(rootView, id);
      if (ivMeteoNote == null) {
        break missingId;
      }

      id = R.id.iv_select_precip;
      ImageView ivSelectPrecip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrecip == null) {
        break missingId;
      }

      id = R.id.iv_select_temp;
      ImageView ivSelectTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTemp == null) {
        break missingId;
      }

      id = R.id.iv_select_wind;
      ImageView ivSelectWind = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWind == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wind_com_bg;
      ImageView ivWindComBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindComBg == null) {
        break missingId;
      }

      id = R.id.iv_wind_direction;
      ImageView ivWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDirection == null) {
        break missingId;
      }

      id = R.id.layout_alert_notification;
      LinearLayout layoutAlertNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertNotification == null) {
        break missingId;
      }

      id = R.id.lin_current_location_data;
      LinearLayout linCurrentLocationData = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentLocationData == null) {
        break missingId;
      }

      id = R.id.lin_home_tabs;
      LinearLayout linHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (linHomeTabs == null) {
        break missingId;
      }

      id = R.id.lin_ncm_day_weather_cards;
      LinearLayout linNcmDayWeatherCards = ViewBindings.findChildViewById(rootView, id);
      if (linNcmDayWeatherCards == null) {
        break missingId;
      }

      id = R.id.lin_temp_upper_lower;
      LinearLayout linTempUpperLower = ViewBindings.findChildViewById(rootView, id);
      if (linTempUpperLower == null) {
        break missingId;
      }

      // The lookup result is assigned to the app's LineChartView type, so the layout must use that
      // class, or a subclass, under the lineChart id.
      id = R.id.lineChart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Resolved as ConstraintLayout; if the layout used a LinearLayout under ll_today_weather,
      // this assignment would throw even though the id is present.
      id = R.id.ll_today_weather;
      ConstraintLayout llTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llTodayWeather == null) {
        break missingId;
      }

      id = R.id.main_precip_tv;
      TextView mainPrecipTv = ViewBindings.findChildViewById(rootView, id);
      if (mainPrecipTv == null) {
        break missingId;
      }

      id = R.id.progress_temp;
      ProgressBar progressTemp = ViewBindings.findChildViewById(rootView, id);
      if (progressTemp == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_currentLocationTab;
      RelativeLayout relCurrentLocationTab = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentLocationTab == null) {
        break missingId;
      }

      id = R.id.rel_favCitiesTab;
      RelativeLayout relFavCitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (relFavCitiesTab == null) {
        break missingId;
      }

      id = R.id.rel_home_high_alert;
      RelativeLayout relHomeHighAlert = ViewBindings.findChildViewById(rootView, id);
      if (relHomeHighAlert == null) {
        break missingId;
      }

      id = R.id.rel_notif;
      RelativeLayout relNotif = ViewBindings.findChildViewById(rootView, id);
      if (relNotif == null) {
        break missingId;
      }

      // The three RecyclerView ids are resolved one after another, and each is required, so an
      // empty list still needs its RecyclerView present in the layout.
      id = R.id.rv_10days_forecast;
      RecyclerView rv10daysForecast = ViewBindings.findChildViewById(rootView, id);
      if (rv10daysForecast == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.rv_hours_forecast;
      RecyclerView rvHoursForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursForecast == null) {
        break missingId;
      }

      // The scroll container is located like any other child; the views already found earlier can
      // sit inside it, because the search covers the descendants of the root's children.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // SwipeRefreshLayout is required like the others, even though no refresh behavior is set up
      // here.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Looks up the generic textView id; if two children carry the same id, the search returns
      // the first match it reaches, so only one of them is bound.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_additional_info_current_hour_forecast;
      TextView tvAdditionalInfoCurrentHourForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfoCurrentHourForecast == null) {
        break missingId;
      }

      id = R.id.tv_chance_of_rain;
      TextView tvChanceOfRain = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceOfRain == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_currentLocationTab;
      TextView tvCurrentLocationTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationTab == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_dew_point;
      TextView tvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDewPoint == null) {
        break missingId;
      }

      id = R.id.tv_east;
      TextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tv_favCitiesTab;
      TextView tvFavCitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCitiesTab == null) {
        break missingId;
      }

      id = R.id.tv_high_alert;
      TextView tvHighAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvHighAlert == null) {
        break missingId;
      }

      id = R.id.tv_home_10days_title;
      TextView tvHome10daysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHome10daysTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_desc;
      TextView tvHomeCityAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_city_alert_title;
      TextView tvHomeCityAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city_hourly_forecast;
      TextView tvHomeCityHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHourlyForecast == null) {
        break missingId;
      }

      id = R.id.tv_home_city_humidity;
      TextView tvHomeCityHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityHumidity == null) {
        break missingId;
      }

      id = R.id.tv_home_city_next_forecast;
      TextView tvHomeCityNextForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityNextForecast == null) {
        break missingId;
      }

      id = R.id.tv_home_city_pressure;
      TextView tvHomeCityPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityPressure == null) {
        break missingId;
      }

      id = R.id.tv_home_city_status;
      TextView tvHomeCityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_city_visibility;
      TextView tvHomeCityVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityVisibility == null) {
        break missingId;
      }

      id = R.id.tv_home_city_wind;
      TextView tvHomeCityWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityWind == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_lower_temp;
      TextView tvLowerTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerTemp == null) {
        break missingId;
      }

      id = R.id.tv_main_temp;
      TextView tvMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      id = R.id.tv_meteomatics_model_use_note;
      TextView tvMeteomaticsModelUseNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMeteomaticsModelUseNote == null) {
        break missingId;
      }

      id = R.id.tv_north;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_south;
      TextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      id = R.id.tv_summary_card_title;
      TextView tvSummaryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_sunset_title;
      TextView tvSunriseSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseSunsetTitle == null) {
        break missingId;
      }

      id = R.id.tv_upper_temp;
      TextView tvUpperTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperTemp == null) {
        break missingId;
      }

      id = R.id.tv_uv_index_note;
      TextView tvUvIndexNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndexNote == null) {
        break missingId;
      }

      id = R.id.tv_uv_index_status;
      TextView tvUvIndexStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndexStatus == null) {
        break missingId;
      }

      id = R.id.tv_uv_index_value;
      TextView tvUvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndexValue == null) {
        break missingId;
      }

      id = R.id.tv_visibility_note;
      TextView tvVisibilityNote = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityNote == null) {
        break missingId;
      }

      id = R.id.tv_visibility_status;
      TextView tvVisibilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityStatus == null) {
        break missingId;
      }

      id = R.id.tv_visibility_value;
      TextView tvVisibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityValue == null) {
        break missingId;
      }

      id = R.id.tv_west;
      TextView tvWest = ViewBindings.findChildViewById(rootView, id);
      if (tvWest == null) {
        break missingId;
      }

      id = R.id.tv_wind_chill;
      TextView tvWindChill = ViewBindings.findChildViewById(rootView, id);
      if (tvWindChill == null) {
        break missingId;
      }

      id = R.id.tv_wind_direction;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_wind_gust;
      TextView tvWindGust = ViewBindings.findChildViewById(rootView, id);
      if (tvWindGust == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // Declared LinearLayout, unlike view9, view10 and view11 below, so the layout element under
      // view1 must be a LinearLayout.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under view10 is accepted, and only base View
      // methods are available on the field.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_separator_10days_rv;
      View viewSeparator10daysRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator10daysRv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence resolved to a
      // non-null view.
      id = R.id.view_separator_hourly_rv;
      View viewSeparatorHourlyRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHourlyRv == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so a root of any other class throws ClassCastException
      // here after all lookups have passed. Arguments follow the constructor's parameter order one
      // for one.
      return new HomeFragmentNewDesignV3Binding((RelativeLayout) rootView, card10days, cardChart,
          cardDays, cardHours, cardPrecip, cardSelectPrecip, cardSelectTemp, cardSelectWind, cardUV,
          cardVisibility, cardWind, homeViewPager, indicatorsContainer, ivCompass, ivCoverLottie,
          ivCoverLottie2, ivDailyReport, ivFavourite, ivHomeCityStatus, ivMeteoNote, ivSelectPrecip,
          ivSelectTemp, ivSelectWind, ivShare, ivWindComBg, ivWindDirection,
          layoutAlertNotification, linCurrentLocationData, linHomeTabs, linNcmDayWeatherCards,
          linTempUpperLower, lineChart, llTodayWeather, mainPrecipTv, progressTemp, relBar,
          relCurrentLocationTab, relFavCitiesTab, relHomeHighAlert, relNotif, rv10daysForecast,
          rvForecast, rvHoursForecast, scrollView, swipeRefreshLayout, textView,
          tvAdditionalInfoCurrentHourForecast, tvChanceOfRain, tvCityName, tvCurrentLocationTab,
          tvDateTime, tvDewPoint, tvEast, tvFavCitiesTab, tvHighAlert, tvHome10daysTitle,
          tvHomeCityAlertDesc, tvHomeCityAlertTitle, tvHomeCityHourlyForecast, tvHomeCityHumidity,
          tvHomeCityNextForecast, tvHomeCityPressure, tvHomeCityStatus, tvHomeCityVisibility,
          tvHomeCityWind, tvHumidity, tvLowerTemp, tvMainTemp, tvMeteomaticsModelUseNote, tvNorth,
          tvPressure, tvScreenName, tvSouth, tvSummaryCardTitle, tvSunriseSunsetTitle, tvUpperTemp,
          tvUvIndexNote, tvUvIndexStatus, tvUvIndexValue, tvVisibilityNote, tvVisibilityStatus,
          tvVisibilityValue, tvWest, tvWindChill, tvWindDirection, tvWindGust, tvWindSpeed, view1,
          view10, view11, view2, view3, view4, view9, viewSeparator10daysRv,
          viewSeparatorHourlyRv);
    }
    // Reached only through a break, when id holds the first unresolved id. getResourceName turns
    // it into the full "package:type/entry" form, so a missing card_chart yields a name ending in
    // ":id/card_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not returning null, so callers never receive a partly bound
    // object; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
