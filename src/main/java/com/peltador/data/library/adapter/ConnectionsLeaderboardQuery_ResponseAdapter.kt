/*
 * Converts the connections leaderboard query's JSON response to and from its Kotlin data classes,
 * with one adapter object per nested selection. Data holds the user, whose profile, setting, game
 * scores and friends each have their own adapter. Friends holds page info and a list of edges, and
 * each edge's node repeats the user's shapes through Profile1 to Connections1. Each fromJson
 * gathers fields into locals until selectName stops matching, then builds the object. missingField
 * throws only for the friends page info and edges, both page flags and each edge cursor. Each
 * toJson writes every key, nulls included, in RESPONSE_NAMES order.
 */
package com.peltador.data.library.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.data.library.ConnectionsLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

public object ConnectionsLeaderboardQuery_ResponseAdapter {
  /**
   * user is nullable, so a response without a user key, or with user null, yields Data(user =
   * null) rather than an error.
   */
  public object Data : Adapter<ConnectionsLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Data {
      var _user: ConnectionsLeaderboardQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps User so it reads a nested JSON object, and nullable() turns a JSON null
          // into a null user instead of handing it to User.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Data(
        user = _user
      )
    }

    /**
     * Writes only the name and value; the caller begins and ends the enclosing object, as obj()
     * does for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * All five user fields are optional here, so any subset of the keys, including none, still
   * builds a User.
   */
  public object User : Adapter<ConnectionsLeaderboardQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores", "friends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.User {
      var _regiId: String? = null
      var _profile: ConnectionsLeaderboardQuery.Profile? = null
      var _setting: ConnectionsLeaderboardQuery.Setting? = null
      var _gameScores: ConnectionsLeaderboardQuery.GameScores? = null
      var _friends: ConnectionsLeaderboardQuery.Friends? = null

      // selectName gives an index into RESPONSE_NAMES; each index fills one local, and any other
      // result leaves the loop with the fields read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores.obj().nullable().fromJson(reader, customScalarAdapters)
          // friends may be null at this level, but once the key holds an object, its pageInfo and
          // edges are required, so an empty friends object fails the whole parse.
          4 -> _friends = Friends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.User(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores,
        friends = _friends
      )
    }

    /**
     * Keys go out in the same order as RESPONSE_NAMES, and null fields are written rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.User) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
      writer.name("gameScores")
      GameScores.obj().nullable().toJson(writer, customScalarAdapters, value.gameScores)
      writer.name("friends")
      Friends.obj().nullable().toJson(writer, customScalarAdapters, value.friends)
    }
  }

  /**
   * Holds only gamesUsername; a JSON null and an absent key both read as null.
   */
  public object Profile : Adapter<ConnectionsLeaderboardQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    /**
     * A null username is still written under its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting, Games and Avatar nest three levels to reach one avatar string at
   * setting.games.avatar.value; a null at any level means there is no avatar value.
   */
  public object Setting : Adapter<ConnectionsLeaderboardQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Setting {
      var _games: ConnectionsLeaderboardQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * The avatar object goes through nullable(), so a JSON null leaves avatar null, and so does an
   * absent key.
   */
  public object Games : Adapter<ConnectionsLeaderboardQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Games {
      var _avatar: ConnectionsLeaderboardQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * value is the only field, so an empty avatar object gives value = null.
   */
  public object Avatar : Adapter<ConnectionsLeaderboardQuery.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Avatar(
        value = _value
      )
    }

    /**
     * Writes value under its key whether or not it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * connections is the only name in RESPONSE_NAMES, so the score object is reached only through
   * that key.
   */
  public object GameScores : Adapter<ConnectionsLeaderboardQuery.GameScores> {
    public val RESPONSE_NAMES: List<String> = listOf("connections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.GameScores {
      var _connections: ConnectionsLeaderboardQuery.Connections? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connections = Connections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.GameScores(
        connections = _connections
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.GameScores) {
      // The nested score is written through the same nullable object wrapper used to read it.
      writer.name("connections")
      Connections.obj().nullable().toJson(writer, customScalarAdapters, value.connections)
    }
  }

  /**
   * numMistakes uses NullableIntAdapter, so a JSON null gives null rather than an error. Example:
   * numMistakes 3 reads as 3, while null or an absent key reads as null.
   */
  public object Connections : Adapter<ConnectionsLeaderboardQuery.Connections> {
    public val RESPONSE_NAMES: List<String> = listOf("numMistakes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Connections {
      var _numMistakes: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _numMistakes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Connections(
        numMistakes = _numMistakes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Connections) {
      writer.name("numMistakes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numMistakes)
    }
  }

  /**
   * Unlike the other selections, neither field here is wrapped in nullable(), and a missing key
   * ends in missingField.
   */
  public object Friends : Adapter<ConnectionsLeaderboardQuery.Friends> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Friends {
      var _pageInfo: ConnectionsLeaderboardQuery.PageInfo? = null
      var _edges: ArrayList<ConnectionsLeaderboardQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads the JSON array one element at a time through Edge's object adapter. The
          // result is copied into an ArrayList to match the local's type. An empty array gives an
          // empty list, which passes the required check.
          1 -> _edges = ArrayList(Edge.obj().list().fromJson(reader, customScalarAdapters))
          else -> break
        }
      }

      // Kotlin evaluates these arguments left to right, so when both keys are absent the error
      // names pageInfo; with pageInfo present but no edges key, it names edges.
      return ConnectionsLeaderboardQuery.Friends(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Friends) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // The edges go out as a JSON array with one object per edge.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Both cursors may be null, but both page flags are required: if either key is absent,
   * missingField throws.
   */
  public object PageInfo : Adapter<ConnectionsLeaderboardQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasPreviousPage", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a page with endCursor null and hasNextPage false parses, but dropping
      // hasPreviousPage throws, because that flag is checked before hasNextPage.
      return ConnectionsLeaderboardQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    /**
     * Null cursors are written as JSON nulls, so the page info keeps all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Each edge pairs a required cursor with an optional relationship status and an optional node.
   */
  public object Edge : Adapter<ConnectionsLeaderboardQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Edge {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: ConnectionsLeaderboardQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor uses StringAdapter rather than the nullable string adapter, and it is the only
          // required field of an edge.
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status adapter is wrapped in nullable(), so a JSON null stays null; how each
          // string maps to a RelationshipStatus value is up to RelationshipStatus_ResponseAdapter.
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge with a cursor but no node still builds, with node = null.
      return ConnectionsLeaderboardQuery.Edge(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      // The same nullable wrapper writes a null status as a JSON null.
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Each node under friends has the user's profile, setting and score fields but no friends, and
   * it uses its own types, Profile1 to Connections1.
   */
  public object Node : Adapter<ConnectionsLeaderboardQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Node {
      var _regiId: String? = null
      var _profile: ConnectionsLeaderboardQuery.Profile1? = null
      var _setting: ConnectionsLeaderboardQuery.Setting1? = null
      var _gameScores: ConnectionsLeaderboardQuery.GameScores1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores
      )
    }

    /**
     * Writes the node's four keys in the order they are read, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Node) {
      writer.name("regiId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regiId)
      writer.name("profile")
      Profile1.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("setting")
      Setting1.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
      writer.name("gameScores")
      GameScores1.obj().nullable().toJson(writer, customScalarAdapters, value.gameScores)
    }
  }

  /**
   * Same shape as Profile, but it builds ConnectionsLeaderboardQuery.Profile1, so node and user
   * results stay separate types.
   */
  public object Profile1 : Adapter<ConnectionsLeaderboardQuery.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Profile1 {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Profile1(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Profile1) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Mirrors Setting for a node, leading through Games1 to Avatar1.
   */
  public object Setting1 : Adapter<ConnectionsLeaderboardQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Setting1 {
      var _games: ConnectionsLeaderboardQuery.Games1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Setting1(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Setting1) {
      writer.name("games")
      Games1.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * Reads the node's avatar object; an absent key or a JSON null leaves avatar null.
   */
  public object Games1 : Adapter<ConnectionsLeaderboardQuery.Games1> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Games1 {
      var _avatar: ConnectionsLeaderboardQuery.Avatar1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Games1(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Games1) {
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * The node's avatar string is read and written with the nullable string adapter, so a null value
   * round-trips as a JSON null.
   */
  public object Avatar1 : Adapter<ConnectionsLeaderboardQuery.Avatar1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Avatar1 {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Avatar1(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Avatar1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Holds the node's connections score through Connections1.
   */
  public object GameScores1 : Adapter<ConnectionsLeaderboardQuery.GameScores1> {
    public val RESPONSE_NAMES: List<String> = listOf("connections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.GameScores1 {
      var _connections: ConnectionsLeaderboardQuery.Connections1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connections = Connections1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.GameScores1(
        connections = _connections
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.GameScores1) {
      writer.name("connections")
      Connections1.obj().nullable().toJson(writer, customScalarAdapters, value.connections)
    }
  }

  /**
   * Reads the node's numMistakes as an optional Int. Example: a value of 0 reads as 0, which
   * differs from the null given by an absent key.
   */
  public object Connections1 : Adapter<ConnectionsLeaderboardQuery.Connections1> {
    public val RESPONSE_NAMES: List<String> = listOf("numMistakes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionsLeaderboardQuery.Connections1 {
      var _numMistakes: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _numMistakes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectionsLeaderboardQuery.Connections1(
        numMistakes = _numMistakes
      )
    }

    /**
     * numMistakes is written even when null, so the key always appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionsLeaderboardQuery.Connections1) {
      writer.name("numMistakes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numMistakes)
    }
  }
}
