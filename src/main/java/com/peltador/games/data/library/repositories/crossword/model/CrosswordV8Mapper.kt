package com.peltador.games.data.library.repositories.crossword.model

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.crossword.model.domain.ClueContent
import com.peltador.games.data.library.repositories.crossword.model.domain.ClueDirection
import com.peltador.games.data.library.repositories.crossword.model.domain.Crossword
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordBoard
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordCell
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordClue
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordContent
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordMeta
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant
import com.peltador.games.data.library.repositories.crossword.model.domain.OverlayImage
import com.peltador.games.data.library.repositories.crossword.model.domain.PuzzleNote
import com.peltador.games.data.library.repositories.crossword.model.domain.PuzzleOverlays
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Cell
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Clue
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8FormattedClueValue
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Note
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Overlay
import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Response

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * V8 crossword mappers between the network, entity, and domain representations.
 * This file contains the logic to:
 * 1. Map a network response to a local storage entity.
 * 2. Map a local storage entity to a domain model.
 */
private const val ANDROID_PLATFORM = "android"
private const val ACROSS_KEY = "a"
private const val DOWN_KEY = "d"
/**
 * Raw direction keys as stored in the entity; any other non-blank key becomes a custom
 * ClueDirection.
 */
private const val DIAGONAL_KEY = "dx"
private val DIAGONAL = ClueDirection("Diagonal")
/**
 * Overlay type values that select the start and solve images in imageOf.
 */
private const val OVERLAY_START = "start"
private const val OVERLAY_SOLVE = "solve"

/**
 * Produces exactly the strings that toCrosswordVariantOrNull accepts, so all six variants survive
 * a round trip through their stream name.
 */
fun CrosswordVariant.toStream(): String = when (this) {
    CrosswordVariant.DAILY -> "daily"
    CrosswordVariant.MINI -> "mini"
    CrosswordVariant.MIDI -> "midi"
    CrosswordVariant.BONUS -> "bonus"
    CrosswordVariant.PROMO -> "promo"
    CrosswordVariant.UNDATED -> "undated"
}

/**
 * Each CrosswordType maps to its same-named variant, so BONUS, PROMO and UNDATED are never
 * produced here.
 */
fun CrosswordType.toCrosswordVariant(): CrosswordVariant = when (this) {
    CrosswordType.DAILY -> CrosswordVariant.DAILY
    CrosswordType.MINI -> CrosswordVariant.MINI
    CrosswordType.MIDI -> CrosswordVariant.MIDI
}

/**
 * Matching is exact and case-sensitive, so "Daily" yields null, which toEntity turns into an
 * IllegalArgumentException for the whole puzzle.
 */
private fun String.toCrosswordVariantOrNull() = when (this) {
    "daily" -> CrosswordVariant.DAILY
    "mini" -> CrosswordVariant.MINI
    "midi" -> CrosswordVariant.MIDI
    "bonus" -> CrosswordVariant.BONUS
    "promo" -> CrosswordVariant.PROMO
    "undated" -> CrosswordVariant.UNDATED
    else -> null
}

/**
 * Known keys map to shared directions, so "dx" becomes DIAGONAL. Any other non-blank key, for
 * example "x", becomes ClueDirection("x"). A blank key throws IllegalStateException. Only Across
 * and Down can later work without override cells.
 */
private fun CrosswordV8PuzzleEntity.Clue.toDirection() = when (direction) {
    ACROSS_KEY -> ClueDirection.Across
    DOWN_KEY -> ClueDirection.Down
    DIAGONAL_KEY -> DIAGONAL
    else -> if (direction.isNotBlank()) {
        ClueDirection(direction)
    } else {
        error("Cannot map clue $number: direction is blank")
    }
}

/**
 * Type 0 is checked before kindOf, so it is always a Block. For fillable cells the first answer is
 * passed third, or an empty string when the list is empty, and the remaining answers fourth.
 * Unknown types throw.
 */
private fun CrosswordV8PuzzleEntity.Cell.toDomain(): CrosswordCell =
    if (type == 0) {
        CrosswordCell.Block
    } else {
        val kind = kindOf(type)
        if (kind != null) {
            CrosswordCell.Fillable(
                kind,
                null,
                answers.firstOrNull().orEmpty(),
                answers.drop(1),
            )
        } else {
            error("Cannot map board: unknown cell type $type")
        }
    }

/**
 * Returns null for every value outside 1..4, including 0, which callers must handle first.
 */
