package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.crosswordlib.GlideApp
import com.peltador.crosswordlib.R
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.crosswordlib.models.PuzzleBrowserItemPanel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.coroutines.rx2.rxObservable

/**
 * Panel view for one puzzle pack: binds its title, summary, icon and solved count, and starts the
 * pack purchase when the buy button is tapped.
 */
@AndroidEntryPoint
class PuzzleBrowserPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1) :
    FrameLayout(context, attrs, defStyleAttr), BrowserPanelMVPView {

    @Inject
    lateinit var browserPanelPresenter: BrowserPanelPresenter

    @Inject
    lateinit var loadingContainerPresenter: LoadingContainerPresenter

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var packsBottomSheetEventSender: PacksBottomSheetEventSender

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    @JvmField var glideContextChecker: GlideContextChecker? = null

    private var thumbnailView: ImageView? = null
    private var titleText: TextView? = null
    private var descriptionText: TextView? = null
    private var itemCountText: TextView? = null
    private var contentView: View? = null
    private var purchaseButton: View? = null
    private var placeholderDrawable: Drawable? = null

    private var countText: TextView? = null
    private var subtitleText: TextView? = null

    private var currentItemPanel: PuzzleBrowserItemPanel? = null

    override fun showItems(itemList: List<PuzzleBrowserItem>) {
        // Counts solved items. For 3 of 10 solved, both values go into the string as 3 and 10; an
        // empty list gives 0 and 0.
        var completeCount = 0
        itemList.forEach {
            if (it.isSolved) {
                completeCount ++
            }
        }
        itemCountText?.text = resources.getString(R.string.E, completeCount, itemList.size)
    }

    /**
     * A null free flag counts as not free, so the server summary is shown.
     */
    private fun hasDefaultText(puzzleBrowserItemPanel: PuzzleBrowserItemPanel): Boolean =
        puzzleBrowserItemPanel.free ?: false

    override fun showPanel(
        puzzleBrowserItemPanel: PuzzleBrowserItemPanel,
        activity: Activity,
        pageMeta: ET2PageMeta
    ) {
        // Keeps the last panel shown.
        currentItemPanel = puzzleBrowserItemPanel
        bindTitle(puzzleBrowserItemPanel)
        bindDescription(puzzleBrowserItemPanel)
        loadThumbnail(puzzleBrowserItemPanel)
        contentView?.isVisible = true
        // The puzzle count is set on every show, whether or not the device is online.
        val countLable = resources.getString(R.string.f2, puzzleBrowserItemPanel.puzzleCount)
        countText?.text = countLable

        // Offline, no cost label or click listener is set and the button is hidden and not
        // clickable. Online, the button's visibility is not changed here.
        if (networkStatus.isConnected()) {
            // With no cost, the subtitle keeps whatever text it already had.
            puzzleBrowserItemPanel.cost?.let {
                val costLabel = resources.getString(R.string.m, it)
                subtitleText?.text = costLabel
            }
            purchaseButton?.setOnClickListener {
                // A missing title is logged as an empty string.
                val panelTitle = puzzleBrowserItemPanel.panelTitle ?: ""
                packsBottomSheetEventSender.logBuyNow(panelTitle, puzzleBrowserItemPanel.packPuzzleType == PackPuzzleType.Daily)
                purchasePack(puzzleBrowserItemPanel, activity, it)
            }
        } else {
            purchaseButton?.isVisible = false
            purchaseButton?.isClickable = false
        }
    }

    /**
     * Binds the same title, summary and icon as showPanel but hides the content and removes the
     * buy listener, so a hidden panel cannot start a purchase.
     */
    override fun hidePanel(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        bindTitle(puzzleBrowserItemPanel)
        bindDescription(puzzleBrowserItemPanel)
        loadThumbnail(puzzleBrowserItemPanel)
        contentView?.isVisible = false
        purchaseButton?.setOnClickListener(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with attachView in onFinishInflate.
        browserPanelPresenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleText = findViewById(R.id.o3)
        descriptionText = findViewById(R.id.c3)
        itemCountText = findViewById(R.id.r0)
        contentView = findViewById(R.id.h2)
        purchaseButton = findViewById(R.id.g2)
        countText = findViewById(R.id.k2)
        subtitleText = findViewById(R.id.i2)
        thumbnailView = findViewById(R.id.c2)
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.a0)
        // Attached only after all child views are looked up, so presenter calls into showPanel or
        // showItems find them bound.
        browserPanelPresenter.attachView(this)
    }

    private fun loadThumbnail(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        val currentImage = thumbnailView
        // With no checker injected, or a context it rejects, the image is left as is.
        glideContextChecker?.let {
            if(it.isAvailable(context) && currentImage != null) {
                GlideApp.with(context)
                    .load(puzzleBrowserItemPanel.packIconUrl)
                    .a0(placeholderDrawable)
                    .into(currentImage)
            }
        }
    }

    private fun bindDescription(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        if (hasDefaultText(puzzleBrowserItemPanel)) {
            setDefaultText(puzzleBrowserItemPanel)
        } else {
            descriptionText?.text = puzzleBrowserItemPanel.panelSummary
        }
    }

    private fun setDefaultText(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        // Only these three product ids get built-in text. Any other free pack keeps its previous
        // description.
        when (puzzleBrowserItemPanel.productId) {
            "com.peltador.crossword.134" -> descriptionText?.setText(R.string.I0)
            "com.peltador.crossword.11012" -> descriptionText?.setText(R.string.J0)
            "com.peltador.crossword.11022" -> descriptionText?.setText(R.string.H0)
        }
    }

    private fun bindTitle(puzzleBrowserItemPanel: PuzzleBrowserItemPanel) {
        titleText?.text = puzzleBrowserItemPanel.panelTitle
    }


    private fun purchasePack(
        puzzleBrowserItemPanel: PuzzleBrowserItemPanel,
        activity: Activity,
        view: View
    ) {
        // Without a sku nothing is bought and only a short toast is shown.
        if (puzzleBrowserItemPanel.sku != null) {
            loadingContainerPresenter.hide()
            // Locked before the purchase starts, so a rotation cannot recreate the activity
            // mid-flow. The context must be an Activity for the cast to work.
            lockOrientation()
            // Emits the single result of the suspend purchase call as an Observable.
            rxObservable {
                send(
                    appEntitlements.purchasePack(
                        puzzleBrowserItemPanel.sku,
                        puzzleBrowserItemPanel.panelTitle ?: "",
                        puzzleBrowserItemPanel.cost,
                        activity
                    )
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlocked once a true or false result comes back, on the main thread.
                    unlockOrientation()
                    // True means the purchase completed. False is logged as a failure.
                    if (it) {
                        NYTLogger.d("Purchased ${puzzleBrowserItemPanel.sku}")
                    } else {
                        NYTLogger.e("Purchase failed for ${puzzleBrowserItemPanel.sku}")
                    }
                }, { e ->
                    NYTLogger.error(e, "Purchase error for ${puzzleBrowserItemPanel.sku}")
                })
        } else {
            Toast.makeText(view.context, "Missing product id", Toast.LENGTH_SHORT).show()
        }
    }

    // Keeps the activity in its current orientation while the purchase flow is running.
    private fun lockOrientation() {
        // Maps the current portrait or landscape configuration to the matching fixed activity
        // orientation.
        val orientation = if (resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        (context as Activity).requestedOrientation = orientation
    }

    /**
     * UNSPECIFIED hands orientation back to the system and the user's rotation settings.
     */
    private fun unlockOrientation() {
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
