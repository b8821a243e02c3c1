/*
 * Holds the one required argument of the bottom-sheet notification info screen, a NotificationEx
 * stored under the key "notification", and moves it between a raw HashMap and either a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the key, reject a missing or null
 * value, and put it in the map. toBundle and toSavedStateHandle write it back under the same key,
 * using Parcelable storage when NotificationEx implements Parcelable and Serializable otherwise.
 * The Builder fills a map the same way and hands it to the private constructor. equals, hashCode
 * and toString all read the value through getNotification.
 */
package com.melnevan.ncm.presentation.notification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetNotificationInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key is "notification", and every construction path in
   * this class stores a non-null value under it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two factory methods, which fill the map before returning it.
   */
  private BottomSheetNotificationInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BottomSheetNotificationInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetNotificationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetNotificationInfoFragmentArgs __result = new BottomSheetNotificationInfoFragmentArgs();
    // Lets the bundle resolve the app's classes when it rebuilds a stored NotificationEx from its
    // marshalled form.
    bundle.setClassLoader(BottomSheetNotificationInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notification")) {
      // Runs before the value is read, so a NotificationEx that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException even when the key is present.
      if (!Parcelable.class.isAssignableFrom(NotificationEx.class)
          && !Serializable.class.isAssignableFrom(NotificationEx.class)) {
        throw new UnsupportedOperationException(NotificationEx.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      NotificationEx notification;
      // Reads an untyped value and casts it; a value of another type under this key throws
      // ClassCastException here.
      notification = (NotificationEx) bundle.get("notification");
      // A key that is present but holds null is rejected like a missing key, only with a different
      // message.
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification", notification);
    } else {
      throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomSheetNotificationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetNotificationInfoFragmentArgs __result = new BottomSheetNotificationInfoFragmentArgs();
    // Unlike fromBundle, there is no class-loader step and no Parcelable/Serializable check before
    // reading.
    if (savedStateHandle.contains("notification")) {
      NotificationEx notification;
      notification = savedStateHandle.get("notification");
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification", notification);
    } else {
      throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NotificationEx getNotification() {
    // Cast from the raw map; since every instance holds the key, this returns the stored
    // notification rather than a missing-key null.
    return (NotificationEx) arguments.get("notification");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notification")) {
      NotificationEx notification = (NotificationEx) arguments.get("notification");
      // Parcelable is tried first, so a type implementing both interfaces is stored as a
      // Parcelable; a null value also takes this branch and is stored as a null entry.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notification")) {
      NotificationEx notification = (NotificationEx) arguments.get("notification");
      // Same choice of storage as toBundle, so both outputs hold the value in the same form.
      if (Parcelable.class.isAssignableFrom(NotificationEx.class) || notification == null) {
        __result.set("notification", (Parcelable) Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(NotificationEx.class)) {
        __result.set("notification", (Serializable) Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(NotificationEx.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BottomSheetNotificationInfoFragmentArgs that = (BottomSheetNotificationInfoFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key with a null value never
    // equals one that lacks the key.
    if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
      return false;
    }
    // Value equality is delegated to NotificationEx.equals.
    if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null notification the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
    // notification's hash code.
    result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetNotificationInfoFragmentArgs{"
        + "notification=" + getNotification()
        + "}";
  }

  public static final class Builder {
    /**
     * Filled with the notification by the first constructor or copied from an existing instance by
     * the second, so it always holds the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BottomSheetNotificationInfoFragmentArgs original) {
      // Copies the entries so this builder can swap the notification without touching the
      // original's map.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BottomSheetNotificationInfoFragmentArgs build() {
      // The constructor copies this map, so calling setNotification after build leaves the built
      // instance unchanged.
      BottomSheetNotificationInfoFragmentArgs result = new BottomSheetNotificationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotification(@NonNull NotificationEx notification) {
      // @NonNull is not enforced at run time, so a null from a caller is rejected here.
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationEx getNotification() {
      return (NotificationEx) arguments.get("notification");
    }
  }
}
