/*
 * Assigns a SubscriptionManagerImpl to a SubscriptionWorker's subscriptionManagerImpl field,
 * replacing any value it held before.
 */
package com.peltador.android.internal.pushmessaging.subscription;

public abstract class SubscriptionWorker_MembersInjector {
    public static void injectSubscriptionManagerImpl(SubscriptionWorker subscriptionWorker, SubscriptionManagerImpl subscriptionManagerImpl) {
        subscriptionWorker.subscriptionManagerImpl = subscriptionManagerImpl;
    }
}
