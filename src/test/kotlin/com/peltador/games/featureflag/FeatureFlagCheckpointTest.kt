/*
 * Exercises FeatureFlagCheckpoint.isEnabled against its shared, mutable sources list, using a stub
 * source that handles exactly one feature and returns a fixed answer. The expectations show how a
 * flag is resolved: with no source handling a feature, the feature's default decides, and a
 * High-priority source outranks a Low one.
 */
package com.peltador.games.featureflag

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagCheckpointTest {

    private class Source(
        override val priority: FeatureFlagSource.Priority,
        private val handled: Feature,
        private val enabled: Boolean,
    ) : FeatureFlagSource {
        override fun handlesFeature(feature: Feature) = feature == handled
        override fun isFeatureEnabled(feature: Feature) = enabled
    }

    /**
     * sources lives on the checkpoint object, so it is emptied after each test to keep stubs from
     * leaking into the next.
     */
    @After
    fun clearSources() = FeatureFlagCheckpoint.sources.clear()

    @Test
    fun withoutSourcesTheFeatureDefaultDecides() {
        assertTrue(FeatureFlagCheckpoint.isEnabled(GamesFeatures.WordleArchive))
        assertFalse(FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent))
    }

    @Test
    fun onlyTheHighestPrioritySourcesThatHandleTheFeatureAreAsked() {
        FeatureFlagCheckpoint.sources += Source(FeatureFlagSource.Priority.Low, GamesFeatures.BonusContent, true)
        FeatureFlagCheckpoint.sources += Source(FeatureFlagSource.Priority.High, GamesFeatures.BonusContent, false)
        FeatureFlagCheckpoint.sources += Source(FeatureFlagSource.Priority.High, GamesFeatures.WordleArchive, false)

        assertFalse(FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent))
        assertFalse(FeatureFlagCheckpoint.isEnabled(GamesFeatures.WordleArchive))
        // No stub handles NewlyReleasedLabel, so the expected true comes from its default.
        assertTrue(FeatureFlagCheckpoint.isEnabled(GamesFeatures.NewlyReleasedLabel))
    }
}
