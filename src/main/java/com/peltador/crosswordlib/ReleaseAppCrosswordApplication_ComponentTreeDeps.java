/*
 * Empty marker class; all of its meaning lies in the @ComponentTreeDeps annotation.
 */
package com.peltador.crosswordlib;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class ReleaseAppCrosswordApplication_ComponentTreeDeps {
}
