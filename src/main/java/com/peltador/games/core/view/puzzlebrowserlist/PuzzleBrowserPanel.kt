/*
 * Shows one puzzle pack as a panel and runs that pack's purchase. After inflation the panel looks
 * up its child views and attaches itself as the injected panel presenter's view, and it detaches
 * again when it leaves the window. bindItem and bindDetails fill in the icon and description from
 * a PuzzleBrowserItemPanel. onBuyClicked first logs the tap, then checks for a SKU. With a SKU it
 * shows the loading container, locks the activity's orientation and runs the entitlement purchase
 * as an Rx observable built from a coroutine. The result arrives on the main thread, which unlocks
 * the orientation and logs the outcome.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.games.core.models.PuzzleBrowserItemPanel
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.integrations.et2.compose.PacksBottomSheetEventSender
import com.peltador.games.integrations.subauth.AppEntitlements

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxObservable

/**
 * Panel view for one puzzle pack: BrowserPresenter binds its title, summary, icon, counts and buy
 * button; the buy button starts the pack purchase.
 */
@AndroidEntryPoint(android.widget.RelativeLayout::class)
class PuzzleBrowserPanel(context: Context, attrs: AttributeSet?) :
    Hilt_PuzzleBrowserPanel(context, attrs, -1), BrowserPanelMVPView {

    /**
     * Its view field holds this panel only between onFinishInflate and onDetachedFromWindow.
     */
    @Inject
    lateinit var browserPanelPresenter: BrowserPanelPresenter

    @Inject
    lateinit var loadingContainerPresenter: LoadingContainerPresenter

    @Inject
    lateinit var packsBottomSheetEventSender: PacksBottomSheetEventSender

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * It is nullable and not lateinit, so when it is null bindItem skips the icon load entirely.
     */
    @Inject
    @JvmField var glideContextChecker: GlideContextChecker? = null

    /**
     * These child views stay null until onFinishInflate, and findViewById leaves one null when its
     * id is absent, so every use goes through a safe call.
     */
    var thumbnailView: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var completedCountView: TextView? = null
    var premiumIndicator: View? = null
    var premiumDetails: View? = null
    var buyButton: View? = null
    var puzzleCountView: TextView? = null
    var buyLabel: TextView? = null
    private var placeholderDrawable: Drawable? = null

    /**
     * A null free flag counts as not free, so such packs show the server summary.
     */
    private fun hasDefaultText(puzzleBrowserItemPanel: PuzzleBrowserItemPanel): Boolean =
        puzzleBrowserItemPanel.free ?: false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the attach in onFinishInflate.
        browserPanelPresenter.view = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.o3)
        descriptionView = findViewById(R.id.c3)
        completedCountView = findViewById(R.id.completedCount)
        premiumIndicator = findViewById(R.id.h2)
        premiumDetails = findViewById(R.id.purchaseContainer)
        buyButton = findViewById(R.id.g2)
        puzzleCountView = findViewById(R.id.k2)
        buyLabel = findViewById(R.id.i2)
        thumbnailView = findViewById(R.id.c2)
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.a0)
        // Attached only after all child views are looked up, so the presenter finds them bound.
        browserPanelPresenter.view = this
    }

    /** Loads the pack icon. */
    fun bindItem(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        val currentImage = thumbnailView
        glideContextChecker?.let {
            // Glide runs only when the checker accepts the context and the thumbnail view exists;
            // otherwise the image view keeps whatever it had.
            if (it.isValid(context) && currentImage != null) {
                Glide.with(context)
                    .load(puzzleBrowserItemPanel.packIconUrl)
                    .placeholder(placeholderDrawable)
                    .into(currentImage)
            }
        }
    }

    /** Sets the pack's description: built-in text for the free packs, the server summary otherwise. */
    fun bindDetails(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        if (hasDefaultText(puzzleBrowserItemPanel)) {
            setDefaultText(puzzleBrowserItemPanel)
        } else {
            descriptionView?.text = puzzleBrowserItemPanel.panelSummary
        }
    }

    private fun setDefaultText(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        // The when has no else branch, so a free pack whose product id matches none of these three
        // keeps its current description and never gets the summary.
        when (puzzleBrowserItemPanel.productId) {
            "com.peltador.crossword.134" -> descriptionView?.setText(R.string.I0)
            "com.peltador.crossword.11012" -> descriptionView?.setText(R.string.J0)
            "com.peltador.crossword.11022" -> descriptionView?.setText(R.string.H0)
        }
    }

    /**
     * The buy button's action: logs the tap, then buys the pack, or shows a toast when it has no
     * product id.
     */
    fun onBuyClicked(puzzleBrowserItemPanel: PuzzleBrowserItemPanel, activity: Activity, view: View) {
        // A missing title is logged as an empty string; the event goes out before the sku check.
        packsBottomSheetEventSender.logBuyNow(
            puzzleBrowserItemPanel.panelTitle ?: "",
            puzzleBrowserItemPanel.packPuzzleType == PackPuzzleType.Daily
        )
        // The SKU decides the branch, while the product id is used only in the log lines below.
        if (puzzleBrowserItemPanel.sku != null) {
            loadingContainerPresenter.show()
            lockOrientation()
            // rxObservable is cold, so the block runs only once subscribe is called below; it
            // emits the purchase result as a single item.
            rxObservable {
                send(
                    appEntitlements.purchaseGamePack(
                        puzzleBrowserItemPanel.sku,
                        puzzleBrowserItemPanel.panelTitle ?: "",
                        puzzleBrowserItemPanel.cost ?: "",
                        activity
                    )
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn has moved this callback to the main thread, so the orientation
                    // reset and logging happen there.
                    unlockOrientation()
                    // The emitted Boolean is the purchase result: true logs a purchase, and false
                    // logs a failure for the same product id.
                    if (it) {
                        NYTLogger.info("Purchased ${puzzleBrowserItemPanel.productId}")
                    } else {
                        NYTLogger.error("Purchase failed for ${puzzleBrowserItemPanel.productId}")
                    }
                }, { e ->
                    NYTLogger.error(e, "Purchase error for ${puzzleBrowserItemPanel.panelTitle}")
                })
        } else {
            // The toast uses the tapped view's context, not the panel's.
            Toast.makeText(view.context, "Missing product id", Toast.LENGTH_SHORT).show()
        }
    }

    // Keeps the activity in its current orientation while the purchase flow is running.
    private fun lockOrientation() {
        // For example, a portrait configuration locks to SCREEN_ORIENTATION_PORTRAIT, and any
        // other value, including landscape or undefined, locks to SCREEN_ORIENTATION_LANDSCAPE.
        // The cast below expects the panel's context to be an Activity.
        val orientation = if (resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        (context as Activity).requestedOrientation = orientation
    }

    /**
     * This sets UNSPECIFIED, which hands the choice back to the system rather than restoring any
     * orientation the activity had requested before the lock.
     */
    private fun unlockOrientation() {
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
