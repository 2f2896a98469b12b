/*
 * Checks the Moshi instance and the config installer that HybridModule provides. One test reads
 * and writes GameDataResponse JSON. The other installs a HybridConfig into a page and reads the
 * written JSON back.
 */
package com.peltador.games.integrations.hybrid.di

import com.peltador.android.hybrid.HybridConfig
import com.peltador.android.hybrid.HybridTcfInfo
import com.peltador.games.integrations.hybrid.bridgecommands.reponse.GameDataResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class HybridModuleTest {
    private val module = HybridModule()
    private val moshi = module.provideMoshi()

    @Test
    fun theHybridMoshiReadsAndWritesThePagesGameData() {
        val adapter = moshi.adapter(GameDataResponse::class.java)

        // The unknown "extra" field is skipped, and the numeric date 20240105 is read into the
        // string "20240105".
        assertEquals(
            GameDataResponse("wordle", "20240105"),
            adapter.fromJson("""{"gameName":"wordle","extra":[1],"date":20240105}"""),
        )
        // Writes gameName before date, and keeps the date as the given string.
        assertEquals("""{"gameName":"sudoku","date":"2024-01-05"}""", adapter.toJson(GameDataResponse("sudoku", "2024-01-05")))
    }

    @Test
    fun theInstallerPutsTheConfigUnderItsJsonNamesIntoThePage() {
        val installer = module.provideHybridConfigInstaller(module.provideHybridConfigJsonAdapter(moshi))
        val config = HybridConfig(
            darkTheme = true, loggedIn = true, deepLinkType = null, device = "Pixel", language = "en",
            osVersion = "15", appVersion = "1.0", timezone = null, connectionStatus = 1, abraConfig = null,
            adRequirements = null, tcfInfo = HybridTcfInfo("tc"),
        )

        // The installer replaces the marker comment inside the script with a window.config
        // assignment.
        val page = installer.install("<script>//[-NYTHYBRIDCONFIG-]</script>", config)

        // The null fields (deepLinkType, timezone, abraConfig, adRequirements) are left out, and
        // darkTheme=true is written as Theme "dark". BaseFontSize, OS, PurrDirectives,
        // fides_disable_banner and NativeAds appear even though the config does not set them.
        assertEquals(
            "<script>window.config = {\"BaseFontSize\":2.0,\"Theme\":\"dark\",\"LoggedIn\":true,\"Device\":\"Pixel\"," +
                "\"OS\":\"Android\",\"language\":\"en\",\"OSVersion\":\"15\",\"AppVersion\":\"1.0\",\"ConnectionStatus\":1," +
                "\"PurrDirectives\":{},\"tc_info\":{\"fides_string\":\"tc\",\"fides_disable_banner\":true}," +
                "\"NativeAds\":true};</script>",
            page,
        )
        // Round trip: the JSON between "= " and ";" reads back equal to the original config.
        assertEquals(config, module.provideHybridConfigJsonAdapter(moshi).fromJson(page.substringAfter("= ").substringBefore(";")))
    }
}
