package com.peltador.games.features.collection

internal fun handleSalesCta(viewModel: CollectionViewModel, intent: CollectionSalesCtaIntent) {
    // Passes the intent straight to the view model.
    viewModel.onSalesCtaIntent(intent)
}
