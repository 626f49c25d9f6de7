package app.ui.components

/** The clear button of a text field (ContentLambda's last kind): hands "" to the field's change callback, value. */
class ItemActionLambda(
    private val value: Any?,
    private val kind: Int,
    private val owner: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (value as (String) -> Unit)("")
    }
}
