/*
 * Gives a CrosswordManagerActivity its CrosswordManager. injectMembers takes one value from the
 * stored provider and passes it to a static setter, which can also be called directly with a ready
 * instance.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.games.core.models.CrosswordManager;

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
public final class CrosswordManagerActivity_MembersInjector implements MembersInjector<CrosswordManagerActivity> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  public CrosswordManagerActivity_MembersInjector(
      Provider<CrosswordManager> crosswordManagerProvider) {
    this.crosswordManagerProvider = crosswordManagerProvider;
  }

  @Override
  public void injectMembers(CrosswordManagerActivity instance) {
    injectCrosswordManager(instance, crosswordManagerProvider.get());
  }

  // Any earlier value is overwritten, so calling this again replaces the manager the activity
  // holds.
  public static void injectCrosswordManager(CrosswordManagerActivity instance,
      CrosswordManager crosswordManager) {
    instance.crosswordManager = crosswordManager;
  }
}
