package com.peltador.games.integrations.abra

import com.peltador.android.abra.models.TestSpec

/**
 * Marker type; getSpecsForFeature only considers specs of this type.
 */
interface FeatureFlagTestSpec : TestSpec {

}
