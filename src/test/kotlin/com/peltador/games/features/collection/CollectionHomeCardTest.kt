package com.peltador.games.features.collection

import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.screens.home.sponsoredCollectionRow
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The home's crossword section shows the collection in flight that has a feed card, in the reader's copy. */
class CollectionHomeCardTest {

    @After
    fun clear() = SpringCollection.clear()

    @Test
    fun theHomeCardNamesTheCollectionInFlight() {
        SpringCollection.serve()
        // With collections off, the home has no card.
        StatsigLocalOverrides.overrides["games_collections.collections_enabled"] = ParameterOverride("false", OverrideType.BOOLEAN)
        assertNull(sponsoredCollectionRow(isSubscriber = false))

        SpringCollection.serve()
        val row = sponsoredCollectionRow(isSubscriber = false) as CrosswordRow.Sponsored

        assertEquals(SpringCollection.ID, row.state.id)
        assertEquals("<b>Spring collection</b>", row.state.headline)
        assertEquals("Play four spring puzzles", row.state.body)
        // The subscriber copy falls back to the general copy when the config leaves it blank.
        assertEquals("Play now", sponsoredCollectionRow(isSubscriber = true)!!.state.cta)
    }

    @Test
    fun aLinkNamesItsCollectionWhateverParametersFollow() {
        SpringCollection.serve()
        assertEquals(
            SpringCollection.ID,
            GamesCollectionsParameters.parseCollectionId("nytxwd://show?collectionId=${SpringCollection.ID}&utm_source=push")
        )
    }
}
