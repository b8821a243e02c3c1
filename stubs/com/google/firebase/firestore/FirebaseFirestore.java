// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), written for this project because that library is not served here.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads its documents once, in getInstance(), from firestore.json on the class path:
 * {"collection": {"document": {fields}}}. If the file can't be read, each get() fails with that error.
 */
public class FirebaseFirestore {
  static final String DATA_FILE = "firestore.json";
  private static FirebaseFirestore instance;

  @Nullable private final Map<String, Object> collections;
  @Nullable private final FirebaseFirestoreException readError;

  private FirebaseFirestore(@Nullable Map<String, Object> collections,
      @Nullable FirebaseFirestoreException readError) {
    this.collections = collections;
    this.readError = readError;
  }

  @NonNull
  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      try {
        instance = new FirebaseFirestore(readDataFile(), null);
      } catch (FirebaseFirestoreException e) {
        instance = new FirebaseFirestore(null, e);
      }
    }
    return instance;
  }

  @NonNull
  public CollectionReference collection(@NonNull String collectionPath) {
    // Any string is taken as one top-level key of the file, with no path check. Firestore, by
    // contrast, throws IllegalArgumentException for a path that does not name a collection, such
    // as one with an even number of segments.
    return new CollectionReference(this, collectionPath);
  }

  /** The fields of collection/document, or null when the file holds no such document. */
  @Nullable
  @SuppressWarnings("unchecked")
  Map<String, Object> readDocument(String collection, String document)
      throws FirebaseFirestoreException {
    if (readError != null) {
      throw readError;
    }
    Object documents = collections.get(collection);
    Object fields = documents instanceof Map ? ((Map<String, Object>) documents).get(document) : null;
    return fields instanceof Map ? new HashMap<>((Map<String, Object>) fields) : null;
  }

  private static Map<String, Object> readDataFile() throws FirebaseFirestoreException {
    try (InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
      if (in == null) {
        throw new IOException(DATA_FILE + " is not on the class path");
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
      return toMap(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)));
    } catch (IOException | JSONException e) {
      throw new FirebaseFirestoreException("Cannot read " + DATA_FILE + ": " + e.getMessage(), e);
    }
  }

  private static Map<String, Object> toMap(JSONObject object) throws JSONException {
    Map<String, Object> map = new HashMap<>();
    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, toValue(object.get(key)));
    }
    return map;
  }

  private static Object toValue(Object value) throws JSONException {
    if (value instanceof JSONObject) {
      return toMap((JSONObject) value);
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(toValue(array.get(i)));
      }
      return list;
    }
    // Numbers stay as org.json parsed them, so a small whole number comes back as Integer, whereas
    // Firestore returns whole numbers as Long.
    return value == JSONObject.NULL ? null : value;
  }
}
