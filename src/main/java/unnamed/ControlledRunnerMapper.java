/*
 * Adapts a SelectorFunction to java.util.function.Function: apply passes its argument straight to
 * the factory's invoke and casts whatever comes back to ControlledRunner.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.util.ControlledRunner;

import java.util.function.Function;

public final class ControlledRunnerMapper implements Function {
    public final SelectorFunction factory;

    public ControlledRunnerMapper(SelectorFunction factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        Preferences.Key key = SubauthPurchaseManager.D;
        // A null result from the factory passes through the cast unchanged, while any non-null
        // result that is not a ControlledRunner throws ClassCastException.
        return (ControlledRunner) this.factory.invoke(obj);
    }
}
