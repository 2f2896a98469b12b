/*
 * Turns one JSON object into a GamesLandingPageData and back. fromJson walks the object key by key
 * and matches each name against the options table by index. It decodes the value with the adapter
 * for that property's type and clears that index's bit in an Int mask. Once the object closes, the
 * mask decides between the plain constructor and a cached reflective call to the defaults
 * constructor. toJson writes the same 29 properties in the same order as the options table, using
 * the same six delegate adapters, which are built once per instance from the Moshi passed in.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GamesLandingPageData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class GamesLandingPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamesLandingPageData>() {
    /**
     * The position of each name here is the index selectName returns and the bit fromJson clears
     * for it, so a name can only be moved or inserted if the when branches and mask constants are
     * renumbered with it; for example "icons" is index 8 and clears 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gamesHeadline", "gamesSubHeadline", "gamesFreeTrialHeadline", "gamesFreeTrialSubHeadline", "allAccessHeadline", "allAccessSubHeadline", "allAccessFreeTrialHeadline", "allAccessFreeTrialSubHeadline", "icons", "tabOrder", "isAllAccessDefault", "gamesTabTitle", "allAccessTabTitle", "legalTerms", "yearlyAdaIdentifier", "monthlyGamesIdentifier", "monthlyAdaIdentifier", "yearlyGamesIdentifier", "skuOverrides", "gamesUrgencyMessages", "allAccessUrgencyMessages", "monthlyAdaBadge", "yearlyAdaBadge", "monthlyGamesBadge", "yearlyGamesBadge", "gamesValueProps", "allAccessValueProps", "comparisonValueProps", "eyebrow")

    /**
     * One String adapter serves every String property, and the last argument names only the first
     * property that uses it. It can return null for a JSON null, which fromJson turns into an
     * error for each String property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gamesHeadline")

    /**
     * This is the same lookup as nullableListOfStringAdapter; only the Kotlin type differs. For
     * icons, tabOrder, skuOverrides and the two value-prop lists, the throw in fromJson is what
     * rejects a JSON null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "icons")

    /**
     * Used only for isAllAccessDefault; its result goes into a Boolean? local, so the primitive is
     * boxed until construction.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAllAccessDefault")

    /**
     * Used for the two urgency-message lists, where a JSON null is kept as null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gamesUrgencyMessages")

    /**
     * Shared by the four badge properties; a JSON null badge is stored as null.
     */
    private val nullableBadgeDetailsDataAdapter: JsonAdapter<BadgeDetailsData?> =
        moshi.adapter(BadgeDetailsData::class.java, emptySet(), "monthlyAdaBadge")

    private val nullableListOfComparisonValuePropDataAdapter: JsonAdapter<List<ComparisonValuePropData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ComparisonValuePropData::class.java), emptySet(), "comparisonValueProps")

    @Volatile
    private var constructorRef: Constructor<GamesLandingPageData>? = null

    /**
     * Builds the result only after the whole object has been read, from the locals below. A
     * non-null property that holds JSON null throws JsonDataException through Util.unexpectedNull,
     * and a key that appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): GamesLandingPageData {
        var gamesHeadline: String? = null
        var gamesSubHeadline: String? = null
        var gamesFreeTrialHeadline: String? = null
        var gamesFreeTrialSubHeadline: String? = null
        var allAccessHeadline: String? = null
        var allAccessSubHeadline: String? = null
        var allAccessFreeTrialHeadline: String? = null
        var allAccessFreeTrialSubHeadline: String? = null
        var icons: List<String>? = null
        var tabOrder: List<String>? = null
        // This starts as false rather than null because it is passed to a primitive boolean
        // parameter of the defaults constructor, and a null there would make the reflective call
        // fail. When the key is absent, its bit stays set, so the constructor uses its own default
        // instead of this false.
        var isAllAccessDefault: Boolean? = false
        var gamesTabTitle: String? = null
        var allAccessTabTitle: String? = null
        var legalTerms: String? = null
        var yearlyAdaIdentifier: String? = null
        var monthlyGamesIdentifier: String? = null
        var monthlyAdaIdentifier: String? = null
        var yearlyGamesIdentifier: String? = null
        var skuOverrides: List<String>? = null
        var gamesUrgencyMessages: List<String>? = null
        var allAccessUrgencyMessages: List<String>? = null
        var monthlyAdaBadge: BadgeDetailsData? = null
        var yearlyAdaBadge: BadgeDetailsData? = null
        var monthlyGamesBadge: BadgeDetailsData? = null
        var yearlyGamesBadge: BadgeDetailsData? = null
        var gamesValueProps: List<String>? = null
        var allAccessValueProps: List<String>? = null
        var comparisonValueProps: List<ComparisonValuePropData>? = null
        var eyebrow: String? = null
        // All 32 bits start set, and reading options index i clears bit i. After the loop, bits 0
        // to 28 still set mark absent properties, while bits 29 to 31 are never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 for a name not in it.
            when (reader.selectName(options)) {
                // Each branch decodes with its type's adapter and then clears its own bit, here
                // bit 0 (0x1).
                0 -> {
                    gamesHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesHeadline", "gamesHeadline", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    gamesSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesSubHeadline", "gamesSubHeadline", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    gamesFreeTrialHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesFreeTrialHeadline", "gamesFreeTrialHeadline", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    gamesFreeTrialSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesFreeTrialSubHeadline", "gamesFreeTrialSubHeadline", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    allAccessHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessHeadline", "allAccessHeadline", reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    allAccessSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessSubHeadline", "allAccessSubHeadline", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    allAccessFreeTrialHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessFreeTrialHeadline", "allAccessFreeTrialHeadline", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    allAccessFreeTrialSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessFreeTrialSubHeadline", "allAccessFreeTrialSubHeadline", reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    icons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons", reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    tabOrder = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabOrder", "tabOrder", reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // A JSON null here throws; otherwise the value is boxed into the Boolean?
                    // local.
                    isAllAccessDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllAccessDefault", "isAllAccessDefault", reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    gamesTabTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesTabTitle", "gamesTabTitle", reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    allAccessTabTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessTabTitle", "allAccessTabTitle", reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    legalTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalTerms", "legalTerms", reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    yearlyAdaIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearlyAdaIdentifier", "yearlyAdaIdentifier", reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    monthlyGamesIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyGamesIdentifier", "monthlyGamesIdentifier", reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    monthlyAdaIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyAdaIdentifier", "monthlyAdaIdentifier", reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    yearlyGamesIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearlyGamesIdentifier", "yearlyGamesIdentifier", reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    skuOverrides = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuOverrides", "skuOverrides", reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // There is no null check here. The seven nullable properties (indices 19 to 24
                    // and 27) keep a JSON null as null and still clear their bit, so an explicit
                    // null is passed as null while an absent key gets the constructor default.
                    gamesUrgencyMessages = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    allAccessUrgencyMessages = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    monthlyAdaBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 21).inv()
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    yearlyAdaBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 22).inv()
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    monthlyGamesBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 23).inv()
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    yearlyGamesBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 24).inv()
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    gamesValueProps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesValueProps", "gamesValueProps", reader)
                    // $mask = $mask and (1 shl 25).inv()
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    allAccessValueProps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessValueProps", "allAccessValueProps", reader)
                    // $mask = $mask and (1 shl 26).inv()
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    comparisonValueProps = nullableListOfComparisonValuePropDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 27).inv()
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    // Index 28 is the last, and clearing 0x10000000 completes bits 0 to 28, which
                    // together make 0x1FFFFFFF.
                    eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    // $mask = $mask and (1 shl 28).inv()
                    mask0 = mask0 and 0x10000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first so that skipValue then consumes the value paired with
                    // the unknown name, and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader stands just after this object for whatever
        // adapter called it.
        reader.endObject()
        // -536870912 is 0xE0000000: bits 29 to 31 are set and bits 0 to 28 are all cleared, so
        // every one of the 29 keys appeared. Each non-null local has then passed its null check,
        // so the casts below hold and no reflection is needed. If only gamesHeadline were missing,
        // mask0 would be 0xE0000001 = -536870911 and the else branch would run.
        if (mask0 == -536870912) {
            // All parameters with defaults were set.
            return GamesLandingPageData(
                gamesHeadline = gamesHeadline as String,
                gamesSubHeadline = gamesSubHeadline as String,
                gamesFreeTrialHeadline = gamesFreeTrialHeadline as String,
                gamesFreeTrialSubHeadline = gamesFreeTrialSubHeadline as String,
                allAccessHeadline = allAccessHeadline as String,
                allAccessSubHeadline = allAccessSubHeadline as String,
                allAccessFreeTrialHeadline = allAccessFreeTrialHeadline as String,
                allAccessFreeTrialSubHeadline = allAccessFreeTrialSubHeadline as String,
                icons = icons as List<String>,
                tabOrder = tabOrder as List<String>,
                isAllAccessDefault = isAllAccessDefault as Boolean,
                gamesTabTitle = gamesTabTitle as String,
                allAccessTabTitle = allAccessTabTitle as String,
                legalTerms = legalTerms as String,
                yearlyAdaIdentifier = yearlyAdaIdentifier as String,
                monthlyGamesIdentifier = monthlyGamesIdentifier as String,
                monthlyAdaIdentifier = monthlyAdaIdentifier as String,
                yearlyGamesIdentifier = yearlyGamesIdentifier as String,
                skuOverrides = skuOverrides as List<String>,
                gamesUrgencyMessages = gamesUrgencyMessages,
                allAccessUrgencyMessages = allAccessUrgencyMessages,
                monthlyAdaBadge = monthlyAdaBadge,
                yearlyAdaBadge = yearlyAdaBadge,
                monthlyGamesBadge = monthlyGamesBadge,
                yearlyGamesBadge = yearlyGamesBadge,
                gamesValueProps = gamesValueProps as List<String>,
                allAccessValueProps = allAccessValueProps as List<String>,
                comparisonValueProps = comparisonValueProps,
                eyebrow = eyebrow as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GamesLandingPageData> = this.constructorRef ?: GamesLandingPageData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                BadgeDetailsData::class.java,
                BadgeDetailsData::class.java,
                BadgeDetailsData::class.java,
                BadgeDetailsData::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then the mask, whose set
            // bits tell the constructor which arguments to replace with defaults, then a null
            // DefaultConstructorMarker. Absent properties arrive here as their initial null, or
            // false for isAllAccessDefault.
            return localConstructor.newInstance(
                gamesHeadline,
                gamesSubHeadline,
                gamesFreeTrialHeadline,
                gamesFreeTrialSubHeadline,
                allAccessHeadline,
                allAccessSubHeadline,
                allAccessFreeTrialHeadline,
                allAccessFreeTrialSubHeadline,
                icons,
                tabOrder,
                isAllAccessDefault,
                gamesTabTitle,
                allAccessTabTitle,
                legalTerms,
                yearlyAdaIdentifier,
                monthlyGamesIdentifier,
                monthlyAdaIdentifier,
                yearlyGamesIdentifier,
                skuOverrides,
                gamesUrgencyMessages,
                allAccessUrgencyMessages,
                monthlyAdaBadge,
                yearlyAdaBadge,
                monthlyGamesBadge,
                yearlyGamesBadge,
                gamesValueProps,
                allAccessValueProps,
                comparisonValueProps,
                eyebrow,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes each property under the same name and in the same order as options, each through the
     * adapter fromJson reads it with.
     */
    override fun toJson(writer: JsonWriter, value_: GamesLandingPageData?) {
        // This adapter cannot write a null value itself; the message points to nullSafe(), which
        // wraps it so a null is written as JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("gamesHeadline")
        stringAdapter.toJson(writer, value_.gamesHeadline)
        writer.name("gamesSubHeadline")
        stringAdapter.toJson(writer, value_.gamesSubHeadline)
        writer.name("gamesFreeTrialHeadline")
        stringAdapter.toJson(writer, value_.gamesFreeTrialHeadline)
        writer.name("gamesFreeTrialSubHeadline")
        stringAdapter.toJson(writer, value_.gamesFreeTrialSubHeadline)
        writer.name("allAccessHeadline")
        stringAdapter.toJson(writer, value_.allAccessHeadline)
        writer.name("allAccessSubHeadline")
        stringAdapter.toJson(writer, value_.allAccessSubHeadline)
        writer.name("allAccessFreeTrialHeadline")
        stringAdapter.toJson(writer, value_.allAccessFreeTrialHeadline)
        writer.name("allAccessFreeTrialSubHeadline")
        stringAdapter.toJson(writer, value_.allAccessFreeTrialSubHeadline)
        writer.name("icons")
        listOfStringAdapter.toJson(writer, value_.icons)
        writer.name("tabOrder")
        listOfStringAdapter.toJson(writer, value_.tabOrder)
        writer.name("isAllAccessDefault")
        booleanAdapter.toJson(writer, value_.isAllAccessDefault)
        writer.name("gamesTabTitle")
        stringAdapter.toJson(writer, value_.gamesTabTitle)
        writer.name("allAccessTabTitle")
        stringAdapter.toJson(writer, value_.allAccessTabTitle)
        writer.name("legalTerms")
        stringAdapter.toJson(writer, value_.legalTerms)
        writer.name("yearlyAdaIdentifier")
        stringAdapter.toJson(writer, value_.yearlyAdaIdentifier)
        writer.name("monthlyGamesIdentifier")
        stringAdapter.toJson(writer, value_.monthlyGamesIdentifier)
        writer.name("monthlyAdaIdentifier")
        stringAdapter.toJson(writer, value_.monthlyAdaIdentifier)
        writer.name("yearlyGamesIdentifier")
        stringAdapter.toJson(writer, value_.yearlyGamesIdentifier)
        writer.name("skuOverrides")
        listOfStringAdapter.toJson(writer, value_.skuOverrides)
        writer.name("gamesUrgencyMessages")
        // A null nullable property is passed straight to its delegate adapter; whether the name
        // then appears with null or is dropped depends on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.gamesUrgencyMessages)
        writer.name("allAccessUrgencyMessages")
        nullableListOfStringAdapter.toJson(writer, value_.allAccessUrgencyMessages)
        writer.name("monthlyAdaBadge")
        nullableBadgeDetailsDataAdapter.toJson(writer, value_.monthlyAdaBadge)
        writer.name("yearlyAdaBadge")
        nullableBadgeDetailsDataAdapter.toJson(writer, value_.yearlyAdaBadge)
        writer.name("monthlyGamesBadge")
        nullableBadgeDetailsDataAdapter.toJson(writer, value_.monthlyGamesBadge)
        writer.name("yearlyGamesBadge")
        nullableBadgeDetailsDataAdapter.toJson(writer, value_.yearlyGamesBadge)
        writer.name("gamesValueProps")
        listOfStringAdapter.toJson(writer, value_.gamesValueProps)
        writer.name("allAccessValueProps")
        listOfStringAdapter.toJson(writer, value_.allAccessValueProps)
        writer.name("comparisonValueProps")
        nullableListOfComparisonValuePropDataAdapter.toJson(writer, value_.comparisonValueProps)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.endObject()
    }

    /**
     * Identifies the adapter when it is printed, for example in logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GamesLandingPageData)"
}
