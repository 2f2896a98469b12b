/*
 * Holds only the integer constant KEY, fixed at zero.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

public abstract class AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
