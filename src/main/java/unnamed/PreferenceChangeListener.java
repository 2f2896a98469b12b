/*
 * Adapts a two-argument Kotlin function to Preference.OnPreferenceChangeListener, going through
 * one of two PrefsKtxKt helpers chosen by selector.
 */
package unnamed;

import androidx.preference.Preference;

import com.peltador.games.data.library.sharedprefs.PrefsKtxKt;

import kotlin.jvm.functions.Function2;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final Function2 onChange;
    public final int selector;

    public PreferenceChangeListener(int n, Function2 function2) {
        this.selector = n;
        this.onChange = function2;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object object) {
        // Selector 0 uses invokeChangeListener and every other value uses invokeChangeListenerAlt;
        // the returned boolean tells the Preference whether to accept the new value.
        if (this.selector != 0) {
            boolean bl = PrefsKtxKt.invokeChangeListenerAlt(this.onChange, preference, object);
            return bl;
        }
        boolean bl = PrefsKtxKt.invokeChangeListener(this.onChange, preference, object);
        return bl;
    }
}
