/*
 * Handles a failed ad load for one ad key, set in the constructor with its format and targeting.
 * invoke first writes a state to the repository's local ad cache: EmptyAd for interstitial
 * formats, AdFailure holding the error and targeting for the rest. It then passes a follow-up
 * object, built with the repository, targeting, key, page type and content type, to BuildersKt.c
 * together with the repository's scope, and returns Unit.
 */
package com.peltador.android.ads.core.data.repositories;

import com.peltador.android.ads.core.data.models.AdFormat;
import com.peltador.android.ads.core.data.models.AdState;
import com.peltador.android.ads.core.data.network.response.AdError;
import com.peltador.android.ads.core.data.persistance.LocalAdCache;
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdFailedCallback implements Function3
{
    public final AdRepositoryImpl repository;
    public final String adKey;
    public final AdFormat adFormat;
    public final NativeAdTargeting targeting;

    public AdFailedCallback(final AdRepositoryImpl adRepositoryImpl, final String s, final AdFormat adFormat, final NativeAdTargeting nativeAdTargeting) {
        this.repository = adRepositoryImpl;
        this.adKey = s;
        this.adFormat = adFormat;
        this.targeting = nativeAdTargeting;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AdRepositoryImpl repository = this.repository;
        CoroutineScope scope = repository.scope;
        // invoke expects an AdError, then the page type, then the content type; any other argument
        // types throw ClassCastException at these casts.
        AdError error = (AdError) o;
        String pageType = (String) o1;
        String contentType = (String) o2;
        boolean interstitial = adFormat instanceof AdFormat.InterstitialAdFormat;
        LocalAdCache localAdCache = repository.localAdCache;
        String adKey = this.adKey;
        NativeAdTargeting targeting = this.targeting;
        // Interstitials are cached as empty instead of as a failure
        if (interstitial) {
            localAdCache.updateAdState(adKey, new AdState.EmptyAd(adKey));
        } else {
            localAdCache.updateAdState(adKey, new AdState.AdFailure(adKey, error, targeting));
        }
        // The two no-fill errors take the else branch and build onAdFailedToLoad$1 without the
        // error; any other error, for example a network one, builds onAdFailedToLoad$2 carrying
        // it. The cache is written before this in both cases.
        if (error != AdError.NO_FILL_ERROR && error != AdError.MEDIATION_NO_FILL) {
            BuildersKt.c(scope, null, null,
                    new AdRepositoryImpl$onAdFailedToLoad$2(repository, targeting, error, adKey, pageType, contentType, null), 3);
        } else {
            BuildersKt.c(scope, null, null,
                    new AdRepositoryImpl$onAdFailedToLoad$1(repository, targeting, adKey, pageType, contentType, null), 3);
        }
        return Unit.INSTANCE;
    }
}
