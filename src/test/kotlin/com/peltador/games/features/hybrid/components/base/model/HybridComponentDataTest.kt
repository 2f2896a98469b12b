/*
 * Checks that a GameBot survives a parcel round trip intact.
 */
package com.peltador.games.features.hybrid.components.base.model

import android.os.Parcel
import com.peltador.games.common.GameTypes
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridComponentDataTest {

    /** The bot page's data travels in its intent: every field, the home-screen flag last, must come back. */
    @Test
    fun gameBotSurvivesTheParcel() {
        // Every field is set to a value other than its default, so a field dropped in
        // writeToParcel or CREATOR breaks the equality below.
        val bot = HybridComponentData.GameBot(
            hybridUrl = "https://bot.example/wordle-bot.html?date=2024-01-05",
            pageName = "wordle-bot",
            backCopy = "Back to Wordle",
            game = GameTypes.WORDLE,
            archivePath = ArchivePath.create(2024, 1, 5),
            isFromHomeScreen = true,
        )
        val parcel = Parcel.obtain()
        bot.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; without the rewind, reading would start past the
        // data.
        parcel.setDataPosition(0)
        assertEquals(bot, HybridComponentData.GameBot.CREATOR.createFromParcel(parcel))
        // Returns the parcel to the pool once read.
        parcel.recycle()
    }
}
