/*
 * Packs seventeen different two-argument callbacks into one class, `SwitchedComposeLambda`, and
 * picks one by the integer `tag` given at construction. Each branch casts `captured` to the single
 * object it needs and reads `first` and `second` as that branch expects. Most branches take a
 * `GapComposer` and an `Int` of flags, then emit UI for a game icon, an error page, a login
 * screen, a roster screen or a bottom-sheet title bar. Other branches apply a dev-setting
 * override, inject a script into a `WebView`, return a label `String`, or turn an `IntSize` into
 * an `IntOffset`. Several branches build a callback object once and reuse it on later calls.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitKt
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugSettings
import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.core.activity.TeamRosterActivity
import com.peltador.games.designsystem.GamesText
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarWithText
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.components.puzzle.AndroidStrandsIcon
import com.peltador.games.designsystem.components.puzzle.WordleIcon
import com.peltador.games.designsystem.components.weekprogress.WeekProgressHeader
import com.peltador.games.designsystem.components.weekprogress.WeekProgressStatus
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.theme.createBoldFontStyle
import com.peltador.games.features.hybrid.games.strands.StrandsErrorFragment
import com.peltador.games.features.hybrid.games.sudoku.SudokuErrorFragment
import com.peltador.games.features.hybrid.games.tiles.TilesErrorFragment
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.error.ErrorContent
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.ui.screens.loginScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * `tag` fixes the behaviour for the object's whole life and `captured` must match the type that
 * branch casts to. A mismatch fails with a ClassCastException on the first `invoke`, not at
 * construction.
 */
