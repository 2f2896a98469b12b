/*
 * Sets the crosswordManager field of a KeyView. injectMembers() takes one CrosswordManager from
 * the provider per call and hands it to the static setter, which assigns the field directly.
 */
package com.peltador.crosswordlib.view.keyboard;

import com.peltador.games.core.models.CrosswordManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KeyView_MembersInjector implements MembersInjector<KeyView> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  public KeyView_MembersInjector(Provider<CrosswordManager> crosswordManagerProvider) {
    this.crosswordManagerProvider = crosswordManagerProvider;
  }

  @Override
  public void injectMembers(KeyView instance) {
    injectCrosswordManager(instance, crosswordManagerProvider.get());
  }

  /**
   * Assigns the field without checks, so a null argument leaves the view with a null manager, and
   * a repeat call replaces the earlier value.
   */
  public static void injectCrosswordManager(KeyView instance,
      CrosswordManager crosswordManager) {
    instance. crosswordManager = crosswordManager;
  }
}
