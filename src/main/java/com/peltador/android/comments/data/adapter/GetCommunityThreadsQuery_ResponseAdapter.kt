/*
 * Turns the JSON response of the community threads query into nested Kotlin objects, and writes
 * those objects back as JSON. Data reads the optional top-level connection. CommunityThreads reads
 * its edges and page info, and each Edge carries a cursor and a Node. A Node whose __typename is
 * "CommunityThreadNode" is read again as OnCommunityThreadNode, and from there replies nest
 * through Reply, Reply1, Reply2 and Reply3. Every level from OnCommunityThreadNode down rewinds
 * the reader so the shared thread-node fragment adapter can read the same object a second time,
 * which is why those adapters are reached through obj(true), the wrapper that buffers the object
 * so a rewind has something to return to.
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
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragmentImpl_ResponseAdapter

object GetCommunityThreadsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Data> {
        /**
         * Each name's position here is the index selectName returns and fromJson matches in its
         * when. Reordering or inserting names means the branches must move with them.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityThreads")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Data {
            var _communityThreads: com.peltador.android.comments.data.GetCommunityThreadsQuery.CommunityThreads? = null

            // Fields are read in whatever order the server sent them. The loop stops once
            // selectName yields an index with no branch, which happens when no listed name remains
            // in the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) handles the object without buffering, because
                    // CommunityThreads.fromJson never rewinds. nullable lets a JSON null through
                    // as a Kotlin null.
                    0 -> _communityThreads = CommunityThreads.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here. If communityThreads is absent or null, the
            // result simply holds null, unlike the required fields in the adapters below.
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Data(
                communityThreads = _communityThreads
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Data) {
            // No braces are written here, so the caller must open and close the object around this
            // call.
            writer.name("communityThreads")
            CommunityThreads.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityThreads)
        }
    }

    object CommunityThreads : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.CommunityThreads> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.CommunityThreads {
            var _edges: ArrayList<com.peltador.android.comments.data.GetCommunityThreadsQuery.Edge>? = null
            var _pageInfo: com.peltador.android.comments.data.GetCommunityThreadsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Edge items use obj(false) because Edge.fromJson reads each field once and
                    // never rewinds. The list the adapter returns is copied into an ArrayList to
                    // match the local's declared type.
                    0 -> _edges = ArrayList(Edge.obj(false).list().fromJson(reader, customScalarAdapters))
                    1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both edges and pageInfo are required, so if either name never appeared, missingField
            // raises an error naming it instead of building a partial object. An empty edges array
            // is accepted and gives an empty list.
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.CommunityThreads(
                edges = _edges ?: missingField(reader, "edges"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.CommunityThreads) {
            writer.name("edges")
            // Edges are written back as an array in their current order, with each element wrapped
            // in its own object by obj(false).
            Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Edge {
            var _cursor: String? = null
            var _node: com.peltador.android.comments.data.GetCommunityThreadsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cursor is a required plain string and is kept exactly as received.
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) is required here because Node.fromJson calls rewind. Without the
                    // buffered copy, there would be no recorded object to go back to.
                    1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing cursor or node fails the whole Edge. For example, an edge that carries
            // only a cursor raises missingField for "node".
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Edge(
                cursor = _cursor ?: missingField(reader, "cursor"),
                node = _node ?: missingField(reader, "node")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * __typename is read first, and its value then decides whether the same object is also
         * read as a thread node.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onCommunityThreadNode: com.peltador.android.comments.data.GetCommunityThreadsQuery.OnCommunityThreadNode? = null
            // The inline fragment is filled only on an exact, case-sensitive match. A __typename
            // of "CommunityThreadNode" gives a non-null onCommunityThreadNode, while any other
            // name, or none at all, leaves it null.
            if (___typename == "CommunityThreadNode") {
                // The first pass has already consumed the object's fields, so the reader is moved
                // back to the start of this object for OnCommunityThreadNode to read it again.
                // This depends on the buffering added by Node.obj(true) in Edge.
                reader.rewind()
                _onCommunityThreadNode = OnCommunityThreadNode.fromJson(reader, customScalarAdapters)
            }

            // __typename is only enforced here, after the type test. A missing name therefore
            // first fails the comparison and then raises missingField.
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Node(
                __typename = ___typename ?: missingField(reader, "__typename"),
                onCommunityThreadNode = _onCommunityThreadNode
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are added to the same object only when the inline fragment is
            // present. A Node of any other type is written with __typename alone.
            if (value.onCommunityThreadNode != null) {
                OnCommunityThreadNode.toJson(writer, customScalarAdapters, value.onCommunityThreadNode)
            }
        }
    }

    object OnCommunityThreadNode : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.OnCommunityThreadNode> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        /**
         * This runs on a reader that Node has already rewound, and it rewinds once more itself.
         * One JSON object is therefore read three times in total: once for __typename in Node,
         * once for these fields, and once for the shared fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.OnCommunityThreadNode {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // replies may be absent or null, and in that case it stays null. Each element
                    // is read through obj(true) because Reply.fromJson rewinds its own object.
                    1 -> _replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind happens after the loop so the fragment adapter sees the object from its
            // first field, including the names this loop has already used.
            reader.rewind()
            // The fragment is read unconditionally here, unlike the typename-gated fragment in
            // Node.
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            // replies is passed through without missingField, so only __typename is required at
            // this level.
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.OnCommunityThreadNode(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.OnCommunityThreadNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            // The fragment writes its own fields into the object that already holds __typename and
            // replies, so no name is written before this call.
            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * First reply level under a thread node. It reads exactly like OnCommunityThreadNode, but its
     * replies hold Reply1 items, which form the next level down.
     */
    object Reply : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _replies = Reply1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the same rewind as in OnCommunityThreadNode, and it works only because Reply
            // items are reached through obj(true).
            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * Second reply level, identical in shape to Reply except that its replies hold Reply2 items.
     */
    object Reply1 : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply1 {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reply2 items are buffered with obj(true) because their fromJson also
                    // rewinds.
                    1 -> _replies = Reply2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * Third reply level. Its replies hold Reply3, the last level in this chain.
     */
    object Reply2 : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply2 {
            var ___typename: String? = null
            var _replies: List<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply3>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _replies = Reply3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply2(
                __typename = ___typename ?: missingField(reader, "__typename"),
                replies = _replies,
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("replies")
            Reply3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    /**
     * Deepest reply level. RESPONSE_NAMES has no "replies", so any replies below this level are
     * not picked up, and the tree ends four levels under the thread node. It still rewinds and
     * reads the thread-node fragment like the levels above.
     */
    object Reply3 : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply3 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind is still needed even with a single field, because the loop has already
            // reached the end of the object before the fragment reads it.
            reader.rewind()
            val _communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply3(
                __typename = ___typename ?: missingField(reader, "__typename"),
                communityThreadNodeFragment = _communityThreadNodeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.Reply3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
        }
    }

    object PageInfo : Adapter<com.peltador.android.comments.data.GetCommunityThreadsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommunityThreadsQuery.PageInfo {
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // hasNextPage is required, so a pageInfo without it raises missingField rather than
            // defaulting to false.
            return com.peltador.android.comments.data.GetCommunityThreadsQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommunityThreadsQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
