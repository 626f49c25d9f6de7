/*
 * Models an API error body, a general message plus optional lists of messages per field, and turns
 * it into one Spanish sentence for the user. toDisplayMessage takes the first non-empty field list
 * or falls back to message. It strips a trailing count of extra errors, then maps known
 * translation keys or English server sentences to fixed texts. ApiErrorSerializer handles the JSON
 * and reuses the map serializer cached in the companion.
 */
package app.data.responses

import kotlinx.serialization.Serializable

/** JSON: `errors` como objeto clave→lista de mensajes; serialización manual (ver [ApiErrorSerializer]). */
@Serializable(with = ApiErrorSerializer::class)
data class ApiError(
    val message: String,
    val errors: Map<String, List<String>>? = null
) {
    /** Traduce el primer error del API a un mensaje legible para el usuario. */
    fun toDisplayMessage(): String {
        // Entries with empty lists are skipped, so {"email": [], "name": ["validation.required"]}
        // yields the name entry; when none qualifies, firstError is null and every key-based
        // choice below falls to its else branch.
        val firstError = errors?.entries?.firstOrNull { it.value.isNotEmpty() }
        var detail = (firstError?.value?.firstOrNull() ?: message).trim()
        // Reached when the chosen text is blank, for example an empty message with no errors, or a
        // field whose first entry is only whitespace.
        if (detail.isEmpty()) return "Ocurrió un error inesperado. Intenta nuevamente."
        // Removes a suffix such as " (and 2 more errors)", so "The email field is required. (and 1
        // more error)" becomes "The email field is required." and can match the checks below.
        detail = detail.replace(
            Regex("""\s*\(and \d+ more errors?\)""", RegexOption.IGNORE_CASE),
            ""
        ).trim()

        // Branches are tried top to bottom and the first match wins; each accepts a translation
        // key or the matching English sentence, ignoring case, and unmatched text is returned
        // trimmed but otherwise unchanged.
        return when {
            detail.endsWith("auth.failed", ignoreCase = true) ||
                    detail.contains("These credentials do not match our records", ignoreCase = true) ->
                "Correo o contraseña incorrectos. Verifica tus datos e intenta nuevamente."
            detail.equals("auth.password", ignoreCase = true) ||
                    detail.equals("validation.current_password", ignoreCase = true) ||
                    detail.contains("The provided password is incorrect", ignoreCase = true) ||
                    detail.contains("The password is incorrect", ignoreCase = true) ->
                "La contraseña ingresada es incorrecta."
            detail.equals("auth.throttle", ignoreCase = true) ||
                    detail.contains("Too many login attempts", ignoreCase = true) ->
                "Demasiados intentos de inicio de sesión. Por favor espera unos segundos e intenta de nuevo."
            detail.equals("validation.email", ignoreCase = true) ||
                    detail.contains("must be a valid email address", ignoreCase = true) ->
                "Debes ingresar un correo electrónico válido."
            detail.equals("validation.unique", ignoreCase = true) ||
                    detail.contains("has already been taken", ignoreCase = true) ->
                when (firstError?.key) {
                    "email" -> "Este correo electrónico ya está registrado."
                    "phone" -> "Este número de teléfono ya está registrado."
                    else -> "Este dato ya se encuentra registrado."
                }
            detail.equals("validation.confirmed", ignoreCase = true) ||
                    detail.contains("confirmation does not match", ignoreCase = true) ->
                "Las contraseñas no coinciden."
            // startsWith also accepts longer keys such as validation.min.string; for the password
            // field the text always states 8 characters, whatever minimum the detail names.
            detail.startsWith("validation.min", ignoreCase = true) ||
                    detail.contains("must be at least", ignoreCase = true) ->
                if (firstError?.key == "password") "La contraseña debe tener al menos 8 caracteres."
                else "El campo no cumple con la longitud mínima requerida."
            detail.equals("validation.required", ignoreCase = true) ||
                    detail.contains("field is required", ignoreCase = true) ->
                when (firstError?.key) {
                    "email" -> "El correo electrónico es obligatorio."
                    "password" -> "La contraseña es obligatoria."
                    "name" -> "El nombre es obligatorio."
                    else -> "Por favor completa todos los campos obligatorios."
                }
            detail.equals("Unauthenticated.", ignoreCase = true) ->
                "Tu sesión ha expirado. Por favor inicia sesión nuevamente."
            else -> detail
        }
    }

    companion object {
        /**
         * Built on first use and shared by both directions of ApiErrorSerializer; PUBLICATION lets
         * concurrent first callers compute it but keeps only one published value.
         */
        internal val errorsSerializer = lazy(LazyThreadSafetyMode.PUBLICATION) {
            kotlinx.serialization.serializer<Map<String, List<String>>>()
        }
    }
}
