/*
 * Drives the comments screen: it loads a comment summary to build the tabs and header prompt, then
 * feeds four paged comment lists and a single-thread view with the flag, recommendation and reply
 * state. UI actions arrive as CommentsIntent values in handleIntent, which updates the state
 * flows, invalidates paging sources or launches repository calls. One-shot effects such as
 * dialogs, snackbars and errors leave through a buffered channel. The paged lists stay idle until
 * the summary call sets the search query to the article URI, or to the saved asset URI if that
 * call fails. User data is fetched before the summary so the header prompt can tell whether the
 * user is a reporter.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.map
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker
import com.peltador.android.comments.common.analytics.RealRecircAnalytics
import com.peltador.android.comments.common.analytics.RecircAnalytics
import com.peltador.android.comments.common.util.userFacingMessage
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.repository.CommentsRepository
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.mvi.comments.state.CommentThreadUIState
import com.peltador.android.comments.mvi.comments.state.CommentsTabsUIState
import com.peltador.android.comments.mvi.comments.state.CommentsUIState
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.state.PromptMessage
import com.peltador.android.comments.mvi.comments.state.RecircCommentUiData
import com.peltador.android.comments.mvi.comments.state.UserUIState
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.buildRowsWithDivider
import com.peltador.android.comments.mvi.util.registerNetworkStatusReceiver
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository and flow members used here without a declaration in this class, such as
 * repliesRepository and flaggedRecommendedRepository, come from CommonCommentsViewModel, which
 * receives the saved state and both repositories.
 */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val commentsRepository: CommentsRepository,
    private val agreementRepository: CommenterAgreementRepository,
    private val analyticsTracker: Et2CommentsAnalyticsTracker,
    private val recircAnalytics: RecircAnalytics,
    private val networkStatus: NetworkStatus,
    private val application: Application,
    private val headerMessageGenerator: DefaultHeaderMessageGenerator,
    private val currentCommentTab: CurrentCommentTab,
    flaggedRecommendedRepository: FlaggedRecommendedRepository,
    savedStateHandle: SavedStateHandle,
    repliesRepository: RepliesRepository,
    @IoDispatcher scheduler: CoroutineDispatcher,
) : CommonCommentsViewModel(
    savedStateHandle,
    repliesRepository,
    flaggedRecommendedRepository
) {
    // Paging data is cached in the view model scope, dispatched on the given scheduler
    private val scope = CoroutineScope(viewModelScope.coroutineContext + scheduler)

    /**
     * Analytics name of the last tab sent to analytics. It starts null, so the first
     * CommentTabChanged is always tracked.
     */
    private var lastTabKey: String? = null
    /**
     * Only the FlagComment branch of handleIntent assigns this, so it holds the latest flag
     * request until the user confirms it in the dialog.
     */
    private var lastIntent: CommentsIntent? = null
    /**
     * Asset URI from saved state, or empty when absent. getCommentsSummary requests with it, and
     * it becomes the search query if that request fails.
     */
    private val assetUriFlow = MutableStateFlow(
        savedStateHandle.get<String>("com.peltador.android.comments.extra.ASSET_URI") ?: ""
    )
    val assetUriState = assetUriFlow.asStateFlow()
    /**
     * Article URI that keys all four paged lists. It starts empty, and every argument flow drops
     * empty values, so no page is requested until getCommentsSummary stores a URI here.
     */
    private val searchQueryFlow = MutableStateFlow("")
    val searchQueryState = searchQueryFlow.asStateFlow()

    private val commentIdFlow = MutableStateFlow(
        savedStateHandle.get<Long>("com.peltador.android.comments.extra.COMMENT_ID") ?: 0L
    )
    val commentIdState = commentIdFlow.asStateFlow()

    /**
     * Fixed display settings passed to every BaseCommentMapper.toUiData call, for both the paged
     * rows and the thread view.
     */
    val displayConfig: DisplayConfigUiModel = DisplayConfigUiModel.DEFAULT
    /**
     * Replies requested per top-level comment in each list. A saved value wins; otherwise the
     * companion defaults apply: 3 for all comments and 0 for reader and NYT picks. Reporter
     * replies have no default, so the repository gets null when nothing was saved.
     */
    val allCommentsRepliesCount: Int? =
        savedStateHandle.get<Int>("com.peltador.android.extra.ALL_COMMENTS_REPLIES_COUNT") ?: ALL_COMMENTS_REPLY_COUNT_NUMBER
    val readersPicksRepliesCount: Int? =
        savedStateHandle.get<Int>("com.peltador.android.extra.READERS_PICKS_REPLIES_COUNT") ?: READERS_PICKS_REPLY_COUNT_NUMBER
    val reportersRepliesCount: Int? =
        savedStateHandle.get<Int>("com.peltador.android.extra.REPORTERS_REPLIES_COUNT")
    val nytPicksRepliesCount: Int? =
        savedStateHandle.get<Int>("com.peltador.android.extra.NYT_PICKS_REPLIES_COUNT") ?: NYT_PICKS_REPLY_COUNT_NUMBER

    /**
     * getCommentsSummary later sets isCommentingOpen, showEmptyContent and promptMessage on this
     * state, and setRepliesLoading replaces getAllRepliesState. All flag types are offered from
     * the start.
     */
    private val commentsUiStateFlow = MutableStateFlow(
        CommentsUIState(
            false,
            false,
            FlagType.entries.toImmutableList(),
            GetAllRepliesState(),
            PromptMessage()
        )
    )
    val commentsUiState = commentsUiStateFlow.asStateFlow()
    /**
     * Tabs start empty with CommentTab.All(0) selected, until getCommentsSummary replaces both the
     * list and the selection.
     */
    private val commentsTabsFlow = MutableStateFlow(
        CommentsTabsUIState(
            persistentListOf(),
            CommentTab.All(0),
            SortingOption.entries.toImmutableList(),
            false
        )
    )
    val commentsTabsState = commentsTabsFlow.asStateFlow()
    private val commentThreadFlow = MutableStateFlow(CommentThreadUIState())

    /**
     * Newest is the default order. A SortOptionChanged intent changes it, which re-keys the
     * all-comments query through getAllComments.
     */
    private val sortingOptionFlow = MutableStateFlow(SortingOption.Newest)
    val sortingOptionState = sortingOptionFlow.asStateFlow()
    /**
     * Both flags stay false until getUserData succeeds, and they remain false if it fails.
     */
    private val userUiStateFlow = MutableStateFlow(UserUIState(false, false))
    val userUiState = userUiStateFlow.asStateFlow()

    /**
     * A buffered channel lets the launched senders return without waiting for the screen.
     * receiveAsFlow hands each effect to a single collector, once.
     */
    private val viewEffectChannel = Channel<CommentsViewEffect>(Channel.BUFFERED)
    val viewEffects = viewEffectChannel.receiveAsFlow()

    /**
     * Collected in init and passed to handleIntent. It has no replay, so intents emitted before
     * that collector starts are lost.
     */
    private val intentEvents = MutableSharedFlow<CommentsIntent>()

    private val navigationEvents = MutableSharedFlow<Any>()

    private val repliesCount = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * Emits the thread state again whenever the thread, flagged, recommended or replies flow
     * changes; only the thread value is kept. Lazily starts sharing on the first collector and
     * keeps running for the life of viewModelScope.
     */
    val commentThreadState = combine(
        commentThreadFlow,
        flaggedCommentsState,
        recommendedState,
        repliesState
    ) { threadState, _, _, _ -> threadState }
        .stateIn(viewModelScope, SharingStarted.Lazily, commentThreadFlow.value)

    init {
        // Listens for connectivity and Wi‑Fi state broadcasts through the application context, so
        // the receiver is not bound to an activity, and reports them to networkStatus.
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        application.applicationContext.registerNetworkStatusReceiver(
            networkStatus,
            intentFilter,
            true
        )
        // Kotlin runs this block before the paged properties declared below are initialized.
        // Nothing here reads them; the work is launched on viewModelScope.
        refreshAgreementGate()
        recordSelectedTab()
        // Opens a thread only when the screen was started with a comment ID. The nullable read
        // skips this when the key is absent, unlike commentIdFlow, which falls back to 0.
        viewModelScope.launch {
            savedStateHandle.get<Long>("com.peltador.android.comments.extra.COMMENT_ID")?.let { commentId ->
                openCommentThreadFlow(commentId, null, commentsNodeEnabled.value)
            }
        }
        // Runs in one coroutine so its four steps happen in order; see
        // getUserDataAndCommentsSummary.
        viewModelScope.launch { getUserDataAndCommentsSummary() }
        // Feeds emitted intents to handleIntent for the life of viewModelScope.
        viewModelScope.launch { intentEvents.collect { handleIntent(it) } }
    }

    /**
     * flatMapLatest cancels the previous repository paging flow whenever the sort, article URI or
     * node flag changes. The first cachedIn keeps loaded pages, so a change in flags,
     * recommendations or replies only re-maps them and does not reload them. The second cachedIn
     * shares the flattened rows with every collector.
     */
    val allComments = getAllComments()
        .flatMapLatest { (sortingOption, articleUri, nodeEnabled) ->
            commentsRepository.getAllComments(articleUri, sortingOption, nodeEnabled, allCommentsRepliesCount)
        }
        .cachedIn(scope)
        .updateWithAllMetadata(isReaderPicks = false)
        .flatten()
        .cachedIn(scope)

    /**
     * Same pipeline as allComments, without a sort option. isReaderPicks = true turns off the
     * reply merge while comment nodes are disabled.
     */
    val readersPicks = getReadersPicksComments()
        .flatMapLatest { (articleUri, nodeEnabled) ->
            commentsRepository.getReaderPicks(articleUri, nodeEnabled, readersPicksRepliesCount)
        }
        .cachedIn(scope)
        .updateWithAllMetadata(isReaderPicks = true)
        .flatten()
        .cachedIn(scope)

    /**
     * Reporter replies pass reportersRepliesCount, which may be null because it has no default.
     */
    val reporterReplies = getReporterReplies()
        .flatMapLatest { (articleUri, nodeEnabled) ->
            commentsRepository.getReporterReplies(articleUri, nodeEnabled, reportersRepliesCount)
        }
        .cachedIn(scope)
        .updateWithAllMetadata(isReaderPicks = false)
        .flatten()
        .cachedIn(scope)

    /**
     * NYT picks ask for 0 replies per comment unless a count was saved.
     */
    val nytPicks = getNYTPicksComments()
        .flatMapLatest { (articleUri, nodeEnabled) ->
            commentsRepository.getNytPicks(articleUri, nodeEnabled, nytPicksRepliesCount)
        }
        .cachedIn(scope)
        .updateWithAllMetadata(isReaderPicks = false)
        .flatten()
        .cachedIn(scope)

    /**
     * The allComments property compiles to a JVM getter named getAllComments() that takes no
     * arguments, which clashes with this function, so the function gets another JVM name.
     * reporterReplies and getReporterReplies below have the same clash.
     */
    @JvmName("getAllCommentsArguments")
    private fun getAllComments() = combine(
        sortingOptionFlow,
        searchQueryState.filter { it.isNotEmpty() },
        commentsNodeEnabled
    ) { sortingOption, articleUri, nodeEnabled -> Triple(sortingOption, articleUri, nodeEnabled) }

    /**
     * Emits a new (URI, node flag) pair whenever either input changes, once the URI is non-empty.
     * The reporter-reply and NYT-picks argument flows below follow the same rule.
     */
    private fun getReadersPicksComments() = combine(
        searchQueryState.filter { it.isNotEmpty() },
        commentsNodeEnabled
    ) { articleUri, nodeEnabled -> articleUri to nodeEnabled }

    @JvmName("getReporterRepliesArguments")
    private fun getReporterReplies() = combine(
        searchQueryState.filter { it.isNotEmpty() },
        commentsNodeEnabled
    ) { articleUri, nodeEnabled -> articleUri to nodeEnabled }

    private fun getNYTPicksComments() = combine(
        searchQueryState.filter { it.isNotEmpty() },
        commentsNodeEnabled
    ) { articleUri, nodeEnabled -> articleUri to nodeEnabled }

    // Re-maps every page whenever flags, recommendations, replies or the node setting change
    private fun Flow<PagingData<Comment>>.updateWithAllMetadata(isReaderPicks: Boolean) = combine(
        this,
        flaggedCommentsState,
        recommendedState,
        repliesState,
        commentsNodeEnabled
    ) { pagingData, flaggedIds, recommendations, replies, nodeEnabled ->
        val recommendedById = recommendations.associateBy { it.commentID }
        // Each comment maps to its own list of rows, recomputed on every emission of the combined
        // flows. recommendedById keeps the last entry for a repeated commentID. The reply merge is
        // off only for reader picks with nodes disabled, for example isReaderPicks = true and
        // nodeEnabled = false gives false; every other case gives true.
        pagingData.map { comment ->
            buildRowsWithDivider(
                buildCommentUi(
                    BaseCommentMapper.toUiData(comment, displayConfig),
                    replies,
                    flaggedIds,
                    recommendedById,
                    // Replies are merged whenever comment nodes are on, even where the reader
                    // picks skip the legacy reply merge.
                    applyReplyUpdates = nodeEnabled || !isReaderPicks
                )
            ).toList()
        }
    }

    /**
     * Turns each page of row lists into single rows, so every row becomes its own paging item. A
     * comment with an empty row list adds no items.
     */
    private fun <T : Any> Flow<PagingData<List<T>>>.flatten() = map { pagingData ->
        pagingData.flatMap { it }
    }

    /**
     * Refreshes the commenter agreement only when its status is not yet known. A failure is logged
     * and nothing is shown to the user.
     */
    private fun refreshAgreementGate() {
        viewModelScope.launch {
            agreementRepository.refreshIfUnknown()
                .onFailure { NYTLogger.d(it) }
        }
    }

    /**
     * Copies the analytics name of the selected tab into the shared current tab.
     * distinctUntilChanged skips writes when the same tab is selected again.
     */
    private fun recordSelectedTab() {
        viewModelScope.launch {
            commentsTabsState.map { it.selectedCommentTab.analyticsName }
                .distinctUntilChanged()
                .collect { (currentCommentTab as RealCurrentCommentTab).selectedTab.value = it }
        }
    }

    /**
     * Public and suspending. A success sends the flag snackbar; a failure goes through showError.
     */
    suspend fun flagComment(commentId: Long, flagOption: String) {
        flaggedRecommendedRepository.flagComment(commentId, flagOption)
            .onSuccess { viewEffectChannel.send(CommentsViewEffect.ShowFlagSuccessSnackbar) }
            .onFailure { showError(it) }
    }

    /**
     * Does nothing until a FlagComment intent has been stored. After that it re-sends that
     * request's ID and option.
     */
    private suspend fun confirmFlagComment() {
        (lastIntent as? CommentsIntent.FlagComment)?.let { flagComment(it.commentID, it.flagOption) }
    }

    /**
     * The loading marker for commentId is set before the request and cleared on both success and
     * failure; only a failure also shows an error.
     */
    suspend fun getAllReplies(commentId: Long, collapsed: Boolean) {
        setRepliesLoading(commentId, true)
        getReplies(commentId, collapsed)
            .onSuccess { setRepliesLoading(commentId, false) }
            .onFailure {
                setRepliesLoading(commentId, false)
                showError(it)
            }
    }

    /**
     * On failure, only isLoading is cleared and the error is logged. The previous thread content
     * stays and no error effect is sent.
     */
    suspend fun getCommentThread(commentId: Long, depth: Int?, nodeEnabled: Boolean) {
        commentsRepository.getCommentThread(commentId, depth, nodeEnabled)
            .onSuccess { updateCommentThread(it) }
            .onFailure {
                commentThreadFlow.update { state -> state.copy(isLoading = false) }
                NYTLogger.d(it)
            }
    }

    /**
     * Same outcome handling as getCommentThread, except that failures are not logged.
     */
    suspend fun getCommentThreadReplies(commentId: Long) {
        getThreadReplies(commentId)
            .onSuccess { updateCommentThread(it) }
            .onFailure { commentThreadFlow.update { state -> state.copy(isLoading = false) } }
    }

    /**
     * getUserData runs first so that the reporter check in getCommentsSummary sees the user's
     * state. The flag and recommendation fetches run after the summary, so they read the search
     * query it set: the article URI, or the asset URI on failure.
     */
    private suspend fun getUserDataAndCommentsSummary() {
        getUserData()
        getCommentsSummary()
        fetchFlaggedCommentsIDs()
        fetchRecommendedCommentsIDs()
    }

    /**
     * Launched on its own so that the flag and recommendation fetches run alongside each other and
     * do not hold up the caller.
     */
    private fun fetchFlaggedCommentsIDs() {
        viewModelScope.launch {
            flaggedRecommendedRepository.fetchFlaggedComments(searchQueryFlow.value)
        }
    }

    private fun fetchRecommendedCommentsIDs() {
        viewModelScope.launch {
            flaggedRecommendedRepository.fetchRecommendedCommentsIds(searchQueryFlow.value)
        }
    }

    /**
     * Replaces the whole thread state with an empty loading state before fetching, so the previous
     * thread and its extra comments are cleared while the new one loads.
     */
    private fun openCommentThreadFlow(commentId: Long, depth: Int?, nodeEnabled: Boolean) {
        analyticsTracker.trackInteraction(
            "comments",
            "view thread"
        )
        commentThreadFlow.update { CommentThreadUIState(isLoading = true) }
        viewModelScope.launch {
            getCommentThread(commentId, depth, nodeEnabled)
        }
    }

    /**
     * Only failures are handled here. A success sends no view effect.
     */
    suspend fun recommendComment(commentId: Long, recommended: Boolean) {
        flaggedRecommendedRepository.recommendComment(commentId, recommended)
            .onFailure { showError(it) }
    }

    /**
     * A null isRegistered or isReporter counts as false because of the == true checks.
     */
    private suspend fun getUserData() {
        commentsRepository.getUser()
            .onSuccess { userProfile ->
                val isRegistered = userProfile.isRegistered == true
                val isReporter = userProfile.isReporter == true
                userUiStateFlow.update { UserUIState(isRegistered, isReporter) }
            }
            .onFailure { NYTLogger.d(it) }
    }

    /**
     * Builds the tab list and selection, the header prompt and the open and empty flags from the
     * summary. It then stores the article URI, which starts the paged lists.
     */
    private suspend fun getCommentsSummary() {
        commentsRepository.getCommentsSummary(assetUriFlow.value)
            .onSuccess { results ->
                val tabs = listOf<CommentTab>(CommentTab.All(results.totalComments))
                    .toMutableList().apply {
                        // The All tab is always first; the other tabs appear only when their count
                        // is above zero. For example, totals of 120 comments, 5 recommendations, 0
                        // reporter replies and 2 editor selections give [All(120), ReaderPicks(5),
                        // NYTPicks(2)].
                        if (results.totalRecommendations > 0) {
                            add(CommentTab.ReaderPicks(results.totalRecommendations))
                        }
                        if (results.totalReporterReplyComments > 0) {
                            add(CommentTab.NYTReplies(results.totalReporterReplyComments))
                        }
                        if (results.totalEditorsSelection > 0) {
                            add(CommentTab.NYTPicks(results.totalEditorsSelection))
                        }
                    }.toImmutableList()

                // A tab the user already chose, meaning any analytics name other than "ALL", beats
                // the server default.
                val currentTab = if (commentsTabsFlow.value.selectedCommentTab.analyticsName != "ALL") {
                    commentsTabsFlow.value.selectedCommentTab.analyticsName
                } else {
                    results.defaultTabName
                }
                // If the wanted tab is not in the new list, for example ReaderPicks when the
                // summary reports 0 recommendations, selection falls back to the first tab, which
                // is All.
                val apiTab = currentTab?.let { tabs.firstOrNull { it.analyticsName == currentTab } } ?: tabs.firstOrNull() ?: CommentTab.All(0)
                commentsTabsFlow.update { it.copy(commentsTabs = tabs, selectedCommentTab = apiTab) }
                val context = headerMessageGenerator.context
                val prompt = results.prompt
                // Prompt order: closed commenting wins, then the staff prompt for reporters, then
                // a non-blank server prompt, then the default header.
                commentsUiStateFlow.update {
                    it.copy(
                        isCommentingOpen = results.canSubmit,
                        showEmptyContent = results.totalComments == 0,
                        promptMessage = when {
                            !results.canSubmit ->
                                PromptMessage(
                                    title = context.getString(R.string.comments_screen_header_comments_closed_title),
                                    message = context.getString(R.string.comments_screen_header_comments_closed_message),
                                    linkUrl = context.getString(R.string.comments_screen_header_comments_closed_email_url),
                                    linkText = context.getString(R.string.comments_screen_header_comments_closed_email_text)
                                )

                            // isReporter is correct here only because getUserData finished earlier
                            // in the same coroutine.
                            results.canSubmit && userUiState.value.isReporter ->
                                PromptMessage(
                                    title = context.getString(R.string.comments_screen_header_comment_as_staff_title),
                                    message = context.getString(R.string.comments_screen_header_comment_as_staff_message),
                                )

                            // A server prompt replaces the default header text. It has no title or
                            // link.
                            !prompt.isNullOrBlank() ->
                                PromptMessage(
                                    message = prompt
                                )

                            else -> PromptMessage(
                                title = context.getString(
                                    R.string.comments_screen_header_your_voice_title
                                ),
                                message = context.getString(
                                    R.string.comments_screen_header_your_voice_message
                                ),
                                linkUrl = context.getString(
                                    R.string.comments_screen_header_your_voice_link_url
                                ),
                                linkText = context.getString(
                                    R.string.comments_screen_header_your_voice_link_text
                                ),
                                postLinkText = "."
                            )
                        }
                    )
                }
                // Set last, after tabs and header are in place. This non-empty value lets the
                // paged argument flows emit.
                searchQueryFlow.update { results.articleUri }
            }
            .onFailure { e ->
                searchQueryFlow.update { assetUriFlow.value }
                // The fallback query still starts the paged lists when the summary fails, and the
                // error is then shown.
                showError(e)
            }
    }

    /**
     * Reads the node flag at call time and requests the thread with no depth limit.
     */
    private suspend fun getThreadReplies(commentId: Long): Result<CommentThreadResult> {
        val enabled = commentsNodeEnabled.value
        return commentsRepository.getCommentThread(commentId, null, enabled)
    }

    /**
     * Replaces the whole reply-loading state, so it tracks one comment at a time. If loads for two
     * comments overlap, the later call decides what is shown.
     */
    private fun setRepliesLoading(commentId: Long, isLoading: Boolean) {
        commentsUiStateFlow.update { it.copy(getAllRepliesState = GetAllRepliesState(isLoading, commentID = commentId)) }
    }

    /**
     * Public, and also fed from intentEvents. Each branch updates state at once or launches its
     * work on viewModelScope.
     */
    fun handleIntent(intent: CommentsIntent) {
        // Calling apply on the result makes this when an expression, so the compiler requires
        // every CommentsIntent subtype to be handled.
        when (intent) {
            is CommentsIntent.Refresh -> {
                // Invalidates only the paging source of the selected tab. If that source is null,
                // the refresh does nothing.
                when (commentsTabsState.value.selectedCommentTab) {
                    is CommentTab.All -> commentsRepository.allCommentsSource?.invalidate()
                    is CommentTab.NYTPicks -> commentsRepository.nytPicksSource?.invalidate()
                    is CommentTab.NYTReplies -> commentsRepository.nytRepliesSource?.invalidate()
                    is CommentTab.ReaderPicks -> commentsRepository.readerPicksSource?.invalidate()
                }
            }

            is CommentsIntent.SortOptionChanged -> {
                // The new sort re-keys the all-comments query, and the current source is
                // invalidated as well.
                sortingOptionFlow.update { intent.sortingOption }
                commentsRepository.allCommentsSource?.invalidate()
            }

            is CommentsIntent.CommentTabChanged -> {
                // Analytics fire only when the tab key differs from the last one sent, so choosing
                // the same tab again is not counted twice.
                intent.commentTab.analyticsName.let { commentTabKey ->
                    if (commentTabKey != lastTabKey) {
                        analyticsTracker.trackInteraction(
                            "comment filter",
                            commentTabKey
                        )
                        // Clearing the tracker's seen keys lets items seen under the previous tab
                        // be reported again under the new one.
                        analyticsTracker.seenKeys.clear()
                        lastTabKey = commentTabKey
                    }
                }
                commentsTabsFlow.update {
                    it.copy(
                        selectedCommentTab = intent.commentTab
                    )
                }
            }

            is CommentsIntent.FlagComment -> {
                // Flagging takes two steps: this stores the request and opens the dialog, and
                // ConfirmFlagComment sends it.
                lastIntent = intent
                viewModelScope.launch {
                    viewEffectChannel.send(CommentsViewEffect.ShowFlagDialog)
                }
            }

            is CommentsIntent.ConfirmFlagComment -> {
                viewModelScope.launch {
                    confirmFlagComment()
                }
            }

            is CommentsIntent.RecommendComment -> {
                viewModelScope.launch { recommendComment(intent.commentID, intent.recommended) }
            }

            is CommentsIntent.GetAllReplies -> {
                // Tracked before the replies are requested, so every request is recorded whatever
                // its outcome.
                analyticsTracker.trackInteraction(
                    "view replies",
                    "view replies"
                )
                viewModelScope.launch { getAllReplies(intent.commentID, commentsNodeEnabled.value) }
            }

            is CommentsIntent.GetCommentThread -> viewModelScope.launch {
                // openCommentThreadFlow launches its own coroutine for the fetch, using the node
                // flag read now.
                openCommentThreadFlow(intent.commentParentId, intent.depth, commentsNodeEnabled.value)
            }

            is CommentsIntent.GetCommentThreadReplies -> {
                analyticsTracker.trackInteraction(
                    "comments",
                    "view thread"
                )
                // Clears the thread to a loading state before the fetch, the same way
                // openCommentThreadFlow does.
                commentThreadFlow.update { CommentThreadUIState(isLoading = true) }
                viewModelScope.launch {
                    getCommentThreadReplies(intent.commentID)
                }
            }

            is CommentsIntent.ToggleExpand -> {
                // Expanding launches a fetch that sets and clears the loading marker; collapsing
                // needs no fetch and runs at once.
                when (val action = intent.action) {
                    is CommentsIntent.ExpandAction.ExpandAll -> {
                        viewModelScope.launch {
                            expandAll(action.commentId)
                        }
                    }

                    is CommentsIntent.ExpandAction.ExpandSelected -> {
                        viewModelScope.launch {
                            expandSelected(action.commentId, action.commentIds)
                        }
                    }

                    is CommentsIntent.ExpandAction.CollapseAll -> {
                        collapseReplies(action.commentId)
                    }
                }
            }

            is CommentsIntent.Recirc -> when (intent) {
                // The footer impression is sent through the analytics scope as a carousel
                // impression event.
                CommentsIntent.Recirc.FooterShown -> (recircAnalytics as RealRecircAnalytics).scope.sendEvent(
                    EventSubject.Impression(),
                    EventModule(
                        "comment-embed-carousel-impression",
                        "comment-embed-carousel-impression",
                        "comment-embed"
                    )
                )
            }
        }.apply {}
    }

    /**
     * The loading flag is reset even when the replies fail to load, because that result is not
     * checked here.
     */
    private suspend fun expandAll(commentId: Long) {
        setRepliesLoading(commentId, true)
        getCommentReplies(commentId)
        setRepliesLoading(commentId, false)
    }

    /**
     * Same loading-marker pattern as expandAll: the marker is cleared once fetchBatchReplies
     * returns.
     */
    private suspend fun expandSelected(commentId: Long, commentIds: List<Long>) {
        setRepliesLoading(commentId, true)
        fetchBatchReplies(commentId, commentIds)
        setRepliesLoading(commentId, false)
    }

    /**
     * The parent comment is rendered without a divider. The rest of the state is copied and only
     * the thread, the extra comments and isLoading change.
     */
    private fun updateCommentThread(result: CommentThreadResult) {
        commentThreadFlow.update { state ->
            val parentRow = BaseCommentMapper.toUiData(result.commentThread, displayConfig)
                .let { buildRowsWithDivider(it, includeDivider = false) }
                .toImmutableList()
            // A reporter reply with a title shows that title in the location slot; otherwise the
            // author's location is shown. For example, isReporterReply = true with authorTitle =
            // null still shows authorLocation.
            val mapped = result.moreComments.map {
                RecircCommentUiData(
                    id = it.id,
                    commenterName = it.authorName,
                    commenterLocation = if (it.isReporterReply && it.authorTitle != null) it.authorTitle else it.authorLocation,
                    commentBody = it.text,
                    isReporterReply = it.isReporterReply,
                    replyCount = it.replyCount,
                    recommendations = it.recommendedCount,
                    avatarUrl = it.avatarUrl,
                    avatarColor = it.avatarColor?.let { color ->
                        CommentColorUi(
                            color.dark,
                            color.light
                        )
                    }
                )
            }
            state.copy(
                commentThread = parentRow,
                moreComments = mapped.toImmutableList(),
                isLoading = false
            )
        }
    }

    /**
     * Inspects the wrapped cause: an UnknownHostException there gives the no-network text.
     * Anything else goes to userFacingMessage with the current connectivity.
     */
    private fun showError(cause: Throwable) {
        val message = when (cause.cause) {
            is UnknownHostException -> application.getString(R.string.no_network_message)
            else -> userFacingMessage(
                cause,
                application,
                networkStatus.isConnected()
            )
        }
        showErrorMessage(message)
    }

    /**
     * Sends from a launched coroutine so that non-suspending callers can report errors.
     */
    private fun showErrorMessage(message: String) {
        viewModelScope.launch {
            viewEffectChannel.send(CommentsViewEffect.ShowError(message))
        }
    }

    /**
     * Empties the shared reply, flagged and recommended state held in the repositories when this
     * view model is cleared.
     */
    override fun onCleared() {
        repliesRepository.repliesState.update { emptyMap() }
        flaggedRecommendedRepository.flaggedCommentsState.update { emptySet() }
        flaggedRecommendedRepository.recommendedCommentsState.update { emptySet() }
    }

    /**
     * Fallback reply counts used when saved state has none. 0 means the pick lists load no replies
     * up front.
     */
    companion object {
        private const val ALL_COMMENTS_REPLY_COUNT_NUMBER = 3
        private const val READERS_PICKS_REPLY_COUNT_NUMBER = 0
        private const val NYT_PICKS_REPLY_COUNT_NUMBER = 0
    }
}
