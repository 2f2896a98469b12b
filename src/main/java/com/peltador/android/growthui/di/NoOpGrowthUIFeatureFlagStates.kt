/*
 * Implements GrowthUIFeatureFlagStates without overriding anything, so the interface's own
 * defaults apply.
 */
package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.adapters.GrowthUIFeatureFlagStates

private object NoOpGrowthUIFeatureFlagStates : GrowthUIFeatureFlagStates
