/*
 * Lists the states that a crossplay card response can report.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class DynamicCrossplayCardState {
    /**
     * Under ProtoBuf each entry is encoded by its number rather than its position, so renumbering
     * breaks data already encoded; JSON uses the names.
     */
    @ProtoNumber(0)
    DEFAULT,

    @ProtoNumber(1)
    NEW_FRIENDLESS,

    @ProtoNumber(2)
    NEW_WITH_FRIENDS,

    @ProtoNumber(3)
    YOUR_TURN,

    @ProtoNumber(4)
    CHALLENGE,

    @ProtoNumber(5)
    PLAYED_NEVER,

    @ProtoNumber(6)
    PLAYED_RECENTLY,

    @ProtoNumber(7)
    PLAYED_NOT_RECENTLY,

    @ProtoNumber(8)
    NEW_WITH_INVITES
}
