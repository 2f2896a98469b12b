package com.peltador.android.profilemanagement

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender
import com.peltador.android.profilemanagement.data.ConnectivityManagerConnectionStatusProvider
import com.peltador.android.profilemanagement.data.repository.AvatarSectionRepositoryImpl
import com.peltador.android.profilemanagement.domain.UpdateProfileResult
import com.peltador.android.profilemanagement.domain.UserProfile
import com.peltador.android.subauth.core.auth.network.UserDetailsMutableField
import com.peltador.games.core.profilemanagement.ProfileManagementAnalyticSenderImpl
import com.peltador.games.core.profilemanagement.ProfileManagementFacadeImpl
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.peltador.games.integrations.et2.compose.ProfileManagementEventSender
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel responsible for managing the profile management process.
 * It handles loading, saving, and updating user profile data, as well as managing the UI state.
 */
@HiltViewModel(assistedFactory = ProfileManagementViewModelFactory::class)
class ProfileManagementViewModel @AssistedInject internal constructor(
    private val facade: ProfileManagementFacadeImpl,
    avatarSectionRepository: AvatarSectionRepositoryImpl,
    private val connectionStatusProvider: ConnectivityManagerConnectionStatusProvider,
    private val analyticSender: ProfileManagementAnalyticSenderImpl,
    @Assisted private val analyticsSource: ProfileManagementAnalyticSender.Source,
) : ViewModel() {
    /**
     * The current overlay being displayed on top of the main content.
     * Null when there is no overlay. Declared before [baseProfile], whose failed load, which can
     * end while the view model is still being built, sets it.
     */
    private val overlay = MutableStateFlow<ScreenOverlay?>(null)

    /**
     * The original [UserProfile] data loaded from the backend.
     * It emits the current user profile information and remains `null` until the initial data is loaded from the backend.
     * If that load fails, it emits an empty profile and the error overlay shows.
     */
    val baseProfile = flow {
        // On failure an empty profile is emitted, so editedProfile is still seeded and uiState
        // emits, with the error overlay over the screen.
        try {
            emit(facade.getUserProfile().getOrThrow())
        } catch (e: Exception) {
            e.printStackTrace()
            overlay.value = ScreenOverlay.GenericError(null)
            emit(UserProfile(null, null))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A mutable version of the [UserProfile] used for editing.
     *
     * Initially `null`, it represents the user profile data that the user can modify.
     */
    private val editedProfile = MutableStateFlow<UserProfile?>(null)

    /**
     * Indicates whether profile has been modified.
     * It compares the current [editedProfile]
     * with [baseProfile] to detect changes.
     */
    private val profileChanged = combine(
        baseProfile.filterNotNull(),
        editedProfile.filterNotNull(),
    ) { base, edited -> base != edited }

    /**
     * A [Channel] used for events that require the UI to close.
     * It helps communicate UI closure events when certain conditions are met, such as when the profile is saved.
     */
    val closeEvents = Channel<CloseReason>()

    /**
     * The UI state flow that contains the current state of the profile management screen.
     * It combines several flows: edited profile data, profile changes, overlays and avatar sections.
     * It maps these states to the corresponding UI elements such as username changes, username errors, and whether saving is available.
     */
    val uiState = combine(
        editedProfile.filterNotNull(),
        profileChanged,
        overlay,
        avatarSectionRepository.sections,
    ) { editedProfile, profileChanged, overlay, avatarSections ->
        val screenOverlayAnalytics = overlay?.let {
            when (it) {
                is ScreenOverlay.GenericError -> ProfileManagementAnalyticSender.Overlay.GENERIC_ERROR
                ScreenOverlay.Loading -> ProfileManagementAnalyticSender.Overlay.LOADING
                ScreenOverlay.OfflineError -> ProfileManagementAnalyticSender.Overlay.NETWORK_ERROR
                ScreenOverlay.UnsavedDataWarning -> null
            }
        }
        // An impression fires each time uiState recomputes with an overlay showing, not just when
        // the overlay first appears. Any edit while an error shows sends it again. The
        // unsaved-changes warning maps to null and is not reported.
        if (screenOverlayAnalytics != null && analyticSender.resolvedSource == ProfileManagementEventSender.Source.FRIENDS) {
            val friendsOverlay = when (screenOverlayAnalytics) {
                ProfileManagementAnalyticSender.Overlay.LOADING -> FriendsEventSender.ErrorType.LOADING
                ProfileManagementAnalyticSender.Overlay.NETWORK_ERROR -> FriendsEventSender.ErrorType.NETWORK
                ProfileManagementAnalyticSender.Overlay.GENERIC_ERROR -> FriendsEventSender.ErrorType.ERROR
            }
            analyticSender.eventSender.impression(EventModule("error-message", friendsOverlay.analyticsName(), "games-app-friends"))
        }

        val username = editedProfile.username.orEmpty()
        val normalizedUsername = username.trim()
        // The length is checked after trimming, so whitespace alone counts as empty. For example "
        // " gives length 0, which is InvalidLength.
        val usernameError = when (normalizedUsername.length) {
            in ProfileManagementState.MIN_USER_NAME_LENGTH..ProfileManagementState.MAX_USER_NAME_LENGTH -> null
            else -> ProfileManagementState.UserNameError.InvalidLength()
        }

        ProfileManagementState(
            username = username,
            selectedAvatar = editedProfile.avatar,
            avatars = avatarSections.flatMap { section -> section.avatars.map { it.url } },
            isSaveAvailable = usernameError == null &&
                editedProfile.avatar != null &&
                profileChanged &&
                overlay !is ScreenOverlay.Loading,
            isCloseAvailable = overlay == null,
            userNameValidationError = usernameError,
            screenOverlay = overlay,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Read on each access, so every save uses the provider's current manager.
     */
    private val connectivityManager: ConnectivityManager
        get() = connectionStatusProvider.connectivityManager.value

    init {
        viewModelScope.launch {
            // Seeds the editable copy once, from the first loaded profile. Until then uiState
            // emits nothing, and name and avatar edits are dropped because editedProfile.value is
            // null.
            editedProfile.value = baseProfile.filterNotNull().first()
        }
    }

    fun requestClose(reason: CloseReason) {
        // send suspends until the close event is received, so it is launched to avoid blocking the
        // caller.
        viewModelScope.launch {
            closeEvents.send(reason)
        }
    }

    fun onUserAction(action: UserAction) {
        when (action) {
            is UserAction.UserNameChanged -> {
                // The limit is on the raw text, spaces included, so input past 36 characters is
                // dropped rather than stored and flagged. A trimmed name of 0 characters can still
                // be stored and shows InvalidLength.
                if (action.name.length <= ProfileManagementState.MAX_USER_NAME_LENGTH) {
                    editedProfile.value = editedProfile.value?.copy(username = action.name)
                }
            }

            is UserAction.UserAvatarSelected -> {
                editedProfile.value = editedProfile.value?.copy(avatar = action.avatar)
            }

            UserAction.SaveClick -> {
                // Clearing the overlay first lets the save proceed, since isSaveAvailable is false
                // while Loading is shown. The check reads uiState.value, which is still null when
                // nothing collects uiState, and the save then does nothing.
                overlay.value = null
                saveProfile()
            }

            UserAction.CloseScreenClick -> {
                viewModelScope.launch {
                    // profileChanged waits for both profiles, so if the load never finished this
                    // suspends and the screen does not close.
                    if (profileChanged.first()) {
                        overlay.value = ScreenOverlay.UnsavedDataWarning
                    } else {
                        // Closes at once when there are no edits. Otherwise the warning overlay
                        // asks the user to confirm first.
                        requestClose(CloseReason.USER_DISMISSED)
                    }
                }
            }

            UserAction.ErrorOverlay.Close -> overlay.value = null
            UserAction.ErrorOverlay.Retry -> {
                overlay.value = null
                saveProfile()
            }

            UserAction.UnsavedWarning.CloseScreen -> {
                overlay.value = null
                requestClose(CloseReason.USER_DISMISSED)
            }

            UserAction.UnsavedWarning.Dismiss -> overlay.value = null
        }
    }

    private fun saveProfile() {
        val state = uiState.value
        // Re-checks the same gate the UI uses, so a stale click while an overlay shows or nothing
        // changed does nothing.
        if (state?.isSaveAvailable != true) {
            return
        }
        // Saves the trimmed name while the field keeps the raw text, so " ab " is sent as "ab".
        // Save is only available when the trimmed length is 1..36.
        val newUserName = state.username.trim()
        val newAvatar = state.selectedAvatar
        if (newAvatar != null) {
            // Analytics failures, such as a URI with no path segment, are swallowed so they never
            // block the save. The event is sent before the connectivity check, so it also fires on
            // offline attempts.
            runCatching {
                val avatarSource = Uri.parse(newAvatar).lastPathSegment!!
                when (analyticsSource) {
                    ProfileManagementAnalyticSender.Source.WELCOME ->
                        analyticSender.eventSender.saveNewProfilePhotoAndName("$newUserName | $avatarSource")

                    ProfileManagementAnalyticSender.Source.FRIENDS,
                    ProfileManagementAnalyticSender.Source.EDIT_PROFILE -> {
                        analyticSender.resolvedSource?.let {
                            analyticSender.eventSender.saveNewProfilePhotoAndName(
                                "$newUserName | $avatarSource",
                                it.sourceName(),
                            )
                        }
                    }
                }
            }

            // No active network gives null capabilities, which counts as offline, so no request is
            // started.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only Wi-Fi, cellular and Ethernet count as online
            if (capabilities == null ||
                !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                overlay.value = ScreenOverlay.OfflineError
                return
            }

            viewModelScope.launch {
                val originalProfile = baseProfile.filterNotNull().first()

                // Loading makes isSaveAvailable false and the screen non-interactive, which stops
                // a second save while this one runs.
                overlay.value = ScreenOverlay.Loading
                try {
                    // Only changed fields are sent, and the name goes first. If the name update
                    // succeeds and the avatar fails, the name stays saved remotely. baseProfile is
                    // not refreshed, so a retry sends the name again.
                    if (originalProfile.username != newUserName) {
                        val result = facade.updateUserField(UserDetailsMutableField.GamesUsername, newUserName)
                        if (result is UpdateProfileResult.Error) {
                            // Any error stops the sequence. Retry clears the overlay and runs
                            // saveProfile again from the current state.
                            overlay.value = ScreenOverlay.GenericError(result.errorMessage)
                            return@launch
                        }
                    }
                    if (originalProfile.avatar != newAvatar) {
                        val result = facade.updateUserField(UserDetailsMutableField.GamesAvatarIcon, newAvatar)
                        if (result is UpdateProfileResult.Error) {
                            overlay.value = ScreenOverlay.GenericError(result.errorMessage)
                            return@launch
                        }
                    }
                    // The overlay is cleared before closing, so Loading does not stay up if the
                    // screen stays open.
                    overlay.value = null
                    requestClose(CloseReason.PROFILE_SAVED)
                } catch (e: Exception) {
                    overlay.value = ScreenOverlay.GenericError(null)
                    e.printStackTrace()
                }
            }
        }
    }
}
