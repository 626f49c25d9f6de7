/*
 * Row type for LocalFavorite; selectAllFavorites fills it, and only id and name are never null.
 */
package com.telvato.db

public data class LocalFavorite(
  public val id: String,
  public val name: String,
  public val brand: String?,
  public val priceVes: Double?,
  public val priceUsd: Double?,
  public val storeName: String?,
  public val storeAddress: String?,
  public val imageUrl: String?,
  public val reportedAt: String?,
)
