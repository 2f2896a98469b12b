/*
 * Runs a comment search for one article: the typed query is debounced, joined with the article URI
 * from the SavedStateHandle and the commentsNodeEnabled flag, and passed to the repository, whose
 * raw results land in mutableResultState. searchResultState then rebuilds display rows from those
 * results, adding reply, flag and recommendation state from the base class. UI actions enter
 * through handleIntent, and one-off messages leave through the effect channel. A network receiver
 * registered in init feeds the offline flag, and onCleared unregisters it.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import android.app.Application
import android.content.IntentFilter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.analytics.Et2CommentsAnalyticsTracker
import com.peltador.android.comments.common.util.userFacingMessage
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.data.repository.SearchCommentsRepository
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import com.peltador.android.comments.mvi.mapper.BaseCommentMapper
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.buildRowsWithDivider
import com.peltador.android.comments.mvi.search.state.SearchResultState
import com.peltador.android.comments.mvi.search.state.SearchState
import com.peltador.android.comments.mvi.util.registerNetworkStatusReceiver
import com.peltador.android.eventtracker.EventData
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.net.UnknownHostException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchCommentsViewModel @Inject constructor(
    private val searchRepository: SearchCommentsRepository,
    private val analyticsTracker: Et2CommentsAnalyticsTracker,
    private val application: Application,
    internal val networkStatus: NetworkStatus,
    savedStateHandle: SavedStateHandle,
    repliesRepository: RepliesRepository,
    flaggedRecommendedRepository: FlaggedRecommendedRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : CommonCommentsViewModel(
    savedStateHandle = savedStateHandle,
    repliesRepository = repliesRepository,
    flaggedRecommendedRepository = flaggedRecommendedRepository
) {

    /**
     * Set only by the FlagComment branch and reset by ClearResult; because it is public and
     * mutable, other code can also replace it.
     */
    var pendingIntent: SearchIntent? = null

    val displayConfig: DisplayConfigUiModel = DisplayConfigUiModel.DEFAULT

    /**
     * Starts unfocused with the default query; SearchStarted and ClearResult replace the whole
     * state rather than copying it.
     */
    private val mutableSearchState = MutableStateFlow(SearchState(isFocused = false))
    val searchState = mutableSearchState.asStateFlow()

    internal val mutableRepliesState = MutableStateFlow(GetAllRepliesState())
    val getAllRepliesState = mutableRepliesState.asStateFlow()

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full; receiveAsFlow hands each
     * effect to a single collector instead of broadcasting it.
     */
    internal val effectChannel = Channel<SearchViewEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Holds the raw search results with the loading and offline flags; the display rows are
     * derived from it in searchResultState.
     */
    internal val mutableResultState = MutableStateFlow(SearchResultState())

    /**
     * Emits again whenever any of the four sources changes, so a new reply, flag or recommendation
     * update rebuilds every row. Eagerly starts collecting in viewModelScope at construction, with
     * the raw state as its first value.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchResultState: StateFlow<SearchResultState> = combine(
        mutableResultState, repliesState, flaggedCommentsState, recommendedState
    ) { searchResults, repliesState, flaggedComments, recommendedComments ->
        // The rows are built again from the raw results with the reply, flag and recommendation
        // overlays; loading and offline come from mutableResultState as they are.
        val recommendedById = recommendedComments.associateBy { it.commentID }
        // Each result comment may expand into several rows through buildRowsWithDivider, and
        // flatMap keeps them in result order; for example, two results give the rows of the first,
        // then the rows of the second.
        searchResults.copy(
            comments = searchResults.results.flatMap { comment ->
                buildRowsWithDivider(
                    buildCommentUi(
                        BaseCommentMapper.toUiData(comment, displayConfig),
                        repliesState,
                        flaggedComments,
                        recommendedById
                    )
                )
            }.toImmutableList()
        )
    }.flowOn(dispatcher).stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        mutableResultState.value
    )

    /**
     * The receiver is registered before the first isConnected read, so the initial offline flag
     * and later changes come from the same networkStatus object.
     */
    init {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        application.applicationContext.registerNetworkStatusReceiver(networkStatus, filter, false)
        viewModelScope.launch { NetworkChangeWatcher(this@SearchCommentsViewModel).run() }
        // Read once here; later changes reach the state only through the launched watcher.
        mutableResultState.update { it.copy(isOffline = !networkStatus.isConnected()) }
        // A query is passed on only after it has stayed unchanged for 2000 ms, so typing "ab" then
        // "abc" quickly sends only "abc".
        val searchQuery = mutableSearchState.map { it.query }.debounce(2000)
        // Falls back to an empty string when the key is absent, and updates if the saved value
        // changes.
        val articleUri =
            savedStateHandle.getStateFlow("com.peltador.android.comments.extra.ASSET_URI", "")
        viewModelScope.launch {
            // collectLatest cancels a search still in progress when the query, URI or flag
            // changes, so an older response cannot overwrite newer results.
            combine(searchQuery, articleUri, commentsNodeEnabled) { query, articleUri, nodeEnabled ->
                Triple(query, articleUri, nodeEnabled)
            }.collectLatest { (query, uri, nodeEnabled) ->
                // Only queries of 2 to 100 characters are sent to the server
                when {
                    query.length in 2..100 -> performSearch(query, uri, nodeEnabled)
                    // Covers the empty query too; earlier results are kept and only the loading
                    // flag is cleared.
                    query.length < 2 -> mutableResultState.update { it.copy(isLoading = false) }
                    else -> {
                        // A query longer than 100 characters, for example 101, clears the results
                        // and then sends an error message.
                        mutableResultState.update {
                            it.copy(
                                isLoading = false,
                                results = emptyList(),
                            )
                        }
                        effectChannel.send(
                            SearchViewEffect.ShowError("Try a shorter search")
                        )
                    }
                }
            }
        }
        // Runs alongside the search collector in its own coroutine and receives the same URI flow.
        viewModelScope.launch {
            ArticleUriCollector(
                articleUri,
                flaggedRecommendedRepository
            ).run()
        }
    }

    /**
     * Entry point for UI events; it does not suspend, so every step that needs to suspend is
     * launched in viewModelScope.
     */
    fun handleIntent(intent: SearchIntent) {
        when (intent) {
            SearchIntent.SearchStarted -> {
                analyticsTracker.trackInteraction(
                    label = "search-comments",
                    data = EventData(name = "start")
                )
                // Builds a new state instead of copying, so any query left from before is reset to
                // the default.
                mutableSearchState.update { SearchState(isFocused = true) }
            }

            is SearchIntent.UpdateQuery -> mutableSearchState.update { it.copy(query = intent.query) }

            // Keeps only the offline flag from the old result state, so the connectivity indicator
            // survives a clear.
            SearchIntent.ClearResult -> {
                pendingIntent = null
                mutableSearchState.update { SearchState(isFocused = false) }
                mutableResultState.update {
                    SearchResultState(
                        results = emptyList(),
                        isOffline = it.isOffline,
                    )
                }
            }

            is SearchIntent.FlagComment -> {
                // Stored so the later ConfirmFlagComment can find which
                // comment is being flagged.
                pendingIntent = intent
                // The flag dialog is requested through an effect; the actual flag is sent only
                // after ConfirmFlagComment.
                viewModelScope.launch {
                    effectChannel.send(SearchViewEffect.ShowFlagDialog)
                }
            }

            is SearchIntent.ConfirmFlagComment -> {
                viewModelScope.launch {
                    ConfirmFlagRunner(this@SearchCommentsViewModel).run()
                }
            }

            is SearchIntent.RecommendComment -> {
                viewModelScope.launch {
                    recommendComment(intent.commentID, intent.recommended)
                }
            }

            is SearchIntent.ToggleExpand -> {
                // ExpandAll and ExpandSelected are launched as coroutines, while CollapseAll is
                // called directly on the caller's thread.
                when (val action = intent.action) {
                    is CommentsIntent.ExpandAction.ExpandAll -> {
                        viewModelScope.launch {
                            ExpandAllRunner(this@SearchCommentsViewModel, action.commentId).run()
                        }
                    }

                    is CommentsIntent.ExpandAction.ExpandSelected -> {
                        viewModelScope.launch {
                            ExpandSelectedRunner(
                                this@SearchCommentsViewModel,
                                action.commentId,
                                action.commentIds
                            ).run()
                        }
                    }

                    is CommentsIntent.ExpandAction.CollapseAll -> {
                        collapseReplies(action.commentId)
                    }
                }
            }
        }
    }

    /**
     * With nodeEnabled the search asks for recommended data ordered by recommendation count;
     * otherwise it passes no ordering and turns the recommended flag off.
     */
    private suspend fun performSearch(
        query: String,
        articleUri: String,
        nodeEnabled: Boolean,
    ) {
        val result = if (nodeEnabled) {
            searchRepository.searchComments(
                assetUri = articleUri,
                searchKey = query,
                searchShowRecommended = true,
                orderBy = CommunitySearchCommentsInputOrderBy.RECOMMENDED_COUNT
            )
        } else {
            searchRepository.searchComments(
                assetUri = articleUri,
                searchKey = query, searchShowRecommended = false,
                orderBy = null
            )
        }
        // The rows are built from the results in searchResultState, on the injected dispatcher.
        result.onSuccess { comments ->
            mutableResultState.update { it.copy(isLoading = false, results = comments) }
        }.onFailure {
            // A failed search clears earlier results before reporting, so stale matches are not
            // left next to the error.
            mutableResultState.update { state ->
                state.copy(isLoading = false, results = emptyList())
            }
            showError(it)
        }
    }

    /**
     * Only the cause is checked for UnknownHostException, so such an exception at the top level
     * goes to userFacingMessage instead. The send is launched, so callers do not suspend.
     */
    internal fun showError(e: Throwable) {
        val errorMsg = if (e.cause is UnknownHostException) {
            application.getString(R.string.no_network_message)
        } else {
            userFacingMessage(e, application, networkStatus.isConnected())
        }
        viewModelScope.launch { effectChannel.send(SearchViewEffect.ShowError(errorMsg)) }
    }

    /**
     * On success the snackbar effect is sent from this coroutine; failures go through showError.
     */
    internal suspend fun flagComment(commentId: Long, reportReason: String) {
        flaggedRecommendedRepository.flagComment(commentId, reportReason)
            .onSuccess {
                effectChannel.send(SearchViewEffect.ShowFlagSuccessSnackbar)
            }
            .onFailure { showError(it) }
    }

    /**
     * Only a failure has a visible effect here, as an error message; success sends no effect.
     */
    private suspend fun recommendComment(
        commentId: Long,
        requestType: Boolean
    ) {
        flaggedRecommendedRepository.recommendComment(commentId, requestType)
            .onFailure { showError(it) }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered; runCatching absorbs that so
     * clearing the view model cannot crash.
     */
    override fun onCleared() {
        runCatching {
            application.applicationContext.unregisterReceiver(networkStatus)
        }
    }
}
