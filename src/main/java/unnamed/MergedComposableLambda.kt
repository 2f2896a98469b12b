/*
 * Packs sixteen composable call sites into one Function2 object. A constructor stores up to five
 * captured values in slot0 to slot4, along with a case number. When the composition calls
 * invoke(composer, changed), it casts the slots back to the types its case expects and calls the
 * matching screen, dialog or layout. Which slot holds which argument depends on the constructor
 * that built the object, so each case works only with a constructor whose slot order matches what
 * its branch reads. Most branches forward to one composable. Cases 5, 7, 9, 10 and the final
 * branch build their content inline and gate it on the changed mask.
 */
package unnamed

import android.app.Dialog
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import com.peltador.android.ads.core.ui.models.AdViewState
import com.peltador.android.ads.interstitial.manager.InterstitialDialogSettings
import com.peltador.android.ads.interstitial.ui.InterstitialActionLambda
import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import com.peltador.android.ads.interstitial.ui.InterstitialViewModel
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.bugreporting.BugReportingScreen
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.view.dialogs.SaveDraftCommentAlertDialog
import com.peltador.android.comments.ui.view.dropdowns.FlagOptionsMenu
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayout
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutParams
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreen
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel
import com.peltador.android.growthui.postfreemonthoffer.contentMaxHeight
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaUnitListScreen
import com.peltador.android.profilemanagement.components.GenericErrorDialog
import com.peltador.android.profilemanagement.components.LoadingOverlay
import com.peltador.android.profilemanagement.components.OfflineErrorDialog
import com.peltador.games.common.BadgesGameType
import com.peltador.games.features.friendinvitations.FriendInvitationUiState
import com.peltador.games.features.friendinvitations.OverlayState
import com.peltador.games.features.friendinvitations.screens.FriendInvitationContent
import com.peltador.games.features.friendinvitations.screens.FriendInvitationInfoDialog
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import com.peltador.games.features.home.screens.onboarding.DynamicFeatureAwareness
import com.peltador.games.features.me.badges.TrophyCaseBox
import com.peltador.games.features.me.badges.TrophyCasePagerContent
import com.peltador.games.features.me.components.ProfileHeader
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.ui.ui.dialogs.DialogContent
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Several composable lambdas sharing one class; [caseIndex] selects the body that [invoke] runs.
 */
class MergedComposableLambda : Function2<Any?, Any?, Any?> {
   /**
    * Chooses the branch of invoke. Values 0 to 14 each have their own branch. Any other value,
    * including the 15 set by the trophy-pager constructor, falls through to the final else branch.
    */
   @JvmField
   val caseIndex: Int
   /**
    * The slots have no fixed meaning: the constructor decides what each one holds. invoke reads
    * them with unchecked casts, so a null or wrongly typed slot for the chosen case fails at the
    * cast on the first invoke, not at construction.
    */
   @JvmField
   val slot0: Any?
   @JvmField
   val slot1: Any?
   @JvmField
   val slot2: Any?
   @JvmField
   val slot3: Any?
   @JvmField
   val slot4: Any?

   constructor(modifier: Modifier?, acceptUrl: String?, userName: String?, onScoreTapped: Function1<*, *>?, onBackPressed: Function0<*>?, flags: Int) {
      // Fixes case 6. Each parameter goes to the slot at its own position, which is the order case
      // 6 reads when forwarding to FriendInvitationContent.
      caseIndex = 6
      slot0 = modifier
      slot1 = acceptUrl
      slot2 = userName
      slot3 = onScoreTapped
      slot4 = onBackPressed
   }

   constructor(uiState: FriendInvitationUiState?, onScoreTapped: Function1<*, *>?, onDismissReview: Function0<*>?, onBottomSheetClosing: Function0<*>?, onBackToMe: Function0<*>?) {
      // The slot order is not positional here. onBottomSheetClosing lands in slot1 and
      // onScoreTapped in slot3, matching exactly what case 5 reads back.
      caseIndex = 5
      slot0 = uiState
      slot3 = onScoreTapped
      slot2 = onDismissReview
      slot1 = onBottomSheetClosing
      slot4 = onBackToMe
   }

