/*
 * Turns pack metadata into list items and panel bindings for the pack list screen. showPacks is
 * the entry point: for each pack it starts generatePuzzleBrowserItems, which combines the pack's
 * stored games with the purchased-pack stream and rebuilds the whole item list on each emission,
 * and configurePanel, which rebinds the panel presenter's view whenever store details arrive.
 * Every subscription goes into the shared disposables, subscribes on the IO scheduler and is
 * observed on the main thread. View writes are guarded by null checks on the view, the panel or
 * the weak activity reference. A purchased pack with no stored games triggers restorePack instead
 * of items.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SolvedState
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.core.models.PuzzleBrowserItem
import com.peltador.games.core.models.PuzzleBrowserItemPanel
import com.peltador.games.core.util.mvp.BasePresenter
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.designsystem.models.crosswordTypeBlueStar
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.models.crosswordTypeProgressImages
import com.peltador.games.designsystem.models.getProgressImageResource
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Fills the pack list and the pack's panel for PackListRecyclerView: the puzzles of one pack with
 * their progress, and the pack's store details.
 */
@ActivityScoped
class BrowserPresenter @Inject constructor(
        val subauthClient: SubauthRxJavaClient,
        val panelPresenter: BrowserPanelPresenter,
        val roomSource: GameDatabaseDao,
        @ApplicationContext context: Context,
        private val crosswordProgressDao: CrosswordProgressDao,
        private val appEntitlements: AppEntitlements,
        val networkStatus: NetworkStatus)
    : BasePresenter<PackListMVPView>() {

    /**
     * Holds the item, panel and restore subscriptions started by this presenter, so they can be
     * disposed together.
     */
    val disposables = CompositeDisposable()
    // The graph binds no Resources, so they are the application's.
    val resources: Resources = context.resources
    /**
     * Read once, when the presenter is constructed.
     */
    val defaultIconUrl: String = resources.getString(R.string.default_pack_icon_url)
    /**
     * Alpha for items that can be opened or are not behind a purchase; buildGameItems always uses
     * it.
     */
    private val defaultImageAlpha = resources.getInteger(R.integer.default_image_alpha)
    /**
     * Alpha for locked slots only, that is, puzzles beyond the free ids in a pack that is offered
     * for purchase.
     */
    private val lockedImageAlpha = resources.getInteger(R.integer.disabled_image_alpha)

    /**
     * This stays empty until PackListRecyclerView.setPageMeta sets it.
     */
    var pageMeta: ET2PageMeta = ET2PageMeta.empty()

    /**
     * Guards most view writes, because results arrive asynchronously and the list view may be
     * detached by then.
     */
    fun isViewAttached(): Boolean = view != null

    /**
     * Available packs come first and are marked forPurchase = true, then purchased packs marked
     * false. For example, two available and one purchased give three entries, the first two for
     * purchase. A pack in both lists appears twice.
     */
    fun transformSubAuthPackResponseToMetaDtoList(packs: Packs): MutableList<PackMeta> =
            (packs.availablePacks.map { it.copy(forPurchase = true) } +
                    packs.purchasedPacks.map { it.copy(forPurchase = false) }).toMutableList()

    /**
     * Meant to be checked after propFilterMetaPackList has narrowed the list to one product id.
     */
    fun hasPacks(metaPackDtos: List<PackMeta>): Boolean = metaPackDtos.isNotEmpty()

    /**
     * Shows each pack while the list is attached: its puzzles in the list, its title, and its
     * store details in the panel.
     */
    fun showPacks(metaPackDtos: List<PackMeta>, activityRef: WeakReference<Activity?>) {
        // The attached check runs while filtering, so a list that is detached at call time shows
        // no packs at all.
        metaPackDtos.filter { isViewAttached() }.forEach { packMeta ->
            generatePuzzleBrowserItems(packMeta, activityRef)
            // The title is set now from the pack metadata and again once the store details arrive.
            if (!packMeta.name.isNullOrEmpty() && isViewAttached()) {
                val activity = activityRef.get()
                if (activity != null && !activity.isDestroyed) {
                    view?.setTitle(packMeta.name)
                }
            }
            // A null forPurchase counts as false, so such a pack takes the plain panel path in
            // bindPanel.
            configurePanel(packMeta, packMeta.forPurchase == true, activityRef, pageMeta)
        }
    }

    /**
     * A null view makes this a no-op; an attached view must be a PackListRecyclerView, or the cast
     * throws.
     */
    fun onPacksError(e: Throwable) {
        (view as PackListRecyclerView?)?.showError(e)
    }

    /**
     * The injected client must be SubauthRxJavaClientImpl or the cast throws. Each emission
     * rebinds the panel; errors are only logged and leave the panel as it was.
     */
    private fun configurePanel(packMeta: PackMeta,
                               asSelected: Boolean,
                               activityRef: WeakReference<Activity?>,
                               pageMeta: ET2PageMeta) {
        disposables.add(
                (subauthClient as SubauthRxJavaClientImpl).observeSkuDetailsForPack(packMeta.productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ skuDetails -> bindPanel(packMeta, asSelected, activityRef, skuDetails) },
                                { NYTLogger.d(it) })
        )
    }

    private fun bindPanel(packMeta: PackMeta,
                          asSelected: Boolean,
                          activityRef: WeakReference<Activity?>,
                          skuDetails: Set<StoreFrontProductDetails>) {
        // Any URL starting with "http", https included, is kept; a null or relative icon path
        // falls back to defaultIconUrl.
        val thumbnailURL = packMeta.iconURL?.takeIf { it.startsWith("http") } ?: defaultIconUrl
        // Only the first store entry is used; an empty set leaves details null, so price,
        // description and sku all take their fallback strings.
        val details = skuDetails.firstOrNull()
        val price = details?.oneTimePurchaseOfferDetails?.formattedPrice
                ?: resources.getString(R.string.empty_from_subauth_error_price)
        val description = details?.description ?: resources.getString(R.string.empty_from_subauth_error)
        val sku = details?.sku ?: resources.getString(R.string.empty_from_subauth_error_sku)
        val panelDTO = PuzzleBrowserItemPanel(panelTitle = packMeta.name, panelSummary = description,
                puzzleCount = packMeta.numPuzzles, cost = price, sku = sku, free = !packMeta.premium,
                productId = packMeta.productId, packIconUrl = thumbnailURL, packPuzzleType = packMeta.puzzleType)
        // With no panel view attached, nothing below binds, but the list title may still be set.
        val panel = panelPresenter.view as PuzzleBrowserPanel?
        // Free packs, and premium packs not offered for purchase, take the plain path. Clearing
        // the buy listener there stops a listener left from an earlier bind from firing.
        if (!packMeta.premium || !asSelected) {
            if (panel != null) {
                panel.titleView?.text = packMeta.name
                panel.bindDetails(panelDTO)
                panel.bindItem(panelDTO)
                panel.premiumIndicator?.visibility = View.GONE
                panel.premiumDetails?.visibility = View.GONE
                panel.buyButton?.setOnClickListener(null)
            }
        } else {
            // The offline toast is only a warning; binding still goes ahead below.
            if (!networkStatus.isConnected()) {
                activityRef.get()?.let {
                    Toast.makeText(it, resources.getText(R.string.offline_pack_error), Toast.LENGTH_SHORT).show()
                }
            }
            // A panel is bound only while the weak reference still holds an activity.
            val activity = activityRef.get()
            if (activity != null && panel != null) {
                panel.titleView?.text = packMeta.name
                panel.bindDetails(panelDTO)
                panel.bindItem(panelDTO)
                panel.premiumIndicator?.visibility = View.VISIBLE
                panel.premiumDetails?.visibility = View.VISIBLE
                panel.puzzleCountView?.text = panel.resources.getString(R.string.x_puzzles, packMeta.numPuzzles)
                // This reads the panel's own network status, a second check after the toast check
                // above.
                if (panel.networkStatus.isConnected()) {
                    panel.buyLabel?.text = panel.resources.getString(R.string.buy_for_x, price)
                    panel.buyButton?.setOnClickListener { panel.onBuyClicked(panelDTO, activity, it) }
                } else {
                    panel.buyButton?.visibility = View.GONE
                    panel.buyButton?.isClickable = false
                }
            }
        }
        // The list title is set only while a view is attached and the activity is alive.
        if (isViewAttached()) {
            val activity = activityRef.get()
            if (activity != null && !activity.isDestroyed) {
                view?.setTitle(packMeta.name.orEmpty())
            }
        }
    }

    /**
     * A null id list becomes an empty query. Solved means any star other than Unsolved; the
     * percent is truncated, so a completion fraction of 0.456 gives 45. If two rows share a puzzle
     * id, the later one wins.
     */
    private suspend fun progressByPuzzleId(ids: List<Int>?): Map<Int, PuzzleProgressState> =
            crosswordProgressDao.getCrosswordProgresses(ids ?: listOf()).associate {
                it.puzzleId to PuzzleProgressState(
                        solved = it.star != null && it.star != SolvedState.Unsolved,
                        percentComplete = (it.completionFraction * 100).toInt())
            }

    private suspend fun buildGameItems(packMeta: PackMeta, games: List<Game?>,
                                       activityRef: WeakReference<Activity?>): List<PuzzleBrowserItem> {
        // Games that are null or have no results give no id here, so they fall back to default
        // progress and a null puzzleId that ignores clicks.
        val progress = progressByPuzzleId(games.mapNotNull { it?.results?.firstOrNull()?.puzzleId })
        return games.mapIndexed { index, game ->
            val puzzleId: Int? = game?.results?.firstOrNull()?.puzzleId
            // A puzzle with no stored progress counts as unsolved.
            val state = progress[puzzleId] ?: PuzzleProgressState(false, 0)
            PuzzleBrowserItem(
                    iapPuzzlePackId = packMeta.productId,
                    puzzleId = puzzleId,
                    imageAlpha = defaultImageAlpha,
                    displayOrder = index + 1,
                    drawableResource = progressResId(game, state),
                    purchaseToUnlock = false,
                    tryForFree = false,
                    isFreePack = !packMeta.premium,
                    solved = state.solved,
                    percentComplete = state.percentComplete,
                    packName = packMeta.name,
                    puzzleType = packMeta.puzzleType,
                    onClickAction = { onItemClicked(puzzleId, activityRef) })
        }
    }

    /**
     * Each free id is loaded from the database one at a time before the items are built, so
     * missing puzzles map to null.
     */
    private suspend fun buildFreePuzzleItems(packMeta: PackMeta,
                                             activityRef: WeakReference<Activity?>): List<PuzzleBrowserItem> {
        val freePuzzleIds: List<Int>? = packMeta.freePuzzleIds
        val progress = progressByPuzzleId(freePuzzleIds)
        val puzzleMap = HashMap<Int, Game?>().apply {
            freePuzzleIds?.forEach {
                this[it] = roomSource.loadPuzzleById(it)
            }
        }
        // One item per puzzle in the pack, with free puzzles filling the first slots. For example,
        // numPuzzles 10 and three free ids give items 1 to 3 to try and 4 to 10 locked when the
        // pack is for purchase.
        return (0 until packMeta.numPuzzles).map { index ->
            val isFreePuzzle = index < (freePuzzleIds?.size ?: 0)
            val puzzleId = if (isFreePuzzle) freePuzzleIds?.get(index) else null
            // A free id with no stored puzzle shows the daily image and counts as unsolved.
            val puzzle = puzzleId?.let { puzzleMap[it] }
            // Progress is looked up only when the puzzle was found in the database; otherwise the
            // slot shows zero progress.
            val state = if (puzzle != null) progress[puzzleId] ?: PuzzleProgressState(false, 0)
                    else PuzzleProgressState(false, 0)
            // When the pack is not for purchase, slots past the free ids are not locked but still
            // have a null id, so they ignore clicks.
            val locked = packMeta.forPurchase == true && !isFreePuzzle
            PuzzleBrowserItem(
                    iapPuzzlePackId = packMeta.productId,
                    puzzleId = puzzleId,
                    imageAlpha = if (locked) lockedImageAlpha else defaultImageAlpha,
                    displayOrder = index + 1,
                    drawableResource = if (puzzle != null) progressResId(puzzle, state)
                            else crosswordTypeIcon(CrosswordType.DAILY),
                    purchaseToUnlock = locked,
                    tryForFree = isFreePuzzle,
                    isFreePack = !packMeta.premium,
                    solved = state.solved,
                    percentComplete = state.percentComplete,
                    packName = packMeta.name,
                    puzzleType = packMeta.puzzleType,
                    onClickAction = { onItemClicked(puzzleId, activityRef) })
        }
    }

    private fun generatePuzzleBrowserItems(packMeta: PackMeta, activityRef: WeakReference<Activity?>) {
        // combineLatest waits until both streams have emitted once, then rebuilds the full list
        // each time either one emits again.
        disposables.add(
                Observable.combineLatest(
                        roomSource.loadPuzzlesByPackId(packMeta.productId),
                        (subauthClient as SubauthRxJavaClientImpl).observePackList(),
                        BiFunction<List<Game>, List<String>, List<PuzzleBrowserItem>> { games, purchasedPacks ->
                            // Blocks the IO thread until the progress is read.
                            runBlocking {
                                when {
                                    // The pack counts as owned when its product id is in the
                                    // purchased list emitted by the client.
                                    purchasedPacks.contains(packMeta.productId) -> {
                                        // An owned pack with no stored games starts a restore on
                                        // every such emission and yields an empty list, which
                                        // showItems ignores, so earlier items stay on screen.
                                        if (games.isEmpty()) {
                                            restorePack(packMeta, activityRef)
                                            listOf()
                                        } else {
                                            buildGameItems(packMeta, games, activityRef)
                                        }
                                    }
                                    else -> buildFreePuzzleItems(packMeta, activityRef)
                                }
                            }
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ showItems(it) }, { NYTLogger.d(it) })
        )
    }

    private fun showItems(items: List<PuzzleBrowserItem>) {
        // An empty list leaves both the adapter and the completed count as they were.
        if (isViewAttached() && items.isNotEmpty()) {
            (view as PackListRecyclerView?)?.browserItemAdapter?.let {
                // Replaces the adapter's list wholesale, so a full notifyDataSetChanged is needed.
                it.items = items
                it.notifyDataSetChanged()
            }
            // The "completed of total" label; for example 3 solved out of 10 gives 3 and 10.
            (panelPresenter.view as PuzzleBrowserPanel?)?.let { panel ->
                panel.completedCountView?.text = panel.resources.getString(
                        R.string.completed_puzzle_count, items.count { it.solved }, items.size)
            }
        }
    }

    private fun progressResId(game: Game?, state: PuzzleProgressState): Int {
        // A missing game or width gives 0, which selects the mini type.
        val width = game?.results?.firstOrNull()?.puzzleMeta?.width ?: 0
        val crosswordType = crosswordTypeForWidth(width)
        // Solved puzzles show the blue star for their type; others show the progress image that
        // getProgressImageResource picks for their percent.
        return when (state.solved) {
            true -> crosswordTypeBlueStar(crosswordType)
            false -> getProgressImageResource(resources, state.percentComplete, crosswordTypeProgressImages(crosswordType))
        }
    }

    private fun restorePack(packMeta: PackMeta, activityRef: WeakReference<Activity?>) {
        // Success shows a short toast and failure a long one, each only while the weak reference
        // still holds an activity; both outcomes are logged with the product id.
        disposables.add(
                appEntitlements.reclaimPurchase(packMeta.productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            activityRef.get()?.let {
                                Toast.makeText(it, resources.getString(R.string.pack_restore_success), Toast.LENGTH_SHORT).show()
                            }
                            NYTLogger.info("Pack purchase restored: ${packMeta.productId}")
                        }, { e ->
                            activityRef.get()?.let {
                                Toast.makeText(it, resources.getString(R.string.pack_restore_error), Toast.LENGTH_LONG).show()
                            }
                            NYTLogger.error(e, "Error when restoring pack purchase: ${packMeta.productId}")
                        })
        )
    }

    /**
     * Items without a puzzle id, such as locked slots, ignore clicks. Opening a game makes the
     * details screen reload the packs on its next resume.
     */
    private fun onItemClicked(puzzleId: Int?, activityRef: WeakReference<Activity?>) {
        if (puzzleId == null) return
        // A cleared weak reference makes the click a no-op.
        val activity = activityRef.get() ?: return
        // The flag is set before the game starts, so it is already true when the details screen
        // resumes.
        PackDetailsActivity.needsRefresh = true
        activity.startActivity(GameActivity.newIntentForGameId(activity, puzzleId))
    }

    companion object {
        /**
         * Keeps in the list only the pack with the given product id; always true, so the stream
         * goes on and hasPacks decides whether anything is left to show.
         */
        @JvmStatic
        fun propFilterMetaPackList(metaPackDtos: MutableList<PackMeta>, packId: String): Boolean {
            // Mutates the caller's list in place. For example, ids a, b, a filtered by a leave two
            // entries, and an unknown id leaves the list empty.
            metaPackDtos.retainAll { it.productId == packId }
            return true
        }
    }
}

/**
 * Picks the [CrosswordType] for a puzzle of the given width.
 */
fun crosswordTypeForWidth(width: Int): CrosswordType {
    // For example, 10 gives MINI, 11 gives DAILY and 0 gives MINI.
    return selectCrosswordType(width)
}

// Puzzles wider than 10 cells are dailies, the rest are minis
private fun selectCrosswordType(width: Int): CrosswordType {
    val isWide = width > 10
    return if (isWide) CrosswordType.DAILY else CrosswordType.MINI
}
