package com.peltador.games.integrations.performance.tracing

import com.datadog.android.core.sampling.DeterministicSampler
import com.datadog.android.core.sampling.Sampler
import com.datadog.android.trace.api.span.DatadogSpan

import java.util.UUID

import kotlin.ULong

/**
 * Session-scoped trace sampler that gives all traces within a single session
 * the same sampling decision.
 *
 * Uses the session ID as the deterministic seed via [DeterministicSampler].
 * Without a session ID, spans are kept only when the sample rate is 100%.
 *
 * @see DeterministicSampler for the underlying hashing mechanism
 */
internal class SessionScopedTraceSampler(
    private val sessionIdSource: () -> String,
    private val sampleRateSource: () -> Float,
) : Sampler<DatadogSpan> {
    /**
     * Reports the current rate from the supplier, so rate changes take effect without rebuilding
     * the sampler.
     */
    override fun getSampleRate(): Float? {
        return sampleRateSource()
    }

    override fun sample(item: DatadogSpan): Boolean {
        val sessionId = sessionIdSource()
        // With no session id, spans are kept only at a rate of 100 or above, and every other rate
        // drops them.
        if (sessionId.isEmpty()) {
            return sampleRateSource() >= 100.0f
        }

        // Delegate to the Core SDK's sampler logic
        val seed = sessionIdToSeed(sessionId)
        // A new sampler is built per span so the sampler always reads the latest rate; the same
        // session id always gives the same seed and therefore the same decision.
        return DeterministicSampler<DatadogSpan>({ seed }, sampleRateSource).sample(item)
    }

    companion object {
        /**
         * Converts a UUID string to a seed.
         * Uses the most significant bits of the UUID for better distribution.
         */
        fun sessionIdToSeed(sessionId: String): ULong {
            // A valid UUID uses its high 64 bits as the seed; for example, a UUID whose high bits
            // are negative gives a large ULong through two's-complement reinterpretation.
            return try {
                val uuid = UUID.fromString(sessionId)
                uuid.mostSignificantBits.toULong()
            } catch (e: IllegalArgumentException) {
                // If not a valid UUID, hash the string to get a seed
                sessionId.hashCode().toLong().toULong()
            }
        }
    }
}
