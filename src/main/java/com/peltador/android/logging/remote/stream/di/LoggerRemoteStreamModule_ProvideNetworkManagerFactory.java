/*
 * Returns a new NetworkManager after null checks on the module and the socket. A null socket
 * throws NullPointerException at the first of its two getClass() calls.
 */
package com.peltador.android.logging.remote.stream.di;

import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;

import dagger.internal.Provider;

public abstract class LoggerRemoteStreamModule_ProvideNetworkManagerFactory implements Provider {
    public static NetworkManager provideNetworkManager(LoggerRemoteStreamModule loggerRemoteStreamModule, RemoteStreamSocket remoteStreamSocket) {
        loggerRemoteStreamModule.getClass();
        remoteStreamSocket.getClass();
        remoteStreamSocket.getClass();
        return new NetworkManager();
    }
}
