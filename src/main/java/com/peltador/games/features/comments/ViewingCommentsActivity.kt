/*
 * Hosts the comments viewer as a Compose screen and connects it to the screen that writes a
 * comment or reply. On each incoming intent, the activity reads a screen route and stores the
 * asset URI and comment id extras in the comments view model's saved state. It then points a
 * single Navigator at that screen. ViewingCommentsContent builds the scaffold, top bar, write
 * button and nav host, and calls back into the activity to close, reply, share or write. Before a
 * write or reply starts, the article URI is looked up through the use case, falling back to the
 * view model's searchQueryState value. A result launcher opens WriteNewCommentActivity, and an OK
 * result refreshes the comments and shows a success dialog. navigator must be assigned in onCreate
 * before setContent, because both Content and onNewIntent read it.
 */
package com.peltador.games.features.comments

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.designsystem.components.NytScaffold
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.comments.navigation.CommentsNavHostContent
import com.peltador.games.features.comments.navigation.NavigationIntent
import com.peltador.games.features.comments.navigation.Navigator
import com.peltador.games.features.comments.navigation.ViewCommentsScreen
import com.peltador.games.features.comments.view.CommentsTopAppBar
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Hilt injects getArticleUriUseCase into this activity, so the suspend helpers below can call it
 * from coroutines launched by UI taps.
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class ViewingCommentsActivity : Hilt_ViewingCommentsActivity() {

    /**
     * Returns a nullable article URI for an article URL; a null result makes
     * tryRetrieveArticleUriFromRepository use the view model's searchQueryState value instead.
     */
    @Inject
    lateinit var getArticleUriUseCase: GetArticleUriUseCase

    /**
     * Scoped to this activity and kept across configuration changes; storeIntentArgs writes the
     * intent's asset URI and comment id into its savedStateHandle.
     */
    internal val commentsViewModel: CommentsViewModel by viewModels()

    /**
     * Handed to the content as commentsModel and used only inside the nav host.
     */
    internal val searchViewModel: SearchCommentsViewModel by viewModels()

    /**
     * Set once in onCreate before setContent and then reused: onNewIntent only replaces its state
     * value, so the composition keeps the same instance. Reading it before onCreate assigns it
     * throws.
     */
    internal lateinit var navigator: Navigator

    /**
     * Adapts the activity to the stateless content: view models, the navigator, the back
     * dispatcher and activity-side actions all go in as arguments.
     */
    @Composable
    private fun Content() {
        // Each callback reads assetUriState.value when it runs, so a tap uses the link current at
        // that moment, not the one from first composition.
        ViewingCommentsContent(
            model = commentsViewModel,
            commentsModel = searchViewModel,
            navigator = navigator,
            excludeSearchFilters = try {
                // On API 33 and above, the typed overload returns null when the extra is missing
                // or of another class; below API 33, the safe cast gives the same null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("ARG_GAME_TYPE", GameTypes::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("ARG_GAME_TYPE") as? GameTypes
                }
            } catch (e: BadParcelableException) {
                // An extras bundle that cannot be unparcelled is treated the same as a missing
                // game type.
                null
            },
            backPressedDispatcher = onBackPressedDispatcher,
            showComments = { finish() },
            filterComments = { commenterName, commentParentId ->
                // The article link is read at tap time; the lookup runs in lifecycleScope.
                val articleUrl = commentsViewModel.assetUriState.value
                lifecycleScope.launch { openReplyScreen(articleUrl, commenterName, commentParentId) }
            },
            disableFilter = { commentId ->
                // Shares the comment's link: for a link "u" and id 42 the text is "u#permid=42".
                ShareCompat.IntentBuilder(this)
                    .setType("text/plain")
                    .setText("${commentsViewModel.assetUriState.value}#permid=$commentId")
                    .startChooser()
            },
            onAddComment = {
                val articleUrl = commentsViewModel.assetUriState.value
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the lookup and the launch of the writer are
                    // cancelled if the activity is destroyed first.
                    handleWriteNewComment(articleUrl)
                }
            },
        )
    }
    /**
     * Only delegates to the superclass; no context wrapping is added here.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }


    /**
     * Builds the intent for the write screen. isReply follows only from replyName being non-null.
     * A null replyName or parentCommentId leaves its extra out entirely rather than storing null.
     * For example, a reply to "Ann" on comment 7 sends isReply true plus both extras, while a new
     * comment sends isReply false and neither.
     */
    internal fun startWriteComment(
        articleUrl: String,
        articleUri: String,
        replyName: String?,
        parentCommentId: Long?,
    ) {
        val isReply = replyName != null
        val intent = Intent(this, WriteNewCommentActivity::class.java).apply {
            putExtra("com.peltador.android.extra.ASSET_URL", articleUrl)
            putExtra("com.peltador.android.extra.ASSET_URI", articleUri)
            putExtra("isReply", isReply)
            replyName?.let { putExtra("replyName", it) }
            parentCommentId?.let { putExtra("parentCommentId", it) }
        }
        // Goes through the result launcher, so the outcome returns to the callback registered
        // below, not to onActivityResult.
        writeCommentLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the result API requires.
     */
    private val writeCommentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // Only fetch new page of comments if user has just posted a comment
            if (result.resultCode == RESULT_OK) {
                // The refresh is sent for every OK result, whichever dialog follows; cancelled or
                // failed writes leave the list as it is.
                commentsViewModel.handleIntent(CommentsIntent.Refresh)
                // The write screen says under "ALERT_TYPE" whether the comment went out verified.
                when (result.data?.getParcelableExtra<WriteNewCommentActivity.Result>("ALERT_TYPE")) {
                    // Each of the three known result values picks its own title and message pair.
                    WriteNewCommentActivity.Result.SuccessVerified -> showPostSuccessDialog(
                        R.string.success_posting_comment_verified_account_dialog_title,
                        R.string.success_posting_comment_verified_account_dialog_message,
                    )
                    WriteNewCommentActivity.Result.SuccessUnverifiedWithEmail -> showPostSuccessDialog(
                        R.string.success_posting_comment_unverified_with_email_account_dialog_title,
                        R.string.success_posting_comment_unverified_with_email_account_dialog_message,
                    )
                    WriteNewCommentActivity.Result.SuccessUnverifiedWithoutEmail -> showPostSuccessDialog(
                        R.string.success_posting_comment_unverified_without_email_account_dialog_title,
                        R.string.success_posting_comment_unverified_without_email_account_dialog_message,
                    )
                    // Reached when there is no result data or no ALERT_TYPE extra; the generic
                    // success dialog is shown.
                    null -> showPostSuccessDialog(
                        title = R.string.success_posting_comment_dialog_title,
                        message = R.string.success_posting_comment_dialog_message,
                    )
                }
            }
        }

    /**
     * The positive button's listener is empty, so the button only dismisses the dialog.
     */
    internal fun showPostSuccessDialog(title: Int, message: Int) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.success_posting_comment_dialog_positive_button) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Order matters here: the intent's arguments reach the view model and the navigator gets its
     * start screen before setContent composes anything that reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read screen from route stored in the intent
        val screen = ViewCommentsScreen.fromRoute(intent.getStringExtra("ARG_SCREEN_ROUTE"))
        // Must run before composition so the view model's saved state already holds the URI and
        // comment id.
        storeIntentArgs(intent)
        // A null or unknown route is passed to ViewCommentsScreen.fromRoute as is; the starting
        // screen is whatever it returns.
        navigator = Navigator(NavigationIntent.NavigateTo(screen))

        // The theme follows the system dark mode setting and changes with it on recomposition.
        setContent {
            GamesThemeProvider(isSystemInDarkTheme()) {
                Content()
            }
        }
    }

    /**
     * Handles a new intent delivered to this activity while it already exists, and moves the
     * running UI to the requested screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, later reads of intent, such as the game type read in Content, would still
        // see the first intent.
        setIntent(intent) // Update the activity's intent to the new one

        // Read new screen from intent and navigate to it
        val screen = ViewCommentsScreen.fromRoute(intent.getStringExtra("ARG_SCREEN_ROUTE"))
        storeIntentArgs(intent)
        // A new NavigateTo value is emitted even when the screen matches the current one, because
        // the state holds a freshly created intent object.
        navigator.state.value = NavigationIntent.NavigateTo(screen)
    }

    /**
     * A missing URI is stored as an empty string and a missing comment id as DEFAULT_VALUE, so an
     * intent with neither stores "" and 0L. The saved-state keys match the extra names.
     */
    private fun storeIntentArgs(intent: Intent) {
        val uri = intent.getStringExtra("com.peltador.android.comments.extra.ASSET_URI").orEmpty()
        val commentId = intent.getLongExtra("com.peltador.android.comments.extra.COMMENT_ID", DEFAULT_VALUE.toLong())
        commentsViewModel.savedStateHandle["com.peltador.android.comments.extra.ASSET_URI"] = uri
        commentsViewModel.savedStateHandle["com.peltador.android.comments.extra.COMMENT_ID"] = commentId
    }

    /**
     * The lookup gets 3000 ms. On timeout or any other exception, the failure is logged and the
     * write screen still opens, with searchQueryState's value as the URI.
     */
    private suspend fun handleWriteNewComment(articleUrl: String) {
        try {
            val uri = withTimeout(3000) {
                tryRetrieveArticleUriFromRepository(articleUrl)
            }
            startWriteComment(articleUrl, uri, null, null)
        } catch (e: Exception) {
            // A timeout is a CancellationException subtype but is handled as a failure here; every
            // other cancellation, such as lifecycleScope ending, is rethrown so no activity is
            // started.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            NYTLogger.e("Error getting article URI for new comment", e)
            startWriteComment(
                articleUrl,
                commentsViewModel.searchQueryState.value,
                null,
                null,
            )
        }
    }

    /**
     * Like handleWriteNewComment, but without a timeout; any cancellation, timeouts included, is
     * rethrown, and other failures fall back to searchQueryState's value.
     */
    private suspend fun openReplyScreen(articleUrl: String, commenterName: String, commentParentID: Long) {
        try {
            val uri = tryRetrieveArticleUriFromRepository(articleUrl)
            startWriteComment(articleUrl, uri, commenterName, commentParentID)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            NYTLogger.e("Error getting article URI for reply comment", e)
            startWriteComment(
                articleUrl,
                commentsViewModel.searchQueryState.value,
                commenterName,
                commentParentID
            )
        }
    }

    // Falls back to the view model's stored value when the use case finds no URI
    private suspend fun tryRetrieveArticleUriFromRepository(articleUrl: String) =
        getArticleUriUseCase.getArticleUri(articleUrl)
            ?: commentsViewModel.searchQueryState.value

    /**
     * Holds the fallback number used when the intent carries no comment id.
     */
    internal companion object {
        internal const val DEFAULT_VALUE = 0
    }
}

