/*
 * Fills a dialog's preferences and nytFontHelper fields from two providers, calling get on each
 * provider every time injectMembers runs.
 */
package com.peltador.crossword;

import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGamePreferencesDialog_MembersInjector implements MembersInjector<EditGamePreferencesDialog> {
  private final Provider<CrosswordPuzzlePreferences> preferencesProvider;
  private final Provider<NYTFontHelper> nytFontHelperProvider;

  public EditGamePreferencesDialog_MembersInjector(Provider<CrosswordPuzzlePreferences> preferencesProvider, Provider<NYTFontHelper> nytFontHelperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later on get.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert nytFontHelperProvider != null;
    this.nytFontHelperProvider = nytFontHelperProvider;
  }

  public static MembersInjector<EditGamePreferencesDialog> create(Provider<CrosswordPuzzlePreferences> preferencesProvider, Provider<NYTFontHelper> nytFontHelperProvider) {
      return new EditGamePreferencesDialog_MembersInjector(preferencesProvider, nytFontHelperProvider);
  }

  @Override
  public void injectMembers(EditGamePreferencesDialog instance) {
    // A null dialog is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.nytFontHelper = nytFontHelperProvider.get();
  }
}
