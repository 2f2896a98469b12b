/*
 * Assembles a CookieMonster from four pieces: the dependency provider's cookieConfig, the database
 * manager, the DataStore, and the default SharedPreferences of the provider's context.
 */
package com.peltador.android.subauth.core.di;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.auth.cookies.CookieMonster;
import com.peltador.android.subauth.core.database.DatabaseManager;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class SubauthDataModule_ProvideNYTCookieProviderFactory implements Provider {
  public static CookieMonster provideNYTCookieProvider(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider, DatabaseManager databaseManager,
      DataStore dataStore) {
    // All four arguments are null-checked before any is used, so a missing dependency fails before
    // SharedPreferences are opened.
    instance.getClass();
    dependencyProvider.getClass();
    databaseManager.getClass();
    dataStore.getClass();
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) dependencyProvider;
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(impl.context);
    // requireNonNull keeps a null preferences object from reaching the CookieMonster constructor.
    return new CookieMonster(impl.cookieConfig, databaseManager, dataStore, Objects.requireNonNull(preferences));
  }
}
