/*
 * Hosts the profile-editing Compose screen in a bottom sheet dialog that cannot be cancelled
 * directly and opens fully expanded. A view model, created with the edit-profile analytics source,
 * supplies the screen state, and each UI callback is sent to it as a UserAction. Back presses send
 * the same action as the close button. The first event the view model emits is passed on through
 * the public events flow. When the fragment is restored from saved state, it shows no content and
 * dismisses itself.
 */
package com.peltador.android.profilemanagement

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.android.profilemanagement.theme.background
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlin.math.ceil

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditProfileBottomSheetDialog : Hilt_EditProfileBottomSheetDialog() {
    /**
     * The Hilt creation callback passes EDIT_PROFILE to the factory, so this view model instance
     * is tied to the edit-profile source.
     */
    private val viewModel by viewModels<ProfileManagementViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ProfileManagementViewModelFactory> { factory ->
                factory.create(ProfileManagementAnalyticSender.Source.EDIT_PROFILE)
            }
        }
    )

    /**
     * With no replay or buffer, an event emitted while nothing collects events is dropped, so
     * callers must subscribe before the view model produces its first event.
     */
    private val eventsFlow = MutableSharedFlow<UserEvent>()
    val events: Flow<UserEvent> get() = eventsFlow

    override fun getTheme() = R.style.EditProfileBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside taps and back presses no longer dismiss the dialog on their own. Closing goes
        // through the view model instead, via the back callback below and the close actions.
        isCancelable = false

        val dialog = super.onCreateDialog(savedInstanceState)
        // Other dialog types are returned unconfigured and get no back callback.
        if (dialog is BottomSheetDialog) {
            // The callback is bound to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed.
            dialog.onBackPressedDispatcher.addCallback(this) {
                viewModel.send(UserAction.CloseScreenClick)
            }
            dialog.dismissWithAnimation = true

            dialog.behavior.apply {
                // 598dp converted to pixels
                peekHeight = ceil(Resources.getSystem().displayMetrics.density * 598f).toInt()
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // With fit-to-contents off, the expanded state takes the full available height
                // instead of the content's height. With skipCollapsed set, hiding goes straight
                // from expanded to hidden.
                isFitToContents = false
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null bundle means the system recreated the fragment; it is closed rather than
        // rebuilt.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        if (savedInstanceState == null) {
            ComposeView(requireContext()).apply {
                setContent {
                    val screenWidth = LocalConfiguration.current.screenWidthDp
                    // A 720dp-wide screen caps the content at 680dp. A 411dp-wide screen gets
                    // Unspecified, so fillMaxWidth spans the whole sheet.
                    val maxWidth =
                        if (screenWidth >= 600) 680.dp else Dp.Unspecified

                    // State is null until the view model's first value arrives.
                    val screenState by viewModel.state.collectAsState(initial = null)

                    // Keyed on maxWidth, so the modifier chain is rebuilt only when the width
                    // limit changes.
                    val contentModifier = remember(maxWidth) {
                        Modifier
                            .widthIn(max = maxWidth)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .background(color = background)
                    }

                    // Runs once while this content is composed: it waits for a single view model
                    // event, forwards it, and finishes, so later view model events are not
                    // forwarded.
                    LaunchedEffect(Unit) {
                        eventsFlow.emit(viewModel.events.first())
                    }

                    ProfileManagementTheme {
                        // Before the first state arrives, an empty Box with the same modifier
                        // still draws the rounded background.
                        screenState?.let {
                            EditProfileBottomSheet(
                                state = it,
                                modifier = contentModifier,
                                onCloseScreenClick = {
                                    viewModel.send(UserAction.CloseScreenClick)
                                },
                                onSaveClick = {
                                    viewModel.send(UserAction.SaveClick)
                                },
                                onErrorOverlayRetry = {
                                    viewModel.send(UserAction.ErrorOverlay.Retry)
                                },
                                onErrorOverlayClose = {
                                    viewModel.send(UserAction.ErrorOverlay.Close)
                                },
                                onUnsavedWarningDismiss = {
                                    viewModel.send(UserAction.UnsavedWarning.Dismiss)
                                },
                                onUnsavedWarningCloseScreen = {
                                    viewModel.send(UserAction.UnsavedWarning.CloseScreen)
                                },
                                onNewUserName = {
                                    viewModel.send(UserAction.UserNameChanged(it))
                                },
                                onUserAvatarSelected = {
                                    viewModel.send(UserAction.UserAvatarSelected(it))
                                }
                            )
                        } ?: Box(modifier = contentModifier)
                    }
                }
            }
        } else {
            // Recreated by the system: no content, the dialog is dismissed in onActivityCreated
            null
        }
}
