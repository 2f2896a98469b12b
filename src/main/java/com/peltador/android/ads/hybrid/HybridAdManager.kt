package com.peltador.android.ads.hybrid

/** Serves the ads of hybrid pages; injected into the hybrid fragments. */
interface HybridAdManager
