/*
 * Implements one two-argument function object whose behaviour is picked by the integer kind fixed
 * at construction, with a single captured target that each case casts to the type it needs. Most
 * cases receive a GapComposer or Composer in the first argument and, for the GapComposer ones,
 * changed flags in the second, then emit Compose content built from the target. The remaining
 * cases are plain callbacks: ordering two selectables, checking a flow's emission context, storing
 * drag or float values, opening a URL, setting up a web view, computing sheet anchors and flipping
 * datetime sign fields. Several cases write into the captured target, so one instance carries no
 * state beyond kind and target. Kinds with no branch of their own fall into the final branch.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.IconKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.TextKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import com.peltador.android.ads.interstitial.ui.InterstitialViewModel
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneCardKt
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import com.peltador.android.growthui.landingpage.models.ProductTab
import com.peltador.android.growthui.postauth.components.PostAuthValuePropsKt
import com.peltador.android.hybrid.AsyncEvaluatorImpl
import com.peltador.android.hybrid.HybridWebView
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment
import com.peltador.android.poisonpill.ui.PoisonPillScreenKt
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import com.peltador.android.profilemanagement.EditProfileBottomSheetKt
import com.peltador.games.core.activity.OnboardingContentLambda
import com.peltador.games.core.activity.OnboardingFragment
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardProvider
import com.peltador.games.core.victoryDialog.mini.MiniCongratsViewModel
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCard
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.ThemeKt
import com.peltador.games.features.home.HeadlineCardsPlaygroundActivity
import com.peltador.games.features.home.HeadlineCardsPlaygroundScreenKt
import com.peltador.games.features.home.HeadlineCardsPlaygroundViewModel
import com.peltador.games.features.hybrid.games.letterboxed.LetterBoxedErrorFragment
import com.peltador.games.features.packs.components.PackCardKt
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.games.integrations.hybrid.view.error.ErrorScreenKt
import com.peltador.games.integrations.subauth.AppEntitlementsImpl
import com.peltador.subauth.ui.purr.PurrUIManager
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsContainerScreenKt
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.datetime.format.`OffsetFields$sign$1`
import kotlinx.datetime.internal.format.SignedFormatStructure
import timber.log.Timber

/**
 * Two-argument lambda shared by several call sites: [kind] selects the behaviour and
 * [target] is the captured value it works on.
 */
