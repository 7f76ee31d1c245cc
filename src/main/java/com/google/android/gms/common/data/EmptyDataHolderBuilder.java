/*
 * A DataHolder.Builder that takes column names but refuses rows: both row-adding overrides throw
 * UnsupportedOperationException.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

public final class EmptyDataHolderBuilder extends DataHolder.Builder {
  public EmptyDataHolderBuilder(String[] columns, String directory) {
    super(columns, null, null);
  }

  /**
   * It throws before any value reaches the superclass, so a caller that tries to add data fails at
   * once instead of getting back a builder with rows.
   */
  @Override
  public final DataHolder.Builder withRow(ContentValues values) {
    throw new UnsupportedOperationException("Cannot add data to empty builder");
  }

  @Override
  public final DataHolder.Builder OooO0Oo(HashMap<String, Object> values) {
    throw new UnsupportedOperationException("Cannot add data to empty builder");
  }
}
