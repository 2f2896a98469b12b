/*
 * Dagger factory that builds a crash listener with its no-argument constructor and then hands the
 * new instance to a members injector before returning it. The injector is supplied once, at
 * construction or through create, and is reused for every get call. Each get returns a new
 * instance.
 */
package com.peltador.crossword.hockeyapp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NYTCrashManagerListenerBase_Factory implements Factory<NYTCrashManagerListenerBase> {
  private final MembersInjector<NYTCrashManagerListenerBase> nYTCrashManagerListenerBaseMembersInjector;

  public NYTCrashManagerListenerBase_Factory(
      MembersInjector<NYTCrashManagerListenerBase> nYTCrashManagerListenerBaseMembersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored and fails later inside get.
    assert nYTCrashManagerListenerBaseMembersInjector != null;
    this.nYTCrashManagerListenerBaseMembersInjector = nYTCrashManagerListenerBaseMembersInjector;
  }

  @Override
  public NYTCrashManagerListenerBase get() {
    NYTCrashManagerListenerBase instance = new NYTCrashManagerListenerBase();
    // Injection happens after construction, so any injected members are set before the caller
    // receives the instance.
    nYTCrashManagerListenerBaseMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and returns the factory typed as its interface.
   */
  public static Factory<NYTCrashManagerListenerBase> create(
      MembersInjector<NYTCrashManagerListenerBase> nYTCrashManagerListenerBaseMembersInjector) {
    return new NYTCrashManagerListenerBase_Factory(nYTCrashManagerListenerBaseMembersInjector);
  }
}
