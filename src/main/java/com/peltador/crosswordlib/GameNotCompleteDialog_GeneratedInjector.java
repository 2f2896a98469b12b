/*
 * Interface that the dialog's Hilt base class casts its fragment component to, then calls to
 * inject one GameNotCompleteDialog.
 */
package com.peltador.crosswordlib;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface GameNotCompleteDialog_GeneratedInjector {
  void injectGameNotCompleteDialog(GameNotCompleteDialog dialog);
}
