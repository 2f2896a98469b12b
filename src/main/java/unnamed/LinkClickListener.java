/*
 * Handles a tap on a link in Compose text by calling a stored Kotlin function with the stored
 * value. Variant 0 treats the value as a LinkToken and passes its text and url to a two-argument
 * function. Any other variant treats the value as a String and passes it with " hyperlink"
 * appended to a one-argument function. The clicked annotation is only checked for null.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.peltador.android.composeui.text.LinkToken;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements LinkInteractionListener {
    public final int variant;
    /**
     * Its runtime type must match the variant: Function2 for 0, Function1 otherwise.
     */
    public final Function handler;
    /**
     * Either a LinkToken or a String, depending on the variant.
     */
    public final Object value;

    public LinkClickListener(Function function, Object obj, int i) {
        this.variant = i;
        this.handler = function;
        this.value = obj;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        Object obj = this.value;
        Function obj2 = this.handler;
        switch (this.variant) {
            case 0: {
                Function2 function2 = (Function2) obj2;
                LinkToken linkToken = (LinkToken) obj;
                Intrinsics.checkNotNullParameter(linkAnnotation, "it");
                // The callback gets the token's text first and its url second.
                function2.invoke(linkToken.text, linkToken.url);
                return;
            }
            default: {
                Function1 function1 = (Function1) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(linkAnnotation, "it");
                // For example, the value "Terms" is sent as "Terms hyperlink".
                function1.invoke(str.concat(" hyperlink"));
                return;
            }
        }
    }
}
