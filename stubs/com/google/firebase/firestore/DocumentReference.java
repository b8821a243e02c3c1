// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), written for this project because that library is not served here.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Map;

/** A path collection/document in the data file. */
public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String collection;
  private final String document;

  DocumentReference(FirebaseFirestore firestore, String collection, String document) {
    this.firestore = firestore;
    this.collection = collection;
    this.document = document;
  }

  /** Reads the document; the task fails with FirebaseFirestoreException if the data file can't be read. */
  @NonNull
  public Task<DocumentSnapshot> get() {
    TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
    try {
      Map<String, Object> fields = firestore.readDocument(collection, document);
      source.setResult(new DocumentSnapshot(fields));
    } catch (FirebaseFirestoreException e) {
      source.setException(e);
    }
    return source.getTask();
  }
}
