package com.peltador.android.io.network.raw

import io.reactivex.Observable

interface NetworkSource {
    /**
     * fetches the network content from the given URL
     * @param url the location of message
     * @return Observable that emit the result or transport error if fails
     */
    fun fetch(url: String): Observable<*>
}
