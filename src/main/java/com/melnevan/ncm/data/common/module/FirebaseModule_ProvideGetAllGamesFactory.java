/*
 * Supplies a FirebaseFirestore taken from FirebaseModule.INSTANCE.provideGetAllGames, using one
 * lazily created shared factory in the same way as the settings factory.
 */
package com.melnevan.ncm.data.common.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideGetAllGamesFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideGetAllGames();
  }

  public static FirebaseModule_ProvideGetAllGamesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideGetAllGames() {
    // Each call goes back to the module method, and a null result raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideGetAllGames());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideGetAllGamesFactory INSTANCE = new FirebaseModule_ProvideGetAllGamesFactory();
  }
}
