package com.peltador.android.growthui.postauth.debug

/** What a queried SKU is for: the page's product (productIdentifier) or its free trial (freeTrialProductIdentifier). */
enum class SkuRole { Product, FreeTrial }
