/*
 * Runs the provider's b call again with the stored content when Compose restarts the scope. Both
 * switch branches do the same work, so the selector value does not change what happens.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderRestartLambda implements Function2 {
    /**
     * selector chooses the switch branch in invoke. Both branches are identical.
     */
    public final int selector;
    public final BasicTextContextMenuProvider provider;
    public final Function0 content;

    public ContextMenuProviderRestartLambda(BasicTextContextMenuProvider provider, Function0 function, int index,
            int selector) {
        this.selector = selector;
        this.provider = provider;
        this.content = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (selector) {
            case 0:
                {
                    // The changed mask is always rebuilt from the constant 7, not from any saved
                    // flags. The incoming changedArg is only checked for null.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    this.provider.b(content, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    this.provider.b(content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
