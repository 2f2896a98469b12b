/*
 * Holds every argument of one CommentsTabsKt.b call and repeats that call with the same values
 * when invoked with a composer. The incoming changed integer is only unboxed. The flag words
 * passed on come from the two captured ints, so each invoke uses the state fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.theme.CommentsTabStyle;
import com.peltador.android.comments.ui.view.CommentsTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentsTabsLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final CommentsTabStyle tabStyle;
    public final int selectedTab;
    public final Function2 divider;
    public final int tabIndex;
    public final long containerColor;
    public final long contentColor;
    public final Function3 tabContent;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int changedFlags;

    /**
     * Parameters come in the same order they are passed to CommentsTabsKt.b, with the composer
     * inserted before the two flag words; rowColor lands in containerColor and selectedColor in
     * contentColor.
     */
    public CommentsTabsLambda(
        int selectedTabIndex,
        CommentsTabStyle tabStyle,
        Modifier modifier,
        int tabIndex,
        long rowColor,
        long selectedColor,
        Function3 tabContent,
        Function2 divider,
        ComposableLambdaImpl composableLambdaImpl,
        int changedFlags,
        int changedFlags1
    ) {
        this.selectedTab = selectedTabIndex;
        this.tabStyle = tabStyle;
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.containerColor = rowColor;
        this.contentColor = selectedColor;
        this.tabContent = tabContent;
        this.divider = divider;
        this.content = composableLambdaImpl;
        this.flags = changedFlags;
        this.changedFlags = changedFlags1;
    }

    @Override
    public final Unit invoke(Composer __composer, Integer changed) {
        changed.intValue();
        // Bit 0 is forced on before the first word goes through RecomposeScopeImplKt.a, so 0x30
        // becomes 0x31; the second word is passed through unchanged.
        int __changed = RecomposeScopeImplKt.a(this.flags | 1);
        int __changed1 = this.changedFlags;
        CommentsTabsKt.b(this.selectedTab, this.tabStyle, this.modifier, this.tabIndex, this.containerColor, this.contentColor, this.tabContent, this.divider, this.content, __composer, __changed, __changed1);
        return Unit.a;
    }
}
