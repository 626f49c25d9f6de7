/*
 * Builds the app's object graph with Koin and starts it once per JVM. The singles are Preferences
 * over private shared preferences, an ApiClient given a lambda that looks the token up in
 * Preferences each time the client calls it, session and auth objects resolved from those, and a
 * SQLite driver for the local database. Each single is built once per Koin start, so screens and
 * tests share it; a view model is made for each owner that asks for one.
 */
package com.telvato

import android.app.Application
import android.content.Context
import app.api.ApiClient
import app.auth.AuthRepository
import app.auth.FavoriteRepository
import app.auth.SessionManager
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.storage.Preferences
import app.storage.SharedPreferencesStore
import app.ui.screens.CameraViewModel
import app.ui.screens.SearchViewModel
import app.ui.screens.SelectionState
import app.ui.screens.ShutterViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Starts Koin once with the app's objects. */
class TelvaToApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Under Robolectric every test makes a new Application in the same JVM; Koin starts once.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@TelvaToApp)
                modules(appModule)
            }
        }
    }
}

val appModule = module {
    single<Preferences> { SharedPreferencesStore(androidContext().getSharedPreferences("telvato", Context.MODE_PRIVATE), false) }
    single { ApiClient { get<Preferences>().getToken() } }
    single { SessionManager(get()) }
    single { AuthRepository(get(), get(), get()) }
    // The first open of the database file runs Schema.create, which makes the tables at schema
    // version 1.
    single<SqlDriver> { AndroidSqliteDriver(com.telvato.db.TelvaToDatabase.Schema, androidContext(), "telvato.db") }
    single { FavoriteRepository(get()) }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { SelectionState(get(), get()) }
    viewModel { CameraViewModel(get()) }
    viewModel { ShutterViewModel(get()) }
}
