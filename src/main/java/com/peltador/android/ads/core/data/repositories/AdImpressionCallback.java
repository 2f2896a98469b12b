/*
 * Reports an impression for one ad key: invoke takes the page type and content type, builds an
 * AdRepositoryImpl$onAdImpression$1 with them plus the repository, targeting and key, and passes
 * it to BuildersKt.c with the repository's scope. Unlike the load and failure callbacks, it leaves
 * the local ad cache untouched.
 */
package com.peltador.android.ads.core.data.repositories;

import com.peltador.android.ads.core.data.targeting.NativeAdTargeting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class AdImpressionCallback implements Function2
{
    public final AdRepositoryImpl repository;
    public final String adKey;
    public final NativeAdTargeting targeting;

    public AdImpressionCallback(final AdRepositoryImpl adRepositoryImpl, final String s, final NativeAdTargeting nativeAdTargeting) {
        this.repository = adRepositoryImpl;
        this.adKey = s;
        this.targeting = nativeAdTargeting;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Page type comes first and content type second; both are String, so swapped arguments
        // would not fail.
        String pageType = (String) o;
        String contentType = (String) o1;
        AdRepositoryImpl repository = this.repository;
        BuildersKt.c(repository.scope, null, null,
                new AdRepositoryImpl$onAdImpression$1(repository, targeting, adKey, pageType, contentType, null), 3);
        return Unit.INSTANCE;
    }
}
