/*
 * Produces the parser for event-tracker messages in a remote logging session. A null module or
 * sessionId throws NullPointerException at the getClass() calls before anything else runs. The
 * method then reads device values and sets up a Moshi instance around
 * EventTrackerRemoteStreamMessage. It returns a parser made with the no-argument constructor.
 */
package com.peltador.android.logging.remote.stream.di;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.peltador.android.logging.remote.stream.data.JsonObjectAdapter;
import com.peltador.android.logging.remote.stream.eventtracker.EventTrackerRemoteStreamMessage;
import com.peltador.android.logging.remote.stream.eventtracker.EventTrackerRemoteStreamMessageParser;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideEventTrackerRemoteStreamMessageParserFactory implements Provider {
    public static EventTrackerRemoteStreamMessageParser provideEventTrackerRemoteStreamMessageParser(LoggerRemoteStreamModule loggerRemoteStreamModule, Application application, String sessionId) {
        loggerRemoteStreamModule.getClass();
        sessionId.getClass();
        // Reads the secure android_id setting through the application's content resolver; a null
        // application throws NullPointerException at this line.
        Settings.Secure.getString(application.getContentResolver(), "android_id");
        String model = Build.MODEL;
        EventTrackerRemoteStreamMessageParser eventTrackerRemoteStreamMessageParser = new EventTrackerRemoteStreamMessageParser();
        // Every call creates a fresh Moshi builder and passes it a new JsonObjectAdapter before
        // the Moshi instance is built.
        Moshi.Builder builder = new Moshi.Builder();
        builder.c(new JsonObjectAdapter());
        new Moshi(builder).b(EventTrackerRemoteStreamMessage.class, Util.a, null);
        return eventTrackerRemoteStreamMessageParser;
    }
}
