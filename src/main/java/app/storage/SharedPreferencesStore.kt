package app.storage

import android.content.SharedPreferences

/**
 * Keeps the token under "auth_token". useCommit picks a synchronous commit() over the asynchronous
 * apply(), as AuthRepository.logout does when it removes the key.
 */
class SharedPreferencesStore(val prefs: SharedPreferences, val useCommit: Boolean) : Preferences {
    override fun saveToken(token: String) {
        val editor = prefs.edit().putString("auth_token", token)
        if (useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    override fun getToken(): String? = prefs.getString("auth_token", null)
}
