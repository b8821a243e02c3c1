/*
 * Builds the navigation action from NotificationFragment to the bottom-sheet notification info
 * screen, carrying one required NotificationEx. The static factory creates the action,
 * setNotification can replace the value, and navigation reads getActionId and getArguments.
 * getArguments writes the value into a new Bundle under "notification", the same key
 * BottomSheetNotificationInfoFragmentArgs.fromBundle reads. equals and hashCode take both the
 * notification and the action id into account.
 */
package com.melnevan.ncm.presentation.notification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationFragmentDirections {
  /**
   * Not instantiable; the action is only obtained through the static factory method.
   */
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationFragmentToBottomSheetNotificationInfoFragment actionNotificationFragmentToBottomSheetNotificationInfoFragment(
      @NonNull NotificationEx notification) {
    return new ActionNotificationFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  public static class ActionNotificationFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    /**
     * Always holds a non-null value under "notification", set by the constructor and replaced only
     * by setNotification.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationFragmentToBottomSheetNotificationInfoFragment(
        @NonNull NotificationEx notification) {
      // @NonNull is not checked at run time, so a null passed in is rejected here instead of
      // failing later when the bundle is read.
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNotificationFragmentToBottomSheetNotificationInfoFragment setNotification(
        @NonNull NotificationEx notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      // Returns this so the call can be chained after the factory method.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the notification afterwards does not alter
      // a bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification")) {
        NotificationEx notification = (NotificationEx) arguments.get("notification");
        // Parcelable is preferred over Serializable, matching what
        // BottomSheetNotificationInfoFragmentArgs does, so both sides store the value the same
        // way.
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
    public NotificationEx getNotification() {
      return (NotificationEx) arguments.get("notification");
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
      ActionNotificationFragmentToBottomSheetNotificationInfoFragment that = (ActionNotificationFragmentToBottomSheetNotificationInfoFragment) object;
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
        return false;
      }
      // Action ids are compared as well, although for this class the id is always the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      // For example, a notification hashing to 5 gives 31 * (31 + 5) + actionId = 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToBottomSheetNotificationInfoFragment(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id, the same for every instance of this action.
      return R.id.action_notificationFragment_to_bottomSheetNotificationInfoFragment;
    }
  }
}
