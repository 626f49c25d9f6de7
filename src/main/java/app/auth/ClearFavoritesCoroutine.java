/*
 * Clears the local favorites and then the search history for FavoriteRepository.clearFavorites,
 * which runs this block on the IO dispatcher. The two query calls run back to back with no
 * suspension point. create builds a fresh copy bound to the caller's continuation, and invoke runs
 * that copy once.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class ClearFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteRepository repository;

    public ClearFavoritesCoroutine(FavoriteRepository favoriteRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = favoriteRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFavoritesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Any argument that is not a CoroutineScope fails the cast with ClassCastException;
        // whatever invokeSuspend returns is dropped and Unit is returned.
        ClearFavoritesCoroutine clearFavoritesCoroutine = (ClearFavoritesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearFavoritesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure resume value is rethrown here, before any table is touched.
        ResultKt.throwOnFailure(result);
        FavoriteRepository favoriteRepository = this.repository;
        // Favorites are cleared first; if this call throws, the search history is left as it was.
        favoriteRepository.queries.clearAllFavorites();
        favoriteRepository.queries.clearSearchHistory();
        return Unit.INSTANCE;
    }
}
