package com.peltador.android.ads.hybrid

/** Helpers of [HybridAdManagerImpl] for the ads of hybrid pages. */
class HybridAdUtils
