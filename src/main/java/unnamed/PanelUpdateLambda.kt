/*
 * Implements a one-argument callback whose behaviour depends on which constructor built it, each
 * constructor putting its inputs into the same untyped fields. Pack mode receives the store
 * product details for a pack and builds panel data with fallback strings for missing details. It
 * then binds either a plain or a premium panel depending on the pack and flag, and finally sets
 * the list title. Layer mode passes values from its transition and state fields to the graphics
 * layer scope it receives. Back-stack mode marks two refs true and passes the received entry,
 * saveState and pending actions to the controller's s.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.crossword.R
import com.peltador.games.core.models.PuzzleBrowserItemPanel
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPanelMVPView
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPresenter
import com.peltador.games.core.view.puzzlebrowserlist.BuyClickListener
import com.peltador.games.core.view.puzzlebrowserlist.PackListMVPView
import com.peltador.games.core.view.puzzlebrowserlist.PuzzleBrowserPanel
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.integrations.et2.models.ET2PageMeta

import java.lang.ref.WeakReference

import kotlin.collections.ArrayDeque
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

// kind 0 fills a pack panel, 1 animates a graphics layer, 2 pops a back stack entry
class PanelUpdateLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke; the bound fields and flag mean something different in each
     * mode and are cast back by that branch, so a mismatched argument fails there with a
     * ClassCastException.
     */
    val kind: Int
    val bound1: Any?
    val bound2: Any?
    val bound3: Any?
    val bound4: Any?
    val flag: Boolean

    /**
     * Pack mode: flag holds asSelected, which decides in invoke whether a premium pack gets the
     * purchase UI or the plain panel.
     */
    constructor(presenter: BrowserPresenter, packMeta: PackMeta, asSelected: Boolean, activityRef: WeakReference<*>, pageMeta: ET2PageMeta) {
        kind = 0
        bound1 = presenter
        bound2 = packMeta
        flag = asSelected
        bound3 = activityRef
        bound4 = pageMeta
    }

    /**
     * Layer mode: flag decides whether invoke uses fixed values chosen by the transition's state
     * or the values of the two animation states.
     */
    constructor(selected: Boolean, transition: MutableTransitionState<*>, transformOrigin: MutableState<*>, scaleState: Transition<*>.TransitionAnimationState<*, *>, alphaState: Transition<*>.TransitionAnimationState<*, *>) {
        kind = 1
        flag = selected
        bound1 = transition
        bound2 = transformOrigin
        bound3 = scaleState
        bound4 = alphaState
    }

    /**
     * Back-stack mode: both refs are set to true on every invoke, before the entry is handed on.
     */
    constructor(didNavigate: Ref.BooleanRef, goalState: Ref.BooleanRef, navController: NavControllerImpl, saveState: Boolean, pendingActions: ArrayDeque<*>) {
        kind = 2
        flag = saveState
        bound1 = didNavigate
        bound2 = goalState
        bound3 = navController
        bound4 = pendingActions
    }

    override fun invoke(arg: Any?): Any? {
        when(kind) {
            1 -> {
                val isSelected = flag
                // Only the c member of the transition state is read; it is cast below to a
                // snapshot state holding a Boolean.
                val isSelectedState = (bound1 as MutableTransitionState<*>).c
                val transformOrigin = bound2 as MutableState<*>
                val contentScale = bound3 as State<*>
                val contentAlpha = bound4 as State<*>
                arg as ReusableGraphicsLayerScope
                // The same value goes to m and n. Example: with flag true and the snapshot value
                // false, m and n get 0.8 and b gets 0.0; with flag false, all three follow the
                // states' current values.
                arg.m(if (!isSelected) ((contentScale.value as Number).toFloat()) else if ((isSelectedState as SnapshotMutableStateImpl<*>).value as Boolean) 1.0f else 0.8f)
                arg.n(if (!isSelected) ((contentScale.value as Number).toFloat()) else if ((isSelectedState as SnapshotMutableStateImpl<*>).value as Boolean) 1.0f else 0.8f)
                arg.b(if (!isSelected) ((contentAlpha.value as Number).toFloat()) else if ((isSelectedState as SnapshotMutableStateImpl<*>).value as Boolean) 1.0f else 0.0f)
                arg.A((transformOrigin.value as TransformOrigin).a)
            }
            2 -> {
                arg as NavBackStackEntry
                val didNavigate = (bound1 as Ref.BooleanRef)
                didNavigate.element = true
                val goalState = bound2 as Ref.BooleanRef
                goalState.element = true
                val navController = bound3 as NavControllerImpl
                val saveState = flag
                val pendingActions = bound4 as ArrayDeque<*>
                // The refs are already true when s runs, so they read true even if s throws.
                navController.s(arg, saveState, pendingActions)
            }
            else -> {
                val packMeta = bound2 as PackMeta
                val presenter = bound1 as BrowserPresenter
                val resources = presenter.resources
                val panelPresenter = presenter.panelPresenter
                val defaultThumbnailUrl = presenter.defaultIconUrl
                // The pack's icon URL is used only when it is non-null and StringsKt.k accepts it
                // with "http"; otherwise the presenter's default icon URL is taken.
                val thumbnailURL = packMeta.iconURL.let { if (it != null && StringsKt.k(it, "http", false)) packMeta.iconURL else defaultThumbnailUrl }
                val skuDetails = arg as Set<*>
                // CollectionsKt.D turns the received set into one details object or null; a null
                // makes description and sku fall back to error strings.
                val details = CollectionsKt.D(skuDetails) as StoreFrontProductDetails?
                val price = details?.oneTimePurchaseOfferDetails?.formattedPrice ?: resources.getString(R.string.empty_from_subauth_error_price)
                val description = if (details == null) resources.getString(R.string.empty_from_subauth_error) else details.description
                val sku = if (details == null) resources.getString(R.string.empty_from_subauth_error_sku) else details.sku
                val panelDTO = PuzzleBrowserItemPanel(packMeta.name, description, packMeta.numPuzzles, price, sku, !packMeta.premium, packMeta.productId, thumbnailURL, packMeta.puzzleType)
                val activity = bound3 as WeakReference<*>
                // Free packs, and premium packs when flag is false, get the plain panel. Example:
                // premium true with flag false still lands here, and only premium with flag true
                // reaches the purchase branch.
                if (!packMeta.premium || !flag) {
                    val panelView = panelPresenter.view as BrowserPanelMVPView?
                    if (panelView != null) {
                        val panel = panelView as PuzzleBrowserPanel
                        panel.titleView?.setText(packMeta.name)
                        panel.bindDetails(panelDTO)
                        panel.bindItem(panelDTO)
                        // The plain panel hides the premium views and clears any buy click
                        // listener already set on the button.
                        panel.premiumIndicator?.visibility = View.GONE
                        panel.premiumDetails?.visibility = View.GONE
                        panel.buyButton?.setOnClickListener(null)
                        // The runnable is posted to the title view's message queue, so it runs
                        // after this binding has finished.
                        panel.titleView?.post(PanelPostRunnable(15, panel))
                    }
                } else {
                    // The offline toast is only a notice: the premium panel below is still bound
                    // whether or not the network is up.
                    if (!presenter.networkStatus.isConnected()) {
                        val _activity = activity.get() as Activity?
                        if (_activity != null) {
                            Toast.makeText(_activity, resources.getText(R.string.offline_pack_error), 0).show()
                        }
                    }
                    // The activity is read again from the weak reference; if it is gone nothing is
                    // bound, as the buy listener needs it.
                    val _activity = activity.get() as Activity?
                    if (_activity != null) {
                        val panelView = panelPresenter.view as BrowserPanelMVPView?
                        if (panelView != null) {
                            val panel = panelView as PuzzleBrowserPanel
                            panel.titleView?.setText(packMeta.name)
                            panel.bindDetails(panelDTO)
                            panel.bindItem(panelDTO)
                            panel.premiumIndicator?.visibility = View.VISIBLE
                            panel.premiumDetails?.visibility = View.VISIBLE
                            val puzzleCount = panel.resources.getString(R.string.x_puzzles, packMeta.numPuzzles)
                            panel.puzzleCountView?.setText(puzzleCount)
                            panel.titleView?.post(PanelPostRunnable(15, panel))
                            // Connectivity is checked again through the panel's own status;
                            // offline, the buy button is hidden and made unclickable instead of
                            // getting a listener.
                            if (panel.networkStatus.isConnected()) {
                                if (price != null) {
                                    val buyText = panel.resources.getString(R.string.buy_for_x, price)
                                    panel.buyLabel?.setText(buyText)
                                }
                                panel.buyButton?.setOnClickListener(BuyClickListener(panel, panelDTO, _activity))
                            } else {
                                panel.buyButton?.visibility = View.GONE
                                panel.buyButton?.isClickable = false
                            }
                        }
                    }
                }
                // Whichever branch ran, the list title is set only when the presenter has a view
                // and the activity is still alive and not destroyed.
                if (presenter.hasView()) {
                    val window = activity.get() as Activity?
                    if (window != null && !window.isDestroyed) {
                        (presenter.view as PackListMVPView?)?.setTitle(packMeta.name)
                    }
                }
            }
        }
        // Every mode returns Unit, so invoke gives its caller no result.
        return Unit
    }
}
