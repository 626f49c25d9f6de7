// Stands for kotlin.jvm.functions.Function1 (a one-argument callback).
package functions

typealias ItemAction = (Any?) -> Unit
