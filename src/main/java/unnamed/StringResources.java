package unnamed;

/** The string resources that this part of the app reads under these names. */
public final class StringResources {
    public static final int errorMessage = R.string.errorMessage;

    private StringResources() {
    }
}
