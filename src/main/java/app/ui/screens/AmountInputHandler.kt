/*
 * Turns each keystroke of an amount field into state updates: it rejects some malformed text,
 * stores the accepted text, reports it and a rate code to the callbacks, then writes a converted
 * amount to a second state. Mode 0 divides by exchangeRate and reports code 0. Every other mode
 * multiplies and reports code 1.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState as f0

class AmountInputHandler(
    private val onAmountChanged: (String) -> Unit,
    private val onRateChanged: (Int) -> Unit,
    private val exchangeRate: Double,
    private val amountInput: f0<String>,
    private val convertedResult: f0<String>,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(input: String) {
        val valStr: String = input
        var dots: Int
        when (mode) {
            0 -> {
                // Reject input with more than one decimal point
                if (valStr.isNotEmpty() && valStr.toDoubleOrNull() == null) {
                    // Dots are counted only for strings that fail to parse. So "1.2.3" returns
                    // early and changes no state, while "." has one dot and is stored, which later
                    // clears the result.
                    dots = 0
                    for (index in valStr.indices) {
                        if (valStr[index] == '.') {
                            dots++
                        }
                    }
                    if (dots > 1) return
                }
                amountInput.value = valStr
                onAmountChanged.invoke(valStr)
                onRateChanged.invoke(0)
                val numericVal = valStr.toDoubleOrNull() ?: 0.0
                // Zero, negative or unparsable values clear the result. With exchangeRate 40, "80"
                // gives "2.00" here and "3200.00" in the other branch. The replace turns a
                // locale's decimal comma into a dot.
                convertedResult.value = if (numericVal > 0.0) {
                    String.format("%.2f", numericVal / exchangeRate).replace(",", ".")
                } else ""
            }
            else -> {
                if (valStr.isNotEmpty() && valStr.toDoubleOrNull() == null) {
                    dots = 0
                    for (index in valStr.indices) {
                        if (valStr[index] == '.') {
                            dots++
                        }
                    }
                    if (dots > 1) return
                }
                amountInput.value = valStr
                onAmountChanged.invoke(valStr)
                onRateChanged.invoke(1)
                val numericVal = valStr.toDoubleOrNull() ?: 0.0
                convertedResult.value = if (numericVal > 0.0) {
                    String.format("%.2f", numericVal * exchangeRate).replace(",", ".")
                } else ""
            }
        }
    }
}
