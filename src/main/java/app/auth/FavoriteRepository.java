package app.auth;

import N2.BuildersKt;
import N2.Dispatchers;

import U2.DefaultIoScheduler;
import U2.DefaultScheduler;

import app.cash.sqldelight.db.SqlDriver;

import app.data.responses.SearchResult;

import com.telvato.db.TelvaToDatabase;
import com.telvato.db.TelvaToDatabaseQueries;

import n2.Unit;

import s2.CoroutineSingletons;

import t2.ContinuationImpl;
import t2.SuspendLambda;

/**
 * Local favorites and search history, kept in one database through a single query object.
 */
public final class FavoriteRepository {
    public final TelvaToDatabase database;
    public final TelvaToDatabaseQueries queries;

    public FavoriteRepository(SqlDriver sqlDriver) {
        this.database = TelvaToDatabase.Companion.invoke(sqlDriver);
        // The query object is fetched once and shared by all the coroutines that take this
        // repository.
        this.queries = this.database.getTelvaToDatabaseQueries();
    }

    public final Object clearFavorites(ContinuationImpl continuation) {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // Runs on the IO dispatcher. The suspension marker is returned as is, and completion maps
        // to Unit.
        Object ret = BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new ClearFavoritesCoroutine(this, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    public final Object deleteFavorite(String id, SuspendLambda continuation) {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // Same pattern as clearFavorites: the delete runs on the IO dispatcher, and the caller
        // gets Unit when it finishes.
        Object ret = BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new DeleteFavoriteCoroutine(this, id, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }

    public final Object insertFavorite(SearchResult searchResult, SuspendLambda continuation) {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // The insert runs on the IO dispatcher. The caller gets the suspension marker or Unit,
        // never the insert's own result.
        Object ret = BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new InsertFavoriteCoroutine(this, searchResult, null), continuation);
        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : Unit.INSTANCE;
    }
}
