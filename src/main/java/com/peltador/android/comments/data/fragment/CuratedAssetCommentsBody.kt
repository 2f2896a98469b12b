/*
 * Holds the reporter replies picked for an asset, each with its author's identity and display
 * details and a createdAt value kept as an untyped Any.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

/**
 * The reporters' replies curated for an asset.
 */
data class CuratedAssetCommentsBody(
    val reporterReplies: List<ReporterReply>
) : Executable.Data {

    data class ReporterReply(
        val author: Author,
        val createdAt: Any
    )

    data class Author(
        val commenterId: String,
        val isStaffCommenter: Boolean,
        val displayName: String,
        val avatarUrl: String,
        val isAssetAuthor: Boolean
    )
}
