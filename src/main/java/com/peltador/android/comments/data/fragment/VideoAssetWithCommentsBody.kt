/*
 * Holds a video asset's URL and its type-named comment properties; unlike the interactive and
 * legacy variants it carries no curated comments, so equals checks two fields.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

data class VideoAssetWithCommentsBody(
    val url: String,
    val commentProperties: CommentProperties
): Executable.Data {

    override fun equals(other: Any?) = this === other || (other is VideoAssetWithCommentsBody) &&
            (url == other.url && commentProperties == other.commentProperties)

    data class CommentProperties(
        val __typename: String,
        val commentProperties: com.peltador.android.comments.data.fragment.CommentProperties
    )
}
