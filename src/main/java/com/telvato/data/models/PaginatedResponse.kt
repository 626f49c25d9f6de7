/*
 * Gives the generic PaginatedResponse a serializer factory, so kotlinx.serialization can build its
 * serializer from the element type's serializer.
 */
package com.telvato.data.models

import kotlinx.serialization.KSerializer
import app.data.responses.PaginatedResponseSerializer

class PaginatedResponse<T> {
    companion object {
        fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<PaginatedResponse<T>> {
            return PaginatedResponseSerializer(typeSerial0)
        }
    }
}
