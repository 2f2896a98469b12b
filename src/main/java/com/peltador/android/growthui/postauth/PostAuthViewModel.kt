package com.peltador.android.growthui.postauth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.grantsAccess
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The post-auth offer page's state, from the repository of the page config it was opened with
 * (CONFIG_ID) and the signed-in user; purchases go through [purchaseHandler].
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PostAuthViewModel @Inject constructor(
    handle: SavedStateHandle,
    authFlow: SharedFlow<@JvmSuppressWildcards GrowthUIAuthType>,
    repositories: Map<DataConfigId, @JvmSuppressWildcards PostAuthConfigRepository>,
    val purchaseHandler: PurchaseLauncher,
) : ViewModel() {

    private val configId = handle.get<DataConfigId>(PostAuthActivity.CONFIG_ID)
    private val repository = repositories[configId]
        ?: throw NoSuchElementException("There is no post-auth repository defined for CONFIG_ID = $configId")

    /** Bumped by a try again, which loads the config and offers anew. */
    private val attempts = MutableStateFlow(0)

    val uiState: StateFlow<PostAuthUIState> =
        combine(attempts.flatMapLatest { repository.getConfig() }, authFlow) { config, authType ->
            when (authType) {
                is GrowthUIAuthType.Unknown -> PostAuthUIState.Loading
                // The user already has access: nothing to offer.
                is GrowthUIAuthType.User ->
                    if (authType.grantsAccess(configId)) PostAuthUIState.Exiting else PostAuthUIState.Success(config)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PostAuthUIState.Loading)

    fun onTryAgainClicked() {
        attempts.value++
    }
}
