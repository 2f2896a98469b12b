package unnamed;

/** The plural resources that this part of the app reads under these names. */
public final class PluralResources {
    public static final int connectionCount = R.plurals.connectionCount;

    private PluralResources() {
    }
}
