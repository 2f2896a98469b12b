/*
 * Hilt base class for CrosswordManagerActivity, built directly on AppCompatActivity. It keeps a
 * lazily created ActivityComponentManager and registers Hilt_CrosswordManagerActivity$1, whose
 * injection flag lives on Hilt_GameActivity rather than here. Its onCreate and onDestroy call the
 * manager after the superclass step and are not final, so subclasses can override them.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Unlike the other activity bases here, it declares no injected field of its own.
 */
public abstract class Hilt_CrosswordManagerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in getComponentManager.
     */
    public final Object componentLock = new Object();

    public Hilt_CrosswordManagerActivity() {
        // The cast requires that every instance be a CrosswordManagerActivity.
        this.addOnContextAvailableListener(new Hilt_CrosswordManagerActivity$1((CrosswordManagerActivity) this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt while keeping the superclass factory as the one
        // passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking keeps the first manager built, so all later calls return that
        // same object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().d();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }
}
