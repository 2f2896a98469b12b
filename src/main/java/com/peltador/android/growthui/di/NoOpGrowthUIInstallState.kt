/*
 * Implements GrowthUIInstallState with no overrides, so each member keeps its interface default.
 */
package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.adapters.GrowthUIInstallState

private object NoOpGrowthUIInstallState : GrowthUIInstallState
