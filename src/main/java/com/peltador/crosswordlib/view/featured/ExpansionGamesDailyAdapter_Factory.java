/*
 * Builds ExpansionGamesDailyAdapter instances for dependency injection. Each get call draws a
 * presenter and a GlideContextChecker from the two providers and passes them to newInstance, which
 * calls the adapter's two-argument constructor.
 */
package com.peltador.crosswordlib.view.featured;

import com.peltador.games.core.models.GlideContextChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpansionGamesDailyAdapter_Factory implements Factory<ExpansionGamesDailyAdapter> {
  private final Provider<ExpansionGamesPresenter> presenterProvider;

  private final Provider<GlideContextChecker> checkerProvider;

  public ExpansionGamesDailyAdapter_Factory(Provider<ExpansionGamesPresenter> presenterProvider,
      Provider<GlideContextChecker> checkerProvider) {
    this.presenterProvider = presenterProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ExpansionGamesDailyAdapter get() {
    return newInstance(presenterProvider.get(), checkerProvider.get());
  }

  // newInstance is static, so a caller that already holds both dependencies can build an adapter
  // without any provider. Because get routes through it, both paths construct the adapter the same
  // way.
  public static ExpansionGamesDailyAdapter newInstance(ExpansionGamesPresenter presenter,
      GlideContextChecker checker) {
    return new ExpansionGamesDailyAdapter(presenter, checker);
  }
}
