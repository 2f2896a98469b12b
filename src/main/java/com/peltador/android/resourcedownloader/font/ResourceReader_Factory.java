/*
 * Dagger factory that builds a ResourceReader around the Application taken from its provider.
 */
package com.peltador.android.resourcedownloader.font;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceReader_Factory implements Factory<ResourceReader> {
    private Provider<Application> applicationProvider;

    public static ResourceReader createResourceReader(Application application) {
        // A new ResourceReader is constructed on every call; the static form lets callers build
        // one from an Application without a factory instance.
        return new ResourceReader(application);
    }

    @Override // javax.inject.Provider
    public ResourceReader get() {
        return createResourceReader(this.applicationProvider.get());
    }
}
