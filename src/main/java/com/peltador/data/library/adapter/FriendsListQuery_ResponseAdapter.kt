/*
 * Converts the JSON response of FriendsListQuery to and from its model classes. Data leads to
 * User, which holds two connections, blocked and friends. Each connection is read as a required
 * pageInfo object plus a required list of edges, and each edge carries a cursor, an optional
 * relationship status and a node that reaches down to an avatar value. The two connections use
 * parallel but separate adapter chains: PageInfo, Edge, Node and their children for blocked, and
 * PageInfo1, Edge1, Node1 and their children for friends, each producing its own model types. A
 * field change in one chain therefore has to be repeated in the other to keep them alike.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.data.library.FriendsListQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

/**
 * Inside this object, simple names such as User, Node or Avatar resolve to the members declared
 * here, which shadow the same-named adapters in FriendInvitationQuery_ResponseAdapter.
 */
public object FriendsListQuery_ResponseAdapter {
  public object Data : Adapter<FriendsListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * user is optional, so a response with a missing or null user still builds Data, with user set
     * to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Data {
      var _user: FriendsListQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<FriendsListQuery.User> {
    /**
     * Index 0 is blocked and 1 is friends. Both branches below must keep these numbers if the list
     * changes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("blocked", "friends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.User {
      // Here blocked is a nested connection object, unlike the Boolean of the same name in the
      // invitation query's relationship adapter.
      var _blocked: FriendsListQuery.Blocked? = null
      var _friends: FriendsListQuery.Friends? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both connections go through obj().nullable(), so either one may be absent or null and
          // the User is still built.
          0 -> _blocked = Blocked.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _friends = Friends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.User(
        blocked = _blocked,
        friends = _friends
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.User) {
      writer.name("blocked")
      Blocked.obj().nullable().toJson(writer, customScalarAdapters, value.blocked)
      writer.name("friends")
      Friends.obj().nullable().toJson(writer, customScalarAdapters, value.friends)
    }
  }

  public object Blocked : Adapter<FriendsListQuery.Blocked> {
    /**
     * Unlike User, this connection has two required fields, and a missing key for either one
     * throws at construction.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Blocked {
      var _pageInfo: FriendsListQuery.PageInfo? = null
      var _edges: List<FriendsListQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo is wrapped in obj() but not nullable(), unlike User's fields, so this field
          // is expected to be an object rather than null.
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, passing each element through Edge.obj(). An empty array []
          // gives an empty list, which passes the missing-field check below, while an absent edges
          // key does not.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run only after the loop, so a required key may appear anywhere in the object.
      // Only its absence, once the whole object has been read, leads to missingField.
      return FriendsListQuery.Blocked(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Blocked) {
      writer.name("pageInfo")
      // pageInfo and edges are written without nullable() wrappers, which matches the required
      // fields that fromJson enforces.
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<FriendsListQuery.PageInfo> {
    /**
     * The names are the same as in PageInfo1; the two adapters differ only in the model type they
     * build.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "startCursor", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.PageInfo {
      // The two flags are required Booleans and the two cursors are optional strings, as the
      // construction below enforces.
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"hasNextPage":true,"hasPreviousPage":false,"endCursor":"e"}, selectName matches keys
      // by name, so the differing key order does not matter. The result is
      // PageInfo(hasPreviousPage = false, hasNextPage = true, startCursor = null, endCursor =
      // "e"). Without hasNextPage, missingField throws instead.
      return FriendsListQuery.PageInfo(
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.PageInfo) {
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Edge : Adapter<FriendsListQuery.Edge> {
    /**
     * Index 0 is cursor, 1 is relationshipStatus and 2 is node. cursor is the only required field
     * of an edge.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Edge {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: FriendsListQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor uses StringAdapter rather than NullableStringAdapter, because it must be
          // present as a string. A missing key throws through missingField below.
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"cursor":"c1"} with no other keys, this yields Edge(cursor = "c1", relationshipStatus
      // = null, node = null). For {"node":null} alone, it throws on the missing cursor.
      return FriendsListQuery.Edge(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    /**
     * cursor is written without a null wrapper, while relationshipStatus and node are written as
     * JSON null when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<FriendsListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting")

    /**
     * Every Node field is optional: each one goes through a nullable adapter and none is checked
     * at construction, so the empty object {} yields a Node with all fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Node {
      var _regiId: String? = null
      var _profile: FriendsListQuery.Profile? = null
      var _setting: FriendsListQuery.Setting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Node) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  public object Profile : Adapter<FriendsListQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * A missing gamesUsername key and an explicit JSON null both give null here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object Setting : Adapter<FriendsListQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    /**
     * Setting leads through Games to Avatar, each through obj().nullable(). A null at any level
     * leaves the deeper levels absent, so a null games means there is no avatar value to read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Setting {
      var _games: FriendsListQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games : Adapter<FriendsListQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    /**
     * The single optional avatar object is handed to Avatar, the last adapter in the blocked
     * chain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Games {
      var _avatar: FriendsListQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar : Adapter<FriendsListQuery.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The backticks only quote the property name value; the meaning is the same as without them.
      return FriendsListQuery.Avatar(
        `value` = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Avatar) {
      writer.name("value")
      // The parameter is also named value, so value.`value` is the Avatar's string field.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Follows the same rules as Blocked, with both fields required, but reads through PageInfo1 and
   * Edge1. That produces the friends-side model types.
   */
  public object Friends : Adapter<FriendsListQuery.Friends> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Friends {
      // PageInfo1 and Edge1 are distinct types from PageInfo and Edge, even though the JSON shape
      // is identical. Code written for the blocked models therefore cannot take the friends
      // models.
      var _pageInfo: FriendsListQuery.PageInfo1? = null
      var _edges: List<FriendsListQuery.Edge1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like the blocked connection, this has no nullable() wrapper, so pageInfo is expected
          // to be an object.
          0 -> _pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          // An empty friends array gives an empty list and passes the check below. Only an absent
          // edges key throws.
          1 -> _edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Friends(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Friends) {
      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo1 : Adapter<FriendsListQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "startCursor", "endCursor")

    /**
     * Same construction as PageInfo: hasPreviousPage and hasNextPage must be present, while
     * startCursor and endCursor may be missing and then stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.PageInfo1 {
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.PageInfo1(
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.PageInfo1) {
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Edge1 : Adapter<FriendsListQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    /**
     * Same rules as Edge: a missing cursor throws at construction, while relationshipStatus and
     * node may be absent. The node is read by Node1 instead of Node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Edge1 {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: FriendsListQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"cursor":"f1","node":{}}, this yields Edge1(cursor = "f1", relationshipStatus = null,
      // node = Node1 with all fields null).
      return FriendsListQuery.Edge1(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Edge1) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node1.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node1 : Adapter<FriendsListQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting")

    /**
     * All three fields are optional; profile and setting go to Profile1 and Setting1, which keeps
     * the friends chain separate from the blocked one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Node1 {
      var _regiId: String? = null
      var _profile: FriendsListQuery.Profile1? = null
      var _setting: FriendsListQuery.Setting1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Node1(
        regiId = _regiId,
        profile = _profile,
        setting = _setting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Node1) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile1.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting1.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    }
  }

  public object Profile1 : Adapter<FriendsListQuery.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    /**
     * Reads one optional string; a missing key and a JSON null both leave it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Profile1 {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Profile1(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Profile1) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  public object Setting1 : Adapter<FriendsListQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    /**
     * Setting1 reaches its avatar through Games1 and Avatar1, and a null at any level stops the
     * chain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Setting1 {
      var _games: FriendsListQuery.Games1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Setting1(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Setting1) {
      writer.name("games")
      Games1.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games1 : Adapter<FriendsListQuery.Games1> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    /**
     * Hands the optional avatar object to Avatar1, the last adapter in the friends chain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Games1 {
      var _avatar: FriendsListQuery.Avatar1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Games1(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Games1) {
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar1 : Adapter<FriendsListQuery.Avatar1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Reads the final optional string; a missing key and a JSON null both give null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsListQuery.Avatar1 {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FriendsListQuery.Avatar1(
        `value` = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsListQuery.Avatar1) {
      writer.name("value")
      // value.`value` reads the string field of the Avatar1 parameter, which is itself named
      // value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
