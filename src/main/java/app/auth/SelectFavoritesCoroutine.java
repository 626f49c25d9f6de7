/*
 * Reads every stored favorite and turns each row into a SearchResult, returning them as a list in
 * query order. Unlike the sibling lambdas, invoke returns invokeSuspend's value, so the list
 * reaches whoever runs this block. The query runs synchronously inside invokeSuspend with no
 * suspension point.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import app.data.responses.SearchResult;

import com.telvato.db.LocalFavorite;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class SelectFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteRepository repository;

    public SelectFavoritesCoroutine(FavoriteRepository favoriteRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = favoriteRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectFavoritesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectFavoritesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // executeAsList loads all rows at once; an empty table yields an empty list.
        Iterable rows = this.repository.queries.selectAllFavorites().executeAsList();
        // The initial capacity is the row count when rows is a Collection, otherwise 10.
        ArrayList favorites = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            LocalFavorite localFavorite = (LocalFavorite) iterator.next();
            String id = localFavorite.getId();
            String name = localFavorite.getName();
            String brand = localFavorite.getBrand();
            Double priceVes = localFavorite.getPriceVes();
            Double priceUsd = localFavorite.getPriceUsd();
            String storeName = localFavorite.getStoreName();
            String storeAddress = localFavorite.getStoreAddress();
            String imageUrl = localFavorite.getImageUrl();
            String reportedAt = localFavorite.getReportedAt();
            // Arguments follow the SearchResult constructor order, not the column order: imageUrl
            // is fourth, the prices eighth and ninth and reportedAt twelfth. Fields with no local
            // column are null, and the literals true and false fill the fifteenth and seventeenth
            // positions.
            favorites.add(new SearchResult(id, name, brand, imageUrl, null, storeName, storeAddress, priceVes, priceUsd, null, null, reportedAt, null, null, true, null, false));
        }
        return favorites;
    }
}
