/*
 * Binds one clue into a list row. The row shows the clue's label and text, a background color for
 * its state, and a strip of equally weighted square views, one per square of the clue. Clicking
 * the row or a square sends the clue id and a square index to the observer given at construction.
 * showMessage turns the same row into a plain message and bindClue turns it back, so a recycled
 * holder can alternate between the two. Resources are read once in the constructor, and injection
 * there supplies the square helper that bindClue needs.
 */
package com.peltador.crosswordlib.view;

import com.peltador.games.core.view.SquareViewHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.Pair;

import unnamed.Attrs;
import unnamed.Clue;
import unnamed.Colors;
import unnamed.Drawables;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Observer;
import unnamed.Square;
import unnamed.ViewUtils;
import unnamed.w20;

public class ClueListViewHolder extends RecyclerView.ViewHolder {
  private final LayoutInflater inflater;

  LinearLayout clueLayout;
  LinearLayout squaresLayout;
  TextView messageView;
  TextView clueTextView;

  private final View root;
  private final Observer<Pair<String, Integer>> clickListener;

  int squareTextSize;
  int squarePadding;
  int squareMargin;

  int highlightColor;
  int normalColor;
  int selectedColor;

  Drawable specialBackground;
  Drawable normalBackground;
  Drawable alternateBackground;

  SquareViewHelper squareViewHelper;

  /**
   * Views, drawables and resource integers are all resolved here once, so each bindClue call only
   * reuses them. The view must belong to an Activity, or requireNonNull throws before injection.
   */
  public ClueListViewHolder(View view, Observer<Pair<String, Integer>> clueClickFunction) {
    super(view);
    root = view;
    this.clickListener = clueClickFunction;
    clueTextView = root.findViewById(Ids.clue_text);
    messageView = root.findViewById(Ids.message);
    clueLayout = root.findViewById(Ids.clue_layout);
    squaresLayout = root.findViewById(Ids.squares_layout);

    Context context = root.getContext();

    normalBackground = context.getDrawable(Drawables.normal_square_background);
    specialBackground = context.getDrawable(Drawables.special_square_background);
    alternateBackground = context.getDrawable(Drawables.alternate_square_background);

    // These three integers are read with getColor and passed unchanged to squareViewHelper.bind
    // for every square.
    squarePadding = ContextCompat.getColor(context, Colors.square_padding);
    squareTextSize = ContextCompat.getColor(context, Colors.square_text_size);
    squareMargin = ContextCompat.getColor(context, Colors.square_margin);

    selectedColor = ContextCompat.getColor(context, Colors.clue_selected_background);
    normalColor = ContextCompat.getColor(context, Colors.clue_normal_background);
    highlightColor = ContextCompat.getColor(context, Colors.clue_highlight_background);

    inflater = LayoutInflater.from(root.getContext());
    Activity activity = ViewUtils.getActivity(view);
    Objects.requireNonNull(activity);
    // Injection sets squareViewHelper; bindClue dereferences it for each square, so a holder used
    // before this call completes would fail.
    w20.a(activity, ClueListViewHolderEntryPoint.class).inject(this);
  }

  private void onClueClick(Clue clue, View view) {
    // Falls back to the clue's first square when it has no start square.
    int firstSquare = clue.getStartSquare() == null ? clue.getSquares().get(0).getIndex() : clue.getStartSquare().getIndex();

    clickListener.f(new Pair<>(clue.getId(), firstSquare));
  }

  private void onSquareClick(Clue clue, Square square, View view) {
    clickListener.f(new Pair<>(clue.getId(), square.getIndex()));
  }

  /**
   * The listener and every square view are rebuilt on each call, so a recycled holder never keeps
   * handlers or squares from its previous clue.
   */
  public void bindClue(Clue clue, Integer selectedSquare, boolean active, boolean highlighted) {
    messageView.setVisibility(View.GONE);
    clueLayout.setVisibility(View.VISIBLE);

    root.setOnClickListener(view -> ClueListViewHolder.this.onClueClick(clue, view));

    String dirNum = clue.getLabel();
    String text = clue.getText();

    // Example: label "12A" and text "Capital of France" give "12A. Capital of France". For HTML
    // clues the formatted rich text takes the text's place, and the whole string, label included,
    // is then parsed as HTML.
    String displayText = String.format("%s. %s", dirNum, clue.isHtml() ? clue.getRichText().formatted() : text);

    if (clue.isHtml()) {
      clueTextView.setText(Html.fromHtml(displayText));
    } else {
      clueTextView.setText(displayText);
    }

    // Active takes precedence over highlighted. A row that is both gets the selected color, and a
    // row that is neither gets the normal color.
    if (active) {
      root.setBackgroundColor(selectedColor);
    } else if (highlighted) {
      root.setBackgroundColor(highlightColor);
    } else {
      root.setBackgroundColor(normalColor);
    }

    // Clears squares from the previous binding; without this, each rebind would append another
    // full strip.
    squaresLayout.removeAllViews();

    for (final Square square : clue.getSquares()) {
      // The cast requires the clue_square layout's root view to be a SquareWithMaxSize. Inflating
      // with a null parent leaves its layout params to be set just below.
      SquareWithMaxSize clueSquare = (SquareWithMaxSize) inflater.inflate(Layouts.clue_square, null);
      // A zero base size with weight 1 on every square splits the strip evenly. For example, four
      // squares get a quarter each.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
      params.weight = 1.0f;
      clueSquare.setLayoutParams(params);

      TypedValue outValue = new TypedValue();
      // Resolving the theme's selectable background gives each square the standard touch feedback
      // as its foreground.
      root.getContext().getTheme().resolveAttribute(Attrs.selectableItemBackground, outValue, true);
      clueSquare.setForeground(ContextCompat.getDrawable(root.getContext(), outValue.resourceId));

      // Type 3 gets the special background, type 9 the alternate one, and every other type the
      // normal one.
      switch (square.getType()) {
        case 3:
          clueSquare.setBackground(ClueListViewHolder.this.specialBackground);
          break;
        case 9:
          clueSquare.setBackground(alternateBackground);
          break;
        default:
          clueSquare.setBackground(normalBackground);
          break;
      }

      // Only the square whose index matches selectedSquare shows the indicator; every other square
      // hides it.
      if (square.getIndex() == selectedSquare) {
        clueSquare.findViewById(Ids.selected_indicator).setVisibility(View.VISIBLE);
      } else {
        clueSquare.findViewById(Ids.selected_indicator).setVisibility(View.GONE);
      }
      final TextView squareTextView = clueSquare.findViewById(Ids.square_text);

      // The helper fills the square view, using the padding, margin and text size read in the
      // constructor.
      squareViewHelper.bind(square, clueSquare, squarePadding, squareMargin, squareTextSize);

      clueSquare.setOnClickListener(view -> ClueListViewHolder.this.onSquareClick(clue, square, view));

      squaresLayout.addView(clueSquare);

      // Auto-sizing runs after bind has set the text. It uses a 1 px minimum, a 1 px step, and the
      // view's current text size as the maximum, so long text shrinks to fit but never grows
      // beyond that size.
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(squareTextView, 1, (int) squareTextView
          .getTextSize(), 1, TypedValue.COMPLEX_UNIT_PX);
    }
  }

  /**
   * Hides the clue layout so only the message shows. Click listeners and squares from an earlier
   * bindClue stay in place until the next bind.
   */
  public void showMessage(String message) {
    messageView.setVisibility(View.VISIBLE);
    clueLayout.setVisibility(View.GONE);

    messageView.setText(message);
  }
}