/**
 * Holds the UI state local to this screen and routes every user action to the navigator or to a
 * callback from the activity.
 */
@Composable
fun ViewingCommentsContent(
    model: CommentsViewModel,
    commentsModel: SearchCommentsViewModel,
    navigator: Navigator,
    excludeSearchFilters: GameTypes?,
    backPressedDispatcher: OnBackPressedDispatcher,
    showComments: () -> Unit,
    filterComments: (commenterName: String, commentParentId: Long) -> Unit,
    disableFilter: (commentId: Long) -> Unit,
    onAddComment: () -> Unit,
) {
    // Starts false, so the write button stays hidden until the nav host reports true through
    // commentsTabListStateUpdate.
    var commentsTabListState by remember { mutableStateOf(false) }
    // Owned here but changed by the nav host; the write button shows its text label only while
    // this is true.
    var showTopBar by remember { mutableStateOf(true) }
    // Re-collected from the view model; a change to reporter or registered status recomposes the
    // scaffold.
    val userUIState by model.userUiState.collectAsState()

    val isReporter = userUIState.isReporter
    // Remembered across recompositions, so the back stack survives them; the top bar reads it to
    // decide what back does.
    val navController = rememberNavController()
    // The top bar's search action shows on every screen but the search screen itself (back may be
    // popped by the nav host's own back handler, so this follows the shown route).
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // The navigator follows such pops too, so the next request for a screen is a change it emits.
    LaunchedEffect(route) { route?.let { navigator.state.value = NavigationIntent.NavigateTo(ViewCommentsScreen.fromRoute(it)) } }
    // The selected tab supplies both the title text and the count shown in the top bar.
    val commentsTabsState by model.commentsTabsState.collectAsState()
    val commentsTabs = commentsTabsState.commentsTabs
    val selectedCommentTab = commentsTabsState.selectedCommentTab
    val commentCount = selectedCommentTab.commentCount
    val sortingOptions = commentsTabsState.sortingOptions

    // The content lambda ignores the scaffold's padding argument and draws the nav host directly.
    NytScaffold(
        topBar = {
            ViewingCommentsTopBar(
                commentCount = commentCount,
                tab = selectedCommentTab,
                controller = navController,
                backPressedDispatcher = backPressedDispatcher,
                showActions = route != ViewCommentsScreen.ViewCommentSearch.route,
                onBack = showComments,
                onNavigateBack = { navigator.state.value = NavigationIntent.NavigateBack() },
                onSearch = {
                    navigator.state.value = NavigationIntent.NavigateTo(ViewCommentsScreen.ViewCommentSearch)
                },
            )
        },
        floatingActionButton = {
            AddCommentFab(onAddComment, commentsTabListState, showTopBar)
        },
        content = { _ ->
            CommentsNavHostContent(
                controller = navController,
                commentsTabListState = commentsTabListState,
                commentsTabListStateUpdate = { value -> commentsTabListState = value },
                model = model,
                commentsModel = commentsModel,
                availableCommentsMetric = excludeSearchFilters,
                commentsMetricTabs = commentsTabs,
                commentsMetricTimeTabsState = selectedCommentTab,
                sortingOptions = sortingOptions,
                navigator = navigator,
                isLoggedIn = userUIState.isRegisteredUser,
                onFilterComments = filterComments,
                onDisableFilter = disableFilter,
                onAddComment = onAddComment,
                showTopBar = showTopBar,
                showTopBarUpdate = { value -> showTopBar = value },
                isReporter = isReporter,
            )
        }
    )
}

