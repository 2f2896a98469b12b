/*
 * Wraps a NavDeepLink as a one-argument predicate that returns Boolean.TRUE when the given String
 * is not contained in deepLink.b(), and FALSE when it is.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkNotContainsPredicate implements Function1 {
    public final int variant;
    public final NavDeepLink deepLink;

    public DeepLinkNotContainsPredicate(NavDeepLink deepLink, int variant) {
        this.variant = variant;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean contains;
        // Both branches run the same check. For example, if deepLink.b() contains "id", invoking
        // with "id" gives FALSE and invoking with "page" gives TRUE.
        switch (this.variant) {
            case 0:
                String argumentName = (String) p1;
                // getClass() throws NullPointerException on a null name before contains is
                // reached.
                argumentName.getClass();
                contains = this.deepLink.b().contains(argumentName);
                break;
            default:
                String otherArgumentName = (String) p1;
                otherArgumentName.getClass();
                contains = this.deepLink.b().contains(otherArgumentName);
                break;
        }
        return Boolean.valueOf(!contains);
    }
}
