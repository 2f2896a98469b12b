package com.peltador.android.sharedkeyvalue.internal

import android.net.Uri

/**
 * A resolved provider — the authority and content URI of a SharedKey-compatible provider.
 */
class ResolvedProvider(
    val uri: Uri,
    val authority: String,
) {
    /**
     * Two instances are equal only when both authority and URI match, and hashCode uses the same
     * two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedProvider) return false
        return authority == other.authority && uri == other.uri
    }

    override fun hashCode(): Int = uri.hashCode() + authority.hashCode() * 31

    override fun toString(): String = "ResolvedProvider(authority=$authority, uri=$uri)"
}
