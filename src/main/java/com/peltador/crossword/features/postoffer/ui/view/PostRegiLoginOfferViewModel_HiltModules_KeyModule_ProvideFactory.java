/*
 * Supplies the ViewModel key string through Dagger's Factory interface: get() delegates to the
 * static provide(), which calls KeyModule.provide() and throws if the result is null.
 */
package com.peltador.crossword.features.postoffer.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRegiLoginOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostRegiLoginOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first touched, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PostRegiLoginOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostRegiLoginOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
