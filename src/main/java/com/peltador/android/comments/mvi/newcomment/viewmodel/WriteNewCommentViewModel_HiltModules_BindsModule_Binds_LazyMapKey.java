/*
 * Holds only the integer constant KEY, fixed at zero.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel;

public abstract class WriteNewCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
