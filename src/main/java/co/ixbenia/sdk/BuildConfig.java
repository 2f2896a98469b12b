package co.ixbenia.sdk;

public final class BuildConfig {
}
