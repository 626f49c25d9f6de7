/*
 * Local store for favorites and recent searches over a SQLDelight database built from the given
 * driver. Each write method wraps a one-shot SuspendLambda and runs it through withContext on
 * Dispatchers.IO, so the query executes off the caller's thread while the caller suspends. The
 * read method returns the query object itself instead. All methods share the single queries object
 * created in the constructor.
 */
package app.auth;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.SqlDriver;

import app.data.responses.SearchResult;

import com.telvato.db.LocalFavorite;
import com.telvato.db.TelvaToDatabase;
import com.telvato.db.TelvaToDatabaseQueries;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FavoriteRepository {
    public final TelvaToDatabase database;
    public final TelvaToDatabaseQueries queries;

    public FavoriteRepository(SqlDriver sqlDriver) {
        // The database and its generated queries object are built once here and reused by every
        // method and lambda.
        this.database = TelvaToDatabase.Companion.invoke(sqlDriver);
        this.queries = this.database.getTelvaToDatabaseQueries();
    }

    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        // Returns the COROUTINE_SUSPENDED marker unchanged while the work is pending, otherwise
        // Unit, whatever the lambda returned.
        Object ret = BuildersKt.withContext(Dispatchers.getIO(), new ClearFavoritesCoroutine(this, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    public final Object deleteFavorite(String id, Continuation<? super Unit> continuation) {
        // The id is captured in the lambda and reaches the delete query as given.
        Object ret = BuildersKt.withContext(Dispatchers.getIO(), new DeleteFavoriteCoroutine(this, id, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    public final Object insertFavorite(SearchResult searchResult, Continuation<? super Unit> continuation) {
        Object ret = BuildersKt.withContext(Dispatchers.getIO(), new InsertFavoriteCoroutine(this, searchResult, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    public final Object insertRecentSearch(String query, Continuation<? super Unit> continuation) {
        // Same pattern as insertFavorite: the search is saved on the IO dispatcher, and the caller
        // gets Unit when it finishes.
        Object ret = BuildersKt.withContext(Dispatchers.getIO(), new SaveSearchCoroutine(this, query, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    /**
     * The SQLDelight query of all favorite rows; callers run it (executeAsList) on their own dispatcher.
     */
    public final Query<LocalFavorite> getAllFavorites() {
        return this.queries.selectAllFavorites();
    }
}
