package com.peltador.android.ads.core.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    // The mapper registers no layouts; the empty table is created and discarded.
    final SparseIntArray sparseIntArray = new SparseIntArray(0);
  }
}
