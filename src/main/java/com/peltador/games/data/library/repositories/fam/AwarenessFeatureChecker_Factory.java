/*
 * Supplies AwarenessFeatureChecker objects through a Dagger Provider. The factory itself is one
 * shared instance, created when InstanceHolder is first touched by create. Its get builds a new
 * checker on every call.
 */
package com.peltador.games.data.library.repositories.fam;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class AwarenessFeatureChecker_Factory implements Provider<AwarenessFeatureChecker> {

  @Override

  public AwarenessFeatureChecker get() {

    return newInstance();

  }

  // Returns the same factory instance on every call. The JVM creates it once, when InstanceHolder
  // is first initialized.
  public static AwarenessFeatureChecker_Factory create() {

    return InstanceHolder.INSTANCE;

  }

  public static AwarenessFeatureChecker newInstance() {

    return new AwarenessFeatureChecker();

  }

  public static final class InstanceHolder {

    static final AwarenessFeatureChecker_Factory INSTANCE = new AwarenessFeatureChecker_Factory();

    private InstanceHolder() {}

  }

}