private fun kindOf(type: Int): CrosswordCell.Fillable.Kind? = when (type) {
    1 -> CrosswordCell.Fillable.Kind.NORMAL
    2 -> CrosswordCell.Fillable.Kind.CIRCLED
    3 -> CrosswordCell.Fillable.Kind.SHADED
    4 -> CrosswordCell.Fillable.Kind.EXTERNAL
    else -> null
}

private fun CrosswordV8PuzzleEntity.Note.toDomain() = PuzzleNote(text, spoiler)

/**
 * A formatted image path turns the clue into an image clue and its markup is then not carried
 * over; otherwise the markup becomes the formatted HTML of a text clue.
 */
private fun CrosswordV8PuzzleEntity.Clue.toContent(assetsBaseUrl: String) =
    when (val image = formatted?.imagePath) {
        // With no image path this is a text clue even when formatted itself is null, in which case
        // formattedHtml is null too.
        null -> ClueContent.Text(
            plainText = value,
            formattedHtml = formatted?.markup,
        )

        else -> ClueContent.Image(
            plainText = value,
            imageUrl = image.toAssetUrl(assetsBaseUrl),
            altText = formatted?.altText,
        )
    }

/**
 * Joins base and path with exactly one slash. For example, base "cdn/x/" and path "/img/a.png"
 * give "cdn/x/img/a.png". A blank path throws IllegalArgumentException, but a path of only slashes
 * passes and yields "cdn/x/".
 */
private fun String.toAssetUrl(assetsBaseUrl: String): String {
    require(isNotBlank()) { "Cannot map asset: path is blank" }
    val base = assetsBaseUrl.trimEnd('/')
    var start = 0
    val end = length
    while (
        start < end && this[start] == '/') {
        start++
    }
    // The empty branch covers a path made entirely of slashes.
    val trimmedPath = if (start < end) {
        this.subSequence(
            startIndex = start,
            endIndex = length,
        )
    } else {
        ""
    }.toString()
    return "$base/$trimmedPath"
}

private fun CrosswordV8PuzzleEntity.Clue.cellIndexes(
    width: Int,
    direction: ClueDirection,
): List<Int> {
    // Override cells take priority over any direction and are returned unchecked.
    if (overrideCells.isNotEmpty()) {
        return overrideCells
    }

    // Across cells are consecutive, and Down cells are one row (width) apart in the row-major
    // board.
    val stride = when (direction) {
        ClueDirection.Across -> 1
        ClueDirection.Down -> width
        else -> null
    }
    // Diagonal and custom directions reach this point only when they lack override cells, so they
    // always fail here.
    requireNotNull(stride) {
        "Cannot map clue $number: direction '${this.direction}' is not recognized without override cells"
    }
    val cells = answerStart..answerEnd
    // The span must be a whole number of strides. For example, Down at width 5 from 2 to 17 gives
    // 15 % 5 == 0 and cells [2, 7, 12, 17]. Across 3..6 gives [3, 4, 5, 6]. A width of 0 fails the
    // stride > 0 check.
    require(stride > 0 && answerEnd >= answerStart && (answerEnd - answerStart) % stride == 0
    ) {
        "Cannot map clue $number: cells $answerStart..$answerEnd do not divide by stride $stride"
    }
    return cells.step(stride).toList()
}

/**
 * The first overlay of the given type wins and later duplicates are ignored. No match yields null,
 * while a blank image path throws in toAssetUrl.
 */
private fun List<CrosswordV8PuzzleEntity.Overlay>.imageOf(
    type: String,
    assetsBaseUrl: String,
): OverlayImage? = firstOrNull { it.type == type }?.let {
    OverlayImage(
        imageUrl = it.imagePath.toAssetUrl(assetsBaseUrl),
        altText = it.altText,
    )
}

