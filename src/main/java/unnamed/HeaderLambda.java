/*
 * Adds a header to a GrowthUIPageScope as two text entries: the header's title under the key "aa
 * header", then its subtitle under "aa subheader". Both variant branches run the same steps, so
 * the variant value does not change the result.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.common.models.config.Header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeaderLambda implements Function1 {
    public final int variant;
    public final Header header;

    public HeaderLambda(Header header, int variant) {
        this.variant = variant;
        this.header = header;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                GrowthUIPageScope layout = (GrowthUIPageScope) obj;
                // Dereferencing the scope makes a null argument fail with NullPointerException
                // before any text is added.
                layout.getClass();
                Header header = this.header;
                // The title is added before the subtitle, so the two entries always reach the
                // scope in that order.
                GrowthUIPageScope.addText(layout, "aa header", header.title, null, null, null, null, 60);
                GrowthUIPageScope.addText(layout, "aa subheader", header.subtitle, null, null, null, null, 60);
                return Unit.INSTANCE;
            }
            default: {
                GrowthUIPageScope scope = (GrowthUIPageScope) obj;
                scope.getClass();
                Header header = this.header;
                GrowthUIPageScope.addText(scope, "aa header", header.title, null, null, null, null, 60);
                GrowthUIPageScope.addText(scope, "aa subheader", header.subtitle, null, null, null, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}
