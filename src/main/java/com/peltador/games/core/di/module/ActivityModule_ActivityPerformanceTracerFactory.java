/*
 * Creates a new ActivityPerformanceTracer on every call, constructed with the given activity.
 */
package com.peltador.games.core.di.module;

import android.app.Activity;

import com.peltador.games.core.ActivityPerformanceTracer;

import dagger.internal.Provider;

public abstract class ActivityModule_ActivityPerformanceTracerFactory implements Provider {
    public static ActivityPerformanceTracer activityPerformanceTracer(ActivityModule instance, Activity activity) {
        return new ActivityPerformanceTracer(activity);
    }
}
