// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), written for this project because that library is not served here.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

/** A named collection of the data file. */
public class CollectionReference {
  private final FirebaseFirestore firestore;
  private final String collection;

  CollectionReference(FirebaseFirestore firestore, String collection) {
    this.firestore = firestore;
    this.collection = collection;
  }

  @NonNull
  public DocumentReference document(@NonNull String documentPath) {
    return new DocumentReference(firestore, collection, documentPath);
  }
}
