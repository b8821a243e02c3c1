/*
 * Binds the fragment_alert_notification_sheet layout: the ConstraintLayout root plus seventeen
 * child views found by id, including three SwitchCompat views, a RecyclerView and a
 * NoScrollExListView. inflate creates the tree and hands it to bind. bind performs the lookups in
 * a fixed order, with the root cast placed among them, and returns a binding only when every view
 * was found. Otherwise bind throws, so callers never receive a partially filled binding. Instances
 * come only from bind, because the constructor is private.
 */
package com.melnevan.ncm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevan.ncm.R;
import com.melnevan.ncm.presentation.common.NoScrollExListView;

public final class FragmentAlertNotificationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSAlert;

  @NonNull
  public final CardView btnSType;

  @NonNull
  public final CardView cardAlertType;

  /**
   * Same object as rootView. bind obtains it by casting the root after the first three lookups,
   * not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout constraintAllAlertsTitle;

  /**
   * Must be a NoScrollExListView under the id expandableListView. A view of another class with
   * that id fails the assignment cast in bind.
   */
  @NonNull
  public final NoScrollExListView expandableListView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutSAlert;

  @NonNull
  public final LinearLayout linReset;

  @NonNull
  public final RecyclerView rvAlertType;

  /**
   * switchAlert, switchDanger and switchWarning each map to their own id, and bind requires all
   * three to be present.
   */
  @NonNull
  public final SwitchCompat switchAlert;

  @NonNull
  public final SwitchCompat switchDanger;

  @NonNull
  public final SwitchCompat switchWarning;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvAllAlerts;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStationsTitle;

  @NonNull
  public final View view11;

  /**
   * Stores the views unchanged. The list has runs of equal types (three SwitchCompat, four
   * TextView, two CardView), so swapping neighbours in the call in bind would pass type checks yet
   * bind the wrong views.
   */
  private FragmentAlertNotificationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSAlert, @NonNull CardView btnSType,
      @NonNull CardView cardAlertType, @NonNull ConstraintLayout cardView,
      @NonNull ConstraintLayout constraintAllAlertsTitle,
      @NonNull NoScrollExListView expandableListView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutSAlert, @NonNull LinearLayout linReset,
      @NonNull RecyclerView rvAlertType, @NonNull SwitchCompat switchAlert,
      @NonNull SwitchCompat switchDanger, @NonNull SwitchCompat switchWarning,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvAllAlerts, @NonNull TextView tvReset,
      @NonNull TextView tvStationsTitle, @NonNull View view11) {
    this.rootView = rootView;
    this.btnSAlert = btnSAlert;
    this.btnSType = btnSType;
    this.cardAlertType = cardAlertType;
    this.cardView = cardView;
    this.constraintAllAlertsTitle = constraintAllAlertsTitle;
    this.expandableListView = expandableListView;
    this.ivArrow = ivArrow;
    this.layoutSAlert = layoutSAlert;
    this.linReset = linReset;
    this.rvAlertType = rvAlertType;
    this.switchAlert = switchAlert;
    this.switchDanger = switchDanger;
    this.switchWarning = switchWarning;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAllAlerts = tvAllAlerts;
    this.tvReset = tvReset;
    this.tvStationsTitle = tvStationsTitle;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertNotificationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertNotificationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and false for attachment. The addView below
    // then attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_notification_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertNotificationSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching. A break therefore leaves the failed id
      // behind for the message built after the block.
      id = R.id.btn_sAlert;
      MaterialButton btnSAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnSAlert == null) {
        break missingId;
      }

      id = R.id.btn_sType;
      // btn_sType must resolve to a CardView, not a button type, or the assignment cast fails.
      CardView btnSType = ViewBindings.findChildViewById(rootView, id);
      if (btnSType == null) {
        break missingId;
      }

      id = R.id.card_alert_type;
      CardView cardAlertType = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertType == null) {
        break missingId;
      }

      // The root cast sits between lookups. If card_alert_type is absent, the call ends with the
      // NullPointerException naming it. If the first three ids are present but the root is not a
      // ConstraintLayout, it ends here with ClassCastException, before the remaining fourteen
      // lookups run.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.constraint_all_alerts_title;
      ConstraintLayout constraintAllAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintAllAlertsTitle == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      // The result is cast to the app's own NoScrollExListView type on assignment.
      NoScrollExListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_sAlert;
      LinearLayout layoutSAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutSAlert == null) {
        break missingId;
      }

      id = R.id.lin_reset;
      LinearLayout linReset = ViewBindings.findChildViewById(rootView, id);
      if (linReset == null) {
        break missingId;
      }

      id = R.id.rv_alert_type;
      RecyclerView rvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertType == null) {
        break missingId;
      }

      id = R.id.switch_alert;
      SwitchCompat switchAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchAlert == null) {
        break missingId;
      }

      id = R.id.switch_danger;
      SwitchCompat switchDanger = ViewBindings.findChildViewById(rootView, id);
      if (switchDanger == null) {
        break missingId;
      }

      id = R.id.switch_warning;
      SwitchCompat switchWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchWarning == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_alerts;
      TextView tvAllAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAlerts == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_stations_title;
      TextView tvStationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationsTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      // Last of the seventeen lookups: reaching the return means every child id was found.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as cardView, so the binding holds two
      // references to the root.
      return new FragmentAlertNotificationSheetBinding((ConstraintLayout) rootView, btnSAlert,
          btnSType, cardAlertType, cardView, constraintAllAlertsTitle, expandableListView, ivArrow,
          layoutSAlert, linReset, rvAlertType, switchAlert, switchDanger, switchWarning,
          tvAlertTitle, tvAllAlerts, tvReset, tvStationsTitle, view11);
    }
    // Example: "Missing required view with ID: com.melnevan.ncm:id/switch_danger".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
