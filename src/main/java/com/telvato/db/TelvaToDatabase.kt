/*
 * Defines the database entry point: the companion's Schema and invoke(driver) delegate to
 * getSchema and newInstance, and each instance gets transactions from Transacter and statements
 * through telvaToDatabaseQueries.
 */
package com.telvato.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.telvato.db.composeApp.getSchema
import com.telvato.db.composeApp.newInstance

public interface TelvaToDatabase : Transacter {
  public val telvaToDatabaseQueries: TelvaToDatabaseQueries

  public companion object {
    /**
     * A getter, so getSchema runs on every read.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = TelvaToDatabase::class.getSchema()

    /**
     * This lets callers create the database as TelvaToDatabase(driver).
     */
    public operator fun invoke(driver: SqlDriver): TelvaToDatabase =
        TelvaToDatabase::class.newInstance(driver)
  }
}
