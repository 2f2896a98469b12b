package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult
import java.net.UnknownHostException

sealed interface PacksUiState {
    object Loading : PacksUiState

    /**
     * Success carries the purchased packs, the sections and the restore purchase state together,
     * so a restore in progress does not replace the loaded content.
     */
    data class Success(
        val userPacks: List<PackPreview>,
        val sections: List<PacksSection>,
        val restorePurchasesResult: RestorePurchasesResult
    ) : PacksUiState

    sealed interface Error : PacksUiState {
        object OfflineError : Error
        object GenericError : Error

        companion object {
            /**
             * Only UnknownHostException maps to OfflineError; every other throwable, including
             * other network failures, becomes GenericError.
             */
            fun fromThrowable(throwable: Throwable): Error = if (throwable is UnknownHostException) {
                OfflineError
            } else {
                GenericError
            }
        }
    }
}
