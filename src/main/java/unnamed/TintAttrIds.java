package unnamed;

/** The styleables of the tintable text view and button, and the index of their tint colour. */
public final class TintAttrIds {
    public static final int[] TEXT_VIEW_ATTRS = R.styleable.TintableTextView;
    public static final int TEXT_VIEW_TINT = R.styleable.TintableTextView_tintColor;
    public static final int[] BUTTON_ATTRS = R.styleable.TintableButton;
    public static final int BUTTON_TINT = R.styleable.TintableButton_tintColor;

    private TintAttrIds() {
    }
}
