/*
 * Produces one of two values from a MarkdownString, picked by kind. Kind 0 runs parseMarkdown on
 * its text, and any other kind passes its parts list to CollectionsKt.L.
 */
package unnamed;

import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.components.text.MarkdownStringKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MarkdownStringLambda implements Function0 {
    public final int kind;
    public final MarkdownString string;

    public MarkdownStringLambda(MarkdownString markdownString, int i) {
        this.kind = i;
        this.string = markdownString;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MarkdownStringKt.parseMarkdown(this.string.text);
            default:
                // string.parts is read through getValue and cast to List, and a new
                // SwitchDispatchLambda(2) is passed alongside it.
                return CollectionsKt.L((List) this.string.parts.getValue(), "", null, null, new SwitchDispatchLambda(2), 30);
        }
    }
}
