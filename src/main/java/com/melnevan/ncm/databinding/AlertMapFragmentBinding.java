/*
 * Gives typed references to the views of the alert_map_fragment layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and hand the
 * resulting root to bind, and bind is the only caller of the private constructor. bind looks up
 * the 45 child ids one at a time, in field order. It then either builds a binding with every field
 * filled or throws, naming the first id it could not find. The root must be a RelativeLayout, and
 * each id must map to a view of the declared class. All fields are final, so a binding never
 * changes after construction.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.melnevan.ncm.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its constructor private, so every instance comes from bind and has all of its fields
 * set.
 */
public final class AlertMapFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns this same object, which is also the
   * view bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgCopyright;

  @NonNull
  public final CardView cardViewColorInfo;

  @NonNull
  public final FloatingActionButton fabExpand;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * Typed as ImageView, unlike the FloatingActionButton fields around it, so FloatingActionButton
   * methods cannot be called on it without a cast.
   */
  @NonNull
  public final ImageView fabInfoColor;

  @NonNull
  public final FloatingActionButton fabLayer;

  @NonNull
  public final FloatingActionButton fabOpacity;

  @NonNull
  public final FloatingActionButton fabRadarLayer;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  /**
   * A map view from the Mapbox SDK. This class only finds it; no map lifecycle methods are called
   * on it here, so whatever owns the binding has to make those calls.
   */
  @NonNull
  public final MapView geoJsonMapView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final LinearLayout indicatorsContainer2;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFavourite;

  /**
   * Declared as a ShapeableImageView, so bind fails with a ClassCastException if the view under
   * ivGradient is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivGradient;

  @NonNull
  public final ImageView ivGuideline;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linPlayer;

  @NonNull
  public final LinearLayout linRadarOpacity;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relLegend;

  @NonNull
  public final RelativeLayout relLegendRadar;

  @NonNull
  public final RelativeLayout relNotif;

  @NonNull
  public final RelativeLayout relSpinner;

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvHoursForecast;

  @NonNull
  public final SeekBar seekBarLayerOpacity;

  @NonNull
  public final SeekBar seekBarPlayer;

  /**
   * Bound from the id spinner; no adapter is attached here, so the spinner shows nothing until
   * code outside this class gives it one.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvRadarPlayerTime;

  @NonNull
  public final TextView tvRadarPlayerTimeInfo;

  @NonNull
  public final TextView tvScreenName;

  /**
   * First of six TextViews with ids tv_seekbar_hour1 to tv_seekbar_hour6. They are separate
   * fields, not an array, so code that updates all of them must name each one.
   */
  @NonNull
  public final TextView tvSeekbarHour1;

  @NonNull
  public final TextView tvSeekbarHour2;

  @NonNull
  public final TextView tvSeekbarHour3;

  @NonNull
  public final TextView tvSeekbarHour4;

  @NonNull
  public final TextView tvSeekbarHour5;

  @NonNull
  public final TextView tvSeekbarHour6;

  private AlertMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgCopyright, @NonNull CardView cardViewColorInfo,
      @NonNull FloatingActionButton fabExpand, @NonNull FloatingActionButton fabFilter,
      @NonNull ImageView fabInfoColor, @NonNull FloatingActionButton fabLayer,
      @NonNull FloatingActionButton fabOpacity, @NonNull FloatingActionButton fabRadarLayer,
      @NonNull FloatingActionButton fabZoomIn, @NonNull FloatingActionButton fabZoomOut,
      @NonNull MapView geoJsonMapView, @NonNull ImageView imgClose,
      @NonNull LinearLayout indicatorsContainer, @NonNull LinearLayout indicatorsContainer2,
      @NonNull ImageView ivAlert, @NonNull ImageView ivCover, @NonNull ImageView ivFavourite,
      @NonNull ShapeableImageView ivGradient, @NonNull ImageView ivGuideline,
      @NonNull ImageView ivLegend, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull LinearLayout linPlayer, @NonNull LinearLayout linRadarOpacity,
      @NonNull RelativeLayout loadingPanel, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relLegend, @NonNull RelativeLayout relLegendRadar,
      @NonNull RelativeLayout relNotif, @NonNull RelativeLayout relSpinner,
      @NonNull RecyclerView rvHoursForecast, @NonNull SeekBar seekBarLayerOpacity,
      @NonNull SeekBar seekBarPlayer, @NonNull Spinner spinner, @NonNull TextView spinnerTitle,
      @NonNull TextView tvCopyright, @NonNull TextView tvRadarPlayerTime,
      @NonNull TextView tvRadarPlayerTimeInfo, @NonNull TextView tvScreenName,
      @NonNull TextView tvSeekbarHour1, @NonNull TextView tvSeekbarHour2,
      @NonNull TextView tvSeekbarHour3, @NonNull TextView tvSeekbarHour4,
      @NonNull TextView tvSeekbarHour5, @NonNull TextView tvSeekbarHour6) {
    this.rootView = rootView;
    this.bgCopyright = bgCopyright;
    this.cardViewColorInfo = cardViewColorInfo;
    this.fabExpand = fabExpand;
    this.fabFilter = fabFilter;
    this.fabInfoColor = fabInfoColor;
    this.fabLayer = fabLayer;
    this.fabOpacity = fabOpacity;
    this.fabRadarLayer = fabRadarLayer;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.geoJsonMapView = geoJsonMapView;
    this.imgClose = imgClose;
    this.indicatorsContainer = indicatorsContainer;
    this.indicatorsContainer2 = indicatorsContainer2;
    this.ivAlert = ivAlert;
    this.ivCover = ivCover;
    this.ivFavourite = ivFavourite;
    this.ivGradient = ivGradient;
    this.ivGuideline = ivGuideline;
    this.ivLegend = ivLegend;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.linPlayer = linPlayer;
    this.linRadarOpacity = linRadarOpacity;
    this.loadingPanel = loadingPanel;
    this.relBar = relBar;
    this.relLegend = relLegend;
    this.relLegendRadar = relLegendRadar;
    this.relNotif = relNotif;
    this.relSpinner = relSpinner;
    this.rvHoursForecast = rvHoursForecast;
    this.seekBarLayerOpacity = seekBarLayerOpacity;
    this.seekBarPlayer = seekBarPlayer;
    this.spinner = spinner;
    this.spinnerTitle = spinnerTitle;
    this.tvCopyright = tvCopyright;
    this.tvRadarPlayerTime = tvRadarPlayerTime;
    this.tvRadarPlayerTimeInfo = tvRadarPlayerTimeInfo;
    this.tvScreenName = tvScreenName;
    this.tvSeekbarHour1 = tvSeekbarHour1;
    this.tvSeekbarHour2 = tvSeekbarHour2;
    this.tvSeekbarHour3 = tvSeekbarHour3;
    this.tvSeekbarHour4 = tvSeekbarHour4;
    this.tvSeekbarHour5 = tvSeekbarHour5;
    this.tvSeekbarHour6 = tvSeekbarHour6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container, and its
   * layout_ attributes have nothing to apply to, until the caller adds it somewhere.
   */
  @NonNull
  public static AlertMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used for layout params even if attachToParent is false;
   * attaching happens only through the explicit addView below.
   */
  @NonNull
  public static AlertMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.alert_map_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the views below rootView but not rootView
   * itself, and returns a binding only when every expected id is found.
   */
  @NonNull
  public static AlertMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, id still holds the
      // failing id. For example, if fab_filter is absent the block exits with id equal to
      // R.id.fab_filter, and none of the later checks run.
      id = R.id.bg_copyright;
      // The generic result is cast to this local's type. A view of another class under this id
      // therefore throws ClassCastException here instead of reaching the null check.
      LinearLayout bgCopyright = ViewBindings.findChildViewById(rootView, id);
      if (bgCopyright == null) {
        break missingId;
      }

      id = R.id.cardViewColorInfo;
      CardView cardViewColorInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewColorInfo == null) {
        break missingId;
      }

      id = R.id.fab_expand;
      FloatingActionButton fabExpand = ViewBindings.findChildViewById(rootView, id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.fab_info_color;
      ImageView fabInfoColor = ViewBindings.findChildViewById(rootView, id);
      if (fabInfoColor == null) {
        break missingId;
      }

      id = R.id.fab_layer;
      FloatingActionButton fabLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabLayer == null) {
        break missingId;
      }

      id = R.id.fab_opacity;
      FloatingActionButton fabOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fabOpacity == null) {
        break missingId;
      }

      id = R.id.fab_radar_layer;
      FloatingActionButton fabRadarLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabRadarLayer == null) {
        break missingId;
      }

      id = R.id.fab_zoom_in;
      FloatingActionButton fabZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (fabZoomIn == null) {
        break missingId;
      }

      id = R.id.fab_zoom_out;
      FloatingActionButton fabZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (fabZoomOut == null) {
        break missingId;
      }

      id = R.id.geoJsonMapView;
      // Found like any other child; the view's own lifecycle is not started or stopped by the
      // binding.
      MapView geoJsonMapView = ViewBindings.findChildViewById(rootView, id);
      if (geoJsonMapView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer2;
      LinearLayout indicatorsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      ShapeableImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.iv_guideline;
      ImageView ivGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideline == null) {
        break missingId;
      }

      id = R.id.ivLegend;
      ImageView ivLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.iv_Play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lin_Player;
      LinearLayout linPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linPlayer == null) {
        break missingId;
      }

      id = R.id.lin_radar_opacity;
      LinearLayout linRadarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (linRadarOpacity == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.rel_bar;
      RelativeLayout relBar = ViewBindings.findChildViewById(rootView, id);
      if (relBar == null) {
        break missingId;
      }

      id = R.id.rel_legend;
      RelativeLayout relLegend = ViewBindings.findChildViewById(rootView, id);
      if (relLegend == null) {
        break missingId;
      }

      id = R.id.rel_legend_radar;
      RelativeLayout relLegendRadar = ViewBindings.findChildViewById(rootView, id);
      if (relLegendRadar == null) {
        break missingId;
      }

      id = R.id.rel_notif;
      RelativeLayout relNotif = ViewBindings.findChildViewById(rootView, id);
      if (relNotif == null) {
        break missingId;
      }

      id = R.id.rel_spinner;
      RelativeLayout relSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relSpinner == null) {
        break missingId;
      }

      id = R.id.rv_hours_forecast;
      RecyclerView rvHoursForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursForecast == null) {
        break missingId;
      }

      id = R.id.seek_bar_layer_opacity;
      SeekBar seekBarLayerOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayerOpacity == null) {
        break missingId;
      }

      // Uses the id seekBar_player, whose spelling differs from seek_bar_layer_opacity above; an
      // id change in the layout must match this exact name.
      id = R.id.seekBar_player;
      SeekBar seekBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayer == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_radar_player_time;
      TextView tvRadarPlayerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarPlayerTime == null) {
        break missingId;
      }

      id = R.id.tv_radar_player_time_info;
      TextView tvRadarPlayerTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarPlayerTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour1;
      TextView tvSeekbarHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour1 == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour2;
      TextView tvSeekbarHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour2 == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour3;
      TextView tvSeekbarHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour3 == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour4;
      TextView tvSeekbarHour4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour4 == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour5;
      TextView tvSeekbarHour5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour5 == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_hour6;
      TextView tvSeekbarHour6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHour6 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root itself is cast rather than looked
      // up, so a root that is not a RelativeLayout throws ClassCastException here even though all
      // its children were found.
      return new AlertMapFragmentBinding((RelativeLayout) rootView, bgCopyright, cardViewColorInfo,
          fabExpand, fabFilter, fabInfoColor, fabLayer, fabOpacity, fabRadarLayer, fabZoomIn,
          fabZoomOut, geoJsonMapView, imgClose, indicatorsContainer, indicatorsContainer2, ivAlert,
          ivCover, ivFavourite, ivGradient, ivGuideline, ivLegend, ivPlay, ivShare, linPlayer,
          linRadarOpacity, loadingPanel, relBar, relLegend, relLegendRadar, relNotif, relSpinner,
          rvHoursForecast, seekBarLayerOpacity, seekBarPlayer, spinner, spinnerTitle, tvCopyright,
          tvRadarPlayerTime, tvRadarPlayerTimeInfo, tvScreenName, tvSeekbarHour1, tvSeekbarHour2,
          tvSeekbarHour3, tvSeekbarHour4, tvSeekbarHour5, tvSeekbarHour6);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/fab_filter, so
    // that the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. On
    // success the return inside the block means this line is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
