/*
 * Dagger factory that builds a new CalendarAdapter on every get, with no caching. It keeps one
 * provider per constructor argument plus a members injector. get asks each provider for a value,
 * calls the @Inject constructor with them in its parameter order, runs member injection on the
 * result and returns it. create is a static shortcut for the constructor.
 */
package com.peltador.crossword.view.calendar;

import android.app.Activity;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.db.DeleteDAO;
import com.peltador.crossword.db.GamePreloader;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarAdapter_Factory implements Factory<CalendarAdapter> {
  private final MembersInjector<CalendarAdapter> calendarAdapterMembersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DeleteDAO> deleteDAOProvider;
  private final Provider<GamePreloader> gamePreloaderProvider;
  private final Provider<NetworkStatus> statusProvider;

  public CalendarAdapter_Factory(
      MembersInjector<CalendarAdapter> calendarAdapterMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<DeleteDAO> deleteDAOProvider, 
      Provider<GamePreloader> gamePreloaderProvider, 
      Provider<NetworkStatus> statusProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later inside get.
    assert calendarAdapterMembersInjector != null;
    this.calendarAdapterMembersInjector = calendarAdapterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert deleteDAOProvider != null;
    this.deleteDAOProvider = deleteDAOProvider;
    assert gamePreloaderProvider != null;
    this.gamePreloaderProvider = gamePreloaderProvider;
    assert statusProvider != null;
    this.statusProvider = statusProvider;
  }

  @Override 
  public CalendarAdapter get() {
    // The argument order must match the constructor: activity, delete DAO, preloader, network
    // status.
    CalendarAdapter instance = new CalendarAdapter(activityProvider.get(), deleteDAOProvider.get(), gamePreloaderProvider.get(), statusProvider.get());
    // Member injection runs after construction, so the constructor cannot depend on injected
    // members.
    calendarAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CalendarAdapter> create(
      MembersInjector<CalendarAdapter> calendarAdapterMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<DeleteDAO> deleteDAOProvider, 
      Provider<GamePreloader> gamePreloaderProvider, 
      Provider<NetworkStatus> statusProvider) {  
    return new CalendarAdapter_Factory(calendarAdapterMembersInjector, activityProvider, deleteDAOProvider, gamePreloaderProvider, statusProvider);
  }
}
