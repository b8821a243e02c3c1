/*
 * Builds the navigation directions that leave the alert map screen for five destinations, each
 * named by an action id from the R class. Two actions carry no arguments and are returned as
 * ActionOnlyNavDirections. The other three wrap one required argument in a small NavDirections
 * class that keeps it in a raw HashMap under a fixed string key. A caller gets one from a static
 * factory, may replace the argument with its setter, and passes it to the navigation library,
 * which reads getActionId and getArguments. getArguments copies the stored value into a new
 * Bundle, and the declared argument type decides whether it is stored as Parcelable or
 * Serializable.
 */
package com.melnevan.ncm.presentation.map.early_warning;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject;
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EarlyWarningFragmentDirections {
  /**
   * The private constructor stops instances from being made, so the class only serves as a holder
   * for the static factory methods.
   */
  private EarlyWarningFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlertMapFragmentToAlertNotificationSheetFragment() {
    // This destination takes no arguments, so the plain ActionOnlyNavDirections wrapper around the
    // action id is enough.
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_alertNotificationSheetFragment);
  }

  @NonNull
  public static EarlyWarningFragmentDirections.ActionAlertMapFragmentToStationSheetFragment actionAlertMapFragmentToStationSheetFragment(
      @NonNull ClusteredStationsObject stations) {
    // A null stations value is rejected here with IllegalArgumentException, because @NonNull is
    // only an annotation and Java callers can still pass null.
    return new EarlyWarningFragmentDirections.ActionAlertMapFragmentToStationSheetFragment(stations);
  }

  @NonNull
  public static NavDirections actionAlertMapFragmentToMapLayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_mapLayerFragment);
  }

  @NonNull
  public static EarlyWarningFragmentDirections.ActionAlertMapFragmentToMapRegionMultiAlerts actionAlertMapFragmentToMapRegionMultiAlerts(
      @NonNull ArrayList notifications) {
    return new EarlyWarningFragmentDirections.ActionAlertMapFragmentToMapRegionMultiAlerts(notifications);
  }

  @NonNull
  public static ActionAlertMapFragmentToBottomSheetNotificationInfoFragment actionAlertMapFragmentToBottomSheetNotificationInfoFragment(
      @NonNull NotificationEx notification) {
    return new ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  public static class ActionAlertMapFragmentToStationSheetFragment implements NavDirections {
    /**
     * Holds the single argument under the key "stations". The constructor always stores it and no
     * code removes it, so the key is present for the whole life of the object and the value is
     * never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToStationSheetFragment(@NonNull ClusteredStationsObject stations) {
      // This check enforces the non-null rule at run time, because @NonNull alone does not stop a
      // null from arriving.
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EarlyWarningFragmentDirections.ActionAlertMapFragmentToStationSheetFragment setStations(
        @NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      // put replaces the previous value under the same key, and returning this lets calls be
      // chained onto the factory result.
      this.arguments.put("stations", stations);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present because the constructor stores it, so this branch always runs.
      if (arguments.containsKey("stations")) {
        ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
        // The test uses the declared class, not the runtime object, so the same branch is chosen
        // every time. If ClusteredStationsObject implements Parcelable, the first branch runs.
        // Otherwise, if it is Serializable, the second runs. If it is neither, the
        // UnsupportedOperationException is thrown only when getArguments is called, not when the
        // action is built.
        if (Parcelable.class.isAssignableFrom(ClusteredStationsObject.class) || stations == null) {
          __result.putParcelable("stations", Parcelable.class.cast(stations));
        } else if (Serializable.class.isAssignableFrom(ClusteredStationsObject.class)) {
          __result.putSerializable("stations", Serializable.class.cast(stations));
        } else {
          throw new UnsupportedOperationException(ClusteredStationsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClusteredStationsObject getStations() {
      // This cast from the raw map cannot fail, because only ClusteredStationsObject values are
      // ever stored under this key.
      return (ClusteredStationsObject) arguments.get("stations");
    }

    @Override
    public int getActionId() {
      // The id must match an action declared in the navigation graph resource, or navigation
      // cannot resolve the destination.
      return R.id.action_alertMapFragment_to_stationSheetFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EarlyWarningFragmentDirections.ActionAlertMapFragmentToStationSheetFragment that = (EarlyWarningFragmentDirections.ActionAlertMapFragmentToStationSheetFragment) object;
      // Equality needs the same key presence, then equal argument values, then the same action id.
      if (arguments.containsKey("stations") != that.arguments.containsKey("stations")) {
        return false;
      }
      // This comparison handles null on either side, even though the setters never let a null in.
      if (getStations() != null ? !getStations().equals(that.getStations()) : that.getStations() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses a multiplier of 31. With a stations hash h and an action id a, the result is
      // 31 * (31 + h) + a, which is 961 + 31h + a, and it wraps silently on int overflow. It mixes
      // the same two values that equals compares.
      result = 31 * result + (getStations() != null ? getStations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output has the form
      // ActionAlertMapFragmentToStationSheetFragment(actionId=N){stations=...}, which relies on
      // the argument's own toString.
      return "ActionAlertMapFragmentToStationSheetFragment(actionId=" + getActionId() + "){"
          + "stations=" + getStations()
          + "}";
    }
  }

  public static class ActionAlertMapFragmentToMapRegionMultiAlerts implements NavDirections {
    /**
     * Holds the single list under the key "notifications". It is always present and never null
     * after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToMapRegionMultiAlerts(@NonNull ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      // The list reference itself is stored, so later changes the caller makes to the list are
      // seen by this action.
      this.arguments.put("notifications", notifications);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EarlyWarningFragmentDirections.ActionAlertMapFragmentToMapRegionMultiAlerts setNotifications(
        @NonNull ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notifications")) {
        ArrayList notifications = (ArrayList) arguments.get("notifications");
        // ArrayList implements Serializable but not Parcelable. This test is therefore always
        // false, and the list always goes through putSerializable below. Its elements have to be
        // serializable themselves when the Bundle is written.
        if (Parcelable.class.isAssignableFrom(ArrayList.class) || notifications == null) {
          __result.putParcelable("notifications", Parcelable.class.cast(notifications));
        } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
          __result.putSerializable("notifications", Serializable.class.cast(notifications));
        } else {
          throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList getNotifications() {
      // This returns the same list object that was stored, not a copy.
      return (ArrayList) arguments.get("notifications");
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_mapRegionMultiAlerts;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EarlyWarningFragmentDirections.ActionAlertMapFragmentToMapRegionMultiAlerts that = (EarlyWarningFragmentDirections.ActionAlertMapFragmentToMapRegionMultiAlerts) object;
      if (arguments.containsKey("notifications") != that.arguments.containsKey("notifications")) {
        return false;
      }
      // ArrayList.equals compares the elements in order. Two actions are equal only when their
      // lists hold equal elements in the same order.
      if (getNotifications() != null ? !getNotifications().equals(that.getNotifications()) : that.getNotifications() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The list hash is built from its elements. Changing the list after this action has been
      // placed in a hashed collection changes its hash code.
      result = 31 * result + (getNotifications() != null ? getNotifications().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Printing the action prints every element of the list through the list's toString.
      return "ActionAlertMapFragmentToMapRegionMultiAlerts(actionId=" + getActionId() + "){"
          + "notifications=" + getNotifications()
          + "}";
    }
  }

  public static class ActionAlertMapFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    /**
     * Holds the single notification under the key "notification". It is always present and never
     * null after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      // The NotificationEx reference itself is stored, without a copy.
      this.arguments.put("notification", notification);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EarlyWarningFragmentDirections.ActionAlertMapFragmentToBottomSheetNotificationInfoFragment setNotification(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification")) {
        NotificationEx notification = (NotificationEx) arguments.get("notification");
        // The storage kind depends only on whether NotificationEx is declared Parcelable or
        // Serializable. If it is neither, calling getArguments throws.
        if (Parcelable.class.isAssignableFrom(NotificationEx.class) || notification == null) {
          __result.putParcelable("notification", Parcelable.class.cast(notification));
        } else if (Serializable.class.isAssignableFrom(NotificationEx.class)) {
          __result.putSerializable("notification", Serializable.class.cast(notification));
        } else {
          throw new UnsupportedOperationException(NotificationEx.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationEx getNotification() {
      // The stored value is never null, because the constructor and the setter reject null.
      return (NotificationEx) arguments.get("notification");
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_bottomSheetNotificationInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EarlyWarningFragmentDirections.ActionAlertMapFragmentToBottomSheetNotificationInfoFragment that = (EarlyWarningFragmentDirections.ActionAlertMapFragmentToBottomSheetNotificationInfoFragment) object;
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      // This relies on NotificationEx.equals. If that is not overridden, only the same instance
      // compares equal.
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // This combines the notification's hash with the action id in the same way as the other two
      // action classes.
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }
  }
}
