/*
 * Builds the navigation actions that leave the Mashaeir Hajj screen. Each is a NavDirections
 * object that pairs a fixed action id from R.id with a Bundle of arguments. The action
 * constructors are private, so the two static factory methods are the only way to create them.
 * Each action keeps its one required argument in a name-keyed map and rejects null when the
 * argument is created or set. It writes the argument into a fresh Bundle on each getArguments
 * call, choosing putParcelable or putSerializable by the argument's class. equals and hashCode
 * cover both the argument and the action id.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject;
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.HashMap;

public class MashaeirHajjFragmentDirections {
  /**
   * Private so the class is never instantiated; it only groups the static factories.
   */
  private MashaeirHajjFragmentDirections() {
  }

  /**
   * Returns the action that opens the notification info sheet. The action's constructor does the
   * null check on notification.
   */
  @NonNull
  public static ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment actionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment(
      @NonNull NotificationEx notification) {
    return new ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  /**
   * Returns the action that carries the clustered stations. It stores them under the same
   * "stations" key that StationsSheetFragmentArgs reads.
   */
  @NonNull
  public static ActionAlertMapFragmentToStationSheetFragment actionAlertMapFragmentToStationSheetFragment(
      @NonNull ClusteredStationsObject stations) {
    return new ActionAlertMapFragmentToStationSheetFragment(stations);
  }

  public static class ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "notification" is stored in it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    /**
     * Returns this so calls can be chained. Replacing the value follows the same non-null rule as
     * the constructor.
     */
    @NonNull
    public ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment setNotification(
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
      // Builds a new Bundle on every call, so a value changed with setNotification appears in the
      // next call's result.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notification")) {
        NotificationEx notification = (NotificationEx) arguments.get("notification");
        // The class checks are constant, so the branch is the same on every call. When the type is
        // both Parcelable and Serializable, Parcelable wins, and a null value also takes the
        // Parcelable path.
        if (Parcelable.class.isAssignableFrom(NotificationEx.class) || notification == null) {
          __outBundle.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
        } else if (Serializable.class.isAssignableFrom(NotificationEx.class)) {
          __outBundle.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
        } else {
          throw new UnsupportedOperationException(NotificationEx.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The NavController looks up this resource id in the navigation graph to find the
      // destination.
      return R.id.action_mashaeirHajjFragment_to_bottomSheetNotificationInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment that = (ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment) object;
      // Compares presence before values, because getNotification returns null both when the key is
      // absent and when it maps to null.
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
        return false;
      }
      // Comparing the action id as well keeps equals consistent with hashCode, which mixes the id
      // into its result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with a null notification and action id A, the result is 31 * (31 * 1 + 0)
      // + A = 961 + A.
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMashaeirHajjFragmentToBottomSheetNotificationInfoFragment(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }
  }

  public static class ActionAlertMapFragmentToStationSheetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Follows the same rules as the notification action: it is private, reached only through
     * actionAlertMapFragmentToStationSheetFragment, and rejects null at run time.
     */
    private ActionAlertMapFragmentToStationSheetFragment(@NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
    }

    @NonNull
    public ActionAlertMapFragmentToStationSheetFragment setStations(
        @NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A destination that reads this Bundle with StationsSheetFragmentArgs.fromBundle throws if
      // "stations" is missing, so the key name must match on both sides.
      if (arguments.containsKey("stations")) {
        ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
        if (Parcelable.class.isAssignableFrom(ClusteredStationsObject.class) || stations == null) {
          __outBundle.putParcelable("stations", (Parcelable) Parcelable.class.cast(stations));
        } else if (Serializable.class.isAssignableFrom(ClusteredStationsObject.class)) {
          __outBundle.putSerializable("stations", (Serializable) Serializable.class.cast(stations));
        } else {
          throw new UnsupportedOperationException(ClusteredStationsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_alertMapFragment_to_stationSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      result = 31 * result + (getStations() != null ? getStations().hashCode() : 0);
      // Worked example: if the stations hash to h and the action id is A, the result is 31 * (31 +
      // h) + A = 961 + 31h + A. Int overflow wraps around.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertMapFragmentToStationSheetFragment(actionId=" + getActionId() + "){"
          + "stations=" + getStations()
          + "}";
    }
  }
}
