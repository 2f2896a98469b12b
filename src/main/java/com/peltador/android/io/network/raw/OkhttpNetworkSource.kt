package com.peltador.android.io.network.raw

import com.peltador.android.io.network.ex.NetworkingException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Simple Okhttp3 wrapper that utilizes the rx java framework and allows to fetch data
 * asynchronously using the enqueue method
 */
class OkhttpNetworkSource(private val httpClient: OkHttpClient) :
    CachedNetworkSource {
    override fun fetch(url: String): Observable<*> {
        return Observable.create<Any> { subscriber: ObservableEmitter<Any> ->
            fetchAsync(
                url,
                this,
                subscriber
            )
        }
    }

    companion object {
        private fun fetchAsync(
            url: String,
            source: OkhttpNetworkSource,
            subscriber: ObservableEmitter<Any>
        ) {
            // A subscriber disposed before the request is built never starts a network call.
            if (subscriber.isDisposed) return

            val request =
                Request.Builder()
                    .url(url)
                    .build()
            val call = source.httpClient.newCall(request)
            // Disposal cancels the call only until the response arrives, so the body source handed
            // on stays readable after onComplete or a downstream take.
            val responded = AtomicBoolean()
            subscriber.setCancellable { if (!responded.get()) call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException
                ) {
                    // Like onResponse, this checks disposal before reporting the error.
                    if (!subscriber.isDisposed) {
                        subscriber.onError(e)
                    }
                }

                override fun onResponse(
                    call: Call,
                    response: Response
                ) {
                    responded.set(true)
                    // A failure status and a disposed subscriber both take the else branch, so the
                    // body is always closed when it is not consumed.
                    if (!subscriber.isDisposed && response.isSuccessful) {
                        // onComplete follows onNext, so the Observable emits at most one item.
                        subscriber.onNext(response.body!!.source())
                        subscriber.onComplete()
                    } else {
                        response.body!!.close()
                        if (!subscriber.isDisposed) {
                            subscriber.onError(
                                NetworkingException("fail to load resource %s", url)
                            )
                        }
                    }
                }
            })
        }
    }
}
