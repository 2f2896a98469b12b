package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import android.content.res.Resources
import android.widget.Toast
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetail
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType
import com.peltador.crossword.data.library.repositories.packs.Packs
import com.peltador.crossword.designsystem.utils.blueStarResId
import com.peltador.crossword.designsystem.utils.crosswordImageResId
import com.peltador.crossword.designsystem.utils.progressImageArrayResId
import com.peltador.crossword.designsystem.utils.progressImageResId
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.crosswordlib.models.PuzzleBrowserItemPanel
import com.peltador.crosswordlib.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped
import io.embrace.android.embracesdk.Embrace
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

@ActivityScoped
internal class BrowserPresenter constructor(
        private val subauthClient: SubauthRxJavaClient,
        private val browserPanelPresenter: BrowserPanelPresenter,
        private val gameDatabaseDAO: GameDatabaseDao,
        private val resources: Resources,
        private val gameStateDao: GameStateDao,
        private val skuDetailHelper: SkuDetailHelper,
        private val appEntitlements: AppEntitlements,
        private val networkStatus: NetworkStatus,
        private val packsBottomSheetEventSender: PacksBottomSheetEventSender)
    : BasePresenter<PackListMVPView>() {

    private val disposables = CompositeDisposable()
    /**
     * Widths are read once, when the presenter is constructed.
     */
    private val defaultItemWidth = resources.getInteger(R.integer.puzzle_item_width)
    private val lockedItemWidth = resources.getInteger(R.integer.locked_puzzle_item_width)
    private val defaultIconUrl: String = resources.getString(R.string.default_pack_icon_url)

    /**
     * This stays empty until setPageMeta is called.
     */
    private var pageMeta: ET2PageMeta = ET2PageMeta.empty()

    private fun configurePanel(packMeta: PackMeta,
                               activityRef: WeakReference<Activity>,
                               pageMeta: ET2PageMeta) {
        // A null forPurchase counts as not offered for purchase.
        val hasNYTSkuInfo = packMeta.forPurchase ?: false
        // The title is set now from the pack metadata and again once the SKU details arrive.
        if (!packMeta.name.isNullOrEmpty() && isViewAttached) {
            val activity = activityRef.get()
            if (activity != null && !activity.isDestroyed) {
                mvpView?.setTitle(packMeta.name)
            }
        }
        disposables.add(
                skuDetailHelper.getSkuDetails(packMeta)
                        .subscribeOn(Schedulers.c())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ skuDetail ->

                            val skuDetails = when {
                                // single() throws when more than one detail is returned, and the
                                // error goes to logException instead of building a panel.
                                skuDetail.isNotEmpty() -> skuDetail.single()
                                else -> null
                            }
                            val puzzlePack = createPanel(packMeta, skuDetails)

                            // Premium packs that are offered for purchase show the purchase panel
                            if (packMeta.premium && hasNYTSkuInfo) {
                                // When offline, the panel is still shown after the toast.
                                if (!networkStatus.isConnected()) {
                                    activityRef.get()?.let {
                                        Toast.makeText(it, resources.getText(R.string.no_network_message), Toast.LENGTH_SHORT).show()
                                    }
                                }
                                activityRef.get()?.let { browserPanelPresenter.showPanel(puzzlePack, it, pageMeta) }
                            } else {
                                browserPanelPresenter.hidePanel(puzzlePack)
                            }

                            if (isViewAttached) {
                                val activity = activityRef.get()
                                // This returns from the lambda only, so the panel has already been
                                // shown or hidden and just the title is skipped.
                                if (activity == null || activity.isDestroyed) {
                                    return@subscribe
                                }
                                mvpView?.setTitle(packMeta.name)
                            }
                        }, NYTLogger::logException)
        )
    }

    private fun createPanel(packMeta: PackMeta, storeFrontSkuDetails: StoreFrontSkuDetail?): PuzzleBrowserItemPanel {
        val iconUrl: String = defaultIconUrl
        val asset = packMeta.iconURL

        // Only icon URLs starting with "http" are used. A null or relative value falls back to the
        // default icon.
        val useDefaultIcon =
                if(asset != null && asset.startsWith("http")) packMeta.iconURL
                else iconUrl

        val price: String
        val description: String
        val sku: String?
        if (storeFrontSkuDetails == null) {
            price = resources.getString(R.string.default_pack_price)
            description = resources.getString(R.string.default_pack_description)
            sku = resources.getString(R.string.default_pack_sku)
        } else {
            price = storeFrontSkuDetails.price
            description = storeFrontSkuDetails.description
            sku = storeFrontSkuDetails.sku
        }

        return PuzzleBrowserItemPanel(
        name = packMeta.name,
                descriptionHtml = description,
                puzzleCount = packMeta.numPuzzles,
                puzzlesCompleted = 0,
                price = price,
                sku = sku,
                forPurchase = !packMeta.premium,
                packUuid = packMeta.productId,
                iconUrl = useDefaultIcon,
                puzzleType = packMeta.puzzleType)
    }

    private fun gameStatesByPuzzleId(ids: List<Int>?): Map<Int, GameState> {
        // A null id list queries with an empty list. Any state sharing a puzzle id with another
        // replaces the earlier one in the map.
        return gameStateDao.gameStatesForPuzzleIds(ids ?: listOf())
                .associateBy { it.getPuzzleId() }
    }

    private fun buildGameItems(packMeta: PackMeta, games: List<Game?>): List<PuzzleBrowserItem<Game>> {
        // Ids come from each game's first result. Null games and games without results are
        // dropped.
        val gameIds: List<Int> = games.mapNotNull { it?.results?.firstOrNull()?.puzzleId }
        val gameStateMap = gameStatesByPuzzleId(gameIds)
        // displayOrder is 1-based and counts null games too, so positions match the input list.
        return games.mapIndexed { index, game ->
            val puzzleId: Int? = game?.results?.firstOrNull()?.puzzleId
            // A puzzle with no stored state counts as unsolved.
            val solved = gameStateMap[puzzleId]?.solved ?: false
            val imageId = progressResId(game, gameStateMap)
            PuzzleBrowserItem(
                    packId = packMeta.productId,
                    puzzleId = puzzleId,
                    displayOrder = index + 1,
                    imageResId = imageId,
                    solved = solved,
                    lockedOverlay = false,
                    renderAsActive = false,
                    itemWidth = defaultItemWidth,
                    packName = packMeta.name,
                    puzzleType = packMeta.puzzleType)
        }
    }

    private fun buildFreePuzzleItems(packMeta: PackMeta): List<PuzzleBrowserItem<Game?>> {
        val freePuzzleIds: List<Int>? = packMeta.freePuzzleIds
        val gameStateMap = gameStatesByPuzzleId(freePuzzleIds)
        val puzzleMap = HashMap<Int, Game?>().apply {
            freePuzzleIds?.forEach {
                this[it] = gameDatabaseDAO.loadPuzzleById(it)
            }
        }
        // One item per puzzle in the pack, with free puzzles filling the first slots. For example,
        // numPuzzles 10 and three free ids give items 1 to 3 active and 4 to 10 locked when the
        // pack is for purchase.
        return (0 until packMeta.numPuzzles).map { index ->
            val isFreePuzzle = index < (freePuzzleIds?.size ?: 0)
            val puzzle = when {
                // A free id with no stored puzzle yields null, so that item falls back to the
                // daily image and shows as unsolved.
                isFreePuzzle -> puzzleMap[freePuzzleIds?.get(index)]
                else -> null
            }
            val solved = when {
                isFreePuzzle && puzzle != null -> gameStateMap[freePuzzleIds?.get(index)]?.solved ?: false
                else -> false
            }
            val imageResId = when {
                isFreePuzzle && puzzle != null -> progressResId(puzzle, gameStateMap)
                else -> crosswordImageResId(CrosswordType.DAILY)
            }
            PuzzleBrowserItem(
                    packId = packMeta.productId,
                    puzzleId = if (isFreePuzzle) freePuzzleIds?.get(index) else null,
                    displayOrder = index + 1,
                    imageResId = imageResId,
                    solved = solved,
                    renderAsActive = isFreePuzzle,
                    itemWidth = if (!isFreePuzzle && packMeta.forPurchase == true) lockedItemWidth else defaultItemWidth,
                    lockedOverlay = packMeta.forPurchase == true && !isFreePuzzle,
                    free = !packMeta.premium,
                    packName = packMeta.name,
                    puzzleType = packMeta.puzzleType)
        }
    }

    private fun generatePuzzleBrowserItems(packMeta: PackMeta, activityRef: WeakReference<Activity>) {
        disposables.add(
                Observable.combineLatest(
                        gameDatabaseDAO.loadPuzzlesByPackId(packMeta.productId),
                        subauthClient.observeSkuStatus(),
                        BiFunction<List<Game?>, List<String>, List<PuzzleBrowserItem<out Any?>>> { games, purchasedPacks ->
                            when {
                                // A purchased pack with no stored puzzles starts a restore and
                                // emits an empty list, which the subscriber below ignores, so the
                                // view keeps its previous items.
                                purchasedPacks.contains(packMeta.productId) -> {
                                    // A purchased pack without stored puzzles needs its purchase restored
                                    if (games.isEmpty()) {
                                        restorePack(packMeta, activityRef)
                                        listOf()
                                    } else {
                                        buildGameItems(packMeta, games)
                                    }
                                }
                                else -> buildFreePuzzleItems(packMeta)
                            }
                        }
                )
                        .subscribeOn(Schedulers.c())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Empty lists are never pushed, so a pack with zero puzzles, or one
                            // waiting on a restore, leaves the items unchanged.
                            if (isViewAttached && it.isNotEmpty()) {
                                mvpView?.showItems(it)
                                browserPanelPresenter.showItems(it)
                            }
                        },
                                NYTLogger::logException))
    }

    private fun progressResId(game: Game?, gameStateMap: Map<Int, GameState>): Int {
        val width = game?.results?.firstOrNull()?.puzzleMeta?.width ?: 0
        val crosswordType = crosswordTypeForWidth(width)

        // No stored state gives (0, false), and a null percentComplete gives 0 progress.
        val (progress, isSolved) = gameStateMap[game?.results?.firstOrNull()?.puzzleId]
                ?.run { (percentComplete?.toInt() ?: 0).to(solved) } ?: 0.to(false)

        // A solved puzzle shows the blue star instead of a progress image.
        return when (isSolved) {
            true -> blueStarResId(crosswordType)
            false -> progressImageResId(resources, progress, 0, progressImageArrayResId(crosswordType))
        }
    }

    private fun restorePack(packMeta: PackMeta, activityRef: WeakReference<Activity>) {
            appEntitlements.getPack(packMeta.productId)
                    .subscribeOn(Schedulers.c())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({
                        activityRef.get()?.let {
                            Toast.makeText(it, resources.getString(R.string.pack_restore_success), Toast.LENGTH_SHORT).show()
                        }

                        NYTLogger.logInfo("Pack purchase restored")
                        Embrace.getInstance().logInfo("Successfully restored pack ID: ${packMeta.productId}")
                    },
                            { e ->
                                activityRef.get()?.let {
                                    Toast.makeText(it, resources.getString(R.string.pack_restore_error), Toast.LENGTH_LONG).show()
                                }
                                NYTLogger.logError(e, "Error when restoring pack purchase")
                                Embrace.getInstance().logError("Error when restoring pack (ID: ${packMeta.productId}): ${e.message}")
                            }
                    )
    }

    fun onItemClicked(puzzleBrowserItem: PuzzleBrowserItem<out Any?>) {
        // Items without a puzzle id, such as locked slots, ignore clicks.
        val puzzleId = puzzleBrowserItem.puzzleId ?: return
        // A null pack name is sent to the event as an empty string.
        val packName: String = puzzleBrowserItem.packName ?: ""
        val puzzleEt2Id = puzzleId.toString()
        // The daily flag is true only for PackPuzzleType.Daily.
        packsBottomSheetEventSender.sendPuzzleSelectedEvent(packName, puzzleBrowserItem.puzzleType == PackPuzzleType.Daily, puzzleEt2Id)
        mvpView?.openGame(puzzleId)
    }

    /**
     * Each entry matching the id in either list triggers both the item build and the panel setup.
     */
    fun requestData(puzzlePackId: String, activityRef: WeakReference<Activity>) {
        disposables.add(subauthClient.getAllPacks()
                .subscribeOn(Schedulers.c())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { packs: Packs ->
                    Observable.merge(
                            transformMeta(packs.availablePacks, true),
                            transformMeta(packs.purchasedPacks, false)
                    )
                }
                .filter { it.productId == puzzlePackId }
                .filter { isViewAttached }
                .subscribe({ packMeta: PackMeta ->
                    generatePuzzleBrowserItems(packMeta, activityRef)
                    // This passes pageMeta as it is when the pack arrives, so setPageMeta must run
                    // before then to take effect.
                    configurePanel(packMeta, activityRef, pageMeta) },

                        { e ->
                            mvpView?.showError(e)
                        })
        )
    }

    /**
     * Nothing here is added to disposables, so the caller owns and must dispose this subscription.
     */
    fun requestPackTitle(puzzlePackId: String): Observable<String?> =
            subauthClient.getAllPacks()
                    .subscribeOn(Schedulers.c())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { packs: Packs ->
                        Observable.merge(
                                transformMeta(packs.availablePacks, true),
                                transformMeta(packs.purchasedPacks, false)
                        )
                    }
                    .filter { it.productId == puzzlePackId }
                    .filter { isViewAttached }
                    .flatMap { packMeta ->
                        Observable.just(packMeta.name)
                    }

    /**
     * forPurchase is overwritten by the list a pack came from: true for available packs, false for
     * purchased ones.
     */
    private fun transformMeta(packMetas: List<PackMeta>, forPurchase: Boolean): Observable<PackMeta> =
            Observable
                    .fromIterable(packMetas)
                    .map { packMeta ->
                        packMeta.copy(forPurchase = forPurchase)
                    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.f()
    }

    fun setPageMeta(pageMeta: ET2PageMeta) {
        this.pageMeta = pageMeta
    }

}
