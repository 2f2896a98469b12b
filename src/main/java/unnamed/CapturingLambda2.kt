/*
 * Implements a two-argument function object whose behaviour is chosen by an integer kind, with
 * each branch casting the captured target and both arguments to the types it expects. Most
 * branches are composable bodies that take a GapComposer and an Int of flags: they run their
 * content when composer.S accepts values taken from those flags, and otherwise call composer.V.
 * Several branches keep one value per call site through composer.P and composer.m0, building it
 * only when P returns Composer.Empty or a change check passes. The other branches are plain
 * callbacks: Moshi JSON parsing, a text inclusion check on two rectangles, bounds bookkeeping,
 * handing strings to a cookie manager, comparison, id lookup and remember-event dispatch. Any kind
 * without its own branch falls through to the logo-drawing else branch.
 */
package unnamed

import android.graphics.RectF
import androidx.activity.ComponentActivity
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.IconKt
import androidx.compose.material.icons.filled.ArrowDropDownKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.FlowExtKt
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.CommentsDividerStyle
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.view.AvatarViewKt
import com.peltador.android.comments.ui.view.DividerUiRowKt
import com.peltador.android.comments.ui.view.VerticalDividerKt
import com.peltador.android.devsettings.base.composables.`ComposableSingletons$DevSettingsScreenKt`
import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt
import com.peltador.android.devsettings.home.DevSettingsXmlActivity
import com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposableKt
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallFragment
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.core.victoryDialog.daily.DailyCongratsContent
import com.peltador.games.core.victoryDialog.daily.DailyCongratsFragment
import com.peltador.games.core.victoryDialog.daily.DailyCongratsState
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.useCase.DefaultFilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.designsystem.TextKt
import com.peltador.games.designsystem.components.modifier.ConditionalModifierKt
import com.peltador.games.designsystem.components.puzzle.ConnectionsIconKt
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.ThemeKt
import com.peltador.games.features.archive.shared.components.ArchiveBottomSheetContentKt
import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementViewModel
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsSectionType
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction
import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt
import com.peltador.games.features.home.CardExpansionPlaygroundActivity
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt
import com.peltador.games.features.home.GameConfig
import com.peltador.games.features.home.PlaygroundContent
import com.peltador.games.features.home.components.ArchiveTooltipController
import com.peltador.games.features.home.components.DynamicGameCardKt
import com.peltador.games.features.home.models.DynamicGameCardUIModel
import com.peltador.games.features.hybrid.games.connections.ConnectionsErrorFragment
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKt
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import timber.log.Timber
import java.util.Comparator

/**
 * Holds only a kind selector and one captured target, and both are read-only, so a given instance
 * always runs the same branch. Because target is Any?, pairing a kind with a target of the wrong
 * type is not caught at construction. It fails with ClassCastException at that branch's first
 * cast, the first time the object is invoked.
 */
