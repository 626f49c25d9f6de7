/*
 * One SearchHistory entry; its timestamp decides its rank in selectRecentSearches.
 */
package com.telvato.db

public data class SearchHistory(
  public val id: Long,
  public val query: String,
  public val timestamp: Long,
)