// region - Network -> entity
fun CrosswordV8Response.toEntity(): CrosswordV8PuzzleEntity {
    // The receiver is named so that error messages inside the local parse function can refer to
    // the response id.
    val response = this

    // Only DateTimeParseException is rewrapped, as an IllegalArgumentException naming the field
    // and raw text. Any other exception from the parser propagates unchanged.
    fun <T> parse(
        field: String,
        raw: String,
        parser: (String) -> T,
    ): T = try {
        parser(raw)
    } catch (e: DateTimeParseException) {
        throw IllegalArgumentException(
            "Cannot store puzzle ${response.id}: " +
                "malformed $field '$raw'",
            e
        )
    }

    // An unknown stream rejects the whole response rather than storing a puzzle without a variant.
    val stream = response.stream.toCrosswordVariantOrNull()
    require(stream != null) {
        "Cannot store puzzle ${response.id}: " +
            "unknown stream '${response.stream}'"
    }

    // Empty printDate, title, editor and lastUpdated strings are stored as null rather than
    // parsed. Null constructors become an empty list.
    return CrosswordV8PuzzleEntity(
        puzzleId = response.id,
        variant = stream,
        printDate = response.printDate.takeIf { it.isNotEmpty() }?.let { raw ->
            parse(
                "printDate",
                raw,
                LocalDate::parse
            )
        },
        title = response.title.takeIf { it.isNotEmpty() },
        editor = response.editor.takeIf { it.isNotEmpty() },
        constructors = response.constructors.orEmpty(),
        width = response.width,
        height = response.height,
        version = response.version,
        lastUpdated = response.lastUpdated?.takeIf { it.isNotEmpty() }?.let {
            // ZonedDateTime.parse needs an offset or zone, so a bare local date-time is rewrapped
            // as a malformed lastUpdated.
            parse(
                "lastUpdated",
                it,
                ZonedDateTime::parse
            )
        },
        makeFree = response.makeFree,
        content = CrosswordV8PuzzleEntity.Content(
            cells = response.gameData.cells.map { it.toEntity() },
            clues = response.gameData.clues.map { it.toEntity() },
            notes = response.notes.filter { ANDROID_PLATFORM in it.platform }
                .map { it.toEntity() },
            overlays = response.overlays
                .filter { ANDROID_PLATFORM in it.platform }
                .map { it.toEntity() },
        ),
    )
}

private fun CrosswordV8Cell.toEntity() = CrosswordV8PuzzleEntity.Cell(type = type, answers = answers)

private fun CrosswordV8Clue.toEntity() = CrosswordV8PuzzleEntity.Clue(
    direction = direction,
    number = number,
    answerStart = answerStart,
    answerEnd = answerEnd,
    value = value,
    formatted = formatted?.toEntity(),
    related = related,
    overrideLabel = overrideLabel,
    overrideCells = overrideCells,
)

private fun CrosswordV8FormattedClueValue.toEntity() = CrosswordV8PuzzleEntity.FormattedClueValue(
    markup = markup,
    imagePath = imagePath,
    altText = altText,
)

private fun CrosswordV8Overlay.toEntity() = CrosswordV8PuzzleEntity.Overlay(
    imagePath = imagePath,
    type = type,
    altText = altText,
)

/**
 * The network note's content is stored under the entity's text field.
 */
private fun CrosswordV8Note.toEntity() = CrosswordV8PuzzleEntity.Note(
    text = content,
    spoiler = spoiler,
)

// endregion

// region - Entity -> domain
fun CrosswordV8PuzzleEntity.toDomain(assetsBaseUrl: String): Crossword {
    // Throws on unknown cell types, blank directions, cell runs that cannot be derived, related
    // indexes out of range and blank asset paths, so a bad entity never yields a partial
    // Crossword.
    return Crossword(
        id = puzzleId,
        variant = variant,
        meta = CrosswordMeta(
            printDate = printDate,
            title = title,
            editor = editor,
            constructors = constructors,
            notes = content.notes.map { it.toDomain() },
        ),
        content = CrosswordContent(
            board = CrosswordBoard(
                width = width,
                height = height,
                cells = content.cells.map { it.toDomain() },
            ),
            clues = content.clues.map { clue ->
                val direction = clue.toDirection()
                // Without an override label the clue number is used, so clue 12 is labelled "12".
                val label = clue.overrideLabel ?: clue.number.toString()
                val related = clue.related
                // Related entries are positions in this same clue list. With 40 clues, valid
                // values are 0..39, so 40 or -1 is rejected. Duplicates are not checked.
                val unknown = related.filter { it !in content.clues.indices }
                require(unknown.isEmpty()) {
                    "Cannot map clue '$label' ($direction): related clues $unknown " +
                        "are not in the ${content.clues.size}-clue list"
                }
                // The direction resolved above is passed into cellIndexes, which is why diagonal
                // and custom clues need override cells.
                CrosswordClue(
                    direction = direction,
                    label = label,
                    cellIndexes = clue.cellIndexes(
                        width = width,
                        direction = direction
                    ),
                    content = clue.toContent(assetsBaseUrl),
                    // Entity stores these as indexes into content.clues, matching the domain models contract.
                    relatedClueIndexes = related,
                )
            },
            overlays = PuzzleOverlays(
                onStart = content.overlays.imageOf(OVERLAY_START, assetsBaseUrl),
                onSolve = content.overlays.imageOf(OVERLAY_SOLVE, assetsBaseUrl),
            ),
        ),
    )
}
// endregion
