/*
 * Lazily builds a parse error message that names the expected string and quotes the input found
 * starting at position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class UnexpectedInputMessage implements Function0 {
    public final PlainStringParserOperation operation;
    public final CharSequence input;
    public final int position;
    public final int length;

    public UnexpectedInputMessage(PlainStringParserOperation operation, CharSequence input, int position, int length) {
        this.operation = operation;
        this.input = input;
        this.position = position;
        this.length = length;
    }

    @Override
    public final Object invoke() {
        // The slice runs from position up to, but not including, position + length + 1, so it
        // holds length + 1 characters; position 2 and length 3 take indices 2 to 5. subSequence
        // throws if that end exceeds the input length.
        return "Expected " + this.operation.getString() + " but got " + this.input.subSequence(this.position, this.length + this.position + 1).toString();
    }
}
