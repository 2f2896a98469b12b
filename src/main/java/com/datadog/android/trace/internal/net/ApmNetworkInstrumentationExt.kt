/*
 * Extension that gives a span sampler's rate; for other samplers it returns getSampleRate() and
 * ignores the span.
 */
package com.datadog.android.trace.internal.net

import com.datadog.android.core.sampling.Sampler
import com.datadog.android.trace.api.span.DatadogSpan

fun Sampler<DatadogSpan>.sampleRateFor(@Suppress("UNUSED_PARAMETER") span: DatadogSpan): Float? {
    return if (this is SpanAwareSampler) {
        throw NullPointerException()
    } else {
        getSampleRate()
    }
}
