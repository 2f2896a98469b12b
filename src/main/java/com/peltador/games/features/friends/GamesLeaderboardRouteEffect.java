/*
 * Composable body for a friends route. When composer3.S returns true, it looks up the
 * referring-source data under the FRIENDS key and keeps a
 * GamesLeaderboardRouteFactory$registerRoutes$5$1$1$1 built from that data in the composer's slot.
 * It then passes that object to ET2CoroutineScopeKt.a; otherwise it only calls V.
 */
package com.peltador.games.features.friends;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScopeKt;
import com.peltador.games.common.GamesReferringSourceData;
import com.peltador.games.common.ReferringSourceKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamesLeaderboardRouteEffect implements Function2
{
    public final GamesLeaderboardRouteFactory routeFactory;

    public GamesLeaderboardRouteEffect(GamesLeaderboardRouteFactory routeFactory) {
        this.routeFactory = routeFactory;
    }

    @Override
    public final Object invoke(Object composer, Object flags)
    {
        Composer composer2 = (Composer) composer;
        int flags2 = (Integer) flags;
        // Example: flags 2 gives notSkipping false, while 0, 1 and 3 give true; changedBit keeps
        // only the lowest bit.
        boolean notSkipping = (flags2 & 3) != 2;
        int changedBit = flags2 & 1;
        GapComposer composer3 = (GapComposer) composer2;
        if (composer3.S(changedBit, notSkipping)) {
            GamesReferringSourceData provider = routeFactory.referringSourceDataProvider.get(ReferringSourceKey.FRIENDS.getKey());
            boolean invalid = composer3.i(provider);
            Object rememberedValue = composer3.P();
            // The action is rebuilt only when i(provider) is true or the slot still holds
            // Composer.Companion.a; otherwise the stored one is reused.
            if (invalid || rememberedValue == Composer.Companion.a) {
                rememberedValue = new GamesLeaderboardRouteFactory$registerRoutes$5$1$1$1(provider, null);
                composer3.m0(rememberedValue);
            }
            ET2CoroutineScopeKt.a(null, (Function2) rememberedValue, composer3, 1);
        } else {
            composer3.V();
        }
        return Unit.INSTANCE;
    }
}
