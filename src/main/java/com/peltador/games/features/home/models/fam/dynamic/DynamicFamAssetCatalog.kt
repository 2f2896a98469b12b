package com.peltador.games.features.home.models.fam.dynamic

import com.peltador.crossword.R

/**
 * Mapping of Rive animation names to locally packaged raw resource IDs.
 */
object DynamicFamAssetCatalog {
    /**
     * Key: Rive animation name from Statsig parameters.
     * Value: `R.raw.<file_without_extension>`.
     */
    val rawResourcesByName: Map<String, Int> = mapOf(
        "wordle_5th_anniversary_pre_event" to R.raw.wordle_5th_anniversary_pre_event,
        "Crossword_Family_Week" to R.raw.free_xd_fam_week_promo,
        "Bonus_Hub_FAM" to R.raw.bonus_puzzle_fam,
        "football-frenzy-fam" to R.raw.football_frenzy_fam,
        "fall-harvest" to R.raw.fall_harvest,
        "duolingo_acquisition_fam_rive" to R.raw.duo_fam_animation,
    )
    /**
     * Local fallback assets, looked up by a fam's fallback asset name.
     */
    val fallbackAssets: Map<String, Int> = emptyMap()
}
