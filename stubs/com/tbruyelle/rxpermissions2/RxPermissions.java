// Stand-in for rxpermissions (com.github.tbruyelle:rxpermissions), written for this project because that library is not served here.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * Emits, on subscription, whether every permission is granted now. Missing ones are asked for
 * through the activity; the user's answer is seen on the next request.
 */
public class RxPermissions {
  static final int REQUEST_CODE = 42;

  private final Activity activity;

  public RxPermissions(@NonNull Activity activity) {
    this.activity = activity;
  }

  @NonNull
  public Observable<Boolean> request(final String... permissions) {
    return Observable.fromCallable(() -> {
      List<String> missing = new ArrayList<>();
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(activity, permission)
            != PackageManager.PERMISSION_GRANTED) {
          missing.add(permission);
        }
      }
      if (!missing.isEmpty()) {
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
      }
      return missing.isEmpty();
    });
  }
}
