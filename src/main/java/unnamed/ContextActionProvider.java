/*
 * A zero-argument action whose behavior depends on kind. Kinds 0 and 1 both call
 * ProcessPhoenix.Companion.restart with the stored context, and any other value returns the
 * SharedPreferences opened under a fixed name. Callers get Unit in the first two cases and the
 * preferences object otherwise, so they must cast according to kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltador.android.devsettings.utils.ProcessPhoenix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionProvider implements Function0 {
    public final int kind;
    public final Context context;

    public ContextActionProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                int i2 = ProcessPhoenix.stable;
                ProcessPhoenix.Companion.restart(context);
                return Unit.a;
            case 1:
                int i3 = ProcessPhoenix.stable;
                ProcessPhoenix.Companion.restart(context);
                return Unit.a;
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.peltador.android.subauth", 0);
                // Mode 0 is Context.MODE_PRIVATE. getClass() throws NullPointerException if the
                // result is null, before it reaches the caller.
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
