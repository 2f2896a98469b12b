/*
 * Stateless static helpers used by other code: string and StringBuilder concatenation in a fixed
 * order, hash combining, null checks through getClass, adding a JSON long property, creating a
 * resource font, making a random UUID string, and a few helpers that chain calls on a GapComposer.
 * Each one works only on its arguments. Helpers that take a StringBuilder append to it in place,
 * so the caller's builder keeps the added text.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.ResourceFont;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ColumnUpdater {
    /**
     * Unboxes value first, so a null Long throws NullPointerException before the JSON object is
     * changed.
     */
    public static void addLongProperty(Long value, JsonObject jsonObject, String name) {
        jsonObject.addProperty(name, Long.valueOf(value.longValue()));
    }

    /**
     * Calls getClass on each argument in order only so that the first null one throws
     * NullPointerException; nothing is returned.
     */
    public static void requireAllNonNull(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
    }

    public static void appendLongBetween(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static void appendListAndStrings(StringBuilder sb, List list, String str, String str2, String str3) {
        sb.append(list);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Adds the value's hash to the running hash and multiplies the sum. Integer.hashCode returns
     * the int itself, so value 5, hash 7 and multiplier 31 give (5+7)*31 = 372. Int overflow
     * wraps.
     */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, e.g. 5L hashes to 5, then adds and multiplies
     * the same way as combineIntHash.
     */
    public static int combineLongHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Wraps weight in a FontWeight and passes it to FontKt.a with resId, style and
     * loadingStrategy; that call takes resId first, unlike this method's parameter order.
     */
    public static ResourceFont resourceFont(int weight, int resId, int style, int loadingStrategy) {
        return FontKt.a(resId, new FontWeight(weight), style, loadingStrategy);
    }

    /**
     * Advances the iterator and null-checks the element, then returns a new ClassCastException for
     * the caller to throw rather than throwing it. An exhausted iterator throws
     * NoSuchElementException from next first.
     */
    public static ClassCastException nextAsClassCastException(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * getClass is only a null check on the text; the result is a new random version-4 UUID in its
     * 36-character dashed form.
     */
    public static String randomUuidString() {
        String string = UUID.randomUUID().toString();
        string.getClass();
        return string;
    }

    /**
     * Cuts start characters from the front and trimEnd from the back: "abcdef" with start 1 and
     * trimEnd 2 gives "bcd". It throws StringIndexOutOfBoundsException if start is greater than
     * length minus trimEnd.
     */
    public static String substringTrimmed(int trimEnd, int start, String str) {
        return str.substring(start, str.length() - trimEnd);
    }

    public static String concatInt(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    public static String concatTwoInts(int i, String prefix, String middle, int i2, String suffix) {
        return new StringBuilder(prefix).append(i).append(middle).append(i2).append(suffix).toString();
    }

    /**
     * Returns the builder's whole content, including anything it held before, not just the two
     * appended parts.
     */
    public static String appendStringAndInt(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatLong(long j, String prefix) {
        return new StringBuilder(prefix).append(j).toString();
    }

    public static String concatLongBetween(long j, String prefix, String suffix) {
        return new StringBuilder(prefix).append(j).append(suffix).toString();
    }

    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Calls b0 with key before reading the string resource through resourceComposer, and q with z
     * afterwards, then returns the text read between the two calls.
     */
    public static String stringResourceInGroup(GapComposer gapComposer, int key, int resId, GapComposer resourceComposer, boolean z) {
        gapComposer.b0(key);
        String text = StringResources_androidKt.c(resourceComposer, resId);
        gapComposer.q(z);
        return text;
    }

    /**
     * Appends c as a character, not as its numeric code: "x", 3 and '!' give "x3!".
     */
    public static String concatIntAndChar(String prefix, int i, char c) {
        return new StringBuilder(prefix).append(i).append(c).toString();
    }

    public static String concatIntStringInt(String prefix, int i, int i2, String middle) {
        return new StringBuilder(prefix).append(i).append(middle).append(i2).toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The boolean is rendered as "true" or "false" between prefix and suffix.
     */
    public static String concatBoolean(String prefix, String suffix, boolean z) {
        return new StringBuilder(prefix).append(z).append(suffix).toString();
    }

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending to it.
     */
    public static StringBuilder builderWithTwoInts(int i, String prefix, String middle, int i2, String suffix) {
        return new StringBuilder(prefix).append(i).append(middle).append(i2).append(suffix);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Runs Updater.c with hash and setHash on the first composer, then Updater.b with applyHash on
     * the second. GameSectionCardContent passes the same composer as both.
     */
    public static void updateCompoundHash(int hash, GapComposer gapComposer, Function2 setHash, GapComposer gapComposer2, Function1 applyHash) {
        Updater.c(gapComposer, hash, setHash);
        Updater.b(gapComposer2, applyHash);
    }

    /**
     * Both ints are autoboxed to Integer; if key equals key2, the second put replaces the first
     * value.
     */
    public static void putTwoInts(int i, HashMap map, String key, int i2, String key2) {
        map.put(key, i);
        map.put(key2, i2);
    }

    /**
     * Invokes function2 with the composer and i before calling q with z, so anything function2
     * emits comes before that call.
     */
    public static void invokeAndEnd(int i, Function2 function2, GapComposer gapComposer, boolean z) {
        function2.invoke(gapComposer, i);
        gapComposer.q(z);
    }

    /**
     * Same as invokeAndEnd, but calls q a second time with z2 after the first call.
     */
    public static void invokeAndEndTwice(int i, Function2 function2, GapComposer gapComposer, boolean z, boolean z2) {
        function2.invoke(gapComposer, i);
        gapComposer.q(z);
        gapComposer.q(z2);
    }
}
