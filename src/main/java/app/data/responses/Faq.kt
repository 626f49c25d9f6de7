package app.data.responses

import kotlinx.serialization.Serializable

/**
 * The orderIndex default must equal FaqSerializer's starting value of 0.
 */
@Serializable(with = FaqSerializer::class)
data class Faq(
    val id: Int,
    val question: String,
    val answer: String,
    val orderIndex: Int = 0
) {
    /** The built-in entries' form: id and order first, then the texts. */
    constructor(id: Int, orderIndex: Int, question: String, answer: String) : this(id, question, answer, orderIndex)
}
