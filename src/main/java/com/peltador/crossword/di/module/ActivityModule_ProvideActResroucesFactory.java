/*
 * Supplies Resources by passing the Activity from activityProvider to
 * ActivityModule.provideActResrouces. Each get fetches the activity and then its resources, so
 * both steps run again on every call.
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

public final class ActivityModule_ProvideActResroucesFactory implements Factory<Resources> {
  private final ActivityModule module;

  /**
   * The activity is read from this provider at each get rather than at construction, so building
   * the factory needs no Activity yet.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideActResroucesFactory(ActivityModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // If activityProvider.get throws, the module is never called. If the module returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideActResrouces(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideActResroucesFactory(module, activityProvider);
  }
}