   /**
    * Stores the five values in slots 0, 2, 1, 4, 3 in that order. For case 1's reads to
    * type-check, a caller would pass viewModel, onTicketTrigger, navigateToLogViewer,
    * navigateToLogin and then navigateBack.
    */
   constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) {
      this.caseIndex = caseIndex
      slot0 = first
      slot2 = second
      slot1 = third
      slot4 = fourth
      slot3 = fifth
   }

   /**
    * Uses the same slot order as the five-argument constructor above (0, 2, 1, 4, 3), with the
    * last value typed as a function, which ends up in slot3.
    */
   constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, function: Function<*>?, flags: Int, caseIndex: Int) {
      this.caseIndex = caseIndex
      slot0 = first
      slot2 = second
      slot1 = third
      slot4 = fourth
      slot3 = function
   }

   /**
    * Stores the values in slots 2, 1, 4, 0, 3, placing the Modifier in slot0 and the Function0 in
    * slot1. This matches cases 4 and 13: the list or first callback goes to slot2, the third value
    * to slot4 and the fifth to slot3.
    */
   constructor(first: Any?, function: Function0<*>?, third: Any?, modifier: Modifier?, fifth: Any?, flags: Int, caseIndex: Int) {
      this.caseIndex = caseIndex
      slot2 = first
      slot1 = function
      slot4 = third
      slot0 = modifier
      slot3 = fifth
   }

   /**
    * Stores the values in slots 0, 2, 3, 1, 4. This fits case 2: the state goes to slot0, the
    * Function0 dismiss callback to slot2, and the three Function1 callbacks to slots 3, 1 and 4.
    */
   constructor(first: Any?, function: Function0<*>?, function1: Function1<*, *>?, function2: Function<*>?, function3: Function<*>?, flags: Int, caseIndex: Int) {
      this.caseIndex = caseIndex
      slot0 = first
      slot2 = function
      slot3 = function1
      slot1 = function2
      slot4 = function3
   }

   constructor(initials: String?, displayName: String?, memberSince: YearMonth?, onEdit: Function0<*>?, modifier: Modifier?, flags: Int) {
      // Fixes case 12. The Modifier goes to slot0, initials to slot1, displayName to slot2, onEdit
      // to slot3 and memberSince to slot4.
      caseIndex = 12
      slot1 = initials
      slot2 = displayName
      slot4 = memberSince
      slot3 = onEdit
      slot0 = modifier
   }

   constructor(commands: List<*>?, onHideWindow: Function0<*>?, onSetTimer: Function1<*, *>?, onTriggerOma: Function1<*, *>?, modifier: Modifier?, flags: Int) {
      // Fixes case 8. The Modifier goes to slot0, onHideWindow to slot1, commands to slot2,
      // onSetTimer to slot3 and onTriggerOma to slot4.
      caseIndex = 8
      slot2 = commands
      slot1 = onHideWindow
      slot3 = onSetTimer
      slot4 = onTriggerOma
      slot0 = modifier
   }

   constructor(onBadgeClick: Function1<*, *>?, itemsInCapsule: TrophyCasePagerData?, resultType: BadgesGameType?, userName: String?, initials: String?) {
      // Case 15 has no branch of its own. This object therefore runs the final else branch of
      // invoke, which reads the pager data from slot0 and the click callback from slot3.
      caseIndex = 15
      slot3 = onBadgeClick
      slot0 = itemsInCapsule
      slot2 = resultType
      slot1 = userName
      slot4 = initials
   }

   constructor(growthUITheme: GrowthUITheme?, viewModel: PostFreeMonthOfferViewModel?, onNavigateBack: Function0<*>?, onUpdateOfferEligibility: Function1<*, *>?, launchPaywall: Function2<*, *, *>?, flags: Int) {
      // Fixes case 11. The theme goes to slot0, onNavigateBack to slot1, the view model to slot2,
      // the eligibility callback to slot3 and launchPaywall to slot4.
      caseIndex = 11
      slot0 = growthUITheme
      slot2 = viewModel
      slot1 = onNavigateBack
      slot3 = onUpdateOfferEligibility
      slot4 = launchPaywall
   }

   /**
    * composerArg is the Composer and changed is the boxed Int change mask. The forwarding branches
    * ignore changed and pass the result of updateChangedFlags on a fixed value instead. The inline
    * branches read the low bits of changed. Every branch returns Unit.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(composerArg: Any?, changed: Any?): Any? {
      // Sentinel compared by identity with what composer.P() returns. On a match, the branch
      // builds a fresh lambda and hands it to composer.m0, so later runs reuse that same instance.
      val empty = Composer.Empty
      when (caseIndex) {
         // Product comes from slot2 and the paywall link from slot1, not in slot-number order. A
         // builder must store them that way or the String cast fails.
         0 -> {
            val modifier = slot0 as Modifier
            val product = slot2 as Product
            val basePaywallLink = slot1 as String
            val layoutParams = slot4 as AllAccessLayoutParams
            val onLayoutParamsChanged = slot3 as Function1<String, Unit>
            val composer = composerArg as Composer
            AllAccessLayout(modifier, product, basePaywallLink, layoutParams, onLayoutParamsChanged, composer, updateChangedFlags(1))
            return Unit
         }
         // The callbacks are read from slots 2, 3, 1 and 4, in the order BugReportingScreen takes
         // them. navigateBack is the Function1 and navigateToLogViewer the Function2.
         1 -> {
            val viewModel = slot0 as BugReportingViewModel
            val onTicketTrigger = slot2 as Function0<Unit>
            val navigateBack = slot3 as Function1<String, Unit>
            val navigateToLogViewer = slot1 as Function2<String, String, Unit>
            val navigateToLogin = slot4 as Function0<Unit>
            val composer = composerArg as Composer
            BugReportingScreen(viewModel, onTicketTrigger, navigateBack, navigateToLogViewer, navigateToLogin, composer, updateChangedFlags(1))
            return Unit
         }
         // All three Function1 callbacks are cast to take Any?. Only the Function0 dismiss
         // callback differs in shape, and it must sit in slot2.
         2 -> {
            val state = slot0 as AccountDeleteViewModel.AccountDeleteDialogState
            val dismissDialog = slot2 as Function0<Unit>
            val endDialogState = slot3 as Function1<Any?, Unit>
            val stopLoading = slot1 as Function1<Any?, Unit>
            val startDialogState = slot4 as Function1<Any?, Unit>
            val composer = composerArg as Composer
            DialogContent(state, dismissDialog, endDialogState, stopLoading, startDialogState, composer, updateChangedFlags(1))
            return Unit
         }
         // The flow is passed through untyped as Flow<*>. The three dismiss and add callbacks are
         // all Function0 and are told apart only by slot: 1, 4 and 3.
         3 -> {
            val dynamicFamUIModel = slot0 as DynamicFamUIModel
            val allContributionsFlow = slot2 as Flow<*>
            val dismiss = slot1 as Function0<Unit>
            val dismissForever = slot4 as Function0<Unit>
            val addToHomescreen = slot3 as Function0<Unit>
            val composer = composerArg as Composer
            DynamicFeatureAwareness(dynamicFamUIModel, allContributionsFlow, dismiss, dismissForever, addToHomescreen, composer, updateChangedFlags(1))
            return Unit
         }
         4 -> {
            val commentOptions = slot2 as ImmutableList<*>
            val onDismiss = slot1 as Function0<Unit>
            // The value in slot4 is cast to BiasAlignment, so whatever the builder stores there
            // for the popup position must be that alignment type.
            val popupPositionProvider = slot4 as BiasAlignment
            val modifier = slot0 as Modifier
            val onCommentOptionSelected = slot3 as Function1<String, Unit>
            val composer = composerArg as Composer
            FlagOptionsMenu(commentOptions, onDismiss, popupPositionProvider, modifier, onCommentOptionSelected, composer, updateChangedFlags(3463))
            return Unit
         }
         // Builds the invitation screen inline: a full-size centered box with
         // FriendInvitationContent in it, and then at most one overlay chosen from
         // uiState.overlayState.
         5 -> {
            val uiState = slot0 as FriendInvitationUiState
            val onScoreTapped = slot3 as Function1<String, Unit>
            val onDismissReview = slot2 as Function0<Unit>
            val onBottomSheetClosing = slot1 as Function0<Unit>
            val onBackToMe = slot4 as Function0<Unit>
            val changedFlags = changed as Int
            // shouldRun is false only when the low two bits of changed equal 2. For example,
            // changed = 6 gives 6 and 3 = 2, so shouldRun is false, while changed = 7 gives 3, so
            // shouldRun is true. forceFlag is bit 0. composer.S picks between drawing the body and
            // calling composer.V().
            val shouldRun = (changedFlags and 3) != 2
            val forceFlag = changedFlags and 1
            val composer = composerArg as GapComposer
            if (composer.S(forceFlag, shouldRun)) {
               // The same FillElement is materialised into the box node and also passed to
               // FriendInvitationContent, so both fill the available size.
               val fillModifier: FillElement = SizeKt.c
               val policy: MeasurePolicy = BoxKt.d(Alignment.Center, false)
               val keyHash = composer.T.hashCode()
               val localMap: PersistentCompositionLocalMap = composer.m()
               val materializedModifier = ComposedModifierKt.d(composer, fillModifier)
               val nodeFactory = ComposeUiNode.Companion.b
               // This node-opening sequence is the same as in case 9. It starts with composer.f0,
               // takes the l(nodeFactory) or p0 path depending on the composer's S property, and
               // applies five Updater calls. It is closed by composer.q(true) after the overlay
               // logic.
               composer.f0()
               if (composer.S) {
                  composer.l(nodeFactory)
               } else {
                  composer.p0()
               }
               Updater.c(composer, policy, ComposeUiNode.Companion.f)
               Updater.c(composer, localMap, ComposeUiNode.Companion.e)
               Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
               Updater.b(composer, ComposeUiNode.Companion.h)
               Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d)
               val acceptUrl = uiState.acceptUrl
               val overlayState = uiState.overlayState
               // Here the fifth argument is onDismissReview, the same position that case 6 fills
               // with onBackPressed.
               FriendInvitationContent(fillModifier, acceptUrl, uiState.userName, onScoreTapped, onDismissReview, composer, 6)
               // The overlay checks run in a fixed order: Generic error, Offline error, Loading,
               // then None. Only the first that matches draws anything.
               val isGenericError = overlayState is OverlayState.Error.Generic
               val emptyModifier: Modifier.Companion = Modifier
               if (isGenericError) {
                  // Each overlay path is wrapped in composer.b0 with its own integer and closed by
                  // composer.q(false), so the two calls stay paired on every path.
                  composer.b0(1567635117)
                  GenericErrorDialog("Something went wrong. Please try again.",
                     (overlayState as OverlayState.Error.Generic).details, onBottomSheetClosing, emptyModifier, composer, 3078)
                  composer.q(false)
               } else if (overlayState is OverlayState.Error.Offline) {
                  composer.b0(1568048285)
                  // Takes its arguments in a different order from GenericErrorDialog: the integer
                  // first, then the composer, modifier, details and callback.
                  OfflineErrorDialog(384, composer, emptyModifier, overlayState.details, onBottomSheetClosing)
                  composer.q(false)
               } else if (overlayState == OverlayState.Loading) {
                  composer.b0(1568344738)
                  LoadingOverlay(null, composer, 0)
                  composer.q(false)
               } else {
                  // An overlay value other than the four handled ones reaches this throw. A new
                  // OverlayState subtype therefore needs its own branch above.
                  if (overlayState != OverlayState.None) {
                     throw ComposerErrors.unmatchedBranch(composer, -1750547739, false)
                  }
                  composer.b0(1568503489)
                  // In the None state, the three flags are checked independently, so several info
                  // dialogs can be emitted together when more than one flag is true. Each dialog
                  // receives onBackToMe.
                  if (uiState.isOwnInvite) {
                     composer.b0(1568537930)
                     FriendInvitationInfoDialog("You can\u2019t invite yourself.",
                        "Only friends can be invited to join your leaderboard.", onBackToMe, composer, 438)
                     composer.q(false)
                  } else {
                     composer.b0(1568936745)
                     composer.q(false)
                  }
                  if (uiState.showComeBackLater) {
                     composer.b0(1569022646)
                     FriendInvitationInfoDialog("You can come back to this invite later.",
                        "Tap the link your friend shared when you\u2019re ready to return.", onBackToMe, composer, 438)
                     composer.q(false)
                  } else {
                     composer.b0(1569440681)
                     composer.q(false)
                  }
                  if (uiState.isAlreadyConnected) {
                     composer.b0(1569522428)
                     FriendInvitationInfoDialog("You're already connected.",
                        "You're already ahead of the game. Your friend is on your leaderboard.", onBackToMe, composer, 438)
                     composer.q(false)
                  } else {
                     composer.b0(1569965449)
                     composer.q(false)
                  }
                  // Closes the group opened for the None case after all three flag checks, each of
                  // which closes its own inner group first.
                  composer.q(false)
               }
               composer.q(true)
            } else {
               composer.V()
            }
            return Unit
         }
         6 -> {
            val modifier = slot0 as Modifier
            val acceptUrl = slot1 as String
            val userName = slot2 as String
            val onScoreTapped = slot3 as Function1<String, Unit>
            val onBackPressed = slot4 as Function0<Unit>
            val composer = composerArg as Composer
            FriendInvitationContent(modifier, acceptUrl, userName, onScoreTapped, onBackPressed, composer, updateChangedFlags(7))
            return Unit
         }
         // Draws the dialog's custom layout when its settings carry one. With null settings or no
         // layout, it only opens and closes an empty group.
         7 -> {
            val dialog = slot0 as InterstitialDialog
            val adViewState = slot2 as AdViewState
            val viewModel = slot1 as InterstitialViewModel
            val dismissInterstitial = slot4 as Function0<Unit>
            val interstitialState = slot3 as MutableState<*>
            val changedFlags = changed as Int
            val shouldRun = (changedFlags and 3) != 2
            val forceFlag = changedFlags and 1
            val composer = composerArg as GapComposer
            if (composer.S(forceFlag, shouldRun)) {
               val settings: InterstitialDialogSettings? = dialog.settings
               val customLayout: ComposableLambdaImpl? = if (settings != null) settings.customLayout else null
               if (customLayout == null) {
                  composer.b0(1097949690)
                  composer.q(false)
               } else {
                  composer.b0(-934413593)
                  // The host dialog from dialog.H0 is passed on only when it is an
                  // AppCompatDialog; any other dialog type, or null, becomes null in the scope.
                  val hostDialog: Dialog? = dialog.H0
                  val appCompatDialog: AppCompatDialog? = if (hostDialog is AppCompatDialog) hostDialog else null
                  // The same state value is cast three times, so it must hold an
                  // InterstitialAdViewState or the first cast throws.
                  val skipTimer = (interstitialState.value as InterstitialViewModel.InterstitialAdViewState).skipTimer
                  val skipTimerDelayMillis = (interstitialState.value as InterstitialViewModel.InterstitialAdViewState).skipTimerDelayMillis
                  val isTimerPaused = (interstitialState.value as InterstitialViewModel.InterstitialAdViewState).isTimerPaused
                  // Uses or rather than ||, so both composer.i and composer.g always run. The
                  // dismiss lambda is rebuilt only when one of them reports true or nothing is
                  // stored yet; otherwise onDismiss keeps the same instance.
                  val inputsChanged = composer.i(viewModel) or composer.g(dismissInterstitial)
                  var remembered = composer.P()
                  if (inputsChanged || remembered === empty) {
                     remembered = InterstitialActionLambda(viewModel, dismissInterstitial, 1)
                     composer.m0(remembered)
                  }
                  val onDismiss = remembered as Function0<Unit>
                  // The custom layout receives a scope built from the dialog, ad view state, timer
                  // fields and the remembered dismiss lambda, with a flags value of 0.
                  customLayout.invoke(InterstitialComposeScopeInstance(appCompatDialog, adViewState, skipTimer, skipTimerDelayMillis, isTimerPaused, onDismiss),
                     composer, 0)
                  composer.q(false)
               }
            } else {
               composer.V()
            }
            return Unit
         }
         8 -> {
            val commands = slot2 as List<*>
            val onHideWindow = slot1 as Function0<Unit>
            val onSetTimer = slot3 as Function1<String, Unit>
            val onTriggerOma = slot4 as Function1<String, Unit>
            val modifier = slot0 as Modifier
            val composer = composerArg as Composer
            OmaUnitListScreen(commands, onHideWindow, onSetTimer, onTriggerOma, modifier, composer, updateChangedFlags(3457))
            return Unit
         }
         // Wraps content in a top-start box whose modifier reports layout coordinates through a
         // callback built around textManager.
         9 -> {
            val modifier = slot0 as Modifier
            val textManager = slot2 as MutableState<*>
            val content = slot1 as ComposableLambdaImpl
            val contextMenuProvider = slot4 as BasicTextContextMenuProvider
            val onToolbarShowAutofillForm = slot3 as Function0<Unit>
            val changedFlags = changed as Int
            val shouldRun = (changedFlags and 3) != 2
            val forceFlag = changedFlags and 1
            val composer = composerArg as GapComposer
            if (composer.S(forceFlag, shouldRun)) {
               // The coordinate callback, MergedCallbackLambda(22, textManager), is created only
               // when the remembered slot is empty. Later runs reuse that stored instance.
               var remembered = composer.P()
               if (remembered === empty) {
                  remembered = MergedCallbackLambda(22, textManager)
                  composer.m0(remembered)
               }
               val positionedModifier = modifier.onGloballyPositioned(remembered as Function1<LayoutCoordinates, Unit>)
               // Unlike case 5, this box uses Alignment.TopStart and passes true as the second
               // argument to BoxKt.d.
               val policy: MeasurePolicy = BoxKt.d(Alignment.TopStart, true)
               val keyHash = composer.T.hashCode()
               val localMap: PersistentCompositionLocalMap = composer.m()
               val materializedModifier = ComposedModifierKt.d(composer, positionedModifier)
               val nodeFactory = ComposeUiNode.Companion.b
               composer.f0()
               if (composer.S) {
                  composer.l(nodeFactory)
               } else {
                  composer.p0()
               }
               Updater.c(composer, policy, ComposeUiNode.Companion.f)
               Updater.c(composer, localMap, ComposeUiNode.Companion.e)
               Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
               Updater.b(composer, ComposeUiNode.Companion.h)
               Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d)
               // The caller's content is emitted first and the context menu provider second, both
               // inside the same box. The provider receives onToolbarShowAutofillForm and the
               // flags value 6.
               content.invoke(composer, 0)
               contextMenuProvider.b(onToolbarShowAutofillForm, composer, 6)
               composer.q(true)
            } else {
               composer.V()
            }
            return Unit
         }
         // Shows the offer content through AnimatedVisibility driven by fadeToPaywallSteady. The
         // content is wrapped in PostFreeMonthOfferContentLambda with the view model, the state
         // and the three callbacks.
         10 -> {
            val fadeToPaywallSteady = slot0 as MutableTransitionState<Boolean>
            val viewModel = slot2 as PostFreeMonthOfferViewModel
            val onNavigateBack = slot1 as Function0<Unit>
            val launchPaywall = slot4 as Function2<String, String, Unit>
            val onEarlyPaywallImpression = slot3 as Function1<String, Unit>
            val changedFlags = changed as Int
            val contentHeight = contentMaxHeight
            val shouldRun = (changedFlags and 3) != 2
            val forceFlag = 1 and changedFlags
            val composer = composerArg as GapComposer
            if (composer.S(forceFlag, shouldRun)) {
               val fillModifier: FillElement = SizeKt.c
               val easing: CubicBezierEasing = EasingKt.a
               // The enter and exit specs are built separately from identical arguments,
               // AnimationSpecKt.e(400, 0, easing, 2), sharing one easing.
               val enterSpec: TweenSpec<IntOffset> = AnimationSpecKt.e(400, 0, easing, 2)
               // Two remembered values are read in sequence: the first composer.P() gives the
               // enter offset lambda and the second gives the exit one. Reordering the reads would
               // swap them between compositions.
               var enterOffset = composer.P()
               if (enterOffset === empty) {
                  enterOffset = MergedOffsetLambda(6)
                  composer.m0(enterOffset)
               }
               val enterTransition: EnterTransition = EnterExitTransitionKt.p(enterSpec, enterOffset as Function1<Int, Int>)
               val exitSpec: TweenSpec<IntOffset> = AnimationSpecKt.e(400, 0, easing, 2)
               var exitOffset = composer.P()
               if (exitOffset === empty) {
                  exitOffset = MergedOffsetLambda(6)
                  composer.m0(exitOffset)
               }
               // The exit transition is built inline from the second spec and offset. The
               // composable content is wrapped by ComposableLambdaKt.b with a fixed key, so the
               // same lambda instance is tracked across recompositions.
               AnimatedVisibilityKt.b(fadeToPaywallSteady, fillModifier, enterTransition, EnterExitTransitionKt.r(exitSpec, exitOffset as Function1<Int, Int>),
                  null,
                  ComposableLambdaKt.b(804549222,
                     PostFreeMonthOfferContentLambda(viewModel, fadeToPaywallSteady, onNavigateBack, launchPaywall, onEarlyPaywallImpression), composer),
                  composer, 196656, 16)
            } else {
               composer.V()
            }
            return Unit
         }
         // Forwards to PostFreeMonthOfferScreen. The view model comes from slot2 and
         // onNavigateBack from slot1, matching the constructor that fixes case 11.
         11 -> {
            val growthUITheme = slot0 as GrowthUITheme
            val viewModel = slot2 as PostFreeMonthOfferViewModel
            val onNavigateBack = slot1 as Function0<Unit>
            val onUpdateOfferEligibility = slot3 as Function1<String, Unit>
            val launchPaywall = slot4 as Function2<String, String, Unit>
            val composer = composerArg as Composer
            PostFreeMonthOfferScreen(growthUITheme, viewModel, onNavigateBack, onUpdateOfferEligibility, launchPaywall, composer, updateChangedFlags(1))
            return Unit
         }
         // The five values are read from slots 1, 2, 4, 3 and 0 to match ProfileHeader's parameter
         // order, with the Modifier last.
         12 -> {
            val initials = slot1 as String
            val displayName = slot2 as String
            val memberSince = slot4 as YearMonth
            val onEdit = slot3 as Function0<Unit>
            val modifier = slot0 as Modifier
            val composer = composerArg as Composer
            ProfileHeader(initials, displayName, memberSince, onEdit, modifier, composer, updateChangedFlags(196993))
            return Unit
         }
         // The three callbacks are all Function0 and are told apart only by slot: 2, 1 and 4.
         // Swapping two of them at construction would still type-check.
         13 -> {
            val onContinue = slot2 as Function0<Unit>
            val onDiscard = slot1 as Function0<Unit>
            val onDismissRequest = slot4 as Function0<Unit>
            val modifier = slot0 as Modifier
            val style = slot3 as AlertDialogStyle
            val composer = composerArg as Composer
            SaveDraftCommentAlertDialog(onContinue, onDiscard, onDismissRequest, modifier, style, composer, updateChangedFlags(1))
            return Unit
         }
         // Both badge lists are cast to ArrayList, not List. TrophyCaseBox takes the flags and
         // composer as its first two arguments, ahead of the modifier and data.
         14 -> {
            val modifier = slot0 as Modifier
            val resultType = slot2 as BadgesGameType
            val inactiveBadges = slot1 as ArrayList<*>
            val activeBadges = slot4 as ArrayList<*>
            val onBadgeClick = slot3 as Function1<String, Unit>
            val composer = composerArg as Composer
            TrophyCaseBox(updateChangedFlags(1), composer, modifier, resultType, inactiveBadges, activeBadges, onBadgeClick)
            return Unit
         }
         else -> {
            // Runs for case 15 and any other unlisted number. It is gated on the changed mask the
            // same way as case 5, then draws TrophyCasePagerContent with a padded Modifier and the
            // fixed flags value 6.
            val onBadgeClick = slot3 as Function1<String, Unit>
            val itemsInCapsule = slot0 as TrophyCasePagerData
            val resultType = slot2 as BadgesGameType
            val userName = slot1 as String
            val initials = slot4 as String
            val changedFlags = changed as Int
            val shouldRun = (changedFlags and 3) != 2
            val forceFlag = changedFlags and 1
            val composer = composerArg as GapComposer
            if (composer.S(forceFlag, shouldRun)) {
               TrophyCasePagerContent(PaddingKt.k(Modifier, 0.0f, 0.0f, 0.0f, 40.0f, 7), onBadgeClick,
                  itemsInCapsule, resultType, userName, initials, composer, 6)
            } else {
               composer.V()
            }
            return Unit
         }
      }
   }
}
