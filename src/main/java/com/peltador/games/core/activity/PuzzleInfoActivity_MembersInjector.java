/*
 * Static setters that fill a PuzzleInfoActivity's injected fields by direct assignment, one per
 * field, with no validation; any call order works, and a repeat call overwrites.
 */
package com.peltador.games.core.activity;

import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

public abstract class PuzzleInfoActivity_MembersInjector {
   public static void setAnalyticsEventObserver(PuzzleInfoActivity activity, AnalyticsEventSink analyticsEventObserver) {
      activity.analyticsEventObserver = analyticsEventObserver;
   }

   /**
    * The parameter is the concrete CrosswordPuzzleProgressRepositoryImpl type, so only that class
    * or a subclass fits.
    */
   public static void setCrosswordPuzzleProgressRepository(PuzzleInfoActivity activity, CrosswordPuzzleProgressRepositoryImpl crosswordPuzzleProgressRepository) {
      activity.crosswordPuzzleProgressRepository = crosswordPuzzleProgressRepository;
   }

   /**
    * The SettingsActivity injector sets the same delegate type on its own activity.
    */
   public static void setEt2PageLifecycleDelegate(PuzzleInfoActivity activity, ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
      activity.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
   }

   public static void setGameDatabaseDAO(PuzzleInfoActivity activity, GameDatabaseDao gameDatabaseDAO) {
      activity.gameDatabaseDAO = gameDatabaseDAO;
   }
}
