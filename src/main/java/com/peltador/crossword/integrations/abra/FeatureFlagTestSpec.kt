/*
 * An ABRA test spec tied to the feature flag it controls.
 */
package com.peltador.crossword.integrations.abra

import com.peltador.android.abra.models.TestSpec
import com.peltador.games.featureflag.Feature

interface FeatureFlagTestSpec : TestSpec {
    val feature: Feature
}
