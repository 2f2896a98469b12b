/*
 * A self-configuring vertical list that shows legal names and texts once its layout is inflated.
 * onFinishInflate sets the layout manager, a divider decoration and a LegalItemAdapter. It then
 * pairs the puzzle_legal_name and puzzle_legal_text string arrays by index into
 * LicenseBrowserItems. If the two arrays differ in length, the adapter keeps its empty list and no
 * rows show.
 */
package com.peltador.crossword.view.legalbrowser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.peltador.crossword.R;
import com.peltador.crossword.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LegalRecyclerView extends RecyclerView {

  private LegalItemAdapter legalItemAdapter;

  public LegalRecyclerView(Context context) {
    this(context, null);
  }

  public LegalRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public LegalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Declares that changes to the row content never change the list's own size, which lets
    // RecyclerView skip relayout of its parent when items change.
    setHasFixedSize(true);
    setItemAnimator(new DefaultItemAnimator());
    setLayoutManager(new LinearLayoutManager(getContext()));

    Drawable myDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider);

    addItemDecoration(new DividerItemDecoration(myDrawable));

    legalItemAdapter = new LegalItemAdapter(layoutInflater);
    setAdapter(legalItemAdapter);
    String[] names = getResources().getStringArray(R.array.puzzle_legal_name);
    String[] values = getResources().getStringArray(R.array.puzzle_legal_text);
    // Entries are paired by index, so names[2] goes with values[2]. With lengths 3 and 4 the whole
    // block is skipped, rather than only the extra entry being dropped.
    if (names.length == values.length) {
      // The capacity is preset to the known count of pairs.
      List<LicenseBrowserItem> licenseList = new ArrayList<>(names.length);
      for (int i = 0; i < names.length; i++) {
        licenseList.add(new LicenseBrowserItem(names[i], values[i]));
      }
      LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
      mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      legalItemAdapter.setItems(licenseList);
    }
  }
}
