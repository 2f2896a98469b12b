/*
 * Packs many small Compose screen bodies and callbacks into one two-argument function object. A
 * constructor stores an integer arity and up to three captured values. invoke switches on that
 * arity, casts the captured values and the two call arguments to the types that branch expects,
 * and forwards them to one screen, sheet, layout or callback. In most branches p1 is a Composer,
 * and several also read p2 as an Int of change bits; others treat p1 and p2 as floats, strings, or
 * a measure scope with constraints. The arity and captured values are vals set once in a
 * constructor, so an instance always runs the same branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.BATTERS
import androidx.compose.material.FixedThreshold
import androidx.compose.material.TabKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutIdKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeLayoutKt
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.landingpage.components.ProductTabClickAction
import com.peltador.android.growthui.landingpage.models.ProductTab
import com.peltador.android.growthui.landingpage.models.ProductTabs
import com.peltador.android.growthui.postauth.components.PostAuthPurchaseSectionKt
import com.peltador.android.growthui.postauth.debug.SkuQueryDebugSheetKt
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardKt
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaViewerScreen
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaMessageListScreenKt
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaRawJsonScreenKt
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaUnitListScreenKt
import com.peltador.android.onsitemessaging.api.OMAResponse
import com.peltador.android.onsitemessaging.api.OMAUnit
import com.peltador.games.common.Game
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.core.archive.SpellingBeeArchiveBottomSheetFactory
import com.peltador.games.core.archive.StrandsArchiveBottomSheetFactory
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.error.StaticErrorScreenKt
import com.peltador.games.designsystem.components.puzzle.StrandsIconKt
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt
import com.peltador.games.features.home.bonushub.SubscribeBonusTileKt
import com.peltador.games.features.me.components.StatsSmallCardKt
import com.peltador.games.features.me.models.StatsDistribution
import com.peltador.games.features.welcomemoment.PuzzleOnboardingBottomSheetKt
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContent
import com.peltador.games.integrations.ads.ui.SponsorAdKt
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.purr.models.PurrUIConfig
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt
import com.peltador.subauth.ui.purr.ui.screens.TermsofSaleBlockerCardScreenKt
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shared composable and callback lambda; [arity] selects which body [invoke] runs.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
   /**
    * Chooses the branch of invoke. The constructors at the bottom fix 18 and 23 and the first
    * fixes 3; the rest take it from the caller, and any value outside 0 to 28 falls through to the
    * last branch.
    */
   @JvmField
   val arity: Int
   /**
    * The three captured values have no fixed type; each branch casts them with as. Pairing an
    * arity with values of other types compiles, but fails with ClassCastException when invoke
    * runs, and the non-nullable casts also fail on null. Only the last branch accepts a null
    * thirdArg.
    */
   @JvmField
   val firstArg: Any?
   @JvmField
   val secondArg: Any?
   @JvmField
   val thirdArg: Any?

   constructor(secondArg: Modifier, firstArg: String, thirdArg: ComposableLambdaImpl, tag: Int) {
      // Fixes arity 3, whose branch reads the modifier from secondArg, the title from firstArg and
      // the content lambda from thirdArg, matching how this constructor fills them.
      this.arity = 3
      this.secondArg = secondArg
      this.firstArg = firstArg
      this.thirdArg = thirdArg
   }

   /**
    * General form: the values go into the fields in the same order as the parameters, under
    * whatever arity the caller passes.
    */
   constructor(tag: Int, arity: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
      this.arity = arity
      this.firstArg = firstArg
      this.secondArg = secondArg
      this.thirdArg = thirdArg
   }

   /**
    * Same as the general form, with the arity as the last parameter.
    */
   constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, arity: Int) {
      this.arity = arity
      this.firstArg = firstArg
      this.secondArg = secondArg
      this.thirdArg = thirdArg
   }

   /**
    * Parameter order differs from the field names: the first two parameters fill secondArg and
    * thirdArg, and the String fills firstArg. That matches branches such as 15 and 21, which read
    * a String from firstArg.
    */
   constructor(secondArg: Any?, thirdArg: Any?, firstArg: String, tag: Int, arity: Int) {
      this.arity = arity
      this.secondArg = secondArg
      this.thirdArg = thirdArg
      this.firstArg = firstArg
   }

   /**
    * Here the second parameter fills thirdArg and the third fills secondArg. Branches 5, 14 and 20
    * read a function from thirdArg and a one-argument callback from secondArg, which fits this
    * layout.
    */
   constructor(firstArg: Any?, thirdArg: Function<*>, secondArg: Function1<*, *>, tag: Int, arity: Int) {
      this.arity = arity
      this.firstArg = firstArg
      this.thirdArg = thirdArg
      this.secondArg = secondArg
   }

   /**
    * Fixes arity 18, the subcompose measuring branch; the list, section and callback land in the
    * fields that branch casts them from.
    */
   constructor(firstArg: ArrayList<*>, thirdArg: StatsDistribution.Section, secondArg: Function1<*, *>) {
      this.arity = 18
      this.firstArg = firstArg
      this.thirdArg = thirdArg
      this.secondArg = secondArg
   }

   /**
    * Fixes arity 23, the event-tracking callback, with the view model in secondArg and the two
    * strings in firstArg and thirdArg.
    */
   constructor(secondArg: SubauthLoginViewModel, firstArg: String, thirdArg: String) {
      this.arity = 23
      this.secondArg = secondArg
      this.firstArg = firstArg
      this.thirdArg = thirdArg
   }

   /**
    * The function-type casts below cannot check their type arguments at run time because of
    * erasure, hence the suppression; a wrong function shape only fails when it is called.
    */
   @Suppress("UNCHECKED_CAST")
   override operator fun invoke(p1: Any?, p2: Any?): Any? {
      // Bare Modifier used as the starting point for the modifiers built in branch 27 and in the
      // last branch.
      val emptyModifier = Modifier
      // Every branch returns Unit except 18, which returns the measure result or null, and 24,
      // which returns a Float.
      when (this.arity) {
         // Branches that only forward to one composable cast p1 to Composer and never read p2.
         // They pass RecomposeScopeImplKt.a with a constant of their own.
         0 -> {
            val message = this.firstArg as String
            val onTokenReceived = this.secondArg as Function1<Any?, Any?>
            val onNotification = this.thirdArg as Function1<Any?, Any?>
            val composer = p1 as Composer
            NotificationDevSettingFragmentKt.NotificationDevSettingContent(message, onTokenReceived, onNotification, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         1 -> {
            val unit = this.firstArg as OMAUnit
            val onBack = this.secondArg as Function0<Any?>
            val modifier = this.thirdArg as Modifier
            val composer = p1 as Composer
            OmaRawJsonScreenKt.rawJsonScreen(unit, onBack, modifier, composer, RecomposeScopeImplKt.a(57))
            return Unit
         }
         // Shows one of three viewer screens, picked by the current value of currentScreen. The
         // callbacks built below are all given currentScreen, and the raw-JSON action also
         // captures the screen.
         2 -> {
            val activity = this.firstArg as OmaResponseViewerActivity
            val currentScreen = this.secondArg as MutableState<*>
            val response = this.thirdArg as State<*>
            val composer = p1 as GapComposer
            val changed = p2 as Int
            // The body runs only when S returns true. S is given the low bit of changed and
            // whether the low two bits differ from 2; for example, changed = 2 passes (0, false)
            // and changed = 3 passes (1, true). Otherwise V is called. Branches 7, 8, 9, 27 and
            // the last branch use the same test.
            if (composer.S(changed and 1, changed and 3 != 2)) {
               val screen = currentScreen.value as OmaViewerScreen
               if (screen is OmaViewerScreen.UnitList) {
                  composer.b0(-598287612)
                  val responseValue = response.value as OMAResponse?
                  val units = responseValue?.units ?: emptyList()
                  // The close action captures the activity. It is rebuilt and passed to m0 when
                  // the i check on the activity returns true or when P returns the
                  // Composer.Companion.a sentinel; otherwise the object from P is reused.
                  val activityChanged = composer.i(activity)
                  var onClose = composer.P()
                  if (activityChanged || onClose == Composer.Companion.a) {
                     onClose = ObjectAction(11, activity)
                     composer.m0(onClose)
                  }

                  val closeAction = onClose as Function0<Any?>
                  // The two click callbacks capture only currentScreen. They are built only when P
                  // returns the sentinel and reused on later passes.
                  var onUnitClick = composer.P()
                  if (onUnitClick == Composer.Companion.a) {
                     onUnitClick = StateCallback(19, currentScreen)
                     composer.m0(onUnitClick)
                  }

                  val unitClickAction = onUnitClick as Function1<Any?, Any?>
                  var onRawJsonClick = composer.P()
                  if (onRawJsonClick == Composer.Companion.a) {
                     onRawJsonClick = StateCallback(20, currentScreen)
                     composer.m0(onRawJsonClick)
                  }

                  // Each screen case sits between b0 with its own constant and q(false), so the
                  // three cases never share a constant.
                  OmaUnitListScreenKt.OmaUnitListScreen(units, closeAction, unitClickAction, onRawJsonClick as Function1<Any?, Any?>, null, composer, 3456)
                  composer.q(false)
               } else if (screen is OmaViewerScreen.MessageList) {
                  composer.b0(-598273748)
                  val unit = screen.unit
                  var onBack = composer.P()
                  if (onBack == Composer.Companion.a) {
                     onBack = StateAction(17, currentScreen)
                     composer.m0(onBack)
                  }

                  val backAction = onBack as Function0<Any?>
                  // The raw-JSON action captures the screen value as well as the state. Unlike the
                  // back action, it is rebuilt whenever the i check on screen returns true.
                  val screenChanged = composer.i(screen)
                  var onRawJsonClick = composer.P()
                  if (screenChanged || onRawJsonClick == Composer.Companion.a) {
                     onRawJsonClick = ScreenStateAction(screen, 12, currentScreen)
                     composer.m0(onRawJsonClick)
                  }

                  OmaMessageListScreenKt.messageListScreen(unit, backAction, onRawJsonClick as Function0<Any?>, null, composer, 56)
                  composer.q(false)
               } else {
                  // Any screen type other than the three handled here throws through
                  // ComposeErrors.noBranchMatched.
                  if (screen !is OmaViewerScreen.RawJson) {
                     throw ComposeErrors.noBranchMatched(composer, -598289757, false)
                  }

                  composer.b0(-598262844)
                  val unit = screen.unit
                  var onBack = composer.P()
                  if (onBack == Composer.Companion.a) {
                     onBack = StateAction(18, currentScreen)
                     composer.m0(onBack)
                  }

                  OmaRawJsonScreenKt.rawJsonScreen(unit, onBack as Function0<Any?>, null, composer, 56)
                  composer.q(false)
               }
            } else {
               // When the S test fails, none of the screen selection or callback building above
               // runs on that pass.
               composer.V()
            }

            return Unit
         }
         3 -> {
            val modifier = this.secondArg as Modifier
            val title = this.firstArg as String
            val content = this.thirdArg as ComposableLambdaImpl
            val composer = p1 as Composer
            PageContentKt.ScrollableColumnPage(modifier, title, content, composer, RecomposeScopeImplKt.a(385))
            return Unit
         }
         4 -> {
            val modifier = this.firstArg as Modifier
            val errorType = this.secondArg as ErrorType
            val onRetry = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            PageContentKt.ErrorContent(modifier, errorType, onRetry, composer, RecomposeScopeImplKt.a(7))
            return Unit
         }
         5 -> {
            // The query callback comes from thirdArg and the purchase callback from secondArg, the
            // reverse of the order in which they are declared here.
            val data = this.firstArg as PostAuthPurchaseData
            val onQueryOffers = this.thirdArg as Function2<Any?, Any?, Any?>
            val onPurchaseClick = this.secondArg as Function1<Any?, Any?>
            val composer = p1 as Composer
            PostAuthPurchaseSectionKt.PostAuthPurchaseSection(data, onQueryOffers, onPurchaseClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         6 -> {
            val modifier = this.firstArg as Modifier
            val onContinueClick = this.secondArg as Function1<Any?, Any?>
            val onSeeShowsClick = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            PostFreeMonthOfferCardKt.ContinueButton(modifier, onContinueClick, onSeeShowsClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         7 -> {
            val imageSrc = this.firstArg as String
            val description = this.secondArg as String
            val props = this.thirdArg as Array<Any?>
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
               // The captured array is copied with copyOf before being spread into the vararg
               // call.
               ComposableInvoker.c(imageSrc, description, composer, *props.copyOf())
            } else {
               composer.V()
            }

            return Unit
         }
         8 -> {
            val navController = this.firstArg as NavHostController
            val viewModel = this.secondArg as PrivacySettingsViewModel
            val context = this.thirdArg as Context
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
               // The three checks are joined with or rather than ||, so each i call runs on every
               // pass even after one returns true. The builder is rebuilt if any check returns
               // true or P gives the sentinel.
               val inputsChanged = composer.i(viewModel) or composer.i(navController) or composer.i(context)
               var builder = composer.P()
               if (inputsChanged || builder == Composer.Companion.a) {
                  builder = NavGraphLambda(viewModel, navController, context, 26)
                  composer.m0(builder)
               }

               NavHostKt.b(navController, "Privacy Settings", null, null, null, null, null, null, builder as Function1<Any?, Any?>, composer, 0, 1020)
            } else {
               composer.V()
            }

            return Unit
         }
         9 -> {
            val tabs = this.firstArg as ProductTabs
            val scope = this.secondArg as CoroutineScope
            val onSeeShowsClick = this.thirdArg as Function2<Any?, Any?, Any?>
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
               // For each tab, selected is true only when its index equals tabs.state.i(). With
               // three tabs and i() returning 1, only the second tab is selected.
               tabs.tabs.forEachIndexed { index, item ->
                  val tab = item as ProductTab
                  val selected = index == tabs.state.i()
                  // The click action captures scope, callback, index and tabs. A true result from
                  // any of the four checks, or the sentinel from P, builds a new
                  // ProductTabClickAction for that tab.
                  val inputsChanged = composer.i(scope) or composer.g(onSeeShowsClick) or composer.e(index) or composer.g(tabs)
                  var onClick = composer.P()
                  if (inputsChanged || onClick == Composer.Companion.a) {
                     onClick = ProductTabClickAction(scope, onSeeShowsClick, index, tabs)
                     composer.m0(onClick)
                  }

                  TabKt.a(
                     selected,
                     onClick as Function0<Any?>,
                     null,
                     false,
                     ComposableLambdaKt.b(1378588084, TabContentLambda(index, 12, tab, tabs), composer),
                     0L,
                     0L,
                     composer,
                     24576
                  )
               }
            } else {
               composer.V()
            }

            return Unit
         }
         10 -> {
            val content = this.firstArg as PuzzleOnboardingContent
            val onDismiss = this.secondArg as Function0<Any?>
            val onCtaClick = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            PuzzleOnboardingBottomSheetKt.PuzzleOnboardingBottomSheet(content, onDismiss, onCtaClick, composer, RecomposeScopeImplKt.a(9))
            return Unit
         }
         11 -> {
            val consumed = this.firstArg as Ref.FloatRef
            val logic = this.secondArg as ScrollingLogic
            val nestedScope = this.thirdArg as NestedScrollScope
            val available = p1 as Float
            // consumed carries what earlier calls already used, so only available minus
            // consumed.element goes to logic.d; for example, available 10 with 4 consumed sends 6.
            // The value the outer logic returns, after logic.g and logic.d, is added to consumed,
            // so the next call sees the larger total.
            val delta = logic.h(logic.d(available - consumed.element))
            // The nested scope is cast to the concrete nestedScrollScope class to reach its a
            // field; any other NestedScrollScope implementation fails this cast.
            val outerLogic = (nestedScope as `ScrollingLogic$nestedScrollScope$1`).a
            val scrolled = logic.d(logic.g(outerLogic.c(outerLogic.k, delta, 1)))
            consumed.element += scrolled
            return Unit
         }
         12 -> {
            val skuLabels = this.firstArg as List<*>
            val offerDetails = this.secondArg as OfferDetails
            val onDismiss = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            SkuQueryDebugSheetKt.SkuQueryBottomSheet(skuLabels, offerDetails, onDismiss, composer, RecomposeScopeImplKt.a(385))
            return Unit
         }
         13 -> {
            val hostState = this.firstArg as SnackbarHostState
            val modifier = this.secondArg as Modifier
            val snackbar = this.thirdArg as Function3<Any?, Any?, Any?, Any?>
            val composer = p1 as Composer
            SnackbarHostKt.b(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.a(7))
            return Unit
         }
         14 -> {
            val factory = this.firstArg as SpellingBeeArchiveBottomSheetFactory
            val onDismiss = this.thirdArg as Function0<Any?>
            val onArchiveDateClick = this.secondArg as Function1<Any?, Any?>
            val composer = p1 as Composer
            factory.showSheet(onDismiss, onArchiveDateClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         15 -> {
            val adTargeting = this.secondArg as Modifier
            val adConsentFlow = this.thirdArg as Flow<*>
            val headerTitle = this.firstArg as String
            val composer = p1 as Composer
            SponsorAdKt.SponsorAd(adTargeting, adConsentFlow, headerTitle, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         16 -> {
            val modifier = this.firstArg as Modifier
            val onViewAllClicked = this.secondArg as Function0<Any?>
            val content = this.thirdArg as ComposableLambdaImpl
            val composer = p1 as Composer
            SponsoredCollectionLayoutKt.SponsoredCollectionLayout(modifier, onViewAllClicked, content, composer, RecomposeScopeImplKt.a(3121))
            return Unit
         }
         17 -> {
            val modifier = this.firstArg as Modifier
            val errorType = this.secondArg as ErrorViewType
            val action = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            StaticErrorScreenKt.StaticErrorScreen(modifier, errorType, action, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         18 -> {
            // Despite its name, onSelect holds the captured list, and trackAction holds the
            // callback; both are only passed on into SectionContentLambda.
            val onSelect = this.firstArg as ArrayList<*>
            val selectedSection = this.thirdArg as StatsDistribution.Section
            val trackAction = this.secondArg as Function1<Any?, Any?>
            val measureScope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            val constraintsValue = constraints.a
            // Measuring goes on only when Constraints.d accepts the incoming value. Otherwise
            // illegalArgument is reported with the bounded-width message and null is returned
            // instead of a measure result.
            if (Constraints.d(constraintsValue)) {
               val sectionContent = SectionContentLambda(onSelect, selectedSection, trackAction, 18)
               // Both slot contents wrap this same ComposableLambdaImpl and differ only in the int
               // given to ContentWrapper: 0 for the full layout, 1 for the short one.
               val content = ComposableLambdaImpl(sectionContent, true, -232873436)
               // Measure the full layout unconstrained first; fall back to the short one if it does not fit.
               val fullContent = ContentWrapper(content, 0, 0.toByte())
               // The slot ids "full" and "short" keep the two subcompositions apart; o is called
               // with "short" only inside the fallback below.
               var placeable = (CollectionsKt.C(
                  measureScope.o("full", ComposableLambdaImpl(fullContent, true, 1462590231))
               ) as Measurable).K(ConstraintsKt.b(0, 0, 0, 0, 15))
               // The test is >=, so a full layout whose placeable.a exactly equals Constraints.h
               // of the incoming value also switches to the short one. For example, 360 against
               // 360 picks short, while 359 keeps full.
               if (placeable.a >= Constraints.h(constraintsValue)) {
                  val shortContent = ContentWrapper(content, 1, 0.toByte())
                  placeable = (CollectionsKt.C(
                     measureScope.o("short", ComposableLambdaImpl(shortContent, true, 380113730))
                  ) as Measurable).K(constraintsValue)
               }

               // The layout is sized from whichever placeable was kept, placeable.a and
               // placeable.c, and PlacementLambda places that same placeable.
               return MeasureScope.D0(measureScope, placeable.a, placeable.c, PlacementLambda(placeable, 7))
            } else {
               ErrorReporter.illegalArgument("Width should be bounded, otherwise it isn't possible to determine if content might fit screen width")
               return null
            }
         }
         19 -> {
            val game = this.firstArg as Game
            val modifier = this.secondArg as Modifier
            val onClick = this.thirdArg as Function0<Any?>
            val composer = p1 as Composer
            StatsSmallCardKt.SmallStatsCard(game, modifier, onClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         20 -> {
            val factory = this.firstArg as StrandsArchiveBottomSheetFactory
            val onDismiss = this.thirdArg as Function0<Any?>
            val onArchiveDateClick = this.secondArg as Function1<Any?, Any?>
            val composer = p1 as Composer
            factory.showSheet(onDismiss, onArchiveDateClick, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         21 -> {
            val differentColorForFoundWords = this.secondArg as StrandsPuzzleState
            val modifier = this.thirdArg as Modifier
            val highlightColor = this.firstArg as String
            val composer = p1 as Composer
            StrandsIconKt.StrandsIcon(differentColorForFoundWords, modifier, highlightColor, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         22 -> {
            val modifier = this.firstArg as Modifier
            val onClick = this.secondArg as Function0<Any?>
            val subscribeText = this.thirdArg as SubscribeText
            val composer = p1 as Composer
            SubscribeBonusTileKt.SubscribeBonusTile(modifier, onClick, subscribeText, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         23 -> {
            val viewModel = this.secondArg as SubauthLoginViewModel
            val eetEventId = this.firstArg as String
            val eventNameScope = this.thirdArg as String
            p1 as String
            p2 as String
            // p1 and p2 are only cast to String, so a null or non-string argument throws. The
            // event is tracked with the two strings captured at construction.
            viewModel.trackEvent(eetEventId, eventNameScope)
            return Unit
         }
         24 -> {
            val anchors = this.firstArg as Map<*, *>
            val thresholds = this.secondArg as Function2<Any?, Any?, Any?>
            val density = this.thirdArg as Density
            val from = p1 as Float
            val to = p2 as Float
            thresholds.invoke(MapsKt.c(from, anchors), MapsKt.c(to, anchors)) as FixedThreshold
            // Fixed 56dp offset from the start anchor toward the target anchor.
            val offset = density.E0(56.0F)
            // Moves by the offset in the direction of travel. From 0 to 300 gives 0 + offset, from
            // 300 to 0 gives 300 - offset, and equal positions give from, because signum of 0 is
            // 0.
            return Math.signum(to - from) * offset + from
         }
         25 -> {
            val onKeepless = this.firstArg as Function0<Any?>
            val openInPurrWebView = this.secondArg as Function1<Any?, Any?>
            val context = this.thirdArg as Context
            val event = p1 as String
            p2 as String
            // One fixed address is handled only by calling onKeepless. Every other address is
            // first passed to openInPurrWebView, then opened in PurrUIWebViewActivity under the
            // "url" extra.
            if (event == "https://www.publisher.example/privacy/manage-settings") {
               onKeepless.invoke()
            } else {
               openInPurrWebView.invoke(event)
               val intent = Intent(context, PurrUIWebViewActivity::class.java)
               intent.putExtra("url", event)
               context.startActivity(intent)
            }

            return Unit
         }
         26 -> {
            val modifier = this.firstArg as Modifier
            val onGoBackClick = this.secondArg as Function0<Any?>
            val viewModel = this.thirdArg as TCFViewModel
            val composer = p1 as Composer
            TCFScreensKt.TCFBlockerCardScreen(modifier, onGoBackClick, viewModel, composer, RecomposeScopeImplKt.a(1))
            return Unit
         }
         27 -> {
            val helpMenu = this.firstArg as ComposableLambdaImpl
            val onEvent = this.secondArg as Function2<Any?, Any?, Any?>
            val content = this.thirdArg as ComposableLambdaImpl
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
               val modifier = SizeKt.d(emptyModifier, 1.0F)
               // All three lambdas are checked with g and joined with or, so each check runs. The
               // measure policy holding them is rebuilt when any check returns true or P gives the
               // sentinel.
               val inputsChanged = composer.g(helpMenu) or composer.g(onEvent) or composer.g(content)
               var measurePolicy = composer.P()
               if (inputsChanged || measurePolicy == Composer.Companion.a) {
                  measurePolicy = BATTERS(helpMenu, onEvent, content)
                  composer.m0(measurePolicy)
               }

               SubcomposeLayoutKt.a(modifier, measurePolicy as Function2<Any?, Any?, Any?>, composer, 6, 0)
            } else {
               composer.V()
            }

            return Unit
         }
         28 -> {
            val purrUIConfig = this.firstArg as PurrUIConfig
            val callbacks = this.secondArg as Pair<*, *>
            val viewModel = this.thirdArg as TermsOfSaleViewModel
            val composer = p1 as Composer
            TermsofSaleBlockerCardScreenKt.TermsOfSaleBlockerCardScreen(purrUIConfig, callbacks, viewModel, composer, RecomposeScopeImplKt.a(7))
            return Unit
         }
         else -> {
            // Reached for every arity outside 0 to 28. It builds a box tagged "border" whose
            // drawing uses the Size held in minTabWidth and the padding in indicator, then
            // composes tabs inside it if tabs is not null.
            val minTabWidth = this.firstArg as MutableState<*>
            val indicator = this.secondArg as PaddingValues
            val tabs = this.thirdArg as Function2<Any?, Any?, Any?>?
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
               val modifier = LayoutIdKt.b(emptyModifier, "border")
               // Only the a field of the current Size is read here, so BorderDrawLambda gets the
               // value from this composition pass.
               val size = (minTabWidth.value as Size).a
               val borderModifier = DrawModifierKt.d(modifier, BorderDrawLambda(2, size, indicator))
               val measurePolicy = BoxKt.d(Alignment.Companion.a, true)
               val keyHash = ComposablesKt.a(composer)
               val localMap = composer.m()
               val materialized = ComposedModifierKt.d(composer, borderModifier)
               val constructor = ComposeUiNode.Companion.b
               // Node setup follows a fixed order: f0; then l with the node constructor when the S
               // property is true, or p0 otherwise; then Updater.c for the policy and the local
               // map; then the key hash; and the materialized modifier last. The final q(true)
               // comes after all of it.
               composer.f0()
               if (composer.S) {
                  composer.l(constructor)
               } else {
                  composer.p0()
               }
               Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
               Updater.c(composer, localMap, ComposeUiNode.Companion.e)
               val setKeyHash = ComposeUiNode.Companion.g
               // The key hash is written when the S property is true or when P returns something
               // other than keyHash, so an unchanged hash is not written again.
               if (composer.S || composer.P() != keyHash) {
                  NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
               }
               Updater.c(composer, materialized, ComposeUiNode.Companion.d)
               // The null and non-null cases open with different b0 constants, and tabs is invoked
               // with the composer and 0 only when present. Both cases end at the same q(false),
               // before q(true).
               if (tabs == null) {
                  composer.b0(-1295979683)
               } else {
                  composer.b0(235288868)
                  tabs.invoke(composer, 0)
               }
               composer.q(false)
               composer.q(true)
            } else {
               composer.V()
            }

            return Unit
         }
      }
   }
}
