package com.peltador.crossword.view.legalbrowser;

/**
 * Immutable pair of a license's display name and its text, read field by field by
 * LegalItemViewHolder.
 */
public class LicenseBrowserItem {
    final String name;
    final String value;

    public LicenseBrowserItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
