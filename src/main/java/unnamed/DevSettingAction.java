/*
 * A one-argument action that switches on kind and uses the two stored strings as a pair whose
 * meaning depends on the case: semantics text, a preference lookup with a fallback, three database
 * queries, or a failure callback. The argument's expected type also changes with kind, among
 * SemanticsPropertyReceiver, Context, SQLiteConnection and SubauthListener, so pairing an argument
 * with the wrong kind throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.devsettings.utils.ContextUtilsKt;
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;
import com.peltador.games.features.home.bonushub.SubscribeBonusTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DevSettingAction implements Function1 {
    public final int kind;
    public final String key;
    public final String defaultValue;

    public DevSettingAction(String str, String str2, int i) {
        this.kind = i;
        this.key = str;
        this.defaultValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.defaultValue;
        String str2 = this.key;
        switch (i) {
            case 0:
                // The strings are joined with a comma and a space, so key "Play" and defaultValue
                // "Daily" give "Play, Daily". The default case joins them with a single space
                // instead.
                SemanticsPropertiesKt.h((SemanticsPropertyReceiver) obj, str2 + ", " + str);
                return Unit.a;
            case 1:
                Context context = (Context) obj;
                context.getClass();
                try {
                    String string = ContextUtilsKt.getDevSettingsPreferences(context).getString(str2, str);
                    // A null lookup result becomes the empty string, so this case never returns
                    // null.
                    if (string == null) {
                        string = "";
                    }
                    return string;
                } catch (Exception e) {
                    Timber.Forest forest = Timber.a;
                    forest.p("DevSetting");
                    forest.e(e, "Invalid dev setting preference found for key: " + str2, new Object[0]);
                    return "";
                }
            case 2:
                // Cases 2 to 4 pass key and defaultValue as the first two arguments, in that
                // order, and return the query result unchanged.
                return GameDatabaseDao_Impl.existsGameDataByDateAndType(str2, str, (SQLiteConnection) obj);
            case 3:
                return GameDatabaseDao_Impl.runGetPuzzleByDate(str2, str, (SQLiteConnection) obj);
            case 4:
                return GameDatabaseDao_Impl.runLoadGameDataByYearAndMonth(str2, str, (SQLiteConnection) obj);
            case 5:
                SubauthFailureListener listener = (SubauthListener) obj;
                listener.onFailure(str2, str);
                return Unit.a;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl = SubscribeBonusTileKt.buttonPadding;
                semanticsPropertyReceiver.getClass();
                // The space-joined text goes to h, and then l is called with 0 on the same
                // receiver.
                SemanticsPropertiesKt.h(semanticsPropertyReceiver, str2 + " " + str);
                SemanticsPropertiesKt.l(semanticsPropertyReceiver, 0);
                return Unit.a;
        }
    }
}
