package com.peltador.xwords.hybrid;

public final class BuildConfig {

}
