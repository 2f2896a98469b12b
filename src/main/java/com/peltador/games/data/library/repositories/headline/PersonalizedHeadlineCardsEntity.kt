/*
 * Protobuf-serializable holder of the cached headline cards; a missing field decodes as an empty
 * list.
 */
package com.peltador.games.data.library.repositories.headline

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class PersonalizedHeadlineCardsEntity(
    @ProtoNumber(1)
    val cards: List<PersonalizedHeadlineCardEntity> = emptyList(),
)
