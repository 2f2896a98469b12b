/*
 * Picks a transition for animated navigation content. Mode 0 yields an EnterTransition based on
 * the entry from scope.a(), and any other mode yields an ExitTransition based on the entry from
 * scope.b(). In both modes, when the navigator's state c or popState holds true, the result comes
 * from reverseEnter; otherwise it comes from defaultEnter. The destination hierarchy is walked but
 * its elements are not used, so the result depends only on the two flags and the two stored
 * functions.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NavTransitionFactory implements Function1 {
    public final ComposeNavigator navigator;
    /**
     * Called in both modes, so its result must be an EnterTransition when mode is 0 and an
     * ExitTransition otherwise; any other type fails the cast with ClassCastException.
     */
    public final Function1 reverseEnter;
    /**
     * Follows the same typing rule as reverseEnter.
     */
    public final Function1 defaultEnter;
    /**
     * Read as a Boolean; a true value alone is enough to switch to reverseEnter.
     */
    public final MutableState popState;
    public final int mode;

    public NavTransitionFactory(
            final ComposeNavigator navigator,
            final Function1 reverseEnter,
            final Function1 defaultEnter,
            final MutableState popState,
            final int mode) {

        this.mode = mode;
        this.navigator = navigator;
        this.reverseEnter = reverseEnter;
        this.defaultEnter = defaultEnter;
        this.popState = popState;
    }

    public final Object invoke(final Object obj) {
        switch (this.mode) {
            default: {
                final AnimatedContentTransitionScopeImpl animatedContentTransitionScope = (AnimatedContentTransitionScopeImpl)obj;
                // getClass throws NullPointerException for a null destination. The cast below
                // throws ClassCastException for any destination that is not a
                // ComposeNavigator.Destination.
                final NavDestination destination = ((NavBackStackEntry) animatedContentTransitionScope.b()).c;
                destination.getClass();
                final ComposeNavigator.Destination destination2 = (ComposeNavigator.Destination)destination;
                // The || stops early, so popState is read only when the navigator's value is
                // false. Unboxing throws NullPointerException if a value that is read is null.
                if ((Boolean) ((SnapshotMutableStateImpl) this.navigator.c).getValue() || (Boolean) this.popState.getValue()) {
                    // The hierarchy is walked, but no destination supplies its own transition.
                    Iterator iterator = NavDestination.Companion.b(destination2).iterator();
                    while (iterator.hasNext()) {
                        final NavDestination navDestination = (NavDestination)iterator.next();
                    }
                    return (ExitTransition) this.reverseEnter.invoke(animatedContentTransitionScope);
                }
                // The same unused walk as above; defaultEnter is reached only when both flags are
                // false.
                Iterator iterator = NavDestination.Companion.b(destination2).iterator();
                while (iterator.hasNext()) {
                    final NavDestination navDestination = (NavDestination)iterator.next();
                }
                return (ExitTransition) this.defaultEnter.invoke(animatedContentTransitionScope);
            }
            case 0: {
                final AnimatedContentTransitionScopeImpl animatedContentTransitionScope = (AnimatedContentTransitionScopeImpl)obj;
                // Mode 0 reads its entry from a(), where the default mode uses b(), and casts its
                // result to EnterTransition.
                final NavDestination destination = ((NavBackStackEntry) animatedContentTransitionScope.a()).c;
                destination.getClass();
                final ComposeNavigator.Destination destination2 = (ComposeNavigator.Destination)destination;
                if ((Boolean) ((SnapshotMutableStateImpl) this.navigator.c).getValue() || (Boolean) this.popState.getValue()) {
                    Iterator iterator = NavDestination.Companion.b(destination2).iterator();
                    while (iterator.hasNext()) {
                        final NavDestination navDestination = (NavDestination)iterator.next();
                    }
                    return (EnterTransition) this.reverseEnter.invoke(animatedContentTransitionScope);
                }
                Iterator iterator = NavDestination.Companion.b(destination2).iterator();
                while (iterator.hasNext()) {
                    final NavDestination navDestination = (NavDestination)iterator.next();
                }
                return (EnterTransition) this.defaultEnter.invoke(animatedContentTransitionScope);
            }
        }
    }
}
