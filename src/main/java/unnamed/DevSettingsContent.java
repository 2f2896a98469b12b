/*
 * Supplies the Compose content for the developer settings activity as a two-argument function over
 * a Composer and an Integer flag mask. Mode 0 builds the outer ScaffoldKt.a call and nests a new
 * instance of this class with mode 1 as one of its slots. Mode 1 builds the app bar from the
 * activity and the label. The nested instance receives the same activity and label as its parent,
 * so both levels read the same values.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.home.ComposableSingletons$DevSettingsXmlActivityKt;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DevSettingsContent implements Function2 {
    public final int mode;
    public final DevSettingsXmlActivity activity;
    public final String label;

    public DevSettingsContent(DevSettingsXmlActivity activity, String label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        String label = this.label;
        DevSettingsXmlActivity devSettingsXmlActivity = this.activity;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int staticValue = DevSettingsXmlActivity.g;
                GapComposer gapComposer = (GapComposer) composer;
                // The first argument is the mask's lowest bit. The second is false only when the
                // two low bits equal 2: mask 2 gives false, while mask 0 or 3 gives true. When S
                // returns false, only V runs and no scaffold is built.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.b;
                    // The mode 1 instance fills the lambda slot built with key -1863460100, and
                    // ComposableSingletons$DevSettingsXmlActivityKt.a fills a later slot.
                    ScaffoldKt.a(WindowInsetsPaddingKt.c(companion, WindowInsets_androidKt.b(gapComposer)), null, ComposableLambdaKt.b(-1863460100, new DevSettingsContent(devSettingsXmlActivity, label, 1), gapComposer), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableSingletons$DevSettingsXmlActivityKt.a, gapComposer, 384, 12582912, 131066);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int staticValue2 = DevSettingsXmlActivity.g;
                GapComposer gapComposer2 = (GapComposer) composer2;
                // Same mask test as mode 0, with the branches swapped: V runs when S returns
                // false.
                if (!gapComposer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    gapComposer2.V();
                } else {
                    boolean changed = gapComposer2.i(devSettingsXmlActivity);
                    Object remembered = gapComposer2.P();
                    // A new ActivityCallback is built and stored with m0 only when i reports a
                    // change for the activity or P returned the Composer.Companion.a marker.
                    // Otherwise the value from P is reused, so the app bar keeps one callback per
                    // activity.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new ActivityCallback(6, devSettingsXmlActivity);
                        gapComposer2.m0(remembered);
                    }
                    // The label reaches the app bar through StringContent mode 5, wrapped under
                    // key -281216372.
                    DevSettingsAppBarComposableKt.a((Function0) remembered, ComposableLambdaKt.b(-281216372, new StringContent(label, 5), gapComposer2), null, null, gapComposer2, 48, 12);
                }
                return Unit.a;
        }
    }
}
