/*
 * Converts the substring [start, end) of a String to upper case (kind 0) or lower case (any other
 * kind). It uses the first locale in the list or, when the list is empty, Locale.Companion.a().
 * For example, kind 0 with ("hello", 1, 3) returns "EL".
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class LocaleCaseConverter implements Function3 {
    public final int kind;
    public final LocaleList locales;

    public LocaleCaseConverter(LocaleList localeList, int i) {
        this.kind = i;
        this.locales = localeList;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 and obj3 may be any Number; they are truncated with intValue() before use.
        switch ((int)this.kind) {
            case 0:
                return toUpperRange((String)obj, ((Number)obj2).intValue(), ((Number)obj3).intValue());
        }
        // Any other kind converts to lower case
        return toLowerRange((String)obj, ((Number)obj2).intValue(), ((Number)obj3).intValue());
    }

    final String toLowerRange(String str, int i, int i2) {
        String strCast = str;
        AnnotatedString annotatedString = AnnotatedStringKt.a;
        // end is exclusive. A start below 0, an end past the length, or a start greater than end
        // throws StringIndexOutOfBoundsException.
        String strSubstring = strCast.substring(i, i2);
        LocaleList localeList = this.locales;
        Locale locale = localeList.a.isEmpty() ? Locale.Companion.a() : (Locale) localeList.a.get(0);
        String string = strSubstring.toLowerCase(locale.a);
        return string;
    }

    final String toUpperRange(String str, int i, int i2) {
        String strCast = str;

        // Substring in the given range
        AnnotatedString annotatedString = AnnotatedStringKt.a;
        String strSubstring = strCast.substring(i, i2);

        // First locale of the list, or the current one if the list is empty
        LocaleList localeList = this.locales;
        Locale locale = localeList.a.isEmpty() ? Locale.Companion.a() : (Locale) localeList.a.get(0);

        String result = strSubstring.toUpperCase(locale.a);
        return result;
    }
}
