/*
 * Converts the comment-thread-tree GraphQL response between JSON and its Kotlin model. Data reads
 * an optional communityThreadCommentTree, which holds a required comments array and an optional
 * moreComments array. Each element of either array is buffered, read first for __typename, then
 * rewound and read in full by the shared GraphqlComment fragment adapter. Writing mirrors this:
 * field names, then for each element its __typename followed by the fragment's fields.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter

object CommunityThreadCommentTreeQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Data> {
        /**
         * Index 0 of this list is the only field this adapter reads; any other result from
         * selectName ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityThreadCommentTree")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Data {
            var _communityThreadCommentTree: com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.CommunityThreadCommentTree? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The tree object is read unbuffered because its own adapter never rewinds,
                    // while its elements are buffered further down; a JSON null gives a null tree.
                    0 -> _communityThreadCommentTree = CommunityThreadCommentTree.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without the tree field also yields a null tree, not an error.
            return com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Data(
                communityThreadCommentTree = _communityThreadCommentTree
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Data) {
            writer.name("communityThreadCommentTree")
            CommunityThreadCommentTree.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityThreadCommentTree)
        }
    }

    object CommunityThreadCommentTree : Adapter<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.CommunityThreadCommentTree> {
        val RESPONSE_NAMES: List<String> = listOf("comments", "moreComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.CommunityThreadCommentTree {
            // comments is held as an ArrayList while moreComments stays a read-only List, so the
            // two fields are built differently below.
            var _comments: ArrayList<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Comment>? = null
            var _moreComments: List<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.MoreComment>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The parsed list is copied into a new ArrayList. This field has no
                    // nullable(), so a JSON null for comments is not accepted.
                    0 -> _comments = ArrayList(Comment.obj(true).list().fromJson(reader, customScalarAdapters))
                    // moreComments accepts null, and it stays null when the field is absent.
                    1 -> _moreComments = MoreComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty comments array is valid and gives an empty list, but a missing comments
            // field makes missingField throw.
            return com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.CommunityThreadCommentTree(
                comments = _comments ?: missingField(reader, "comments"),
                moreComments = _moreComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.CommunityThreadCommentTree) {
            writer.name("comments")
            // The writer chain matches the reader chain, so comments is always written as an array
            // and moreComments may be written as null.
            Comment.obj(true).list().toJson(writer, customScalarAdapters, value.comments)
            writer.name("moreComments")
            MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.moreComments)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Each comment is read twice: one pass for __typename, then a full pass by the fragment
         * adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the fragment adapter would start from the reader's current
            // position and see only the fields after __typename; the buffering from obj(true) is
            // what makes the rewind possible.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            // A comment without __typename throws, even if the fragment's own fields parsed.
            return com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object MoreComment : Adapter<com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.MoreComment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Same steps as Comment: read __typename, rewind, then let the fragment adapter read the
         * whole object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.MoreComment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.MoreComment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        /**
         * __typename is written first, and the fragment adds its fields to the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommunityThreadCommentTreeQuery.MoreComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
