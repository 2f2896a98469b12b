/*
 * Turns the Application into a String ResourceInflater through provideResourceInflater on
 * ValidatorFileModule.module. The same inflater type feeds the event wrapper, resource script
 * fetcher and validator Fetcher factories.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.validator.inflater.ResourceInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideResourceInflaterFactory implements Factory<ResourceInflater<String>> {
  private Provider<Application> applicationProvider;

  @Override
  public ResourceInflater<String> get() {
    // The Application is fetched only when get() runs.
    return proxyProvideResourceInflater(applicationProvider.get());
  }

  public static ResourceInflater<String> proxyProvideResourceInflater(Application application) {
    return Preconditions.e(ValidatorFileModule.module.provideResourceInflater(application));
  }
}
