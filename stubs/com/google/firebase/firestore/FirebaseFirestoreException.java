// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), written for this project because that library is not served here.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** The failure of a read; here only when the data file cannot be read. */
public class FirebaseFirestoreException extends FirebaseException {
  public FirebaseFirestoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
