/*
 * Implements three unrelated four-argument lambdas, chosen by variant. Variants 0 and 1 are
 * composable bodies that take a Composer among their arguments and emit UI. Any other variant
 * builds a PlatformSelectionBehaviorsImpl from a coroutine context, an Android context, a selected
 * text type and a locale list. Each branch casts the arguments in its own order, so a call with
 * mismatched types throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;

import com.peltador.android.devsettings.base.composables.ComposableSingletons$DevSettingsScreenKt;
import com.peltador.games.features.me.profile.ProfileManagementPlaygroundActivityKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function4 {
    // Selects which of the lambda bodies below runs.
    public final int variant;

    public ComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                LazyItemScope scope = (LazyItemScope) p1;
                ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int intValue = ((Number) p4).intValue();
                // Worked example: flags 128 mask to 128, so shouldRun is false. Flags 129 mask to
                // 129 and flags 0 mask to 0, so both give true.
                boolean shouldRun = (intValue & 0x81) != 128;
                GapComposer gapComposer = (GapComposer) composer;
                // The result of S, given the lowest flag bit and shouldRun, picks between emitting
                // the animated visibility content and calling V on the composer.
                if (gapComposer.S(intValue & 1, shouldRun)) {
                    // The first argument is passed as true and the content is the shared
                    // visibilityContent lambda from the dev settings singletons. The trailing
                    // integers are passed as literal values.
                    AnimatedVisibilityKt.d(true, null, EnterExitTransitionKt.q(3, null), null, null, ComposableSingletons$DevSettingsScreenKt.visibilityContent, gapComposer, 196998, 26);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope contentScope = (AnimatedContentScope) p1;
                Composer composer2 = (Composer) p3;
                ((Number) p4).intValue();
                // Renders the profile management playground with the Composer from the third
                // argument and a changed-flags value of 0.
                ProfileManagementPlaygroundActivityKt.ProfileManagementPlayground(composer2, 0);
                return Unit.INSTANCE;
            default:
                CoroutineContext parentContext = (CoroutineContext) p1;
                Context appContext = (Context) p2;
                SelectedTextType touchSelectedTextType = (SelectedTextType) p3;
                androidx.compose.ui.text.intl.LocaleList systemLocaleList = (androidx.compose.ui.text.intl.LocaleList) p4;
                StaticProvidableCompositionLocal selectionBehaviorsLocal = PlatformSelectionBehaviors_androidKt.a;
                // Each call creates a new instance, with the four arguments passed in the order
                // they were received.
                return new PlatformSelectionBehaviorsImpl(parentContext, appContext, touchSelectedTextType, systemLocaleList);
        }
    }
}
