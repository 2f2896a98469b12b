/*
 * Builds a ViewModelFactory from a map that pairs each ViewModel class with a Provider for it;
 * get() reads the map and hands it to newInstance, which calls the constructor.
 */
package com.peltador.subauth.userui.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    /**
     * Read on every get(), so each new factory gets the map current at that call.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    @Override // javax.inject.Provider
    public ViewModelFactory get() {
        return newInstance(this.mapProvider.get());
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelFactory(map);
    }
}
