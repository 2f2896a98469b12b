/*
 * Obtains a Play Core ReviewManager for a Context via the module's provideReviewManager.
 */
package com.peltador.crosswordlib.di.module;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RatingsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {

  private RatingsModule module;

  private Provider<Context> contextProvider;

  public static ReviewManager provideReviewManager(RatingsModule instance, Context context) {
    // The Context is taken from its provider at each get call, so the manager is built for
    // whatever context that binding supplies. A null manager throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }
}
