/*
 * Zero-argument action that runs the click handler of a captured ToolbarAction each time it is
 * invoked. Both functionId branches behave identically and return Unit.
 */
package unnamed;

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity;
import com.peltador.games.features.hybrid.components.base.ToolbarAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarActionClick implements Function0 {
    public final int functionId;
    public final ToolbarAction action;

    public ToolbarActionClick(ToolbarAction toolbarAction, int functionId) {
        this.functionId = functionId;
        this.action = toolbarAction;
    }

    @Override
    public final Object invoke() {
        ToolbarAction toolbarAction = this.action;
        switch (this.functionId) {
            case 0:
                int i2 = HybridComponentActivity.$stable;
                // The handler is fetched through getOnClick at every call rather than captured at
                // construction.
                toolbarAction.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                int i3 = HybridComponentActivity.$stable;
                toolbarAction.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
