/*
 * Provides one two-argument function object whose invoke runs one of thirty bodies: one for each
 * caseIndex from 0 to 28, plus a fallback for every other index. The index and three captured
 * values are fixed at construction, and each branch casts the captures to the types it needs. In
 * every branch except 20, p1 is a Composer and p2 an Int flag word, and the result is Unit. Many
 * of these branches forward the captures to a screen or library composable, and the others build
 * layout nodes inline. Branch 20 instead takes a SubcomposeMeasureScope and Constraints and
 * returns the result of MeasureScope.D0.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavBackStackEntryProviderKt

import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import com.peltador.android.ads.interstitial.ui.InterstitialViewModel
import com.peltador.android.eventtracker.devsettings.logviewer.ui.`ComposableSingletons$EventViewerScreenKt`
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment
import com.peltador.android.internal.pushmessaging.devsettings.NotificationFabClickLambda
import com.peltador.android.tpl.dialog.DialogKt
import com.peltador.android.tpl.dialog.DialogScope
import com.peltador.android.tpl.dialog.DialogTransitionSpec
import com.peltador.android.tpl.theme.DialogTheme
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.core.archive.ConnectionsArchiveBottomSheetFactory
import com.peltador.games.core.archive.CrosswordFamilyArchiveBottomSheetFactory
import com.peltador.games.core.archive.CrosswordFamilyArchiveScreenKt
import com.peltador.games.core.ui.screens.LoadingScreenKt
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsScreenKt
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.CongratsDimens
import com.peltador.games.core.victoryDialog.mini.MiniCongratsViewModel
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.core.victoryDialog.mini.MiniVictoryScreenKt
import com.peltador.games.core.viewmodel.CrosswordFamilyArchiveViewModel
import com.peltador.games.designsystem.components.puzzle.ConnectionsIconKt
import com.peltador.games.features.comments.view.ClickableCommentsTextKt
import com.peltador.games.features.friendinvitations.FriendInvitationBottomSheetFactory
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsLimitState
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementBottomSheetFactory
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreenKt
import com.peltador.games.features.me.components.MoreGamesKt
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt
import com.peltador.subauth.ui.ui.screens.LoginWithOneTimeCodeScreenKt

import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Several composable and measure lambda bodies sharing one class; [caseIndex] selects the body.
 */
class ThreeCaptureComposeLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    // The leading int is not used.
    constructor(unused: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) :
        this(caseIndex, first, second, third)

    /**
     * Same as the primary constructor, with the branch index moved to the last position; the three
     * captures keep their order.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third)

    // The first int is not used.
    constructor(first: Any?, third: Any?, second: Function<*>, unused: Int, caseIndex: Int) :
        this(caseIndex, first, second, third)

    /**
     * Fixes the branch to 16; the arguments do not map to captures in the order given. Its second
     * argument becomes thirdCapture, which branch 16 uses as the first floating button's action.
     * Its third argument becomes secondCapture, the action of the button shown only when events
     * exist.
     */
    constructor(list: List<*>, third: Function0<*>, second: Function0<*>) :
        this(16, list, second, third)

    /**
     * Fixes the branch to 10. The Function0 given first becomes thirdCapture and is passed as the
     * first argument of CrosswordFamilyArchiveScreen; the modifier and view model follow it in
     * that call. The trailing Int is not stored.
     */
    constructor(third: Function0<*>, first: Modifier, second: CrosswordFamilyArchiveViewModel, unused: Int) :
        this(10, first, second, third)

    /**
     * Fixes the branch to 13: the Function0 given first is the dialog's dismiss callback, and the
     * DialogTheme and ComposableLambdaImpl become the first and second captures used to build the
     * themed content.
     */
    constructor(third: Function0<*>, first: DialogTheme, second: ComposableLambdaImpl) :
        this(13, first, second, third)

    /**
     * Fixes the branch to 22; the lifecycle event, owner and action reach LifecycleEffectKt.a in
     * the same order as this constructor's first three arguments. The trailing Int is not stored.
     */
    constructor(second: Lifecycle.Event, first: LifecycleOwner, third: Function0<*>, unused: Int) :
        this(22, first, second, third)

    /**
     * Dispatches on caseIndex. Every branch casts the captures and p1/p2 to fixed types, so a
     * capture of another type throws at its cast. A null capture also throws wherever the cast
     * target is not nullable; only branches 1, 11 and 20 declare nullable casts. The cases need no
     * particular call order between invocations, since the object holds no mutable state of its
     * own.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These five values are read on every call, whichever branch runs; several branches share
        // them instead of reading the companions again.
        val boxAlignment = Alignment.Companion.a
        val baseModifier = Modifier
        val columnAlignment = Alignment.Companion.m
        val columnArrangement = Arrangement.c
        // Serves as the sentinel in branches 2, 16, 26 and the fallback: a value from P() that is
        // identical to it means no object was stored before, so a fresh lambda is built and handed
        // to m0.
        val emptySlot = Composer.Empty
        return when (caseIndex) {
            0 -> {
                val owner = firstCapture as LifecycleOwner
                val callback = secondCapture as Function1<*, *>
                val action = thirdCapture as Function0<*>
                val composer = p1 as Composer
                // The flag word p2 is ignored here; the call gets a fixed value from
                // RecomposeScopeImplKt.a instead. Branches 4 to 10, 14, 17 to 19, 21 to 24, 27 and
                // 28 do the same.
                AccessibilityServiceStateProvider_androidKt.a(owner, callback, action, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // Builds a node from a ColumnKt policy with the unchanged base modifier. It optionally
            // wraps the title and text callbacks, passes both slots to AlertDialogKt.a, and then
            // runs content inside the same node.
            1 -> {
                val title = firstCapture as Function2<Any?, Any?, Any?>?
                val text = secondCapture as Function2<Any?, Any?, Any?>?
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val alertDialogModifier = AlertDialogKt.a
                val composer1 = composer as GapComposer
                // The first argument is bit 0 of changed; the second is true unless the low two
                // bits equal 2. For example, changed = 6 gives 0 and false, and changed = 7 gives
                // 1 and true. When S returns false, only V() runs and no node is set up.
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer1, 0)
                    val keyHash = ComposablesKt.a(composer1)
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, baseModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // Because || short-circuits, P() is only consulted when S is false. The
                    // key-hash helper then runs either on that path or when the stored value
                    // differs from keyHash. Branches 2, 3, 11 and 16 instead set the hash through
                    // Updater.c every time.
                    if (composer1.S || composer1.P() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    // A null title leaves titleSlot null rather than an empty lambda. Each branch
                    // pairs one b0 call with one q(false) call under its own integer, so any new
                    // branch must keep that pairing.
                    val titleSlot: ComposableLambdaImpl?
                    if (title == null) {
                        composer1.b0(-97968969)
                        composer1.q(false)
                        titleSlot = null
                    } else {
                        composer1.b0(-97968968)
                        // The title callback is wrapped in SlotContentLambda with selector 0 and
                        // the text callback with selector 1. The wrapping happens only while b0's
                        // group is open, and q(false) follows.
                        titleSlot = ComposableLambdaKt.b(1737550099, SlotContentLambda(0, title), composer1)
                        composer1.q(false)
                    }
                    val textSlot: ComposableLambdaImpl?
                    if (text == null) {
                        composer1.b0(-97547524)
                        composer1.q(false)
                        textSlot = null
                    } else {
                        composer1.b0(-97547523)
                        textSlot = ComposableLambdaKt.b(1265552690, SlotContentLambda(1, text), composer1)
                        composer1.q(false)
                    }
                    AlertDialogKt.a(titleSlot, textSlot, composer1, 6)
                    // Content runs after the dialog slots inside the same node, and the helper
                    // also receives true, matching the q(true) that other branches call themselves
                    // at the end.
                    ComposeNodeHelpers.invokeContentAndEndNode(0, content, composer1, true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Wraps content in a node whose modifier adds a global-positioning callback that
            // receives the captured MutableState.
            2 -> {
                val modifier = firstCapture as Modifier
                val state = secondCapture as MutableState<*>
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // This callback is built only when P() returns the empty sentinel; no input
                    // comparison guards it, unlike the callbacks in branches 16 and 26.
                    var onPositioned = composer1.P()
                    if (onPositioned === emptySlot) {
                        onPositioned = PositionedCallbackLambda(1, state)
                        composer1.m0(onPositioned)
                    }
                    // The callback is attached to the caller's modifier before materialization, so
                    // it becomes part of the modifier set on the node below.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<*, *>)
                    val policy = BoxKt.d(boxAlignment, true)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, positionedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e)
                    // Unlike branches 1 and 25, the key hash comes from composer1.T.hashCode() and
                    // is set unconditionally, followed by Updater.b with the h hook.
                    Updater.c(composer1, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer1, ComposeUiNode.Companion.h)
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    ComposeNodeHelpers.invokeContentAndEndNode(0, content, composer1, true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Same node sequence as branch 2, but with a RowKt policy built from the captured
            // horizontal arrangement.
            3 -> {
                val modifierRef = firstCapture as Ref.ObjectRef<*>
                val arrangement = secondCapture as Arrangement.Horizontal
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // The modifier is read from the Ref's element on each run, inside the S check,
                    // so whatever the element holds at that moment is used; a non-Modifier element
                    // throws here.
                    val rowModifier = modifierRef.element as Modifier
                    val policy = RowKt.a(arrangement, Alignment.Companion.j, composer1, 0)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e)
                    Updater.c(composer1, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer1, ComposeUiNode.Companion.h)
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    ComposeNodeHelpers.invokeContentAndEndNode(0, content, composer1, true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // The captures are passed in the order first, third, second, so the Function0 stored
            // third becomes BonusCongratsScreen's second argument.
            4 -> {
                val dimens = firstCapture as CongratsDimens
                val firstAction = thirdCapture as Function0<*>
                val secondAction = secondCapture as Function0<*>
                val composer = p1 as Composer
                BonusCongratsScreenKt.BonusCongratsScreen(dimens, firstAction, secondAction, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // firstCapture must be an ArrayList specifically; any other List implementation fails
            // this cast.
            5 -> {
                val comments = firstCapture as ArrayList<*>
                val modifier = secondCapture as Modifier
                val style = thirdCapture as TextStyle
                val composer = p1 as Composer
                ClickableCommentsTextKt.ClickableCommentsText(comments, modifier, style, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // Branches 6, 9, 17 and 18 share this shape: a factory capture calls Content with
            // thirdCapture as the Function0 and secondCapture as the Function1.
            6 -> {
                val factory = firstCapture as ConnectionsArchiveBottomSheetFactory
                val onDismiss = thirdCapture as Function0<*>
                val onResult = secondCapture as Function1<*, *>
                val composer = p1 as Composer
                factory.Content(onDismiss, onResult, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // The third capture must be a String and is the third argument to ConnectionsIcon.
            7 -> {
                val puzzleState = firstCapture as ConnectionsPuzzleState
                val modifier = secondCapture as Modifier
                val label = thirdCapture as String
                val composer = p1 as Composer
                ConnectionsIconKt.ConnectionsIcon(puzzleState, modifier, label, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            8 -> {
                val modifier = firstCapture as Modifier
                val manager = secondCapture as TextFieldSelectionManager
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                // Branches 8, 14 and 28 pass a different fixed value from RecomposeScopeImplKt.a
                // than most forwarding branches do; keep each value with its own target.
                CoreTextFieldKt.b(modifier, manager, content, composer, RecomposeScopeImplKt.a(385))
                Unit
            }

            9 -> {
                val factory = firstCapture as CrosswordFamilyArchiveBottomSheetFactory
                val onDismiss = thirdCapture as Function0<*>
                val onResult = secondCapture as Function1<*, *>
                val composer = p1 as Composer
                factory.Content(onDismiss, onResult, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Action, modifier and view model are read from the third, first and second captures,
            // matching the argument order of the constructor that fixes index 10.
            10 -> {
                val action = thirdCapture as Function0<*>
                val modifier = firstCapture as Modifier
                val viewModel = secondCapture as CrosswordFamilyArchiveViewModel
                val composer = p1 as Composer
                CrosswordFamilyArchiveScreenKt.CrosswordFamilyArchiveScreen(action, modifier, viewModel, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // Stacks up to three optional callbacks in a full-width padded column, with fixed
            // spacers of 12 and 8 between them. Each callback is invoked with composer1 and 0.
            11 -> {
                val header = firstCapture as Function2<Any?, Any?, Any?>?
                val body = secondCapture as Function2<Any?, Any?, Any?>?
                val footer = thirdCapture as Function2<Any?, Any?, Any?>?
                val composer = p1 as Composer
                val changed = p2 as Int
                val noChanges = 0
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // The base modifier gets SizeKt.d with 1.0 and then PaddingKt.h with 24 and
                    // 20; this modifier belongs to the column node itself, not to the children.
                    val paddedModifier = PaddingKt.h(SizeKt.d(baseModifier, 1.0f), 24.0f, 20.0f)
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer1, 0)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e)
                    Updater.c(composer1, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer1, ComposeUiNode.Companion.h)
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    // Each optional part opens b0 with one of two integers depending on null, and
                    // the shared q(false) after the if/else closes it for both paths.
                    if (header == null) {
                        composer1.b0(-2112489516)
                    } else {
                        composer1.b0(70402509)
                        header.invoke(composer1, noChanges)
                    }
                    composer1.q(false)
                    // The spacers are emitted even when the neighbouring callback is null, so a
                    // header-only column still ends with 12 + 8 of space below it.
                    SpacerKt.a(composer1, SizeKt.f(baseModifier, 12.0f))
                    if (body == null) {
                        composer1.b0(-2112401228)
                    } else {
                        composer1.b0(70405357)
                        body.invoke(composer1, noChanges)
                    }
                    composer1.q(false)
                    SpacerKt.a(composer1, SizeKt.f(baseModifier, 8.0f))
                    if (footer == null) {
                        composer1.b0(-2112305004)
                    } else {
                        composer1.b0(70408461)
                        footer.invoke(composer1, noChanges)
                    }
                    composer1.q(false)
                    // q(true) after the three q(false) calls matches the node opened by f0();
                    // removing or reordering it would unbalance the calls.
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Draws the captured vector through IconKt.b with null as its second argument. The
            // padding values are applied to the caller's modifier via PaddingKt.f.
            12 -> {
                val vector = firstCapture as ImageVector
                val modifier = secondCapture as Modifier
                val padding = thirdCapture as PaddingValuesImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    IconKt.b(vector, null, PaddingKt.f(modifier, padding), 0L, composer1, 0, 8)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Opens a dialog through AndroidDialog_androidKt.a; its body is a ComposableLambdaImpl
            // built from ThemedContentLambda, which receives the captured theme, selector 21 and
            // the content.
            13 -> {
                val onDismiss = thirdCapture as Function0<*>
                val theme = firstCapture as DialogTheme
                val content = secondCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // The DialogProperties and ComposableLambdaKt.b arguments are fixed literals;
                    // only onDismiss, theme and content come from captures.
                    AndroidDialog_androidKt.a(onDismiss, DialogProperties(false, false, false, false, 229),
                        ComposableLambdaKt.b(-61234580, ThemedContentLambda(theme, 21, content), composer1), composer1,
                        432, 0)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Forwards the transition state, spec and content in capture order to
            // DialogKt.DialogTransition.
            14 -> {
                val transitionState = firstCapture as MutableTransitionState<*>
                val spec = secondCapture as DialogTransitionSpec
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                DialogKt.DialogTransition(transitionState, spec, content, composer, RecomposeScopeImplKt.a(385))
                Unit
            }

            // DialogSurface gets the scope, true, false and both content lambdas in capture order;
            // the fixed trailing Ints do not depend on changed.
            15 -> {
                val scope = firstCapture as DialogScope
                val firstContent = secondCapture as ComposableLambdaImpl
                val secondContent = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    DialogKt.DialogSurface(scope, true, false, firstContent, secondContent, composer1, 48, 4)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Fills the insets-padded area with a box. With no events it shows a waiting message;
            // otherwise it shows a lazy list over events. Up to two floating buttons are laid over
            // the box.
            16 -> {
                val events = firstCapture as List<*>
                val primaryAction = thirdCapture as Function0<*>
                val secondaryAction = secondCapture as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // One SizeKt.c value is reused as the base for the insets modifier, the
                    // empty-state padding, and the lazy list's modifier.
                    val fillMaxSize = SizeKt.c
                    val insetsModifier = WindowInsetsPadding_androidKt.d(fillMaxSize)
                    val policy = BoxKt.d(boxAlignment, false)
                    val keyHash = composer1.T.hashCode()
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, insetsModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    // The setters are held in locals so the inner box of the empty state can reuse
                    // them instead of reading the companion again.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer1, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.c(composer1, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.c(composer1, keyHash, setKeyHash)
                    val applyHook = ComposeUiNode.Companion.h
                    Updater.b(composer1, applyHook)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer1, materialized, setModifier)
                    // The event list is tested twice, once here and once for the second button;
                    // both checks read the same captured list object, not a copy.
                    if (events.isEmpty()) {
                        composer1.b0(257768847)
                        // The inner box uses PaddingKt.g with 24 and Alignment.Companion.e, so the
                        // message sits inside its own padded node, nested in the outer box opened
                        // above.
                        val paddedModifier = PaddingKt.g(fillMaxSize, 24.0f)
                        val innerPolicy = BoxKt.d(Alignment.Companion.e, false)
                        val innerKeyHash = composer1.T.hashCode()
                        val innerLocalMap = composer1.m()
                        val innerMaterialized = ComposedModifierKt.d(composer1, paddedModifier)
                        composer1.f0()
                        if (composer1.S) {
                            composer1.l(nodeFactory)
                        } else {
                            composer1.p0()
                        }
                        Updater.c(composer1, innerPolicy, setMeasurePolicy)
                        Updater.c(composer1, innerLocalMap, setLocalMap)
                        // One helper call replaces the separate key-hash set and Updater.b call of
                        // the outer node, with the same g and h values.
                        NodeUpdateHelpers.setKeyHashAndApply(innerKeyHash, composer1, setKeyHash, composer1, applyHook)
                        Updater.c(composer1, innerMaterialized, setModifier)
                        TextKt.b("No events yet. Waiting on events\u2026", null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer1, 6, 0, 131070)
                        // The inner node closes with q(true) and then the b0 group with q(false);
                        // the other branch has only the group to close.
                        composer1.q(true)
                        composer1.q(false)
                    } else {
                        composer1.b0(258041492)
                        // PaddingKt.c gets 72 as its second value and zero elsewhere; the list's
                        // items start 72 below its start edge, which leaves room for the buttons.
                        val contentPadding = PaddingKt.c(0.0f, 72.0f, 0.0f, 0.0f, 13)
                        // The list content is rebuilt when the events list reports a change or
                        // nothing was stored yet; otherwise the stored EventListLambda is reused
                        // across runs.
                        val eventsChanged = composer1.i(events)
                        var listContent = composer1.P()
                        if (eventsChanged || listContent === emptySlot) {
                            listContent = EventListLambda(events, 3)
                            composer1.m0(listContent)
                        }
                        LazyDslKt.a(fillMaxSize, null, contentPadding, false, null, null, null, false, null,
                            listContent as Function1<*, *>, composer1, 390, 506)
                        composer1.q(false)
                    }
                    // Both buttons read their colours from MaterialTheme.a on each run, so both
                    // follow the current theme.
                    val primaryBackground = MaterialTheme.a(composer1).h()
                    val primaryContentColor = MaterialTheme.a(composer1).e()
                    val boxScope = BoxScopeInstance.a
                    // The primary button is always shown, aligned through boxScope.d with
                    // boxAlignment, padded by 16 and sized with 44.
                    FloatingActionButtonKt.b(primaryAction,
                        SizeKt.o(PaddingKt.g(boxScope.d(baseModifier, boxAlignment), 16.0f), 44.0f), null,
                        primaryBackground, primaryContentColor, null,
                        `ComposableSingletons$EventViewerScreenKt`.primaryFabIcon, composer1, 12582912, 76)
                    // The second button is only shown once events exist.
                    if (!events.isEmpty()) {
                        composer1.b0(258933300)
                        val secondaryBackground = MaterialTheme.a(composer1).h()
                        val secondaryContentColor = MaterialTheme.a(composer1).e()
                        FloatingActionButtonKt.b(secondaryAction,
                            SizeKt.o(PaddingKt.g(boxScope.d(baseModifier, Alignment.Companion.c), 16.0f), 44.0f),
                            null, secondaryBackground, secondaryContentColor, null,
                            `ComposableSingletons$EventViewerScreenKt`.secondaryFabIcon, composer1, 12582912, 76)
                        composer1.q(false)
                    } else {
                        composer1.b0(259348886)
                        composer1.q(false)
                    }
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Same shape as branch 6, with FriendInvitationBottomSheetFactory as the factory.
            17 -> {
                val factory = firstCapture as FriendInvitationBottomSheetFactory
                val onDismiss = thirdCapture as Function0<*>
                val onResult = secondCapture as Function1<*, *>
                val composer = p1 as Composer
                factory.Content(onDismiss, onResult, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Same shape as branch 6, with FriendsManagementBottomSheetFactory as the factory.
            18 -> {
                val factory = firstCapture as FriendsManagementBottomSheetFactory
                val onDismiss = thirdCapture as Function0<*>
                val onResult = secondCapture as Function1<*, *>
                val composer = p1 as Composer
                factory.Content(onDismiss, onResult, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Modifier, limit state and action are passed in capture order to FriendsLimitSection,
            // with a fixed value that differs from branch 6's.
            19 -> {
                val modifier = firstCapture as Modifier
                val limitState = secondCapture as FriendsLimitState
                val action = thirdCapture as Function0<*>
                val composer = p1 as Composer
                FriendsManagementListScreenKt.FriendsLimitSection(modifier, limitState, action, composer,
                    RecomposeScopeImplKt.a(7))
                Unit
            }

            // Measures two content slots side by side, each given the same width. The first pass
            // subcomposes both under "l_m" and "r_m" only to find a height. The second pass
            // subcomposes them again under "l" and "r" with that height before placing them. The
            // second pass depends on the first, so the two passes cannot be swapped.
            20 -> {
                val maxWidth = firstCapture as Dp?
                val startContent = secondCapture as ComposableLambdaImpl
                val endContent = thirdCapture as ComposableLambdaImpl
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Gap between the two slots is whatever scope.V returns for 20; it is subtracted
                // once from the width and passed to the placement lambda.
                val gap = scope.V(20.0f)
                val width: Int
                // With a non-null limit, the width is the smaller of Constraints.h and scope.V of
                // the limit. For example, 1080 and 900 give 900. A null limit uses Constraints.h
                // alone.
                if (maxWidth != null) {
                    val maxWidthValue = maxWidth.a
                    width = Math.min(Constraints.h(constraints.a), scope.V(maxWidthValue))
                } else {
                    width = Constraints.h(constraints.a)
                }
                // Two equal slots side by side, separated by the gap.
                val slotWidth = (width - gap) / 2
                // The slot width is converted once with x0 and handed to every slot lambda, so all
                // four subcompositions see the same value.
                val slotWidthDp = scope.x0(slotWidth)
                // Both the first and second argument are slotWidth, so each Measurable below is
                // measured against the same width-only limits built from it.
                val slotConstraints = ConstraintsKt.b(slotWidth, slotWidth, 0, 0, 12)
                val startMeasureLambda = MeasuredSlotLambda(startContent, slotWidthDp, 0)
                // CollectionsKt.C picks the one Measurable from each subcomposition; each call
                // uses its own string key, and K's result is read for its c field.
                val startMeasuredHeight = (CollectionsKt.C(scope.o("l_m",
                    ComposableLambdaImpl(startMeasureLambda, true, -650616080))) as Measurable).K(slotConstraints).c
                val endMeasureLambda = MeasuredSlotLambda(endContent, slotWidthDp, 1)
                // The larger of the two c values is passed through x0 and then reduced by 32. For
                // example, if x0 returned 200, SizedSlotLambda receives 168.
                val slotHeight = scope.x0(Math.max(startMeasuredHeight,
                    (CollectionsKt.C(scope.o("r_m", ComposableLambdaImpl(endMeasureLambda, true, 758249101)))
                        as Measurable).K(slotConstraints).c)) - 32.0f
                // The SizedSlotLambda selectors are 1 for the start slot and 2 for the end slot;
                // both also get the width and the height derived above.
                val startSlotLambda = SizedSlotLambda(startContent, slotWidthDp, slotHeight, 1)
                val startPlaceable = (CollectionsKt.C(scope.o("l",
                    ComposableLambdaImpl(startSlotLambda, true, -1531640361))) as Measurable).K(slotConstraints)
                val endSlotLambda = SizedSlotLambda(endContent, slotWidthDp, slotHeight, 2)
                val endPlaceable = (CollectionsKt.C(scope.o("r",
                    ComposableLambdaImpl(endSlotLambda, true, -1062913827))) as Measurable).K(slotConstraints)
                // The layout is width wide and as tall as the taller final placeable.
                // SlotPlacementLambda gets slotWidth, the gap, selector 2 and both placeables to
                // position them.
                MeasureScope.D0(scope, width, Math.max(startPlaceable.c, endPlaceable.c),
                    SlotPlacementLambda(slotWidth, gap, 2, startPlaceable, endPlaceable))
            }

            // The dialog capture supplies the receiver, and DialogContent gets the view model and
            // action.
            21 -> {
                val dialog = firstCapture as InterstitialDialog
                val viewModel = secondCapture as InterstitialViewModel
                val action = thirdCapture as Function0<*>
                val composer = p1 as Composer
                dialog.DialogContent(viewModel, action, composer, RecomposeScopeImplKt.a(7))
                Unit
            }

            // Event, owner and action are forwarded in the order of the constructor that fixes
            // index 22, with a fixed value from RecomposeScopeImplKt.a.
            22 -> {
                val event = secondCapture as Lifecycle.Event
                val owner = firstCapture as LifecycleOwner
                val action = thirdCapture as Function0<*>
                val composer = p1 as Composer
                LifecycleEffectKt.a(event, owner, action, composer, RecomposeScopeImplKt.a(7))
                Unit
            }

            // Passes view model, activity and config, in capture order, to LireContainerScreen.
            23 -> {
                val viewModel = firstCapture as SubauthLoginViewModel
                val activity = secondCapture as FragmentActivity
                val config = thirdCapture as SubauthConfig
                val composer = p1 as Composer
                LireContainerScreenKt.LireContainerScreen(viewModel, activity, config, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // Passes modifier, view model and activity, in capture order, to
            // LoginWithOneTimeCodeScreen.
            24 -> {
                val modifier = firstCapture as Modifier
                val viewModel = secondCapture as SubauthLoginViewModel
                val activity = thirdCapture as FragmentActivity
                val composer = p1 as Composer
                LoginWithOneTimeCodeScreenKt.LoginWithOneTimeCodeScreen(modifier, viewModel, activity, composer,
                    RecomposeScopeImplKt.a(1))
                Unit
            }

            // Wraps content in a scrollable column whose modifier chain is built inside out:
            // PaddingKt.i with 8, then intrinsic Max sizing, then ScrollKt.d with the captured
            // scroll state.
            25 -> {
                val modifier = firstCapture as Modifier
                val scrollState = secondCapture as ScrollState
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    val scrollModifier = ScrollKt.d(IntrinsicKt.c(PaddingKt.i(modifier, 0.0f, 8.0f, 1),
                        IntrinsicSize.Max), scrollState, false, 14)
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer1, 0)
                    val keyHash = ComposablesKt.a(composer1)
                    val localMap = composer1.m()
                    val materialized = ComposedModifierKt.d(composer1, scrollModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer1.f0()
                    if (composer1.S) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.p0()
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer1, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // Uses the conditional key-hash pattern from branch 1; Updater.b is not called
                    // here, unlike branches 2, 3, 11 and 16.
                    if (composer1.S || composer1.P() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }
                    Updater.c(composer1, materialized, ComposeUiNode.Companion.d)
                    // Content is invoked as a column-scoped lambda with ColumnScopeInstance.a and
                    // 6, then q(true) closes the node opened by f0().
                    content.invoke(ColumnScopeInstance.a, composer1, 6)
                    composer1.q(true)
                } else {
                    composer1.V()
                }
                Unit
            }

            // Chooses between the victory screen and a loading screen from the captured view-state
            // value. Each fragment action is built once and reused until composer1.i(fragment)
            // reports a change.
            26 -> {
                val fragment = firstCapture as MiniVictoryFragment
                val cardState = secondCapture as SponsoredCollectionCardState
                val viewState = thirdCapture as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // The state's value is cast to ViewState; any other type throws here, before
                    // either screen is chosen.
                    val value = viewState.value as MiniCongratsViewModel.ViewState
                    // Only CongratsData shows MiniVictoryScreen; every other ViewState falls to
                    // the loading branch, including any added later.
                    if (value is MiniCongratsViewModel.ViewState.CongratsData) {
                        composer1.b0(621907652)
                        // The title is read only in this branch and must be a String; a null value
                        // throws at this cast.
                        val titleText = fragment.titleText.value as String
                        val changed12 = composer1.i(fragment)
                        var fragmentAction12 = composer1.P()
                        if (changed12 || fragmentAction12 === emptySlot) {
                            fragmentAction12 = MiniVictoryActionLambda(fragment, 12)
                            composer1.m0(fragmentAction12)
                        }
                        val changed14 = composer1.i(fragment)
                        var fragmentAction14 = composer1.P()
                        if (changed14 || fragmentAction14 === emptySlot) {
                            fragmentAction14 = MiniVictoryActionLambda(fragment, 14)
                            composer1.m0(fragmentAction14)
                        }
                        val changed0 = composer1.i(fragment)
                        var fragmentAction0 = composer1.P()
                        if (changed0 || fragmentAction0 === emptySlot) {
                            fragmentAction0 = MiniVictoryActionLambda(fragment, 0)
                            composer1.m0(fragmentAction0)
                        }
                        val changed1 = composer1.i(fragment)
                        var fragmentAction1 = composer1.P()
                        if (changed1 || fragmentAction1 === emptySlot) {
                            fragmentAction1 = MiniVictoryActionLambda(fragment, 1)
                            composer1.m0(fragmentAction1)
                        }
                        val changed2 = composer1.i(fragment)
                        var fragmentAction2 = composer1.P()
                        if (changed2 || fragmentAction2 === emptySlot) {
                            fragmentAction2 = MiniVictoryActionLambda(fragment, 2)
                            composer1.m0(fragmentAction2)
                        }
                        val changed3 = composer1.i(fragment)
                        var fragmentAction3 = composer1.P()
                        if (changed3 || fragmentAction3 === emptySlot) {
                            fragmentAction3 = MiniVictoryActionLambda(fragment, 3)
                            composer1.m0(fragmentAction3)
                        }
                        val changed4 = composer1.i(fragment)
                        var fragmentAction4 = composer1.P()
                        if (changed4 || fragmentAction4 === emptySlot) {
                            fragmentAction4 = MiniVictoryActionLambda(fragment, 4)
                            composer1.m0(fragmentAction4)
                        }
                        val changed5 = composer1.i(fragment)
                        var fragmentAction5 = composer1.P()
                        if (changed5 || fragmentAction5 === emptySlot) {
                            fragmentAction5 = MiniVictoryActionLambda(fragment, 5)
                            composer1.m0(fragmentAction5)
                        }
                        val changed6 = composer1.i(fragment)
                        var fragmentAction6 = composer1.P()
                        if (changed6 || fragmentAction6 === emptySlot) {
                            fragmentAction6 = MiniVictoryActionLambda(fragment, 6)
                            composer1.m0(fragmentAction6)
                        }
                        val changed7 = composer1.i(fragment)
                        var fragmentAction7 = composer1.P()
                        if (changed7 || fragmentAction7 === emptySlot) {
                            fragmentAction7 = MiniVictoryActionLambda(fragment, 7)
                            composer1.m0(fragmentAction7)
                        }
                        // Positional mapping: actions 12, 14 and 0 through 5 fill the slots after
                        // value; titleText and cardState follow, and then actions 6 and 7.
                        // Reordering the lambda indices changes which fragment action each slot
                        // runs.
                        MiniVictoryScreenKt.MiniVictoryScreen(null, value, fragmentAction12 as Function0<*>,
                            fragmentAction14 as Function0<*>, fragmentAction0 as Function0<*>,
                            fragmentAction1 as Function0<*>, fragmentAction2 as Function0<*>,
                            fragmentAction3 as Function0<*>, fragmentAction4 as Function0<*>,
                            fragmentAction5 as Function0<*>, titleText, cardState, fragmentAction6 as Function0<*>,
                            fragmentAction7 as Function0<*>, composer1, 0)
                        composer1.q(false)
                    } else {
                        // The loading branch builds only action 13 and passes it with 0 and null
                        // to LoadingScreen.
                        composer1.b0(989925271)
                        val changed13 = composer1.i(fragment)
                        var fragmentAction13 = composer1.P()
                        if (changed13 || fragmentAction13 === emptySlot) {
                            fragmentAction13 = MiniVictoryActionLambda(fragment, 13)
                            composer1.m0(fragmentAction13)
                        }
                        LoadingScreenKt.LoadingScreen(0, composer1, null, fragmentAction13 as Function0<*>)
                        composer1.q(false)
                    }
                } else {
                    composer1.V()
                }
                Unit
            }

            // The Function1 stored second is passed third and the modifier stored third is passed
            // second, matching MoreGames' parameter order.
            27 -> {
                val games = firstCapture as List<*>
                val modifier = thirdCapture as Modifier
                val onSelect = secondCapture as Function1<*, *>
                val composer = p1 as Composer
                MoreGamesKt.MoreGames(games, modifier, onSelect, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Forwards entry, holder and content in capture order to
            // NavBackStackEntryProviderKt.a.
            28 -> {
                val entry = firstCapture as NavBackStackEntry
                val holder = secondCapture as SaveableStateHolder
                val content = thirdCapture as ComposableLambdaImpl
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.a(entry, holder, content, composer, RecomposeScopeImplKt.a(385))
                Unit
            }

            else -> {
                // Runs for any caseIndex outside 0 to 28, including negative values, and shows one
                // floating button whose click lambda captures the scope, the state and the
                // fragment.
                val scope = firstCapture as CoroutineScope
                val state = secondCapture as State<*>
                val fragment = thirdCapture as NotificationDevSettingFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composer1 = composer as GapComposer
                if (composer1.S(changed and 1, (changed and 3) != 2)) {
                    // Boolean or does not short-circuit, so all three checks run on every pass;
                    // using || would skip later checks once one returned true. The state goes
                    // through g while the other two go through i.
                    val inputsChanged = composer1.i(scope) or composer1.g(state) or composer1.i(fragment)
                    var onClick = composer1.P()
                    if (inputsChanged || onClick === emptySlot) {
                        onClick = NotificationFabClickLambda(scope, state, fragment)
                        composer1.m0(onClick)
                    }
                    // The cached click lambda goes to FloatingActionButtonKt.a, and the remaining
                    // arguments are fixed defaults, so only a change in the three inputs alters
                    // its behaviour.
                    FloatingActionButtonKt.a(onClick as Function0<*>, null, null, 0L, 0L, null, composer1, 6)
                } else {
                    composer1.V()
                }
                Unit
            }
        }
    }
}
