/*
 * Supplies a NotificationCompat.Builder: get() reads the Application from applicationProvider, and
 * the static method passes it to the module, rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private AppModule module;

  private Provider applicationProvider;

  @Override
  public NotificationCompat.Builder get() {
    // Each call re-reads the Application and runs the module again; this factory keeps no builder,
    // so any reuse depends on the module.
    return provideNotificationBuilder(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static NotificationCompat.Builder provideNotificationBuilder(AppModule module,
      Application application) {
    return (NotificationCompat.Builder) Preconditions.checkNotNullFromProvides(
        module.provideNotificationBuilder(application)
    );
  }

}
