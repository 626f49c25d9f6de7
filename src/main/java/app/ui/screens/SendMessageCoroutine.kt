package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository

// ========== CORRUTINA DE ENVÍO ==========

class SendMessageCoroutine(
    private val repository: AuthRepository,
    private val subjectState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val sendingState: MutableState<Boolean>,
    private val errorState: MutableState<String>
) {
    /**
     * The subject and message are read when this is called, so edits made while the request runs are
     * not sent.
     */
    suspend operator fun invoke() {
        val subject = subjectState.value
        val message = messageState.value
        val result = repository.sendMessage(subject, message)

        // Success clears both inputs but does not reset errorState. Both outcomes set sendingState
        // back to false.
        result.onSuccess {
            resultState.value = "¡Mensaje enviado con éxito! Te responderemos muy pronto."
            subjectState.value = ""
            messageState.value = ""
            sendingState.value = false
        }.onFailure {
            // Used when the failure's exception has no message.
            errorState.value = it.message ?: "Error al enviar el mensaje. Intente de nuevo."
            sendingState.value = false
        }
    }
}
