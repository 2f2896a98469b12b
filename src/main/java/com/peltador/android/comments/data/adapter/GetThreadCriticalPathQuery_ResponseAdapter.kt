/*
 * Reads and writes the thread critical path query response as a fixed-depth tree of adapters. Data
 * holds an optional CommunityThread, which holds an optional Node and an optional moreComments
 * list. The Node holds one required Comment and optional replies, nested through Reply, Reply1,
 * Reply2 and Reply3. Comment and MoreComment objects are read twice, once for __typename and once
 * by the GraphqlComment fragment adapter, while each reply level rereads its object with the
 * CommunityThreadNodeFragment adapter. Every adapter that rewinds is reached through obj(true) so
 * its object is buffered, and the rest use obj(false).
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
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragmentImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter

object GetThreadCriticalPathQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Data> {
        /**
         * Data has a single key. An absent communityThread is read as null, just like a JSON null.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityThread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Data {
            var _communityThread: com.peltador.android.comments.data.GetThreadCriticalPathQuery.CommunityThread? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) is enough here because CommunityThread's reader walks the stream
                    // once and never rewinds.
                    0 -> _communityThread = CommunityThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No missingField check is needed, because the only field accepts null.
            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Data(
                communityThread = _communityThread
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Data) {
            writer.name("communityThread")
            // The field name is always written, so a null thread is written as JSON null.
            CommunityThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityThread)
        }
    }

    object CommunityThread : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.CommunityThread> {
        /**
         * Index 0 selects node and index 1 selects moreComments in the loop below, and neither key
         * is required.
         */
        val RESPONSE_NAMES: List<String> = listOf("node", "moreComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.CommunityThread {
            var _node: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node? = null
            var _moreComments: List<com.peltador.android.comments.data.GetThreadCriticalPathQuery.MoreComment>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node is also read unbuffered, since its adapter only loops over its keys and
                    // does not rewind.
                    0 -> _node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // moreComments entries are buffered because MoreComment rewinds. A null list
                    // stays null, but the entries have no nullable() wrapper.
                    1 -> _moreComments = MoreComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields accept null, so the object is built without any missingField check.
            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.CommunityThread(
                node = _node,
                moreComments = _moreComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.CommunityThread) {
            writer.name("node")
            // Both keys are always written, in the same order as RESPONSE_NAMES.
            Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
            writer.name("moreComments")
            MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.moreComments)
        }
    }

    /**
     * Node pairs the thread's root comment with the first level of replies.
     */
    object Node : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node> {
        /**
         * comment is required and replies is optional, and the index of each name picks the branch
         * below.
         */
        val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node {
            var _comment: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Comment? = null
            var _replies: List<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The comment object is buffered so that Comment can rewind into it. Unlike
                    // replies, it has no nullable() wrapper.
                    0 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node(
                comment = _comment ?: missingField(reader, "comment"),
                replies = _replies
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node) {
            writer.name("comment")
            // comment is written with the non-nullable adapter, so the model's comment must be
            // present.
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("replies")
            Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    /**
     * Comment reads the node's own comment using the same two-pass pattern as MoreComment, but it
     * produces a separate type.
     */
    object Comment : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding to the start of the buffered comment lets the GraphqlComment adapter read
            // every field, not only those after __typename.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields follow __typename inside the same JSON object.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    /**
     * Reply is the first of four reply levels, and its children are read by Reply1.
     */
    object Reply : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply> {
        /**
         * Each reply level picks out only __typename and its own replies list. The node fields
         * come from the fragment adapter after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A Reply's replies are read by Reply1, so each nesting level has its own
                    // adapter and type instead of recursing into the same one.
                    1 -> _replies = Reply1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop must finish before the rewind, which returns to the start of the buffered
            // reply so that CommunityThreadNodeFragment sees the whole object from its first key.
            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // replies is written even when null, so every reply written at this level carries the
            // key.
            writer.name("replies")
            Reply1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            // The fragment's fields are appended after __typename and replies in the same object.
            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * Reply1 repeats Reply one level deeper and hands its replies to Reply2.
     */
    object Reply1 : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1 {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Entries are buffered with obj(true) for the same reason as above: Reply2
                    // rewinds after its loop.
                    1 -> _replies = Reply2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind before the fragment read, as in Reply.
            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * Reply2 is the third reply level and passes its replies to Reply3, the last level.
     */
    object Reply2 : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2 {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply3>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reply3 has no replies field, so this is the deepest replies list that is
                    // kept as its own field.
                    1 -> _replies = Reply3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    object Reply3 : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply3> {
        /**
         * Reply3 keeps no replies field: only __typename is picked out here, and the fragment
         * adapter reads the object after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply3 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the same two-pass read as on the other reply levels.
            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply3(
                __typename = ___typename ?: missingField(reader, "__typename"),
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    object MoreComment : Adapter<com.peltador.android.comments.data.GetThreadCriticalPathQuery.MoreComment> {
        /**
         * MoreComment mirrors Comment: it reads __typename first, then rewinds and reads the
         * GraphqlComment fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCriticalPathQuery.MoreComment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind depends on the buffering that obj(true) applies to each moreComments
            // entry in CommunityThread.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCriticalPathQuery.MoreComment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCriticalPathQuery.MoreComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written after __typename, inside the object that the
            // list's obj wrapper opens.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
