package com.peltador.xwords.hybrid.view.debug

// Argument key for the url loaded by DebugHybridFragment.
const val override_url = "override_url"
