/*
 * Wraps a user's set of entitlement codes and renders them as a readable list through a shared
 * code-to-name table, which the crossword module also reads.
 */
package com.peltador.games.integrations.subauth

import com.google.common.collect.ImmutableMap
import com.peltador.android.common.Entitlements

data class GamesEntitlements(
    override val entitlements: Set<String>
) : Entitlements {

    companion object {
        /**
         * Codes missing from this table are dropped by displayString and returned unchanged by the
         * crossword name mapper; COO and CKG both give "Cooking".
         */
        internal val displayNames = ImmutableMap.Builder<String, String>()
            .put("MM", "Web")
            .put("MOW", "Mobile")
            .put("MSD", "Smartphone")
            .put("MTD", "Tablet")
            .put("TNR", "TimesReader")
            .put("IHTR", "IHTReader")
            .put("NOW", "NYT Now")
            .put("SPT", "Spotify")
            .put("AAA", "Archive Article")
            .put("XWD", "Crosswords")
            .put("GMSD", "IHT Smartphone")
            .put("GMTD", "IHT Tablet")
            .put("TPR", "Times Premier")
            .put("OPI", "Opinion")
            .put("COO", "Cooking")
            .put("AGG", "Full Premium Aggregation")
            .put("EB", "E-Books")
            .put("TT", "Times Talks")
            .put("SBS", "Story Behind the Story Blog")
            .put("XPP", "Enhanced Tier Crossword Puzzle Pack")
            .put("DAY", "Today's Paper")
            .put("CKG", "Cooking")
            .build()
    }

    /**
     * Keeps only known codes, maps each to its name and joins them with the default ", "
     * separator, e.g. {XWD, MOW, ZZZ} gives "[Crosswords, Mobile]" in the set's order; an empty or
     * all-unknown set gives "[]".
     */
    fun displayString(): String =
        entitlements
            .filter(displayNames::containsKey)
            .map { displayNames[it] }
            .joinToString(prefix = "[", postfix = "]")
}
