package com.peltador.games.features.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun CollectNavigation(viewModel: CollectionViewModel, onNavigate: (String) -> Unit) {
    // Collection lives as long as this composable stays in composition.
    LaunchedEffect(Unit) {
        viewModel.ctaIntentFlow.collect(
            NavigateCollector(
                onNavigate = onNavigate
            )
        )
    }
}
