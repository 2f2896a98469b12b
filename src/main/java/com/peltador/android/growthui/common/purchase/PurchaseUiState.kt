package com.peltador.android.growthui.common.purchase

import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult.FailureReason

/**
 * State emitted by [PurchaseLauncher]. The UI stays in [Idle] until a purchase is launched.
 */
sealed interface PurchaseUiState {
    data object Idle : PurchaseUiState

    data object InProgress : PurchaseUiState

    data object Completed : PurchaseUiState

    /**
     * The purchase went through, but the UI should still show the reason.
     */
    data class CompletedWithNotice(val reason: FailureReason) : PurchaseUiState

    /**
     * Error is not Idle, so launch does nothing while the state stays here.
     */
    data class Error(val reason: FailureReason) : PurchaseUiState
}
