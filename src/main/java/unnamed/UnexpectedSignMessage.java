/*
 * Builds, only when invoked, an error text for a SignParser that met an unexpected character,
 * joining the parser's b value with the actual char.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.SignParser;

public final class UnexpectedSignMessage implements Function0 {
    public final SignParser parser;
    public final char actual;

    public UnexpectedSignMessage(SignParser signParser, char c) {
        this.parser = signParser;
        this.actual = c;
    }

    @Override
    public final Object invoke() {
        Object[] objArr = {Character.valueOf(this.actual)};
        // The char is boxed and read back from the array, so string concatenation prints it as the
        // character itself, not as its numeric code.
        return "Expected " + this.parser.b + " but got " + objArr[0];
    }
}
