/*
 * Maps one argument to a result chosen by the kind number fixed at construction. invoke casts the
 * argument to the type that kind expects. It then either hands the argument to a DAO, repository,
 * DataStore or navigation helper, or does a small conversion itself. Nothing is stored between
 * calls, so one instance gives the same kind of result every time. An argument of another type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.sqlite.SQLiteConnection;

import coil3.compose.AsyncImagePainter;

import com.peltador.android.abra.models.AbraTest;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.subauth.core.di.DataStoreKt;
import com.peltador.android.subauth.credentialmanager.SSOFragment;
import com.peltador.android.subauth.credentialmanager.SSOListener;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl;
import com.peltador.games.data.library.di.DataStoreModuleKt;
import com.peltador.games.data.library.networking.models.games.Game;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.progress.ExtensionsKt;
import com.peltador.games.navigation.UrlArgumentNavType;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class KindFunction implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 28 have their own case, and every other value, negative
     * ones included, takes the default animation branch.
     */
    public final int kind;

    public KindFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that call getClass on their input throw NullPointerException for null before
        // doing any work; branches without that call pass a null through the cast to their helper
        // unchanged.
        switch (kind) {
            case 0:
                return AbraTest.fromString((String) obj);
            case 1:
                return ActivePuzzlesDao_Impl.readActivePuzzles((SQLiteConnection) obj);
            case 2:
                // Unwraps one level: an Activity or other ContextWrapper yields its base context,
                // while a Context that is not a wrapper yields null rather than itself.
                Context wrapperContext = (Context) obj;
                wrapperContext.getClass();
                return wrapperContext instanceof ContextWrapper ? ((ContextWrapper) wrapperContext).getBaseContext() : null;
            case 3:
                return AdvertisingIdProvider.logAdvertisingId((String) obj);
            case 4:
                AbraTest receiver = (AbraTest) obj;
                receiver.getClass();
                // Both parts are lowercased with Locale.ROOT so the key does not depend on the
                // device language; a test named "Foo" with variant "B" gives "foo" and "b", which
                // are passed to StringConcat.concatTriple with an underscore between them.
                String testNameLowerCase = receiver.getTestName().toLowerCase(Locale.ROOT);
                testNameLowerCase.getClass();
                String variantLowerCase = receiver.getVariant().toLowerCase(Locale.ROOT);
                variantLowerCase.getClass();
                return StringConcat.concatTriple(testNameLowerCase, "_", variantLowerCase);
            case 5:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Kinds 5, 11, 12 and 25 take a placement scope and return Unit without calling
                // anything on it.
                return Unit.INSTANCE;
            case 6:
                return (AsyncImagePainter.State) obj;
            case 7:
                String s = (String) obj;
                s.getClass();
                // Locale.ROOT keeps the result the same on every device, so "abc" always becomes
                // "ABC".
                String upperCase = s.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            case 8:
                NavArgumentBuilder enumBuilder = (NavArgumentBuilder) obj;
                enumBuilder.getClass();
                // Sets the argument type to an enum NavType over BadgesGameType and passes
                // SPELLING_BEE to the builder's b method.
                NavType.EnumType enumType = new NavType.EnumType<>(BadgesGameType.class);
                enumBuilder.a.a = enumType;
                enumBuilder.b(BadgesGameType.SPELLING_BEE);
                return Unit.INSTANCE;
            case 9:
                NavArgumentBuilder nullableBuilder = (NavArgumentBuilder) obj;
                nullableBuilder.getClass();
                // Unlike kind 8, this branch sets the second field of the builder's a object to
                // true and passes null to b; kind 10 sets that field to false and passes nothing
                // to b.
                nullableBuilder.a.a = NavType.j;
                nullableBuilder.a.b = true;
                nullableBuilder.b(null);
                return Unit.INSTANCE;
            case 10:
                NavArgumentBuilder urlBuilder = (NavArgumentBuilder) obj;
                urlBuilder.getClass();
                urlBuilder.a.a = UrlArgumentNavType.instance;
                urlBuilder.a.b = false;
                return Unit.INSTANCE;
            case 11:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 12:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 13:
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) obj;
                ComputedProvidableCompositionLocal bringIntoViewSpecLocal = BringIntoViewSpec_androidKt.a;
                StaticProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.b;
                // The accessor scope must be a PersistentCompositionLocalMap for this cast to
                // succeed; the Context is then read from that map through contextLocal, so the
                // feature check uses the composition's own context.
                PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) compositionLocalAccessorScope;
                localMap.getClass();
                Object spec;
                // Leanback (TV) devices get a different scroll spec.
                if (!((Context) CompositionLocalMapKt.a(localMap, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.a.getClass();
                    // Devices without the feature get BringIntoViewSpec.Companion.c, the others
                    // BringIntoViewSpec_androidKt.b.
                    spec = BringIntoViewSpec.Companion.c;
                } else {
                    spec = BringIntoViewSpec_androidKt.b;
                }
                return spec;
            case 14:
                // Kinds 14 and 15 make the same call with 0 and return Unit.
                SemanticsPropertiesKt.l((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertiesKt.l((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 16:
                SSOListener listener = (SSOListener) obj;
                listener.getClass();
                // A new SSOFragment is built on every call, carrying the given listener in its
                // ssoListener field; a null listener throws at getClass before any fragment is
                // made.
                SSOFragment fragment = new SSOFragment();
                fragment.ssoListener = listener;
                return fragment;
            case 17:
                Throwable error = (Throwable) obj;
                error.getClass();
                // Logs the throwable with a fixed message and no format arguments, then returns
                // Unit instead of rethrowing.
                NYTLogger.logError("Error loading ABRA config on entitlement change", new Object[0], error);
                return Unit.INSTANCE;
            case 18:
                return CrosswordProgressDao_Impl.readAllProgress((SQLiteConnection) obj);
            case 19:
                return CrosswordProgressQueueDao_Impl.getAllPuzzlesInQueueStatement((SQLiteConnection) obj);
            case 20:
                Context context = (Context) obj;
                KProperty[] delegatedProperties = DataStoreKt.delegatedProperties;
                context.getClass();
                LinkedHashSet set = SharedPreferencesMigrationKt.a;
                set.getClass();
                // Builds one SharedPreferencesMigration for the given context from the set held in
                // SharedPreferencesMigrationKt and passes it to CollectionsKt.P.
                return CollectionsKt.P(new SharedPreferencesMigration(context, SharedPreferencesMigrationKt.b(set), SharedPreferencesMigrationKt.a()));
            case 21:
                // Kinds 21 to 24 each hand the CorruptionException to a different
                // DataStoreModuleKt handler, so which recovery a store gets depends only on the
                // kind chosen at construction.
                return DataStoreModuleKt.clearOnCorruption((CorruptionException) obj);
            case 22:
                return DataStoreModuleKt.resetOnCorruption((CorruptionException) obj);
            case 23:
                return DataStoreModuleKt.emptyOnCorruption((CorruptionException) obj);
            case 24:
                return DataStoreModuleKt.defaultOnCorruption((CorruptionException) obj);
            case 25:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 to 28 forward the Integer, Game or Throwable to progress and preloader
                // helpers without a null check of their own.
                return ExtensionsKt.fromInt((Integer) obj);
            case 27:
                return GamePreloaderRx.hasPuzzleData((Game) obj);
            case 28:
                return GamePreloaderRx.emptyOnMissingGame((Throwable) obj);
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                // The content transform is built from two transitions, each made from its own
                // animation spec with the literal arguments shown; nothing on the scope is read
                // beyond the null check.
                return AnimatedContentKt.e(EnterExitTransitionKt.g(AnimationSpecKt.e(500, 500, null, 4), 0.0f, 2), EnterExitTransitionKt.i(AnimationSpecKt.e(300, 0, null, 6), 2));
        }
    }
}
