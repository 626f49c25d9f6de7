package util

import java.time.Duration
import java.time.Instant

/**
 * How long ago an ISO-8601 instant (as the backend sends reported_at) was, in Spanish: "Hace un
 * momento", "Hace 5 min", "Hace 3 h", "Hace 2 días".
 */
fun formatRelativeTime(timestamp: String): String {
    val elapsed = Duration.between(Instant.parse(timestamp), Instant.now())
    return when {
        elapsed.toMinutes() < 1 -> "Hace un momento"
        elapsed.toHours() < 1 -> "Hace ${elapsed.toMinutes()} min"
        elapsed.toDays() < 1 -> "Hace ${elapsed.toHours()} h"
        elapsed.toDays() == 1L -> "Hace 1 día"
        else -> "Hace ${elapsed.toDays()} días"
    }
}
