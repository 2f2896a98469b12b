/*
 * Runs as a DisposableEffect body. It builds a LifecycleStateObserver over the stored state,
 * passes it to the owner's lifecycle through a, and returns an object built from the same owner
 * and observer. Variant 0 pairs observer variant 0 with the badge-detail onDispose class and also
 * hands that class the state. Any other variant pairs observer variant 1 with the interstitial
 * skip-button onDispose class.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt$SkipButton_5PuILKM$lambda$12$0$$inlined$onDispose$1;
import com.peltador.games.features.me.badges.details.BadgeDetailScreenKt$BadgeDetailScreen$lambda$3$0$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

// Registers a lifecycle observer on the owner and returns its onDispose handle.
public final class OnDisposeEffectFactory implements Function1 {
    public final int variant;
    public final LifecycleOwner owner;
    public final MutableState state;

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // Throws if the scope argument is null; the scope is not otherwise used.
                disposableEffectScope.getClass();
                LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(0, state);
                owner.getLifecycle().a(lifecycleStateObserver);
                // The same observer instance that was passed to the lifecycle goes into the
                // returned object, so both refer to one observer.
                return new BadgeDetailScreenKt$BadgeDetailScreen$lambda$3$0$$inlined$onDispose$1(owner, lifecycleStateObserver, state);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                disposableEffectScope2.getClass();
                LifecycleStateObserver lifecycleStateObserver2 = new LifecycleStateObserver(1, state);
                owner.getLifecycle().a(lifecycleStateObserver2);
                return new InterstitialComponentsKt$SkipButton_5PuILKM$lambda$12$0$$inlined$onDispose$1(owner, lifecycleStateObserver2);
        }
    }

    public OnDisposeEffectFactory(LifecycleOwner lifecycleOwner, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = lifecycleOwner;
        this.state = mutableState;
    }
}
