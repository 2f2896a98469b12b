/*
 * Computes one of six values from a NavDeepLink, chosen by the variant fixed at construction, so
 * one class can back several lazy values of a link. Variants 0 and 5 build case-insensitive Regex
 * objects and variant 1 yields a Boolean. Variant 2 parses the URI fragment into a pair, and
 * variants 3 and 4 read the two halves of the pair held by deepLink.h.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavUriUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NavDeepLinkLazyValue implements Function0<Object> {
    public final int variant;
    public final NavDeepLink deepLink;

    public NavDeepLinkLazyValue(NavDeepLink deepLink, int variant) {
        this.variant = variant;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        NavDeepLink deepLink = this.deepLink;
        String result = null;
        // Any variant outside 0 to 5 falls to default and returns null.
        switch (variant) {
            case 0:
                String patternSource = deepLink.c;
                if (patternSource != null) {
                    return new Regex(patternSource, RegexOption.IGNORE_CASE);
                }
                return null;
            case 1:
                String uriPattern = deepLink.a;
                // A null uriPattern short-circuits to false without calling NavDeepLink.r.g.
                return uriPattern != null && NavDeepLink.r.g(uriPattern);
            case 2:
                String uriString = deepLink.a;
                // Returns null when there is no URI string or the URI has no fragment. The string
                // is parsed again below to read the fragment text.
                if (uriString != null && NavUriUtils.c(uriString).getFragment() != null) {
                    ArrayList argumentNames = new ArrayList();
                    String fragment = NavUriUtils.c(uriString).getFragment();
                    StringBuilder sb = new StringBuilder();
                    // argumentNames and sb start empty and are handed to NavDeepLink.a. The result
                    // pairs that list with the builder's text.
                    NavDeepLink.a(fragment, argumentNames, sb);
                    return TuplesKt.a(argumentNames, sb.toString());
                }
                return null;
            case 3:
                Regex regex = NavDeepLink.m;
                Pair pair = (Pair) deepLink.h.getValue();
                List list = pair != null ? (List) pair.d() : null;
                // A missing pair or a null first component gives a fresh empty ArrayList, so this
                // variant never returns null.
                if (list == null) {
                    return new ArrayList();
                }
                return list;
            case 4:
                Regex sharedRegex = NavDeepLink.m;
                Pair fragmentPair = (Pair) deepLink.h.getValue();
                if (fragmentPair != null) {
                    result = (String) fragmentPair.f();
                }
                // Unlike variant 3, a missing pair here yields null rather than an empty value.
                return result;
            case 5:
                String lazySource = (String) deepLink.j.getValue();
                if (lazySource != null) {
                    return new Regex(lazySource, RegexOption.IGNORE_CASE);
                }
                return null;
            default:
                return null;
        }
    }
}
