/*
 * Dagger factory that builds a CalendarGenerator from two providers. Each get() asks both
 * providers again and returns a new generator; nothing is cached. The null asserts run only when
 * the JVM has assertions enabled.
 */
package com.peltador.crossword.view.calendar;

import android.content.res.Resources;

import com.peltador.crossword.db.GameStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarGenerator_Factory implements Factory<CalendarGenerator> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<GameStateDao> gameStateDaoProvider;

  public CalendarGenerator_Factory(
      Provider<Resources> resourcesProvider,
      Provider<GameStateDao> gameStateDaoProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert gameStateDaoProvider != null;
    this.gameStateDaoProvider = gameStateDaoProvider;
  }

  @Override
  public CalendarGenerator get() {  
    return new CalendarGenerator(
        resourcesProvider.get(),
        gameStateDaoProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<CalendarGenerator> create(
      Provider<Resources> resourcesProvider,
      Provider<GameStateDao> gameStateDaoProvider) {  
    return new CalendarGenerator_Factory(resourcesProvider, gameStateDaoProvider);
  }
}
