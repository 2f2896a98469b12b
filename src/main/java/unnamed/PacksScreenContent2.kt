/*
 * Builds the content for a navigation destination in Jetpack Compose: a full-background column
 * with an optional title bar on top and, below it, a body chosen by the packs UI state. The title
 * and subtitle strings depend on whether filterType is Daily. An Error state shows an animated
 * error screen with a retry action. The Loading state shows a centered progress indicator. A
 * Success state is handed to PacksScreenKt.d with the stored callbacks. The column node and the
 * loading box node are each created, then configured through Updater with a measure policy, local
 * map, key hash and modifier before their children are emitted.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.bottomsheet.BottomSheetTitleBarKt
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.packs.di.PacksSheetContentModuleKt
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt
import com.peltador.games.features.packs.screens.allpacks.PacksUiState

/**
 * Every constructor value is captured once and read on each invoke. hideTitleBar is used in two
 * places: here it decides whether the title bar is drawn, and it is also passed on to
 * PacksScreenKt.d in the Success branch.
 */
class PacksScreenContent2(val hideTitleBar: Boolean, val filterType: PacksFilterType, val onBackClick: () -> Unit, val uiState: PacksUiState, val onRetryClick: () -> Unit, val onPlayClick: () -> Unit, val navController: NavHostController, val onSearchClick: () -> Unit, val onPackSelected: (String) -> Unit, val onHelpClick: () -> Unit, val sourceName: String) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, it: Int) {
        val backgroundColor = GamesTheme.d(composer).a
        val shape: Shape = RectangleShapeKt.a
        val baseModifier: Modifier = Modifier
        val backgroundModifier = BackgroundKt.b(baseModifier, backgroundColor, shape)
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
        val gapComposer = composer as GapComposer
        // The key hash and the local map are read before the node is emitted, because they are
        // written into it further down through setCompositeKeyHash and setLocalMap.
        val compositeKeyHash = gapComposer.T.hashCode()
        val localMap: PersistentCompositionLocalMap = gapComposer.m()
        val columnModifier = ComposedModifierKt.d(composer, backgroundModifier)
        // Column node hosting the title bar and the content
        val createNode = ComposeUiNode.Companion.b
        gapComposer.f0()
        // When S is set, the createNode factory is passed to l; otherwise p0 runs instead. The
        // loading box repeats the same split below.
        if (gapComposer.S) {
            gapComposer.l(createNode)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.c(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.c(composer, localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        Updater.c(composer, compositeKeyHash, setCompositeKeyHash)
        val nodeUpdate = ComposeUiNode.Companion.h
        Updater.b(composer, nodeUpdate)
        val setModifier = ComposeUiNode.Companion.d
        Updater.c(composer, columnModifier, setModifier)
        // When the bar is hidden, the else branch still pairs its own b0 key with q(false). Both
        // paths therefore make the same kind of opening and closing calls.
        if (!hideTitleBar) {
            gapComposer.b0(-1924552903)
            val pair: Pair<String, String>
            // Only Daily gets the crossword strings; every other filter type shares the mini_midi
            // strings. For example, Daily produces the pair (crossword_packs_title,
            // crossword_packs_subtitle).
            when (filterType) {
                PacksFilterType.Daily -> {
                    gapComposer.b0(1426891083)
                    val title = StringResources_androidKt.c(gapComposer, R.string.crossword_packs_title)
                    val subtitle = StringResources_androidKt.c(gapComposer, R.string.crossword_packs_subtitle)
                    pair = Pair(title, subtitle)
                    gapComposer.q(false)
                }
                else -> {
                    gapComposer.b0(1427070666)
                    val title = StringResources_androidKt.c(gapComposer, R.string.mini_midi_packs_title)
                    val subtitle = StringResources_androidKt.c(gapComposer, R.string.mini_midi__packs_subtitle)
                    pair = Pair(title, subtitle)
                    gapComposer.q(false)
                }
            }
            // The first element of the pair becomes the title and the second the subtitle.
            // onBackClick is wired as the bar's back action.
            BottomSheetTitleBarKt.a(3072, composer, null, pair.first, pair.second, onBackClick)
            gapComposer.q(false)
        } else {
            gapComposer.b0(-1924192528)
            gapComposer.q(false)
        }
        val state = uiState
        // Error is checked before Loading and Success. PacksSheetContentModuleKt.c turns the error
        // state into the content that the error screen receives.
        if (state is PacksUiState.Error) {
            gapComposer.b0(-1924100086)
            AnimatedErrorScreenKt.b(SizeKt.c, PacksSheetContentModuleKt.c(state), onRetryClick, composer, 6)
            gapComposer.q(false)
        } else {
            // Loading is matched with == rather than a type check, so it is compared as a single
            // value.
            val isLoading = state == PacksUiState.Loading
            val emptyValue = Composer.Companion.a
            if (isLoading) {
                gapComposer.b0(-1923752638)
                val string = StringResources_androidKt.c(composer, R.string.packs_loading)
                val fillModifier: FillElement = SizeKt.c
                // The StringTaggedLambda is rebuilt only when the check on the loading string
                // reports a change or the stored slot still equals Composer.Companion.a. Otherwise
                // the lambda stored earlier is reused.
                val changed = gapComposer.g(string)
                var remembered = gapComposer.P()
                if (changed || remembered == emptyValue) {
                    remembered = StringTaggedLambda(string, 24)
                    gapComposer.m0(remembered)
                }
                // The remembered lambda is cast and attached as semantics to the fill modifier,
                // which carries the loading string on the box.
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = SemanticsModifierKt.b(fillModifier, false, remembered as Function1<SemanticsPropertyReceiver, Unit>)
                // Box node with a centered progress indicator while loading
                val boxMeasurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                val boxKeyHash = gapComposer.T.hashCode()
                val boxLocalMap: PersistentCompositionLocalMap = gapComposer.m()
                val boxModifier = ComposedModifierKt.d(composer, semanticsModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.l(createNode)
                } else {
                    gapComposer.p0()
                }
                Updater.c(composer, boxMeasurePolicy, setMeasurePolicy)
                Updater.c(composer, boxLocalMap, setLocalMap)
                Updater.c(composer, boxKeyHash, setCompositeKeyHash)
                Updater.b(composer, nodeUpdate)
                Updater.c(composer, boxModifier, setModifier)
                // The indicator is placed through BoxScopeInstance.d with Alignment.Companion.e.
                // The trailing 30 is passed alongside the explicit zero arguments.
                ProgressIndicatorKt.a(BoxScopeInstance.d(baseModifier, Alignment.Companion.e), 0L, 0.0f, 0L, 0, composer, 0, 30)
                // q(true) pairs with the box's f0 call, and q(false) then pairs with this branch's
                // b0 key.
                gapComposer.q(true)
                gapComposer.q(false)
            } else {
                // Any state that is neither Error, Loading nor Success reaches this throw.
                if (state !is PacksUiState.Success) {
                    throw MiscUtils.noWhenBranchFor(gapComposer, 769215702, false)
                }
                gapComposer.b0(-1923028478)
                val success: PacksUiState.Success = state
                val controller = navController
                // The NavControllerTaggedLambda is rebuilt only when the check on navController
                // reports a change or the slot holds Composer.Companion.a. That keeps the same
                // navigate function across recompositions with an unchanged controller.
                val changed = gapComposer.i(controller)
                var remembered = gapComposer.P()
                if (changed || remembered == emptyValue) {
                    remembered = NavControllerTaggedLambda(controller, 11)
                    gapComposer.m0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val navigate = remembered as Function0<Unit>
                // All click callbacks, sourceName and hideTitleBar are forwarded unchanged. The
                // remembered lambda goes in as the navigate action.
                PacksScreenKt.d(success, onPlayClick, baseModifier, navigate, onSearchClick, onPackSelected, onHelpClick, sourceName, hideTitleBar, composer, 384, 0)
                gapComposer.q(false)
            }
        }
        // This q(true) pairs with the column's f0 call and closes every child emitted above.
        gapComposer.q(true)
    }
}
