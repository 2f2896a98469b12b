/*
 * Stores every argument of a top app bar call and replays them into AppBarKt.e when invoked with a
 * composer. Both stored change masks pass through updateChangedFlags on each call, and the first
 * one has bit 0 forced on.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda implements Function2 {

    public final Modifier modifier;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final ComposableLambdaImpl titleContent;
    public final ComposableLambdaImpl navigationContent;
    public final float elevation;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    /**
     * Kept exactly as the constructor receives it; bit 0 is added only in invoke, so the stored
     * value itself is never changed.
     */
    public final int changed;
    public final int changed1;

    public TopAppBarLambda(Modifier modifier,
                           TextStyle titleStyle,
                           TextStyle subtitleStyle,
                           ComposableLambdaImpl titleContent,
                           ComposableLambdaImpl navigationContent,
                           float elevation,
                           WindowInsets windowInsets,
                           TopAppBarColors colors,
                           int changed,
                           int changed1) {
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.titleContent = titleContent;
        this.navigationContent = navigationContent;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Only the first argument is used, as the composer; the second is ignored, and the stored
     * masks supply the change flags instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Setting bit 0 before the update turns a stored 6 into 7, while changed1 passes through
        // without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go in the order the constructor stored them, followed by the composer and the
        // two derived masks.
        AppBarKt.e(
                this.modifier,
                this.titleStyle,
                this.subtitleStyle,
                this.titleContent,
                this.navigationContent,
                this.elevation,
                this.windowInsets,
                this.colors,
                composer,
                changedFlags,
                changedFlags1);
        return Unit.INSTANCE;
    }
}
