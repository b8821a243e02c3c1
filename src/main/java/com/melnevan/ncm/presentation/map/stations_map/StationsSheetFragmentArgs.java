/*
 * Holds the single required "stations" argument of the stations sheet screen in a map keyed by
 * argument name, and converts it to and from a Bundle or a SavedStateHandle for AndroidX
 * Navigation. On the receiving side, fromBundle and fromSavedStateHandle are the entry points.
 * Both reject a missing or null value, so an instance made through them holds a non-null entry.
 * The Builder fills or copies the same map, and build() hands it to the private constructor, which
 * copies it again. equals and hashCode depend only on the stored value.
 */
package com.melnevan.ncm.presentation.map.stations_map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject;

import java.io.Serializable;
import java.util.HashMap;

public class StationsSheetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only the key "stations" is used, and toBundle,
   * toSavedStateHandle and equals all test whether that key is present.
   */
  private final HashMap arguments = new HashMap();

  private StationsSheetFragmentArgs() {
  }

  private StationsSheetFragmentArgs(HashMap argumentsMap) {
    // Copies instead of sharing, so a later Builder.setStations call cannot change an instance
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StationsSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StationsSheetFragmentArgs __result = new StationsSheetFragmentArgs();
    // Sets the class loader before reading, so the Bundle can restore the app's own
    // ClusteredStationsObject class when it unparcels the value.
    bundle.setClassLoader(StationsSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stations")) {
      // Both checks test the class, not the value, so every call takes the same branch. The value
      // is then read with the untyped get and cast.
      if (Parcelable.class.isAssignableFrom(ClusteredStationsObject.class) || Serializable.class.isAssignableFrom(ClusteredStationsObject.class)) {
        ClusteredStationsObject stations = (ClusteredStationsObject) bundle.get("stations");
        // A key that is present but maps to null still fails, so the argument must be both present
        // and non-null.
        if (stations == null) {
          throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("stations", stations);
      } else {
        throw new UnsupportedOperationException(ClusteredStationsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"stations\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StationsSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StationsSheetFragmentArgs __result = new StationsSheetFragmentArgs();
    // Unlike fromBundle, this needs no class loader and no Parcelable/Serializable check, because
    // the handle returns the stored object and it is only cast.
    if (savedStateHandle.contains("stations")) {
      ClusteredStationsObject stations = (ClusteredStationsObject) savedStateHandle.get("stations");
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stations", stations);
    } else {
      throw new IllegalArgumentException("Required argument \"stations\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ClusteredStationsObject getStations() {
    // Returns null only when the key is absent, and the checks in fromBundle, fromSavedStateHandle
    // and the Builder constructors prevent that.
    return (ClusteredStationsObject) arguments.get("stations");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("stations")) {
      ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
      // When the class is both Parcelable and Serializable, Parcelable is chosen. The null test
      // sends a null value down the Parcelable path, because Class.cast(null) returns null.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("stations")) {
      ClusteredStationsObject stations = (ClusteredStationsObject) arguments.get("stations");
      // Uses the same type choice as toBundle, so both stores hold the same kind of entry for the
      // argument.
      if (Parcelable.class.isAssignableFrom(ClusteredStationsObject.class) || stations == null) {
        __outSavedStateHandle.set("stations", (Parcelable) Parcelable.class.cast(stations));
      } else if (Serializable.class.isAssignableFrom(ClusteredStationsObject.class)) {
        __outSavedStateHandle.set("stations", (Serializable) Serializable.class.cast(stations));
      } else {
        throw new UnsupportedOperationException(ClusteredStationsObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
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
    StationsSheetFragmentArgs that = (StationsSheetFragmentArgs) object;
    // Compares presence first, because getStations returns null both when the key is absent and
    // when it maps to null.
    if (arguments.containsKey("stations") != that.arguments.containsKey("stations")) {
      return false;
    }
    if (getStations() != null ? !getStations().equals(that.getStations()) : that.getStations() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: if the value's hashCode is h, the result is 31 * 1 + h = 31 + h. If the
    // value is absent or null, the result is 31.
    result = 31 * result + (getStations() != null ? getStations().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StationsSheetFragmentArgs{"
        + "stations=" + getStations()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StationsSheetFragmentArgs original) {
      // Copies the map, so this Builder can replace the value without touching original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public StationsSheetFragmentArgs build() {
      // The constructor copies the map again, so later setStations calls on this Builder do not
      // change the returned instance.
      StationsSheetFragmentArgs result = new StationsSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStations(@NonNull ClusteredStationsObject stations) {
      if (stations == null) {
        throw new IllegalArgumentException("Argument \"stations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stations", stations);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClusteredStationsObject getStations() {
      return (ClusteredStationsObject) arguments.get("stations");
    }
  }
}
