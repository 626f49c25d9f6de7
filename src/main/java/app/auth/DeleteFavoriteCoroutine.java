/*
 * Deletes one favorite by id on behalf of FavoriteRepository.deleteFavorite, which runs this block
 * under the IO dispatcher. The repository and id are captured at construction, and create copies
 * both into the instance that actually runs.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class DeleteFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;
    public final FavoriteRepository repository;

    public DeleteFavoriteCoroutine(FavoriteRepository favoriteRepository, String id, Continuation continuation) {
        super(2, continuation);
        this.repository = favoriteRepository;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteFavoriteCoroutine(this.repository, this.id, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast fails for a non-CoroutineScope argument; invokeSuspend's return value is
        // discarded and Unit is returned.
        DeleteFavoriteCoroutine deleteFavoriteCoroutine = (DeleteFavoriteCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteFavoriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The id is passed to deleteFavorite exactly as given, with no trimming or null check
        // here.
        this.repository.queries.deleteFavorite(this.id);
        return Unit.INSTANCE;
    }
}
