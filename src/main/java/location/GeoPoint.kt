package location

/** A position from the device's location (or the fixed default when location is refused). */
data class GeoPoint(val latitude: Double, val longitude: Double)
