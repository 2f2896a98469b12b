/*
 * Returns a new RemoteStreamSocket on each call after a getClass() null check on the module; the
 * socket gets no arguments here.
 */
package com.peltador.android.logging.remote.stream.di;

import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideRemoteStreamSocketFactory implements Provider {
    public static RemoteStreamSocket provideRemoteStreamSocket(LoggerRemoteStreamModule loggerRemoteStreamModule) {
        loggerRemoteStreamModule.getClass();
        return new RemoteStreamSocket();
    }
}
