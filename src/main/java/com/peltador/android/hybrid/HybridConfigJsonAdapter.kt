/*
 * Converts HybridConfig to and from a JSON object whose keys are the names in options, such as
 * "BaseFontSize" or "tc_info". fromJson reads members in any order into nullable locals and uses
 * mask0 to track which defaulted parameters were present. It then builds the object through the
 * plain constructor or through a reflected defaults constructor cached in constructorRef. toJson
 * writes every property under the same keys, so both methods and options must change together.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds one child adapter per distinct type and nullability, and several keys share one, such as
 * stringAdapter for both Theme and OS.
 */
class HybridConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HybridConfig>() {
    /**
     * The index of each name here is what selectName returns, so the when branches depend on this
     * order. Each index also equals the constructor parameter position whose mask bit the branch
     * clears. Adding or moving a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BaseFontSize", "Theme", "LoggedIn",
        "deepLinkType", "Subscriber", "Device", "OS", "language", "OSVersion", "AppVersion", "Timezone",
        "ConnectionStatus", "AbraConfig", "StatsigConfig", "AdRequirements", "PurrDirectives", "tc_info",
        "gppData", "userInfo", "NativeAds", "hasOptedOutOfTracking", "trackingSensitive")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "baseFontSize")

    /**
     * Non-null String adapter, so a JSON null for Theme or OS throws in fromJson instead of being
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "theme")

    /**
     * The boxed Boolean type keeps JSON null as null for LoggedIn, Subscriber,
     * hasOptedOutOfTracking and trackingSensitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loggedIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deepLinkType")

    /**
     * Primitive Int adapter for ConnectionStatus, whose null is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "connectionStatus")

    /**
     * AbraConfig, AdRequirements and PurrDirectives all use the same Map<String, String> type.
     * They differ only in the declared nullability and in how fromJson treats a null map.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "abraConfig")

    private val nullableHybridStatsigConfigAdapter: JsonAdapter<HybridStatsigConfig?> =
        moshi.adapter(HybridStatsigConfig::class.java, emptySet(), "statsigConfig")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "adRequirements")

    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "purrDirectives")

    private val nullableHybridTcfInfoAdapter: JsonAdapter<HybridTcfInfo?> =
        moshi.adapter(HybridTcfInfo::class.java, emptySet(), "hybridTcfInfo")

    private val nullableHybridGppDataAdapter: JsonAdapter<HybridGppData?> =
        moshi.adapter(HybridGppData::class.java, emptySet(), "hybridGppData")

    private val nullableHybridUserInfoAdapter: JsonAdapter<HybridUserInfo?> =
        moshi.adapter(HybridUserInfo::class.java, emptySet(), "userInfo")

    /**
     * Primitive Boolean adapter for NativeAds, whose null is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "nativeAds")

    /**
     * Filled the first time the defaults path runs and reused afterwards. Volatile makes the
     * stored reference visible to other threads, and two threads racing only both perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HybridConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybridConfig)"

    /**
     * Returns a non-null HybridConfig or throws. Required values are checked only after the whole
     * object has been read.
     */
    override fun fromJson(reader: JsonReader): HybridConfig {
        var baseFontSize: Float? = null
        var theme: String? = null
        var loggedIn: Boolean? = null
        var deepLinkType: String? = null
        var subscriber: Boolean? = null
        var device: String? = null
        var os: String? = null
        var language: String? = null
        var osVersion: String? = null
        var appVersion: String? = null
        var timezone: String? = null
        var connectionStatus: Int? = null
        var abraConfig: Map<String, String?>? = null
        var statsigConfig: HybridStatsigConfig? = null
        var adRequirements: Map<String, String>? = null
        var purrDirectives: Map<String, String?>? = null
        var hybridTcfInfo: HybridTcfInfo? = null
        var hybridGppData: HybridGppData? = null
        var userInfo: HybridUserInfo? = null
        // Starts at false rather than null, so the cast on the direct path never meets null. When
        // NativeAds is absent, bit 19 stays set and the constructor's own default is used instead
        // of this value.
        var nativeAds: Boolean? = false
        var hasOptedOutOfTracking: Boolean? = null
        var trackingSensitive: Boolean? = null
        // All 32 bits start set. Reading a defaulted parameter clears the bit at its constructor
        // position, and any bit still set tells the defaults constructor to fill that parameter
        // from its declaration.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present null for a non-null property throws at once instead of counting as
                // missing.
                0 -> baseFontSize = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("baseFontSize", "BaseFontSize", reader)
                1 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "Theme", reader)
                // Members without mask bits are assigned directly, so a missing key and an
                // explicit null both leave null.
                2 -> loggedIn = nullableBooleanAdapter.fromJson(reader)
                3 -> deepLinkType = nullableStringAdapter.fromJson(reader)
                4 -> subscriber = nullableBooleanAdapter.fromJson(reader)
                5 -> device = nullableStringAdapter.fromJson(reader)
                // OS has a default, so reading it clears bit 6, but an explicit null still throws
                // before the bit changes.
                6 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "OS", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> language = nullableStringAdapter.fromJson(reader)
                8 -> osVersion = nullableStringAdapter.fromJson(reader)
                9 -> appVersion = nullableStringAdapter.fromJson(reader)
                10 -> timezone = nullableStringAdapter.fromJson(reader)
                // A null ConnectionStatus throws here, and a missing one throws later through
                // missingProperty.
                11 -> connectionStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connectionStatus", "ConnectionStatus", reader)
                12 -> abraConfig = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                13 -> {
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // StatsigConfig's default instead of counting as absent.
                    statsigConfig = nullableHybridStatsigConfigAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> adRequirements = nullableMapOfStringStringAdapter.fromJson(reader)
                15 -> {
                    // If present, PurrDirectives must be a non-null map, though the map's values
                    // may be null.
                    purrDirectives = mapOfStringNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purrDirectives", "PurrDirectives", reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                // tc_info, gppData and userInfo follow the StatsigConfig rule: any present value,
                // null included, clears the bit and overrides the default.
                16 -> {
                    hybridTcfInfo = nullableHybridTcfInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    hybridGppData = nullableHybridGppDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    userInfo = nullableHybridUserInfoAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // NativeAds must be a real boolean when present. A null throws before bit 19
                    // is cleared.
                    nativeAds = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nativeAds", "NativeAds", reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                // The two tracking flags have no mask bits, so absence and null both give null.
                20 -> hasOptedOutOfTracking = nullableBooleanAdapter.fromJson(reader)
                21 -> trackingSensitive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned with the next
                    // member, so keys outside options never cause a failure.
                    reader.skipValue()
                }
            }
        }
        // endObject needs every member to have been consumed, which is why the missing-property
        // checks come after it.
        reader.endObject()
        // 0xfff05fbf is -1 with bits 6, 13, 15, 16, 17, 18 and 19 clear, so the direct path runs
        // only when OS, StatsigConfig, PurrDirectives, tc_info, gppData, userInfo and NativeAds
        // were all present. That makes the casts of os and purrDirectives hold. For example, a
        // payload without NativeAds leaves bit 19 set, giving 0xfff85fbf and the reflective
        // branch.
        if (mask0 == 0xfff05fbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return HybridConfig(
                baseFontSize = baseFontSize ?: throw Util.missingProperty("baseFontSize", "BaseFontSize", reader),
                theme = theme ?: throw Util.missingProperty("theme", "Theme", reader),
                loggedIn = loggedIn,
                deepLinkType = deepLinkType,
                subscriber = subscriber,
                device = device,
                os = os as String,
                language = language,
                osVersion = osVersion,
                appVersion = appVersion,
                timezone = timezone,
                connectionStatus = connectionStatus
                    ?: throw Util.missingProperty("connectionStatus", "ConnectionStatus", reader),
                abraConfig = abraConfig,
                statsigConfig = statsigConfig,
                adRequirements = adRequirements,
                purrDirectives = purrDirectives as Map<String, String?>,
                hybridTcfInfo = hybridTcfInfo,
                hybridGppData = hybridGppData,
                userInfo = userInfo,
                nativeAds = nativeAds as Boolean,
                hasOptedOutOfTracking = hasOptedOutOfTracking,
                trackingSensitive = trackingSensitive,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybridConfig> = this.constructorRef
                ?: HybridConfig::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Map::class.java,
                    HybridStatsigConfig::class.java,
                    Map::class.java,
                    Map::class.java,
                    HybridTcfInfo::class.java,
                    HybridGppData::class.java,
                    HybridUserInfo::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then mask0 and a null
            // marker. BaseFontSize, Theme and ConnectionStatus have no defaults, so their absence
            // throws here just as on the direct path. Nulls left in defaulted locals such as os
            // are replaced by defaults because their bits are still set.
            return localConstructor.newInstance(
                baseFontSize ?: throw Util.missingProperty("baseFontSize", "BaseFontSize", reader),
                theme ?: throw Util.missingProperty("theme", "Theme", reader),
                loggedIn,
                deepLinkType,
                subscriber,
                device,
                os,
                language,
                osVersion,
                appVersion,
                timezone,
                connectionStatus ?: throw Util.missingProperty("connectionStatus", "ConnectionStatus", reader),
                abraConfig,
                statsigConfig,
                adRequirements,
                purrDirectives,
                hybridTcfInfo,
                hybridGppData,
                userInfo,
                nativeAds,
                hasOptedOutOfTracking,
                trackingSensitive,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 22 keys in options order. Null nullable values go through their adapters, so
     * whether such a key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HybridConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BaseFontSize")
        floatAdapter.toJson(writer, value_.baseFontSize)
        writer.name("Theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("LoggedIn")
        nullableBooleanAdapter.toJson(writer, value_.loggedIn)
        writer.name("deepLinkType")
        nullableStringAdapter.toJson(writer, value_.deepLinkType)
        writer.name("Subscriber")
        nullableBooleanAdapter.toJson(writer, value_.subscriber)
        writer.name("Device")
        nullableStringAdapter.toJson(writer, value_.device)
        writer.name("OS")
        stringAdapter.toJson(writer, value_.os)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("OSVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("AppVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("Timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("ConnectionStatus")
        intAdapter.toJson(writer, value_.connectionStatus)
        writer.name("AbraConfig")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.abraConfig)
        writer.name("StatsigConfig")
        nullableHybridStatsigConfigAdapter.toJson(writer, value_.statsigConfig)
        writer.name("AdRequirements")
        nullableMapOfStringStringAdapter.toJson(writer, value_.adRequirements)
        writer.name("PurrDirectives")
        mapOfStringNullableStringAdapter.toJson(writer, value_.purrDirectives)
        writer.name("tc_info")
        nullableHybridTcfInfoAdapter.toJson(writer, value_.hybridTcfInfo)
        writer.name("gppData")
        nullableHybridGppDataAdapter.toJson(writer, value_.hybridGppData)
        writer.name("userInfo")
        nullableHybridUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("NativeAds")
        booleanAdapter.toJson(writer, value_.nativeAds)
        writer.name("hasOptedOutOfTracking")
        nullableBooleanAdapter.toJson(writer, value_.hasOptedOutOfTracking)
        writer.name("trackingSensitive")
        nullableBooleanAdapter.toJson(writer, value_.trackingSensitive)
        writer.endObject()
    }
}
