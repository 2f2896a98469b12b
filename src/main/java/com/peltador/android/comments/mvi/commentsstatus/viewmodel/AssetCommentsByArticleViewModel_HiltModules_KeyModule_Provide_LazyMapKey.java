/*
 * Holds only the integer constant KEY, set to zero.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

public abstract class AssetCommentsByArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
