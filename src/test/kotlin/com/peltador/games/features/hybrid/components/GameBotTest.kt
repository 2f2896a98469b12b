/*
 * Calls ConnectionsBot.launch from a bare Robolectric activity and reads back the intent it
 * starts. It checks the target activity class and the parcelable data under "COMPONENT_DATA",
 * compared as a whole against the expected bot data.
 */
package com.peltador.games.features.hybrid.components

import android.app.Activity
import androidx.core.content.IntentCompat
import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.features.hybrid.components.connectionsbot.ConnectionsBot
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameBotTest {

    @Test
    fun launchOpensTheComponentActivityWithTheBotDataItReads() {
        // setup() drives the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Year, month and day. The expected URL shows them padded as date=2024-01-05.
        val path = ArchivePath(2024, 1, 5)

        // The base URL has no query, so the expected hybridUrl gains the date as its first query
        // parameter.
        ConnectionsBot.launch(activity, "https://example.test/connections-bot", path)

        // Robolectric records started activities instead of running them. This takes the one
        // launch just made.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HybridComponentActivity::class.java.name, intent.component?.className)
        // Read with IntentCompat under the same key the launch wrote; null if the key or type
        // differs.
        val data = IntentCompat.getParcelableExtra(intent, "COMPONENT_DATA", HybridComponentData::class.java)
        // One equality covers every field. Here pageName matches the URL's last path segment, the
        // back copy names Connections, and isFromHomeScreen is false for this call.
        assertEquals(
            HybridComponentData.GameBot(
                hybridUrl = "https://example.test/connections-bot?date=2024-01-05",
                pageName = "connections-bot",
                backCopy = "Back to Connections",
                game = GameTypes.CONNECTIONS,
                archivePath = path,
                isFromHomeScreen = false,
            ),
            data,
        )
    }
}
