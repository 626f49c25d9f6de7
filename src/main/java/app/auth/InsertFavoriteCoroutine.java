/*
 * Saves one search result as a favorite row; FavoriteRepository.insertFavorite runs this block on
 * the IO dispatcher. The SearchResult is captured at construction, copied by create into the
 * running instance and read field by field in invokeSuspend.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import app.data.responses.SearchResult;

import com.telvato.db.TelvaToDatabaseQueries;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class InsertFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteRepository repository;
    public final SearchResult favorite;

    public InsertFavoriteCoroutine(FavoriteRepository favoriteRepository, SearchResult searchResult, Continuation continuation) {
        super(2, continuation);
        this.repository = favoriteRepository;
        this.favorite = searchResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertFavoriteCoroutine(this.repository, this.favorite, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Throws ClassCastException if scope is not a CoroutineScope; returns Unit whatever
        // invokeSuspend yields.
        InsertFavoriteCoroutine insertFavoriteCoroutine = (InsertFavoriteCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        insertFavoriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the insert.
        ResultKt.throwOnFailure(result);
        TelvaToDatabaseQueries telvaToDatabaseQueries = this.repository.queries;
        SearchResult searchResult = this.favorite;
        // Nine fields go in by position: productId, name, brand, priceVes, priceUsd, storeName,
        // storeAddress, imageUrl, reportedAt. Several share a type, so reordering them would still
        // compile but would store values in the wrong columns.
        telvaToDatabaseQueries.insertFavorite(searchResult.getProductId(), searchResult.getName(), searchResult.getBrand(), searchResult.getPriceVes(), searchResult.getPriceUsd(), searchResult.getStoreName(), searchResult.getStoreAddress(), searchResult.getImageUrl(), searchResult.getReportedAt());
        return Unit.INSTANCE;
    }
}