class DispatchingLambda2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra leading Int is accepted and dropped, so both constructors produce the same
     * instance for the same kind and target.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unusedTag: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Each branch casts target and arguments to fixed types, so an instance whose kind does not
     * match what its caller passes fails with ClassCastException. Branches that return Unit act
     * only through side effects, while kinds 28, 25 and 11 return a computed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any? = when (kind) {
        0 -> {
            // In the composer branches, changed is split into two inputs for S: its lowest bit,
            // and whether its two lowest bits differ from 2; for example changed = 2 gives 0 and
            // false, and changed = 3 gives 1 and true.
            val changed = param2 as Int
            val composer = param1 as GapComposer
            // Compose skip check: the body runs unless the composer reports it can be skipped
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                throw NullPointerException()
            }
            composer.V()
            Unit
        }
        28 -> {
            val containerCoordinates = target as LayoutCoordinates
            // Either delegate may return null from d(), and that side is then treated as a
            // zero-sized box at the origin.
            val firstCoordinates = (param1 as MultiWidgetSelectionDelegate).d()
            val secondCoordinates = (param2 as MultiWidgetSelectionDelegate).d()
            // Corners are packed as (x, y) float bits in a Long
            var secondTopLeft = 0L
            val firstTopLeft: Long
            val firstBottomRight: Long
            if (firstCoordinates != null) {
                // The result of f is read as two floats packed in one Long, x in the high 32 bits
                // and y in the low 32 bits.
                firstTopLeft = containerCoordinates.f(firstCoordinates, 0L)
                // The high and low halves of c() are added to x and y as integers, which yields
                // the opposite corner, repacked in the same x-high, y-low layout.
                val right = Float.fromBits((firstTopLeft shr 32).toInt()) + (firstCoordinates.c() shr 32).toInt()
                val bottom = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) +
                    (firstCoordinates.c() and 0xffffffffL).toInt()
                firstBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
            } else {
                firstBottomRight = 0L
                firstTopLeft = 0L
            }
            val secondBottomRight: Long
            if (secondCoordinates != null) {
                secondTopLeft = containerCoordinates.f(secondCoordinates, 0L)
                val right = Float.fromBits((secondTopLeft shr 32).toInt()) + (secondCoordinates.c() shr 32).toInt()
                val bottom = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) +
                    (secondCoordinates.c() and 0xffffffffL).toInt()
                secondBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
            } else {
                secondBottomRight = 0L
            }
            // Unpacking both corners gives plain edges; for two null delegates every edge is 0, so
            // the comparison below falls to the tops and returns 0.
            val firstTop = Float.fromBits((firstTopLeft and 0xffffffffL).toInt())
            val firstBottom = Float.fromBits((firstBottomRight and 0xffffffffL).toInt())
            val firstLeft = Float.fromBits((firstTopLeft shr 32).toInt())
            val firstRight = Float.fromBits((firstBottomRight shr 32).toInt())
            val secondTop = Float.fromBits((secondTopLeft and 0xffffffffL).toInt())
            val secondBottom = Float.fromBits((secondBottomRight and 0xffffffffL).toInt())
            val secondLeft = Float.fromBits((secondTopLeft shr 32).toInt())
            val secondRight = Float.fromBits((secondBottomRight shr 32).toInt())
            // Heights and widths feed the half-size thresholds: a box 20 high counts as on the
            // same line when the vertical overlap reaches 10.
            val firstHeight = firstBottom - firstTop
            val firstWidth = firstRight - firstLeft
            val secondHeight = secondBottom - secondTop
            val secondWidth = secondRight - secondLeft
            // Overlaps are clamped at 0 so separated boxes give 0 rather than a negative span.
            val verticalOverlap = Math.max(0.0f, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop))
            val horizontalOverlap = Math.max(0.0f, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft))
            // Selectables on the same line (enough vertical, little horizontal overlap) are ordered
            // left to right, all others top to bottom
            if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
                horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f
            ) {
                // Example: first box (0,0)-(100,20), second (150,5)-(250,25): the vertical overlap
                // is 15, which is at least 10, and the horizontal overlap is 0, below both
                // half-widths of 50, so the lefts 0 and 150 are compared and the result is -1.
                compareValues(firstLeft, secondLeft)
            } else {
                // Boxes that overlap too little vertically or too much horizontally are ordered by
                // their top edges alone, and ties give 0.
                compareValues(firstTop, secondTop)
            }
        }
        27 -> {
            val manager = target as SelectionManager
            val scope = param1 as TextContextMenuBuilderScope
            val context = param2 as Context
            // When e() returns null, both the text and the range passed on are null.
            val pair = manager.e()
            val text = pair?.first
            val range = pair?.second
            // The menu receives the scope and context from the arguments, the manager's w, and a
            // callback that captures the same manager and context.
            PlatformSelectionBehaviors_androidKt.a(
                scope, context, false, text, range, manager.w,
                SelectionMenuCallback(manager, 13, context)
            )
            Unit
        }
        26 -> {
            val previousPosition = target as Ref.LongRef
            val change = param1 as PointerInputChange
            val dragAmount = param2 as Offset
            // a() is called on the change before the drag amount is stored, and nothing is
            // returned.
            change.a()
            // Only the packed bits of the Offset are kept, so the LongRef holds a primitive long
            // that callers can unpack later.
            previousPosition.element =
              dragAmount.packedValue
            Unit
        }
        25 -> {
            val collector = target as SafeCollector<*>
            // Shaped as a fold step: param1 is the running count, param2 is one element of the
            // emitting context, and the updated count is returned.
            var count = param1 as Int
            val element = param2 as CoroutineContext.Element
            val key = element.key
            // The element is matched against the collector's own context by key, so a missing key
            // gives null here.
            val collectElement = collector.collectContext[key]
            // Jobs cannot be compared by identity directly, because the emitting job may sit
            // inside scope coroutines that wrap the collector's job.
            if (key === Job.Key) {
                val collectJob = collectElement as Job?
                var emissionParent: Job? = element as Job
                var parent: Job? = null
                // Walks up through scope coroutines to the job that emitted the value
                while (emissionParent != null) {
                    // The walk stops at the collector's job or at the first job that is not a
                    // ScopeCoroutine; if the chain runs out, parent stays null.
                    if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                        parent = emissionParent
                        break
                    }
                    // Moves outward through J() and its parent; a null at either step ends the
                    // loop.
                    emissionParent = emissionParent.J()?.parent
                }
                // Both null passes, so a context with no job on either side is accepted; a found
                // job that differs from the collector's job throws.
                if (parent !== collectJob) {
                    throw IllegalStateException(
                        ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            parent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                    )
                }
                // A Job element is counted only when the collector's context has a job as well.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // Int.MIN_VALUE makes the count useless for any later element, since the
                // increments that follow cannot bring it back to a real count.
                count = Int.MIN_VALUE
            } else {
                // Identical elements add one, so a context whose elements all match yields its
                // element count.
                count++
            }
            // Example: three elements that all match, with a Job present on both sides, give 3,
            // while one mismatching element gives Int.MIN_VALUE plus the increments that follow
            // it.
            count
        }
        24 -> {
            val it = target as PurrUIManager
            // The second argument is ignored, and the composer from the first argument is passed
            // along with adjusted flags.
            it.Content(param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
            Unit
        }
        23 -> {
            val it = target as PullRefreshState
            // param2 is ignored, and the float goes to j on the state object held in the
            // PullRefreshState's e field.
            val value = param1 as Float
            (it.e as SnapshotMutableFloatStateImpl).j(value)
            Unit
        }
        // Same as kind 23, but the target is already the float state, so the value is handed to j
        // directly.
        22 -> {
            val it = target as SnapshotMutableFloatStateImpl
            val value = param1 as Float
            it.j(value)
            Unit
        }
        21 -> {
            val navController = target as NavHostController
            val changed = param2 as Int
            val composer = param1 as GapComposer
            // When S returns true, the sheet is emitted; otherwise only V is called.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The callback is rebuilt whenever i reports the controller as changed, so it
                // never keeps a stale NavHostController.
                val controllerChanged = composer.i(navController)
                var callback = composer.P()
                // Composer.Empty from P means nothing is stored yet, so the first composition
                // always creates and stores the callback through m0.
                if (controllerChanged || callback === Composer.Empty) {
                    callback = NavControllerCallback(navController, 8)
                    composer.m0(callback)
                }
                // The first argument is passed as null, and the stored callback is cast to a
                // one-argument function.
                EditProfileBottomSheetKt.EditProfileBottomSheet(null, callback as (Any?) -> Unit, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        20 -> {
            val it = target as PrivacySettingsActivity
            // viewModel.value is read for each use below, so both reads go through the same
            // holder.
            val viewModel = it.viewModel
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The screen receives the view model together with its uiState converted through
                // SnapshotStateKt.b within this composer.
                PrivacySettingsContainerScreenKt.PrivacySettingsContainerScreen(
                    viewModel.value as PrivacySettingsViewModel,
                    SnapshotStateKt.b((viewModel.value as PrivacySettingsViewModel).uiState, composer),
                    composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        // Like kinds 18, 9, 4 and 2, this branch ignores param2 and passes the composer from
        // param1 with adjusted flags.
        19 -> {
            val valuePropositions = target as ImmutableList<*>
            PostAuthValuePropsKt.ValuePropList(
                valuePropositions, param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
        18 -> {
            val uiConfig = target as PoisonPillUIConfig
            PoisonPillScreenKt.PoisonPillAppRow(uiConfig, param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
        17 -> {
            var context = target as Context
            val url = param1 as String
            // A view intent opens the URL in the app that handles it, usually the default browser.
            val intent = Intent(Intent.ACTION_VIEW)
            // An unparseable string still becomes a Uri, and failures surface only through
            // startActivity.
            intent.data = Uri.parse(url)

            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // propagates to the caller.
            try {
                // The activity is looked up only after startActivity succeeds, so a missing
                // handler leaves the current screen open.
                context.startActivity(intent)
                var activity: AppCompatActivity? = null
                // Unwraps ContextWrapper layers until an AppCompatActivity is found; a context
                // chain without one leaves activity null, and nothing is finished.
                while (context is ContextWrapper) {
                    if (context is AppCompatActivity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity?.finish() // Call finish on the activity
            } catch (e: ActivityNotFoundException) {
                // The tag applies to the next log call, which is why it is set just before
                // Timber.e.
                Timber.tag("PoisonPill")
                Timber.e(e, "No browser found to open the link")
            }
            Unit
        }
        16 -> {
            val it = target as Painter
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The painter is drawn with a fixed description and an 8 padding, coloured from
                // the theme's gameUIColors for this composer.
                IconKt.a(
                  it,
                  "Back",
                  PaddingKt.g(Modifier, 8.0f),
                  GamesTheme.coreThemeColors(composer).gameUIColors,
                  composer, 440, 0)
            } else {
                composer.V()
            }
            Unit
        }
        15 -> {
            val preview = target as PackPreview
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The card fills the width through SizeKt.d with factor 1 and gets 8 of padding on
                // one side through PaddingKt.k.
                PackCardKt.PackCard(
                  PaddingKt.k(SizeKt.d(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7),
                  preview,
                  composer, 6)
            } else {
                composer.V()
            }
            Unit
        }
        14 -> {
            val it = target as OnboardingFragment
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The onboarding content is wrapped as a composable lambda, with the fragment
                // captured, inside the theme provider.
                ThemeKt.GamesThemeProvider(
                    false,
                    ComposableLambdaKt.b(-1030033961, OnboardingContentLambda(1, it), composer),
                    composer, 48, 1)
            } else {
                composer.V()
            }
            Unit
        }
        13 -> {
            val it = target as List<*>
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The label shows the list size, so a list of 3 items renders "OMA Units (3)".
                TextKt.b(
                    "OMA Units (${it.size})", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        12 -> {
            val fragment = target as NotificationDevSettingFragment
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The fragment's uiState is turned into state read by all three content lambdas
                // below.
                val state = SnapshotStateKt.b(fragment.uiState, composer)
                // Unlike the keyed callbacks elsewhere, the coroutine scope is created only when P
                // returns Composer.Empty, so it survives recomposition while the fragment changes.
                var coroutineScope = composer.P()
                if (coroutineScope === Composer.Empty) {
                    coroutineScope = EffectsKt.j(EmptyCoroutineContext, composer)
                    composer.m0(coroutineScope)
                }
                // The dialog flag starts false and is stored once; the content lambda receives it
                // as MutableState so it can be changed there.
                var showTokenDialog = composer.P()
                if (showTokenDialog === Composer.Empty) {
                    showTokenDialog = SnapshotStateKt.j(false)
                    composer.m0(showTokenDialog)
                }
                // The scaffold is padded by the window insets from WindowInsets_androidKt.b, and
                // its three slots share the fragment and state captured above.
                ScaffoldKt.a(
                  WindowInsetsPaddingKt.c(Modifier, WindowInsets_androidKt.b(composer)), null,
                  ComposableLambdaKt.b(1434755129,
                      DevSettingsNotificationContent(fragment, state, showTokenDialog as MutableState<*>), composer),
                  null,
                  null,
                  ComposableLambdaKt.b(-1128625028,
                      CapturingComposableLambda(coroutineScope as CoroutineScope, state, fragment, 29), composer),
                  0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                  ComposableLambdaKt.b(-711291662, FragmentStateLambda(fragment, 11, state), composer),
                  composer, 196992, 12582912, 131034
                )
            } else {
                composer.V()
            }
            Unit
        }
        11 -> {
            val sheetState = target as SheetState
            val size = param1 as IntSize
            val constraints = param2 as Constraints
            // The Int from Constraints.g on the packed constraints, as a Float, goes into the
            // anchor builder together with the measured size and the sheet state.
            val sheetHeightFloat = Constraints.g(constraints.value).toFloat()

            // Anchors are rebuilt on every call, so the chosen value below is checked against the
            // anchors for the current size.
            val sheetContentOffsets = AnchoredDraggableKt.a(SheetAnchorsBuilder(sheetHeightFloat, size, sheetState, 2))

            // The sheet's current value is read through d.h and is the starting point for picking
            // the value that matches the new anchors.
            val sheetValue = sheetState.d.h.value as SheetValue

            // The result is a value that b reports for the new anchors, or Hidden as the fallback.
            val newContentValue = when (sheetValue) {
                // An Expanded sheet stays Expanded only when that anchor still exists, and
                // otherwise drops straight to Hidden without trying PartiallyExpanded.
                SheetValue.Expanded -> {
                    if (sheetContentOffsets.b(SheetValue.Expanded))
                        SheetValue.Expanded
                    else
                        SheetValue.Hidden
                }
                // Hidden is kept as it is, whatever the anchors contain.
                SheetValue.Hidden -> SheetValue.Hidden
                // Example: the current value is PartiallyExpanded, b gives false for
                // PartiallyExpanded and true for Expanded, so the result is Expanded.
                SheetValue.PartiallyExpanded ->
                    when {
                        sheetContentOffsets.b(
                            SheetValue.PartiallyExpanded
                        ) -> SheetValue.PartiallyExpanded

                        // If partially expanded is not an anchor, but expanded exists, choose
                        // expanded.
                        sheetContentOffsets.b(SheetValue.Expanded) -> SheetValue.Expanded

                        else -> SheetValue.Hidden
                    }
            }
            // Returns the new anchors together with the value to use with them.
            Pair(sheetContentOffsets, newContentValue)
        }
        10 -> {
            val it = target as MiniVictoryFragment
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The view state is obtained through SnapshotStateKt.b on each composition that is
                // not skipped.
                val congratsState =
                  SnapshotStateKt.b((it.viewModel.value as MiniCongratsViewModel).viewState, composer)
                val footerInput = it.footerInput.value as String
                // The footer state is computed directly on every composition from the footer input
                // and the current entitlements, without being stored in the composer.
                val footerState =
                  SponsoredCollectionCardProvider.buildCardState(
                    footerInput, (it.appEntitlements as AppEntitlementsImpl).currentEntitlements())
                // The theme provider's first argument comes from DarkTheme_androidKt.a, and its
                // content captures the fragment, footer state and congrats state.
                ThemeKt.GamesThemeProvider(
                  DarkTheme_androidKt.a(composer),
                  ComposableLambdaKt.b(-137517273,
                      CapturingComposableLambda(it, footerState, congratsState, 26), composer),
                  composer, 48, 0)
            } else {
                composer.V()
            }
            Unit
        }
        9 -> {
            val status = target as MilestoneStatus
            MilestoneCardKt.statusIndicator(status, param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
        8 -> {
            val it = target as TextDragObserver
            // param1 is ignored, and only the packed bits of the offset in param2 are passed to e.
            it.e((param2 as Offset).packedValue)
            Unit
        }
        7 -> {
            // Typed as ErrorPage, so only the error type and the fragment itself are used below.
            val errorPage: ErrorPage = target as LetterBoxedErrorFragment
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val errorType = errorPage.errorType
                // The colour comes from a resource, resolved through the composer.
                val mainColor = ColorResources_androidKt.a(composer,
                    com.peltador.crossword.R.color.letterboxedPrimary)
                // The back callback is rebuilt when i reports the page as changed or when nothing
                // is stored yet, and otherwise the stored one is reused.
                val pageChanged = composer.i(errorPage)
                var onBackButtonClicked = composer.P()
                if (pageChanged || onBackButtonClicked === Composer.Empty) {
                    onBackButtonClicked = ErrorPageCallback(1, errorPage)
                    composer.m0(onBackButtonClicked)
                }
                // The first argument is passed as null.
                ErrorScreenKt.ErrorContent(
                  null, errorType, mainColor, onBackButtonClicked as () -> Unit, composer, 0, 1)
            } else {
                composer.V()
            }
            Unit
        }
        6 -> {
            val landingPageAnalytics = target as LandingPageAnalytics
            val tab = param2 as ProductTab
            // param1 is ignored, and only the selected tab reaches the analytics object.
            landingPageAnalytics.onProductTabSelected(tab)
            Unit
        }
        5 -> {
            val dialog = target as InterstitialDialog
            val changed = param2 as Int
            val composer = param1 as GapComposer
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The view model is read from its holder before the actions callback is looked up.
                val viewModel = dialog.viewModel.value as InterstitialViewModel
                // As with kinds 21 and 7, the callback is keyed on the captured dialog through i.
                val dialogChanged = composer.i(dialog)
                var actions = composer.P()
                if (dialogChanged || actions === Composer.Empty) {
                    actions = InterstitialDialogAction(dialog, 1)
                    composer.m0(actions)
                }
                // renderContent receives the view model, the stored callback cast to a no-argument
                // function, and the composer.
                dialog.renderContent(viewModel, actions as () -> Unit, composer, 6)
            } else {
                composer.V()
            }
            Unit
        }
        4 -> {
            val it = target as InfiniteTransition
            // The transition's a receives the composer from param1 and adjusted flags; param2 is
            // ignored.
            it.a(param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
        3 -> {
            val hybridWebView = target as HybridWebView
            // param2 is ignored, and a null WebView skips both steps below, leaving any pending
            // port untouched.
            val webView = param1 as WebView?

            //set injected scripts
            val injector = hybridWebView.scriptInjector
            if (webView != null) {
                // Scripts are evaluated in the injector's order, and their results are discarded.
                for (script in injector.scripts) {
                    webView.evaluateJavascript(script, null)
                }
            }

            // set communication channel
            val evaluator = hybridWebView.asyncEvaluator as AsyncEvaluatorImpl
            if (webView != null) {
                // getAndSet(null) hands the port out once, so only the first call with a non-null
                // WebView transfers it and later calls find null.
                val port = evaluator.pendingPort.getAndSet(null)
                if (port != null) {
                    val jsSetter = AsyncEvaluatorImpl.PORT_SETUP_SCRIPT
                    // The port is passed to the callback, which runs when the setup script's
                    // evaluation completes.
                    webView.evaluateJavascript(jsSetter, PortTransferCallback(port, webView))
                }
            }
            Unit
        }
        2 -> {
            val card = target as PersonalizedHeadlineCard
            // Like the other flag-adjusting branches, this one ignores param2 and passes the
            // composer from param1 with adjusted flags.
            HeadlineCardsPlaygroundScreenKt.HeadlineCardItem(
                card, param1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
        1 -> {
            val it = target as HeadlineCardsPlaygroundActivity
            val changed = param2 as Int
            val composer = param1 as GapComposer
            // When S returns false, only V is called and no theme or screen is emitted.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The view model's state flow becomes Compose state that is handed to the content
                // lambda.
                val state = SnapshotStateKt.b(
                    (it.viewModel.value as HeadlineCardsPlaygroundViewModel).state, composer)
                // Renders with false as the first argument, and the content lambda captures the
                // activity and the state.
                ThemeKt.GamesThemeProvider(
                    false,
                    ComposableLambdaKt.b(1692484889, ComposeSwitchLambda(it, 0, state), composer),
                    composer, 48, 1)
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            // Reached for every kind without its own branch, so any such instance expects a
            // SignedFormatStructure target.
            val structure = target as SignedFormatStructure<*>
            // param1 is the object whose fields are read and written, and param2 is the parsed
            // sign.
            val isNegative = param2 as Boolean
            // Flips the sign of every signed field of the value according to the parsed sign
            for (sign in structure.b) {
                // Each entry of b must be an OffsetFields$sign$1, or the cast throws.
                val fieldSign = sign as `OffsetFields$sign$1`
                // A null read counts as not negative, because only an exact true compares equal.
                val wasNegative = fieldSign.a.a.get(param1) == true
                // The stored value is the exclusive or of the two signs: a negative parse with a
                // positive field gives true, and a negative parse with a negative field gives
                // false.
                fieldSign.a.b(param1, isNegative != wasNegative)
            }
            Unit
        }
    }
}
