/*
 * Wraps one OkHttp call in a published Rx observable that emits a single Response or an error. It
 * also tracks a Ready, Running or Finished status for RequestQueue. Nothing is sent until
 * connect(), which marks the task Running and triggers the subscription that checks the URL and
 * enqueues the call. The callbacks set Finished before signalling, and ending the subscription
 * cancels the call. Ordering uses the Priority, which setSubPriority extends.
 */
package com.peltador.android.io.network;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.observables.ConnectableObservable;
import rx.subscriptions.Subscriptions;

@Deprecated
class RequestTask implements Comparable<RequestTask> {
    public static enum STATUS {
        Ready, Running, Finished
    }

    private static final Logger logger = LoggerFactory.getLogger(RequestTask.class);

    /**
     * volatile because it is written on OkHttp dispatcher threads and read by the RequestQueue
     * thread.
     */
    private volatile STATUS status = STATUS.Ready;
    private final Request request;
    /**
     * Not final: setSubPriority replaces it, which changes compareTo, equals and hashCode. It must
     * be set before the task enters a priority queue or a hashed set.
     */
    private Priority priority;
    private final ConnectableObservable<Response> observable;

    RequestTask(final Request request, final Priority priority, final Call call, final boolean isLazyResponse) {
        this.request = request;
        this.priority = priority;
        // publish makes the observable connectable, so the request runs once for all subscribers
        // and starts on connect rather than on subscribe.
        this.observable = Observable.create(new Observable.OnSubscribe<Response>() {
            @Override
            public void call(final Subscriber<? super Response> subscriber) {
                try {
                    // A URL that java.net.URL rejects ends the task with an error before OkHttp is
                    // called.
                    new URL(request.getOkHttpRequest().urlString());
                } catch (MalformedURLException boo) {
                    status = STATUS.Finished;
                    subscriber.onError(new NetworkingException(boo, "failed to fetch invalid url"));
                    return;
                }
                // Runs when the subscription ends, including after completion or error. It cancels
                // the call and marks the task Finished.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        call.cancel();
                        status = STATUS.Finished;
                    }
                }));
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(com.squareup.okhttp.Request rq, IOException ex) {
                        status = STATUS.Finished;
                        subscriber.onError(new NetworkingException(ex, "failed to %s %s", rq.method(), rq.urlString()));
                    }

                    @Override
                    public void onResponse(com.squareup.okhttp.Response rsp) throws IOException {
                        Response response;
                        try {
                            // A lazy response leaves the body open for the caller; the default
                            // reads it fully here, on the dispatcher thread.
                            response = isLazyResponse ? new LazyResponse(rsp) : new Response(rsp);
                        } catch (IOException ex) {
                            status = STATUS.Finished;
                            subscriber.onError(new NetworkingException(ex, "failed to %s %s", rsp.request().method(), rsp.request().urlString()));
                            return;
                        }
                        // Status becomes Finished before onNext, so the queue never sees a
                        // delivered task as Running.
                        status = STATUS.Finished;
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    }
                });
            }
        }).publish();
    }

    public void connect() {
        status = STATUS.Running;
        observable.connect();
    }

    void setSubPriority(int sub) {
        // Appends the queue's counter as a new level; each call adds one more level to the array.
        priority = priority.sub(sub);
    }

    public STATUS getStatus() {
        return status;
    }

    public Observable<Response> getObservable() {
        return observable;
    }

    @Override
    public int compareTo(RequestTask o) {
        return priority.compareTo(o.priority);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestTask)) return false;
        RequestTask that = (RequestTask) o;
        // Request does not override equals, so this compares the same Request instance plus an
        // equal priority.
        return priority.equals(that.priority) &&
                request.equals(that.request);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(request, priority);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("request", request)
                .add("priority", priority)
                .toString();
    }
}
