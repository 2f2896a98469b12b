/*
 * Replays a MaterialTheme call with stored colors, typography, shapes, content and flags when
 * invoked with a Composer. Kind 0 calls the Material 3 version, and any other kind calls the older
 * Material one.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapper
        implements Function2 {
    /**
     * These fields are typed Object because their classes depend on kind; invoke casts them and
     * throws ClassCastException on a mismatch.
     */
    public final Object colors;
    public final Object typography;
    public final Object shapes;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public ThemeWrapper(Object colors, Object typography, Object shapes, Function2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object colors = this.colors;

        switch (kind) {
            case 0: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // Sets the lowest bit: changedFlags 4 becomes 5 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The Material 3 call takes shapes before typography. So for kind 0, the value
                // stored in typography must be a material3 Shapes and the one in shapes a
                // Typography.
                MaterialThemeKt.MaterialTheme((ColorScheme)colors, (Shapes)typography, (Typography)shapes, content, composer, changed, defaultFlags);
            }
            break;
            default: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material.MaterialThemeKt.MaterialTheme((Colors)colors, (androidx.compose.material.Typography)typography, (androidx.compose.material.Shapes)shapes, content, composer, changed, defaultFlags);
            }
        }

        return Unit.INSTANCE;
    }
}
