package com.peltador.games.integrations.performance.tracing

import com.datadog.android.core.sampling.Sampler
import com.datadog.android.trace.api.span.DatadogSpan

/**
 * Sampler that tags every span with the current session ID and then applies
 * [SessionScopedTraceSampler] for that session.
 */
internal class SessionTaggingTraceSampler(
    private val sessionIdSource: () -> String,
    private val sampleRateSource: () -> Float,
) : Sampler<DatadogSpan> {
    override fun getSampleRate(): Float? {
        return sampleRateSource()
    }

    /**
     * Tags the span before the sampling decision, so every span carries the tag, including spans
     * that are then dropped.
     */
    override fun sample(item: DatadogSpan): Boolean {
        // Tag the span with the current Session ID so it can be queried via Datadog's Session ID search.
        val sessionId = sessionIdSource()
        // An empty session id is still written as the tag value.
        item.setTag("dd.session_id", sessionId)

        // Apply the session-scoped sampling for the session ID read above.
        return SessionScopedTraceSampler({ sessionId }, sampleRateSource).sample(item)
    }
}
