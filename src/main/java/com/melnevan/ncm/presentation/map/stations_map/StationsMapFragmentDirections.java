/*
 * Supplies five navigation actions through static factories. Two return ActionOnlyNavDirections
 * with no arguments. Three return nested NavDirections classes that each carry one required value:
 * a NotificationEx, a ClusteredStationsObject or an ArrayList of notifications. Each nested class
 * rejects null in both its constructor and its setter and keeps the value in a raw HashMap. It
 * turns that value into a Bundle entry only when getArguments is called, choosing Parcelable or
 * Serializable storage from the value's class. Equality and hash codes combine the value with the
 * action id.
 */
package com.melnevan.ncm.presentation.map.stations_map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject;
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class StationsMapFragmentDirections {
  private StationsMapFragmentDirections() {
  }

  public static ActionAlertMapFragmentToBottomSheetNotificationInfoFragment actionAlertMapFragmentToBottomSheetNotificationInfoFragment(
      NotificationEx notification) {
    return new ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  /**
   * Has no arguments, so ActionOnlyNavDirections carries only the action id and returns an empty
   * Bundle.
   */
  public static NavDirections actionAlertMapFragmentToAlertNotificationSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_alertNotificationSheetFragment);
  }

  public static ActionAlertMapFragmentToStationSheetFragment actionAlertMapFragmentToStationSheetFragment(
      ClusteredStationsObject stations) {
    return new ActionAlertMapFragmentToStationSheetFragment(stations);
  }

  /**
   * Like the other argument-free action, this is compared and hashed only by its action id.
   */
  public static NavDirections actionAlertMapFragmentToMapLayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertMapFragment_to_mapLayerFragment);
  }

  /**
   * Takes a raw ArrayList, so element types are not checked here. The list is stored under
   * "notifications", the same key that MapRegionMultiAlertsFragmentArgs.fromBundle requires.
   */
  public static ActionAlertMapFragmentToMapRegionMultiAlerts actionAlertMapFragmentToMapRegionMultiAlerts(
      ArrayList notifications) {
    return new ActionAlertMapFragmentToMapRegionMultiAlerts(notifications);
  }

  /**
   * Carries one non-null NotificationEx; the constructor and setNotification both throw
   * IllegalArgumentException on null.
   */
  public static class ActionAlertMapFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(
        NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    @SuppressWarnings("unchecked")
    public ActionAlertMapFragmentToBottomSheetNotificationInfoFragment setNotification(
        NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification")) {
        NotificationEx notification = (NotificationEx) arguments.get("notification");
        // Parcelable is used when NotificationEx implements it, Serializable otherwise. With
        // neither, getArguments throws UnsupportedOperationException each time it is called.
        if (Parcelable.class.isAssignableFrom(NotificationEx.class) || notification == null) {
          __result.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
        } else if (Serializable.class.isAssignableFrom(NotificationEx.class)) {
          __result.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
        } else {
          throw new UnsupportedOperationException(NotificationEx.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public NotificationEx getNotification() {
      return (NotificationEx) arguments.get("notification");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertMapFragmentToBottomSheetNotificationInfoFragment that = (ActionAlertMapFragmentToBottomSheetNotificationInfoFragment) object;
      // Key presence is compared first. Null is never stored, so both sides always have the key
      // and the value comparison decides.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      // With notification hash h and action id a, the result is 31 * (31 + h) + a, that is 961 +
      // 31h + a, with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionAlertMapFragmentToBottomSheetNotificationInfoFragment(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_bottomSheetNotificationInfoFragment;
    }
  }

  /**
   * Same pattern as the notification action, but for a ClusteredStationsObject stored under the
   * key "stations".
   */
  public static class ActionAlertMapFragmentToStationSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToStationSheetFragment(
        ClusteredStationsObject stations) {
      // Null is rejected here and in setStations, so getStations never returns null.
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
    }

    @SuppressWarnings("unchecked")
    public ActionAlertMapFragmentToStationSheetFragment setStations(
        ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stations")) {
        ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
        // Whether stations are stored as Parcelable or Serializable depends on which interface
        // ClusteredStationsObject implements. The check runs on the class, not on the instance.
        if (Parcelable.class.isAssignableFrom(ClusteredStationsObject.class) || stations == null) {
          __result.putParcelable("stations", (Parcelable) Parcelable.class.cast(stations));
        } else if (Serializable.class.isAssignableFrom(ClusteredStationsObject.class)) {
          __result.putSerializable("stations", (Serializable) Serializable.class.cast(stations));
        } else {
          throw new UnsupportedOperationException(ClusteredStationsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ClusteredStationsObject getStations() {
      return (ClusteredStationsObject) arguments.get("stations");
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Stations are compared with ClusteredStationsObject.equals, so two actions holding equal
      // but distinct objects are equal.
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
      // Uses the same mixing as the notification action: 961 + 31 * stationsHash + actionId.
      result = 31 * result + (getStations() != null ? getStations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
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
   * Holds the list for the multi-alert destination. The list is stored as given, not copied, so
   * later changes by the caller show up in getArguments.
   */
  public static class ActionAlertMapFragmentToMapRegionMultiAlerts implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertMapFragmentToMapRegionMultiAlerts(ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
    }

    @SuppressWarnings("unchecked")
    public ActionAlertMapFragmentToMapRegionMultiAlerts setNotifications(
        ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notifications")) {
        ArrayList notifications = (ArrayList) arguments.get("notifications");
        // ArrayList is Serializable but not Parcelable, so a non-null list is written with
        // putSerializable. Its elements must themselves be serializable when the Bundle is
        // parceled.
        if (Parcelable.class.isAssignableFrom(ArrayList.class) || notifications == null) {
          __result.putParcelable("notifications", (Parcelable) Parcelable.class.cast(notifications));
        } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
          __result.putSerializable("notifications", (Serializable) Serializable.class.cast(notifications));
        } else {
          throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getNotifications() {
      return (ArrayList) arguments.get("notifications");
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // Lists compare element by element in order, so the same notifications in a different order
      // make unequal actions.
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
      result = 31 * result + (getNotifications() != null ? getNotifications().hashCode() : 0);
      // Uses the same formula as the other actions: 961 + 31 * listHash + actionId, where the list
      // hash itself depends on element order.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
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
