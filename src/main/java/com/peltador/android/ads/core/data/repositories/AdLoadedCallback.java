/*
 * Handles a loaded banner for one ad key: invoke takes the AdManagerAdView, builds the key's
 * targeting map, and wraps the view in a BannerAdView with the repository's banner dependency, the
 * ContentType targeting value and that map. It stores an AdResponse holding the BannerAdView in
 * the local ad cache, then passes onAdLoaded$1, holding the same view and map, to BuildersKt.c
 * with the repository's scope.
 */
package com.peltador.android.ads.core.data.repositories;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.peltador.android.ads.core.data.models.AdState;
import com.peltador.android.ads.core.data.models.adview.BannerAdView;
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting;
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class AdLoadedCallback implements Function1
{
    public final AdRepositoryImpl repository;
    public final String adKey;
    public final NativeAdTargeting targeting;

    public AdLoadedCallback(final AdRepositoryImpl adRepositoryImpl, final String s, final NativeAdTargeting nativeAdTargeting) {
        this.repository = adRepositoryImpl;
        this.adKey = s;
        this.targeting = nativeAdTargeting;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-AdManagerAdView argument throws ClassCastException here, before the cache is
        // touched.
        AdManagerAdView view = (AdManagerAdView) o;
        NativeAdTargeting targeting = this.targeting;
        String adKey = this.adKey;
        // The map is built once, and the same instance goes to both the BannerAdView and
        // onAdLoaded$1, so both hold one set of entries.
        LinkedHashMap map = targeting.buildTargetingMap(adKey);
        AdRepositoryImpl repository = this.repository;
        AdState.AdResponse response = new AdState.AdResponse(adKey,
                new BannerAdView(view, repository.bannerAdDependency, adKey,
                        targeting.getTargetingValue(ViewTargetingKeys.ContentType), map), targeting);
        repository.localAdCache.updateAdState(adKey, response);
        BuildersKt.c(repository.scope, null, null,
                new AdRepositoryImpl$onAdLoaded$1(repository, targeting, view, adKey, map, null), 3);
        return Unit.INSTANCE;
    }
}
