/*
 * Builds the navigation requests that leave the alert map screen, each pairing a destination
 * action id with the arguments that screen needs. Every constructor is private, so callers get
 * requests only from the static factory methods. Two actions carry no arguments and use the
 * library's ActionOnlyNavDirections. Three have their own classes, which keep one required
 * argument in a map and copy it into a Bundle only when getArguments is called. Each of those
 * classes rejects null in its constructor and in its setter, and its equality and hashing combine
 * the stored argument with the fixed action id.
 */
package com.melnevan.ncm.presentation.map.alert_map;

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

public class AlertMapFragmentDirections {
  /**
   * Private so that the class is used only through its static factory methods.
   */
  private AlertMapFragmentDirections() {
  }

  /**
   * Returns a request to open the notification info sheet for one notification; passing null makes
   * the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionAlertMapFragmentToBottomSheetNotificationInfoFragment actionAlertMapFragmentToBottomSheetNotificationInfoFragment(@NonNull NotificationEx notification) {
    return new ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  /**
   * The alert notification sheet needs no arguments, so an ActionOnlyNavDirections holding just
   * the action id is enough, and its arguments Bundle is empty.
   */
  @NonNull
  public static NavDirections actionAlertMapFragmentToAlertNotificationSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_alertNotificationSheetFragment);
  }

  /**
   * Returns a request to open the station sheet for a cluster of stations; the constructor rejects
   * null.
   */
  @NonNull
  public static ActionAlertMapFragmentToStationSheetFragment actionAlertMapFragmentToStationSheetFragment(
      @NonNull ClusteredStationsObject stations) {
    return new ActionAlertMapFragmentToStationSheetFragment(stations);
  }

  /**
   * Also takes no arguments; only the action id for the map layer screen is carried.
   */
  @NonNull
  public static NavDirections actionAlertMapFragmentToMapLayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_mapLayerFragment);
  }

  /**
   * Takes a raw ArrayList, so the element types are not checked here; a null list throws.
   */
  @NonNull
  public static ActionAlertMapFragmentToMapRegionMultiAlerts actionAlertMapFragmentToMapRegionMultiAlerts(
      @NonNull ArrayList notifications) {
    return new ActionAlertMapFragmentToMapRegionMultiAlerts(notifications);
  }

  /**
   * Carries one required notification to the info sheet; the value stays in the arguments map
   * until getArguments copies it into a Bundle.
   */
  public static class ActionAlertMapFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills the notification key, so
     * reads cast the value back to its type.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    /**
     * Replaces the stored notification and returns this same object so that calls can be chained;
     * it repeats the constructor's null check, so the key never holds null.
     */
    @NonNull
    public ActionAlertMapFragmentToBottomSheetNotificationInfoFragment setNotification(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      return this;
    }

    /**
     * Builds a new Bundle on each call. Whether the notification goes in as a Parcelable or as a
     * Serializable depends only on which interface NotificationEx implements, checked at run time.
     * If it implements neither, this throws UnsupportedOperationException rather than returning a
     * Bundle without the argument.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification")) {
        NotificationEx notification = (NotificationEx) arguments.get("notification");
        // The null test matters only if a null value got into the map, which the constructor and
        // setter prevent.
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

    /**
     * The cast is unchecked because the map is raw; the value is the one the constructor or setter
     * stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationEx getNotification() {
      return (NotificationEx) arguments.get("notification");
    }

    /**
     * Two requests are equal when both hold the key, their notifications are equal by
     * NotificationEx.equals and their action ids match; because the action id is fixed per class,
     * the last test never fails once the class check has passed.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertMapFragmentToBottomSheetNotificationInfoFragment that = (ActionAlertMapFragmentToBottomSheetNotificationInfoFragment) object;
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the notification hash and then the action id into a result that starts at 1,
     * multiplying by 31 at each step; a notification hash of 5 gives (31 + 5) * 31 + actionId,
     * that is 1116 + actionId, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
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

    /**
     * Fixed per class, so every request of this type targets the same navigation action.
     */
    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_bottomSheetNotificationInfoFragment;
    }
  }

  /**
   * Same shape as the notification action, but carries one ClusteredStationsObject to the station
   * sheet under the key stations.
   */
  public static class ActionAlertMapFragmentToStationSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlertMapFragmentToStationSheetFragment(
        @NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
    }

    /**
     * Null-checked like the constructor; returns this for chaining.
     */
    @NonNull
    public ActionAlertMapFragmentToStationSheetFragment setStations(
        @NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
      return this;
    }

    /**
     * As with the notification, the Bundle method chosen follows the interfaces that
     * ClusteredStationsObject implements, and a class with neither makes this throw.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stations")) {
        ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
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
      return (ClusteredStationsObject) arguments.get("stations");
    }

    /**
     * Equality uses ClusteredStationsObject.equals on the stored stations, plus the fixed action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertMapFragmentToStationSheetFragment that = (ActionAlertMapFragmentToStationSheetFragment) object;
      if (arguments.containsKey("stations") != that.arguments.containsKey("stations")) {
        return false;
      }
      if (getStations() != null ? !getStations().equals(that.getStations()) : that.getStations() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based scheme: a stations hash h gives (31 + h) * 31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStations() != null ? getStations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertMapFragmentToStationSheetFragment(actionId=" + getActionId() + "){"
          + "stations=" + getStations()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_stationSheetFragment;
    }
  }

  /**
   * Carries the list of notifications to the multi-alert region screen under the key
   * notifications.
   */
  public static class ActionAlertMapFragmentToMapRegionMultiAlerts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlertMapFragmentToMapRegionMultiAlerts(
        @NonNull ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
    }

    /**
     * Stores the given list object itself, so changes the caller makes to that list before
     * getArguments is called show up in the Bundle.
     */
    @NonNull
    public ActionAlertMapFragmentToMapRegionMultiAlerts setNotifications(
        @NonNull ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
      return this;
    }

    /**
     * ArrayList is Serializable and not an Android Parcelable, so a non-null list always takes the
     * putSerializable branch; the values this class can hold never reach the Parcelable branch or
     * the exception.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notifications")) {
        ArrayList notifications = (ArrayList) arguments.get("notifications");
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
      return (ArrayList) arguments.get("notifications");
    }

    /**
     * List equality compares elements one by one in order, so two requests holding the same
     * notifications in a different order are not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertMapFragmentToMapRegionMultiAlerts that = (ActionAlertMapFragmentToMapRegionMultiAlerts) object;
      if (arguments.containsKey("notifications") != that.arguments.containsKey("notifications")) {
        return false;
      }
      if (getNotifications() != null ? !getNotifications().equals(that.getNotifications()) : that.getNotifications() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * ArrayList.hashCode also depends on element order, which matches equals; an empty list hashes
     * to 1, giving (31 + 1) * 31 + actionId, that is 992 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNotifications() != null ? getNotifications().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the whole list through its own toString, so a long list gives long output.
     */
    @Override
    public String toString() {
      return "ActionAlertMapFragmentToMapRegionMultiAlerts(actionId=" + getActionId() + "){"
          + "notifications=" + getNotifications()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_mapRegionMultiAlerts;
    }
  }
}
