package app.ui.screens

/**
 * Reads the list element at the given index and yields no value.
 */
class ListIndexLambda(
    val items: List<*>,
    val kind: Int
) : (Int) -> Any? {

    /**
     * Every kind performs the same read. An index outside the list's bounds can still throw before
     * null is returned.
     */
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> items[index]
            1 -> items[index]
            2 -> items[index]
            3 -> items[index]
            else -> items[index]
        }
        return null
    }
}

/** The price lists' name for it (PriceActionHandler). */
typealias ItemKeyLambda = ListIndexLambda
