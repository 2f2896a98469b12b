package com.peltador.games.featureflag

/**
 * A feature that FeatureFlagCheckpoint can be asked about.
 */
interface Feature
