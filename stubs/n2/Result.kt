// Stands for kotlin.Result as a resumed value: box() is its box-impl, which Java cannot name.
package n2

object Result {
    @JvmStatic
    fun box(value: Any?): Any = kotlin.Result.success(value)
}
