/*
 * Marks an Abra test spec as driving one feature flag.
 */
package com.peltador.games.integrations.abra

import com.peltador.android.abra.models.TestSpec
import com.peltador.games.featureflag.Feature

interface FeatureFlagTestSpec : TestSpec {
    val feature: Feature
}
