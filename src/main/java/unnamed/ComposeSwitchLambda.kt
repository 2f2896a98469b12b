/*
 * Runs one of 30 behaviours, picked by the integer id given at construction, and uses the stored
 * values first and second as its captured inputs. Most branches draw a composable: p1 is cast to a
 * composer, p2 to an Int, and the stored values become that composable's arguments. Ids 4 and 21
 * act as offer callbacks, and ids 7 and 8 compute grid slots and measure results. Id 17 advances a
 * pager position held in a shared Ref.FloatRef. Branches cast their inputs with as, so first,
 * second, p1 and p2 must have the types the chosen branch expects.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.material.DividerKt
import androidx.compose.material.`ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelKt
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavBackStackEntryProviderKt
import com.peltador.android.ads.core.ui.compose.AdComponentsKt
import com.peltador.android.ads.core.ui.models.AdViewState
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.ads.interstitial.ui.compose.theme.Dimens
import com.peltador.android.ads.interstitial.ui.compose.theme.DimensKt
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneCardKt
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneUiModel
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.growthui.landingpage.LandingPageViewModel
import com.peltador.android.growthui.landingpage.components.LandingPageHeaderKt
import com.peltador.android.growthui.landingpage.components.v2.PartnershipBulletListV2Kt
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import com.peltador.android.growthui.landingpage.models.ProductTab
import com.peltador.android.growthui.postauth.PostAuthUIState
import com.peltador.android.growthui.postauth.components.PostAuthInfoSectionKt
import com.peltador.android.growthui.postauth.components.PostAuthValuePropsKt
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthInfoData
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.ui.LocalPoisonPillTheme
import com.peltador.android.poisonpill.ui.PoisonPillScreenKt
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import com.peltador.android.profilemanagement.theme.ProfileManagementColors
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.designsystem.TextKt
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.collection.PuzzleIconKt
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.features.comments.navigation.NavigationIntent
import com.peltador.games.features.comments.navigation.NavigatorKt
import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendDialogKt
import com.peltador.games.features.home.HeadlineCardsPlaygroundActivity
import com.peltador.games.features.home.HeadlineCardsPlaygroundScreenKt
import com.peltador.games.features.home.HeadlineCardsPlaygroundUiState
import com.peltador.games.features.home.components.NewSubscriberHeaderKt
import com.peltador.games.features.home.models.BotCardCopyKt
import com.peltador.games.features.home.models.BotCardData
import com.peltador.games.features.maintenance.MaintenanceScreenKt
import com.peltador.games.features.maintenance.MaintenanceType
import com.peltador.games.features.packs.components.PackCardKt
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt
import com.peltador.games.features.welcomemoment.WelcomeText
import com.peltador.subauth.ui.purr.PurrUIManager
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsContainerScreenKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

// Shared body for several compose content, measure and callback lambdas; [id] selects which one runs.
class ComposeSwitchLambda(
    val first: Any?,
    val id: Int,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading argument is not used.
    constructor(arity: Int, id: Int, first: Any?, second: Any?) : this(first, id, second)

    /**
     * Returns Unit for every id except 7, which returns LazyGridSlots, and 8, which returns
     * whatever the measure policy produces, so only callers of those two ids get a useful value
     * back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 28 have their own branches; any other value, negative ones included, falls to
        // the else branch, which expects Scaffold content and a padding object.
        when (id) {
            // Id 0 holds an activity and a State in first and second; on each pass that runs the
            // body, it reads the State's current HeadlineCardsPlaygroundUiState and hands it to
            // the playground screen.
            0 -> {
                val activity = first as HeadlineCardsPlaygroundActivity?
                val uiState = second as State<*>
                val composer = p1 as GapComposer
                // p2 is an Int mask whose low two bits feed composer.S. For example, changed = 2
                // gives changed and 1 = 0 and (changed and 3) != 2 false, changed = 3 gives 1 and
                // true, and changed = 0 gives 0 and true; only when composer.S returns true does
                // the body run, otherwise composer.V runs alone.
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val value = uiState.value as HeadlineCardsPlaygroundUiState?
                    val activityChanged = composer.i(activity)
                    // The back handler is not rebuilt on every pass. A new NoArgSwitchLambda(20,
                    // activity) is made and handed to composer.m0 only when composer.i returns
                    // true for the activity or composer.P returns the Composer.Companion.a object;
                    // otherwise the object from composer.P is reused as is.
                    var onBackClick = composer.P()
                    if (activityChanged || onBackClick === Composer.Companion.a) {
                        onBackClick = NoArgSwitchLambda(20, activity)
                        composer.m0(onBackClick)
                    }
                    // The trailing 0 is passed directly here, while id 1, which calls the same
                    // screen, passes RecomposeScopeImplKt.a(1) instead.
                    HeadlineCardsPlaygroundScreenKt.HeadlineCardsPlaygroundScreen(
                        value,
                        onBackClick as Function0<*>?,
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                // Id 1 takes an already resolved state and back handler, in the same order id 0
                // passes them, and calls the same playground screen with them.
                val uiState = first as HeadlineCardsPlaygroundUiState?
                val onBackClick = second as Function0<*>?
                val composer = p1 as Composer?
                p2 as Int
                HeadlineCardsPlaygroundScreenKt.HeadlineCardsPlaygroundScreen(
                    uiState,
                    onBackClick,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            2 -> {
                // Id 2 builds a Column holding a Row with the interstitial icon and the
                // "Crossplay" title, then a Box that shows the ad view only when one is visible;
                // components supplies both the icon and title calls and the adViewState.
                val modifier = first as Modifier?
                val components = second as InterstitialComposeScopeInstance
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Each node in this branch follows the same order. First it reads its measure
                    // policy, the key hash from composer.T, the locals from composer.m and the
                    // modifier from ComposedModifierKt.d, then calls composer.f0. Next it calls
                    // composer.l with the node factory when composer.S is true, or composer.p0
                    // otherwise. Last it applies policy, locals, key hash, check and modifier
                    // through Updater.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = ComposedModifierKt.d(composer, modifier)
                    // This one nodeFactory and the ComposeUiNode setters read below are shared by
                    // all three nodes of the branch, so the Row and the Box reuse the locals
                    // declared in the Column's block.
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.c(composer, columnKeyHash, setKeyHash)
                    val nodeCheck = ComposeUiNode.Companion.h
                    Updater.b(composer, nodeCheck)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, columnModifier, setModifier)

                    val fullWidth = SizeKt.d(Modifier.Companion.b, 1.0f)
                    val dimensLocal = DimensKt.LocalDimens
                    composer.k(dimensLocal) as Dimens
                    composer.k(dimensLocal) as Dimens
                    composer.k(dimensLocal) as Dimens
                    // The Row's modifier starts from fullWidth and adds the values 20, 10, 0 and
                    // 16 with mask 4 through PaddingKt.k.
                    val rowModifier = PaddingKt.k(fullWidth, 20.0f, 10.0f, 0.0f, 16.0f, 4)
                    // The Row passes 54 as its last argument to RowKt.a, where the Column above
                    // passes 0.
                    val rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = ComposedModifierKt.d(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    Updater.c(composer, rowLocals, setLocals)
                    // ComposeNodeUpdates.applyKeyHash takes the same key hash, key-hash setter and
                    // nodeCheck that the Column's block passes to Updater.c and Updater.b in two
                    // separate calls.
                    ComposeNodeUpdates.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck)
                    Updater.c(composer, rowNodeModifier, setModifier)
                    InterstitialComponentsKt.InterstitialIcon(
                        components, null, null, 0L, 0L, 0L, null, null, null, 0, 0L, composer, 0
                    )
                    // The title text is the literal "Crossplay"; the final 131069 and the two
                    // zeros before it are passed through unchanged.
                    InterstitialComponentsKt.InterstitialTitle(
                        components, null, "Crossplay", 0L, null, null, 0, null, 0L, 0L, 0L,
                        null, null, false, false, null, null, null, composer, 0, 0, 131069
                    )
                    // This branch has three composer.q(true) calls, this one and the two at the
                    // end, matching its three composer.f0 calls. This one comes after the icon and
                    // title and before the Box starts. Adding or removing a nested node means
                    // changing both counts together.
                    composer.q(true)

                    val fillMaxSize = SizeKt.c
                    val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = ComposedModifierKt.d(composer, fillMaxSize)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy)
                    Updater.c(composer, boxLocals, setLocals)
                    ComposeNodeUpdates.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck)
                    Updater.c(composer, boxModifier, setModifier)
                    // adViewState is copied into a local val, so the smart cast to
                    // AdViewState.Visible holds for the state.adView read below.
                    val state = components.adViewState
                    if (state is AdViewState.Visible) {
                        // Each case passes its own constant to composer.b0 and ends with
                        // composer.q(false); the case with no visible ad emits nothing between the
                        // two calls.
                        composer.b0(361572189)
                        AdComponentsKt.AdContainer(state.adView, false, composer, 0)
                        composer.q(false)
                    } else {
                        composer.b0(361577156)
                        composer.q(false)
                    }
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                // Id 3 passes first to JsonTreeView without a cast, so a value of any type may be
                // stored there; the last argument comes from RecomposeScopeImplKt.a(49).
                val json = first
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                JsonTreeViewKt.JsonTreeView(json, modifier, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            4 -> {
                // Id 4 is an offer callback: p1 is the chosen OfferDetails and p2 an optional
                // ProductTab. The selection is logged before the purchase starts, so every call
                // that reaches startPurchase has already recorded its analytics event.
                val analytics = first as LandingPageAnalytics
                val activity = second as LandingPageActivity
                val offerDetails = p1 as OfferDetails
                val product = p2 as ProductTab?
                analytics.logOfferSelected(offerDetails, product)
                // viewModelLazy.value gets the activity's LandingPageViewModel at call time.
                // startPurchase then receives ViewModelKt.a of that view model, the activity
                // itself and the offer.
                val viewModel = activity.viewModelLazy.value as LandingPageViewModel
                viewModel.purchaseHandler.startPurchase(ViewModelKt.a(viewModel), activity, offerDetails)
                return Unit
            }
            5 -> {
                // Id 5 forwards modifier and header, in that order, to LandingPageHeader, with the
                // last argument from RecomposeScopeImplKt.a(1).
                val modifier = first as Modifier?
                val header = second as Header?
                val composer = p1 as Composer?
                p2 as Int
                LandingPageHeaderKt.LandingPageHeader(modifier, header, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            6 -> {
                // Id 6 draws a bot card: a Row holding a Column with title and body text, then an
                // icon-sized Box that runs the titleHtml composable.
                val botCardData = first as BotCardData
                val titleHtml = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = SizeKt.c
                    GamesTheme.dimens(composer)
                    // The Row's modifier adds 24.0f and 0.0f with mask 2 to SizeKt.c through
                    // PaddingKt.i, and the Row passes 48 to RowKt.a.
                    val rowModifier = PaddingKt.i(fillMaxSize, 24.0f, 0.0f, 2)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = ComposedModifierKt.d(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.c(composer, rowKeyHash, setKeyHash)
                    val nodeCheck = ComposeUiNode.Companion.h
                    Updater.b(composer, nodeCheck)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, rowNodeModifier, setModifier)

                    // The Column's modifier is built through RowScopeInstance from a bare Modifier
                    // with 1.0f and true, so it belongs to the Row opened just above.
                    val weighted = RowScopeInstance.a.b(Modifier.Companion.b, 1.0f, true)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = ComposedModifierKt.d(composer, weighted)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, columnLocals, setLocals)
                    ComposeNodeUpdates.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck)
                    Updater.c(composer, columnModifier, setModifier)
                    // Both text lines take their string resources from the same game and
                    // botSurfacingState, through BotCardCopyKt.titleRes and bodyRes, so title and
                    // body always match one card state. Each uses the primary text colour and
                    // passes 500 as its last argument.
                    val game = botCardData.game
                    val botSurfacingState = botCardData.botSurfacingState
                    TextKt.GamesText(
                        StringResources_androidKt.c(composer, BotCardCopyKt.titleRes(game, botSurfacingState)),
                        GamesTheme.typography(composer).botCardTitle, null, GamesTheme.colors(composer).text.primary,
                        null, 0, false, 0, null, composer, 0, 500
                    )
                    TextKt.GamesText(
                        StringResources_androidKt.c(composer, BotCardCopyKt.bodyRes(botCardData.game, botSurfacingState)),
                        GamesTheme.typography(composer).botCardBody, null, GamesTheme.colors(composer).text.primary,
                        null, 0, false, 0, null, composer, 0, 500
                    )
                    // This is the first of three composer.q(true) calls, matching the three
                    // composer.f0 calls. It comes after the two texts and before the icon Box.
                    composer.q(true)

                    // The Box's size comes from GamesTheme.dimens(composer).iconSize through
                    // SizeKt.o, and titleHtml is invoked inside it with the composer and 0.
                    val iconModifier = SizeKt.o(Modifier.Companion.b, GamesTheme.dimens(composer).iconSize)
                    val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = ComposedModifierKt.d(composer, iconModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy)
                    Updater.c(composer, boxLocals, setLocals)
                    ComposeNodeUpdates.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck)
                    Updater.c(composer, boxModifier, setModifier)
                    titleHtml.invoke(composer, 0)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                // Id 7 computes the column slots of a vertical grid from the stored cells and
                // horizontal arrangement, the Density in p1 and the Constraints in p2.
                val cells = first as GridCells
                val horizontalArrangement = second as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // When Constraints.h of the packed value yields Int.MAX_VALUE, the message is
                // passed to InlineClassHelperKt.a before any sizes are worked out.
                if (Constraints.h(constraints.a) == Int.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = Constraints.h(constraints.a)
                // Cell sizes come from cells.a, given the density, maxWidth, and the arrangement's
                // a() value converted through density.V. The size list is turned into an IntArray,
                // so its length decides how many positions follow.
                val sizes = cells.a(density, maxWidth, density.V(horizontalArrangement.a())).toIntArray()
                // outPositions has one slot per size; three sizes, for example, give an IntArray
                // of three. It is passed to horizontalArrangement.c with LayoutDirection.Ltr and
                // then returned in LazyGridSlots next to the sizes.
                val outPositions = IntArray(sizes.size)
                horizontalArrangement.c(
                    density,
                    maxWidth,
                    sizes,
                    LayoutDirection.Ltr,
                    outPositions
                )
                return LazyGridSlots(sizes, outPositions)
            }
            8 -> {
                // Id 8 wraps the item content factory and the subcompose scope in a
                // LazyLayoutMeasureScopeImpl. It returns whatever measurePolicy.a yields for that
                // scope and the raw packed value constraints.a.
                val itemProvider = first as LazyLayoutItemContentFactory?
                val measurePolicy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope?
                val constraints = p2 as Constraints
                return measurePolicy.a(
                    LazyLayoutMeasureScopeImpl(itemProvider, scope),
                    constraints.a
                )
            }
            9 -> {
                // Id 9 calls MainContent on the stored MainActivity, with the stored modifier as
                // its only argument besides the composer.
                val mainActivity = first as MainActivity
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                mainActivity.MainContent(modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            10 -> {
                // Like ids 1, 3 and 5, this branch forwards first and second in order, plus the
                // composer from p1. The final argument comes from RecomposeScopeImplKt.a with a
                // number fixed per callee: 7 here, 1 for most of the others.
                val modifier = first as Modifier?
                val type = second as MaintenanceType?
                val composer = p1 as Composer?
                p2 as Int
                MaintenanceScreenKt.MaintenanceScreen(modifier, type, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            11 -> {
                // Id 11 forwards modifier and dialog status, in that order, to ManageFriendDialog.
                val modifier = first as Modifier?
                val status = second as FriendsManagementDialogStatus?
                val composer = p1 as Composer?
                p2 as Int
                ManageFriendDialogKt.ManageFriendDialog(modifier, status, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            12 -> {
                // Id 12 passes the model first and the modifier second, the reverse of ids 10 and
                // 11, matching milestoneCard's parameter order.
                val model = first as MilestoneUiModel?
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                MilestoneCardKt.milestoneCard(model, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            13 -> {
                // Id 13 forwards the SaveableStateHolder and the destinations lambda to
                // NavBackStackEntryProviderKt.b.
                val stateHolder = first as SaveableStateHolder?
                val destinations = second as ComposableLambdaImpl?
                val composer = p1 as Composer?
                p2 as Int
                NavBackStackEntryProviderKt.b(stateHolder, destinations, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            14 -> {
                // Id 14 forwards the pending NavigationIntent and the NavHostController to
                // NavigationEffects.
                val navigationIntent = first as NavigationIntent?
                val navController = second as NavHostController?
                val composer = p1 as Composer?
                p2 as Int
                NavigatorKt.NavigationEffects(navigationIntent, navController, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            15 -> {
                // Id 15 passes RecomposeScopeImplKt.a(9) to NewSubscriberHeader, where most other
                // forwarding branches pass 1.
                val subheadString = first as MarkdownString?
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                NewSubscriberHeaderKt.NewSubscriberHeader(subheadString, modifier, composer, RecomposeScopeImplKt.a(9))
                return Unit
            }
            16 -> {
                // Id 16 forwards modifier and pack preview to PackCard with
                // RecomposeScopeImplKt.a(7), the same number as MaintenanceScreen.
                val modifier = first as Modifier?
                val pack = second as PackPreview?
                val composer = p1 as Composer?
                p2 as Int
                PackCardKt.PackCard(modifier, pack, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            17 -> {
                // Id 17 moves a pager by the gap between the target in p1 and the last position
                // stored in currentPosition. That stored value carries over between calls because
                // the same FloatRef is captured in first.
                val currentPosition = first as Ref.FloatRef
                val scope = second as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val position = p1 as Float
                p2 as Float
                // Example: with currentPosition at 10 and p1 at 25, delta is 15. If scope.a.e
                // returns 12, the stored position becomes 22, so the next call measures its delta
                // from 22 and not from 25.
                val delta = position - currentPosition.element
                val consumed = scope.a.e(delta)
                currentPosition.element += consumed
                return Unit
            }
            18 -> {
                // Id 18 forwards modifier and the ImmutableList of bullets to
                // PartnershipBulletList with RecomposeScopeImplKt.a(7).
                val modifier = first as Modifier?
                val bullets = second as ImmutableList<*>?
                val composer = p1 as Composer?
                p2 as Int
                PartnershipBulletListV2Kt.PartnershipBulletList(modifier, bullets, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            19 -> {
                // Id 19 builds the poison pill screen in one Column. The Column's modifier
                // combines the LocalPoisonPillTheme background over SizeKt.c with
                // WindowInsets_androidKt.a, and the header, divider, title, description and links
                // are placed inside it.
                val config = first as PoisonPillUIConfig?
                val pill = second as Pill
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The Context is read from the composer before the Column opens, and only the
                    // link handler built below keeps it.
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context?
                    val screenModifier = WindowInsetsPaddingKt.c(
                        BackgroundKt.b(SizeKt.c, LocalPoisonPillTheme.current(composer).background, RectangleShapeKt.a),
                        WindowInsets_androidKt.a(composer)
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = ComposedModifierKt.d(composer, screenModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, columnLocals, ComposeUiNode.Companion.e)
                    Updater.c(composer, columnKeyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    // Unlike the nested blocks in ids 2 and 6, this block applies the key hash and
                    // the check directly through Updater.c and Updater.b, with the ComposeUiNode
                    // setters written inline.
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d)
                    PoisonPillScreenKt.PoisonPillHeader(config, composer, 0)
                    // The divider takes the theme's divider colour and a modifier that chains
                    // 0.25f through AlphaKt.a, 0.333f through SizeKt.f and 1.0f through SizeKt.d.
                    DividerKt.a(
                        0.0f, 6, 12, LocalPoisonPillTheme.current(composer).divider, composer,
                        SizeKt.d(SizeKt.f(AlphaKt.a(Modifier.Companion.b, 0.25f), 0.333f), 1.0f)
                    )
                    val title = pill.title
                    val description = pill.description
                    val descriptionLinks = pill.descriptionLinks
                    // The list is presized to descriptionLinks.size. Each (key, value) entry
                    // becomes one LinkToken followed by null and 12, so an empty descriptionLinks
                    // yields an empty list for the screen.
                    val links = ArrayList<LinkToken>(descriptionLinks.size)
                    for ((key, value) in descriptionLinks) {
                        links.add(LinkToken(key, value, null, 12))
                    }
                    // The same reuse rule as id 0 applies. A new TwoArgSwitchLambda(17, context)
                    // is made and handed to composer.m0 only when composer.i returns true for the
                    // context or composer.P returns Composer.Companion.a.
                    val contextChanged = composer.i(context)
                    var onLinkClick = composer.P()
                    if (contextChanged || onLinkClick === Composer.Companion.a) {
                        onLinkClick = TwoArgSwitchLambda(17, context)
                        composer.m0(onLinkClick)
                    }
                    PoisonPillScreenKt.PoisonPillScreen(
                        title,
                        description,
                        links,
                        onLinkClick as Function2<*, *, *>?,
                        composer,
                        0
                    )
                    // This is the only composer.q(true) in this branch, matching its single
                    // composer.f0 call.
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            20 -> {
                // Id 20 forwards the PostAuthInfoData and the cancel callback, in that order, to
                // PostAuthInfoSection.
                val uiState = first as PostAuthInfoData?
                val onCancelClicked = second as Function1<*, *>?
                val composer = p1 as Composer?
                p2 as Int
                PostAuthInfoSectionKt.PostAuthInfoSection(
                    uiState,
                    onCancelClicked,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            // Id 21 is a manage callback: p1 is the offer and p2 a String. Both are passed, with
            // the purchase data, to the stored three-argument function.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val onManageClicked = first as Function3<Any?, Any?, Any?, Any?>
                val uiState = second as PostAuthUIState
                val offerDetails = p1 as OfferDetails
                val value = p2 as String
                // uiState must be PostAuthUIState.Success when this runs. Any other subtype makes
                // the cast in the argument list throw ClassCastException before onManageClicked is
                // invoked.
                onManageClicked.invoke(
                    offerDetails,
                    value,
                    (uiState as PostAuthUIState.Success).purchaseData
                )
                return Unit
            }
            22 -> {
                // Id 22 forwards modifier and one ValueProp to ValuePropRow.
                val modifier = first as Modifier?
                val prop = second as ValueProp?
                val composer = p1 as Composer?
                p2 as Int
                PostAuthValuePropsKt.ValuePropRow(modifier, prop, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            23 -> {
                // Id 23 passes the State object itself to the container screen, not its current
                // value.
                val viewModel = first as PrivacySettingsViewModel?
                val frizzy2Enabled = second as State<*>?
                val composer = p1 as Composer?
                p2 as Int
                PrivacySettingsContainerScreenKt.PrivacySettingsContainerScreen(
                    viewModel,
                    frizzy2Enabled,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }
            24 -> {
                // Id 24 forwards the colours and the content lambda to
                // ProfileManagementThemeContent with RecomposeScopeImplKt.a(49), the same number
                // id 3 uses.
                val colors = first as ProfileManagementColors?
                val content = second as ComposableLambdaImpl?
                val composer = p1 as Composer?
                p2 as Int
                ProfileManagementThemeKt.ProfileManagementThemeContent(
                    colors,
                    content,
                    composer,
                    RecomposeScopeImplKt.a(49)
                )
                return Unit
            }
            25 -> {
                // Id 25 calls PurrContent on the stored PurrUIManager with only onComplete besides
                // the composer; its final argument is RecomposeScopeImplKt.a(439).
                val uiManager = first as PurrUIManager
                val onComplete = second as Function1<*, *>?
                val composer = p1 as Composer?
                p2 as Int
                uiManager.PurrContent(onComplete, composer, RecomposeScopeImplKt.a(439))
                return Unit
            }
            26 -> {
                // Id 26 forwards modifier and collection progress to PuzzleIcon.
                val modifier = first as Modifier?
                val collectionPuzzleProgress = second as CollectionPuzzleProgress?
                val composer = p1 as Composer?
                p2 as Int
                PuzzleIconKt.PuzzleIcon(modifier, collectionPuzzleProgress, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            27 -> {
                // Ids 27 and 28 both call PuzzleWelcomeScreenKt. Id 27 requires the
                // WelcomeText.Res subtype for WelcomeResText, while id 28 accepts any WelcomeText
                // for WelcomeMessage.
                val welcomeText = first as WelcomeText.Res?
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                PuzzleWelcomeScreenKt.WelcomeResText(welcomeText, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            28 -> {
                val welcomeText = first as WelcomeText?
                val modifier = second as Modifier?
                val composer = p1 as Composer?
                p2 as Int
                PuzzleWelcomeScreenKt.WelcomeMessage(welcomeText, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            else -> {
                // The else branch runs Scaffold content. When composer.S returns true for the
                // changed mask, content is invoked with the padding object from second, the
                // composer and 6; otherwise composer.V runs.
                val content = first as ComposableLambdaImpl
                val innerPadding = second as `ScaffoldKt$ScaffoldLayout$contentPadding$1$1`?
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(innerPadding, composer, 6)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
