/*
 * Makes a session id from the string form of a random UUID, so each call yields a different
 * 36-character value in the 8-4-4-4-12 hyphenated layout.
 */
package com.peltador.android.logging.remote.stream.di;

import dagger.internal.Provider;

import java.util.UUID;

public abstract class LoggerRemoteStreamModule_ProvideSessionIDFactory implements Provider {
    public static String provideSessionId(LoggerRemoteStreamModule loggerRemoteStreamModule) {
        loggerRemoteStreamModule.getClass();
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();
        return sessionId;
    }
}
