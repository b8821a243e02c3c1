/*
 * Holds the navigation arguments of MapRegionMultiAlertsFragment, whose one required argument is
 * the notifications list, and converts them between a Bundle, a SavedStateHandle and this typed
 * form. Instances come from fromBundle, fromSavedStateHandle or the Builder. Each of these paths
 * rejects a missing or null list, so every instance carries a non-null notifications entry. The
 * value lives in a raw HashMap keyed by argument name, and toBundle and toSavedStateHandle read it
 * back out. equals and hashCode depend only on that list.
 */
package com.melnevan.ncm.presentation.map.layer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MapRegionMultiAlertsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key ever used is "notifications".
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  private MapRegionMultiAlertsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MapRegionMultiAlertsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder's map do not reach this instance,
    // though the list object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  public static MapRegionMultiAlertsFragmentArgs fromBundle(Bundle bundle) {
    MapRegionMultiAlertsFragmentArgs result = new MapRegionMultiAlertsFragmentArgs();
    // Sets the class loader before any read so that list elements of app-defined Parcelable or
    // Serializable types can be resolved when the bundle is unpacked.
    bundle.setClassLoader(MapRegionMultiAlertsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notifications")) {
      // ArrayList implements Serializable, so this check passes and the list is read with the
      // untyped Bundle.get.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        ArrayList notifications = (ArrayList) bundle.get("notifications");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the non-null rule.
        if (notifications == null) {
          throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("notifications", notifications);
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"notifications\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static MapRegionMultiAlertsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MapRegionMultiAlertsFragmentArgs result = new MapRegionMultiAlertsFragmentArgs();
    if (savedStateHandle.contains("notifications")) {
      // There is no class-loader step here. The assignment relies on the stored value being an
      // ArrayList; any other type fails with a ClassCastException.
      ArrayList notifications = savedStateHandle.get("notifications");
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("notifications", notifications);
    } else {
      throw new IllegalArgumentException("Required argument \"notifications\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public ArrayList getNotifications() {
    // Returns the stored list itself, not a copy, so a caller that modifies it changes these
    // arguments too.
    return (ArrayList) arguments.get("notifications");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notifications")) {
      ArrayList notifications = (ArrayList) arguments.get("notifications");
      // ArrayList is not Parcelable, so a non-null list falls through to putSerializable. The null
      // test would only route null into putParcelable, and every construction path already
      // prevents null.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notifications")) {
      ArrayList notifications = (ArrayList) arguments.get("notifications");
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || notifications == null) {
        // Uses the same branch choice as toBundle, and stores the list under the same key that
        // fromSavedStateHandle reads.
        __result.set("notifications", (Parcelable) Parcelable.class.cast(notifications));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.set("notifications", (Serializable) Serializable.class.cast(notifications));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapRegionMultiAlertsFragmentArgs that = (MapRegionMultiAlertsFragmentArgs) object;
    // First both sides must agree on whether the key exists. Then the lists are compared with
    // List.equals, which goes element by element in order.
    if (arguments.containsKey("notifications") != that.arguments.containsKey("notifications")) {
      return false;
    }
    if (getNotifications() != null ? !getNotifications().equals(that.getNotifications()) : that.getNotifications() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a list with hash h this gives 31 + h, consistent with equals, which also looks only at
    // the list.
    result = 31 * result + (getNotifications() != null ? getNotifications().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MapRegionMultiAlertsFragmentArgs{"
        + "notifications=" + getNotifications()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; build() snapshots its map into a new args object.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Builder(MapRegionMultiAlertsFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, sharing the same list object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
    }

    public MapRegionMultiAlertsFragmentArgs build() {
      // Each call makes an independent instance, so one Builder can produce several args objects,
      // and later setter calls do not affect ones already built.
      MapRegionMultiAlertsFragmentArgs result = new MapRegionMultiAlertsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNotifications(ArrayList notifications) {
      if (notifications == null) {
        throw new IllegalArgumentException("Argument \"notifications\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notifications", notifications);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getNotifications() {
      return (ArrayList) arguments.get("notifications");
    }
  }
}
