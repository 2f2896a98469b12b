/*
 * Creates the event reporter from the configured report interval, converted to milliseconds, and
 * batch size, plus the buffer, API client and dispatchers it is given.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.api.EventTrackerApi;
import com.peltador.android.eventtracker.buffer.DefaultEventBuffer;
import com.peltador.android.eventtracker.buffer.DefaultEventReporter;
import com.peltador.android.eventtracker.threading.DefaultDispatchers;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideEventReporterFactory implements Provider {
    public static DefaultEventReporter provideEventReporter(EventTracker.Configuration configuration, DefaultEventBuffer buffer, EventTrackerApi api, DefaultDispatchers dispatchers) {
        configuration.getClass();
        // For example, reportInterval 30 with TimeUnit.SECONDS becomes 30000 ms; only
        // configuration is null-checked, and the other three arguments pass through as given.
        return new DefaultEventReporter(configuration.reportIntervalUnit.toMillis(configuration.reportInterval), configuration.reportBatchSize, buffer, api, dispatchers);
    }
}
