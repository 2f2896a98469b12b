/*
 * Inflates or binds a CardView card made of two nested sections, an archive entry view and a
 * view-the-archive view, each wrapped by its own binding class. bind finds and binds them in that
 * order, and the card holds no direct child views of its own. FeaturedGameCardBinding also uses
 * the ids R.id.u1 and R.id.v1, binding u1 to a different class. This works because each bind
 * searches only under its own root.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class FromTheArchiveCardBinding implements ViewBinding {
  private final CardView rootView;

  public final FromTheArchiveViewBinding archiveView;

  public final ViewTheArchiveViewBinding viewArchiveView;

  private FromTheArchiveCardBinding(CardView rootView, FromTheArchiveViewBinding archiveView,
      ViewTheArchiveViewBinding viewArchiveView) {
    this.rootView = rootView;
    this.archiveView = archiveView;
    this.viewArchiveView = viewArchiveView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static FromTheArchiveCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the root is attached solely through the addView
    // below.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FromTheArchiveCardBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View archiveViewView;
      id = R.id.u1;
      archiveViewView = ViewBindings.findChildViewById(rootView, id);
      if (archiveViewView == null) {
        break missingId;
      }
      // FromTheArchiveViewBinding.bind may throw for one of its own children before R.id.v1 is
      // ever searched.
      FromTheArchiveViewBinding archiveView = FromTheArchiveViewBinding.bind(archiveViewView);

      View viewArchiveViewView;
      id = R.id.v1;
      viewArchiveViewView = ViewBindings.findChildViewById(rootView, id);
      if (viewArchiveViewView == null) {
        break missingId;
      }
      ViewTheArchiveViewBinding viewArchiveView = ViewTheArchiveViewBinding.bind(viewArchiveViewView);

      return new FromTheArchiveCardBinding((CardView) rootView, archiveView, viewArchiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
