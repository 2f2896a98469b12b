package com.peltador.games.features.collection

internal fun handleSalesCtaSecondary(
    viewModel: CollectionViewModel,
    intent: CollectionSalesCtaIntent,
) {
    // Same as handleSalesCta; the named argument changes nothing.
    viewModel.onSalesCtaIntent(intent = intent)
}
