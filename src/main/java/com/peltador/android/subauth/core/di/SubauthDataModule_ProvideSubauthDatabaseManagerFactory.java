/*
 * Wraps the Room database and the user object in a new DatabaseManager, after checking that the
 * module and both inputs are non-null.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.database.DatabaseManager;
import com.peltador.android.subauth.core.database.SubauthDatabase;
import com.peltador.android.subauth.core.nytuser.NYTUserImpl;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvideSubauthDatabaseManagerFactory implements Provider {
  public static DatabaseManager provideSubauthDatabaseManager(SubauthDataModule instance,
      SubauthDatabase subauthDatabase, NYTUserImpl nytUser) {
    instance.getClass();
    subauthDatabase.getClass();
    nytUser.getClass();
    return new DatabaseManager(subauthDatabase, nytUser);
  }
}
