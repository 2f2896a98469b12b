/*
 * Builds OkHttp calls from a client chosen by kind: kind 0 asks the stored client for the call,
 * and kind 1 builds a RealCall directly on it. Any other kind takes the client from a Dagger Lazy
 * on each request, so obtaining the client is put off until a call is made.
 */
package unnamed;

import dagger.Lazy;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class OkHttpCallFactory implements Call.Factory {
    public final int kind;
    public final Object source;

    public OkHttpCallFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Call newCall(Request request) {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                OkHttpClient client = (OkHttpClient) source;
                // getClass rejects a null request before any call is built.
                request.getClass();
                return client.newCall(request);
            case 1: {
                OkHttpClient client2 = (OkHttpClient) source;
                request.getClass();
                // The false argument marks the call as not being a web socket call.
                return new RealCall(client2, request, false);
            }
            default: {
                Lazy clientLazy = (Lazy) source;
                request.getClass();
                OkHttpClient client3 = (OkHttpClient) clientLazy.get();
                client3.getClass();
                return new RealCall(client3, request, false);
            }
        }
    }
}
