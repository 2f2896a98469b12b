/*
 * Connects one Function1 callback to two Android listener interfaces. A fragment result passes the
 * callback the Theme stored under "hybrid_theme". A preference click passes it the clicked
 * preference.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;

import com.peltador.games.integrations.hybrid.view.Theme;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class FunctionListenerAdapter implements FragmentResultListener, Preference.OnPreferenceClickListener {
    public final Function1 callback;

    public FunctionListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        bundle.getClass();
        Serializable serializable = bundle.getSerializable("hybrid_theme");
        Theme theme;
        // If the entry is missing or holds another type, theme stays null and the callback is not
        // called.
        if (serializable instanceof Theme) {
            theme = (Theme) serializable;
        } else {
            theme = null;
        }
        if (theme != null) {
            callback.invoke(theme);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        callback.invoke(preference);
        // Returning true reports the click as handled.
        return true;
    }
}
