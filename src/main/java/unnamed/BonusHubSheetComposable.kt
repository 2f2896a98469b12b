/*
 * Composes the bonus hub sheet body inside a column node whose modifier chains SizeKt,
 * NestedScrollModifierKt and ScrollKt calls. What appears depends on uiState.contentState. Error
 * shows AnimatedErrorScreen wired to onRetry. Loading shows the starter section above a puzzle row
 * list given an empty list. Content adds BonusDropSelector, the week's puzzle rows, an optional
 * NextDropLabel and, for subscribers only, a feedback prompt. Each callback handed to children is
 * created fresh and passed to composer.m0 only when a flag built from the lambdas and values it
 * captures is true, or composer.P returns Composer.Companion.a. Otherwise the object from
 * composer.P is reused.
 */
package unnamed

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt
import androidx.compose.ui.res.StringResources_androidKt
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.feedback.FeedbackPromptSection
import com.peltador.games.features.home.bonushub.BonusDropSelector
import com.peltador.games.features.home.bonushub.BonusHubContentState
import com.peltador.games.features.home.bonushub.BonusHubLoadError
import com.peltador.games.features.home.bonushub.BonusHubUiState
import com.peltador.games.features.home.bonushub.BonusPuzzleRowList
import com.peltador.games.features.home.bonushub.INITIAL_INDEX
import com.peltador.games.features.home.bonushub.NextDropLabel
import com.peltador.games.features.home.bonushub.StarterPuzzleSection