/**
 * Shows the selected tab's title with its count. System back and the top bar's back icon share one
 * path: pop a screen while an earlier entry exists, otherwise close.
 */
@Composable
fun ViewingCommentsTopBar(
    commentCount: Int,
    tab: CommentTab,
    controller: NavController,
    backPressedDispatcher: OnBackPressedDispatcher,
    showActions: Boolean,
    onBack: () -> Unit,
    onNavigateBack: () -> Unit,
    onSearch: () -> Unit,
) {
    // With 12 comments and a tab title "Comments", the title is "12 Comments"; a count of zero or
    // less shows only the tab title.
    val title = if (commentCount > 0) {
        "$commentCount ${stringResource(id = tab.titleRes)}"
    } else {
        stringResource(tab.titleRes)
    }

    // A back press pops to the previous screen while the nav controller has an earlier entry, and
    // leaves comments only from the first screen.
    BackHandler {
        // The back stack entry is read at press time, so the check matches the screen shown at
        // that moment.
        if (controller.previousBackStackEntry != null) {
            onNavigateBack()
        } else {
            onBack()
        }
    }
    // The back icon sends a back press through the dispatcher instead of calling onBack, so it is
    // handled like a system back press, by the handler above.
    CommentsTopAppBar(
        title = title,
        onBack = { backPressedDispatcher.onBackPressed() },
        showAction = showActions,
        onAction = onSearch,
    )
}

/**
 * The write-a-comment button, shown once commenting is open; it shows its label while [extended].
 */
@Composable
fun AddCommentFab(onAddComment: () -> Unit, isShown: Boolean, extended: Boolean) {
    // When isShown is false, nothing is drawn and there is no button to tap.
    if (isShown) {
        // With extended false the text slot is empty, so only the edit icon shows; the colors use
        // the theme's text color as background and its background color as content.
        ExtendedFloatingActionButton(
            text = { if (extended) Text(stringResource(R.string.write_new_comment_screen_title)) },
            icon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            onClick = onAddComment,
            backgroundColor = GamesTheme.colors.text,
            contentColor = GamesTheme.colors.background,
        )
    }
}
