/*
 * Holds only the integer constant KEY, fixed at zero.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

public abstract class CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
