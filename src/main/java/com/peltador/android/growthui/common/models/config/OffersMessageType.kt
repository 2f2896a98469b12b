package com.peltador.android.growthui.common.models.config

/**
 * Which message a page shows above its offers: business as usual, a sale, or a free trial.
 */
enum class OffersMessageType {
    BauMessage,
    SaleMessage,
    FreeTrialMessage,
}
