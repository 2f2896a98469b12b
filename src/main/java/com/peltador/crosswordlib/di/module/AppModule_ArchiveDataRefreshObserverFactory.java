/*
 * Supplies an Observer<Boolean> from the module's archiveDataRefreshObserver(), needing nothing
 * but the module; the static method rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ArchiveDataRefreshObserverFactory implements Factory<Observer<Boolean>> {
  private AppModule module;

  @Override
  public Observer<Boolean> get() {
    // No caching here: each get() calls the module method again, so sharing one observer is up to
    // the module.
    return archiveDataRefreshObserver(module);
  }


  @SuppressWarnings("unchecked")
  public static Observer<Boolean> archiveDataRefreshObserver(AppModule module) {
    return (Observer<Boolean>) Preconditions.checkNotNullFromProvides(
        module.archiveDataRefreshObserver()
    );
  }

}
