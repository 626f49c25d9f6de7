/*
 * An authentication state that carries one error message: equality and hashing look only at that
 * message, and toString prints it under the name Error.
 */
package app.ui.screens

class ErrorState2(
    val message: String
) : AuthState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState2) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=" + message + ")"
    }
}
