/*
 * Produces the parser for network-tracker messages in a remote stream session. A null module or
 * sessionId stops the method at the getClass() checks. After that it reads android_id and
 * Build.MODEL, sets up a Moshi instance for NetworkTrackerRemoteStreamMessage, and returns a
 * parser built with its no-argument constructor.
 */
package com.peltador.android.logging.remote.stream.di;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.peltador.android.logging.remote.stream.data.JsonObjectAdapter;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessage;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageParser;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideNetworkTrackerRemoteStreamMessageParserFactory implements Provider {
    public static NetworkTrackerRemoteStreamMessageParser provideNetworkTrackerRemoteStreamMessageParser(LoggerRemoteStreamModule loggerRemoteStreamModule, Application application, String sessionId) {
        loggerRemoteStreamModule.getClass();
        sessionId.getClass();
        // The content resolver comes from the application argument, so a null application throws
        // NullPointerException at this line.
        Settings.Secure.getString(application.getContentResolver(), "android_id");
        String model = Build.MODEL;
        NetworkTrackerRemoteStreamMessageParser networkTrackerRemoteStreamMessageParser = new NetworkTrackerRemoteStreamMessageParser();
        // A new Moshi builder gets a new JsonObjectAdapter on every call before the Moshi instance
        // is built from it.
        Moshi.Builder builder = new Moshi.Builder();
        builder.c(new JsonObjectAdapter());
        new Moshi(builder).b(NetworkTrackerRemoteStreamMessage.class, Util.a, null);
        return networkTrackerRemoteStreamMessageParser;
    }
}
