/*
 * Entry point that Hilt_ArchiveView casts its view component to, calling inject to fill
 * ArchiveView's members.
 */
package com.peltador.crosswordlib.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface  ArchiveView_GeneratedInjector {
    void inject(ArchiveView archiveView);
}