class CapturingLambda2(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {

    // The leading argument is not used; only kind and target are kept.
    constructor(ignored: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Each branch casts target, p1 and p2 itself, and a branch that ignores an argument accepts
     * any value there. The unchecked casts are needed for generic targets such as
     * SpringSpec<IntSize>, List<String> and Animatable, because their type arguments cannot be
     * verified at run time. For those targets a mismatch surfaces later, where an element or value
     * is actually used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // This value is read once per call. Branches that cache a lambda or a string compare the
        // result of composer.P() with this sentinel to decide whether the value must be built and
        // stored with m0.
        val empty = Composer.Companion.Empty
        // Every modifier chain below starts from this value and is rebuilt on each run; no chain
        // is stored between calls.
        val baseModifier = Modifier.Companion
        val captured = this.target
        when (kind) {
            0 -> {
                // Parses p1 as JSON into AllAccessLandingPageData, using an adapter requested from
                // the captured Moshi with Util.a as the annotation set; p2 is ignored. Moshi's
                // fromJson returns null for a JSON null literal and throws for malformed text or a
                // mismatched shape. Callers therefore get the parsed object, null, or an
                // exception. The adapter is requested again on every call.
                return (captured as Moshi).adapter<AllAccessLandingPageData?>(
                    AllAccessLandingPageData::class.java,
                    Util.a,
                ).fromJson(p1 as String)
            }

            1 -> {
                val inclusionStrategy = captured as TextInclusionStrategy
                // Both RectF arguments go through RectHelper_androidKt.d, and the branch returns
                // whatever inclusionStrategy.c gives for them. The p1 result is passed first and
                // the p2 result second, so swapping the arguments changes which rectangle fills
                // which position.
                return inclusionStrategy.c(
                    RectHelper_androidKt.d(p1 as RectF),
                    RectHelper_androidKt.d(p2 as RectF)
                )
            }

            2 -> {
                val dateSelectionState = captured as DateSelectionState
                val composer = p1 as GapComposer
                val i = p2 as Int
                // Flag test shared by most composable branches. S receives bit 0 of i and whether
                // the low two bits of i differ from 2. For example, i = 3 gives 1 and true, i = 2
                // gives 0 and false, and i = 0 gives 0 and true. When S returns true the content
                // call runs; otherwise V is called and the content call is skipped.
                if (composer.S(i and 1, (i and 3) != 2)) {
                    ArchiveBottomSheetContentKt.c(null, dateSelectionState.b, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }

            3 -> {
                val archiveTooltipController = captured as ArchiveTooltipController
                val str = p1 as String
                // p2 may be null, while p1 is the map key.
                val rect = p2 as Rect?
                val boundsMap = archiveTooltipController.i
                // A null rect removes the key. A Rect that differs by value from the stored one
                // (Rect is a data class) replaces it. An equal Rect leaves the map alone, so no
                // write happens. For example, reporting Rect(0f, 0f, 10f, 10f) twice under "a"
                // writes once, and a later null removes "a".
                if (rect == null) {
                    boundsMap.remove(str)
                } else if (boundsMap[str] != rect) {
                    boundsMap[str] = rect
                }
                return Unit
            }

            4 -> {
                // The captured row is handed to VerticalDividerKt.a as a whole, together with
                // fixed numeric arguments. None of its fields are read in this branch.
                val commentWithRepliesControlRow = captured as CommentWithRepliesControlRow
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    VerticalDividerKt.a(
                        0.0f,
                        -1,
                        3072,
                        composer,
                        null,
                        commentWithRepliesControlRow,
                        null
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            5 -> {
                val baseCommentUiData = captured as BaseCommentUiData
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // Fields c, i and g of the captured comment data become the first three
                    // arguments of AvatarViewKt.c, in that order. They are read again each time
                    // the flag test passes.
                    AvatarViewKt.c(
                        baseCommentUiData.c,
                        baseCommentUiData.i,
                        baseCommentUiData.g,
                        null,
                        null,
                        0.0f,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                val baseHybridFragment = captured as BaseHybridFragment
                val str = p1 as String
                // This is an unchecked List<String> cast. A non-String element fails only inside
                // the loop below, when it is handed to cookieManager.a.
                val list = p2 as List<String>

                // Builds a string from getUserAgentString() on m0()'s settings and passes it to
                // Timber.c. This happens before the cookie manager check, so it runs even when
                // that check throws.
                Timber.c("WebView UserAgent: ${baseHybridFragment.m0().getSettings().getUserAgentString()}")
                // hybridCookieManager is read once into a local. A null value throws
                // UninitializedPropertyAccessException before any list entry or str is handed on,
                // so no partial work happens.
                val cookieManager = baseHybridFragment.hybridCookieManager
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property hybridCookieManager has not been initialized"
                    )
                // Each entry of p2 goes to cookieManager.a in list order, duplicates included, and
                // an empty list goes straight to the final call. Every entry is handed over before
                // m0().c receives str, so this loop must stay ahead of that call.
                for (str2 in list) {
                    cookieManager.a(str2)
                }
                baseHybridFragment.m0().c(str)
                return Unit
            }

            7 -> {
                val selectionRegistrar = captured as SelectionRegistrar
                val selectableId = p2 as Long
                // Returns the Long id from p2 when SelectionRegistrarKt.a accepts it for the
                // captured registrar, and null otherwise; p1 is ignored. The result is a boxed
                // Long or null, so callers must handle both.
                return if (SelectionRegistrarKt.a(
                        selectionRegistrar,
                        selectableId
                    )
                ) selectableId else null
            }

            8 -> {
                val bonusPuzzlePaywallFragment = captured as BonusPuzzlePaywallFragment
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // appThemeManager is checked by hand like a lateinit property. A null value
                    // throws UninitializedPropertyAccessException before any theme state is read
                    // or content is composed.
                    val appThemeManager = bonusPuzzlePaywallFragment.appThemeManager
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property appThemeManager has not been initialized"
                        )
                    // Turns appThemeManager.c into a state through FlowExtKt.a, with
                    // AppThemeMode.LIGHT passed as the initial value.
                    val themeModeState = FlowExtKt.a(
                        appThemeManager.c,
                        AppThemeMode.LIGHT,
                        composer,
                        48,
                        14
                    )
                    if (bonusPuzzlePaywallFragment.appThemeManager == null) {
                        throw UninitializedPropertyAccessException(
                            "lateinit property appThemeManager has not been initialized"
                        )
                    }
                    // The dark flag comes from AppThemeManager.b, given the current mode, a
                    // Boolean computed from the application context's configuration uiMode, and
                    // the composer. The same flag goes to ThemeKt.a and is captured in
                    // BonusPaywallContent, so the theme and the content receive the same value.
                    val isDarkTheme =
                        AppThemeManager.b(
                            themeModeState.value as AppThemeMode,
                            (bonusPuzzlePaywallFragment.R().applicationContext.resources.configuration.uiMode and 48) == 32,
                            composer
                        )
                    ThemeKt.a(
                        isDarkTheme,
                        ComposableLambdaKt.b(
                            858415165,
                            BonusPaywallContent(bonusPuzzlePaywallFragment, isDarkTheme), composer
                        ),
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            9 -> {
                val snackbarHostState = captured as SnackbarHostState
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // The insets padding from WindowInsetsPadding_androidKt.a is applied first;
                    // the semantics step below is then added after it in the chain.
                    val modifier = WindowInsetsPadding_androidKt.a(baseModifier)
                    // The SemanticsBlock(10) is created only when P() returns Empty. No key is
                    // checked, so the same instance is reused on every later run of this call
                    // site.
                    var remembered = composer.P()
                    if (remembered == empty) {
                        remembered = SemanticsBlock(10)
                        composer.m0(remembered)
                    }
                    SnackbarHostKt.b(
                        snackbarHostState,
                        SemanticsModifierKt.b(
                            modifier,
                            false,
                            remembered as (SemanticsPropertyReceiver) -> Unit
                        ), null, composer, 6
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            10 -> {
                val playgroundActivity = captured as CardExpansionPlaygroundActivity
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // The theme flag here is the constant false, whereas the paywall and congrats
                    // branches compute theirs. The captured activity is wrapped in
                    // PlaygroundContent.
                    ThemeKt.a(
                        false,
                        ComposableLambdaKt.b(
                            -891916007,
                            PlaygroundContent(playgroundActivity), composer
                        ),
                        composer,
                        48,
                        1
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            11 -> {
                val other = captured as GameConfig.Other
                // Kinds 11 and 12 have no flag test. They call straight through every time, with
                // RecomposeScopeImplKt.a(1) as the last argument and the captured game config as
                // the first.
                val composer = p1 as Composer
                (p2 as Int).toInt()
                CardExpansionPlaygroundActivityKt.g(other, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            12 -> {
                val crossword = captured as GameConfig.Crossword
                val composer = p1 as Composer
                (p2 as Int).toInt()
                CardExpansionPlaygroundActivityKt.c(crossword, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            13 -> {
                val actionButtonStyle = captured as ActionButtonStyle
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // IconKt.b receives the ArrowDropDownKt.a vector, a null description, a 24f
                    // size from SizeKt.o and actionButtonStyle.c. Only field c of the captured
                    // style is read.
                    IconKt.b(
                        ArrowDropDownKt.a(),
                        null as String?,
                        SizeKt.o(baseModifier, 24.0f as Float),
                        actionButtonStyle.c,
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            14 -> {
                val commentsTabStyle = captured as CommentsTabStyle
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // Only commentsTabStyle.c is read from the captured style, and the modifier
                    // argument is null.
                    DividerKt.b(1.0f, 0, 1, commentsTabStyle.c, composer, null as Modifier?)
                } else {
                    composer.V()
                }
                return Unit
            }

            15 -> {
                // Remember-event dispatch. p1 must be an Int, and p2 is tested against three types
                // independently. An object matching more than one type receives every matching
                // step, in the order below, and a p2 matching none of them does nothing.
                val rememberManager = captured as RememberManager
                p1 as Int
                if (p2 is ComposeNodeLifecycleCallback) {
                    val callback = p2 as ComposeNodeLifecycleCallback
                    // The captured RememberManager is cast to RememberEventDispatcher only inside
                    // a matching check. Any other RememberManager implementation therefore throws
                    // only when p2 is a lifecycle callback or an observer holder.
                    val rememberEventDispatcher2 = rememberManager as RememberEventDispatcher
                    var mutableScatterSet = rememberEventDispatcher2.h
                    // The set in h is created on the first callback and stored back before use, so
                    // later callbacks reuse it. Each callback is added to that set and also passed
                    // to f.b.
                    if (mutableScatterSet == null) {
                        mutableScatterSet = MutableScatterSet<ComposeNodeLifecycleCallback>()
                        rememberEventDispatcher2.h = mutableScatterSet
                    }
                    mutableScatterSet.l(callback)
                    rememberEventDispatcher2.f.b(callback)
                }
                if (p2 is RememberObserverHolder) {
                    val rememberObserverHolder = p2
                    (rememberManager as RememberEventDispatcher).e(rememberObserverHolder)
                }
                // This step does not touch the dispatcher; only the scope's own e() is called, so
                // it works with any RememberManager.
                if (p2 is RecomposeScopeImpl) {
                    val recomposeScopeImpl = p2 as RecomposeScopeImpl
                    recomposeScopeImpl.e()
                }
                return Unit
            }

            16 -> {
                val connectionsPuzzleState = captured as ConnectionsPuzzleState
                val composer = p1 as GapComposer
                val i = p2 as Int

                if (composer.S(i and 1, (i and 3) != 2)) {
                    val iconColor = GamesTheme.d(composer).p
                    val modifier = SizeKt.o(baseModifier, 36.0f as Float)
                    // True only for the NoProgress state, so ConditionalModifierKt.a receives true
                    // for that state and false for every other state.
                    val isNoProgress = connectionsPuzzleState is ConnectionsPuzzleState.NoProgress

                    // The ColorLambda is rebuilt and stored with m0 whenever composer.f(iconColor)
                    // returns true or P() gives Empty. Otherwise the stored lambda, built from an
                    // earlier iconColor, is reused.
                    val colorChanged = composer.f(iconColor)

                    var remembered = composer.P()
                    if (colorChanged || remembered == empty) {
                        remembered = ColorLambda(iconColor, 2)
                        composer.m0(remembered)
                    }

                    // Chain order is: SizeKt.o at 36f, then the conditional step, then ClipKt.a
                    // with RoundedCornerShapeKt.b(4.0f). The captured puzzle state is passed
                    // first.
                    ConnectionsIconKt.a(
                        connectionsPuzzleState,
                        ClipKt.a(
                            ConditionalModifierKt.a(
                                modifier,
                                isNoProgress,
                                remembered as (Modifier) -> Modifier
                            ), RoundedCornerShapeKt.b(4.0f)
                        ),
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            17 -> {
                val connectionsErrorFragment = captured as ConnectionsErrorFragment
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    val errorType = connectionsErrorFragment.Z()
                    // The color is read from R.color.connectionsPrimary through
                    // ColorResources_androidKt.a on each run, next to the error type taken from
                    // Z().
                    val colorResource = ColorResources_androidKt.a(
                        composer,
                        com.peltador.crossword.R.color.connectionsPrimary
                    )
                    // A new CapturingLambda0(28, fragment) is built and stored when composer.i
                    // returns true for the fragment or the slot is Empty. Whichever lambda is
                    // stored is the one ErrorScreenKt.b receives.
                    val recreateOnTrigger = composer.i(connectionsErrorFragment)

                    var remembered = composer.P()
                    if (recreateOnTrigger || remembered == empty) {
                        remembered = CapturingLambda0(28, connectionsErrorFragment)
                        composer.m0(remembered)
                    }

                    ErrorScreenKt.b(null, errorType, colorResource, remembered as () -> Unit, composer, 0, 1)
                } else {
                    composer.V()
                }
                return Unit
            }

            18 -> {
                val textFieldSelectionManager = captured as TextFieldSelectionManager
                p1 as Composer
                val i = p2 as Int
                // No flag test. p1 is used as a plain Composer, and CoreTextFieldKt.d is called
                // every time with the captured selection manager.
                CoreTextFieldKt.d(textFieldSelectionManager, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            19 -> {
                val dailyCongratsFragment = captured as DailyCongratsFragment
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // Reads the fragment's b0().p through SnapshotStateKt.a. While the value is
                    // null, the branch returns Unit at once, so ThemeKt.a is not called until a
                    // non-null DailyCongratsState arrives.
                    val congratsState =
                        (SnapshotStateKt.a(dailyCongratsFragment.b0().p, null, composer, 48).value as DailyCongratsState?
                            ?: return Unit)
                    // The dark flag comes from DarkTheme_androidKt.a(composer). The non-null state
                    // and the fragment both go into DailyCongratsContent.
                    ThemeKt.a(
                        DarkTheme_androidKt.a(composer),
                        ComposableLambdaKt.b(
                            -1460351613,
                            DailyCongratsContent(
                                congratsState,
                                dailyCongratsFragment
                            ), composer
                        ), composer, 48, 0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            20 -> {
                val springSpec = captured as SpringSpec<IntSize>
                // Returns the captured SpringSpec whatever the arguments, so every call yields the
                // same instance.
                return springSpec
            }

            21 -> {
                // Ordering of two leaderboard entries is delegated to
                // DefaultFilteredLeaderboardUseCase.b with the captured comparator. Either entry
                // may be null, and the returned value is whatever b produces.
                return DefaultFilteredLeaderboardUseCase.b(
                    captured as Comparator<LeaderboardPlayerWithProgress?>,
                    p1 as LeaderboardPlayerWithProgress?,
                    p2 as LeaderboardPlayerWithProgress?
                )
            }

            22 -> {
                val textContextMenuItem = captured as TextContextMenuItem
                val composable = p1 as GapComposer
                (p2 as Int).toInt()
                // This b0 call and the q(false) below bracket the read of textContextMenuItem.b.
                // They must stay paired, with no early return between them.
                composable.b0(666084174)
                val itemTag = textContextMenuItem.b
                composable.q(false)
                // Returns the item's b field rather than Unit, unlike the composable branches.
                return itemTag
            }

            23 -> {
                val activity = captured as ComponentActivity
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // Same pairing as kind 22: this b0 is matched by the q(false) after the app
                    // bar call. Both sit inside the flag-tested path, so the else path calls
                    // neither.
                    composer.b0(231626214)
                    val recreateOnTrigger = composer.i(activity)

                    var remembered = composer.P()
                    // An ActivityLambda0 is rebuilt when composer.i(activity) returns true or the
                    // slot is Empty, which keeps the lambda tied to the activity that passed that
                    // check.
                    if (recreateOnTrigger || remembered == empty) {
                        remembered = ActivityLambda0(activity, 1)
                        composer.m0(remembered)
                    }

                    DevSettingsAppBarComposableKt.a(
                        remembered as () -> Unit,
                        `ComposableSingletons$DevSettingsScreenKt`.a,
                        null,
                        null,
                        composer,
                        48,
                        12
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }

            24 -> {
                val devSettingsXmlActivity = captured as DevSettingsXmlActivity
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    var remembered = composer.P()
                    if (remembered == empty) {
                        // The title is computed once from the intent's TITLE extra, or an empty
                        // string when the extra is absent. No key check can rebuild it, so a later
                        // change to the intent is not seen by this slot.
                        remembered = devSettingsXmlActivity.intent.getStringExtra(
                            "TITLE"
                        ) ?: ""
                        composer.m0(remembered)
                    }
                    val title = remembered as String
                    // A null devSettingsMaterialTheme throws before DevSettingsCustomThemeKt.a is
                    // called, but only after the title has already been stored.
                    val devSettingsMaterialTheme = devSettingsXmlActivity.devSettingsMaterialTheme
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property devSettingsMaterialTheme has not been initialized"
                        )
                    DevSettingsCustomThemeKt.a(
                        false,
                        devSettingsMaterialTheme,
                        ComposableLambdaKt.b(
                            -1991034527,
                            DevSettingsContent(devSettingsXmlActivity, title, 0), composer
                        ), composer, 384, 1
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            25 -> {
                val commentsDividerStyle = captured as CommentsDividerStyle
                val composer = p1 as Composer
                val i = p2 as Int
                // No flag test. The captured divider style goes straight to DividerUiRowKt.a.
                DividerUiRowKt.a(commentsDividerStyle, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            26 -> {
                val dynamicGameCardUIModel = captured as DynamicGameCardUIModel
                val composable = p1 as GapComposer
                val i = p2 as Int
                if (composable.S(i and 1, (i and 3) != 2)) {
                    // Builds three nested nodes by hand: an outer node using the box measure
                    // policy, a row inside it, and a column inside the row. Each level computes,
                    // in order, its policy, the hashCode of composable.T, composable.m() and the
                    // materialized modifier. It then calls f0, then l(nodeFactory) or p0, then
                    // runs its Updater writes. The three f0 openings are closed by the three
                    // q(true) calls, innermost first, so their counts must match.
                    val boxModifier = SizeKt.w(SizeKt.d(baseModifier, 1.0f), null, 3)
                    val maybeCachedBoxMeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composable.T.hashCode()
                    val compositionLocalMap = composable.m()
                    val materializeModifier = ComposedModifierKt.d(composable, boxModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composable.f0()
                    // composable.S chooses between l with nodeFactory and p0. Every level makes
                    // this same choice before its Updater writes.
                    if (composable.S) {
                        composable.l(nodeFactory)
                    } else {
                        composable.p0()
                    }
                    // Policy, locals map, key hash and modifier are written in this order. The
                    // outer level uses Updater.b for the Companion.h step, while the inner levels
                    // route g and h through ComposeNodeUpdates.updateCompositeKeyHash.
                    Updater.c(composable, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composable, compositionLocalMap, ComposeUiNode.Companion.e)
                    Updater.c(composable, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composable, ComposeUiNode.Companion.h)
                    Updater.c(composable, materializeModifier, ComposeUiNode.Companion.d)
                    val rowBaseModifier = SizeKt.d(baseModifier, 1.0f)
                    GamesTheme.c(composable)
                    GamesTheme.c(composable)
                    GamesTheme.c(composable)
                    val rowModifier =
                        PaddingKt.k(rowBaseModifier, 24.0f, 24.0f, 0.0f, 24.0f, 4)
                    val maybeCachedVerticalAlignment = Alignment.Companion.k
                    val maybeCachedRowMeasurePolicy =
                        RowKt.a(Arrangement.a, maybeCachedVerticalAlignment, composable, 48)
                    val hashCode2 = composable.T.hashCode()
                    val compositionLocalMap2 = composable.m()
                    val materializeModifier2 =
                        ComposedModifierKt.d(composable, rowModifier)
                    composable.f0()
                    if (composable.S) {
                        composable.l(nodeFactory)
                    } else {
                        composable.p0()
                    }
                    Updater.c(composable, maybeCachedRowMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composable, compositionLocalMap2, ComposeUiNode.Companion.e)
                    ComposeNodeUpdates.updateCompositeKeyHash(
                        hashCode2,
                        composable,
                        ComposeUiNode.Companion.g,
                        composable,
                        ComposeUiNode.Companion.h
                    )
                    Updater.c(composable, materializeModifier2, ComposeUiNode.Companion.d)
                    // The column modifier comes from RowScopeInstance.a.b on the base modifier
                    // with 1.0f and true. It is built in row scope, beside the icon that is added
                    // after the column closes.
                    val columnModifier =
                        RowScopeInstance.a.b(
                            baseModifier,
                            1.0f,
                            true
                        )
                    val maybeCachedColumnMeasurePolicy = ColumnKt.a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        composable,
                        0
                    )
                    val hashCode3 = composable.T.hashCode()
                    val compositionLocalMap3 = composable.m()
                    val materializeModifier3 =
                        ComposedModifierKt.d(composable, columnModifier)
                    composable.f0()
                    if (composable.S) {
                        composable.l(nodeFactory)
                    } else {
                        composable.p0()
                    }
                    Updater.c(composable, maybeCachedColumnMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composable, compositionLocalMap3, ComposeUiNode.Companion.e)
                    ComposeNodeUpdates.updateCompositeKeyHash(
                        hashCode3,
                        composable,
                        ComposeUiNode.Companion.g,
                        composable,
                        ComposeUiNode.Companion.h
                    )
                    Updater.c(composable, materializeModifier3, ComposeUiNode.Companion.d)
                    // Two texts fill the column. The first is model field a with GamesTheme.e
                    // style b. The second is field d with style g, a 4f PaddingKt.k offset and
                    // AlphaKt.a using GamesTheme.a(composable).c.k.
                    TextKt.a(
                        dynamicGameCardUIModel.a,
                        GamesTheme.e(composable).b,
                        null,
                        GamesTheme.a(composable).b.a,
                        null,
                        0 as Int,
                        false as Boolean,
                        0 as Int,
                        null,
                        composable,
                        0 as Int,
                        500
                    )
                    TextKt.a(
                        dynamicGameCardUIModel.d,
                        GamesTheme.e(composable).g,
                        AlphaKt.a(
                            PaddingKt.k(baseModifier, 0.0f, 4.0f as Float, 0.0f as Float, 0.0f as Float, 13),
                            GamesTheme.a(
                                composable
                            ).c.k as Float
                        ),
                        GamesTheme.a(composable).b.a,
                        null,
                        0 as Int,
                        false as Boolean,
                        0 as Int,
                        null,
                        composable,
                        0,
                        496
                    )
                    // Closes the column, so the icon below is emitted into the row after the
                    // column.
                    composable.q(true)
                    val iconSource = dynamicGameCardUIModel.b
                    GamesTheme.c(composable)
                    // DynamicGameCardKt.c receives model field b with a PaddingKt.k modifier and a
                    // SizeKt.o size taken from GamesTheme.c(composable).d.
                    DynamicGameCardKt.c(
                        48,
                        composable,
                        SizeKt.o(
                            PaddingKt.k(baseModifier, 12.0f, 0.0f as Float, 24.0f as Float, 0.0f as Float, 10),
                            GamesTheme.c(composable).d
                        ),
                        iconSource
                    )
                    // Closes the row; the next q(true) closes the outer node. Removing either
                    // leaves the f0 openings unbalanced.
                    composable.q(true)
                    composable.q(true)
                } else {
                    composable.V()
                }
                return Unit
            }

            27 -> {
                val friendsManagementViewModel = captured as FriendsManagementViewModel
                // Wraps the section type from p1 and the friend from p2 into
                // ScreenAction.ManageFriendClick and passes it to the view model's e. Arguments
                // arriving in the other order fail with ClassCastException.
                friendsManagementViewModel.e(
                    ScreenAction.ManageFriendClick(
                        p1 as FriendsSectionType,
                        p2 as LeaderboardFriend
                    )
                )
                return Unit
            }

            28 -> {
                val entitled = captured as FriendsTabUiState.Entitled
                val composer = p1 as GapComposer
                val i = p2 as Int
                if (composer.S(i and 1, (i and 3) != 2)) {
                    // Passes entitled.a.b as the last argument; no other field of the Entitled
                    // state is read here.
                    GameFriendsScreenKt.b(
                        0,
                        composer,
                        null,
                        entitled.a.b
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                // Catches every kind without its own branch, including negative numbers and
                // numbers above 28. An unexpected kind therefore lands here and fails at this cast
                // unless target is an Animatable.
                val logoAlpha = captured as Animatable<Float, AnimationVector1D>
                val composable = p1 as GapComposer
                val i = p2 as Int
                if (composable.S(i and 1, (i and 3) != 2)) {
                    // The size comes from SizeKt.t at 140f and then SizeKt.f at 28f. The alpha is
                    // logoAlpha.d() converted to Float, read again each time this branch runs.
                    val logoModifier = AlphaKt.a(
                        SizeKt.f(
                            SizeKt.t(baseModifier, 140.0f),
                            28.0f as Float
                        ), logoAlpha.d()
                            .toFloat()
                    )
                    // MergedSemanticsBlock(5) is stored only on the Empty check. It is passed to
                    // SemanticsModifierKt.b with true, whereas kind 9 passes false.
                    var remembered = composable.P()
                    if (remembered == empty) {
                        remembered = MergedSemanticsBlock(5)
                        composable.m0(remembered)
                    }
                    val semanticLogoModifier = SemanticsModifierKt.b(
                        logoModifier,
                        true,
                        remembered as (SemanticsPropertyReceiver) -> Unit
                    )
                    val painter = PainterResources_androidKt.a(
                        com.peltador.crossword.R.drawable.ic_games_text_logo,
                        composable,
                        0
                    )
                    // The painter comes from R.drawable.ic_games_text_logo. ImageKt.a also
                    // receives a ColorFilter built from GamesTheme.d(composable).d,
                    // ContentScale.Companion.g and a fixed content description string.
                    ImageKt.a(
                        painter,
                        "Puzzle Games Logo",
                        semanticLogoModifier,
                        null,
                        ContentScale.Companion.g,
                        0.0f as Float,
                        ColorFilter.Companion.a(
                            GamesTheme.d(
                                composable
                            ).d
                        ),
                        composable,
                        24632,
                        40
                    )
                } else {
                    composable.V()
                }
                return Unit
            }
        }
    }
}
