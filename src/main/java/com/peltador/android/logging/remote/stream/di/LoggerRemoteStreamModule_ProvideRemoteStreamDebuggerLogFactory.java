/*
 * Creates a RemoteStreamDebuggerLog once the module and the LoggerRemoteStreamMessageParser pass
 * their getClass() null checks. Each call returns a new instance built with no arguments.
 */
package com.peltador.android.logging.remote.stream.di;

import com.peltador.android.logging.remote.stream.RemoteStreamDebuggerLog;
import com.peltador.android.logging.remote.stream.data.LoggerRemoteStreamMessageParser;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideRemoteStreamDebuggerLogFactory implements Provider {
    public static RemoteStreamDebuggerLog provideRemoteStreamDebuggerLog(LoggerRemoteStreamModule loggerRemoteStreamModule, LoggerRemoteStreamMessageParser loggerRemoteStreamMessageParser) {
        loggerRemoteStreamModule.getClass();
        loggerRemoteStreamMessageParser.getClass();
        return new RemoteStreamDebuggerLog();
    }
}
