/*
 * Fills three Compose states from the repository's support info: the FAQ list, the support contact
 * and a loading flag. A caller runs it once from a coroutine. On success it publishes the
 * response's faqs and contact. On failure it falls back to a fixed list of four FAQ entries and a
 * SupportContact built from its default arguments. In both cases loadingState ends false, so the
 * screen can leave its loading view.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.data.responses.Faq
import app.data.responses.SupportContact

class LoadFaqCoroutine(
    val repository: AuthRepository,
    val faqItems: MutableState<List<Faq>>,
    val messageState: MutableState<SupportContact?>,
    val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // The Result is checked twice below, but exactly one branch runs, because a success
        // carries no exception.
        val result = repository.getSupportInfo()
        if (result.isSuccess) {
            val response = result.getOrThrow()
            faqItems.value = response.faqs
            messageState.value = response.contact
            loadingState.value = false
        }
        // Loading failed: show built-in FAQ entries and a default contact.
        if (result.exceptionOrNull() != null) {
            faqItems.value = listOf(
                Faq(1, 1, "¿Cómo funciona el Trust Score?", "Cada vez que reportas un precio, otros usuarios que visiten la tienda pueden confirmarlo como correcto o incorrecto. Tu nivel de confianza sube con cada voto positivo y baja si tus datos son erróneos o falsos."),
                Faq(2, 2, "¿Cómo reporto una tienda nueva?", "Cuando vas a crear un reporte de precios, en la selección de comercio pulsa sobre el botón '+' para añadir un comercio. Podrás registrar su nombre, dirección y capturar su posición geográfica precisa."),
                Faq(3, 3, "¿Qué precios debo reportar?", "Procura reportar los precios marcados directamente en los anaqueles o en facturas reales de las tiendas, tanto en Bolívares (VES) como en Dólares (USD). Esto garantiza transparencia comunitaria."),
                Faq(4, 4, "¿La app funciona sin internet?", "Sí, TelvaTo guarda localmente en tu base de datos SQLite tus favoritos e historial para acceso sin conexión. Sin embargo, para enviar nuevos reportes o actualizar los precios necesitas conexión a internet."),
            )
            // Both branches clear loadingState last, only after the list and the contact have been
            // set.
            messageState.value = SupportContact()
            loadingState.value = false
        }
    }
}
