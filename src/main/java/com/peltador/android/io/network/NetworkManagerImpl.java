/*
 * Turns Requests into deferred Observables: each subscription builds a RequestTask around a new
 * OkHttp call and hands it to a RequestQueue, which starts tasks in priority order. The queue's
 * concurrency limit and the OkHttp dispatcher's thread pool use the same maxActiveConnections
 * size. When a DeviceConfig is supplied, a header interceptor is added to the client.
 */
package com.peltador.android.io.network;

import com.google.common.base.Charsets;
import com.peltador.android.io.DeviceConfig;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;

import java.nio.charset.Charset;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

public class NetworkManagerImpl implements NetworkManager {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;
    private final RequestQueue requestQueue;
    private final OkHttpClient httpClient;

    public NetworkManagerImpl() {
        // Defaults are three concurrent connections, a 1000 ms connect timeout, a 15000 ms read
        // timeout, and no header interceptor.
        this(3, 1000, 15000);
    }

    public NetworkManagerImpl(final int maxActiveConnections, DeviceConfig config) {
        this(maxActiveConnections, 1000, 15000);

        if (config != null) {
            // Runs after the delegated constructor has built the client, so the interceptor is
            // added to the fully configured client.
            httpClient.interceptors().add(new NYTHeaderInterceptor(config));
        }
    }

    public NetworkManagerImpl(final int maxActiveConnections, long connectTimeout, long readTimeout) {
        super();
        requestQueue = new RequestQueue(maxActiveConnections);
        httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        httpClient.setReadTimeout(readTimeout,  TimeUnit.MILLISECONDS);
        httpClient.setDispatcher(new Dispatcher(Executors.newFixedThreadPool(maxActiveConnections)));
    }

    @Override
    public Observable<Response> downloadHighPriority(Request request) {
        return fetch(request, Priority.HIGH);
    }

    @Override
    public Observable<Response> fetch(final Request request, final Priority priority, final boolean... isLazyRespone) {
        // Because of defer, nothing is queued until subscription, and every subscription creates
        // and queues a separate call.
        return Observable.defer(new Func0<Observable<Response>>() {
            @Override
            public Observable<Response> call() {
                // Only the first vararg element is read; an empty array means a fully buffered
                // Response.
                RequestTask task = new RequestTask(request, priority, httpClient.newCall(request.getOkHttpRequest()), isLazyRespone.length>0 && isLazyRespone[0]);
                requestQueue.addRequest(task);
                return task.getObservable();
            }
        });
    }


}
