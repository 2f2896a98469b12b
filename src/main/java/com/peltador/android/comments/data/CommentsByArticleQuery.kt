/*
 * Describes the CommentsByArticle query, which loads one asset's comment settings and
 * reporter-reply data from a single string id. serializeVariables writes that id once, and the
 * document uses it twice: as anyWork(id:) and as communityCommentsSummary(uri:). The response
 * adapter turns the reply into Data. AnyWork in Data holds one nullable property per fragment,
 * since each fragment applies to only one concrete type: Article, Interactive, LegacyCollection or
 * Video. The summary's showReporterReplySignal comes back in the same reply.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.CommentsByArticleQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody

data class CommentsByArticleQuery(
    val id: String
) : Query<CommentsByArticleQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Query.type

    )

    .selections(selections = emptyList())

    .build()


    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        // The id is written as a plain JSON string to match the String! declaration. Because the
        // document binds the same variable to both id and uri, the two root fields always receive
        // the same value.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<CommentsByArticleQuery.Data>
        = ObjectAdapter(CommentsByArticleQuery_ResponseAdapter.Data, false)

    public companion object {
        public const val OPERATION_ID: kotlin.String =
            "7ac7911137f9a647a0f53fdee4f43e3ee54a95eb176e868dabc94e029f7c03a9"

        public const val OPERATION_NAME: kotlin.String = "CommentsByArticle"

        // The Video fragment selects no curatedAssetComments, so video assets come back with url
        // and comment properties but no reporter replies. Only the Article fragment also selects
        // uri. The comment-property and reporter-reply fields come from the shared
        // CommentProperties and CuratedAssetCommentsBody fragments.
        public val OPERATION_DOCUMENT: kotlin.String =
            "query CommentsByArticle(${'$'}id: String!) { anyWork(id: ${'$'}id) { __typename ...ArticleAssetWithCommentsBody ...InteractiveAssetWithCommentsBody ...LegacyCollectionAssetWithCommentsBody ...VideoAssetWithCommentsBody } communityCommentsSummary(uri: ${'$'}id) { showReporterReplySignal } }  fragment CommentProperties on CreativeWorkCommentProperties { status approvedCommentsCount }  fragment CuratedAssetCommentsBody on CuratedAssetComments { reporterReplies { author { commenterId isStaffCommenter displayName avatarUrl isAssetAuthor } createdAt } }  fragment ArticleAssetWithCommentsBody on Article { url uri commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment InteractiveAssetWithCommentsBody on Interactive { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment LegacyCollectionAssetWithCommentsBody on LegacyCollection { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment VideoAssetWithCommentsBody on Video { url commentProperties { __typename ...CommentProperties } }"
    }

    /**
     * anyWork is nullable, so an id that resolves to no work still yields Data.
     * communityCommentsSummary is non-null, so it must be present in every reply.
     */
    data class Data(
        val anyWork: AnyWork?,
        val communityCommentsSummary: CommunityCommentsSummary
    ) : Query.Data

    /**
     * By GraphQL type conditions, a __typename of Video can fill only videoAssetWithCommentsBody.
     * A type outside the four fragment types leaves all four properties null, with __typename
     * still set.
     */
    data class AnyWork(
        val __typename: String,
        val articleAssetWithCommentsBody: ArticleAssetWithCommentsBody?,
        val interactiveAssetWithCommentsBody: InteractiveAssetWithCommentsBody?,
        val legacyCollectionAssetWithCommentsBody: LegacyCollectionAssetWithCommentsBody?,
        val videoAssetWithCommentsBody: VideoAssetWithCommentsBody?
    )

    data class CommunityCommentsSummary(
        val showReporterReplySignal: Boolean
    )
}
