/*
 * Mirrors the interactive variant for a legacy collection asset: a URL, type-named comment
 * properties and optional curated comments, with equals over all three.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

data class LegacyCollectionAssetWithCommentsBody(
    val url: String,
    val commentProperties: CommentProperties,
    val curatedAssetComments: LegacyCollectionAssetWithCommentsBody.CuratedAssetComments?
): Executable.Data {

    override fun equals(other: Any?) = this === other ||
            (other is LegacyCollectionAssetWithCommentsBody) &&
            (url == other.url && commentProperties == other.commentProperties &&
                    curatedAssetComments == other.curatedAssetComments)

    /**
     * The package-level fragment is named in full here, since the nested class of the same name
     * would otherwise be picked.
     */
    data class CommentProperties(
        val __typename: String,
        val commentProperties: com.peltador.android.comments.data.fragment.CommentProperties
    )

    /**
     * The custom hash and text only change field order, so two instances built from equal fields
     * still compare and hash as equal.
     */
    data class CuratedAssetComments(
        val curatedAssetCommentsBody: CuratedAssetCommentsBody,
        val __typename: String
    ) {
        // Hash and text put __typename before the body, unlike the constructor.
        override fun hashCode(): Int = 31 * __typename.hashCode() + curatedAssetCommentsBody.hashCode()

        override fun toString(): String =
            "CuratedAssetComments(__typename=" + __typename + ", curatedAssetCommentsBody=" + curatedAssetCommentsBody + ")"
    }
}
