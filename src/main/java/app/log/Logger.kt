package app.log

/**
 * Holds no state; each planted instance writes to Android's log, and the companion functions hand
 * each call to every tree in Forest.treeArray.
 */
class Logger {
    fun log(priority: Int, vararg args: Any?) {
        android.util.Log.println(priority, "Logger", args.joinToString(" "))
    }

    companion object {
        fun logAll(vararg args: Any?) {
            Forest.treeArray.forEach { it.log(android.util.Log.DEBUG, *args) }
        }

        fun warnAll(vararg args: Any?) {
            Forest.treeArray.forEach { it.log(android.util.Log.WARN, *args) }
        }
    }
}
