/*
 * Runs the SQL for the LocalFavorite and SearchHistory tables through the SqlDriver. Reads return
 * Query objects tied to the table they read. Each write calls driver.execute and then
 * notifyQueries with the same identifier and the changed table, so Query listeners on that table
 * are told to re-run.
 */
package com.telvato.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class TelvaToDatabaseQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns arrive in SELECT order and go to mapper by position, so the column list and the cursor
   * indices below must change together.
   */
  public fun <T : Any> selectAllFavorites(mapper: (
    id: String,
    name: String,
    brand: String?,
    priceVes: Double?,
    priceUsd: Double?,
    storeName: String?,
    storeAddress: String?,
    imageUrl: String?,
    reportedAt: String?,
  ) -> T): Query<T> = Query(-831832806, arrayOf("LocalFavorite"), driver, "TelvaToDatabase.sq",
      "selectAllFavorites",
      "SELECT LocalFavorite.id, LocalFavorite.name, LocalFavorite.brand, LocalFavorite.priceVes, LocalFavorite.priceUsd, LocalFavorite.storeName, LocalFavorite.storeAddress, LocalFavorite.imageUrl, LocalFavorite.reportedAt FROM LocalFavorite") {
      // id and name use !!, so a NULL in either one throws; the other columns stay nullable.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getDouble(3),
      cursor.getDouble(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)
    )
  }

  public fun selectAllFavorites(): Query<LocalFavorite> = selectAllFavorites { id, name, brand,
      priceVes, priceUsd, storeName, storeAddress, imageUrl, reportedAt ->
    LocalFavorite(
      id,
      name,
      brand,
      priceVes,
      priceUsd,
      storeName,
      storeAddress,
      imageUrl,
      reportedAt
    )
  }

  public fun clearAllFavorites() {
    driver.execute(364983131, """DELETE FROM LocalFavorite""", 0)
    // Without this call, listeners on LocalFavorite, such as a collected selectAllFavorites, would
    // not learn of the delete.
    notifyQueries(364983131) { emit ->
      emit("LocalFavorite")
    }
  }

  public fun clearSearchHistory() {
    driver.execute(618840263, """DELETE FROM SearchHistory""", 0)
    notifyQueries(618840263) { emit ->
      emit("SearchHistory")
    }
  }

  /**
   * An unknown id deletes zero rows without error, yet listeners are still notified.
   */
  public fun deleteFavorite(id: String) {
    driver.execute(2036282543, """DELETE FROM LocalFavorite WHERE id = ?""", 1) {
      bindString(0, id)
    }
    notifyQueries(2036282543) { emit ->
      emit("LocalFavorite")
    }
  }

  public fun insertFavorite(
    id: String,
    name: String,
    brand: String?,
    priceVes: Double?,
    priceUsd: Double?,
    storeName: String?,
    storeAddress: String?,
    imageUrl: String?,
    reportedAt: String?,
  ) {
    // When the new row clashes with a unique key, INSERT OR REPLACE removes the old row first, so
    // re-inserting a favorite updates it instead of failing.
    driver.execute(1117422525, """
        |INSERT OR REPLACE INTO LocalFavorite(id, name, brand, priceVes, priceUsd, storeName, storeAddress, imageUrl, reportedAt)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindString(0, id)
          bindString(1, name)
          bindString(2, brand)
          bindDouble(3, priceVes)
          bindDouble(4, priceUsd)
          bindString(5, storeName)
          bindString(6, storeAddress)
          bindString(7, imageUrl)
          bindString(8, reportedAt)
        }
    notifyQueries(1117422525) { emit ->
      emit("LocalFavorite")
    }
  }

  /**
   * Follows the same write-then-notify pattern and signals SearchHistory, so listeners on
   * selectRecentSearches re-run.
   */
  public fun insertSearch(query: String, timestamp: Long) {
    driver.execute(1600992265, """
        |INSERT OR REPLACE INTO SearchHistory(query, timestamp)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(0, query)
          bindLong(1, timestamp)
        }
    notifyQueries(1600992265) { emit ->
      emit("SearchHistory")
    }
  }

  /**
   * Returns at most ten query strings, newest timestamp first; an empty table returns no rows.
   */
  public fun selectRecentSearches(): Query<String> = Query(1111778869, arrayOf("SearchHistory"),
      driver, "TelvaToDatabase.sq", "selectRecentSearches",
      """
      |SELECT query FROM SearchHistory
      |ORDER BY timestamp DESC
      |LIMIT 10
      """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }
}
