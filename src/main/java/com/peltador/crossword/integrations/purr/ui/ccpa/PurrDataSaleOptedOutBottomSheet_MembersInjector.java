/*
 * Sets the dependencies field of a PurrDataSaleOptedOutBottomSheet. injectMembers gets one
 * PurrUiActivityDependencies from the stored provider and hands it to the static
 * injectDependencies, which assigns the field directly. The static method can also be called with
 * a value the caller already holds.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa;

import com.peltador.crossword.integrations.purr.di.PurrUiActivityDependencies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PurrDataSaleOptedOutBottomSheet_MembersInjector implements MembersInjector<PurrDataSaleOptedOutBottomSheet> {
  private final Provider<PurrUiActivityDependencies> dependenciesProvider;

  public PurrDataSaleOptedOutBottomSheet_MembersInjector(
      Provider<PurrUiActivityDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public void injectMembers(PurrDataSaleOptedOutBottomSheet instance) {
    injectDependencies(instance, dependenciesProvider.get());
  }

  public static void injectDependencies(PurrDataSaleOptedOutBottomSheet instance,
      PurrUiActivityDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
