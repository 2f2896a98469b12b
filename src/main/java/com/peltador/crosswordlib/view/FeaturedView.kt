/*
 * Builds the home screen of featured puzzles. It loads a featured-games model from the store and
 * binds it into the daily carousel, expansion games, packs, minis and archive list, then sets a
 * progress icon on each puzzle. Icons come first from the local game-state database and then, at
 * most every five minutes, from the network. The bind methods fill the two puzzle-id maps and the
 * progress methods read them, so each load clears the maps, binds, then updates progress. Setup
 * runs in onFinishInflate. The presenter state flow drives the subscription and network bars
 * between attach and detach, and destroy releases the Rx subscriptions and the coroutine scope.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.common.base.Joiner
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.featured.BannerSubscribeImpression
import com.peltador.analytics.base.events.featured.BannerSubscribeInteraction
import com.peltador.analytics.base.events.featured.BannerSubscribePageEvent
import com.peltador.analytics.base.events.home.OnPackCardClickEvent
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.internal.common.coroutines.MainDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.games.common.CrosswordType
import com.peltador.games.base.Destroyable
import com.peltador.crossword.base.FragmentLifecycleListenerView
import com.peltador.crossword.base.RefreshableView
import com.peltador.crossword.base.SelectableView
import com.peltador.crossword.data.datastore.userstate.ShowNewHomeOnboardingRepository
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.getPercentCompleteModel
import com.peltador.crossword.data.library.database.dao.updateFrom
import com.peltador.crossword.data.library.di.annotations.ArchiveDataRefresh
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.PercentCompletedPuzzle
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.models.FeaturedGamesModel
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.data.library.xwdgame.GameProgressModel
import com.peltador.games.designsystem.utils.clicks
import com.peltador.crossword.designsystem.utils.initialSetup
import com.peltador.games.designsystem.utils.withDefaultThrottle
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.crossword.integrations.et2.provider.ReferringPage
import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.crossword.integrations.performance.trackers.FeaturedViewPerformanceTracker
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.R
import com.peltador.games.core.activity.GameActivity
import com.peltador.crosswordlib.activity.MainActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.crosswordlib.activity.ProductLandingReferringSource
import com.peltador.crosswordlib.databinding.ContentMainBinding
import com.peltador.crosswordlib.presenter.FeaturedViewPresenter
import com.peltador.crosswordlib.presenter.FeaturedViewPresenter.SubscriptionStatus
import com.peltador.crosswordlib.util.currentActivity
import com.peltador.crosswordlib.view.calendar.goldStarResource
import com.peltador.crosswordlib.view.calendar.notStartedResource
import com.peltador.crosswordlib.view.calendar.progressResource
import com.peltador.crosswordlib.view.calendar.solvedResource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withContext

/**
 * The host drives this view through its interfaces: onResume and onPause, onSelected, refresh and
 * destroy. Page views are reported through the presenter from those callbacks and from window
 * focus changes.
 */
