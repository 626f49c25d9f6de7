package com.telvato.db.composeApp

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.telvato.db.TelvaToDatabase
import com.telvato.db.TelvaToDatabaseQueries
import kotlin.reflect.KClass

/**
 * Written by hand in the shape of SQLDelight's generated code: the tables follow the columns that
 * TelvaToDatabaseQueries reads and writes.
 */
internal fun KClass<TelvaToDatabase>.getSchema(): SqlSchema<QueryResult.Value<Unit>> =
    TelvaToDatabaseImpl.Schema

internal fun KClass<TelvaToDatabase>.newInstance(driver: SqlDriver): TelvaToDatabase =
    TelvaToDatabaseImpl(driver)

private class TelvaToDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), TelvaToDatabase {
  override val telvaToDatabaseQueries: TelvaToDatabaseQueries = TelvaToDatabaseQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // id is the product id: insertFavorite replaces the row on a conflict and deleteFavorite
      // deletes by it.
      driver.execute(null, """
          |CREATE TABLE LocalFavorite (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  name TEXT NOT NULL,
          |  brand TEXT,
          |  priceVes REAL,
          |  priceUsd REAL,
          |  storeName TEXT,
          |  storeAddress TEXT,
          |  imageUrl TEXT,
          |  reportedAt TEXT
          |)
          """.trimMargin(), 0)
      // query is unique, so searching the same text again replaces its row with a new timestamp.
      driver.execute(null, """
          |CREATE TABLE SearchHistory (
          |  id INTEGER PRIMARY KEY AUTOINCREMENT,
          |  query TEXT NOT NULL UNIQUE,
          |  timestamp INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
