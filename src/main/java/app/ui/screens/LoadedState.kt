/*
 * A screen state that holds a list of reports: two instances are equal when their lists are equal,
 * the hash follows the list, and toString prints it under the name Loaded.
 */
package app.ui.screens

class LoadedState(
    val reports: List<*>
) : AccountScreens() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedState) {
            return false
        }
        if (reports != other.reports) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return reports.hashCode()
    }

    override fun toString(): String {
        return "Loaded(reports=" + reports + ")"
    }
}
