/*
 * Defines two read-only maps of TCF values keyed by IABTCF_ names, and both maps use the same
 * seventeen keys. Values are typed Any? because the entries mix Int, String and null. The two maps
 * share their SDK version, policy version, gdprApplies, publisher country and treatment flags.
 * They differ in the CMP id, the vendor and purpose strings, the special feature string and the TC
 * string.
 */
package com.peltador.android.subauth.devsettings.purr.tcf

object PurrTCFDevSettingConstants {
    /**
     * Flag fields hold Int values, while consent fields hold strings of '0' and '1' characters
     * rather than numbers.
     */
    val tcfDefaultSettings = buildMap<String, Any?> {
        put("IABTCF_CmpSdkID", 12)
        put("IABTCF_CmpSdkVersion", 1)
        put("IABTCF_PolicyVersion", 4)
        put("IABTCF_gdprApplies", 1)
        put("IABTCF_PublisherCC", "AA")
        put("IABTCF_PurposeOneTreatment", 0)
        put("IABTCF_UseNonStandardTexts", 0)
        put("IABTCF_VendorConsents", "01000001")
        put("IABTCF_VendorLegitimateInterests", "0000000100000000000000000000000000000000000001")
        put("IABTCF_PurposeConsents", "111100101100000000000000")
        put("IABTCF_PurposeLegitimateInterests", "010000111100000000000000")
        put("IABTCF_SpecialFeaturesOptIns", "010000000000")
        // The publisher entries are put with null, so containsKey returns true for these keys
        // while get returns null.
        put("IABTCF_PublisherConsent", null)
        put("IABTCF_PublisherLegitimateInterests", null)
        put("IABTCF_PublisherCustomPurposesConsents", null)
        put("IABTCF_PublisherCustomPurposesLegitimateInterests", null)
        put("IABTCF_TCString", "CPyZhwAPyZhwAAMABBENASEEADAAAAAAAAAAB_QAgABAD-AAAAAA.IgoMV_H3_bX9v8Tq16ft0eYFX99j77uQxBhfJs-4FyDvW_JwVn2EyNAUytqYKmRIEuzZBIQFsHJnURVChQogVryHsYkGMhTEAJ-BkgHMRa2dYCFxvmYtjEQIZ5_p_czf52R_9_dn-3czjT9lnnzVtO2dlcKidS59tH_l_bRKb-7Ied-7W_4v09tfrkW_eTVu_9evvp9-u_s_v__934AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAQ")
    }

    /**
     * Uses the same keys as tcfDefaultSettings, keeping every shared value and changing only the
     * fields named in the file's opening comment.
     */
    val tcfEmptySettings = buildMap<String, Any?> {
        put("IABTCF_CmpSdkID", 1000000)
        put("IABTCF_CmpSdkVersion", 1)
        put("IABTCF_PolicyVersion", 4)
        put("IABTCF_gdprApplies", 1)
        put("IABTCF_PublisherCC", "AA")
        put("IABTCF_PurposeOneTreatment", 0)
        put("IABTCF_UseNonStandardTexts", 0)
        // VendorConsents is an empty string here, not null, so the key still maps to a String.
        put("IABTCF_VendorConsents", "")
        put("IABTCF_VendorLegitimateInterests", "0000000000000000000000000000000000000000000001")
        // Purpose consents keep the 24-character length of the default map but hold only zeros,
        // and the special feature opt-ins do the same at 12 characters.
        put("IABTCF_PurposeConsents", "000000000000000000000000")
        put("IABTCF_PurposeLegitimateInterests", "000000110100000000000000")
        put("IABTCF_SpecialFeaturesOptIns", "000000000000")
        put("IABTCF_PublisherConsent", null)
        put("IABTCF_PublisherLegitimateInterests", null)
        put("IABTCF_PublisherCustomPurposesConsents", null)
        put("IABTCF_PublisherCustomPurposesLegitimateInterests", null)
        // Only the text before the first dot differs from the default TC string; the part after
        // the dot is identical.
        put("IABTCF_TCString", "CPyZhwAPyZhwAAMABBENASEAAAAAAAAAAAAAAAAAAAAA.IgoMV_H3_bX9v8Tq16ft0eYFX99j77uQxBhfJs-4FyDvW_JwVn2EyNAUytqYKmRIEuzZBIQFsHJnURVChQogVryHsYkGMhTEAJ-BkgHMRa2dYCFxvmYtjEQIZ5_p_czf52R_9_dn-3czjT9lnnzVtO2dlcKidS59tH_l_bRKb-7Ied-7W_4v09tfrkW_eTVu_9evvp9-u_s_v__934AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAQ")
    }
}
