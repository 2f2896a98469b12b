package com.peltador.crossword.integrations.purr.ui.ccpa;

import com.peltador.crossword.integrations.purr.di.PurrUiActivityDependencies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PurrDataSaleOptedOutBottomSheet_MembersInjector implements MembersInjector<PurrDataSaleOptedOutBottomSheet> {
  /**
   * Assigns the field directly and does not check for null.
   */
  public static void injectDependencies(PurrDataSaleOptedOutBottomSheet instance,
      PurrUiActivityDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
