package com.peltador.games.core.featureflagging

/**
 * Source of feature flag values
 */
interface FeatureFlagProvider
