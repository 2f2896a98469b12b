/*
 * Holds one legal row's name and text views and fills them from a LicenseBrowserItem.
 */
package com.peltador.crossword.view.legalbrowser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltador.crossword.R;

public class LegalItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.puzzle_legal_name)
    TextView licenseName;
    @BindView(R.id.puzzle_legal_text)
    TextView licenseText;

    public LegalItemViewHolder(View itemView) {
        super(itemView);
        // Assigns licenseName and licenseText from itemView once, so each later bind only has to
        // set text.
        ButterKnife.bind(this, itemView);
    }

    public void bind(LicenseBrowserItem licenseBrowserItem) {
        // name goes to licenseName and value to licenseText, and a null string shows as empty
        // text.
        licenseName.setText(licenseBrowserItem.name);
        licenseText.setText(licenseBrowserItem.value);
    }
}
