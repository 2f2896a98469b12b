/*
 * Fills ExpansionGamesRecyclerView's injected field. injectMembers takes one adapter from the
 * provider and hands it to the static setter, which writes it directly into the view's
 * expansionGamesDailyAdapter field.
 */
package com.peltador.crosswordlib.view.featured;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpansionGamesRecyclerView_MembersInjector implements MembersInjector<ExpansionGamesRecyclerView> {
  private final Provider<ExpansionGamesDailyAdapter> expansionGamesDailyAdapterProvider;

  public ExpansionGamesRecyclerView_MembersInjector(
      Provider<ExpansionGamesDailyAdapter> expansionGamesDailyAdapterProvider) {
    this.expansionGamesDailyAdapterProvider = expansionGamesDailyAdapterProvider;
  }

  // Each call asks the provider again, so whether repeated injection reuses the same adapter
  // depends on how that provider is bound.
  @Override
  public void injectMembers(ExpansionGamesRecyclerView instance) {
    injectExpansionGamesDailyAdapter(instance, expansionGamesDailyAdapterProvider.get());
  }

  // The field is assigned directly, so it must stay visible from this package. No null check is
  // made on the adapter.
  public static void injectExpansionGamesDailyAdapter(ExpansionGamesRecyclerView instance,
      ExpansionGamesDailyAdapter expansionGamesDailyAdapter) {
    instance.expansionGamesDailyAdapter = expansionGamesDailyAdapter;
  }
}
