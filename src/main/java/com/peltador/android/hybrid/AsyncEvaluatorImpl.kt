/*
 * Runs a script in the WebView on mainDispatcher and suspends until the page's callback arrives.
 * The reply is read as a ResultPayload JSON object, and the call then resumes with its result or
 * fails with an IllegalStateException.
 */
package com.peltador.android.hybrid

import android.webkit.WebView
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Evaluates a script in the page and waits for its value, which the page gives as a
 * [ResultPayload]: the result on success, else the error message.
 */
class AsyncEvaluatorImpl(
    private val webView: WebView,
    moshi: Moshi,
    private val mainDispatcher: CoroutineDispatcher,
) : AsyncEvaluator {

    private val adapter = AsyncEvaluatorImpl_ResultPayloadJsonAdapter(moshi)

    suspend fun evaluate(script: String): String? = withContext(mainDispatcher) {
        suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(script) { value ->
                val payload = runCatching { value?.let { adapter.fromJson(it) } }.getOrNull()
                when {
                    payload == null -> continuation.resumeWithException(
                        IllegalStateException("No result from the page for: $script")
                    )
                    // On success the result may itself be null. On failure the page's result text
                    // becomes the exception message.
                    payload.success -> continuation.resume(payload.result)
                    else -> continuation.resumeWithException(IllegalStateException(payload.result))
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class ResultPayload(
        val success: Boolean,
        val result: String?,
    )
}
