/*
 * Holds the navigation SavedStateHandle, exposed for the packs screen to read its "crosswordType"
 * argument.
 */
package com.peltador.games.features.packs.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CrosswordFamilyPacksViewModel @Inject constructor(
    val savedState: SavedStateHandle
) : ViewModel()
