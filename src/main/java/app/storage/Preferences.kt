package app.storage

/**
 * Where the session token is kept between launches.
 */
interface Preferences {
    fun saveToken(token: String)

    /** The saved token, or null when no one is logged in. */
    fun getToken(): String?
}
