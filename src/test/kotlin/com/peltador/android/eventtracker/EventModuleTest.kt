/*
 * Checks that EventModule.toMap writes its fields as keys, with the element nested as its own map
 * that lists every element field and gives null where unset. It also checks that EventAsset
 * compares by its Mappable's content, so two assets built from equal pairs count as the same page.
 */
package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EventModuleTest {

    @Test
    fun aModuleGivesItsElementAsANestedMap() {
        val module = EventModule(
            name = "manage-friends",
            label = "friends:2, blocked:0",
            element = EventElement(name = "invite-friends", region = "games-app-friends"),
        )

        val map = module.toMap()

        assertEquals("manage-friends", map["name"])
        assertEquals("friends:2, blocked:0", map["label"])
        // The nested element carries label, context and type as null keys, not absent ones, so a
        // map comparison must include them.
        assertEquals(
            mapOf("name" to "invite-friends", "region" to "games-app-friends", "label" to null, "context" to null, "type" to null),
            map["element"],
        )
    }

    @Test
    fun assetsWithTheSameDataAreTheSamePage() {
        val home = EventAsset(Mappable("type" to "home", "section" to "games-app-home"))

        // A separately built asset with equal pairs is equal, so equality goes by data, not
        // identity.
        assertEquals(home, EventAsset(Mappable("type" to "home", "section" to "games-app-home")))
        assertNotEquals(home, EventAsset(Mappable("type" to "settings", "section" to "settings")))
    }
}
