/*
 * Assembles the LoggingRemoteStreamManager from the debugger log, network manager, socket and both
 * tracker parsers, plus the value ContextUtilsKt.fromContext derives from the application. Each
 * dependency except the application is null-checked with getClass() in parameter order. The first
 * null one therefore throws NullPointerException before the manager is created.
 */
package com.peltador.android.logging.remote.stream.di;

import android.app.Application;

import com.peltador.android.devsettings.utils.ContextUtilsKt;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.android.logging.remote.stream.RemoteStreamDebuggerLog;
import com.peltador.android.logging.remote.stream.eventtracker.EventTrackerRemoteStreamMessageParser;
import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageParser;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideRemoteStreamManagerFactory implements Provider {
    public static LoggingRemoteStreamManager provideRemoteStreamManager(LoggerRemoteStreamModule loggerRemoteStreamModule, Application application, RemoteStreamDebuggerLog remoteStreamDebuggerLog, NetworkManager networkManager, RemoteStreamSocket remoteStreamSocket, EventTrackerRemoteStreamMessageParser eventTrackerRemoteStreamMessageParser, NetworkTrackerRemoteStreamMessageParser networkTrackerRemoteStreamMessageParser) {
        loggerRemoteStreamModule.getClass();
        remoteStreamDebuggerLog.getClass();
        networkManager.getClass();
        remoteStreamSocket.getClass();
        eventTrackerRemoteStreamMessageParser.getClass();
        networkTrackerRemoteStreamMessageParser.getClass();
        // The constructor takes its arguments in the order of this method's parameters, with the
        // application replaced by the result of fromContext.
        return new LoggingRemoteStreamManager(ContextUtilsKt.fromContext(application), remoteStreamDebuggerLog, networkManager, remoteStreamSocket, eventTrackerRemoteStreamMessageParser, networkTrackerRemoteStreamMessageParser);
    }
}
