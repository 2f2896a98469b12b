/*
 * Dagger factory that derives the push Environment from the Application through
 * GamesPushClientModule.providePushEnvironment. PushManagerImpl takes that Environment as a
 * dependency.
 */
package com.peltador.crossword.integrations.push.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvidePushEnvironmentFactory implements Factory<Environment> {
  private GamesPushClientModule module;

  private Provider<Application> applicationProvider;

  public static Environment providePushEnvironment(GamesPushClientModule gamesPushClientModule, Application application) {
    // The not-null check turns a null Environment into an immediate failure.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.providePushEnvironment(application));
  }

  @Override
  public Environment get() {
    return providePushEnvironment(module, applicationProvider.get());
  }
}
