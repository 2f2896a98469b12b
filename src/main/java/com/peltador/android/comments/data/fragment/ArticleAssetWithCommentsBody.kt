/*
 * Holds a parsed article asset: its url and uri, a required comment-properties wrapper and an
 * optional curated-comments wrapper, each wrapper pairing the GraphQL __typename with the fragment
 * data parsed from the same object.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

/**
 * An article's url and uri, its comment properties and its curated comments.
 */
data class ArticleAssetWithCommentsBody(
    val url: String,
    val uri: String,
    val commentProperties: CommentProperties,
    val curatedAssetComments: ArticleAssetWithCommentsBody.CuratedAssetComments?
) : Executable.Data {

    data class CommentProperties(
        val __typename: String,
        val commentProperties: com.peltador.android.comments.data.fragment.CommentProperties
    )

    data class CuratedAssetComments(
        val __typename: String,
        val curatedAssetCommentsBody: CuratedAssetCommentsBody
    )
}
