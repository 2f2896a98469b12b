/*
 * Two callbacks for a TextLinkScope, chosen by mode. Mode 0 receives a TextLayoutResult, stores it
 * in the state scope.a, then passes it to callback. Any other mode adds callback to scope.c during
 * a disposable effect. It returns the onDispose object built from the same scope and callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkScopeLambda implements Function1 {
    public final int mode;
    public final TextLinkScope scope;
    public final Function1 callback;

    public TextLinkScopeLambda(TextLinkScope scope, Function1 function, int mode) {
        this.mode = mode;
        this.scope = scope;
        callback = function;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Function1 callback = this.callback;
        TextLinkScope scope = this.scope;
        switch (mode) {
            case 0:
                {
                    TextLayoutResult result = (TextLayoutResult) arg;
                    // In mode 0, scope and callback may each be null. Each step is skipped when
                    // its object is null, and the state is written before the callback runs.
                    if (scope != null) {
                        ((SnapshotMutableStateImpl) scope.a).setValue(result);
                    }
                    if (callback != null) {
                        callback.invoke(result);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                    // This branch requires scope to be non-null, since scope.c is read without a
                    // check.
                    scope.c.add(callback);
                    return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(scope, callback);
                }
        }
    }
}
