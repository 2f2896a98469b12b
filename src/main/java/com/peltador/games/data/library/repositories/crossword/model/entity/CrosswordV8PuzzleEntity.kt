/*
 * Holds one crossword puzzle as plain metadata plus a Content payload, whose nested classes are
 * kotlinx-serializable with fixed protobuf field numbers. Content groups cells, clues, notes and
 * overlays; each list defaults to empty, so a message lacking one decodes to an empty list.
 */
package com.peltador.games.data.library.repositories.crossword.model.entity

import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Only the nested classes are annotated for serialization; the outer fields carry no protobuf
 * numbers.
 */
data class CrosswordV8PuzzleEntity(
    val puzzleId: Int,
    val variant: CrosswordVariant,
    val printDate: LocalDate?,
    val title: String?,
    val editor: String?,
    val constructors: List<String>,
    val width: Int,
    val height: Int,
    val version: String,
    val lastUpdated: ZonedDateTime?,
    val makeFree: Boolean,
    val content: Content,
) {
    @Serializable
    data class Content(
        @ProtoNumber(1) val cells: List<Cell> = emptyList(),
        @ProtoNumber(2) val clues: List<Clue> = emptyList(),
        @ProtoNumber(3) val notes: List<Note> = emptyList(),
        @ProtoNumber(4) val overlays: List<Overlay> = emptyList(),
    )

    /**
     * The type field has no default, so every encoded cell must include field 1 to decode.
     */
    @Serializable
    data class Cell(
        @ProtoNumber(1) val type: Int,
        @ProtoNumber(2) val answers: List<String> = emptyList(),
    )

    /**
     * Fields 1 to 5 have no defaults and must be present to decode; formatted and overrideLabel
     * stay null when absent.
     */
    @Serializable
    data class Clue(
        @ProtoNumber(1) val direction: String,
        @ProtoNumber(2) val number: Int,
        @ProtoNumber(3) val answerStart: Int,
        @ProtoNumber(4) val answerEnd: Int,
        @ProtoNumber(5) val value: String,
        @ProtoNumber(6) val formatted: FormattedClueValue? = null,
        @ProtoNumber(7) val related: List<Int> = emptyList(),
        @ProtoNumber(8) val overrideLabel: String? = null,
        @ProtoNumber(9) val overrideCells: List<Int> = emptyList(),
    )

    /**
     * Every field defaults to null, so an empty message still decodes.
     */
    @Serializable
    data class FormattedClueValue(
        @ProtoNumber(1) val markup: String? = null,
        @ProtoNumber(2) val imagePath: String? = null,
        @ProtoNumber(3) val altText: String? = null,
    )

    @Serializable
    data class Note(
        @ProtoNumber(1) val text: String,
        @ProtoNumber(2) val spoiler: Boolean,
    )

    @Serializable
    data class Overlay(
        @ProtoNumber(1) val imagePath: String,
        @ProtoNumber(2) val type: String,
        @ProtoNumber(3) val altText: String? = null,
    )
}
