package com.peltador.games.core.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltador.games.integrations.subauth.AppEntitlements

/**
 * Holds saved state and entitlements for the crossword family archive screen.
 */
class CrosswordFamilyArchiveViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appEntitlements: AppEntitlements,
) : ViewModel()
