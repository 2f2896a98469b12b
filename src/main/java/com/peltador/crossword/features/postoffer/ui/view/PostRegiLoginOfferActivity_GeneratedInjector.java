/*
 * Entry-point interface installed in the activity component: Hilt's activity base class casts the
 * component to this type and calls inject() to fill the activity's fields.
 */
package com.peltador.crossword.features.postoffer.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostRegiLoginOfferActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PostRegiLoginOfferActivity_GeneratedInjector {
  void inject(PostRegiLoginOfferActivity postRegiLoginOfferActivity);
}
