/*
 * A data binding mapper that maps nothing: both getDataBinder overloads return null and
 * getLayoutId returns 0 for any tag.
 */
package com.peltador.android.ads.core.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray(0);
  }

  // With no layouts registered, no lookup finds a binder or a layout id.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name: convertBrIdToString(0) gives "_all", while convertBrIdToString(5)
    // gives null.
    return localId == 0 ? "_all" : null;
  }
}
