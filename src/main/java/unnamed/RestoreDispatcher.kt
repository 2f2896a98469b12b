/*
 * Rebuilds values from the untyped form a restore step receives, picking one conversion by a fixed
 * case index. Indices 0 to 16 turn integers, floats, strings or lists back into Compose text,
 * geometry, scroll and pointer values, often by passing list entries through other SaversKt and
 * Savers_androidKt savers. Index 17 runs a delete statement on a SQLite connection, and 18 and 19
 * return Unit. Indices 20 and above hand a string or JsonBuilder to Statsig parameter store
 * helpers, and any index above 28 or below 0 reaches parseFallbackParameter. Most branches cast
 * their input first, so input of the wrong shape throws rather than falling back to a default.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.Locale_jvmAndAndroidKt
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.TextUnitType
import androidx.sqlite.SQLiteConnection

import com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

import kotlinx.serialization.json.JsonBuilder

// Type: (Any?) -> Any?
// Shared one-argument lambda; the case index selects the body.
class RestoreDispatcher(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(saved: Any?): Any? {
        return when (caseIndex) {
            0 -> androidx.compose.ui.text.font.FontStyle(saved as Int)
            1 -> FontSynthesis(saved as Int)
            2 -> {
                // TextUnit restore: saved==false → Unspecified, saved==List → [value, type]
                if (saved == false) {
                    TextUnit(TextUnit.Companion.a())
                } else {
                    val list = saved as List<*>
                    val value = list[0] as Float
                    // A null type entry leaves type null and type!! then throws, so a saved list
                    // must carry both entries.
                    val type = list[1]?.let { SaversKt.y.b.invoke(it) as TextUnitType }
                    TextUnit(TextUnitKt.f(type!!.a, value))
                }
            }
            3 -> when (saved) {
                // Only 0 and 1 select the two constants; any other value, including null or a
                // non-Int, gives TextUnitType(0L).
                0 -> TextUnitType(8589934592L)
                1 -> TextUnitType(4294967296L)
                else -> TextUnitType(0L)
            }
            4 -> {
                // Offset restore: saved==false → Unspecified, saved==List → [x, y]
                if (saved == false) {
                    Offset(9205357640488583168L)
                } else {
                    val list = saved as List<*>
                    val x = list[0] as Float
                    val y = list[1] as Float
                    // x fills the high 32 bits and y the low 32. Masking y with 0xFFFFFFFFL stops
                    // a negative y's sign extension from overwriting x. For x = 1f and y = 2f the
                    // bits are 0x3F800000 and 0x40000000, giving 0x3F80000040000000.
                    val packed =
                        java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
                    Offset(packed)
                }
            }
            5 -> {
                val list = saved as List<*>
                val locales =
                    list.map { item ->
                        val locale =
                            if (item == false && (SaversKt.B as Any) !is NonNullValueClassSaver || item == null) {
                                null
                            } else {
                                SaversKt.B.b.invoke(item) as Locale
                            }
                        locale!!
                    }
                LocaleList(locales)
            }
            6 -> Locale(Locale_jvmAndAndroidKt.a(saved as String))
            7 -> {
                val list = saved as List<*>
                val tag = list[0] as String
                val savedStyle = list[1]
                val style =
                    if (savedStyle == false && (SaversKt.j as Any) !is NonNullValueClassSaver || savedStyle == null) {
                        null
                    } else {
                        SaversKt.j.b.invoke(savedStyle) as TextLinkStyles
                    }
                LinkAnnotation.Clickable(tag, style, null)
            }
            8 -> {
                val list = saved as List<*>
                val alignment = list[0]?.let { SaversKt.D.b.invoke(it) as LineHeightStyle.Alignment }
                val trim = list[1]?.let { SaversKt.E.b.invoke(it) as LineHeightStyle.Trim }
                val mode = list[2]?.let { SaversKt.F.b.invoke(it) as LineHeightStyle.Mode }
                // Entries are read in alignment, trim, mode order but passed as trim, alignment,
                // mode; a null in any of the three throws at its !!.
                LineHeightStyle(trim!!.g(), alignment!!.a, mode!!.e())
            }
            9 -> {
                val value = saved as Float
                LineHeightStyle.Alignment.a(value)
                LineHeightStyle.Alignment(value)
            }
            10 -> LineHeightStyle.Trim.a(saved as Int)
            11 -> LineHeightStyle.Mode.a(saved as Int)
            12 -> VerbatimTtsAnnotation(saved as String)
            13 -> UrlAnnotation(saved as String)
            14 -> {
                // The list must hold nine entries, indices 0 to 8, in the order read below.
                val list = saved as List<*>
                val textAlign = list[0]?.let { SaversKt.s.b.invoke(it) as TextAlign }
                val textDirection = list[1]?.let { SaversKt.t.b.invoke(it) as TextDirection }
                val lineHeight = list[2]?.let { SaversKt.x.b.invoke(it) as TextUnit }
                val savedIndent = list[3]
                val textIndent =
                    if (savedIndent == false && (SaversKt.m as Any) !is NonNullValueClassSaver || savedIndent == null) {
                        null
                    } else {
                        SaversKt.m.b.invoke(savedIndent) as TextIndent
                    }
                val savedPlatform = list[4]
                val platform =
                    if (savedPlatform == false && (Savers_androidKt.a as Any) !is NonNullValueClassSaver ||
                        savedPlatform == null
                    ) {
                        null
                    } else {
                        Savers_androidKt.a.b.invoke(savedPlatform) as PlatformParagraphStyle
                    }
                val savedLineHeightStyle = list[5]
                val lineHeightStyle =
                    if (savedLineHeightStyle == false && (SaversKt.C as Any) !is NonNullValueClassSaver ||
                        savedLineHeightStyle == null
                    ) {
                        null
                    } else {
                        SaversKt.C.b.invoke(savedLineHeightStyle) as LineHeightStyle
                    }
                val savedLineBreak = list[6]
                val lineBreak =
                    if (savedLineBreak == false && (Savers_androidKt.c as Any) !is NonNullValueClassSaver ||
                        savedLineBreak == null
                    ) {
                        null
                    } else {
                        Savers_androidKt.c.b.invoke(savedLineBreak) as LineBreak
                    }
                val hyphens = list[7]?.let { SaversKt.u.b.invoke(it) as Hyphens }
                val savedTextMotion = list[8]
                val textMotion =
                    if (savedTextMotion == false && (Savers_androidKt.d as Any) !is NonNullValueClassSaver ||
                        savedTextMotion == null
                    ) {
                        null
                    } else {
                        Savers_androidKt.d.b.invoke(savedTextMotion) as TextMotion
                    }
                // textIndent, platform, lineHeightStyle and textMotion may be passed as null.
                // textAlign, textDirection, lineHeight, lineBreak and hyphens are forced with !!,
                // so a null saved entry for any of those five throws.
                ParagraphStyle(
                    textAlign!!.a,
                    textDirection!!.e(),
                    lineHeight!!.a,
                    textIndent,
                    platform,
                    lineHeightStyle,
                    lineBreak!!.a,
                    hyphens!!.e(),
                    textMotion,
                )
            }
            15 -> ScrollState(saved as Int)
            16 -> {
                // true unless the pointer is a mouse (type 2)
                val isMouse =
                    (saved as PointerType?)?.let { ptrType: PointerType ->
                        PointerType.b(
                            ptrType.d(),
                            2,
                        )
                    } == true
                // xor with true negates isMouse. A null pointer type makes the let yield null,
                // null == true is false, and the result is true.
                true xor isMouse
            }
            17 -> {
                val connection = saved as SQLiteConnection
                val statement = connection.X0("DELETE from skuPurchase")
                // close() sits in finally so it runs even when T0() throws; the exception still
                // reaches the caller.
                try {
                    statement.T0()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Indices 18 and 19 ignore their input entirely.
            18 -> Unit
            19 -> Unit
            20 -> StatsigGamesCollectionsParameterStore.parseCollectionsParameter(saved as String)
            // Index 21 takes a JsonBuilder rather than a string, and returns whatever
            // configureJson returns.
            21 -> StatsigGamesParameterStore.configureJson(saved as JsonBuilder)
            22 -> StatsigGamesParameterStore.parseConfigParameter(saved as String)
            23 -> StatsigGamesParameterStore.parseExperimentParameter(saved as String)
            24 -> StatsigGamesParameterStore.parseGateParameter(saved as String)
            25 -> StatsigGamesParameterStore.parseLayerParameter(saved as String)
            26 -> StatsigGamesParameterStore.parseStaticParameter(saved as String)
            27 -> StatsigGamesParameterStore.parseOverrideParameter(saved as String)
            28 -> StatsigGamesParameterStore.parseDefaultParameter(saved as String)
            else -> StatsigGamesParameterStore.parseFallbackParameter(saved as String)
        }
    }
}
