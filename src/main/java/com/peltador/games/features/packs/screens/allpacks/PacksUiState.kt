package com.peltador.games.features.packs.screens.allpacks

import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.features.packs.model.RestorePurchasesResult

/**
 * Screen states for the packs list; only Success carries data to render.
 */
sealed interface PacksUiState {
    /**
     * Error splits generic failures from offline ones so each can be shown differently.
     */
    sealed interface Error: PacksUiState {
        object GenericError: Error
        object OfflineError: Error
    }

    object Loading: PacksUiState

    data class Success(
        val userPacks: ArrayList<UserPack>,
        val sections: List<PacksSection>,
        val restorePurchasesResult: RestorePurchasesResult
    ) : PacksUiState
}
