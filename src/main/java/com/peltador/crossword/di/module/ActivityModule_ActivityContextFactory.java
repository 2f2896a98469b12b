/*
 * Supplies the Activity that ActivityModule.activityContext returns, as a Factory that also serves
 * as a Provider<Activity>. Each get calls the module method again, and nothing is cached here.
 */
package com.peltador.crossword.di.module;

import android.app.Activity;
import android.content.res.Resources;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.view.keyboard.KeyPreviewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ActivityContextFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityContextFactory(ActivityModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module shows up at
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from the module throws a NullPointerException with this message instead of reaching a
    // dependant.
    return Preconditions.checkNotNull(module.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ActivityContextFactory(module);
  }
}
