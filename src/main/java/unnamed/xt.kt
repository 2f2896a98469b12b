/*
 * Bundles sixteen numbered lambda bodies and one fallback behind a single Function2. The kind
 * value fixed at construction chooses the body, and each body casts the two captured values to the
 * types it expects. Most bodies are composable: the first argument is the composer and the second
 * is the change flags, and they either emit a screen element or skip. The elements are a scaffold,
 * a snackbar, a theme, the archive title bar, a stats card, an error screen and the week progress
 * cells. Kind 2 instead adjusts a scroll, kind 6 measures a stats grid in a subcompose layout, and
 * kind 11 fills a text context menu.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.ARMOREDDIVISION
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.Colors
import androidx.compose.material.FabPlacement
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnitKt
import com.peltador.android.poisonpill.ui.PoisonPillTheme
import com.peltador.android.poisonpill.ui.ThemeKt
import com.peltador.games.common.Game
import com.peltador.games.core.activity.TeamRosterActivity
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt
import com.peltador.games.designsystem.components.weekprogress.StreakEdge
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt
import com.peltador.games.designsystem.font.FontKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt
import com.peltador.games.features.archive.spellingbee.WeekSection
import com.peltador.games.features.hybrid.components.vanilla.VanillaGame
import com.peltador.games.features.hybrid.components.vanilla.VanillaGameComponentActivity
import com.peltador.games.features.me.components.StatsCardKt
import com.peltador.games.features.me.models.StatData
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKt
import com.peltador.subauth.ui.analytics.LireFlowType
import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreenKt
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * kind picks the branch in invoke, and capture1 and capture2 hold the closure values. Nothing
 * checks that the captures match the kind, so a wrong pairing only fails, with ClassCastException,
 * when invoke first runs.
 */
