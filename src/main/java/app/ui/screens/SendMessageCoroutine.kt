package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository

// ========== CORRUTINA DE ENVÍO ==========

class SendMessageCoroutine(
    private val repository: AuthRepository,
    private val nameState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val sendingState: MutableState<Boolean>,
    private val errorState: MutableState<String>
) {
    /**
     * The name and message are read when this is called, so edits made while the request runs are
     * not sent.
     */
    suspend operator fun invoke() {
        val nombre = nameState.value
        val mensaje = messageState.value
        val resultado = repository.sendMessage(nombre, mensaje)

        // Success clears both inputs but does not reset errorState. Both outcomes set sendingState
        // back to false.
        resultado.onSuccess {
            resultState.value = "¡Mensaje enviado con éxito! Te responderemos muy pronto."
            nameState.value = ""
            messageState.value = ""
            sendingState.value = false
        }.onFailure {
            // Used when the failure's exception has no message.
            errorState.value = it.message ?: "Error al enviar el mensaje. Intente de nuevo."
            sendingState.value = false
        }
    }
}
