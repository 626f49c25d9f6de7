package app.imagepicker

/** The picker's name for a location point: the default position when location is refused. */
typealias LatLng2 = location.GeoPoint
