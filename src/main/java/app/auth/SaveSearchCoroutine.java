/*
 * Records a search query in the local history for FavoriteRepository.insertRecentSearch, which
 * runs this block on the IO dispatcher. The query is trimmed and stored with the current time, and
 * blank input is dropped without error.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteRepository repository;
    public final String query;

    public SaveSearchCoroutine(FavoriteRepository favoriteRepository, String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.repository = favoriteRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String query = this.query;
        return new SaveSearchCoroutine(this.repository, query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Non-CoroutineScope arguments fail the cast; Unit is returned regardless of
        // invokeSuspend's result.
        SaveSearchCoroutine saveSearchCoroutine = (SaveSearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kotlin trim strips leading and trailing whitespace, so "  milk " is stored as "milk".
        String trimmed = StringsKt.trim(this.query).toString();
        // An empty or all-whitespace query trims to length 0 and is not inserted.
        if (trimmed.length() > 0) {
            // The timestamp is epoch milliseconds at the moment this body runs on the IO thread.
            this.repository.queries.insertSearch(trimmed, System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
