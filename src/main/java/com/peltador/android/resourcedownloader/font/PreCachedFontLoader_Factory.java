/*
 * Dagger factory that builds a PreCachedFontLoader from the ResourceReader its provider yields.
 */
package com.peltador.android.resourcedownloader.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreCachedFontLoader_Factory implements Factory<PreCachedFontLoader> {
    private Provider<ResourceReader> readerProvider;

    public static PreCachedFontLoader createPreCachedFontLoader(ResourceReader resourceReader) {
        // Calls the constructor directly rather than a module method, so each call returns a fresh
        // loader; nothing here caches the result.
        return new PreCachedFontLoader(resourceReader);
    }

    @Override // javax.inject.Provider
    public PreCachedFontLoader get() {
        return createPreCachedFontLoader(this.readerProvider.get());
    }
}
