package unnamed;

/** The colour resources that this part of the app reads under these names. */
public final class ColorIds {
    public static final int linkText = R.color.linkText;
    public static final int sso_link = R.color.sso_link;
    public static final int webViewBackground = R.color.webViewBackground;

    private ColorIds() {
    }
}
