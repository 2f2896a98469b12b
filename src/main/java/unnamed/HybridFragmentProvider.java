/*
 * A single Function0 that does one of three jobs for a hybrid fragment, chosen by selector. 0 asks
 * the host activity to handle a hybrid action and returns Unit. 1 turns a stored variant string
 * from the default shared preferences into a map. Any other value returns the Environments
 * constant that matches the saved games-environment key.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.peltador.games.integrations.hybrid.config.Environments;
import com.peltador.games.integrations.hybrid.view.BaseGamesHybridHostActivity;
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HybridFragmentProvider implements Function0 {
    public final int selector;
    public final BaseHybridFragment fragment;

    public HybridFragmentProvider(BaseHybridFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Environments environments = null;
        Fragment fragment = this.fragment;
        switch (selector) {
            case 0:
                ((BaseGamesHybridHostActivity) fragment.O()).handleHybridAction();
                return Unit.INSTANCE;
            case 1:
                {
                    // When the preference is unset, this empty map is returned.
                    Map map = new LinkedHashMap<>();
                    String string = PreferenceManager.getDefaultSharedPreferences(fragment.O().getApplicationContext())
                            .getString("SPELLING_BEE_ABRA_VARIANT_KEY", null);
                    if (string != null) {
                        // stored as comma separated "key=value" pairs
                        Iterable entries = StringsKt.M(string, new String[]{","}, 0, 6);
                        ArrayList list = new ArrayList<>(CollectionsKt.s(entries, 10));
                        for (String entry : (Iterable<String>) entries) {
                            list.add(StringsKt.M(entry, new String[]{"="}, 0, 6));
                        }
                        int capacity = MapsKt.f(CollectionsKt.s(list, 10));
                        // The initial capacity is never below 16. For example, a computed capacity
                        // of 3 becomes 16, while 40 stays 40.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map variants = new LinkedHashMap<>(initialCapacity);
                        for (List parts : (ArrayList<List>) list) {
                            // Each entry's C and N results become the key and value. For a
                            // repeated key, put keeps the last value, and the LinkedHashMap keeps
                            // the order in which each key was first added.
                            Object key = CollectionsKt.C(parts);
                            Object value = CollectionsKt.N(parts);
                            Pair pair = new Pair<>(key, value);
                            variants.put(pair.d(), pair.f());
                        }
                        map.putAll(variants);
                    }
                    return map;
                }
            default:
                {
                    // When nothing is saved, PROD's key is used.
                    String string = PreferenceManager.getDefaultSharedPreferences(fragment.O().getApplicationContext())
                            .getString("GAMES_ENV_KEY", Environments.PROD.getKey());
                    string.getClass();
                    // Returns the first constant, in values() order, whose key passes StringsKt.k
                    // against the stored string.
                    for (Environments candidate : Environments.values()) {
                        if (StringsKt.k(string, candidate.getKey(), false)) {
                            environments = candidate;
                            return environments;
                        }
                    }
                    // If no constant matches, the helper throws. The return after it is reached
                    // only if the helper returns normally.
                    ThrowHelpers2.throwNoSuchElement("Array contains no element matching the predicate.");
                    return environments;
                }
        }
    }
}
