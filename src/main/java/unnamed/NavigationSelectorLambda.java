/*
 * Packs thirty small one-argument callbacks into one class, chosen by kind: navigation-graph
 * lookups, context unwrapping, animated-content transitions, option and JSON builder tweaks,
 * semantics setters and a parse-error message. Each case casts its argument to the type it
 * expects, so a kind must only be used with that type; a wrong type throws ClassCastException, and
 * most cases also throw NullPointerException on a null argument through getClass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavGraphImpl;

import com.peltador.android.growthui.common.components.OfferBadgeKt;
import com.peltador.android.growthui.landingpage.components.v2.PartnershipHeaderV2Kt;
import com.peltador.games.data.library.networking.models.pack.PackMeta;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.parser.ParseError;
import kotlinx.serialization.json.JsonBuilder;

public final class NavigationSelectorLambda implements Function1 {
    /**
     * Selects the case; 0 to 28 are explicit, and any other value, 29 included, runs the default
     * branch.
     */
    public final int kind;

    public NavigationSelectorLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavDestination it = (NavDestination) obj;
                it.getClass();
                NavGraph navGraph = it.d;
                // Returns it.d only when that graph's i.c equals it.c.d; a null d or a mismatch
                // yields null.
                if (navGraph == null || navGraph.i.c != it.c.d) {
                    navGraph = null;
                }
                return navGraph;
            case 1:
                Context baseContextSource = (Context) obj;
                baseContextSource.getClass();
                // Only a ContextWrapper is unwrapped, and by a single level; a plain Context gives
                // null rather than itself.
                ContextWrapper wrapper = baseContextSource instanceof ContextWrapper ? (ContextWrapper) baseContextSource : null;
                return wrapper != null ? wrapper.getBaseContext() : null;
            case 2:
                Context context = (Context) obj;
                context.getClass();
                // Returns the context as an Activity only if it already is one, without unwrapping
                // any wrapper; otherwise null.
                return context instanceof Activity ? (Activity) context : null;
            case 3:
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                Object startNode = null;
                // Non-graph destinations give null; for a NavGraph the result is whatever its
                // NavGraphImpl's a returns for that impl's own c.
                if (destination instanceof NavGraph) {
                    NavGraphImpl graphImpl = ((NavGraph) destination).i;
                    startNode = graphImpl.a(graphImpl.c);
                }
                return startNode;
            case 4:
                NavDestination navDestination = ((NavBackStackEntry) ((AnimatedContentTransitionScopeImpl) ((AnimatedContentTransitionScope) obj)).a()).c;
                navDestination.getClass();
                // The destination must be a ComposeNavigator.Destination or this cast throws;
                // whatever the walk meets, the case returns null.
                ComposeNavigator.Destination node = (ComposeNavigator.Destination) navDestination;
                int i2 = NavDestination.g;
                // Walks the destination hierarchy without using the entries.
                for (Iterator iterator = NavDestination.Companion.b(node).iterator(); iterator.hasNext(); ) {
                    NavDestination dest = (NavDestination) iterator.next();
                }
                return null;
            case 5:
                AnimatedContentTransitionScope $this$AnimatedContent = (AnimatedContentTransitionScope) obj;
                // Cases 5 and 6 build their spec from identical arguments, so their timing stays
                // matched only while both are edited together.
                return EnterExitTransitionKt.g(AnimationSpecKt.e(700, 0, null, 6), 0.0f, 2);
            case 6:
                AnimatedContentTransitionScope $this$AnimatedContent2 = (AnimatedContentTransitionScope) obj;
                return EnterExitTransitionKt.i(AnimationSpecKt.e(700, 0, null, 6), 2);
            case 7:
                // Returns the entry's i field as it is; a null entry throws NullPointerException
                // on the access.
                return ((NavBackStackEntry) obj).i;
            case 8:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                navigate.getClass();
                // Sets b on the options builder to true and returns Unit; nothing else on the
                // builder changes.
                navigate.b = true;
                return Unit.INSTANCE;
            case 9:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 10:
                Map.Entry it2 = (Map.Entry) obj;
                it2.getClass();
                // Returns the entry's key, which may itself be null for maps that allow null keys.
                return it2.getKey();
            case 11:
                MotionEvent event = (MotionEvent) obj;
                event.getClass();
                // The action is read but not branched on, so every event yields false.
                event.getAction();
                return Boolean.FALSE;
            case 12:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Sets the builder's a flag to true; no other JSON setting is touched.
                jsonBuilder.a = true;
                return Unit.INSTANCE;
            // Kinds 13, 16, 17, 18 and 26 make no change to their receiver and just return Unit.
            case 13:
                SemanticsPropertyReceiver contentDescription = (SemanticsPropertyReceiver) obj;
                float f = OfferBadgeKt.badgeSize;
                contentDescription.getClass();
                return Unit.INSTANCE;
            case 14:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.getClass();
                // Kinds 14 and 15 are identical, as are 19 and 20; 21, 22, 23, 25, 28 and the
                // default all make the same c call.
                SemanticsPropertiesKt.j(semantics, 0);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                semantics2.getClass();
                SemanticsPropertiesKt.j(semantics2, 0);
                return Unit.INSTANCE;
            case 16:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                int i3 = OutlinedTextFieldKt.b;
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                int i4 = OutlinedTextFieldKt.b;
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 19:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                semantics6.getClass();
                SemanticsPropertiesKt.p(semantics6);
                return Unit.INSTANCE;
            case 20:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                semantics7.getClass();
                SemanticsPropertiesKt.p(semantics7);
                return Unit.INSTANCE;
            case 21:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) obj;
                semantics8.getClass();
                SemanticsPropertiesKt.c(semantics8);
                return Unit.INSTANCE;
            case 22:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) obj;
                semantics9.getClass();
                SemanticsPropertiesKt.c(semantics9);
                return Unit.INSTANCE;
            case 23:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) obj;
                semantics10.getClass();
                SemanticsPropertiesKt.c(semantics10);
                return Unit.INSTANCE;
            case 24:
                ((PackMeta) obj).getClass();
                // Any non-null PackMeta gives true, whatever its contents; null throws
                // NullPointerException.
                return Boolean.TRUE;
            case 25:
                SemanticsPropertyReceiver semantics11 = (SemanticsPropertyReceiver) obj;
                semantics11.getClass();
                SemanticsPropertiesKt.c(semantics11);
                return Unit.INSTANCE;
            case 26:
                Placeable.PlacementScope $this$null = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 27:
                ParseError err = (ParseError) obj;
                err.getClass();
                // Builds the message prefix: with a at 5 the builder holds "position 5: '" before
                // AtomicCasUtils.appendStringAndChar receives it with the text from b and a
                // closing quote, and that call's result is returned.
                StringBuilder sb = new StringBuilder("position ");
                sb.append(err.a);
                sb.append(": '");
                return AtomicCasUtils.appendStringAndChar(sb, (String) err.b.invoke(), '\'');
            case 28:
                SemanticsPropertyReceiver semantics12 = (SemanticsPropertyReceiver) obj;
                int i5 = PartnershipHeaderV2Kt.defaultFlag;
                semantics12.getClass();
                SemanticsPropertiesKt.c(semantics12);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics13 = (SemanticsPropertyReceiver) obj;
                int i6 = PartnershipHeaderV2Kt.defaultFlag;
                semantics13.getClass();
                SemanticsPropertiesKt.c(semantics13);
                return Unit.INSTANCE;
        }
    }
}
