/*
 * Builds the NavDirections for one action, identified by a fixed resource id, that carries one
 * required NotificationEx. The constructor is private, so the static factory is the way to create
 * the action. The action keeps the notification in a raw map and packs it into a Bundle under the
 * key "notification" only when getArguments is called. Equality and hashing cover both the
 * notification and the action id.
 */
package com.melnevan.ncm.presentation.map.layer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx;

import java.io.Serializable;
import java.util.HashMap;

public class MapRegionMultiAlertsFragmentDirections {
  private MapRegionMultiAlertsFragmentDirections() {
  }

  public static ActionNotificationFragmentToBottomSheetNotificationInfoFragment actionNotificationFragmentToBottomSheetNotificationInfoFragment(
      NotificationEx notification) {
    return new ActionNotificationFragmentToBottomSheetNotificationInfoFragment(notification);
  }

  public static class ActionNotificationFragmentToBottomSheetNotificationInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationFragmentToBottomSheetNotificationInfoFragment(
        NotificationEx notification) {
      // Null is rejected here and in setNotification, so the map always holds a non-null
      // notification.
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    @SuppressWarnings("unchecked")
    public ActionNotificationFragmentToBottomSheetNotificationInfoFragment setNotification(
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
        // The branch is picked at run time from the interfaces NotificationEx declares: Parcelable
        // first, then Serializable. A type with neither fails here, when navigating, rather than
        // when the action is built.
        if (Parcelable.class.isAssignableFrom(NotificationEx.class) || notification == null) {
          __result.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
        } else if (Serializable.class.isAssignableFrom(NotificationEx.class)) {
          __result.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
        } else {
          // Thrown on every getArguments call if NotificationEx implements neither interface.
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
      ActionNotificationFragmentToBottomSheetNotificationInfoFragment that = (ActionNotificationFragmentToBottomSheetNotificationInfoFragment) object;
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      // Two actions are equal only with equal notifications, by NotificationEx.equals, and the
      // same action id.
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
      return "ActionNotificationFragmentToBottomSheetNotificationInfoFragment(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; the navigation graph resolves this id to the target destination.
      return R.id.action_notificationFragment_to_bottomSheetNotificationInfoFragment;
    }
  }
}
