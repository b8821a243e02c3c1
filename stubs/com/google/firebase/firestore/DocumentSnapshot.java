// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), written for this project because that library is not served here.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;
import java.util.Map;

/** One document as read: its fields, or null when the document does not exist. */
public class DocumentSnapshot {
  @Nullable private final Map<String, Object> data;

  DocumentSnapshot(@Nullable Map<String, Object> data) {
    this.data = data;
  }

  @Nullable
  public Map<String, Object> getData() {
    return data;
  }
}
