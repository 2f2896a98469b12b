/*
 * Decodes and encodes the SpellingBeeLeaderboardQuery response tree, with one Apollo Adapter
 * object per selected object. Parsing starts at Data, which reads the nullable user; User reads
 * profile, setting, gameScores and friends, and Friends reads pageInfo plus a list of edges whose
 * node repeats the profile, setting and gameScores selections through the numbered types such as
 * Profile1 and SpellingBee1. Every nested object passes through obj(), which supplies the braces,
 * and most through nullable(), which maps a JSON null to a Kotlin null. toJson mirrors fromJson
 * key for key, so a field added to one must be added to the other.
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
import com.peltador.data.library.SpellingBeeLeaderboardQuery
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.data.library.type.adapter.RelationshipStatus_ResponseAdapter

public object SpellingBeeLeaderboardQuery_ResponseAdapter {
  /**
   * Neither method opens or closes the JSON object itself, so it must run inside obj() or an
   * equivalent beginObject and endObject pair, as every nested adapter here does.
   */
  public object Data : Adapter<SpellingBeeLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Data {
      var _user: SpellingBeeLeaderboardQuery.User? = null

      // The loop relies on selectName: it skips keys not listed in RESPONSE_NAMES and returns -1
      // at the end of the object, which is the only way out through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user is wrapped in nullable(), so a JSON null and a missing user key both leave
          // Data.user null, with no missingField check.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Data) {
      // When value.user is null, nullable() writes an explicit JSON null, so the user key is
      // emitted in every case.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Every field at this level is optional, so this adapter never calls missingField; failures can
   * only come from the nested adapters or from wrongly typed values.
   */
  public object User : Adapter<SpellingBeeLeaderboardQuery.User> {
    /**
     * The when branches in fromJson are numbered by position in this list: "gameScores" is at
     * index 3 and lands in _gameScores. Reordering the names without renumbering the branches
     * would store values in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores", "friends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.User {
      var _regiId: String? = null
      var _profile: SpellingBeeLeaderboardQuery.Profile? = null
      var _setting: SpellingBeeLeaderboardQuery.Setting? = null
      var _gameScores: SpellingBeeLeaderboardQuery.GameScores? = null
      var _friends: SpellingBeeLeaderboardQuery.Friends? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null, so after parsing a null regiId and
          // an absent one cannot be told apart.
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores.obj().nullable().fromJson(reader, customScalarAdapters)
          // friends may be null as a whole, but when the object is present Friends.fromJson
          // requires both pageInfo and edges.
          4 -> _friends = Friends.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.User(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores,
        friends = _friends
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order; the nullable() wrappers emit JSON nulls for absent
     * sections rather than dropping the keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.User) {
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
   * Profile and Profile1 select the same single gamesUsername field but are separate types, one
   * used under User and one under each friend Node.
   */
  public object Profile : Adapter<SpellingBeeLeaderboardQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Profile {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Profile(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Profile) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting, Games and Avatar form a chain of single-key objects; each link is nullable, so a null
   * setting means games and avatar are never read and stay null.
   */
  public object Setting : Adapter<SpellingBeeLeaderboardQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Setting {
      var _games: SpellingBeeLeaderboardQuery.Games? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Setting(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Setting) {
      writer.name("games")
      Games.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  public object Games : Adapter<SpellingBeeLeaderboardQuery.Games> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Games {
      var _avatar: SpellingBeeLeaderboardQuery.Avatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Games(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Games) {
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar : Adapter<SpellingBeeLeaderboardQuery.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Avatar {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing value key and a JSON null both give Avatar(value = null).
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Avatar(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Avatar) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Holds only the spellingBee section, decoded by SpellingBee; a null or absent spellingBee
   * leaves GameScores.spellingBee null.
   */
  public object GameScores : Adapter<SpellingBeeLeaderboardQuery.GameScores> {
    public val RESPONSE_NAMES: List<String> = listOf("spellingBee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.GameScores {
      var _spellingBee: SpellingBeeLeaderboardQuery.SpellingBee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spellingBee = SpellingBee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.GameScores(
        spellingBee = _spellingBee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.GameScores) {
      writer.name("spellingBee")
      SpellingBee.obj().nullable().toJson(writer, customScalarAdapters, value.spellingBee)
    }
  }

  public object SpellingBee : Adapter<SpellingBeeLeaderboardQuery.SpellingBee> {
    /**
     * Neither key is required: score goes through NullableIntAdapter and rank through
     * NullableStringAdapter, so {"score": 12} parses to score 12 and rank null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "rank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.SpellingBee {
      var _score: Int? = null
      var _rank: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.SpellingBee(
        score = _score,
        rank = _rank
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.SpellingBee) {
      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("rank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rank)
    }
  }

  /**
   * Unlike the levels above, pageInfo and edges are read without nullable(), so a JSON null for
   * either fails inside obj() or list() rather than producing a null field.
   */
  public object Friends : Adapter<SpellingBeeLeaderboardQuery.Friends> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Friends {
      var _pageInfo: SpellingBeeLeaderboardQuery.PageInfo? = null
      var _edges: ArrayList<SpellingBeeLeaderboardQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() walks the JSON array and runs Edge.obj() on each element; the resulting list is
          // copied into an ArrayList to fit _edges. An empty array yields an empty list, which
          // passes the missingField check below because it is not null.
          1 -> _edges = ArrayList(Edge.obj().list().fromJson(reader, customScalarAdapters))
          else -> break
        }
      }

      // missingField throws, so a friends object lacking either key aborts the whole parse instead
      // of building a partial Friends.
      return SpellingBeeLeaderboardQuery.Friends(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    /**
     * Writes pageInfo before edges; reading does not depend on that order because selectName
     * matches keys by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Friends) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<SpellingBeeLeaderboardQuery.PageInfo> {
    /**
     * Index 0 here is hasPreviousPage, while WordleLeaderboardQuery's PageInfo list begins with
     * startCursor; each adapter's when branches follow its own list, so branches cannot be copied
     * between them unchanged.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "startCursor", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.PageInfo {
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both page flags use the non-null BooleanAdapter, so a JSON null for either throws
          // while reading, and a missing one throws at missingField below.
          0 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The cursors stay null when absent or null; only the two flags are enforced.
      return SpellingBeeLeaderboardQuery.PageInfo(
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.PageInfo) {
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

  /**
   * Each friend edge needs a cursor, read with the non-null StringAdapter, while
   * relationshipStatus and node may be null.
   */
  public object Edge : Adapter<SpellingBeeLeaderboardQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "relationshipStatus", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Edge {
      var _cursor: String? = null
      var _relationshipStatus: RelationshipStatus? = null
      var _node: SpellingBeeLeaderboardQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // The RelationshipStatus enum adapter is wrapped in nullable(), so a JSON null gives a
          // null status without reaching the enum decoding.
          1 -> _relationshipStatus = RelationshipStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing cursor throws through missingField even when node was read, and because edges
      // are read as one list this fails the whole friends section.
      return SpellingBeeLeaderboardQuery.Edge(
        cursor = _cursor ?: missingField(reader, "cursor"),
        relationshipStatus = _relationshipStatus,
        node = _node
      )
    }

    /**
     * Writes cursor, relationshipStatus and node in that order with explicit nulls, mirroring the
     * keys fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("relationshipStatus")
      RelationshipStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationshipStatus)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node asks for the same fields as User except friends, but through its own numbered types
   * Profile1, Setting1 and GameScores1, so a field added to User's nested adapters does not reach
   * friend nodes unless it is added here as well.
   */
  public object Node : Adapter<SpellingBeeLeaderboardQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("regiId", "profile", "setting", "gameScores")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Node {
      var _regiId: String? = null
      var _profile: SpellingBeeLeaderboardQuery.Profile1? = null
      var _setting: SpellingBeeLeaderboardQuery.Setting1? = null
      var _gameScores: SpellingBeeLeaderboardQuery.GameScores1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regiId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _setting = Setting1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gameScores = GameScores1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with User, every field is optional, so a node object with no known keys becomes a Node
      // with four nulls.
      return SpellingBeeLeaderboardQuery.Node(
        regiId = _regiId,
        profile = _profile,
        setting = _setting,
        gameScores = _gameScores
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Node) {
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

  public object Profile1 : Adapter<SpellingBeeLeaderboardQuery.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("gamesUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Profile1 {
      var _gamesUsername: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // gamesUsername for a friend node is optional, exactly as in Profile.
          0 -> _gamesUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Profile1(
        gamesUsername = _gamesUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Profile1) {
      writer.name("gamesUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamesUsername)
    }
  }

  /**
   * Setting1, Games1 and Avatar1 repeat the nullable avatar chain for a friend node; a null at any
   * link stops reading below it.
   */
  public object Setting1 : Adapter<SpellingBeeLeaderboardQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("games")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Setting1 {
      var _games: SpellingBeeLeaderboardQuery.Games1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _games = Games1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Setting1(
        games = _games
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Setting1) {
      writer.name("games")
      Games1.obj().nullable().toJson(writer, customScalarAdapters, value.games)
    }
  }

  /**
   * Games1 wraps only the avatar object, decoded by Avatar1 through obj() and nullable().
   */
  public object Games1 : Adapter<SpellingBeeLeaderboardQuery.Games1> {
    public val RESPONSE_NAMES: List<String> = listOf("avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Games1 {
      var _avatar: SpellingBeeLeaderboardQuery.Avatar1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = Avatar1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Games1(
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Games1) {
      writer.name("avatar")
      Avatar1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  public object Avatar1 : Adapter<SpellingBeeLeaderboardQuery.Avatar1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.Avatar1 {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as Avatar: a missing or null value key gives Avatar1(value = null).
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.Avatar1(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.Avatar1) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the friend's spellingBee section through SpellingBee1, which mirrors SpellingBee field
   * for field.
   */
  public object GameScores1 : Adapter<SpellingBeeLeaderboardQuery.GameScores1> {
    public val RESPONSE_NAMES: List<String> = listOf("spellingBee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.GameScores1 {
      var _spellingBee: SpellingBeeLeaderboardQuery.SpellingBee1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spellingBee = SpellingBee1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.GameScores1(
        spellingBee = _spellingBee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.GameScores1) {
      writer.name("spellingBee")
      SpellingBee1.obj().nullable().toJson(writer, customScalarAdapters, value.spellingBee)
    }
  }

  public object SpellingBee1 : Adapter<SpellingBeeLeaderboardQuery.SpellingBee1> {
    /**
     * score and rank are both optional for a friend as well; a change to SpellingBee's selection
     * has to be repeated here to keep the two types in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "rank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpellingBeeLeaderboardQuery.SpellingBee1 {
      var _score: Int? = null
      var _rank: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SpellingBeeLeaderboardQuery.SpellingBee1(
        score = _score,
        rank = _rank
      )
    }

    /**
     * Writes score then rank, emitting JSON nulls for missing values, as SpellingBee.toJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpellingBeeLeaderboardQuery.SpellingBee1) {
      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("rank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rank)
    }
  }
}
