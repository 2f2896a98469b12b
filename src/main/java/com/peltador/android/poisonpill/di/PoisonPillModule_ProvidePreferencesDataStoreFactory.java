/*
 * Supplies the preferences DataStore by reading the delegated property
 * PoisonPillModuleKt.dataStoreDelegate for the given context, using the first entry of
 * delegatedProperties as its metadata.
 */
package com.peltador.android.poisonpill.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Provider;

public abstract class PoisonPillModule_ProvidePreferencesDataStoreFactory implements Provider {
    public static DataStore providePreferencesDataStore(Context appContext) {
        return (DataStore) PoisonPillModuleKt.dataStoreDelegate.getValue(appContext, PoisonPillModuleKt.delegatedProperties[0]);
    }
}
