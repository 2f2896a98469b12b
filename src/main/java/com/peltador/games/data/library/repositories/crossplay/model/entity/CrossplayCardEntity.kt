/*
 * Pairs a card's state with its payload as one protobuf-serializable record.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Tag 1 carries the state, and tag 2 carries the nested CrossplayCardDataEntity, encoded as an
 * embedded message.
 */
@Serializable
data class CrossplayCardEntity(
    @ProtoNumber(1) val cardState: DynamicCrossplayCardState,
    @ProtoNumber(2) val data: CrossplayCardDataEntity
)
