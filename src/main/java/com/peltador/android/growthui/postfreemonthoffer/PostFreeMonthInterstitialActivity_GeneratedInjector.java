/*
 * Contract for injecting dependencies into a PostFreeMonthInterstitialActivity instance.
 */
package com.peltador.android.growthui.postfreemonthoffer;

public interface PostFreeMonthInterstitialActivity_GeneratedInjector {
    void inject(PostFreeMonthInterstitialActivity postFreeMonthInterstitialActivity);
}
