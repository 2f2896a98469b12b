package com.peltador.games.data.library.repositories.crossword.model

import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.RelatedClueData
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.Overlay
import com.peltador.games.data.library.networking.models.games.PuzzleData
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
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
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import java.time.LocalDate

/**
 * Maps a wire [GameResults] to the domain [Crossword].
 *
 * - Board: row-major wire `layout` (0=block, other=fillable with kind). Each fillable cell's letter(s)
 *   come from the same-index `answers` slot. The mapping fails if a fillable cell has no answer.
 * - Answer letters: the FIRST answer is the cell's letter; the remaining answers are its acceptable answers.
 * - cellOverrides: per-index override keyed by flat board index; a key that is not a valid index
 *   fails the mapping.
 * - Clues: `Clue` carries no direction; it is derived from `clueListOrder` (Across, Down when absent).
 *   Duplicate labels within a direction fail the mapping. Each clue is mapped to its cell indices from
 *   non-empty `squares`, else from its start..end range stepped by the direction's stride.
 *   Clue content comes from the typed [ClueTextParser] result.
 * - Related clues become indexes into the ordered clue list, resolved by across and down labels.
 * - overlayImage -> PuzzleOverlays: a blank onStart/onSolve maps to no image.
 * - The variant is derived from `publishType`.
 * - printDate is parsed with [LocalDate.parse]; a value that does not parse fails the mapping.
 */
internal fun GameResults.toDomain(clueTextParser: ClueTextParser): Crossword {
    // A missing puzzleData fails the whole mapping rather than yielding an empty board.
    val puzzleData = puzzleData ?: error("Cannot map puzzle $puzzleId to Crossword: puzzleData is null")
    return Crossword(
        id = puzzleId,
        variant = puzzleMeta.publishType.orEmpty().toCrosswordVariant(),
        meta = puzzleMeta.toDomain(),
        content = puzzleData.toDomain(puzzleMeta, clueTextParser),
    )
}

private fun PuzzleData.toDomain(meta: PuzzleMeta, clueTextParser: ClueTextParser) = CrosswordContent(
    board = toBoard(meta.width, meta.height),
    clues = toClueList(meta.width, clueTextParser),
    overlays = overlayImage?.toDomain() ?: PuzzleOverlays.EMPTY,
)

/**
 * Only RegularText uses the parsed value; the other kinds keep the raw clue text as their value.
 */
private fun ClueText.toDomain(clueText: String) = when (this) {
    is ClueText.RegularText -> ClueContent.Text(plainText = value, formattedHtml = null)
    is ClueText.HtmlClue -> ClueContent.Text(plainText = clueText, formattedHtml = html)
    is ClueText.ImageClue -> ClueContent.Image(plainText = clueText, imageUrl = url, null)
    is ClueText.NotSupportingFormattedValue -> ClueContent.Text(plainText = clueText, formattedHtml = null)
}

// Blank onStart/onSolve maps to no overlay image.
private fun Overlay.toDomain() = PuzzleOverlays(
    onStart = onStart?.ifBlank { null }?.let { OverlayImage(imageUrl = it, null) },
    onSolve = onSolve?.ifBlank { null }?.let { OverlayImage(imageUrl = it, null) },
)

private fun PuzzleData.toBoard(width: Int, height: Int): CrosswordBoard {
    val layoutValue = layout.orEmpty()
    val answersValue = answers.orEmpty()
    val cells = layoutValue.mapIndexed { i, type ->
        val fill = type.toInt()
        // The answer lambda runs only for non-block cells, so blocks need no entry in answers.
        cellOf(fill) {
            val answer = answersValue.getOrNull(i)
                ?: error("Cannot map board: no answer for the cell with index $i")
            // A slot that exists but holds no value fails just like a missing slot.
            answer.get() ?: error("Cannot map board: no answer for the cell with index $i")
        }
    }.toMutableList()

    (cellOverrides ?: emptyMap()).forEach { (key, override) ->
        val index = key.toIntOrNull()
        // Keys are strings of flat indexes; on a 25-cell board "24" is accepted, while "25" or "x"
        // fails.
        if (index == null || index !in cells.indices) {
            error("Cannot map board: cell override key '$key' is not a valid index into a ${cells.size}-cell board")
        }
        val type = override.type
        // The override replaces the cell outright: type 0 turns it into a block, and otherwise its
        // single answer becomes the letter with no alternates.
        cells[index] = cellOf(type) { listOf(override.answer) }
    }

    return CrosswordBoard(width = width, height = height, cells = cells)
}

