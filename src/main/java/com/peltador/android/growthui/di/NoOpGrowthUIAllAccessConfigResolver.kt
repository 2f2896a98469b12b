/*
 * Implements GrowthUIAllAccessConfigResolver with no overrides, so every member keeps its
 * interface default.
 */
package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.adapters.GrowthUIAllAccessConfigResolver

private object NoOpGrowthUIAllAccessConfigResolver : GrowthUIAllAccessConfigResolver
