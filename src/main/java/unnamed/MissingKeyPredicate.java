/*
 * Checks a key against a captured Bundle and returns true when the key is absent, which is the
 * negation of containsKey.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MissingKeyPredicate implements Function1 {
    public final int selector;
    public final Bundle bundle;

    public MissingKeyPredicate(int selector, Bundle bundle) {
            this.selector = selector;
            this.bundle = bundle;
        }

    @Override
    public final Object invoke(Object o) {
        BaseBundle bundle = this.bundle;
        boolean present;
        // Selector 0 and every other value run the same containsKey check.
        switch (this.selector) {
            default: {
                String key = (String)o;
                // A null key fails here with NullPointerException before the lookup.
                key.getClass();
                present = bundle.containsKey(key);
                break;
            }
            case 0: {
                String key = (String)o;
                key.getClass();
                present = bundle.containsKey(key);
            }
        }
        // XOR with true negates the result: a present key gives false and an absent key gives
        // true.
        return present ^ true;
    }
}
