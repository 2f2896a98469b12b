/*
 * Enumerates where a subscribe flow was started from, each constant carrying a short location
 * string.
 */
package com.peltador.analytics.base

/**
 * Each location value is a distinct lowercase string.
 */
enum class ReferringSource(
        val location: String,
) {
    SUBSCRIBE_FROM_BANNER(location = "banner"),
    SUBSCRIBE_FROM_SETTINGS(location = "settings"),
    SUBSCRIBE_FROM_LOCKED_DAILY(location = "locked-daily"),
    SUBSCRIBE_FROM_ARCHIVE(location = "archive"),
    SUBSCRIBE_FROM_DEEP_LINK(location = "deep-link"),
    SUBSCRIBE_FROM_SPELLING_BEE(location = "spelling-bee"),
    UNKNOWN(location = "unknown"),
    ;
    companion object
}
