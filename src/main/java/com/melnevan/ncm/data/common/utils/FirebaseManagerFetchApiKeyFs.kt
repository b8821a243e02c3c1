package com.melnevan.ncm.data.common.utils

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

// Reads the API key from the app settings document and stores it as the token.
suspend fun FirebaseManager.fetchApiKeyFs(tag: String): DocumentSnapshot {
    val documentSnapshot = firestore.collection("NCM")
        .document("APP_SETTINGS")
        .get()
        .await()
    println("firebase $tag: API key received")
    // Throws if the document, its data or the "API_Key" field is absent or not a string, and then
    // nothing is saved.
    sharedPref.saveToken(documentSnapshot.data?.get("API_Key") as String)
    return documentSnapshot
}
