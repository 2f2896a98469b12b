package com.peltador.games.features.home.models

import androidx.compose.runtime.Immutable
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel

/**
 * The home screen: its list of items, the banner above it, and what covers it (the masthead
 * animation, the sign-in alert, a feature-awareness dialog).
 */
@Immutable
data class GamesHomeScreenState(
    val games: List<GamesHomeScreenItem>,
    val banner: HomeScreenBanner,
    val hasInternet: Boolean,
    val showMastheadAnimation: Boolean = false,
    val showsAuthAlert: Boolean = false,
    val activeDialog: DynamicFamUIModel? = null,
)
