/*
 * Registers IterateNavigationModule as a Dagger module installed in the application-wide
 * SingletonComponent, through Hilt's InstallIn annotation.
 */
package com.peltador.crossword.integrations.iterate.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IterateNavigationModule.class
)
@Module
public final class HiltWrapper_IterateNavigationModule {
}
