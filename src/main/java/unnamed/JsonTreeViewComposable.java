/*
 * Repeats the JSON log viewer's CollapsibleNode composable with a label, item list, indent, path,
 * flags and syntax colors captured at construction, whenever it is invoked with a Composer and an
 * int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonSyntaxColors;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JsonTreeViewComposable implements Function2 {
    public final ArrayList items;
    public final JsonSyntaxColors colors;
    public final String label;
    public final String path;
    public final int changedFlags;
    public final int indent;
    public final int flags;

    /**
     * Parameters arrive in CollapsibleNode order, with i2 going to flags and i3 to changedFlags,
     * so swapping the last two ints at a call site would give the node the wrong value.
     */
    public JsonTreeViewComposable(String str, ArrayList arrayList, int i, String str2, int i2, JsonSyntaxColors jsonSyntaxColors, int i3) {
        this.label = str;
        this.items = arrayList;
        this.indent = i;
        this.path = str2;
        this.flags = i2;
        this.colors = jsonSyntaxColors;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changedFlags has bit 0 set before updateChangedFlags, so 2 becomes 3, while flags goes
        // straight to the node. The int argument is ignored.
        JsonTreeViewKt.CollapsibleNode(this.label, this.items, this.indent, this.path, this.flags, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
