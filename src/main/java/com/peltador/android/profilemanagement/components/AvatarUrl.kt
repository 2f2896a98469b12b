/*
 * Wraps an avatar URL string, extracting its last path segment or building an absolute URL from a
 * relative path.
 */
package com.peltador.android.profilemanagement.components

import android.net.Uri

@JvmInline
value class AvatarUrl(val value: String) {

    fun fileNameOf(): String {
        val uri = Uri.parse(value)
        val fileName = uri.lastPathSegment
        // Throws NullPointerException if the parsed URI has no last path segment.
        return fileName!!
    }

    companion object {
        /**
         * Appends the argument unchanged after the fixed host, so a path like "/set/cat.png" needs
         * its leading slash.
         */
        fun toFullUrl(avatarUrl: String) = "https://avatar.example${avatarUrl}"
    }
}
