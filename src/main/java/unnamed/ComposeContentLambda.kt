/*
 * Serves as one shared three-argument lambda that many Compose call sites reuse. Each instance
 * holds three captured values and a caseIndex, and invoke uses that index to pick the body to run.
 * Each body casts the captures to the types it expects. It takes a scope or key as the first call
 * argument, the Composer as the second and, in most bodies, an Int of change bits as the third.
 * Bodies 15 to 20 live in private methods, and any index the when does not match runs the paywall
 * code after it. The captures are fixed at construction, so a body's inputs change only when a new
 * instance is built.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ButtonKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.filled.CheckKt
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextMeasurerHelperKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.navigation.NavHostController
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.ui.modifiers.TestTagKt
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.CommentsThemeKt
import com.peltador.android.comments.ui.view.ActionBarParameters
import com.peltador.android.comments.ui.view.button.RecommendButtonKt
import com.peltador.android.comments.ui.view.button.ReplyButtonKt
import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKt
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment
import com.peltador.android.profilemanagement.components.AvatarKt
import com.peltador.android.profilemanagement.components.ProfileTextFieldKt
import com.peltador.android.profilemanagement.model.Avatar
import com.peltador.android.profilemanagement.theme.FontKt
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.games.common.Game
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.TextKt
import com.peltador.games.designsystem.components.dategrid.DateGridKt
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.games.designsystem.components.paywall.PaywallComponentKt
import com.peltador.games.designsystem.theme.ExtendedTypographyKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt
import com.peltador.games.features.archive.connections.model.ConnectionsArchiveState
import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt
import com.peltador.games.features.archive.strands.model.StrandsArchiveState
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt
import com.peltador.games.features.archive.wordle.WordleArchiveBottomState
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.screens.leaderboard.`ComposableSingletons$GameFriendsScreenKt`
import com.peltador.games.features.friends.screens.leaderboard.NotInventedGameScreenKt
import com.peltador.games.features.friends.screens.leaderboard.NotInventedSupportedGame
import com.peltador.games.features.me.StatsDetailKt
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution
import com.peltador.games.features.me.models.progressIcon.StatIcon
import com.peltador.games.features.me.sample.TimeDistributionSampleKt
import com.peltador.games.features.welcomemoment.PuzzleOnboardingBottomSheetKt
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContent
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.theme.ThemeKt
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function3

/**
 * firstCapture, secondCapture and thirdCapture hold whatever the chosen body needs, and they are
 * cast on every call. An instance whose captures do not match its caseIndex therefore fails with
 * ClassCastException only when invoked, not when constructed. caseIndex is read once per call by
 * the when in invoke.
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores its arguments in a different order from the parameter list: state goes to
     * firstCapture, dayContent to secondCapture and monthData to thirdCapture, with caseIndex 2.
     * That is the order case 2 reads them back, so changing one side without the other swaps the
     * casts.
     */
    constructor(monthData: Function1<*, *>, state: DateSelectionState, dayContent: ComposableLambdaImpl) :
        this(state, dayContent, monthData, 2)

    /**
     * Also reorders its arguments: items becomes firstCapture, onDismiss secondCapture and
     * onFlagSelected thirdCapture, under caseIndex 8. This matches case 8, which casts
     * secondCapture to Function0 and thirdCapture to Function1.
     */
    constructor(items: ImmutableList<*>, onFlagSelected: Function1<*, *>, onDismiss: Function0<*>) :
        this(items, onDismiss, onFlagSelected, 8)

    /**
     * Chooses between separator and a newline as the joiner by first measuring the
     * separator-joined string. It uses the captured style's textStyle and a width bound taken from
     * the BoxWithConstraints scope, so the choice is remade whenever that scope's value changes.
     * Example: items a, b and c with separator " · " are measured as "a · b · c". If the value
     * read from the measurement exceeds 1, the text shown is a, b and c separated by newlines. The
     * captures must be an ArrayList, a String and an NytTextStyle, in that order.
     */
    private fun joinedText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val items = firstCapture as ArrayList<*>
        val separator = secondCapture as String
        val style = thirdCapture as NytTextStyle
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // The scope is checked only when neither bit under mask 6 is set. In that case the code
        // ORs in 4 if composer1.g(scope) returns true, else 2. Example: changed 0 becomes 4 or 2.
        // Changed 2 or 6 is left as it is, so a caller that already set those bits decides the
        // outcome.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as GapComposer).g(scope)) 4 else 2
        }
        // shouldCompose is false only for the exact pattern 18 under mask 0x13. Example: changed
        // 18 gives 18 and 0x13 = 18, so false. Changed 19 keeps its low bit and gives true, and
        // changed 4 gives 0 and so true. The low bit is also passed separately to composer1.S.
        val shouldCompose = (changed and 0x13) != 18
        val composer1 = composer as GapComposer
        if (composer1.S(changed and 1, shouldCompose)) {
            val measurer = TextMeasurerHelperKt.a(composer1)
            // The Float from Density.E0 applied to scope.a() is truncated toward zero by toInt(),
            // so 359.8 becomes 359. The bound handed to ConstraintsKt.b is therefore never wider
            // than the float value.
            val maxWidth = (composer1.k(CompositionLocalsKt.h) as Density).E0(scope.a()).toInt()
            // When the joined text wraps to more than one line, each item goes on its own line
            TextKt.NytText(
                items.joinToString(
                    if (TextMeasurer.a(measurer, items.joinToString(separator), style.textStyle,
                            ConstraintsKt.b(0, maxWidth, 0, 0, 13), 988).b.f > 1) "\n" else separator
                ),
                style, null, GamesTheme.extendedColors(composer1).text.primary, TextAlign(3), 0, false, 0, null,
                composer1, 0, 484
            )
        } else {
            // When composer1.S returns false, nothing is measured or drawn here and only V is
            // called. Every body below that checks change bits ends with the same else shape.
            composer1.V()
        }
        return Unit
    }

    /**
     * Emits the archive paywall only when the captured status is PaywallStatus.ShowPaywall. It
     * takes title, description, buttonText and isLoggedIn from that status and passes both
     * callbacks through unchanged. The AnimatedVisibilityScope and the third call argument are
     * never read, and any other status produces no content.
     */
    private fun spellingBeePaywall(p1: Any?, p2: Any?, p3: Any?): Any? {
        val status = firstCapture as PaywallStatus
        val onPrimary = secondCapture as Function0<*>
        val onSecondary = thirdCapture as Function0<*>
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        if (status is PaywallStatus.ShowPaywall) {
            val composer1 = composer as GapComposer
            composer1.b0(-393750404)
            SpellingBeeArchiveSheetLayoutKt.SpellingBeePaywall(
                0, composer1, PaywallComponentKt.paywallModifier(composer1, SizeKt.c),
                status.title, status.description, status.buttonText, onPrimary, onSecondary, status.isLoggedIn
            )
            composer1.q(false)
        } else {
            // The empty branch still makes one b0 call and one q(false) call under its own key, so
            // both outcomes of the status check make the same pair of calls.
            val composer1 = composer as GapComposer
            composer1.b0(-393107495)
            composer1.q(false)
        }
        return Unit
    }

    /**
     * Lays out a full-width column that gets content only while the state holds
     * SponsorAdViewState.Visible. That content is a 13-unit label, a 2-unit spacer and an
     * AndroidView. The Visible instance is the only input to the two lambdas given to the view.
     * One goes to OnGloballyPositionedModifierKt.a and the other is the view factory. Each is
     * rebuilt when composer1.i reports that instance changed.
     */
    private fun sponsorAd(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = firstCapture as MutableState<*>
        val density = secondCapture as Density
        val label = thirdCapture as String
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val modifierCompanion = Modifier.Companion.b
        val modifier = SizeKt.d(modifierCompanion, 1.0f)
        val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
        val composer1 = composer as GapComposer
        val keyHash = composer1.T.hashCode()
        val locals = composer1.m()
        val materialized = ComposedModifierKt.d(composer, modifier)
        val constructor = ComposeUiNode.Companion.b
        // This node setup recurs for most layout nodes in this file. It calls f0, then
        // l(constructor) when the composer's S field is true and p0 otherwise. It then applies the
        // measure policy, locals, key hash, the Updater.b step and the materialized modifier, in
        // this fixed order. The q(true) at the end of the method comes after the inner branch's
        // own q(false).
        composer1.f0()
        if (composer1.S) {
            composer1.l(constructor)
        } else {
            composer1.p0()
        }
        Updater.c(composer, policy, ComposeUiNode.Companion.f)
        Updater.c(composer, locals, ComposeUiNode.Companion.e)
        Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
        Updater.b(composer, ComposeUiNode.Companion.h)
        Updater.c(composer, materialized, ComposeUiNode.Companion.d)
        // The safe cast gives null for any other state value, including null, and null takes the
        // branch with no content. So once the state stops holding Visible, the next run of this
        // body drops the label, spacer and view.
        val visible = state.value as? SponsorAdViewState.Visible
        if (visible == null) {
            composer1.b0(1757115413)
            composer1.q(false)
        } else {
            composer1.b0(1757115414)
            val labelModifier = SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 13.0f)
            // Font size is divided by the font scale so the label ignores the user's text scaling
            TextKt.NytText(
                label,
                ExtendedTypographyKt.nytTextStyle(TextUnitKt.f(4294967296L, 12.0f / density.C0()), 1.2,
                    TextUnitKt.d(0.5), 8),
                labelModifier, GamesTheme.colors(composer).contentPrimary, TextAlign(3), 0, false, 0, null, composer,
                384, 480
            )
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 2.0f))
            val fill = SizeKt.c
            val visibleChanged = composer1.i(visible)
            var onPositioned = composer1.P()
            val empty = Composer.Companion.a
            // A new positioning callback is built only when composer1.i(visible) is true or the
            // value read back by P is the empty marker. Otherwise the instance read back is used.
            // While the same Visible instance stays in state, this callback and the factory below
            // keep their identity.
            if (visibleChanged || onPositioned === empty) {
                onPositioned = SponsorAdLambda(visible, 0)
                composer1.m0(onPositioned)
            }
            val adModifier = OnGloballyPositionedModifierKt.a(fill, onPositioned as Function1<*, *>)
            val factoryChanged = composer1.i(visible)
            var factory = composer1.P()
            if (factoryChanged || factory === empty) {
                factory = SponsorAdLambda(visible, 1)
                composer1.m0(factory)
            }
            AndroidView_androidKt.a(factory as Function1<*, *>, adModifier, null, composer, 0, 4)
            composer1.q(false)
        }
        composer1.q(true)
        return Unit
    }

    /**
     * Draws a rounded, tinted box holding a row with one button per captured section. The button
     * whose section equals selected gets the accent colour and the default elevation; the rest get
     * Color.i and no elevation. Tapping a button hands its section to onSelect through
     * ArgumentCallbackLambda. The Boolean first argument is not used for layout; it reaches only
     * each button's label lambda, together with the section.
     */
    private fun sectionSelector(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sections = firstCapture as ArrayList<StatsDistribution.Section>
        val selected = secondCapture as StatsDistribution.Section
        val onSelect = thirdCapture as Function1<*, *>
        val targetState = p1 as Boolean
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as GapComposer).h(targetState)) 4 else 2
        }
        val shouldCompose = (changed and 0x13) != 18
        val composer1 = composer as GapComposer
        if (composer1.S(changed and 1, shouldCompose)) {
            val shape = RoundedCornerShapeKt.b(9.0f)
            val modifierCompanion = Modifier.Companion.b
            val boxModifier = BackgroundKt.b(ClipKt.a(modifierCompanion, shape), ColorKt.b(527857280),
                RectangleShapeKt.a)
            val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
            val boxKeyHash = composer1.T.hashCode()
            val boxLocals = composer1.m()
            val boxMaterialized = ComposedModifierKt.d(composer1, boxModifier)
            val constructor = ComposeUiNode.Companion.b
            composer1.f0()
            if (composer1.S) {
                composer1.l(constructor)
            } else {
                composer1.p0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.c(composer1, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.c(composer1, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.c(composer1, boxKeyHash, setKeyHash)
            val setReusable = ComposeUiNode.Companion.h
            Updater.b(composer1, setReusable)
            val setModifier = ComposeUiNode.Companion.d
            Updater.c(composer1, boxMaterialized, setModifier)
            val rowModifier = PaddingKt.g(modifierCompanion, 2.0f)
            val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer1, 0)
            val rowKeyHash = composer1.T.hashCode()
            val rowLocals = composer1.m()
            val rowMaterialized = ComposedModifierKt.d(composer1, rowModifier)
            composer1.f0()
            if (composer1.S) {
                composer1.l(constructor)
            } else {
                composer1.p0()
            }
            Updater.c(composer1, rowPolicy, setMeasurePolicy)
            Updater.c(composer1, rowLocals, setLocals)
            NodeUpdateOutlines.updateKeyHash(rowKeyHash, composer1, setKeyHash, composer1, setReusable)
            Updater.c(composer1, rowMaterialized, setModifier)
            composer1.b0(816132914)
            for (section in sections) {
                // == on Section decides selection. If sections holds an entry equal to selected
                // twice, both copies show as selected. If selected is not in the list, no button
                // is highlighted.
                val isSelected = section == selected
                // The ambient Density is read on every loop pass, and the 24-unit TextUnit is
                // passed through its v method. The same value is then used twice, in SizeKt.f and
                // again in SizeKt.a alongside 1.0f.
                val height = (composer1.k(CompositionLocalsKt.h) as Density).v(TextUnitKt.e(24))
                val buttonSize = SizeKt.a(SizeKt.f(modifierCompanion, height), 1.0f, height)
                // The semantics lambda captures only isSelected, so its rebuild check looks at
                // that Boolean alone.
                val selectedChanged = composer1.h(isSelected)
                var semantics = composer1.P()
                val empty = Composer.Companion.a
                if (selectedChanged || semantics === empty) {
                    semantics = SelectionSemanticsLambda(2, isSelected)
                    composer1.m0(semantics)
                }
                val buttonModifier = SemanticsModifierKt.b(buttonSize, false, semantics as Function1<*, *>)
                val background: Long
                // Each branch makes one b0 and one q(false) call with its own key. In the
                // unselected branch, q runs before Color.i is picked. That order changes nothing,
                // because no content is emitted between the two calls.
                if (isSelected) {
                    composer1.b0(-802353597)
                    background = GamesTheme.colors(composer1).accent
                    composer1.q(false)
                } else {
                    composer1.b0(-802234371)
                    composer1.q(false)
                    background = Color.i
                }
                val colors = ButtonDefaults.a(background, 0L, 0L, 0L, composer1, 0, 14)
                // PaddingValuesImpl takes start, top, end and bottom in that order, giving 10 on
                // each horizontal side and 4 on each vertical side.
                val contentPadding = PaddingValuesImpl(10.0f, 4.0f, 10.0f, 4.0f)
                val buttonShape = RoundedCornerShapeKt.b(7.0f)
                val elevation: ButtonElevation?
                if (isSelected) {
                    composer1.b0(1221058615)
                    elevation = ButtonDefaults.b(composer1, 0)
                    composer1.q(false)
                } else {
                    composer1.b0(-801871951)
                    composer1.q(false)
                    elevation = null
                }
                // `or` is Kotlin's non-short-circuit Boolean operator, so
                // composer1.e(section.ordinal) runs even when composer1.g(onSelect) is already
                // true. Replacing it with || would skip the later checks on some passes. Every
                // multi-input check in this file uses the same form.
                val clickChanged = composer1.g(onSelect) or composer1.e(section.ordinal)
                var onClick = composer1.P()
                if (clickChanged || onClick === empty) {
                    onClick = ArgumentCallbackLambda(onSelect, 3, section)
                    composer1.m0(onClick)
                }
                ButtonKt.a(onClick as Function0<*>, buttonModifier, false, null, elevation, buttonShape, null, colors,
                    contentPadding, ComposableLambdaKt.b(-993232452, SectionLabelLambda(section, targetState, 1),
                        composer1),
                    composer1, 805306368, 76)
            }
            // The flags false, true, true line up, innermost first, with the loop's b0 and then
            // the row's and the box's f0 calls. This follows the false-for-b0, true-for-f0 split
            // the other bodies use when calling q directly.
            GroupOutlines.endGroups(composer1, false, true, true)
        } else {
            composer1.V()
        }
        return Unit
    }

    /**
     * Makes the same decision as the method above, except that the status is read from the
     * captured archive state's paywallStatus. The AnimatedVisibilityScope and the third call
     * argument are again unused.
     */
    private fun strandsPaywall(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = firstCapture as StrandsArchiveState
        val onPrimary = secondCapture as Function0<*>
        val onSecondary = thirdCapture as Function0<*>
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        if (state.paywallStatus is PaywallStatus.ShowPaywall) {
            val composer1 = composer as GapComposer
            composer1.b0(-893263726)
            // paywallStatus is read a second time and cast explicitly instead of smart-cast. The
            // cast relies on the second read returning the ShowPaywall seen by the check.
            val paywall = state.paywallStatus as PaywallStatus.ShowPaywall
            StrandsArchiveBottomSheetLayoutKt.StrandsPaywall(
                0, composer1, PaywallComponentKt.paywallModifier(composer1, SizeKt.c),
                paywall.title, paywall.description, paywall.buttonText, onPrimary, onSecondary, paywall.isLoggedIn
            )
            composer1.q(false)
        } else {
            val composer1 = composer as GapComposer
            composer1.b0(-892601597)
            composer1.q(false)
        }
        return Unit
    }

    /**
     * Unlike the other bodies, this one returns a Modifier: the incoming modifier with a
     * positioning callback attached. The flag that callback shares is a MutableState made from
     * false by SnapshotStateKt.j. That flag is kept across runs and replaced, back at false,
     * whenever composer1.g(firstCapture) reports a change. So firstCapture serves only as a reset
     * key and is never cast.
     */
    private fun visibilityTracking(p1: Any?, p2: Any?, p3: Any?): Any? {
        val type = secondCapture as VisibilityType
        val onVisible = thirdCapture as Function0<*>
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val composer1 = composer as GapComposer
        composer1.b0(-736832869)
        val keyChanged = composer1.g(firstCapture)
        var remembered = composer1.P()
        val empty = Composer.Companion.a
        if (keyChanged || remembered === empty) {
            remembered = SnapshotStateKt.j(false)
            composer1.m0(remembered)
        }
        val reported = remembered as MutableState<*>
        // The callback is rebuilt when the VisibilityType ordinal, the flag state object or
        // onVisible changes. A new firstCapture brings a new flag object, so it also forces a
        // callback bound to that fresh flag.
        val callbackChanged = composer1.e(type.ordinal) or composer1.g(reported) or composer1.g(onVisible)
        var onPositioned = composer1.P()
        if (callbackChanged || onPositioned === empty) {
            onPositioned = VisibilityChangeLambda(type, onVisible, reported, 8)
            composer1.m0(onPositioned)
        }
        val tracked = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<*, *>)
        composer1.q(false)
        return tracked
    }

    /**
     * Dispatches on caseIndex. The values read here are shared by several cases.
     * Composer.Companion.a is the marker that values read back through P are compared with, by
     * identity, before a lambda is rebuilt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topArrangement = Arrangement.c
        val modifierCompanion = Modifier.Companion.b
        val empty = Composer.Companion.a
        when (caseIndex) {
            0 -> {
                val model = firstCapture as DisplayConfigUiModel
                val parameters = secondCapture as ActionBarParameters
                val function = thirdCapture as Function1<*, *>
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // These bodies check only mask 0x11: shouldCompose is false only when bit 16 is
                // set and bit 1 is clear. Example: 16 gives false, while 17 and 0 give true. No
                // bits are added for the FlowRowScope, because it is never read.
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    // The recommend button appears only when model.recommendEnabled is set, while
                    // the reply button below needs both model.replyEnabled and
                    // parameters.canReply. Both click lambdas wrap the same captured function and
                    // differ only in the 0 or 1 given to ActionBarButtonLambda. Each is rebuilt
                    // only when that function changes.
                    if (model.recommendEnabled) {
                        composer1.b0(-971747610)
                        val isRecommended = parameters.isRecommended
                        val recommendCount = parameters.recommendCount
                        val functionChanged = composer1.g(function)
                        var onClick = composer1.P()
                        if (functionChanged || onClick === empty) {
                            onClick = ActionBarButtonLambda(function, 0)
                            composer1.m0(onClick)
                        }
                        RecommendButtonKt.RecommendButton(isRecommended, recommendCount, true, null, null,
                            onClick as Function0<*>, composer1, 384)
                    } else {
                        // Both empty branches in this case share one key, and each is followed by
                        // the q(false) after its if. So every path makes exactly one b0/q pair per
                        // button slot.
                        composer1.b0(-977125800)
                    }
                    composer1.q(false)
                    if (model.replyEnabled && parameters.canReply) {
                        composer1.b0(-971304372)
                        val functionChanged = composer1.g(function)
                        var onClick = composer1.P()
                        if (functionChanged || onClick === empty) {
                            onClick = ActionBarButtonLambda(function, 1)
                            composer1.m0(onClick)
                        }
                        ReplyButtonKt.ReplyButton(true, null, onClick as Function0<*>, composer1, 6)
                    } else {
                        composer1.b0(-977125800)
                    }
                    composer1.q(false)
                } else {
                    composer1.V()
                }
                return Unit
            }
            1 -> {
                // Builds the bar's contents inside the caller's RowScope: a leading slot, a title
                // row that gets its modifier from scope.b, then the actions. navigationIcon may be
                // null. The title must be a ComposableLambdaImpl and the actions a three-argument
                // function.
                val navigationIcon = firstCapture as Function2<*, *, *>?
                val title = secondCapture as ComposableLambdaImpl
                val actions = thirdCapture as Function3<*, *, *, *>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).g(scope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val start = Arrangement.a
                    val centerVertically = Alignment.Companion.k
                    // With no navigation icon, the leading slot is only the spacer modified by
                    // AppBarKt.a. Otherwise a row modified by AppBarKt.b holds the icon. The icon
                    // is composed through CompositionLocalKt.a with a value built from
                    // ContentAlpha.b.
                    if (navigationIcon == null) {
                        composer1.b0(-1394361313)
                        SpacerKt.a(composer1, AppBarKt.a)
                        composer1.q(false)
                    } else {
                        composer1.b0(-1394295686)
                        val iconModifier = AppBarKt.b
                        val policy = RowKt.a(start, centerVertically, composer1, 48)
                        val keyHash = ComposablesKt.a(composer1)
                        val locals = composer1.m()
                        val materialized = ComposedModifierKt.d(composer1, iconModifier)
                        val constructor = ComposeUiNode.Companion.b
                        composer1.f0()
                        if (composer1.S) {
                            composer1.l(constructor)
                        } else {
                            composer1.p0()
                        }
                        Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                        Updater.c(composer1, locals, ComposeUiNode.Companion.e)
                        val setKeyHash = ComposeUiNode.Companion.g
                        // The key hash goes through setCompositeKeyHash only when the composer's S
                        // field is true or the value read back by P differs from keyHash; equal
                        // values skip the call.
                        if (composer1.S || composer1.P() != keyHash) {
                            KeyHashOutlines.setCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash)
                        }
                        Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                        CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(composer1, 6)), navigationIcon,
                            composer1, 8)
                        // q(true) and then q(false) close, in that order, the icon row's f0 and
                        // the b0 opened for the non-null branch.
                        composer1.q(true)
                        composer1.q(false)
                    }
                    val titleModifier = scope.b(SizeKt.c(modifierCompanion, 1.0f), 1.0f, true)
                    val policy = RowKt.a(start, centerVertically, composer1, 48)
                    val keyHash = ComposablesKt.a(composer1)
                    val locals = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, titleModifier)
                    val constructor = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(constructor)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, locals, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer1.S || composer1.P() != keyHash) {
                        KeyHashOutlines.setCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    androidx.compose.material.TextKt.a(MaterialTheme.c(composer1).f,
                        ComposableLambdaKt.b(1206983395, TitleContentLambda(title, 1), composer1), composer1, 48)
                    // q(true) closes the title row, so the actions block is emitted after it,
                    // outside that row, under its own CompositionLocalKt.a call with a value from
                    // ContentAlpha.c.
                    composer1.q(true)
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.c(composer1, 6)),
                        ComposableLambdaKt.b(-1033635954, ActionsContentLambda(actions, 0), composer1), composer1, 56)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Shows one month of the date grid. monthData maps the YearMonth to a Flow, which is
            // collected with null as the starting value, and nothing is drawn until it yields a
            // non-null map. Once a map arrives, the day-content lambda captures it and the grid is
            // given state.selectedDate.
            2 -> {
                val function = thirdCapture as Function1<YearMonth, *>
                val state = firstCapture as DateSelectionState
                val dayContent = secondCapture as ComposableLambdaImpl
                val month = p1 as YearMonth
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).g(month)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    // The collected value is cast to Map?, so the flow must yield maps or null;
                    // anything else fails the cast. function is invoked with the month every time
                    // this body runs.
                    val value = SnapshotStateKt.a(function.invoke(month) as Flow<*>, null, composer1, 48)
                        .value as Map<*, *>?
                    if (value == null) {
                        composer1.b0(-841461519)
                        composer1.q(false)
                    } else {
                        composer1.b0(-841461518)
                        val modifier = PaddingKt.k(Modifier.Companion.b, 0.0f, 16.0f, 0.0f, 32.0f, 5)
                        // The last flag keeps only the bits of changed under 0xe and ORs in 0xd80.
                        // Example: changed 4 gives 4, then 0xd84. Changed 18 gives 2, then 0xd82.
                        DateGridKt.DateGrid(month, state.selectedDate,
                            ComposableLambdaKt.b(-1305383757, DayContentLambda(dayContent, 0, value), composer1),
                            modifier, null, composer1, (changed and 0xe) or 0xd80)
                        composer1.q(false)
                    }
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Renders one avatar cell in a lazy grid. The cell is selected when selectedId equals
            // avatar.id, so a null selectedId never selects an avatar whose id is non-null. A
            // click calls the captured function through PairCallbackLambda with the avatar. That
            // lambda is rebuilt when the function or the avatar changes.
            3 -> {
                val avatar = firstCapture as Avatar
                val id = avatar.id
                val selectedId = secondCapture as String?
                val function = thirdCapture as Function1<*, *>
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val imageUrl = avatar.imageUrl
                    val isSelected = selectedId == id
                    val modifier = PaddingKt.k(SizeKt.c, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val clickChanged = composer1.g(function) or composer1.g(avatar)
                    var onClick = composer1.P()
                    if (clickChanged || onClick === empty) {
                        onClick = PairCallbackLambda(function, 4, avatar)
                        composer1.m0(onClick)
                    }
                    AvatarKt.AvatarItem(id, imageUrl, isSelected, false, onClick as Function0<*>, modifier, null,
                        composer1, 199680, 64)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Renders one sort-menu row: the text, tagged for tests with that same text, and a
            // trailing check icon only when option equals selectedOption. Two rows with the same
            // text would carry the same tag.
            4 -> {
                val text = firstCapture as String
                val option = secondCapture as SortingOption
                val selectedOption = thirdCapture as SortingOption
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    androidx.compose.material.TextKt.b(text, TestTagKt.testTag(modifierCompanion, text), 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131068)
                    if (option == selectedOption) {
                        composer1.b0(482662190)
                        SpacerKt.a(composer1, SizeKt.t(modifierCompanion, 10.0f))
                        // The check vector is built on first use and stored in the static
                        // CheckKt.a. Later rows and runs find it non-null and skip the builder.
                        var checkIcon = CheckKt.a
                        if (checkIcon == null) {
                            val builder = ImageVector.Builder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96)
                            val fill = SolidColor(Color.b)
                            val path = PathBuilder()
                            path.h(9.0f, 16.17f)
                            path.f(4.83f, 12.0f)
                            path.g(-1.42f, 1.41f)
                            path.f(9.0f, 19.0f)
                            path.f(21.0f, 7.0f)
                            path.g(-1.41f, -1.41f)
                            path.a()
                            ImageVector.Builder.c(builder, path.a, fill)
                            checkIcon = builder.d()
                            CheckKt.a = checkIcon
                        }
                        // The icon is drawn at size 24, and its tint comes from iconTint of the
                        // CommentsTheme provided through LocalCommentsTheme.
                        IconKt.b(checkIcon, "Check", SizeKt.o(modifierCompanion, 24.0f),
                            (composer1.k(CommentsThemeKt.LocalCommentsTheme) as CommentsTheme).iconTint, composer1,
                            48, 0)
                    } else {
                        composer1.b0(477147910)
                    }
                    composer1.q(false)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Renders the stats detail screen from fixed sample data: four game cards, three
            // badges and a flat time distribution taken from a sample map. Unlike the other bodies
            // that receive change bits, this one has no S check, so all of this setup runs every
            // time the body is invoked.
            5 -> {
                val scope = firstCapture as SharedTransitionScope
                val wsc = secondCapture as WindowSizeClass
                val modifier = thirdCapture as Modifier
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Sample statistics shown in the stats detail preview
                val crosswordStats = listOf(
                    StatData(null, StatDataValue.Numeric(98, false), StatDescription.PUZZLES_SOLVED, true),
                    StatData(null, StatDataValue.Numeric(84, true), StatDescription.SOLVE_RATE, true),
                    StatData(null, StatDataValue.Numeric(2, false), StatDescription.CURRENT_STREAK, true),
                    StatData(null, StatDataValue.Numeric(5, false), StatDescription.LONGEST_STREAK, true),
                )
                val crosswordCard = StatsCardData(Game.Crossword, crosswordStats, emptyList<Any>())
                val spellingBeeStats = listOf(
                    StatData(null, StatDataValue.Numeric(2222, false), StatDescription.PUZZLES_PLAYED, true),
                    StatData(null, StatDataValue.Numeric(5521, false), StatDescription.WORDS, true),
                    StatData(null, StatDataValue.Numeric(30, false), StatDescription.PANGRAMS, true),
                    StatData(StatIcon.SpellingBeeIcon(SpellingBeeRank.GENIUS), StatDataValue.Numeric(5, false),
                        StatDescription.GENIUSES, true),
                    StatData(StatIcon.SpellingBeeIcon(SpellingBeeRank.QUEEN_BEE), StatDataValue.Numeric(1, false),
                        StatDescription.QUEEN_BEES, true),
                )
                val spellingBeeCard = StatsCardData(Game.SpellingBee, spellingBeeStats, emptyList<Any>())
                val wordleStats = listOf(
                    StatData(null, StatDataValue.Numeric(11350, false), StatDescription.PUZZLES_SOLVED, true),
                    StatData(null, StatDataValue.Numeric(84, true), StatDescription.SOLVE_RATE, true),
                    StatData(null, StatDataValue.Numeric(1987, false), StatDescription.CURRENT_STREAK, true),
                    StatData(null, StatDataValue.Numeric(2369, false), StatDescription.LONGEST_STREAK, true),
                )
                val wordleCard = StatsCardData(Game.Wordle, wordleStats, emptyList<Any>())
                val connectionsStats = listOf(
                    StatData(null, StatDataValue.Numeric(98, false), StatDescription.PUZZLES_SOLVED, true),
                    StatData(null, StatDataValue.Numeric(84, true), StatDescription.WIN_RATE, true),
                    StatData(null, StatDataValue.Numeric(1987, false), StatDescription.CURRENT_STREAK, true),
                    StatData(null, StatDataValue.Numeric(2369, false), StatDescription.LONGEST_STREAK, true),
                )
                val connectionsCard = StatsCardData(Game.Connections, connectionsStats, emptyList<Any>())
                val cards = listOf(crosswordCard, spellingBeeCard, wordleCard, connectionsCard)
                // Picks the stats of the card for the same game constant that is passed to
                // StatsDetail below. firstOrNull followed by !! throws NullPointerException if no
                // card matches, and the fixed list holds exactly one match.
                val stats = cards.firstOrNull { it.game == Game.Wordle }!!.stats
                val badges = GameBadges.Available(
                    listOf<Badge>(
                        Badge.Earned(1, LocalDate.of(2025, 1, 20),
                            "https://games.example/games-assets/v2/assets/badges/svgs/sb_challenge_genius.svg",
                            "25 Pangrams", "1", false),
                        Badge.Earned(86, LocalDate.of(2025, 2, 14),
                            "https://games.example/games-assets/v2/assets/badges/svgs/wr_progress_wordle-in-2.svg",
                            "Wordle in 2", "2", false),
                        Badge.UnEarned(null, false,
                            "https://games.example/games-assets/v2/assets/badges/svgs/sb_challenge_genius_unearned.svg",
                            "First genius", "3", false),
                    ),
                    false
                )
                // The sample map lookup also uses !!, so a missing entry for that game throws
                // NullPointerException. The entry is cast to List before it is wrapped in
                // StatsDistribution.Flat.
                val distribution = StatsDistribution.Flat(
                    TimeDistributionSampleKt.sampleTimeDistributions.get(Game.Wordle)!! as List<*>
                )
                val composer1 = composer as GapComposer
                // These five callbacks take nothing from the captures. Each is built only when the
                // value read back is the empty marker, and is reused after that. The numbers given
                // to the helper classes are passed as they are.
                var onBack = composer1.P()
                if (onBack === empty) {
                    onBack = SampleCallbackLambda(29)
                    composer1.m0(onBack)
                }
                var onSelect = composer1.P()
                if (onSelect === empty) {
                    onSelect = SampleConsumerLambda(0)
                    composer1.m0(onSelect)
                }
                var onFirstAction = composer1.P()
                if (onFirstAction === empty) {
                    onFirstAction = SampleActionLambda(0)
                    composer1.m0(onFirstAction)
                }
                var onSecondAction = composer1.P()
                if (onSecondAction === empty) {
                    onSecondAction = SampleActionLambda(1)
                    composer1.m0(onSecondAction)
                }
                var onBadgeSelect = composer1.P()
                if (onBadgeSelect === empty) {
                    onBadgeSelect = SampleConsumerLambda(1)
                    composer1.m0(onBadgeSelect)
                }
                // Only bits 1 to 3 of changed survive the shift by 18 and the mask. Example:
                // changed 14 gives 0x380000, all kept, and changed 2 gives 0x80000. The result is
                // then ORed with 0x36000c30.
                StatsDetailKt.StatsDetail(scope, Game.Wordle, stats, emptyList<Any>(), badges, distribution,
                    visibilityScope, wsc, onBack as Function0<*>, onSelect as Function1<*, *>,
                    onFirstAction as Function0<*>, onSecondAction as Function0<*>, onBadgeSelect as Function1<*, *>,
                    modifier, composer1, (0x380000 and (changed shl 18)) or 0x36000c30, 438)
                return Unit
            }
            // Makes the same paywall decision for this case's archive state. Content appears only
            // for ShowPaywall, with the second read and explicit cast of paywallStatus as in the
            // method above.
            6 -> {
                val state = firstCapture as ConnectionsArchiveState
                val onPrimary = secondCapture as Function0<*>
                val onSecondary = thirdCapture as Function0<*>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                if (state.paywallStatus is PaywallStatus.ShowPaywall) {
                    val composer1 = composer as GapComposer
                    composer1.b0(571062382)
                    val paywall = state.paywallStatus as PaywallStatus.ShowPaywall
                    ConnectionsArchiveBottomSheetLayoutKt.ConnectionsPaywall(
                        0, composer1, PaywallComponentKt.paywallModifier(composer1, SizeKt.c),
                        paywall.title, paywall.description, paywall.buttonText, onPrimary, onSecondary,
                        paywall.isLoggedIn
                    )
                    composer1.q(false)
                } else {
                    val composer1 = composer as GapComposer
                    composer1.b0(571682227)
                    composer1.q(false)
                }
                return Unit
            }
            // Builds the display-name block for a lazy grid: a column with a fixed label in the
            // profile font at size 20, a 10-unit spacer, and then ProfileTextField. The field
            // receives value and supportingText, both nullable, and the captured function as its
            // fifth argument.
            7 -> {
                val value = firstCapture as String?
                val supportingText = secondCapture as String?
                val function = thirdCapture as Function1<*, *>
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val policy = ColumnKt.a(topArrangement, Alignment.Companion.m, composer1, 0)
                    val keyHash = composer1.T.hashCode()
                    val locals = composer1.m()
                    val columnModifier = Modifier.Companion.b
                    val materialized = ComposedModifierKt.d(composer1, columnModifier)
                    val constructor = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(constructor)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, locals, ComposeUiNode.Companion.e)
                    Updater.c(composer1, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer1, ComposeUiNode.Companion.h)
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    val fontSize = TextUnitKt.e(20)
                    val fontFamily = FontKt.profileFontFamily
                    val fontWeight = FontWeight.w
                    val style = TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, 0L, 0, 0L, null, null,
                        16777177)
                    androidx.compose.material3.TextKt.d("Display name", columnModifier,
                        ProfileManagementTheme.colors(composer1).textPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, style, composer1, 54, 0, 131064)
                    SpacerKt.a(composer1, SizeKt.f(columnModifier, 10.0f))
                    // The FocusManager comes from a CompositionLocal. The ClearFocusLambda handed
                    // to the field as its sixth argument is rebuilt only when composer1.i reports
                    // a different manager.
                    val manager = composer1.k(CompositionLocalsKt.i) as FocusManager
                    val managerChanged = composer1.i(manager)
                    var onDone = composer1.P()
                    if (managerChanged || onDone === empty) {
                        onDone = ClearFocusLambda(manager, 0)
                        composer1.m0(onDone)
                    }
                    ProfileTextFieldKt.ProfileTextField(null, value, supportingText, FontFamily.a, function,
                        onDone as Function0<*>, composer1, 0, 1)
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Builds a flag menu with one item per captured FlagType, in list order; an empty list
            // emits nothing. Each item's click lambda captures the function, the type and
            // onDismiss, and its label lambda gets the type.
            8 -> {
                val items = firstCapture as ImmutableList<FlagType>
                val function = thirdCapture as Function1<*, *>
                val onDismiss = secondCapture as Function0<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    for (type in items) {
                        // The type enters the check through its ordinal. An item's lambda is
                        // rebuilt when the function, that ordinal or onDismiss changes.
                        val clickChanged = composer1.g(function) or composer1.e(type.ordinal) or
                            composer1.g(onDismiss)
                        var onClick = composer1.P()
                        if (clickChanged || onClick === empty) {
                            onClick = FlagSelectionLambda(function, type, onDismiss, 17)
                            composer1.m0(onClick)
                        }
                        AndroidMenu_androidKt.b(onClick as Function0<*>, null, false, null,
                            ComposableLambdaKt.b(-1387413800, FlagLabelLambda(11, type), composer1), composer1,
                            196608)
                    }
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Builds the date picker dialog body: a column holding the themed picker inside a
            // scroll modifier, a thin divider, and a row with cancel and confirm buttons. The
            // confirm lambda captures both the picker state and onConfirm, so it is rebuilt when
            // either changes. The cancel lambda depends only on onCancel.
            9 -> {
                val state = firstCapture as DatePickerState
                val onCancel = secondCapture as Function0<*>
                val onConfirm = thirdCapture as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val policy = ColumnKt.a(topArrangement, Alignment.Companion.m, composer1, 0)
                    val keyHash = composer1.T.hashCode()
                    val locals = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, modifierCompanion)
                    val constructor = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(constructor)
                    } else {
                        composer1.p0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer1, policy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer1, locals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.c(composer1, keyHash, setKeyHash)
                    val setReusable = ComposeUiNode.Companion.h
                    Updater.b(composer1, setReusable)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer1, materialized, setModifier)
                    // Fourteen colours are passed, each read from GamesTheme.colors. Only
                    // background, contentPrimary, contentSecondary and accent are used, and the
                    // final Int is passed as given.
                    val colors = DatePickerDefaults.a(
                        GamesTheme.colors(composer1).background,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentSecondary,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).accent,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentSecondary,
                        GamesTheme.colors(composer1).accent,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentPrimary,
                        GamesTheme.colors(composer1).contentPrimary,
                        composer1, 31790228
                    )
                    DatePickerKt.b(state, ScrollKt.d(modifierCompanion, ScrollKt.b(composer1), false, 14), null,
                        colors, null, null, false, null, composer1, 1794048)
                    // The divider is full width with a height of 0.3 and a fixed background
                    // colour.
                    SpacerKt.a(composer1,
                        BackgroundKt.b(SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 0.3f), ColorKt.b(1465144406),
                            RectangleShapeKt.a))
                    // The buttons row reuses the constructor and setters already read for the
                    // column above, and computes only its own policy, locals, key hash and
                    // modifier.
                    val buttonsModifier = PaddingKt.f(
                        PaddingKt.k(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        PaddingKt.a(2, 6.0f))
                    val rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer1, 54)
                    val rowKeyHash = composer1.T.hashCode()
                    val rowLocals = composer1.m()
                    val rowMaterialized = ComposedModifierKt.d(composer1, buttonsModifier)
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(constructor)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, rowPolicy, setMeasurePolicy)
                    Updater.c(composer1, rowLocals, setLocals)
                    NodeUpdateOutlines.updateKeyHash(rowKeyHash, composer1, setKeyHash, composer1, setReusable)
                    Updater.c(composer1, rowMaterialized, setModifier)
                    val cancelChanged = composer1.g(onCancel)
                    var cancelClick = composer1.P()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = InvokeCallbackLambda(18, onCancel)
                        composer1.m0(cancelClick)
                    }
                    androidx.compose.material3.ButtonKt.c(cancelClick as Function0<*>, null, false, null, null, null,
                        `ComposableSingletons$GameFriendsScreenKt`.cancelLabel, composer1, 805306368, 510)
                    val confirmChanged = composer1.g(state) or composer1.g(onConfirm)
                    var confirmClick = composer1.P()
                    if (confirmChanged || confirmClick === empty) {
                        confirmClick = PairCallbackLambda(state, 23, onConfirm)
                        composer1.m0(confirmClick)
                    }
                    androidx.compose.material3.ButtonKt.c(confirmClick as Function0<*>, null, false, null, null,
                        null, `ComposableSingletons$GameFriendsScreenKt`.confirmLabel, composer1, 805306368, 510)
                    // The two q(true) calls close the buttons row first and then the column, the
                    // reverse of the order of their f0 calls.
                    composer1.q(true)
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Builds a settings menu with one item per key of the settings map in the state's
            // current value, following that map's key order. Each click lambda captures the
            // fragment, the key, the state and the selection MutableState, and the label lambda
            // shows the key.
            10 -> {
                val state = firstCapture as State<*>
                val fragment = secondCapture as NotificationDevSettingFragment
                val selection = thirdCapture as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val keys = (state.value as com.peltador.android.internal.pushmessaging.devsettings.State)
                        .settings.keys as Iterable<String>
                    keys.map { key ->
                        val clickChanged = composer1.i(fragment) or composer1.g(state) or composer1.g(key)
                        var onClick = composer1.P()
                        if (clickChanged || onClick === empty) {
                            onClick = NotificationSelectionLambda(fragment, key, state, selection)
                            composer1.m0(onClick)
                        }
                        AndroidMenu_androidKt.b(onClick as Function0<*>, null, false, null,
                            ComposableLambdaKt.b(-296899248, MenuItemTextLambda(key, 13), composer1), composer1,
                            196608)
                    }
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Builds the empty-state screen for one leaderboard game. The LeaderboardGameType
            // picks the matching NotInventedSupportedGame constant, and the date and the click
            // lambda come from the captured state.
            11 -> {
                val type = firstCapture as LeaderboardGameType
                val state = secondCapture as FriendsPageUiState
                val function = thirdCapture as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    val fill = SizeKt.c
                    // The when names each LeaderboardGameType constant. One of them has no screen
                    // and throws IllegalStateException from error() with the given message, so
                    // callers must not reach this case with it.
                    val game = when (type) {
                        LeaderboardGameType.WORDLE -> NotInventedSupportedGame.Wordle
                        LeaderboardGameType.SPELLING_BEE -> NotInventedSupportedGame.SpellingBee
                        LeaderboardGameType.CONNECTIONS -> NotInventedSupportedGame.Connections
                        LeaderboardGameType.MINI ->
                            error("Invalid UI state. Not invented UI is not supported for the Mini game")
                        LeaderboardGameType.MIDI -> NotInventedSupportedGame.Midi
                    }
                    // state must be FriendsPageUiState.NotInvented. Any other subtype throws
                    // ClassCastException here, after the game lookup has already run.
                    val date = (state as FriendsPageUiState.NotInvented).date
                    val clickChanged = composer1.g(function) or composer1.g(state)
                    var onClick = composer1.P()
                    if (clickChanged || onClick === empty) {
                        onClick = NotInventedActionLambda(function, 13, state)
                        composer1.m0(onClick)
                    }
                    NotInventedGameScreenKt.NotInventedGameScreen(fill, game, date, onClick as Function0<*>,
                        composer1, 6)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Shows a preference text block: the title always, and the summary only when the
            // captured summary is non-null. map is passed to both composables as their third
            // argument.
            12 -> {
                val string = firstCapture as AnnotatedString
                val map = secondCapture as Map<*, *>
                val summary = thirdCapture as AnnotatedString?
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    composer1.b0(-1159170296)
                    PreferenceBasicComposableKt.PreferenceTitle(string, null, map, false, 0L, composer1, 0, 26)
                    composer1.q(false)
                    // A null summary still makes a b0/q(false) pair under its own key, so the call
                    // pattern matches the non-null path.
                    if (summary != null) {
                        composer1.b0(-1159045180)
                        PreferenceBasicComposableKt.PreferenceSummary(summary, null, map, 0L, composer1, 0, 10)
                        composer1.q(false)
                    } else {
                        composer1.b0(-1158952924)
                        composer1.q(false)
                    }
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Renders the privacy settings content: PurrTheme is called with false and a content
            // lambda. That lambda captures the incoming PaddingValues, the NavHostController, the
            // view model and the Context.
            13 -> {
                val controller = firstCapture as NavHostController
                val model = secondCapture as PrivacySettingsViewModel
                val context = thirdCapture as Context
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // The padding gets the same 4-or-2 bit treatment as a scope. Example: changed 0
                // with g(values) false becomes 2; 2 and 0x13 is 2, not 18, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).g(values)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    ThemeKt.PurrTheme(false,
                        ComposableLambdaKt.b(-213728562,
                            PrivacySettingsContentLambda(values, controller, model, context, 23), composer1),
                        composer1, 48)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Fills the onboarding sheet. Its third argument is true for every window size class
            // except COMPACT.
            14 -> {
                val content = firstCapture as PuzzleOnboardingContent
                val function = secondCapture as Function0<*>
                val wsc = thirdCapture as WindowSizeClass
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, shouldCompose)) {
                    PuzzleOnboardingBottomSheetKt.OnboardingSheetContent(content, function,
                        wsc != WindowSizeClass.COMPACT, composer1, 0, 0)
                } else {
                    composer1.V()
                }
                return Unit
            }
            // Indices 15 to 20 run the private methods with the same three arguments and return
            // their result. That result is Unit for every index except 20, which returns a
            // Modifier.
            15 -> return joinedText(p1, p2, p3)
            16 -> return spellingBeePaywall(p1, p2, p3)
            17 -> return sponsorAd(p1, p2, p3)
            18 -> return sectionSelector(p1, p2, p3)
            19 -> return strandsPaywall(p1, p2, p3)
            20 -> return visibilityTracking(p1, p2, p3)
        }
        // Reached for any caseIndex outside 0 to 20, negatives included, and makes the paywall
        // decision again for the captured archive bottom state. Like the other paywall bodies, it
        // never reads the third argument, and it makes one b0/q(false) pair on either path.
        val state = firstCapture as WordleArchiveBottomState
        val onPrimary = secondCapture as Function0<*>
        val onSecondary = thirdCapture as Function0<*>
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        if (state.paywallStatus is PaywallStatus.ShowPaywall) {
            val composer1 = composer as GapComposer
            composer1.b0(-1062675637)
            val paywall = state.paywallStatus as PaywallStatus.ShowPaywall
            WordleArchiveBottomSheetLayoutKt.WordlePaywall(
                0, composer1, PaywallComponentKt.paywallModifier(composer1, SizeKt.c),
                paywall.title, paywall.description, paywall.buttonText, onPrimary, onSecondary, paywall.isLoggedIn
            )
            composer1.q(false)
        } else {
            val composer1 = composer as GapComposer
            composer1.b0(-1062060597)
            composer1.q(false)
        }
        return Unit
    }
}
