/*
 * A Hilt-injected ViewModel that only exposes its saved state handle and app entitlements to
 * callers. It adds no logic of its own.
 */
package com.peltador.games.core.viewmodel

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.peltador.games.integrations.subauth.AppEntitlements

@HiltViewModel
class CrosswordFamilyArchiveViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val appEntitlements: AppEntitlements,
) : ViewModel()
