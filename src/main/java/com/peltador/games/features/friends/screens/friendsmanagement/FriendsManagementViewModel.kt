/*
 * Backs the friends management screen by merging a sorted friends list, the open manage-friend
 * dialog and a loading or error overlay into one UI state, and by running remove, block, unblock,
 * refresh and invite requests. Screen events enter through onAction, which either sets the two
 * mutable state flows directly or starts coroutines in viewModelScope whose results are written
 * back into those same flows. The combine chain then rebuilds the UI state from them. Invite links
 * leave through a channel as one-shot actions rather than state, and overlay changes are reported
 * as analytics error events while the UI state is collected.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepositoryImpl
import com.peltador.games.data.library.repositories.friendsmanagement.InvitationLinkRepository
import com.peltador.games.data.library.repositories.friendsmanagement.SortedFriendsListUseCase
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsManagementViewModel @Inject constructor(
    sortedFriendsListUseCase: SortedFriendsListUseCase,
    private val friendsRepository: FriendsManagementRepositoryImpl,
    private val networkStatus: NetworkStatus,
    private val invitationLinkRepository: InvitationLinkRepository,
    private val friendsEventSender: FriendsEventSender,
) : ViewModel() {
    /**
     * Shared by remove, block and unblock, so only one of these requests runs at a time; a click
     * that arrives while it is active is dropped, not queued.
     */
    private var actionJob: Job? = null
    /**
     * Kept so a new refresh can cancel the one still running, leaving only the latest fetch to set
     * the overlay.
     */
    private var refreshJob: Job? = null
    /**
     * Used only to ignore repeated invite taps while a link request is still in flight.
     */
    private var inviteJob: Job? = null
    /**
     * Which manage-friend dialog is open, if any, and its status; the failure handlers read it
     * back to decide whether to show an error.
     */
    private val friendManagementState =
        MutableStateFlow<FriendManagementState>(FriendManagementState.None)

    /**
     * A default Channel() is rendezvous, so send in inviteFriends suspends until a collector of
     * actionFlow takes the value.
     */
    private val actionChannel = Channel<FriendsInviteAction.InviteFriendAction>()
    /**
     * receiveAsFlow hands each action to a single collector, so an invite link is consumed once
     * rather than replayed like state.
     */
    val actionFlow: Flow<FriendsInviteAction.InviteFriendAction> = actionChannel.receiveAsFlow()

    private val overlayState = MutableStateFlow<OverlayState>(OverlayState.None)
    /**
     * Read and written only inside the combine lambda, and it survives resubscription, so
     * returning to the screen with an unchanged overlay does not resend its event.
     */
    private var lastReportedOverlay: OverlayState = OverlayState.None

    /**
     * The inner combine builds the list content from the friends flow and the dialog state; the
     * outer one adds the overlay, so a change in any of the three produces a new UI state.
     */
    val uiState: StateFlow<FriendsManagementUiState> = combine(
        combine(sortedFriendsListUseCase.observeSortedFriends(), friendManagementState) { friendsList, friendManagementState ->
            when {
                // A null list means no data has arrived yet, which is kept apart from a loaded but
                // empty list.
                friendsList == null -> ContentState.None
                friendsList.blockedFriends.isEmpty() && friendsList.unblockedFriends.isEmpty() -> ContentState.EmptyFriends
                else -> {
                    // Sections are added unblocked first, then blocked, and an empty group gets no
                    // section at all.
                    val friendSections = buildList<FriendsSection> {
                        friendsList.unblockedFriends.pullIfNotEmpty(FriendsSectionType.UNBLOCKED)?.let(this::add)
                        friendsList.blockedFriends.pullIfNotEmpty(FriendsSectionType.BLOCKED)?.let(this::add)
                    }

                    ContentState.NonEmptyFriends(
                        friendSections = friendSections,
                        friendsLimitState =
                        (if (friendsList.unblockedFriends.size + friendsList.blockedFriends.size >= 100) {
                            FriendsLimitState.LimitReached()
                        } else {
                            FriendsLimitState.UnderLimit
                        }),
                        friendsManagementState = friendManagementState,
                    )
                }
            }
        },
        overlayState
    ) { contentState: ContentState,
        overlayState: OverlayState ->
        val friendsErrorType = when (overlayState) {
            // Loading is reported through the same error event as the failures, with its own type.
            OverlayState.Loading -> FriendsEventSender.ErrorType.LOADING
            is OverlayState.Error.Generic -> FriendsEventSender.ErrorType.ERROR
            is OverlayState.Error.Offline -> FriendsEventSender.ErrorType.NETWORK
            // Clearing the overlay sends no event, but lastReportedOverlay is still updated below
            // so that a later error counts as a change.
            OverlayState.None -> null
        }

        // Sends the event only when the overlay changes, not each time either flow emits.
        if (overlayState !== lastReportedOverlay) {
            lastReportedOverlay = overlayState
            friendsErrorType?.let { friendsEventSender.sendErrorEvent(it) }
        }

        FriendsManagementUiState(
            contentState = contentState,
            overlayState = overlayState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = FriendsManagementUiState(ContentState.None, OverlayState.None)
    )

    /**
     * Single entry point for screen events; every branch is synchronous apart from the coroutines
     * it may launch.
     */
    fun onAction(action: ScreenAction) {
        when (action) {
            is ScreenAction.ErrorOverlay.Close -> {
                overlayState.value = OverlayState.None
            }
            is ScreenAction.ErrorOverlay.Retry -> {
                // The overlay is cleared before retrying, and the retried call puts an Offline or
                // Loading overlay back if it needs one.
                overlayState.value = OverlayState.None
                when (action.retryAction) {
                    RetryAction.INVITE_FRIENDS -> {
                        inviteFriends()
                    }
                    RetryAction.REFRESH_DATA -> {
                        refreshFriendsData()
                    }
                }
            }
            is ScreenAction.ManageFriendClick -> {
                // Destructures the action into the section the row came from and the friend shown
                // there.
                val (section, leaderboardFriend) = action
                val friendName = leaderboardFriend.name
                // Both branches build the same ManageFriendInfo; only the state type differs, and
                // the failure handlers below use that type to tell an unblock dialog from a block
                // dialog.
                when (section) {
                    FriendsSectionType.UNBLOCKED -> {
                        friendManagementState.value =
                            FriendManagementState.UnblockedFriendManagement(
                                manageFriendInfo = ManageFriendInfo(
                                    id = leaderboardFriend.regiId,
                                    avatarIconPath = leaderboardFriend.avatarIconPath,
                                    name = friendName,
                                ),
                                dialogStatus = FriendsManagementDialogStatus.Default,
                            )
                    }

                    FriendsSectionType.BLOCKED -> {
                        friendManagementState.value = FriendManagementState.BlockedFriendManagement(
                            manageFriendInfo = ManageFriendInfo(
                                id = leaderboardFriend.regiId,
                                avatarIconPath = leaderboardFriend.avatarIconPath,
                                name = friendName,
                            ),
                            dialogStatus = FriendsManagementDialogStatus.Default
                        )
                    }
                }
            }

            is ScreenAction.FriendManagementAction.RemoveFriendClick -> {
                // The event is sent only when the request is actually started, so dropped clicks
                // are not counted.
                if (actionJob == null || !actionJob!!.isActive) {
                    with(friendsEventSender) {
                        scope.sendEvent(
                            EventSubject.Interaction(),
                            EventModule(
                                name = "manage-friends",
                                element = EventElement(name = "remove", region = "games-app-friends"),
                            )
                        )
                    }
                    actionJob = viewModelScope.launch {
                        friendsRepository.removeFriend(action.friendId)
                            .onSuccess {
                                // Success closes the dialog; the updated list is expected to
                                // arrive through the observed friends flow.
                                friendManagementState.value = FriendManagementState.None
                            }
                            .onFailure {
                                // Rethrowing lets cancellation of viewModelScope end the coroutine
                                // instead of being shown as a failed removal.
                                if (it is CancellationException) throw it
                                NYTLogger.e("Friends Management: Error when removing a friend: ${it.message}")
                                val unblockedManagementState =
                                    friendManagementState.value as? FriendManagementState.UnblockedFriendManagement
                                // The error status is shown only if the unblocked dialog is still
                                // open; if it was dismissed in the meantime the failure is just
                                // logged.
                                unblockedManagementState?.let {
                                    friendManagementState.value =
                                        FriendManagementState.UnblockedFriendManagement(
                                            manageFriendInfo = unblockedManagementState.manageFriendInfo,
                                            dialogStatus = FriendsManagementDialogStatus.Error()
                                        )
                                }
                            }
                    }
                }
            }

            is ScreenAction.FriendManagementAction.BlockFriendClick -> {
                if (actionJob == null || !actionJob!!.isActive) {
                    with(friendsEventSender) {
                        scope.sendEvent(
                            EventSubject.Interaction(),
                            EventModule(
                                element = EventElement(name = "block", region = "games-app-friends"),
                            )
                        )
                    }
                    actionJob = viewModelScope.launch {
                        friendsRepository.blockFriend(action.friendId)
                            .onSuccess {
                                friendManagementState.value = FriendManagementState.None
                            }
                            .onFailure {
                                // As with removal, cancellation is passed on instead of being
                                // treated as a block failure.
                                if (it is CancellationException) throw it
                                NYTLogger.e("Friends Management: Error when blocking a friend: ${it.message}")
                                val unblockedManagementState =
                                    friendManagementState.value as? FriendManagementState.UnblockedFriendManagement
                                // An error status is set only when an unblocked friend's dialog is
                                // still showing; otherwise nothing on screen changes.
                                unblockedManagementState?.let {
                                    friendManagementState.value =
                                        FriendManagementState.UnblockedFriendManagement(
                                            manageFriendInfo = unblockedManagementState.manageFriendInfo,
                                            dialogStatus = FriendsManagementDialogStatus.Error()
                                        )
                                }
                            }
                    }
                }
            }

            is ScreenAction.FriendManagementAction.UnblockFriendClick -> {
                if (actionJob == null || !actionJob!!.isActive) {
                    with(friendsEventSender) {
                        scope.sendEvent(
                            EventSubject.Interaction(),
                            EventModule(
                                name = "manage-friends",
                                element = EventElement(name = "unblock", region = "games-app-friends"),
                            )
                        )
                    }
                    actionJob = viewModelScope.launch {
                        friendsRepository.unblockFriend(action.friendId)
                            .onSuccess {
                                friendManagementState.value = FriendManagementState.None
                            }
                            .onFailure {
                                // Cancellation is rethrown so it never becomes an unblock error.
                                if (it is CancellationException) throw it
                                NYTLogger.e("Friends Management: Error when unblocking a friend: ${it.message}")
                                val blockedManagementState =
                                    friendManagementState.value as? FriendManagementState.BlockedFriendManagement
                                // Unblock starts from the blocked dialog, so the error is shown
                                // only when that dialog type is still current.
                                blockedManagementState?.let {
                                    friendManagementState.value =
                                        FriendManagementState.BlockedFriendManagement(
                                            manageFriendInfo = blockedManagementState.manageFriendInfo,
                                            dialogStatus = FriendsManagementDialogStatus.Error()
                                        )
                                }
                            }
                    }
                }
            }

            is ScreenAction.FriendManagementAction.Dismiss -> {
                // Closes the dialog without cancelling actionJob; a later success writes None
                // again, and a later failure finds no matching dialog and shows nothing.
                friendManagementState.value = FriendManagementState.None
            }

            is ScreenAction.ScreenAppear -> {
                // Each appearance triggers a fresh fetch, which cancels any refresh still running.
                refreshFriendsData()
            }
        }
    }

    /**
     * The network check comes before the in-flight check, so an offline tap always shows the
     * Offline overlay, with a retry that calls this method again.
     */
    fun inviteFriends() {
        if (!networkStatus.isConnected()) {
            overlayState.value = OverlayState.Error.Offline(RetryAction.INVITE_FRIENDS)
            return
        }
        if (inviteJob?.isActive == true) {
            return
        }

        // Counts come from the latest UI state; a missing section or non-list content gives 0. For
        // example, a single unblocked section of 3 produces the label "friends:3, blocked:0".
        val numberOfFriends =
            with((uiState.value.contentState as? ContentState.NonEmptyFriends)?.friendSections) {
                this?.firstOrNull { it.sectionType == FriendsSectionType.UNBLOCKED }?.sectionData?.size
            } ?: 0

        val numberOfBlocked =
            with((uiState.value.contentState as? ContentState.NonEmptyFriends)?.friendSections) {
               this?.firstOrNull {
                    it.sectionType == FriendsSectionType.BLOCKED
                }?.sectionData?.size
            } ?: 0

        with(friendsEventSender) {
            scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(
                    label = "friends:$numberOfFriends, blocked:$numberOfBlocked",
                    name = "manage-friends",
                    element = EventElement(name = "invite-friends", region = "games-app-friends"),
                )
            )
        }

        // Only one of the two handlers runs, because the Result holds either a value or a failure.
        inviteJob = viewModelScope.launch {
            invitationLinkRepository.getFriendInviteURL()
                .onFailure {
                    if (it is CancellationException) throw it
                    NYTLogger.e("Friends Management: Error when getting the friend invite URL: ${it.message}")
                    overlayState.value = OverlayState.Error.Generic(RetryAction.INVITE_FRIENDS)
                }
                .onSuccess { friendInviteUrl ->
                    actionChannel.send(FriendsInviteAction.InviteFriendAction(friendInviteUrl))
                    // Because the channel send suspends until collected, the overlay is cleared
                    // only after the screen has taken the link.
                    overlayState.value = OverlayState.None
                }
        }
    }

    /**
     * The offline check returns before cancelling, so a refresh already running is left to finish.
     */
    fun refreshFriendsData() {
        if (!networkStatus.isConnected()) {
            overlayState.value = OverlayState.Error.Offline(RetryAction.REFRESH_DATA)
            return
        }
        // Cancelling first means the old job's CancellationException is rethrown below and cannot
        // overwrite the overlay with an error.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Loading is set inside the coroutine, so it appears only once the new job actually
            // starts.
            overlayState.value = OverlayState.Loading
            friendsRepository.fetchFriendsList()
                .onFailure {
                    if (it is CancellationException) throw it
                    NYTLogger.e("Friends Management: Error when fetching the friends list: ${it.message}")
                    overlayState.value = OverlayState.Error.Generic(RetryAction.REFRESH_DATA)
                }
                .onSuccess {
                    overlayState.value = OverlayState.None
                }
        }
    }
}

/**
 * Returns null for an empty list so the buildList above can skip it. For example, no unblocked
 * friends and 2 blocked friends yield just one BLOCKED section.
 */
private fun List<LeaderboardFriend>.pullIfNotEmpty(
    friendsSection: FriendsSectionType
): FriendsSection? = takeIf {
    it.isNotEmpty()
}?.let { sectionData ->
    FriendsSection(friendsSection, sectionData)
}
