/*
 * Holds three fixed GPPInfo values for developer settings: an empty one and two filled ones. The
 * two filled values share their version, sections and section id. They differ only in one
 * character of the section 7 text, which is repeated in gppString, IABGPP_HDR_GppString and
 * IABGPP_7_String.
 */
package com.peltador.android.subauth.devsettings.purr.gpp

import com.peltador.android.subauth.core.purr.directive.GPPInfo

object PurrGPPDevSettingConstants {
    /**
     * Every parsed-section key is present with an empty string rather than left out of the map.
     */
    val emptyGppInfo = GPPInfo(
        gppString = "",
        parsedSections = mapOf(
            "IABGPP_HDR_Version" to "",
            "IABGPP_HDR_Sections" to "",
            "IABGPP_HDR_GppString" to "",
            "IABGPP_GppSID" to "",
            "IABGPP_7_String" to "",
        ),
    )

    /**
     * gppString starts with two commas; IABGPP_HDR_GppString is the text after them, and
     * IABGPP_7_String is the part after the tilde.
     */
    val sampleGppInfo = GPPInfo(
        gppString = ",,DBABLA~BVQVAAAAAABo.QA",
        parsedSections = mapOf(
            "IABGPP_HDR_Version" to "1.1",
            "IABGPP_HDR_Sections" to "7",
            "IABGPP_HDR_GppString" to "DBABLA~BVQVAAAAAABo.QA",
            "IABGPP_GppSID" to "7",
            "IABGPP_7_String" to "BVQVAAAAAABo.QA",
        ),
    )

    /**
     * Same as sampleGppInfo except for one character of the section 7 text, changed in all three
     * places it appears.
     */
    val alternateGppInfo = GPPInfo(
        gppString = ",,DBABLA~BVQqAAAAAABo.QA",
        parsedSections = mapOf(
            "IABGPP_HDR_Version" to "1.1",
            "IABGPP_HDR_Sections" to "7",
            "IABGPP_HDR_GppString" to "DBABLA~BVQqAAAAAABo.QA",
            "IABGPP_GppSID" to "7",
            "IABGPP_7_String" to "BVQqAAAAAABo.QA",
        ),
    )
}
