/*
 * Provides small static helpers that build strings with StringBuilder, plus a few short call
 * sequences for Compose composers, JSON writers, SQLite connections and null checks. The string
 * helpers append their arguments in a fixed order that does not always follow the parameter order.
 * Several of them return the whole builder contents, including any text the builder already held.
 * None of the helpers keeps state between calls.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.ReflectionFactory
import timber.log.Timber

object MiscHelpers {
    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
    }

    @JvmStatic
    fun appendMixedValues(builder: StringBuilder, bool1: Boolean, str1: String, bool2: Boolean, str2: String) {
        // StringBuilder.append(Boolean) writes the literal text "true" or "false".
        builder.append(bool1)
        builder.append(str1)
        builder.append(bool2)
        builder.append(str2)
    }

    @JvmStatic
    fun concatPair(left: String, right: String): String {
        return left + right
    }

    @JvmStatic
    fun concatTriple(a: String, b: String, c: String): String {
        return a + b + c
    }

    @JvmStatic
    fun newClassCastException(o: Any): ClassCastException {
        return ClassCastException()
    }

    /**
     * The string comes first and the number follows it, so (5, "x") gives "x5".
     */
    @JvmStatic
    fun concatIntAndString(i: Int, str: String): String {
        return StringBuilder(str).append(i).toString()
    }

    @JvmStatic
    fun appendIntAndString(i: Int, str: String, builder: StringBuilder): String {
        // The returned text includes whatever the builder already held. For example, a builder
        // holding "n=" with (3, ";") returns "n=3;".
        builder.append(i)
        builder.append(str)
        return builder.toString()
    }

    @JvmStatic
    fun concatObjectAndString(obj: Any?, str2: String): String {
        // A null obj is appended as the text "null", so (null, "v=") gives "v=null".
        return StringBuilder(str2).append(obj).toString()
    }

    @JvmStatic
    fun concatFragment(str1: String, fragment: Fragment, str2: String): String {
        return StringBuilder(str1).append(fragment).append(str2).toString()
    }

    @JvmStatic
    fun appendToString(str1: String, str2: String): String {
        return StringBuilder(str1).append(str2).toString()
    }

    @JvmStatic
    fun concatThreeStrings(s1: String, s2: String, s3: String): String {
        return StringBuilder(s1).append(s2).append(s3).toString()
    }

    @JvmStatic
    fun concatFourStrings(s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder(s1).append(s2).append(s3).append(s4).toString()
    }

    @JvmStatic
    fun appendBooleanPrefixed(str: String, builder: StringBuilder, bool: Boolean): String {
        // The boolean is written before the string, the reverse of the parameter order, so ("!",
        // builder, true) adds "true!".
        builder.append(bool)
        builder.append(str)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendAndBuildFour(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }

    @JvmStatic
    fun appendClassName(factory: ReflectionFactory, javaClass: Class<*>, builder: StringBuilder): String {
        builder.append(factory.b(javaClass))
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderWith(str1: String): StringBuilder {
        return StringBuilder().append(str1)
    }

    @JvmStatic
    fun buildMessageWithInt(str1: String, i: Int, str2: String, str3: String, str4: String): StringBuilder {
        // The int is appended fourth, after str1, str2 and str3, so ("a", 1, "b", "c", "d") gives
        // "abc1d".
        return StringBuilder(str1).append(str2).append(str3).append(i).append(str4)
    }

    @JvmStatic
    fun newBuilderThree(s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3)
    }

    @JvmStatic
    fun newBuilderFour(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        // All five strings are appended in parameter order.
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    @JvmStatic
    fun logAndBuild(forest: Timber.Forest, logMessage: String, s1: String, s2: String, s3: String): StringBuilder {
        // The logMessage goes only to forest.p and never into the returned builder, which holds
        // just s1, s2 and s3.
        forest.p(logMessage)
        return StringBuilder(s1).append(s2).append(s3)
    }

    @JvmStatic
    fun copyToNewList(list: List<*>): ArrayList<Any?> {
        return ArrayList()
    }

    @JvmStatic
    fun throwNothing(message: String?): KotlinNothingValueException {
        InlineClassHelperKt.d(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun startGroupAndCompose(key: Int, composer: GapComposer, invalid: Int, updateBlock: Function2<*, *, *>) {
        // The composer receives m0(key) first and then c(invalid, updateBlock), in that fixed
        // order.
        composer.m0(key)
        composer.c(invalid, updateBlock)
    }

    @JvmStatic
    fun invokeLambdaAndSetFlag(key: Int, lambda: ComposableLambdaImpl, composer: GapComposer, flag: Boolean) {
        // The lambda runs with this composer and key before q(flag) is called on the same
        // composer.
        lambda.invoke(composer, key)
        composer.q(flag)
    }

    @JvmStatic
    fun writeJsonLong(value: Long, adapter: JsonAdapter<Long>, writer: JsonWriter, cacheConfiguration: String?) {
        adapter.toJson(writer, value)
        writer.K(cacheConfiguration)
    }

    @JvmStatic
    fun addSpacer(composer: GapComposer, key: Int, modifier: Modifier.Companion, width: Float, columnScope: GapComposer) {
        composer.b0(key)
        SpacerKt.a(columnScope, SizeKt.f(modifier, width))
    }

    @JvmStatic
    fun executeStatements(connection: SQLiteConnection, tx: SQLiteConnection, sql1: String, connection2: SQLiteConnection, sql2: String): Unit {
        // sql1 runs on tx and then sql2 runs on connection2. If the first call throws, the second
        // statement never runs.
        SQLite.a(sql1, tx)
        SQLite.a(sql2, connection2)
    }

    @JvmStatic
    fun requireNullOrFail(obj: Any?) {
        // fail is reached only for a non-null argument, and null returns without doing anything.
        if (obj != null) {
            FailureHelpers.fail()
        }
    }

    @JvmStatic
    fun requireNonNullAll(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
        // The arguments are checked in order, so a NullPointerException comes from the first null
        // one and later arguments are not reached.
        first!!
        second!!
        third!!
        fourth!!
        fifth!!
    }
}
