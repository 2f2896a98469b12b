/*
 * Checks that PoisonPillConfigImpl turns a JSON config string into at most one pill for the
 * running app version. Each case pushes the string through a replaying shared flow, parses it with
 * a Moshi adapter for PoisonPillRoot and takes the first value of the pill flow. A version at or
 * above the classifier's value, an empty string and a config that does not fit the model all give
 * null.
 */
package com.peltador.android.poisonpill

import com.peltador.android.poisonpill.model.PoisonPillConfigImpl
import com.peltador.android.poisonpill.model.PoisonPillRoot
import com.peltador.android.poisonpill.util.Version
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PoisonPillConfigTest {

    private val json = """
        {"pills": [{
            "classifier": {"type": "APP_VERSION_BELOW", "value": "4.10.0"},
            "dismissibleForDays": 7,
            "title": "Time to update",
            "description": "This version is no longer supported. Update now.",
            "descriptionLinks": {"Update now": "https://play.example/app"}
        }]}
    """

    private fun pillFor(appVersion: String, config: String) = runBlocking {
        // With replay = 1 the emitted config is kept, so emit returns at once with no subscriber
        // and the pill flow still receives it when it subscribes later.
        val flow = MutableSharedFlow<String>(replay = 1)
        flow.emit(config)
        val adapter = Moshi.Builder().build().adapter(PoisonPillRoot::class.java)
        // first() suspends until the pill flow emits once; runBlocking returns that pill or null.
        PoisonPillConfigImpl(flow, adapter, Version(appVersion)).pill.first()
    }

    @Test
    fun aPillAppliesOnlyToVersionsBelowItsClassifier() {
        // 4.9.2 is below 4.10.0 only when the parts are compared as numbers (9 < 10); compared as
        // text it would sort above, so this case checks the part-by-part comparison.
        val pill = pillFor("4.9.2", json)!!
        assertEquals("Time to update", pill.title)
        assertEquals(7, pill.dismissibleForDays)
        assertEquals(mapOf("Update now" to "https://play.example/app"), pill.descriptionLinks)

        // 4.10.0 equals the classifier value, so the rule is strictly below; 4.12 is above it with
        // fewer parts.
        assertNull(pillFor("4.10.0", json))
        assertNull(pillFor("4.12", json))
    }

    @Test
    fun anEmptyOrBrokenConfigHoldsNoPill() {
        assertNull(pillFor("1.0.0", ""))
        // A pill with a numeric title and no classifier does not fit the model, so the config
        // gives no pill instead of throwing.
        assertNull(pillFor("1.0.0", "{\"pills\": [{\"title\": 3}]}"))
    }
}
