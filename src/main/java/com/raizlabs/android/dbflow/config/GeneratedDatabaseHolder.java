package com.raizlabs.android.dbflow.config;

/**
 * This is generated code. Please do not modify and instead use {@link com.peltador.crossword.db.CrosswordsDB}
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new CrosswordsDBCrosswords_Database(this);
  }
}
