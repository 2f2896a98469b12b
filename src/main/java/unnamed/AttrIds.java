package unnamed;

/** Theme attributes used as default styles. */
public final class AttrIds {
    public static final int defaultPreferenceStyle = androidx.preference.R.attr.preferenceStyle;

    private AttrIds() {
    }
}