class ComposableLambdas private constructor(
    val kind: Int,
    val capture1: Any?,
    val capture2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * flags is unused. modifier is stored as capture1 and state as capture2, which is the order
     * kind 7 reads them in.
     */
    constructor(state: ScaffoldState, modifier: Modifier, flags: Int) : this(7, modifier, state)

    /**
     * flags is ignored, and the other three arguments pass straight through unchanged.
     */
    constructor(flags: Int, kind: Int, capture1: Any?, capture2: Any?) : this(kind, capture1, capture2)

    /**
     * Takes the same fields as the primary constructor, with kind placed between the two captures.
     */
    constructor(capture1: Any?, kind: Int, capture2: Any?) : this(kind, capture1, capture2)

    /**
     * Fixes kind 14, the offline error screen for game shown inside activity.
     */
    constructor(game: VanillaGame, activity: VanillaGameComponentActivity) : this(14, game, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // Sentinel returned by the composer when nothing has been remembered yet
        val emptyValue = Composer.Companion.a
        // Every branch yields Unit except kind 6, which returns its measure result, and the
        // empty-list exit in kind 4, which returns null.
        return when (this.kind) {
            0 -> {
                val content = this.capture1 as Function3<Any?, Any?, Any?, Any?>
                val state = this.capture2 as ScaffoldState
                val composer = first as GapComposer
                val flags = second as Int
                // This is the skip check shared by the composable branches. The low two bits of
                // flags go to composer.S, and when it returns false the branch calls composer.V()
                // instead of emitting anything.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The content receives state.a rather than the ScaffoldState itself.
                    content.invoke(state.a, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            1 -> {
                val placement = this.capture1 as FabPlacement
                val content = this.capture2 as Function2<Any?, Any?, Any?>
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Wraps content so that placement is supplied through ScaffoldKt.a to
                    // everything composed inside it.
                    CompositionLocalKt.a(ScaffoldKt.a.b(placement), content, composer, 8)
                } else {
                    composer.V()
                }
                Unit
            }
            2 -> {
                // consumed keeps the total already applied across calls, so each call hands
                // scope.e only the new part. The second Float argument is unused.
                val consumed = this.capture1 as Ref.FloatRef
                val scope = this.capture2 as ScrollScope
                val value = first as Float
                second as Float
                val previous = consumed.element
                // For example, with previous 10 and value 25, the delta passed is 15. If scope.e
                // returns 12, consumed becomes 22, so any shortfall stays visible to the next
                // call.
                consumed.element = scope.e(value - previous) + previous
                Unit
            }
            3 -> {
                val content = this.capture1 as Function3<Any?, Any?, Any?, Any?>
                val data = this.capture2 as SnackbarData
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    content.invoke(data, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val onClose = this.capture1 as Function0<Unit>
                val weeks = this.capture2 as List<WeekSection>
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // This is the remember pattern. The subtitle is rebuilt only when composer.g
                    // reports that weeks changed or when no value has been stored yet; otherwise
                    // the stored AnnotatedString is reused.
                    val changed = composer.g(weeks)
                    var subtitle = composer.P()
                    if (changed || subtitle === emptyValue) {
                        // Flattens the print dates of every puzzle in every week into one list,
                        // keeping duplicates.
                        val dates = ArrayList<LocalDate>()
                        for (section in weeks) {
                            val puzzles = section.puzzles
                            val weekDates = ArrayList<LocalDate>(puzzles.size)
                            // puzzles must be an ArrayList at runtime, or this cast throws.
                            for (progress in puzzles as ArrayList<ActivePuzzleProgress>) {
                                weekDates.add(progress.activePuzzle.printDate)
                            }
                            dates.addAll(weekDates)
                        }
                        // Start date is the earliest date, whatever the list order; an empty
                        // archive yields an empty subtitle.
                        val startDate = dates.minOrNull()
                        if (startDate == null) {
                            subtitle = AnnotatedString("")
                        } else {
                            // Scans for the largest date: compareTo less than zero replaces
                            // endDate with the later candidate, so the end date is the maximum
                            // of all dates.
                            val iterator = dates.iterator()
                            if (!iterator.hasNext()) {
                                CollectionErrors.noSuchElement()
                                return null
                            }
                            var endDate = iterator.next()
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if (endDate.compareTo(candidate) < 0) {
                                    endDate = candidate
                                }
                            }
                            // Builds "From <start> to <end>" with each date inside its own bold
                            // span. m opens a span with the given style and returns its index, and
                            // j closes the span at that index.
                            val builder = AnnotatedString.Builder()
                            builder.h("From ")
                            val bold = FontWeight.x
                            val startIndex = builder.m(SpanStyle(0L, 0L, bold, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65531))
                            val formatter: DateTimeFormatter = SpellingBeeArchiveSheetLayoutKt.dateFormatter
                            // The finally block closes the span even if formatting throws, which
                            // keeps the builder's open spans balanced.
                            try {
                                builder.h(startDate.format(formatter))
                            } finally {
                                builder.j(startIndex)
                            }
                            builder.h(" to ")
                            val endIndex = builder.m(SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65531))
                            try {
                                builder.h(endDate.format(formatter))
                            } finally {
                                builder.j(endIndex)
                            }
                            subtitle = builder.n()
                        }
                        // Stores the new subtitle, so later recompositions with the same weeks
                        // skip the date scan.
                        composer.m0(subtitle)
                    }
                    // subtitle comes back from the composer as Any, hence the cast. It is always
                    // an AnnotatedString, because only this branch stores into this slot.
                    BottomSheetTitleBarKt.BottomSheetTitleBar(onClose, "Spelling Bee Archive", subtitle as AnnotatedString,
                        "Close Spelling Bee archive", com.peltador.crossword.R.drawable.ic_spelling_bee, null,
                        null, composer, 3120, 96)
                } else {
                    composer.V()
                }
                Unit
            }
            5 -> {
                val game = this.capture1 as Game
                val modifier = this.capture2 as Modifier
                val composer = first as Composer
                second as Int
                // The incoming flags are ignored and fresh ones are built from a fixed constant.
                // Kinds 7, 8, 10, 13, 15 and the fallback follow the same pattern.
                StatsCardKt.GameStatsCard(game, modifier, composer, RecomposeScopeImplKt.a(49))
                Unit
            }
            6 -> {
                val stats = this.capture1 as List<StatData>
                val configuration = this.capture2 as Configuration
                val scope = first as SubcomposeMeasureScope
                val constraints = second as Constraints
                var result: Any? = null
                val iterator = stats.iterator()
                if (iterator.hasNext()) {
                    // Finds the longest displayed value text, which decides the font size for
                    // every stat cell.
                    var longest = iterator.next().value.text.length
                    while (iterator.hasNext()) {
                        val length = iterator.next().value.text.length
                        if (longest < length) {
                            longest = length
                        }
                    }
                    // Large text is used only when every value has at most 3 characters and the
                    // user font scale is not enlarged. For example, values "12" and "365" at scale
                    // 1.0 get 28, while "1,234" or a scale of 1.3 gets 24.
                    val fontSize = if (longest <= 3 && configuration.fontScale <= 1.0f) {
                        TextUnitKt.e(28)
                    } else {
                        TextUnitKt.e(24)
                    }
                    // Measures each stat once on its own, with the chosen font size, to learn how
                    // wide a single cell needs to be.
                    val itemsContent = StatLambdas(3, fontSize, stats)
                    val measurables: List<Measurable> = scope.o(stats, ComposableLambdaImpl(itemsContent, true, 738368383))
                    val placeables = ArrayList<Placeable>(measurables.size)
                    for (measurable in measurables) {
                        val value = constraints.a
                        // Each item is measured against constraints rebuilt from the incoming ones
                        // and bounded by Constraints.h of them, so an item is not forced to fill
                        // the full width.
                        placeables.add(measurable.K(Constraints.a(value, 0, Constraints.h(value), 0, 0, 12)))
                    }
                    val placeableIterator = placeables.iterator()
                    if (placeableIterator.hasNext()) {
                        var widest = placeableIterator.next().a
                        while (placeableIterator.hasNext()) {
                            val width = placeableIterator.next().a
                            if (widest < width) {
                                widest = width
                            }
                        }
                        val value = constraints.a
                        // The column count comes from the widest cell, with a minimum of 1. For
                        // example, with 5 stats, a width of 300 and a widest cell of 120: columns
                        // is 2, rows is ceil(5/2) = 3, perRow is 5/3 = 1, and remainder is 5 - 3 =
                        // 2.
                        val columns = Math.max(Constraints.h(value) / widest, 1)
                        val rows = Math.ceil(stats.size.toDouble() / columns).toInt()
                        val perRow = stats.size / rows
                        val remainder = stats.size - perRow * rows
                        // The row content gets the per-row count and the remainder, so it can
                        // spread the extra stats over the rows, together with the same font size.
                        val gridContent = StatsGridLambda(remainder, constraints, perRow, stats, rows, fontSize, scope)
                        val rowMeasurables: List<Measurable> = scope.o(null, ComposableLambdaImpl(gridContent, true, -598757383))
                        val rowPlaceables = ArrayList<Placeable>(rowMeasurables.size)
                        for (measurable in rowMeasurables) {
                            // Row measurables use the original constraints unchanged, unlike the
                            // item pass above.
                            rowPlaceables.add(measurable.K(value))
                        }
                        val width = Constraints.h(value)
                        var height = 0
                        for (placeable in rowPlaceables) {
                            height += placeable.c
                        }
                        // The layout takes the full width from Constraints.h and stacks the rows,
                        // so its height is the sum of the row heights.
                        result = MeasureScope.D0(scope, width, height, PlacementLambdas(rowPlaceables, 5))
                    } else {
                        CollectionErrors.noSuchElement()
                    }
                } else {
                    // An empty stats list never reaches measurement and is routed to
                    // CollectionErrors.noSuchElement().
                    CollectionErrors.noSuchElement()
                }
                result
            }
            7 -> {
                val state = this.capture2 as ScaffoldState
                val modifier = this.capture1 as Modifier
                val composer = first as Composer
                second as Int
                SubauthComposeUIKt.ScaffoldHost(state, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            8 -> {
                val modifier = this.capture1 as Modifier
                val flowType = this.capture2 as LireFlowType
                val composer = first as Composer
                second as Int
                SuccessScreenKt.SuccessScreenBody(modifier, flowType, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            9 -> {
                val content = this.capture1 as ComposableLambdaImpl
                val items = this.capture2 as ArrayList<*>
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    content.invoke(items, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> {
                val activity = this.capture1 as TeamRosterActivity
                val onClose = this.capture2 as Function0<Unit>
                val composer = first as Composer
                second as Int
                activity.RosterContent(onClose, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            11 -> {
                val manager = this.capture1 as TextFieldSelectionManager
                val coroutineScope = this.capture2 as CoroutineScope
                val builderScope = first as TextContextMenuBuilderScope
                val context = second as Context
                // Gathers what the platform menu builder needs: whether the field is editable, the
                // current text (which may be null), and the selection if one exists.
                val editable = manager.k()
                val text = manager.n()
                val textValue = text?.c
                var range: TextRange? = null
                val selection = manager.w
                if (selection != null) {
                    // The selection is packed into a Long, with the start in the high 32 bits and
                    // the end in the low 32. For example, (2 shl 32) or 7 gives start 2 and end 7,
                    // and each end is then mapped through mapping.b before the range is rebuilt.
                    val packed = selection.a
                    val mapping: OffsetMapping = manager.b
                    // Map the packed start/end offsets back to the original text
                    val mapped = TextRangeKt.a(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt()))
                    range = TextRange(mapped)
                }
                // range stays null when the manager has no selection. The ARMOREDDIVISION instance
                // carries the manager, coroutine scope and context for the menu actions.
                PlatformSelectionBehaviors_androidKt.a(builderScope, context, editable, textValue, range, manager.j,
                    ARMOREDDIVISION(manager, coroutineScope, context))
                Unit
            }
            12 -> {
                val colors = this.capture1 as Colors
                val content = this.capture2 as ComposableLambdaImpl
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Applies colors with a Typography that uses FontKt.fontFamily and leaves its
                    // other parameters at their defaults.
                    MaterialThemeKt.a(colors, Typography(FontKt.fontFamily, null, null, null, null, 16382), null, content,
                        composer, 48, 4)
                } else {
                    composer.V()
                }
                Unit
            }
            13 -> {
                val theme = this.capture1 as PoisonPillTheme
                val content = this.capture2 as ComposableLambdaImpl
                val composer = first as Composer
                second as Int
                ThemeKt.ThemedContent(theme, content, composer, RecomposeScopeImplKt.a(49))
                Unit
            }
            14 -> {
                val errorType = ErrorType.OFFLINE
                val game = this.capture1 as VanillaGame
                val activity = this.capture2 as VanillaGameComponentActivity
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Only mapping value 1 has a screen. Any other game ordinal throws through
                    // ComposeErrors.noWhenBranchMatched.
                    when (VanillaGameComponentActivity.WhenMappings.`$SwitchMap$com$nytimes$games$features$hybrid$components$vanilla$VanillaGame`[game.ordinal]) {
                        1 -> {
                            composer.b0(-1057241146)
                            // The theme background is read inside its own group, opened by
                            // composer.b0 and closed by composer.q(false).
                            val backgroundColor = GamesTheme.current(composer).colors.background
                            composer.q(false)
                            // The retry action is remembered and recreated only when activity
                            // changes, so the error screen gets a stable callback across
                            // recompositions.
                            val changed = composer.i(activity)
                            var onRetry = composer.P()
                            if (changed || onRetry === emptyValue) {
                                onRetry = ActionLambdas(23, activity)
                                composer.m0(onRetry)
                            }
                            // The error type is always OFFLINE here, whatever the game.
                            ErrorScreenKt.ErrorScreen(null, errorType, backgroundColor, onRetry as Function0<Unit>, composer, 0, 1)
                        }
                        else -> throw ComposeErrors.noWhenBranchMatched(composer, 1212819470, false)
                    }
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> {
                val puzzle = this.capture1 as WeekDayContentUI.Puzzle
                val modifier = this.capture2 as Modifier
                val composer = first as Composer
                second as Int
                WeekProgressSectionKt.PuzzleDay(puzzle, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            else -> {
                // The fallback handles every kind outside 0 to 15, including negative values, as a
                // streak edge indicator.
                val edge = this.capture1 as StreakEdge
                val modifier = this.capture2 as Modifier
                val composer = first as Composer
                second as Int
                WeekProgressSectionKt.StreakEdgeIndicator(edge, modifier, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
        }
    }
}
