/*
 * Contract for turning requests into Rx Observables of responses, with a priority and an optional
 * lazy body.
 */
package com.peltador.android.io.network;

import rx.Observable;

public interface NetworkManager {
    Observable<Response> downloadHighPriority(Request request);
    Observable<Response> fetch(Request request, Priority priority, boolean... isLazyRespone);
}