private fun PuzzleData.toClueList(width: Int, clueTextParser: ClueTextParser): List<CrosswordClue> {
    // This order fixes each clue's position in the result, and related clues point at these
    // positions.
    val ordered = orderedWireClues()
    val acrossIndexes = ordered.indexesByLabel(ACROSS)
    val downIndexes = ordered.indexesByLabel(DOWN)

    return ordered.map { (direction, clue) ->
        CrosswordClue(
            direction = ClueDirection(direction),
            label = clue.clueNum.toString(),
            cellIndexes = clue.cellIndexes(width, direction == ACROSS),
            content = clueTextParser.fromClue(clue).toDomain(clue.clueText),
            relatedClueIndexes = clue.related?.toRelatedIndexes(acrossIndexes, downIndexes).orEmpty(),
        )
    }
}

private fun PuzzleData.orderedWireClues(): List<Pair<String, Clue>> {
    val wireClues = clues
    // Single-letter names are normalized first, so "A" and "D" pick the across and down lists.
    val directions = (clueListOrder ?: DEFAULT_DIRECTIONS).map(::normalizeDirectionName)

    return directions.flatMap { direction ->
        val directionClues = when (direction) {
            ACROSS -> wireClues.across
            DOWN -> wireClues.down
            else -> wireClues.otherClueMultiMap?.get(direction).orEmpty()
        }
        directionClues.map { direction to it }
    }
}

private fun List<Pair<String, Clue>>.indexesByLabel(
    direction: String,
): Map<String, Int> {
    val labels = mapIndexedNotNull { index, (clueDirection, clue) ->
        if (clueDirection == direction) clue.clueNum.toString() to index else null
    }
    val labelIndex = labels.toMap()
    // toMap keeps only the last pair per label, so a smaller map means a label repeated within
    // this direction.
    if (labelIndex.size != labels.size) {
        error("Cannot map clues: $direction has more than one clue with the same label")
    }
    return labelIndex
}

private fun RelatedClueData.toRelatedIndexes(
    acrossIndexes: Map<String, Int>,
    downIndexes: Map<String, Int>,
): List<Int> = across.mapNotNull { acrossIndexes[it.toString()] } + down.mapNotNull { downIndexes[it.toString()] }

private fun Clue.cellIndexes(width: Int, inAcross: Boolean): List<Int> {
    val squares = squares
    // Explicit squares take precedence over the start..end range.
    if (!squares.isNullOrEmpty()) {
        return squares
    }

    // For example, with width 15 a down clue from 3 to 48 gives 45 % 15 == 0 and cells 3, 18, 33,
    // 48, while an across clue from 10 to 14 gives 10..14.
    val stride = if (inAcross) 1 else width

    if ((clueEnd - clueStart) % stride != 0) {
        error("Cannot map clue $clueNum: cells $clueStart..$clueEnd do not divide by stride $stride")
    }

    return (clueStart..clueEnd step stride).toList()
}

/** Type 0 is a block; any other type is a fillable cell whose first answer is its letter. */
private inline fun cellOf(type: Int, answers: () -> List<String>): CrosswordCell {
    if (type == 0) {
        return CrosswordCell.Block
    }
    val letters = answers()
    // first() throws if the answer list is empty. Any answers after the first are the acceptable
    // alternates.
    return CrosswordCell.Fillable(kindOf(type), null, letters.first(), letters.drop(1))
}

private const val ACROSS: String = "Across"
private const val DOWN: String = "Down"
private val DEFAULT_DIRECTIONS = listOf("Across", "Down")

/**
 * Only the exact uppercase letters are expanded; any other name passes through unchanged.
 */
private fun normalizeDirectionName(name: String): String = when {
    // single-letter abbreviations expand to the full direction names
    name == "A" -> ACROSS
    name == "D" -> DOWN
    else -> name
}

/** Maps a wire cell type to the kind of a fillable cell. */
private fun kindOf(type: Int): CrosswordCell.Fillable.Kind = when (type) {
    1 -> CrosswordCell.Fillable.Kind.NORMAL
    9 -> CrosswordCell.Fillable.Kind.SHADED
    3 -> CrosswordCell.Fillable.Kind.CIRCLED
    4 -> CrosswordCell.Fillable.Kind.EXTERNAL
    else -> CrosswordCell.Fillable.Kind.NORMAL
}

/**
 * Matching ignores case. An empty or unrecognized publishType falls back to DAILY.
 */
internal fun String.toCrosswordVariant(): CrosswordVariant = when (lowercase()) {
    "daily" -> CrosswordVariant.DAILY
    "promo" -> CrosswordVariant.PROMO
    "undated" -> CrosswordVariant.UNDATED
    "mini" -> CrosswordVariant.MINI
    "midi" -> CrosswordVariant.MIDI
    "bonus" -> CrosswordVariant.BONUS
    else -> CrosswordVariant.DAILY
}

private fun PuzzleMeta.toDomain() = CrosswordMeta(
    printDate = LocalDate.parse(printDate),
    title = title,
    editor = editor,
    constructors = listOfNotNull(author?.takeIf { it.isNotBlank() }),
    notes = notes?.map { PuzzleNote(text = it.text, isSpoiler = it.isSpoiler) }.orEmpty(),
)
