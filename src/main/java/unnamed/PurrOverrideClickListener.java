/*
 * Saves a text override when a dialog button is pressed. The EditText contents pass through
 * StringsKt.d0 and are written under the preference's key in its SharedPreferences, with an empty
 * result replaced by "NO OVERRIDE", and preference.G() is called afterwards.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.peltador.android.subauth.devsettings.purr.override.PurrDirectiveOverridePreference;

import kotlin.text.StringsKt;

public final class PurrOverrideClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final PurrDirectiveOverridePreference preference;

    public PurrOverrideClickListener(EditText editText, PurrDirectiveOverridePreference purrDirectiveOverridePreference) {
        this.editText = editText;
        this.preference = purrDirectiveOverridePreference;
    }

    /**
     * The button pressed does not change what is saved.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String obj = StringsKt.d0(this.editText.getText().toString()).toString();
        PurrDirectiveOverridePreference preference = this.preference;
        SharedPreferences sharedPreference = preference.sharedPreferences;
        // getClass() throws NullPointerException if the preference has no SharedPreferences.
        sharedPreference.getClass();
        SharedPreferences.Editor edit = sharedPreference.edit();
        String key = preference.F();
        // An empty string is never stored; it becomes the literal "NO OVERRIDE", so readers of
        // this key must test for that text, not for empty.
        if (obj.length() == 0) {
            obj = "NO OVERRIDE";
        }
        edit.putString(key, obj);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the new value is readable before G is called.
        edit.apply();
        preference.G();
    }
}
