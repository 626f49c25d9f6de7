// Stands for Kotlin's Function1 as the library copies use it (an action on one item).
package functions

typealias ItemAction = (Any?) -> Unit
