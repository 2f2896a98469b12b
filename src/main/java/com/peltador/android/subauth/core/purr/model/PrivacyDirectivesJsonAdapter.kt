/*
 * Converts PrivacyDirectives to and from a JSON object with up to thirteen keys, one per directive
 * type. Each key is handed to its own nested adapter, which Moshi supplies once when this adapter
 * is built. fromJson keeps one local per key, fills it when selectName matches and skips unknown
 * keys. It then passes every local, null or not, to the constructor, so nothing is required.
 * PrivacyDirectives.toPublic later drops the nulls, so a directive absent here never reaches the
 * app's list. toJson writes all thirteen keys back in options order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PrivacyDirectives in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class PrivacyDirectivesJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyDirectives>() {
    /**
     * Each name's position is the index selectName returns, from showDataProcessingConsentUi at 0
     * to geoGatedMarketingTrackers at 12. Inserting a name shifts every later index, so the when
     * branches in fromJson must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showDataProcessingConsentUi", "acceptableTrackersV2", "adConfigurationV2", "adConfigurationV3", "showDataProcessingPreferenceUi", "showDataSaleOptOutUiV2", "showCaliforniaNoticesUi", "showLimitSensitivePIUi", "showTCFUi", "showTermsOfSaleBlockerUiVersioned", "loadGPP", "preFilledTextWithLink", "geoGatedMarketingTrackers")

    /**
     * Each nested adapter is looked up when this adapter is constructed, so a directive class
     * Moshi cannot adapt makes construction fail. The key name passed last is the field name Moshi
     * reports in that failure.
     */
    private val nullableShowDataProcessingConsentUiPrivacyDirectiveAdapter: JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective?> =
        moshi.adapter(ShowDataProcessingConsentUiPrivacyDirective::class.java, emptySet(), "showDataProcessingConsentUi")

    private val nullableAcceptableTrackersDirectiveV2Adapter: JsonAdapter<AcceptableTrackersDirectiveV2?> =
        moshi.adapter(AcceptableTrackersDirectiveV2::class.java, emptySet(), "acceptableTrackersV2")

    private val nullableAdConfigurationDirectiveV2Adapter: JsonAdapter<AdConfigurationDirectiveV2?> =
        moshi.adapter(AdConfigurationDirectiveV2::class.java, emptySet(), "adConfigurationV2")

    /**
     * This is the same class that AdConfigurationDirectiveV3JsonAdapter converts.
     */
    private val nullableAdConfigurationDirectiveV3Adapter: JsonAdapter<AdConfigurationDirectiveV3?> =
        moshi.adapter(AdConfigurationDirectiveV3::class.java, emptySet(), "adConfigurationV3")

    private val nullableShowDataProcessingPreferenceUiPrivacyDirectiveAdapter: JsonAdapter<ShowDataProcessingPreferenceUiPrivacyDirective?> =
        moshi.adapter(ShowDataProcessingPreferenceUiPrivacyDirective::class.java, emptySet(), "showDataProcessingPreferenceUi")

    private val nullableShowDataSaleOptOutDirectiveV2Adapter: JsonAdapter<ShowDataSaleOptOutDirectiveV2?> =
        moshi.adapter(ShowDataSaleOptOutDirectiveV2::class.java, emptySet(), "showDataSaleOptOutUiV2")

    private val nullableShowCaliforniaNoticesUiDirectiveAdapter: JsonAdapter<ShowCaliforniaNoticesUiDirective?> =
        moshi.adapter(ShowCaliforniaNoticesUiDirective::class.java, emptySet(), "showCaliforniaNoticesUi")

    private val nullableShowLimitSensitivePIUiDirectiveAdapter: JsonAdapter<ShowLimitSensitivePIUiDirective?> =
        moshi.adapter(ShowLimitSensitivePIUiDirective::class.java, emptySet(), "showLimitSensitivePIUi")

    private val nullableShowTCFUIDirectiveAdapter: JsonAdapter<ShowTCFUIDirective?> =
        moshi.adapter(ShowTCFUIDirective::class.java, emptySet(), "showTCFUi")

    /**
     * The key spells Ui where the class spells UI, and the JSON key must match the options string
     * exactly.
     */
    private val nullableShowTermsOfSaleBlockerUIVersionedDirectiveAdapter: JsonAdapter<ShowTermsOfSaleBlockerUIVersionedDirective?> =
        moshi.adapter(ShowTermsOfSaleBlockerUIVersionedDirective::class.java, emptySet(), "showTermsOfSaleBlockerUiVersioned")

    private val nullableLoadGPPDirectiveAdapter: JsonAdapter<LoadGPPDirective?> =
        moshi.adapter(LoadGPPDirective::class.java, emptySet(), "loadGPP")

    private val nullablePreFilledTextWithLinkDirectiveAdapter: JsonAdapter<PreFilledTextWithLinkDirective?> =
        moshi.adapter(PreFilledTextWithLinkDirective::class.java, emptySet(), "preFilledTextWithLink")

    private val nullableGeoGatedMarketingTrackersDirectiveAdapter: JsonAdapter<GeoGatedMarketingTrackersDirective?> =
        moshi.adapter(GeoGatedMarketingTrackersDirective::class.java, emptySet(), "geoGatedMarketingTrackers")

    override fun fromJson(reader: JsonReader): PrivacyDirectives {
        // All thirteen locals start null, which is the value that any key missing from the input
        // keeps.
        var showDataProcessingConsentUi: ShowDataProcessingConsentUiPrivacyDirective? = null
        var acceptableTrackersV2: AcceptableTrackersDirectiveV2? = null
        var adConfigurationV2: AdConfigurationDirectiveV2? = null
        var adConfigurationV3: AdConfigurationDirectiveV3? = null
        var showDataProcessingPreferenceUi: ShowDataProcessingPreferenceUiPrivacyDirective? = null
        var showDataSaleOptOutUiV2: ShowDataSaleOptOutDirectiveV2? = null
        var showCaliforniaNoticesUi: ShowCaliforniaNoticesUiDirective? = null
        var showLimitSensitivePIUi: ShowLimitSensitivePIUiDirective? = null
        var showTCFUi: ShowTCFUIDirective? = null
        var showTermsOfSaleBlockerUiVersioned: ShowTermsOfSaleBlockerUIVersionedDirective? = null
        var loadGPP: LoadGPPDirective? = null
        var preFilledTextWithLink: PreFilledTextWithLinkDirective? = null
        var geoGatedMarketingTrackers: GeoGatedMarketingTrackersDirective? = null
        // Input that is not a JSON object, a bare null included, fails here before any key is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"showTCFUi":{...},"loadGPP":null,"extra":[1,2]}, selectName gives 8, 10 and
                // -1. This sets showTCFUi, leaves loadGPP null if its adapter reads null as null,
                // and skips "extra" whole.
                0 -> showDataProcessingConsentUi = nullableShowDataProcessingConsentUiPrivacyDirectiveAdapter.fromJson(reader)
                1 -> acceptableTrackersV2 = nullableAcceptableTrackersDirectiveV2Adapter.fromJson(reader)
                // The V2 and V3 advertising directives are read independently; both may be
                // present, and both reach toPublic.
                2 -> adConfigurationV2 = nullableAdConfigurationDirectiveV2Adapter.fromJson(reader)
                3 -> adConfigurationV3 = nullableAdConfigurationDirectiveV3Adapter.fromJson(reader)
                // Any exception from a nested adapter, such as one raised on a malformed directive
                // object, ends the whole parse; there is no per-directive recovery.
                4 -> showDataProcessingPreferenceUi = nullableShowDataProcessingPreferenceUiPrivacyDirectiveAdapter.fromJson(reader)
                5 -> showDataSaleOptOutUiV2 = nullableShowDataSaleOptOutDirectiveV2Adapter.fromJson(reader)
                6 -> showCaliforniaNoticesUi = nullableShowCaliforniaNoticesUiDirectiveAdapter.fromJson(reader)
                7 -> showLimitSensitivePIUi = nullableShowLimitSensitivePIUiDirectiveAdapter.fromJson(reader)
                8 -> showTCFUi = nullableShowTCFUIDirectiveAdapter.fromJson(reader)
                9 -> showTermsOfSaleBlockerUiVersioned = nullableShowTermsOfSaleBlockerUIVersionedDirectiveAdapter.fromJson(reader)
                10 -> loadGPP = nullableLoadGPPDirectiveAdapter.fromJson(reader)
                11 -> preFilledTextWithLink = nullablePreFilledTextWithLinkDirectiveAdapter.fromJson(reader)
                // A key repeated in the input overwrites the value from its earlier occurrence.
                12 -> geoGatedMarketingTrackers = nullableGeoGatedMarketingTrackersDirectiveAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so
                    // unknown structures do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is built with no checks: for {} every field is null, and toPublic then
        // returns an empty list.
        return PrivacyDirectives(
            showDataProcessingConsentUi = showDataProcessingConsentUi,
            acceptableTrackersV2 = acceptableTrackersV2,
            adConfigurationV2 = adConfigurationV2,
            adConfigurationV3 = adConfigurationV3,
            showDataProcessingPreferenceUi = showDataProcessingPreferenceUi,
            showDataSaleOptOutUiV2 = showDataSaleOptOutUiV2,
            showCaliforniaNoticesUi = showCaliforniaNoticesUi,
            showLimitSensitivePIUi = showLimitSensitivePIUi,
            showTCFUi = showTCFUi,
            showTermsOfSaleBlockerUiVersioned = showTermsOfSaleBlockerUiVersioned,
            loadGPP = loadGPP,
            preFilledTextWithLink = preFilledTextWithLink,
            geoGatedMarketingTrackers = geoGatedMarketingTrackers,
        )
    }

    /**
     * No key is left out for a null property. All thirteen names are written, and the nested
     * adapter and the writer decide how each null appears.
     */
    override fun toJson(writer: JsonWriter, value_: PrivacyDirectives?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written in options order; fromJson accepts keys in any order, so this order
        // only keeps the output stable.
        writer.name("showDataProcessingConsentUi")
        nullableShowDataProcessingConsentUiPrivacyDirectiveAdapter.toJson(writer, value_.showDataProcessingConsentUi)
        writer.name("acceptableTrackersV2")
        nullableAcceptableTrackersDirectiveV2Adapter.toJson(writer, value_.acceptableTrackersV2)
        writer.name("adConfigurationV2")
        nullableAdConfigurationDirectiveV2Adapter.toJson(writer, value_.adConfigurationV2)
        writer.name("adConfigurationV3")
        nullableAdConfigurationDirectiveV3Adapter.toJson(writer, value_.adConfigurationV3)
        writer.name("showDataProcessingPreferenceUi")
        nullableShowDataProcessingPreferenceUiPrivacyDirectiveAdapter.toJson(writer, value_.showDataProcessingPreferenceUi)
        writer.name("showDataSaleOptOutUiV2")
        nullableShowDataSaleOptOutDirectiveV2Adapter.toJson(writer, value_.showDataSaleOptOutUiV2)
        writer.name("showCaliforniaNoticesUi")
        nullableShowCaliforniaNoticesUiDirectiveAdapter.toJson(writer, value_.showCaliforniaNoticesUi)
        writer.name("showLimitSensitivePIUi")
        nullableShowLimitSensitivePIUiDirectiveAdapter.toJson(writer, value_.showLimitSensitivePIUi)
        writer.name("showTCFUi")
        nullableShowTCFUIDirectiveAdapter.toJson(writer, value_.showTCFUi)
        writer.name("showTermsOfSaleBlockerUiVersioned")
        nullableShowTermsOfSaleBlockerUIVersionedDirectiveAdapter.toJson(writer, value_.showTermsOfSaleBlockerUiVersioned)
        writer.name("loadGPP")
        nullableLoadGPPDirectiveAdapter.toJson(writer, value_.loadGPP)
        writer.name("preFilledTextWithLink")
        nullablePreFilledTextWithLinkDirectiveAdapter.toJson(writer, value_.preFilledTextWithLink)
        writer.name("geoGatedMarketingTrackers")
        // geoGatedMarketingTrackers comes last, matching its index 12 in options. A new directive
        // needs a name here, an entry in options, a local and a branch in fromJson, and a
        // constructor argument.
        nullableGeoGatedMarketingTrackersDirectiveAdapter.toJson(writer, value_.geoGatedMarketingTrackers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivacyDirectives)"
}
