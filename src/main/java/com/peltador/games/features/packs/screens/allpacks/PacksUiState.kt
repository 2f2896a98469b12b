/*
 * Models what the packs screen can show: Loading at start and on each refetch, an offline or
 * generic Error, or Success with owned packs, sections and the current restore result.
 */
package com.peltador.games.features.packs.screens.allpacks

import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.features.packs.model.RestorePurchasesResult
import java.net.UnknownHostException

sealed interface PacksUiState {
    sealed interface Error: PacksUiState {
        object GenericError: Error
        object OfflineError: Error

        companion object {
            /**
             * Only an UnknownHostException itself maps to OfflineError; any other throwable,
             * including one that merely wraps it as a cause, becomes GenericError.
             */
            fun fromThrowable(throwable: Throwable): Error =
                if (throwable is UnknownHostException) OfflineError else GenericError
        }
    }

    object Loading: PacksUiState

    data class Success(
        val userPacks: ArrayList<UserPack>,
        val sections: List<PacksSection>,
        val restorePurchasesResult: RestorePurchasesResult
    ) : PacksUiState
}
