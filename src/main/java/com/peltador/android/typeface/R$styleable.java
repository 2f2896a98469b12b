package com.peltador.android.typeface;

public abstract class R$styleable {
    /**
     * Attribute ids read by CustomFontTextView. The order matters, because the constructor matches
     * positions 7 and 8 (the app's lineHeight and linkify, which come after the framework's).
     */
    public static final int[] attributes = {16842901, 16842904, 16843105, 16843106, 16843107, 16843108, 16843692,
        com.peltador.crossword.R.attr.lineHeight, com.peltador.crossword.R.attr.linkify};
}
