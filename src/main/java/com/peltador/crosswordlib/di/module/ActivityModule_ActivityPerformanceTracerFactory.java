/*
 * Dagger factory for ActivityPerformanceTracer: get() resolves an Activity and passes it, with the
 * stored ActivityModule, to the static proxy, which calls activityPerformanceTracer.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.crosswordlib.ActivityPerformanceTracer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ActivityPerformanceTracerFactory implements Factory<ActivityPerformanceTracer> {
  private Provider<Activity> activityProvider;

  private ActivityModule module;

  @Override
  public ActivityPerformanceTracer get() {
    // The Activity is fetched on every call, so each tracer is built for whatever Activity the
    // provider supplies at that moment.
    return proxyActivityPerformanceTracer(this.module, activityProvider.get());
  }

  /** Proxies {@link ActivityModule#activityPerformanceTracer(Activity)}. */
  public static ActivityPerformanceTracer proxyActivityPerformanceTracer(ActivityModule instance,
      Activity activity) {
    // A null tracer from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.activityPerformanceTracer(activity));
  }
}
