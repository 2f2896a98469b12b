/*
 * Sets a TagManagerWorker's tagManager field to the given TagManager, overwriting any earlier
 * value.
 */
package com.peltador.android.internal.pushmessaging.tagmanager;

public abstract class TagManagerWorker_MembersInjector {
    public static void injectTagManager(TagManagerWorker tagManagerWorker, TagManager tagManager) {
        tagManagerWorker.tagManager = tagManager;
    }
}