// Scrollable bonus hub sheet body: error screen, loading placeholders or the week's puzzles.
class BonusHubSheetComposable(
    val onDateSelected: Function1<*, *>,
    val onDismiss: Function0<*>,
    val uiState: BonusHubUiState,
    val onPuzzleClick: Function2<*, *, *>,
    val onSheetAction: Function2<*, *, *>,
    val onRowAction: Function2<*, *, *>,
    val onPreviousDrop: Function0<*>,
    val onNextDrop: Function0<*>,
    val onPuzzleSelected: Function4<*, *, *, *, *>,
    val onPuzzleRowItem: Function3<*, *, *, *>,
    val onFeedbackClick: Function0<*>,
    val onRetry: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(o: Composer, intValue: Int) {
        val initialIndex = INITIAL_INDEX
        // The composer parameter must be a GapComposer; any other Composer implementation fails
        // this cast.
        val composer = o as GapComposer
        // The body runs only when composer.S returns true. Its arguments are bit 0 of intValue and
        // whether the low two bits differ from 2. For example, intValue 2 passes 0 and false, and
        // intValue 3 passes 1 and true.
        if (composer.S(intValue and 1, intValue and 3 != 2)) {
            val dismissChanged = composer.g(onDateSelected) or composer.g(onDismiss)
            var rememberedDismiss = composer.P()
            // SheetDismissCallback captures exactly onDismiss and onDateSelected, so those two
            // lambdas are the ones fed into dismissChanged.
            if (dismissChanged || rememberedDismiss === Composer.Companion.a) {
                rememberedDismiss = SheetDismissCallback(0, onDismiss, onDateSelected)
                composer.m0(rememberedDismiss)
            }
            val dismissAction = rememberedDismiss as Function0<*>
            val modifier = ScrollKt.d(
                NestedScrollModifierKt.a(
                    SizeKt.v(SizeKt.c(Modifier.Companion, 1.0f), 0.0f, 440.0f, 1),
                    NestedScrollInteropConnectionKt.d(composer), null
                ),
                ScrollKt.b(composer), false, 14
            )
            val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)

            // The hash and localMap are read here, before the node calls, and are then written to
            // the column together with the measure policy, update and modifier.
            val hash = composer.T.hashCode()
            val localMap: PersistentCompositionLocalMap = composer.m()
            val updater = ComposedModifierKt.d(composer, modifier)
            val setValue = ComposeUiNode.Companion.b
            composer.f0()
            // This branches on the composer's S property: composer.l(setValue) runs when it is
            // true, and composer.p0() runs otherwise.
            if (composer.S) {
                composer.l(setValue)
            } else {
                composer.p0()
            }
            val setResolvedStyle = ComposeUiNode.Companion.f
            Updater.c(composer, columnMeasurePolicy, setResolvedStyle)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.e
            Updater.c(composer, localMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            Updater.c(composer, hash, setCompositeKeyHash)
            val setUpdate = ComposeUiNode.Companion.h
            Updater.b(composer, setUpdate)
            val setModifier = ComposeUiNode.Companion.d
            Updater.c(composer, updater, setModifier)

            val bonusHubUiState = uiState
            val contentState = bonusHubUiState.contentState
            val puzzleStatuses = bonusHubUiState.puzzleStatuses
            val isSubscriber = bonusHubUiState.isSubscriber
            // Every composer.b0 in the branches below is matched by a composer.q(false) before the
            // column's closing composer.q(true). Any content state other than the three handled
            // here reaches ComposerFailures.missingBranch, whose result is thrown.
            when (contentState) {
                is BonusHubContentState.Error -> {
                    composer.b0(1824868309)
                    val paddingValues = PaddingKt.h(Modifier.Companion, 20.0f, 40.0f)
                    val boxContentAlignment = Alignment.Companion.a
                    val boxMeasurePolicy: MeasurePolicy = BoxKt.d(boxContentAlignment, false)

                    // The error view gets its own box node, with a fresh hash and local map read
                    // at this point, and follows the same steps the column used.
                    val hash2 = composer.T.hashCode()
                    val localMap2: PersistentCompositionLocalMap = composer.m()
                    val updater2 = ComposedModifierKt.d(composer, paddingValues)
                    composer.f0()
                    if (composer.S) {
                        composer.l(setValue)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, boxMeasurePolicy, setResolvedStyle)
                    Updater.c(composer, localMap2, setResolvedCompositionLocals)
                    ComposerNodeUpdates.applyKeyHash(hash2, composer, setCompositeKeyHash, composer, setUpdate)
                    Updater.c(composer, updater2, setModifier)
                    val modifier2 = SizeKt.d(Modifier.Companion, 1.0f)
                    // Generic maps to BonusGenericType and Offline maps to OfflineType.
                    val type: ErrorViewType = when (contentState.error) {
                        BonusHubLoadError.Generic -> ErrorViewType.BonusGenericType()
                        BonusHubLoadError.Offline -> ErrorViewType.OfflineType()
                        else -> {
                            UnreachableCode.noWhenBranch()
                            return
                        }
                    }
                    // onRetry is passed unchanged, so the retry action is whatever the caller
                    // supplied.
                    AnimatedErrorScreen(modifier2, type, onRetry, composer, 6)
                    // The first call closes the box node, and the second closes the group opened
                    // by composer.b0 at the start of this branch.
                    composer.q(true)
                    composer.q(false)
                }
                BonusHubContentState.Loading -> {
                    composer.b0(1825553037)
                    // Loading still shows the starter section with the live starter set and
                    // statuses, so only the weekly list lacks real data.
                    StarterPuzzleSection(isSubscriber, bonusHubUiState.starterSet, bonusHubUiState.isSignedIn, onPuzzleClick, dismissAction, onSheetAction, puzzleStatuses, bonusHubUiState.starterSetStatus, composer, 0)
                    // Unlike the Content call, the list gets no puzzles, true as its fourth
                    // argument and null for its three callback slots.
                    BonusPuzzleRowList(emptyList<Any>(), onRowAction, null, true, null, null, null, puzzleStatuses, composer, 24630, 232)
                    composer.q(false)
                }
                is BonusHubContentState.Content -> {
                    composer.b0(1826640517)
                    val week = contentState.currentWeek
                    StarterPuzzleSection(bonusHubUiState.isSubscriber, bonusHubUiState.starterSet, bonusHubUiState.isSignedIn, onPuzzleClick, dismissAction, onSheetAction, puzzleStatuses, bonusHubUiState.starterSetStatus, composer, 0)
                    // The selector receives the same two availability flags that BonusHubActions
                    // checks before loading an adjacent week, plus onPreviousDrop and onNextDrop.
                    BonusDropSelector(week.dropDate, week.weekInMonth, bonusHubUiState.isPreviousWeekAvailable, bonusHubUiState.isNextWeekAvailable, onPreviousDrop, onNextDrop, null, composer, 0)
                    val makeFree = week.makeFree
                    // currentWeek2 is true only when isSubscriber is exactly false and the week is
                    // not makeFree. For example, false and false gives true, while false and true
                    // gives false, as does a null or true isSubscriber.
                    val currentWeek2 = isSubscriber == false && !makeFree
                    val puzzles = week.puzzles
                    // DateSelectionCallback captures only onDateSelected, so only that lambda
                    // feeds its rebuild check.
                    val anyChanged = composer.g(onDateSelected)
                    var rememberedValue = composer.P()
                    if (anyChanged || rememberedValue === Composer.Companion.a) {
                        val function = DateSelectionCallback(onDateSelected, 13)
                        composer.m0(function)
                        rememberedValue = function
                    }
                    // PuzzleSelectionCallback captures onPuzzleSelected, currentWeek2 and
                    // makeFree, and all three feed its rebuild condition.
                    val anyChanged2 = composer.g(onPuzzleSelected) or composer.h(currentWeek2) or composer.h(makeFree)
                    val rememberedValue2 = composer.P()
                    var puzzleSelection: Any?
                    if (anyChanged2 || rememberedValue2 === Composer.Companion.a) {
                        puzzleSelection = PuzzleSelectionCallback(onPuzzleSelected, currentWeek2, makeFree)
                        composer.m0(puzzleSelection)
                    } else {
                        puzzleSelection = rememberedValue2
                    }
                    // PuzzleRowItemCallback captures onPuzzleRowItem and currentWeek2 but not
                    // makeFree, so makeFree is absent from this condition.
                    val anyChanged3 = composer.g(onPuzzleRowItem) or composer.h(currentWeek2)
                    var rememberedValue3 = composer.P()
                    if (anyChanged3 || rememberedValue3 === Composer.Companion.a) {
                        val function2 = PuzzleRowItemCallback(onPuzzleRowItem, currentWeek2)
                        composer.m0(function2)
                        rememberedValue3 = function2
                    }
                    // The three reused or rebuilt callbacks are cast back to function types and
                    // passed with the week's puzzles. False here contrasts with the true passed in
                    // the Loading branch.
                    BonusPuzzleRowList(puzzles, onRowAction, null, false, rememberedValue as Function0<*>, puzzleSelection as Function2<*, *, *>, rememberedValue3 as Function2<*, *, *>, puzzleStatuses, composer, 48, 24)
                    // The next-drop label needs both showNextDrop and a non-null week.nextDrop.
                    // Each outcome opens and closes its own keyed group, even when that group is
                    // empty.
                    if (contentState.showNextDrop) {
                        composer.b0(1583037774)
                        val nextDrop = week.nextDrop
                        if (nextDrop == null) {
                            composer.b0(1829530739)
                            composer.q(false)
                        } else {
                            composer.b0(1829530740)
                            NextDropLabel(0, composer, null, nextDrop)
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        composer.b0(1829636295)
                        composer.q(false)
                    }
                    // The feedback prompt appears only when isSubscriber is exactly true; null and
                    // false both take the empty group.
                    if (isSubscriber == true) {
                        composer.b0(1829710230)
                        FeedbackPromptSection(StringResources_androidKt.c(composer, R.string.bonus_hub_feedback_header), StringResources_androidKt.c(composer, R.string.bonus_hub_feedback_description), StringResources_androidKt.c(composer, R.string.bonus_hub_feedback_cta), onFeedbackClick, null, null, null, null, composer, 0, 240)
                        composer.q(false)
                    } else {
                        composer.b0(1830157095)
                        composer.q(false)
                    }
                    composer.q(false)
                }
                else -> throw ComposerFailures.missingBranch(composer, 1582888976, false)
            }
            // Closes the column node opened before the when block.
            composer.q(true)
        } else {
            // When composer.S returns false, none of the column, state reads or children above are
            // composed.
            composer.V()
        }
    }
}
