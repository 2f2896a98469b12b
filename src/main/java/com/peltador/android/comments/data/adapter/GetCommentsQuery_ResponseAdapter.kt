/*
 * Converts the paged comments query response between JSON and its Kotlin models. Data holds
 * optional communityComments, which carry a list of edges and a pageInfo whose hasNextPage flag is
 * required. Each edge pairs a cursor with a node. A node has one required comment and an optional
 * list of replies. Comment and Reply both read __typename, rewind their buffered object, and hand
 * it to the shared GraphqlComment fragment adapter. Serialization writes the same names in the
 * same order through the same wrappers.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter

object GetCommentsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetCommentsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.Data {
            var _communityComments: com.peltador.android.comments.data.GetCommentsQuery.CommunityComments? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent communityComments gives Data with a null field rather than
                    // an error.
                    0 -> _communityComments = CommunityComments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetCommentsQuery.Data(
                communityComments = _communityComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.Data) {
            writer.name("communityComments")
            CommunityComments.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityComments)
        }
    }

    object CommunityComments : Adapter<com.peltador.android.comments.data.GetCommentsQuery.CommunityComments> {
        /**
         * selectName returns 0 for edges and 1 for pageInfo. Either key may come first in the
         * JSON.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.CommunityComments {
            var _edges: ArrayList<com.peltador.android.comments.data.GetCommentsQuery.Edge>? = null
            var _pageInfo: com.peltador.android.comments.data.GetCommentsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list adapter returns a List, which is copied into an ArrayList because
                    // _edges is typed that way. Example: an array of two edge objects gives an
                    // ArrayList of size 2. An empty array gives an empty list, which still passes
                    // the missingField check below.
                    0 -> _edges = ArrayList(Edge.obj(false).list().fromJson(reader, customScalarAdapters))
                    1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edges and pageInfo are both required. A null list is not accepted, because list()
            // here has no nullable() wrapper.
            return com.peltador.android.comments.data.GetCommentsQuery.CommunityComments(
                edges = _edges ?: missingField(reader, "edges"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.CommunityComments) {
            writer.name("edges")
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.peltador.android.comments.data.GetCommentsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        /**
         * Both cursor and node must be present. A missing cursor throws even if node parsed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.Edge {
            var _cursor: String? = null
            var _node: com.peltador.android.comments.data.GetCommentsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Node itself is read unbuffered. Buffering happens one level down, where
                    // Comment and Reply rewind.
                    1 -> _node = Node.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetCommentsQuery.Edge(
                cursor = _cursor ?: missingField(reader, "cursor"),
                node = _node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(false).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.peltador.android.comments.data.GetCommentsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.Node {
            var _comment: com.peltador.android.comments.data.GetCommentsQuery.Comment? = null
            var _replies: List<com.peltador.android.comments.data.GetCommentsQuery.Reply>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is required because Comment.fromJson rewinds after reading
                    // __typename.
                    0 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    // Each reply element is read through its own buffered object, so a rewind in
                    // one reply does not touch its siblings. A JSON null gives replies = null,
                    // while [] gives an empty list. The two stay distinct.
                    1 -> _replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only comment is required. replies is passed through as read, possibly null.
            return com.peltador.android.comments.data.GetCommentsQuery.Node(
                comment = _comment ?: missingField(reader, "comment"),
                replies = _replies
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.Node) {
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("replies")
            // Writes replies even when it is null, as a JSON null, because nullable() handles the
            // null value.
            Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.GetCommentsQuery.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the first key of the buffered comment object so the fragment adapter
            // reads it in full.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommentsQuery.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object Reply : Adapter<com.peltador.android.comments.data.GetCommentsQuery.Reply> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Works the same way as Comment: it reads __typename, rewinds, then the fragment adapter
         * parses the same object. It depends on the obj(true) wrapper that Node uses for each
         * reply.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.Reply {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommentsQuery.Reply(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.Reply) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object PageInfo : Adapter<com.peltador.android.comments.data.GetCommentsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsQuery.PageInfo {
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() wrapper, so a JSON null here fails inside
                    // BooleanAdapter. A missing key fails through missingField below. A false
                    // value is kept and does not count as missing.
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetCommentsQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
