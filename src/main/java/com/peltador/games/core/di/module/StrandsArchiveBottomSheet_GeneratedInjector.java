/*
 * Declares the inject hook through which a StrandsArchiveBottomSheet receives its dependencies.
 */
package com.peltador.games.core.di.module;

public interface StrandsArchiveBottomSheet_GeneratedInjector {
    void inject(StrandsArchiveBottomSheet strandsArchiveBottomSheet);
}
