/*
 * Produces the parser for logger messages in a remote stream session. The module and sessionId are
 * null-checked first with getClass(), then the android_id setting and Build.MODEL are read. A
 * Moshi instance is set up for LoggerRemoteStreamMessage, and a parser created with no arguments
 * is returned.
 */
package com.peltador.android.logging.remote.stream.di;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.peltador.android.logging.remote.stream.data.JsonObjectAdapter;
import com.peltador.android.logging.remote.stream.data.LoggerRemoteStreamMessage;
import com.peltador.android.logging.remote.stream.data.LoggerRemoteStreamMessageParser;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideLoggerRemoteStreamMessageParserFactory implements Provider {
    public static LoggerRemoteStreamMessageParser provideLoggerRemoteStreamMessageParser(LoggerRemoteStreamModule loggerRemoteStreamModule, Application application, String sessionId) {
        loggerRemoteStreamModule.getClass();
        sessionId.getClass();
        // A null application throws NullPointerException here, when its content resolver is
        // requested.
        Settings.Secure.getString(application.getContentResolver(), "android_id");
        String model = Build.MODEL;
        LoggerRemoteStreamMessageParser loggerRemoteStreamMessageParser = new LoggerRemoteStreamMessageParser();
        // Each call builds its own Moshi builder with a new JsonObjectAdapter, so no Moshi state
        // is shared between calls.
        Moshi.Builder builder = new Moshi.Builder();
        builder.c(new JsonObjectAdapter());
        new Moshi(builder).b(LoggerRemoteStreamMessage.class, Util.a, null);
        return loggerRemoteStreamMessageParser;
    }
}