@AndroidEntryPoint
class FeaturedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_FeaturedView(context, attrs, defStyle), Destroyable, RefreshableView,
    FeaturedViewMVPView,
    SelectableView, FragmentLifecycleListenerView, ET2View, ReferringPage {

    private var resumed = false
    /**
     * Set to true by the first window-focus gain and reset by onPause. While it is false, the next
     * focus gain counts as the first one: the presenter gets the flag with each page view, and
     * exposeTests runs only then.
     */
    private var pageViewSent = false

    /**
     * Set to false when a fetch starts and to true only after a successful bind. onSelected stops
     * the performance trace only when it is true.
     */
    private var featuredLoadPending = false

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var presenter: FeaturedViewPresenter

    @Inject
    lateinit var commitLogDao: CommitLogDao

    @Inject
    @ArchiveDataRefresh
    lateinit var refreshTriggerObservable: Observable<Boolean>

    @Inject
    lateinit var featuredGamesModelStore: Store<FeaturedGamesModel, BarCode>

    @Inject
    lateinit var featuredViewPerformanceTracker: FeaturedViewPerformanceTracker

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    /**
     * Maps a puzzle id to the ImageView that shows its progress icon. Only ids with an entry get
     * icons. Both maps are cleared before each rebind, so icons never go to views from an earlier
     * model.
     */
    private val imageViewsByPuzzleId = HashMap<Int, ImageView>()
    /**
     * A puzzle with no entry is treated as CrosswordType.DAILY by crosswordTypeFor and
     * applyProgressImages.
     */
    private val crosswordTypesByPuzzleId = HashMap<Int, CrosswordType>()
    /**
     * Holds the store and progress subscriptions plus the refresh-trigger subscription, all
     * released together in destroy.
     */
    private val disposables = CompositeDisposable()
    private var miniPlaceholderDrawable: Drawable? = null
    private lateinit var titleText: String
    /**
     * A format string that bindMinis fills with the upper-cased author name.
     */
    private lateinit var createdBy: String
    /**
     * Starts at the default resource color and is replaced by the presenter's banner color in
     * refreshAlertBanner.
     */
    private var alertBarColor: Int = 0

    /**
     * Null until scope is first read. destroy cancels it and sets it back to null, so any later
     * read builds a fresh scope.
     */
    private var coroutineScope: CoroutineScope? = null

    /** The collections started in onAttachedToWindow, cancelled in onDetachedFromWindow. */
    private var attachedJobs = emptyList<Job>()

    /**
     * Runs on Dispatchers.Default, so any view work started from this scope must switch to
     * mainDispatcher, as the entitlements collector does.
     */
    private val scope get() = coroutineScope ?: CoroutineScope(Job() + Dispatchers.Default).also {
        coroutineScope = it
    }

    @Inject
    lateinit var gamePreloaderRx: GamePreloaderRx

    @Inject
    lateinit var gameStateDao: GameStateDao

    @Inject
    lateinit var gameNetworkAPI: GameNetworkAPI

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these view lookups must be first read
     * from a single thread.
     */
    private val swipeLayout: SwipeRefreshLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.swipeLayout }

    private val miniCrosswordHeader: TextView by lazy(LazyThreadSafetyMode.NONE) {
        featuredViewBinding.featuredPageLayout.theDailyMiniHeader
    }

    private val miniAuthor: TextView by lazy(LazyThreadSafetyMode.NONE) {
        featuredViewBinding.featuredPageLayout.miniPuzzles.todaysMiniAuthor
    }

    private val miniDate: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.miniPuzzles.todaysMiniDate }

    private val tryThese: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.tryThese }

    private val miniImageView: ImageView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.miniPuzzles.miniImageProgress }

    private val miniClickableArea: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.miniPuzzles.miniClickableArea }

    private val dailyCarouselContainer: View by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.dailyCarouselContainer }

    private val webExpansionContainer: View by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.webExpansionContainer }

    private val moreMinisLink: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.miniPuzzles.moreMiniPuzzlesContainer }

    private val unsubscribedView: View by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.unsubscribedBlock.root }

    /**
     * Binds to this view itself, so the child views must already exist. For that reason nothing
     * below may be read before onFinishInflate.
     */
    private val featuredViewBinding by
    lazy(LazyThreadSafetyMode.NONE) { ContentMainBinding.bind(this) }

    private val alertBar: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.alertBar.root }

    private val alertBarText: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.alertBar.alertBarText }

    private val alertBarSubscribeButton: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.alertBar.alertBarTextSubscribeButton }

    private val dailySubscribeButton: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.unsubscribedBlock.featuredSubscribeButton }

    private val fromTheArchiveContainer: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.featuredPageLayout.fromTheArchiveContainer }

    private val anonSubAlertBar: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.anonSubAlertBar.root }

    private val anonSubSubscribeButton: TextView by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.anonSubAlertBar.anonSubAlertBarButton }

    private val noNetworkBar: LinearLayout by
    lazy(LazyThreadSafetyMode.NONE) { featuredViewBinding.noNetworkBar.root }

    /**
     * Exactly four pack slots. bindPacks pairs them with the model's packs by position.
     */
    private val packSummaryViews: List<PackSummaryView> by
    lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            featuredViewBinding.featuredPageLayout.packOne,
            featuredViewBinding.featuredPageLayout.packTwo,
            featuredViewBinding.featuredPageLayout.packThree,
            featuredViewBinding.featuredPageLayout.packFour
        )
    }

    /**
     * Each read builds a new page meta and stores it in pageMetaHolder, so every access replaces
     * the holder's meta. The cast throws if the context is not an AppCompatActivity.
     */
    override val et2View: ET2PageMeta
        get() {
            return ET2PageMeta.createForActivity(context as AppCompatActivity, "home").apply {
                pageMetaHolder.setMeta(this)
            }
        }

    override val referringKey: String = ReferringSourceKey.FEATURED.key()

    @Inject
    lateinit var referringSourceDataProvider: ReferringSourceDataProvider

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder


    @Inject
    lateinit var dateTextHelper: DateTextHelper

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var showNewHomeOnboardingRepository: ShowNewHomeOnboardingRepository

    /**
     * The order matters here. Resources are loaded before any binding uses the placeholder or the
     * createdBy format, and the presenter is attached before the first fetch. Pull-to-refresh and
     * the refresh trigger both clear the progress timestamp, so a manual refresh always goes to
     * the network for progress.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initResources()

        presenter.attachView(this)

        bindClickListeners()
        fetchFeaturedGames()

        subauthClient.refreshEntitlements()

        // Marks the onboarding as shown on every inflate, on the Default scope.
        scope.launch {
            showNewHomeOnboardingRepository.setShown(true)
        }

        // Every entitlement change refetches the featured games. refresh touches views, so it hops
        // to mainDispatcher. Because catch sits after onEach, the first error is logged and ends
        // this collection.
        appEntitlements.entitlementsChangedEvents()
            .onEach {
                withContext(mainDispatcher) {
                    refresh()
                }
            }.catch { e ->
                NYTLogger.error(e, "error observing entitlements")
            }.launchIn(scope)

        swipeLayout.setOnRefreshListener({ invalidateProgressAndRefresh() })

        // Each value from the archive refresh trigger resets the progress timestamp and refetches,
        // and errors are logged. The subscription lives until destroy.
        disposables.b(
            refreshTriggerObservable
                .O(AndroidSchedulers.mainThread())
                .g0(
                    { invalidateProgressAndRefresh() },
                    { NYTLogger.error(it, "Error Refreshing") }
                )
        )
    }

    /**
     * Collects presenter state in the view tree's lifecycle scope, which throws if no owner is
     * set. distinctUntilChanged keeps a repeated identical state from sending another banner
     * impression. Examples: NotSubscribed with internet hides the carousel, shows the unsubscribed
     * block and alert bar, and refreshes the banner. AnonymouslySubscribed with internet shows the
     * carousel and the anon bar and hides the alert bar. Without internet only the no-network bar
     * of the three bars shows.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val stateJob = presenter.stateFlow
            .distinctUntilChanged()
            .onEach { state ->

                val subscribed = state.subscriptionStatus !is SubscriptionStatus.NotSubscribed
                val isAnonSubscribed = state.subscriptionStatus is SubscriptionStatus.AnonymouslySubscribed

                noNetworkBar.isVisible = !state.hasInternet
                dailyCarouselContainer.isVisible = subscribed
                unsubscribedView.isVisible = !subscribed
                anonSubAlertBar.isVisible = state.hasInternet && isAnonSubscribed
                alertBar.isVisible = state.hasInternet && !subscribed

                if (state.subscriptionStatus is SubscriptionStatus.NotSubscribed) {
                    refreshAlertBanner()
                }
                // The first emission that finds inFlight false sets it and runs initialSetup on
                // the current activity. Later emissions skip it while the flag stays true.
                if (!presenter.inFlight.getAndSet(true)) {
                    currentActivity()?.initialSetup()
                }

                // Sent for each distinct state that leaves the alert bar visible, using the banner
                // text just set by refreshAlertBanner.
                if (alertBar.isVisible) {
                    analyticsEventObserver.sendEvent(
                        BannerSubscribeImpression.create(et2View, alertBarText.text.toString())
                    )
                }
            }.launchIn(findViewTreeLifecycleOwner()!!.lifecycleScope)

        val logo = featuredViewBinding.appBarMain.toolbar.logo
        val logoJob = logo.clicks().withDefaultThrottle().onEach { }.launchIn(
            logo.findViewTreeLifecycleOwner()!!.lifecycleScope
        )
        // Kept so onDetachedFromWindow can cancel both collections. The view may detach while its
        // lifecycle is still active.
        attachedJobs = listOf(stateJob, logoJob)

        // Sent on every attach, not once per instance.
        analyticsEventObserver.sendEvent(BannerSubscribePageEvent.create(et2View))
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before the collections stop.
        presenter.detachView()
        attachedJobs.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    override fun onResume() {
        resumed = true
        // pageViewSent is false after a pause, so this report is flagged as not yet sent.
        presenter.reportPageViewFlagged(et2View, pageViewSent)
    }

    override fun onPause() {
        resumed = false
        // Clearing the flag here makes the next focus gain report a fresh page view and call
        // exposeTests again.
        pageViewSent = false
        presenter.reportPageView(et2View)
    }

    override fun onSelected() {
        if (featuredLoadPending) {
            featuredViewPerformanceTracker.stopTrace()
        }
    }

    /**
     * Stops presenter work, all Rx subscriptions, the entitlements collector and any pending
     * onboarding write. A later scope read would create a new scope.
     */
    override fun destroy() {
        presenter.dispose()
        disposables.f()

        coroutineScope?.cancel()
        coroutineScope = null
    }

    override val activity: Context
        get() = context as MainActivity

    /**
     * Wraps a network progress result in GameProgressModel, so network icons follow the same rules
     * as local ones in resolveProgressIcon.
     */
    private fun resourceForPuzzle(
        percentCompletedPuzzle: PercentCompletedPuzzle
    ): Int? {
        val state = GameProgressModel(percentCompletedPuzzle)
        return crosswordTypeFor(percentCompletedPuzzle.puzzleId)
            .let { resolveProgressIcon(state, it) }
    }

    private fun textForId(id: Int): String {
        // Gives the mini header text when the id matches that one resource, and the "try these"
        // text for any other id. Pack analytics use this as the section label.
        return if (id == R.id.j1) miniCrosswordHeader.text.toString() else tryThese.text.toString()
    }

    /**
     * We show a bar directing the user to subscribe if they're not already subscribed.
     */
    private fun refreshAlertBanner() {
        // The presenter's banner supplies the button text, the color resource and the message. The
        // resolved color is kept in alertBarColor.
        presenter.getGamesTabBanner().run {
            alertBarSubscribeButton.text = bannerSubscribeButton
            alertBarColor = ContextCompat.getColor(context, userNotSubscribedColor)
            alertBar.setBackgroundColor(alertBarColor)
            alertBarText.text = bannerMessage
        }
    }


    private fun initResources() {
        miniPlaceholderDrawable = ContextCompat.getDrawable(
            context,
            com.peltador.crossword.designsystem.R.drawable.L
        )
        titleText = context.getString(R.string.T)
        createdBy = context.getString(R.string.J)
        alertBarColor = ContextCompat.getColor(context, R.color.A)
    }

    /**
     * The barcode uses an empty key, so every fetch targets the same store entry. On success the
     * binds run before updateProgress, because bindMinis fills the maps that the progress step
     * reads. Failures go to onUpdateError instead.
     */
    private fun fetchFeaturedGames() {
        featuredLoadPending = false
        val barCode = BarCode(FeaturedGamesModel.barcodeName(), "")
        val cachedGamesObservable = featuredGamesModelStore.get(barCode)
        val freshGamesObservable = featuredGamesModelStore.get(barCode)

        disposables.b(
            featuredGamesModelStore.fetch(barCode)
                .B()
                .c0(cachedGamesObservable.B())
                .R(freshGamesObservable.B())
                .k0(Schedulers.c())
                .O(AndroidSchedulers.mainThread())
                .g0(
                    {
                        // Stops the pull-to-refresh spinner, whichever path started the fetch.
                        swipeLayout.isRefreshing = false
                        imageViewsByPuzzleId.clear()
                        crosswordTypesByPuzzleId.clear()
                        bindDailyCarousel(it)
                        bindExpansionGames(it)
                        bindPacks(it)
                        bindMinis(it)
                        bindFromTheArchive(it)
                        // Asks the preloader to load and save puzzle data for every puzzle in this
                        // model.
                        gamePreloaderRx.loadPuzzleDataAndPersistFor(it)
                        updateProgress(it)
                        // Only now does onSelected stop the trace.
                        featuredLoadPending = true
                        featuredViewPerformanceTracker.stopTrace()
                    },
                    {
                        onUpdateError(it)
                    }
                )
        )
    }

    /**
     * Local icons are set at once. The network step may then overwrite them with newer server
     * progress.
     */
    private fun updateProgress(featuredGamesModel: FeaturedGamesModel) {
        applyProgressImages(collectPuzzleIds(featuredGamesModel))
        fetchProgressFromNetwork(featuredGamesModel)
    }

    /**
     * Queries saved progress for every collected id but sets icons only where a view is
     * registered. A null icon leaves the view unchanged.
     */
    private fun applyProgressImages(puzzleIds: List<Int>) {
        gameStateDao.getPercentCompleteModel(puzzleIds)
            .forEach { progressModel ->
                progressModel.puzzleId.let { puzzleId ->
                    if (imageViewsByPuzzleId.containsKey(puzzleId)) {
                        // Same fallback as crosswordTypeFor: an unmapped puzzle counts as DAILY.
                        val type = if (crosswordTypesByPuzzleId.containsKey(puzzleId))
                            crosswordTypesByPuzzleId[puzzleId]
                        else
                            CrosswordType.DAILY
                        val imageView = imageViewsByPuzzleId[puzzleId]
                        resolveProgressIcon(progressModel, type)?.let {
                            imageView?.setImageResource(it)
                        }
                    }
                }
            }
    }

    /**
     * Returns the dailies' ids followed by the last-four minis' ids. Duplicates are kept.
     */
    private fun collectPuzzleIds(featuredGamesModel: FeaturedGamesModel): List<Int> {
        val puzzleIds = mutableListOf<Int>()
        featuredGamesModel.dailies.forEach { puzzleIds.add(it.puzzleId) }
        featuredGamesModel.lastFourMinis.forEach { puzzleIds.add(it.puzzleId) }
        return puzzleIds
    }

    private fun crosswordTypeFor(puzzleId: Int): CrosswordType? =
        if (crosswordTypesByPuzzleId.containsKey(puzzleId)) crosswordTypesByPuzzleId[puzzleId]
        else CrosswordType.DAILY

    /**
     * The branches are checked in order, so a gold star wins over solved, and solved wins over the
     * percentage. Examples: star "Gold" (case ignored) gives the gold-star icon; unsolved at 2
     * percent gives not-started; unsolved at 3 percent gives progressResource with 3. A null type
     * always gives null.
     */
    private fun resolveProgressIcon(
        progress: GameProgressModel,
        crosswordType: CrosswordType?
    ): Int? = with(progress) {
        when {
            star.contains("gold", true) -> crosswordType?.goldStarResource(false)
            isSolved -> crosswordType?.solvedResource(false)
            percentComplete < 3 -> crosswordType?.notStartedResource()
            else -> crosswordType?.progressResource(resources, percentComplete, false)
        }
    }

    /**
     * Returns early within the five-minute window. Otherwise it joins the ids with commas (dailies
     * 101, 102 and mini 205 give "101,102,205"). The predicates require a non-empty cookie and a
     * non-empty user token before the progress request is made.
     */
    private fun fetchProgressFromNetwork(featuredGamesModel: FeaturedGamesModel) {

        if (!shouldRefreshProgress()) return

        val puzzleIdList = mutableListOf<String>().apply {
            featuredGamesModel.dailies.forEach { add(it.puzzleId.toString()) }
            featuredGamesModel.lastFourMinis.forEach { add(it.puzzleId.toString()) }
        }

        val ids = Joiner.on(",").join(puzzleIdList)

        disposables.b(

            rxObservable(Dispatchers.IO)
            {
                // The cookie from appEntitlements is produced on the IO dispatcher.
                send(appEntitlements.nytSCookieForRetrofit())
            }
                .k0(Schedulers.c())
                .w { it.isNotEmpty() }
                .w { subauthClient.userToken().isNotEmpty() }
                .x {
                    gameNetworkAPI.getProgressByGameIds(
                        it,
                        subauthClient.userToken(),
                        ids
                    )
                }
                .L {
                    it.results.let { results ->
                        results.forEach { percentCompletedPuzzle ->
                            if (!commitLogDao.hasUncommitedDataForPuzzle(percentCompletedPuzzle.puzzleId)) {
                                gameStateDao.updateFrom(percentCompletedPuzzle, false)
                            }
                        }
                    }
                    it
                }
                .k0(Schedulers.c())
                .O(AndroidSchedulers.mainThread())
                .g0(
                    {
                        it.results.let { results ->
                            storeRefreshTimestamp(Instant.now().toEpochMilli())
                            results.forEach { percentCompletedPuzzle ->
                                percentCompletedPuzzle.puzzleId.let { puzzleId ->
                                    if (imageViewsByPuzzleId.containsKey(puzzleId)) {
                                        val imageView = imageViewsByPuzzleId[puzzleId]
                                        resourceForPuzzle(percentCompletedPuzzle)?.let { resource ->
                                            imageView?.setImageResource(resource)
                                        }
                                    }
                                }
                            }
                        }
                    },
                    {
                        // Errors are only logged. Icons keep their local values.
                        NYTLogger.error(it, "Error Refreshing")
                    }
                )
        )
    }


    // Progress is fetched from the network at most once every five minutes.
    private fun shouldRefreshProgress(): Boolean =
        appPreferences.getPreference(PROGRESS_REFRESH_TIMESTAMP, 0L).let {
            System.currentTimeMillis() - it > TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
        }

    private fun storeRefreshTimestamp(refreshTimeInMs: Long) {
        appPreferences.putPreference(PROGRESS_REFRESH_TIMESTAMP, refreshTimeInMs)
    }

    /**
     * A null pack list binds nothing. zip stops at the shorter list, so three packs leave the
     * fourth view with whatever it showed before, and a fifth pack is ignored. Each click sends an
     * event with the pack name (or an empty string) and the section text from textForId. The cast
     * requires the context to be an ET2View.
     */
    private fun bindPacks(featuredGamesModel: FeaturedGamesModel) {
        featuredGamesModel.featuredPacks?.let {
            for ((pack, packSummaryView) in it.zip(packSummaryViews)) {
                packSummaryView.bind(pack) {
                    analyticsEventObserver.sendEvent(
                        OnPackCardClickEvent(
                            (context as ET2View).et2View,
                            pack.packName ?: "",
                            textForId(packSummaryView.id)
                        )
                    )
                }
            }
        }
    }

    private fun bindDailyCarousel(featuredGamesModel: FeaturedGamesModel) {
        featuredGamesModel.dailies.let {
            featuredViewBinding.featuredPageLayout.dailyCarouselRecyclerView.setPuzzles(it)
        }
    }

    /**
     * The container stays hidden unless alternates is non-empty.
     */
    private fun bindFromTheArchive(featuredGamesModel: FeaturedGamesModel) =
        with(featuredGamesModel) {
            fromTheArchiveContainer.isVisible = false
            val puzzles = featuredGamesModel.alternates

            featuredViewBinding.featuredPageLayout.fromTheArchiveRecyclerView.setPuzzles(puzzles)

            fromTheArchiveContainer.isVisible = puzzles.isNotEmpty()
        }

    /**
     * Only the first of lastFourMinis is bound and registered for a progress icon. It shows the
     * placeholder until progress resolves. With an empty list nothing is rebound, the old click
     * listener and texts remain, and the mini gets no icon because the maps were cleared.
     */
    private fun bindMinis(featuredGamesModel: FeaturedGamesModel) =
        with(featuredGamesModel.lastFourMinis) {
            if (isNotEmpty()) {
                get(0).run {
                    imageViewsByPuzzleId[puzzleId] = miniImageView
                    miniImageView.setImageDrawable(miniPlaceholderDrawable)
                    crosswordTypesByPuzzleId[puzzleId] = CrosswordType.MINI
                    // The click reports to the presenter first and then starts the game for a
                    // result with a fixed request code. The cast requires MainActivity.
                    miniClickableArea.setOnClickListener { _ ->
                        presenter.onTodaysMiniClicked(
                            (context as ET2View).et2View,
                            puzzleId.toString(),
                            miniCrosswordHeader.text.toString()
                        )
                        val intent = GameActivity.createIntent(context, puzzleId)
                        (context as MainActivity).startActivityForResult(intent, 7834)
                    }
                    // Locale.US keeps the upper-casing and formatting the same whatever the device
                    // locale.
                    miniAuthor.text =
                        createdBy.format(Locale.US, author.uppercase(Locale.US))
                    miniDate.text =
                        dateTextHelper.formatDate(printDate)
                }
            }
        }

    /**
     * Page meta is set on the recycler before binding, and reading et2View also replaces the
     * holder's meta. A null or empty expansion list hides the whole container.
     */
    private fun bindExpansionGames(featuredGamesModel: FeaturedGamesModel) {
        featuredViewBinding.featuredPageLayout.expansionGamesRecyclerView.setCurrentPageMeta(et2View)
        if (featuredGamesModel.expansionGames.isNullOrEmpty()) {
            webExpansionContainer.visibility = View.GONE
        } else {
            featuredViewBinding.featuredPageLayout.expansionGamesRecyclerView.setPuzzles(
                featuredGamesModel
            )
            webExpansionContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the click to the presenter, passing the mini header text.
     */
    private fun bindMoreMinisClick() {
        moreMinisLink.setOnClickListener {
            presenter.onMoreClicked(miniCrosswordHeader.text.toString())
        }
    }

    private fun bindClickListeners() {
        bindSubscribeClicks()
        bindAnonSubscribeClick()
        bindMoreMinisClick()
    }

    private fun bindAnonSubscribeClick() {
        anonSubSubscribeButton.setOnClickListener {
            // The anon-subscriber bar's button starts login through the presenter rather than the
            // product landing page.
            presenter.launchLogin()
        }
    }

    /**
     * The banner button also sends an interaction event. The locked-daily button opens the same
     * landing page with a different referring source.
     */
    private fun bindSubscribeClicks() {
        alertBarSubscribeButton.setOnClickListener {
            analyticsEventObserver.sendEvent(
                BannerSubscribeInteraction.create(et2View)
            )

            launchProductLanding(
                referringSource = ProductLandingReferringSource.BANNER
            )
        }

        dailySubscribeButton.setOnClickListener {
            launchProductLanding(
                referringSource = ProductLandingReferringSource.LOCKED_DAILY
            )
        }
    }

    /**
     * Starts the landing activity from this view's context with an intent built by the helper.
     */
    private fun launchProductLanding(
        referringSource: ProductLandingReferringSource
    ) {
        context.startActivity(
            productLandingActivityLaunchHelper.createIntent(
                context,
                referringSource
            )
        )
    }

    /**
     * On focus gain it reports a page view whose meta carries the referring-source data, flagged
     * with pageViewSent. Only the first gain since the last pause also exposes tests. On focus
     * loss it reports with the plain page meta.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            presenter.reportPageViewFlagged(
                referringSourceDataProvider.getReferringSourceData(referringKey).let {
                    ET2PageMeta.createWithReferringSource(
                        context as AppCompatActivity,
                        "home",
                        it
                    )
                },
                pageViewSent
            )

            if (!pageViewSent) {
                presenter.exposeTests(et2View.pageContext())
            }
            pageViewSent = true
        } else {
            presenter.reportPageView(et2View)
        }
    }

    private fun invalidateProgressAndRefresh() {
        // Writing 0 makes shouldRefreshProgress true, so the refetch that follows also requests
        // network progress.
        appPreferences.putPreference(PROGRESS_REFRESH_TIMESTAMP, 0L)
        refresh()
    }

    /**
     * Earlier bindings, maps and icons stay as they were. featuredLoadPending stays false, so
     * onSelected will not stop the trace again.
     */
    private fun onUpdateError(throwable: Throwable) {
        swipeLayout.isRefreshing = false
        NYTLogger.error(throwable, "error updating featured games")

        featuredViewPerformanceTracker.stopTrace()
    }

    override fun refresh() {
        fetchFeaturedGames()
    }

    companion object {
        /**
         * The key under which AppPreferences stores the time of the last successful network
         * progress fetch. All instances of this view share it.
         */
        private const val PROGRESS_REFRESH_TIMESTAMP = "PROGRESS_REFRESH_TIMESTAMP"
    }
}
