/*
 * Holds one headline card as a protobuf-serializable record; fixed field numbers keep encoded
 * bytes readable, and defaults make absent fields decode as empty strings or false.
 */
package com.peltador.games.data.library.repositories.headline

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Reusing or renumbering a ProtoNumber breaks decoding of earlier data.
 */
@Serializable
data class PersonalizedHeadlineCardEntity(
    @ProtoNumber(1) val id: String = "",
    @ProtoNumber(2) val primaryText: String = "",
    @ProtoNumber(3) val lightModeImageUrl: String = "",
    @ProtoNumber(4) val darkModeImageUrl: String = "",
    @ProtoNumber(5) val deepLinkUri: String = "",
    @ProtoNumber(6) val analyticsLabel: String = "",
    @ProtoNumber(7) val accessibilityHint: String = "",
    @ProtoNumber(8) val accessibilityLabel: String = "",
    @ProtoNumber(9) val newLabel: Boolean = false,
)
