package model

/** The selection of the report wizard's product list (PriceActionHandler's product case): the picked product, if any. */
typealias ItemOptions = app.data.responses.Product?
