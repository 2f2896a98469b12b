/*
 * Creates the flush job manager with the configured interval converted to milliseconds, e.g. 15
 * with TimeUnit.MINUTES gives 900000; both arguments are null-checked first.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.worker.DefaultEventFlushJobManager;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideEventFlushJobManagerFactory implements Provider {
    public static DefaultEventFlushJobManager provideEventFlushJobManager(Application context, EventTracker.Configuration configuration) {
        context.getClass();
        configuration.getClass();
        return new DefaultEventFlushJobManager(context, configuration.flushJobIntervalUnit.toMillis(configuration.flushJobInterval));
    }
}
