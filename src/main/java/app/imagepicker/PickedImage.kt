/*
 * Carries a picked image's file name and its encoded bytes.
 */
package app.imagepicker

data class PickedImage(@JvmField val filename: String, @JvmField val bytes: ByteArray) {
    /**
     * Hashes the byte contents, not the array reference.
     */
    override fun hashCode(): Int = filename.hashCode() * 31 + bytes.contentHashCode()
}
