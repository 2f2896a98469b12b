/*
 * Lets views and helpers reach the activity's dependency component through getSystemService.
 */
package com.peltador.crossword.activity;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.util.Injector;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

  /**
   * Stays null unless a subclass assigns it. Until then, a matching service lookup returns null.
   */
  protected ActivityComponent activityComponent;

  @Override
  public Object getSystemService(@NonNull String name) {
    return Injector.matchesService(name) ? activityComponent : super.getSystemService(name);
  }
}
