package model

import app.data.responses.SearchResult

/**
 * The priced report that a vote is cast on (PriceActionHandler's vote case): a search result, which
 * carries the report's id, its status (isApproved) and the product's favourite flag.
 */
typealias PriceReport = SearchResult

/** The id of the report behind the price. */
val PriceReport.id: String? get() = reportId

/**
 * The report as the vote leaves it: a copy whose mask says, as copy's defaults mask does, which of
 * the two values are given (bit 14 isApproved, bit 16 isFavorite); the others keep the report's.
 */
fun SearchResult.Companion.copyWithVote(report: PriceReport, isApproved: Boolean, isFavorite: Boolean, mask: Int) = report.copy(
    isApproved = if (mask and (1 shl 14) == 0) isApproved else report.isApproved,
    isFavorite = if (mask and (1 shl 16) == 0) isFavorite else report.isFavorite,
)