class SwitchedComposeLambda(
    @JvmField val tag: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading `Int` is discarded, so objects built through this constructor behave exactly
     * like ones built with only `tag` and `captured`.
     */
    constructor(ignored: Int, tag: Int, captured: Any?) : this(tag, captured)

    /**
     * The return type depends on the branch: `Unit` for most branches, a `String` for tags 8 and
     * 9, and an `IntOffset` for tag 15, tag 16 and the fallback. Callers must know which tag they
     * hold before using the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both locals are read up front for every tag, though only some branches use them. `empty`
        // serves as the sentinel that the cached-value checks below compare against by identity.
        val modifierCompanion = Modifier.Companion.b
        val empty = Composer.Companion.a
        val captured = this.captured
        when (tag) {
            0 -> {
                val game = captured as Game
                val composer = first as GapComposer
                val flags = second as Int
                // The check passes the lowest bit of `flags` and whether the low two bits differ
                // from 2. For example, flags = 2 gives 0 and false, while flags = 3 gives 1 and
                // true. When the check fails, the branch only calls `V` and emits nothing.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // This builds the column's modifier, which applies a 1.0f size call followed
                    // by padding of 4.0f and 12.0f.
                    val modifier = PaddingKt.h(SizeKt.d(modifierCompanion, 1.0f), 4.0f, 12.0f)
                    val policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val map = composer.m()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // The node setup runs in a fixed order: `f0`, then `l` or `p0` depending on
                    // `composer.S`, then the five `Updater` calls. Only after that come the icon
                    // and text children, and `q(true)` closes the block after both.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // The icon vector comes from `gameIcon(game)`, with size 32.0f and padding of
                    // 16.0f on one side, so the image follows whatever `Game` was captured.
                    ImageKt.b(VectorResources_androidKt.b(composer, gameIcon(game)), null, SizeKt.o(PaddingKt.k(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 32.0f), composer, 432, 120)
                    // The title text comes from `gameName(game)` at font size 16 with
                    // `TextAlign(3)`. It has its own 12.0f padding inside the full-width modifier.
                    GamesText(gameName(game), createBoldFontStyle(TextUnitKt.e(16), 0.0, 0L, 14), PaddingKt.k(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 12.0f, 0.0f, 12.0f, 5), 0L, TextAlign(3), 0, false, 0, null, composer, 384, 488)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val state = captured as StrandsPuzzleState
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The placeholder color is read on every pass, and the background lambda below
                    // depends on it.
                    val placeholderColor = GamesTheme.coreThemeColors(composer).placeholderColor
                    val modifier = SizeKt.o(modifierCompanion, 36.0f)
                    val noProgress = state is StrandsPuzzleState.NoProgress
                    val changed = composer.f(placeholderColor)
                    // A new `ColorSelectorLambda` is created only when `f(placeholderColor)`
                    // reports a change or the stored value is still the `empty` sentinel.
                    // Otherwise the object returned by `P` is reused, so an unchanged color keeps
                    // the same instance across passes.
                    var background = composer.P()
                    if (changed || background === empty) {
                        background = ColorSelectorLambda(placeholderColor, 8)
                        composer.m0(background)
                    }
                    // `noProgress` and the cached lambda go to `applyIf`, so the background step
                    // is tied to `StrandsPuzzleState.NoProgress`. Any other state passes the
                    // 36.0f-sized modifier on without it.
                    AndroidStrandsIcon(state, ClipKt.a(applyIf(modifier, noProgress, background as Function1<Modifier, Modifier>), RoundedCornerShapeKt.b(4.0f)), null, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val page: ErrorPage = captured as StrandsErrorFragment
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The Strands, Sudoku and Tiles error branches share this shape: the
                    // fragment's `errorType`, a per-game color resource and a cached retry
                    // callback. They differ in the color resource, the `SwitchedCallbackLambda`
                    // tag, and the modifier and trailing arguments passed to `ErrorContent`.
                    val type: ErrorType = page.errorType
                    val color = ColorResources_androidKt.a(composer, R.color.strandsPrimary)
                    // The retry callback captures `page`, so it is rebuilt when `i(page)` reports
                    // a different fragment. A stale callback would otherwise act on the old
                    // fragment.
                    val changed = composer.i(page)
                    var onRetry = composer.P()
                    if (changed || onRetry === empty) {
                        onRetry = SwitchedCallbackLambda(11, page)
                        composer.m0(onRetry)
                    }
                    ErrorContent(null, type, color, onRetry as Function0<Unit>, composer, 0, 1)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val activity = captured as SubauthLoginActivity
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Both values are read from the activity on each pass rather than stored in
                    // this object, so the screen sees the activity's current fields.
                    val subauthConfig = activity.subauthConfig
                    val viewModel = activity.viewModel
                    loginScreen(viewModel, activity, subauthConfig, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val api = captured as SubauthUserUIDebugAPI
                // Unlike the composable branches, this one has no flags check. It converts the
                // chosen option's `prefValue` through `fromPrefValue` with the given `Context` and
                // applies the result right away.
                val context = first as Context
                val chosenOption = second as DevSettingSimpleChoiceOption
                api.applyOverride(SubauthUserUIDebugSettings.fromPrefValue(context, chosenOption.prefValue))
                return Unit
            }
            5 -> {
                val page: ErrorPage = captured as SudokuErrorFragment
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val type: ErrorType = page.errorType
                    val color = ColorResources_androidKt.a(composer, R.color.sudokuPrimary)
                    val changed = composer.i(page)
                    var onRetry = composer.P()
                    if (changed || onRetry === empty) {
                        onRetry = SwitchedCallbackLambda(13, page)
                        composer.m0(onRetry)
                    }
                    ErrorContent(null, type, color, onRetry as Function0<Unit>, composer, 0, 1)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val tcfViewModel = captured as TCFViewModel
                // The `WebView` may be null. In that case the script is skipped, but
                // `onPageLoaded` below still runs.
                val webView = first as WebView?
                if (webView != null) {
                    // Registers the page's consent event listeners with the Purr bridge
                    val script = "\n(\n    function() {\n        window.addEventListener(\n            'FidesUpdated', (e) => { \n                Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); \n            }\n        ); \n        window.addEventListener(\n            'FidesUIChanged', (e) => {\n                Purr.onFidesUIChanged(); \n            }\n        );\n        window.addEventListener(\n            'NYTFidesUpdated', (e) => {\n                Purr.onFidesElementInteracted(e.detail.data.element.name);\n            }\n        );\n    }\n)()\n"
                    // `trimEnd` strips the script's trailing newline before evaluation. The null
                    // result callback means the value the script produces is ignored.
                    webView.evaluateJavascript(script.trimEnd(), null)
                }
                // This call sits outside the null check, so the view model is told the page loaded
                // even when no script was injected.
                tcfViewModel.onPageLoaded()
                return Unit
            }
            7 -> {
                val activity = captured as TeamRosterActivity
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The value read through `k` is cast to `ComponentActivity`, so this branch
                    // fails if it yields any other type.
                    val componentActivity = composer.k(AndroidCompositionLocals_androidKt.b) as ComponentActivity
                    // `TeamRosterScreenContent` gets both the captured `TeamRosterActivity` and
                    // the `ComponentActivity` read just above. It is wrapped by
                    // `ComposableLambdaKt.b` under key -389597965 and passed to
                    // `GamesThemeProvider`.
                    GamesThemeProvider(DarkTheme_androidKt.a(composer), ComposableLambdaKt.b(-389597965, TeamRosterScreenContent(activity, componentActivity, 0), composer), composer, 48, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val textClassification = captured as TextClassification
                val composer = first as GapComposer
                // The key passed to `b0` is paired with `q(false)` after the string is built, and
                // `second` is ignored.
                composer.b0(950061013)
                // The cast to `CharSequence?` routes a null label through Kotlin's nullable
                // `toString`, so a missing label returns the text "null" rather than throwing.
                val label = (textClassification.label as CharSequence?).toString()
                composer.q(false)
                return label
            }
            9 -> {
                val action = captured as RemoteAction
                val composer = first as GapComposer
                composer.b0(-1376593684)
                // This mirrors tag 8 with a different key, returning the action's title as a
                // `String`.
                val title = action.title.toString()
                composer.q(false)
                return title
            }
            10 -> {
                val textLinkScope = captured as TextLinkScope
                // Tags 10 and 13 only need a plain `Composer`, not a `GapComposer`. Each ignores
                // `second` and passes `RecomposeScopeImplKt.a(1)` as its integer argument.
                val composer = first as Composer
                textLinkScope.a(composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            11 -> {
                val page: ErrorPage = captured as TilesErrorFragment
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Only the Tiles error page passes a modifier here (`SizeKt.c`), with trailing
                    // arguments 6 and 0. The Strands and Sudoku branches pass null with 0 and 1.
                    val fillMaxSize: FillElement = SizeKt.c
                    val type: ErrorType = page.errorType
                    val color = ColorResources_androidKt.a(composer, R.color.tilesPrimary)
                    val changed = composer.i(page)
                    var onRetry = composer.P()
                    if (changed || onRetry === empty) {
                        onRetry = SwitchedCallbackLambda(22, page)
                        composer.m0(onRetry)
                    }
                    ErrorContent(fillMaxSize, type, color, onRetry as Function0<Unit>, composer, 6, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val trophyCaseSheet = captured as TrophyCaseSheet
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The title and subtitle come from string resources on each pass. The close
                    // label is a fixed English literal and is not localized.
                    BottomSheetTitleBarWithText(trophyCaseSheet, StringResources_androidKt.c(composer, R.string.all_badges_title), StringResources_androidKt.c(composer, R.string.all_badges_subtitle), "Close trophy case", null, null, null, composer, 27648, 96)
                } else {
                    composer.V()
                }
                return Unit
            }
            13 -> {
                val status = captured as WeekProgressStatus
                val composer = first as Composer
                WeekProgressHeader(status, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            14 -> {
                val state = captured as WordlePuzzleState
                val composer = first as GapComposer
                val flags = second as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val placeholderColor = GamesTheme.coreThemeColors(composer).placeholderColor
                    val modifier = SizeKt.o(modifierCompanion, 36.0f)
                    // This mirrors the Strands branch for Wordle, with tag 10 instead of 8 for
                    // `ColorSelectorLambda` and `WordleIcon` as the target.
                    val noProgress = state is WordlePuzzleState.NoProgress
                    val changed = composer.f(placeholderColor)
                    var background = composer.P()
                    if (changed || background === empty) {
                        background = ColorSelectorLambda(placeholderColor, 10)
                        composer.m0(background)
                    }
                    WordleIcon(state, ClipKt.a(applyIf(modifier, noProgress, background as Function1<Modifier, Modifier>), RoundedCornerShapeKt.b(4.0f)), null, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            15 -> {
                val alignment = captured as Alignment.Horizontal
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // x offset in the high 32 bits, y stays 0
                val packed = alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32
                return IntOffset(packed)
            }
            16 -> {
                val alignment = captured as Alignment.Vertical
                val size = first as IntSize
                // The low 32 bits of the packed size are taken as the value passed to the
                // alignment.
                val height = (size.a and 0xffffffffL).toInt()
                // y offset in the low 32 bits, x stays 0
                val packed = (alignment as BiasAlignment.Vertical).a(0, height).toLong() and 0xffffffffL
                return IntOffset(packed)
            }
            else -> {
                // Every tag outside 0 to 16, including negative ones, ends up here. `captured`
                // must then be a full `Alignment`, and it is given 0L and the whole packed size in
                // a single call.
                val alignment = captured as Alignment
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                val offset = alignment.a(0L, size.a, layoutDirection)
                return IntOffset(offset)
            }
        }
    }
}
