/*
 * Builds the Room SubauthDatabase, stored under the name subauth-database, using the provider's
 * application as its context.
 */
package com.peltador.android.subauth.core.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.peltador.android.subauth.core.database.SubauthDatabase;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvideSubauthDatabaseFactory implements Provider {
  public static SubauthDatabase provideSubauthDatabase(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    // The database is built on the application object rather than a shorter-lived context, and the
    // result of build is cast to SubauthDatabase.
    RoomDatabase.Builder builder = Room.databaseBuilder(((SubauthDependencyProviderImpl) dependencyProvider).application,
        SubauthDatabase.class, "subauth-database");
    builder.p = true;
    builder.q = true;
    return (SubauthDatabase) builder.build();
  }
}
