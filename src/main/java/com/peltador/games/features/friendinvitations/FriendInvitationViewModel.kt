/*
 * Drives the friend-invitation sheet: it loads the invitation details for the invite code taken
 * from saved state, lets the user accept, and publishes everything as one UI state. Five private
 * flows (invitation info, overlay and three dialog flags) are combined into uiState, while one-off
 * navigation goes through a channel. Loading starts in init. Each failure sets an Error overlay
 * that holds a lambda repeating the failed call, and each overlay change is reported as an error
 * event.
 */
package com.peltador.games.features.friendinvitations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepositoryImpl
import com.peltador.games.data.library.repositories.friendinvitations.models.FriendInvitationInfo
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FriendInvitationViewModel @Inject constructor(
    private val networkStatus: NetworkStatus,
    private val repository: FriendInvitationRepositoryImpl,
    private val subauthDataProvider: SubauthDataProvider,
    savedStateHandle: SavedStateHandle,
    val friendsEventSender: FriendsEventSender,
) : ViewModel() {
    private val overlayState = MutableStateFlow<OverlayState>(OverlayState.None)
    /**
     * Last overlay seen by the combine block, compared by identity, so each newly built Error
     * instance counts as a change.
     */
    private var lastReportedOverlay: OverlayState = OverlayState.None

    private val friendInvitationInfo = MutableStateFlow<FriendInvitationInfo?>(null)
    private val isClosingBottomSheetDialogVisible = MutableStateFlow(false)
    private val isOwnInvitation = MutableStateFlow(false)
    private val isAlreadyFriend = MutableStateFlow(false)

    /**
     * Default rendezvous channel: send suspends until a collector takes the action, and each
     * action reaches only one collector.
     */
    private val screenActions = Channel<ScreenActions>()
    val screenActionsFlow: Flow<ScreenActions> = screenActions.receiveAsFlow()

    /**
     * A missing key throws at construction; an empty code gets through here and becomes a Generic
     * error in refreshFriendData.
     */
    private val inviteCode: String = requireNotNull(savedStateHandle.get<String>("inviteCode"))

    /**
     * Runs after the property initializers above it, so inviteCode and the flows must stay
     * declared before this block.
     */
    init {
        refreshFriendData()
    }

    /**
     * WhileSubscribed() stops the combine when the last collector leaves and reruns it on
     * resubscribe; lastReportedOverlay survives that, so an unchanged overlay is not reported
     * twice. The initial value shows Loading until the first combined emission.
     */
    val uiState: StateFlow<FriendInvitationUiState> = combine(
        friendInvitationInfo,
        overlayState,
        isClosingBottomSheetDialogVisible,
        isOwnInvitation,
        isAlreadyFriend,
    ) { friendInfo, overlayState, isClosingDialogVisible, isOwnInvitation, isAlreadyFriend ->
        val errorState =
            when (overlayState) {
                // Loading has its own error type, so entering Loading also sends an event; None
                // sends nothing.
                OverlayState.None -> null
                OverlayState.Loading -> FriendsEventSender.ErrorType.LOADING
                is OverlayState.Error.Offline -> FriendsEventSender.ErrorType.NETWORK
                is OverlayState.Error.Generic -> FriendsEventSender.ErrorType.ERROR
            }
        // Sends the event only when the overlay changes, not on every combined emission.
        if (overlayState !== lastReportedOverlay) {
            // Updated for None too, so Loading -> None -> Loading sends two LOADING events.
            lastReportedOverlay = overlayState
            errorState?.let { friendsEventSender.sendErrorEvent(it) }
        }

        FriendInvitationUiState(
            friendName = friendInfo?.friendName ?: "Your Friend",
            friendRegiId = friendInfo?.friendRegiId,
            shouldShowClosingBottomSheetDialog = isClosingDialogVisible,
            shouldShowAddingYourselfDialog = isOwnInvitation,
            shouldShowAlreadyFriendDialog = isAlreadyFriend,
            overlayState = overlayState,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = FriendInvitationUiState(
            friendName = "Your Friend",
            friendRegiId = null,
            shouldShowClosingBottomSheetDialog = false,
            shouldShowAddingYourselfDialog = false,
            shouldShowAlreadyFriendDialog = false,
            overlayState = OverlayState.Loading,
        )
    )

    /** The sheet's close button: the user is told first that the invite can wait. */
    fun onCloseBottomSheetClick() {
        isClosingBottomSheetDialogVisible.value = true
    }

    fun acceptFriendInvite(friendRegiId: String) {
        // Sent on every call, including retries from the Generic overlay below.
        friendsEventSender.scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                element = EventElement(
                    name = "accept-friend",
                    context = "games-app-friends",
                ),
            ),
        )
        viewModelScope.launch {
            // Checks run in order: own code first, then the cached already-friend flag, then the
            // network call; the first two only raise a dialog flag.
            if (friendRegiId == subauthDataProvider.regiID()) {
                isOwnInvitation.value = true
            } else if (friendInvitationInfo.value?.isAlreadyFriend == true) {
                isAlreadyFriend.value = true
            } else {
                repository
                    .addFriend(friendRegiId)
                    .onFailure {
                        // Rethrown so that cancelling viewModelScope ends the coroutine instead of
                        // showing an error overlay.
                        if (it is CancellationException) throw it
                        NYTLogger.error("Friends Invitation: Error when adding a friend: ${it.message}")
                        // Retry calls acceptFriendInvite again with the same id, which reruns all
                        // three checks and the event.
                        overlayState.value = OverlayState.Error.Generic { acceptFriendInvite(friendRegiId) }
                    }
                    .onSuccess {
                        // Suspends until the screen collects the action, since the channel has no
                        // buffer.
                        screenActions.send(ScreenActions.CloseBottomSheet)
                    }
            }
        }
    }

    internal fun refreshFriendData() {
        // These checks run synchronously and return before any coroutine starts, leaving earlier
        // invitation info untouched.
        if (!networkStatus.isConnected()) {
            overlayState.value = OverlayState.Error.Offline { refreshFriendData() }
            return
        } else if (inviteCode.isEmpty()) {
            overlayState.value = OverlayState.Error.Generic { refreshFriendData() }
            return
        }

        viewModelScope.launch {
            // Set inside the coroutine, so Loading appears only once the launch has been
            // dispatched.
            overlayState.value = OverlayState.Loading

            repository.fetchFriendInvitationInfo(inviteCode)
                .onSuccess {
                    friendInvitationInfo.value = it
                    // The info is stored before the overlay clears, so this path never yields None
                    // with null info.
                    overlayState.value = OverlayState.None
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    NYTLogger.error("Friends Invitation: Error when fetching the friend invitation info: ${it.message}")
                    // Retry re-enters refreshFriendData, so the connectivity and empty-code checks
                    // run again first.
                    overlayState.value = OverlayState.Error.Generic { refreshFriendData() }
                }
        }
    }
}
