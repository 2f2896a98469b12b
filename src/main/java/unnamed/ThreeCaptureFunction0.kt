/*
 * Implements a single zero-argument function whose behaviour depends on caseId, with three
 * captured values that each branch casts to the types it needs. Some branches only run UI
 * callbacks (closing menus, dismissing cards, submitting text, navigating back). Others compute
 * and return a value, such as an HTTP client, an optional quoted title, a scroll direction, puzzle
 * availability, a stack trace or an error message. No state is shared between branches: each
 * invocation reads, and sometimes writes, only its own captured objects, so one instance can be
 * invoked repeatedly. The secondary constructor fixes caseId to 18, the composer-swapping branch.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.c
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.b
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.datadog.trace.core.DDSpan
import com.datadog.trace.logger.DatadogCoreTracerLogger
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster
import com.peltador.android.internal.graphql.apollo.ApolloClientFactory
import com.peltador.android.internal.graphql.apollo.ApolloRequestTransformer
import com.peltador.android.internal.graphql.exceptions.SamizdatApolloSetupException
import com.peltador.android.internal.graphql.interceptor.GraphQLLastModifiedETagInterceptor
import com.peltador.android.internal.graphql.interceptor.TimeSkewRetryInterceptor
import com.peltador.android.internal.graphql.utils.addRequestInterceptor
import com.peltador.android.statsig.devsettings.DevSettingAgentId
import com.peltador.android.statsig.devsettings.DevSettingLocalOverride
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.curlQuotes
import com.peltador.games.core.victoryDialog.bonus.BonusPromotionCardState
import com.peltador.games.data.library.repositories.home.models.AllActivePuzzle
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.PuzzlesAvailability
import com.peltador.games.features.home.models.PuzzlesLockState
import com.peltador.games.features.home.models.SpellingBeeLockHandler
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion
import com.peltador.games.features.home.models.isLockedFor
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import java.time.DayOfWeek
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.AssignableField
import okhttp3.Interceptor
import okhttp3.OkHttpClient

// Several lambdas merged into one class; caseId selects which body runs.
class ThreeCaptureFunction0(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : Function0<Any?> {
    /**
     * Fixes caseId at 18 and keeps the composer, change list and reader as the three captures; the
     * reference argument is not stored.
     */
    constructor(composer: GapComposer, changes: ChangeList, reader: SlotReader, reference: MovableContentStateReference) : this(composer, changes, reader, 18)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        val result: Any? = when (caseId) {
            0 -> {
                val factory: ApolloClientFactory = first as ApolloClientFactory
                val interceptors: Array<out Interceptor> = second as Array<out Interceptor>
                val metaDataExtensions = third as Set<Nothing>
                // Starts from the base client's builder, so whatever that client already had
                // configured is carried into the new client before anything is added here.
                val builder: OkHttpClient.Builder = factory.samizdatBase().newBuilder()
                val interceptorList = builder.c
                // Caller-supplied interceptors are handed to the builder one by one in array
                // order; an empty array adds nothing.
                for (element in interceptors) {
                    builder.a(element)
                }
                val transformer: ApolloRequestTransformer = ApolloRequestTransformer(factory)
                builder.addRequestInterceptor(transformer)
                // The ETag interceptor uses the factory's cache and receives the set of metadata
                // extensions captured with this function.
                interceptorList.add(GraphQLLastModifiedETagInterceptor(factory.cache, metaDataExtensions))
                // The search runs after all additions. If several signing interceptors exist, the
                // first in list order is used. If none exists, setup fails with an exception
                // instead of building a client.
                val signingInterceptor: SigningInterceptor = interceptorList.filterIsInstance<SigningInterceptor>().firstOrNull()
                    ?: throw SamizdatApolloSetupException("Missing Required SigningInterceptor for Samizdat")
                // The retry interceptor gets the same adjuster object that the signing interceptor
                // holds, so both work from one time correction.
                val timeSkewAdjuster: TimeSkewAdjuster = signingInterceptor.timeSkewAdjuster
                // Placed just before signing, so each attempt is signed anew.
                interceptorList.add(interceptorList.indexOf(signingInterceptor), TimeSkewRetryInterceptor(timeSkewAdjuster))
                // The client is built only after the insertion. For example, a list [A, Signing,
                // B] becomes [A, TimeSkewRetry, Signing, B].
                OkHttpClient(builder)
            }
            1 -> {
                val onStateUpdated = first as Function2<BonusPromotionCardState, Function0<Unit>?, Unit>
                val it: BonusPromotionCardState = second as BonusPromotionCardState
                val onDismiss = third as Function0<Unit>
                // Passes null as the second argument, and runs dismissal only after the state
                // update has returned.
                onStateUpdated.invoke(it, null)
                onDismiss.invoke()
                Unit
            }
            2 -> {
                val it: BonusPromotionCardState? = first as BonusPromotionCardState?
                val onDismiss = second as Function0<Unit>
                val onStateUpdated = third as Function1<BonusPromotionCardState, Unit>
                // A null state skips the update, but onDismiss runs in both cases.
                if (it != null) {
                    onStateUpdated.invoke(it)
                }
                onDismiss.invoke()
                Unit
            }
            3 -> {
                val node: BringIntoViewResponderNode = first as BringIntoViewResponderNode
                // The rectangle comes from the node, its coordinator and the captured rectangle
                // provider; a null result makes this branch return null.
                val rect: Rect? = BringIntoViewResponderNode.l1(node, second as NodeCoordinator, third as Function0<Rect?>)
                if (rect != null) {
                    val parent: ContentInViewNode = node.K
                    // Guards against the parent having no valid size yet, reporting it with the
                    // message below before any offset is computed.
                    if (IntSize.b(parent.R, -1L)) {
                        c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed components negates the offset
                    rect.j(parent.p1(rect, parent.m1(), 0L) xor 0x8000000080000000uL.toLong())
                } else {
                    null
                }
            }
            4 -> {
                val onStrategySelected = first as Function1<DayOfWeek, Unit>
                val day: DayOfWeek = second as DayOfWeek
                val expanded = third as MutableState<Boolean>
                onStrategySelected.invoke(day)
                // The menu is collapsed only after the selection callback returns, so if the
                // callback throws the menu stays expanded.
                expanded.value = false
                Unit
            }
            5 -> {
                val onOptionSelected = first as Function1<SortingOption, Unit>
                val option: SortingOption = second as SortingOption
                val expanded = third as MutableState<Boolean>
                onOptionSelected.invoke(option)
                // Same ordering as the day-of-week branch: the option is reported first and the
                // menu is collapsed afterwards.
                expanded.value = false
                Unit
            }
            6 -> {
                val node: ContentInViewNode = first as ContentInViewNode
                val animationState: UpdatableAnimationState = second as UpdatableAnimationState
                val spec: BringIntoViewSpec = third as BringIntoViewSpec
                // Requests are read from the end of the queue, so the loop works from the last
                // entry backwards.
                val queue: BringIntoViewRequestPriorityQueue = node.P
                // Resume every request whose bounds are already fully visible
                while (true) {
                    val requests = queue.a
                    var lastIndex: Int = requests.size
                    // An empty queue ends the loop, and the code after the loop still runs.
                    if (lastIndex == 0) break
                    if (lastIndex == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    lastIndex--
                    val responseRect: Rect? = (requests.content[lastIndex] as ContentInViewNode.Request).a.invoke()
                    // A request whose provider returns null counts as satisfied and is resumed
                    // like a visible one.
                    val isSatisfied: Boolean = (responseRect == null) || ContentInViewNode.n1(node, responseRect, 0L, 0L, 3)
                    // The loop stops at the first unsatisfied request, so entries before it stay
                    // queued even if they would pass the check.
                    if (!isSatisfied) break
                    val pending = queue.a
                    (pending.removeAt(pending.size - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
                }
                // When the flag is set, it is cleared only if the node's own rectangle passes the
                // same check used for queued requests; a null rectangle leaves it set.
                if (node.Q) {
                    val requestedRect: Rect? = node.O.invoke()
                    if ((requestedRect != null) && ContentInViewNode.n1(node, requestedRect, 0L, 0L, 3)) {
                        node.Q = false
                    }
                }
                // The animation state is updated only after the queue has been drained, using the
                // captured spec.
                animationState.e = ContentInViewNode.l1(node, spec, 0L)
                Unit
            }
            7 -> {
                // Forwards the executor, the callback and the reference holder to a static helper
                // of the credential provider, and returns whatever that helper returns.
                CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(
                    first as Executor, second as CredentialManagerCallback<*, *>, third as Ref.ObjectRef<*>)
            }
            8 -> {
                // Forwards the exception, the executor and the callback to a second static helper;
                // the capture order differs from the previous branch.
                CredentialProviderPlayServicesImpl.`$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE`(
                    first as Exception, second as Executor, third as CredentialManagerCallback<*, *>)
            }
            9 -> {
                val crosswordCard: CrosswordType = first as CrosswordType
                val lockState: PuzzlesLockState = second as PuzzlesLockState
                val progress: ActivePuzzleProgress = third as ActivePuzzleProgress
                var quotedTitle: Any? = null
                // Only daily and midi crosswords that are not locked can produce a title; any
                // other type, or a locked state, returns null.
                if ((crosswordCard == CrosswordType.DAILY || crosswordCard == CrosswordType.MIDI)
                    && lockState != PuzzlesLockState.LOCKED) {
                    val puzzleProgress = progress.puzzleProgress as CrosswordProgress?
                    val percentFilled: Int = puzzleProgress?.progressSummary?.percentFilled ?: 0
                    // For example, an unlocked daily puzzle at 0 percent with an active puzzle
                    // titled X returns X with curled quotes. At 1 percent or more, or with no
                    // title, it returns null.
                    if (percentFilled == 0 && progress.activePuzzle is AllActivePuzzle.ActivePuzzle) {
                        val title: String? = (progress.activePuzzle as AllActivePuzzle.ActivePuzzle).title
                        if (title != null) {
                            quotedTitle = curlQuotes(title)
                        }
                    }
                }
                quotedTitle
            }
            10 -> {
                val logger: DatadogCoreTracerLogger = first as DatadogCoreTracerLogger
                // Passes the logger's inner value, the message and the argument array straight to
                // the static logging call.
                DatadogCoreTracerLogger.c(logger.b, second as String, third as Array<Any?>)
            }
            11 -> {
                val logger: DatadogCoreTracerLogger = first as DatadogCoreTracerLogger
                // Same call as the previous branch, except the third value is passed on without a
                // cast to an array.
                DatadogCoreTracerLogger.c(logger.b, second as String, third)
            }
            12 -> {
                val logger: DatadogCoreTracerLogger = first as DatadogCoreTracerLogger
                // Builds a two-element argument array whose order matches the two placeholders:
                // the second captured value first, then the span.
                DatadogCoreTracerLogger.c(logger.b, "Finished span ({}): {}", arrayOf<Any?>(second, third as DDSpan))
            }
            13 -> {
                val setting: DevSettingAgentId = first as DevSettingAgentId
                val context: Context = second as Context
                val summary = third as MutableState<Any?>
                val sharedPreferences: SharedPreferences = setting.prefs
                // Works as a toggle. An existing override is removed and the default is reported;
                // otherwise a new random UUID is stored as the override.
                if (sharedPreferences.getString("statsig_agent_id_override", null) != null) {
                    sharedPreferences.edit().remove("statsig_agent_id_override").apply()
                    // A duration argument of 0 is Toast.LENGTH_SHORT.
                    android.widget.Toast.makeText(context, "Override cleared, using: ${setting.defaultSummary}", 0).show()
                } else {
                    val generated: String = java.util.UUID.randomUUID().toString()
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the summary rebuilt below already sees the new value.
                    sharedPreferences.edit().putString("statsig_agent_id_override", generated).apply()
                    android.widget.Toast.makeText(context, "Overridden with: ${generated}", 0).show()
                }
                // The summary is rebuilt after either branch, so the displayed text matches the
                // new override state.
                summary.value = setting.buildSummary()
                Unit
            }
            14 -> {
                val override: ParameterOverride? = first as ParameterOverride?
                val context: Context = second as Context
                val localOverride: DevSettingLocalOverride = third as DevSettingLocalOverride
                // A null override does nothing. Otherwise the copy action is created first and
                // invoked only if the clipboard service is available.
                if (override != null) {
                    // The copy action captures the local override, the parameter override and the
                    // context, and receives the clipboard manager when invoked.
                    val copyToClipboard = ThreeCaptureFunction1(localOverride, override, context, 13)
                    val clipboardManager: ClipboardManager? = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    if (clipboardManager != null) {
                        copyToClipboard.invoke(clipboardManager)
                    }
                }
                Unit
            }
            15 -> {
                val focusManager: FocusManager = first as FocusManager
                val updatePlayer = second as Function1<String, Unit>
                val value = third as MutableState<TextFieldValue>
                (focusManager as FocusOwnerImpl).d(8, true, true)
                // Only the field's plain text is passed on; selection and composition ranges are
                // not.
                updatePlayer.invoke(value.value.annotatedString.text)
                Unit
            }
            16 -> {
                val scroll: LazyListState = first as LazyListState
                val previousIndex: MutableIntState = second as MutableIntState
                val previousScrollOffset: MutableIntState = third as MutableIntState
                // Direction is decided by item index when the index has changed, and by the pixel
                // offset within the same item otherwise.
                val isScrollingUp: Boolean = if (previousIndex.intValue != scroll.firstVisibleItemIndex) {
                    previousIndex.intValue > scroll.firstVisibleItemIndex
                } else {
                    // Equal offsets count as scrolling up, so a list that has not moved reports
                    // true. For example, index 5 then 3 gives true; at the same index, offset 120
                    // then 80 gives true, and 80 then 120 gives false.
                    previousScrollOffset.intValue >= scroll.firstVisibleItemScrollOffset
                }
                // The current position is saved after the comparison, so each call compares
                // against the position seen by the previous call.
                previousIndex.intValue = scroll.firstVisibleItemIndex
                previousScrollOffset.intValue = scroll.firstVisibleItemScrollOffset
                isScrollingUp
            }
            17 -> {
                val onFlagSelected = first as Function1<Any?, Unit>
                val flagType: FlagType = second as FlagType
                val onDismiss = third as Function0<Unit>
                // The flag type is converted to its value before the callback runs, and the dialog
                // is dismissed only after the callback returns.
                onFlagSelected.invoke(flagType.flagValue())
                onDismiss.invoke()
                Unit
            }
            18 -> {
                val composer: GapComposer = first as GapComposer
                val changes: ChangeList = second as ChangeList
                val slots: SlotReader = third as SlotReader
                // Every piece of composer state is saved before it is replaced. The nested finally
                // blocks restore them in reverse order, even if the nested composition throws.
                val changeListWriter: ComposerChangeListWriter = composer.M
                val savedChangeList = changeListWriter.b
                // Compose against the given reader and change list, then restore the previous state
                try {
                    changeListWriter.b = changes
                    val savedReader = composer.G
                    val savedInts = composer.o
                    val savedIntMap = composer.v
                    // The two saved fields are cleared for the nested pass instead of being shared
                    // with it, and are restored afterwards.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val savedEnabled: Boolean = changeListWriter.e
                        try {
                            // This writer flag is switched off only for the nested call, and its
                            // previous value is restored immediately after.
                            changeListWriter.e = false
                            // Runs with both arguments null while the captured reader and change
                            // list are swapped in.
                            composer.G(null, null)
                        } finally {
                            changeListWriter.e = savedEnabled
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedInts
                        composer.v = savedIntMap
                    }
                } finally {
                    changeListWriter.b = savedChangeList
                }
                Unit
            }
            19 -> {
                val scope: InterstitialComposeScope = first as InterstitialComposeScope
                val onInterstitialDismissed: Function0<Unit>? = second as Function0<Unit>?
                val isInterstitialVisible = third as MutableState<Boolean>
                // Dismissal happens only while the interstitial is visible, so calls after it is
                // hidden do nothing. The scope must be the concrete instance type.
                if (isInterstitialVisible.value) {
                    (scope as InterstitialComposeScopeInstance).dismiss.invoke()
                    // The optional listener runs after the scope's own dismiss, and is skipped
                    // when it is null.
                    onInterstitialDismissed?.invoke()
                }
                Unit
            }
            20 -> {
                val onGameSelected = first as Function1<GameInfo, Unit>
                val currentPuzzleCard: GameCardData = second as GameCardData
                val availabilityState = third as MutableState<PuzzlesAvailability>
                // The lock flag is read from the availability state at click time, not when the
                // card was built.
                val isLocked: Boolean = availabilityState.value.isLockedFor(PuzzlesLockState.LOCKED)
                onGameSelected.invoke(GameInfo(currentPuzzleCard.game, currentPuzzleCard.printDate, isLocked, currentPuzzleCard.puzzleReference))
                Unit
            }
            21 -> {
                val gameSection: GameSectionButton = first as GameSectionButton
                val onInteractionRegion = second as Function1<HomeInteractionRegion, Unit>
                val onSectionButtonClicked = third as Function1<GameSectionButton, Unit>
                // The archive button reports a carousel interaction instead of a section click;
                // every other button goes through the section callback.
                if (gameSection == GameSectionButton.ARCHIVE) {
                    onInteractionRegion.invoke(HomeInteractionRegion.CAROUSEL_SOURCE)
                } else {
                    onSectionButtonClicked.invoke(gameSection)
                }
                Unit
            }
            22 -> {
                val onGameSelected = first as Function1<GameInfo, Unit>
                val pastPuzzle = second as PastPuzzle<*>
                val availabilityState = third as MutableState<PuzzlesAvailability>
                // Unlike the current-puzzle branch, only the archive state decides the lock, and
                // the archive date is used in place of the print date.
                val isLocked: Boolean = availabilityState.value.archiveState == PuzzlesLockState.LOCKED
                onGameSelected.invoke(GameInfo(pastPuzzle.game, pastPuzzle.archiveDate, isLocked, pastPuzzle.puzzleReference))
                Unit
            }
            23 -> {
                val onSubmit = first as Function2<String, String, Unit>
                val value = second as MutableState<TextFieldValue>
                val otherValue = third as MutableState<TextFieldValue>
                val email: String = value.value.annotatedString.text
                val password: String = otherValue.value.annotatedString.text
                // The plain text of both fields is passed as email first, then password, with no
                // trimming or validation here.
                onSubmit.invoke(email, password)
                Unit
            }
            24 -> {
                val anchor: GapAnchor? = first as GapAnchor?
                val slots: SlotWriter = second as SlotWriter
                val errorContext: OperationErrorContext = third as OperationErrorContext
                // With an anchor, the writer is adjusted using that anchor before the trace is
                // read; a null anchor skips the adjustment.
                if (anchor != null) {
                    slots.a(slots.c(anchor) - slots.t)
                }
                val trace: List<ComposeStackTraceFrame> = b(slots, null, slots.t, null)
                // The number from the first trace frame, if any, drives both the callee-frame
                // lookup and the replacement below.
                val calleeLineNumber: Int? = trace.firstOrNull()?.b
                var calleeFrames: List<ComposeStackTraceFrame> = errorContext.b(calleeLineNumber)
                // Replace the first callee frame with one carrying the caller's line number
                if (calleeLineNumber != null && calleeFrames.isNotEmpty()) {
                    val firstFrame: ComposeStackTraceFrame = calleeFrames.first()
                    val restFrames: List<ComposeStackTraceFrame> = calleeFrames.drop(1)
                    // For example, callee frames [F1, F2] with caller number 42 become [a copy of
                    // F1 carrying 42 and a null middle field, F2].
                    calleeFrames = listOf(ComposeStackTraceFrame(firstFrame.a, null, calleeLineNumber)) + restFrames
                }
                // Caller frames come first, followed by the possibly adjusted callee frames.
                ComposeStackTrace(trace + calleeFrames, errorContext.c())
            }
            25 -> {
                val field: AssignableField<*, *> = third as AssignableField<*, *>
                "Attempting to assign conflicting values '$first' and '$second' to field '${field.name}'"
            }
            26 -> {
                val onSelectedPlanCallback = first as Function2<OfferDetails?, Any?, Unit>
                val selectedPlan: OfferDetails? = second as OfferDetails?
                val config: PostAuthPurchaseData = third as PostAuthPurchaseData
                // The selected plan may be null and is passed unchanged, together with the
                // config's button text.
                onSelectedPlanCallback.invoke(selectedPlan, config.subscribeButtonText)
                Unit
            }
            27 -> {
                val navController: NavController = first as NavController
                val currentRoute: String? = second as String?
                val activity: Activity? = third as Activity?
                val entry: NavBackStackEntry? = navController.b.h()
                var route: Any? = null
                if (entry != null) {
                    val destination: NavDestination? = entry.c
                    if (destination != null) {
                        route = destination.c.e
                    }
                }
                // If the top destination's route equals the current route, the activity finishes;
                // otherwise the controller is called. A missing entry or destination leaves route
                // null, which matches only a null current route.
                if (route == currentRoute) {
                    // A null activity makes this branch a no-op.
                    activity?.finish()
                } else {
                    navController.f()
                }
                Unit
            }
            28 -> {
                val lockHandler: SpellingBeeLockHandler = first as SpellingBeeLockHandler
                val entitlementStatus: EntitlementStatus = second as EntitlementStatus
                val progressList = third as List<ActivePuzzleProgress>
                // Requires a non-empty list, since first() throws on an empty one. Only the first
                // entry is read, and missing progress falls back to the empty summary.
                val puzzleProgress = progressList.first().puzzleProgress as SpellingBeeProgress?
                val progressSummary: SpellingBeeProgressSummary =
                    puzzleProgress?.progressSummary ?: SpellingBeeProgressSummary.EMPTY
                // Entitlement takes precedence over progress: with access, everything is available
                // whatever the rank.
                if (entitlementStatus.hasAccess()) {
                    PuzzlesAvailability.allAvailable()
                } else if (progressSummary.rank.level() < lockHandler.lockRank.level()) {
                    PuzzlesAvailability(PuzzlesLockState.AVAILABLE, PuzzlesLockState.LOCKED)
                } else {
                    PuzzlesAvailability.allLocked()
                }
            }
            else -> {
                // Any caseId not matched above, including negative values, lands in this branch.
                val viewModel: SubauthLoginViewModel = first as SubauthLoginViewModel
                val showLoading = second as MutableState<Boolean>
                val isError = third as MutableState<Boolean?>
                // While loading, the error flag is forwarded unchanged; when not loading, null is
                // sent whatever the error value is.
                val onLoginError: Boolean? = if (showLoading.value) isError.value else null
                viewModel.updateErrorState(onLoginError)
                Unit
            }
        }
        return result
    }
}
