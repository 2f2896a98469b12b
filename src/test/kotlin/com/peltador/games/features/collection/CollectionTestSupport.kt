package com.peltador.games.features.collection

import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides

/**
 * The sponsored collection "spring" served as the Statsig collections config (through the local
 * overrides, as the dev settings write them): its crossword and Wordle on 1 May 2026, its
 * Connections on 2 May and its Strands on 3 May, with a feed card for the home.
 */
internal object SpringCollection {
    const val ID = "spring"

    val config = """
        [{"id":"$ID","theme":"Spring puzzles","description":"Four puzzles for spring",
          "completedCollectionDescription":"You played them all","isSponsored":true,
          "flightStart":"2020-01-01T00:00:00Z","flightEnd":"2099-01-01T00:00:00Z",
          "icon":{"light":"","dark":""},
          "feedCard":{"title":"<b>Spring collection</b>","description":"Play four spring puzzles","cta":"Play now",
                      "icon":{"light":"","dark":""}},
          "games":[
            {"id":1,"type":"crossword_daily","gameDate":"2026-05-01"},
            {"id":2,"type":"wordle","gameDate":"2026-05-01"},
            {"id":3,"type":"connections","gameDate":"2026-05-02"},
            {"id":4,"type":"strands","gameDate":"2026-05-03"}
          ]}]
    """.trimIndent()

    fun serve() {
        StatsigLocalOverrides.overrides["games_collections.collections_enabled"] = ParameterOverride("true", OverrideType.BOOLEAN)
        StatsigLocalOverrides.overrides["games_collections.collections_list"] = ParameterOverride(config, OverrideType.ARRAY)
    }

    fun clear() {
        StatsigLocalOverrides.overrides.remove("games_collections.collections_enabled")
        StatsigLocalOverrides.overrides.remove("games_collections.collections_list")
    }
}
