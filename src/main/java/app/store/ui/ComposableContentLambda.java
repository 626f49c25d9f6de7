/*
 * Adapts two composable calls to a Function2 of composer and changed int. Variant 0 calls F1.b_2.e
 * with a search result, title, modifier and click callback. Every other variant calls
 * AccountScreens.ConfirmDialog with a user, back callback, AuthRepository and CoroutineScope.
 * Constructors park arguments in shared Object fields, and invoke casts them back per variant.
 */
package app.store.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.data.responses.SearchResult;
import app.data.responses.User;

import app.auth.AuthRepository;

import app.ui.screens.AccountScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object owner;
    public final Object content;
    public final Object extra;
    public final Function0<Object> callback;
    public final int changedFlags;

    /**
     * In variant 0, content holds the title and extra holds the modifier, and invoke casts them
     * back in that order.
     */
    public ComposableContentLambda(SearchResult query, String title, androidx.compose.ui.Modifier modifier, Function0<Object> onResultClick, int changed) {
        this.variant = 0;
        this.owner = query;
        this.content = title;
        this.callback = onResultClick;
        this.extra = modifier;
        this.changedFlags = changed;
    }

    /**
     * In variant 1 the roles swap: content holds the AuthRepository and extra holds the
     * CoroutineScope.
     */
    public ComposableContentLambda(User user, Function0<Object> onBack, AuthRepository authRepository, CoroutineScope provider, int changed) {
        this.variant = 1;
        this.owner = user;
        this.callback = onBack;
        this.content = authRepository;
        this.extra = provider;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer, and changedArg must be a non-null Integer or the
                // next line throws. The value of changedArg is otherwise ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the stored flags are used, with bit 0 set: stored 4 becomes 5 before
                // H.d_2.U.
                int changed = H.d_2.U(this.changedFlags | 1);
                F1.b_2.e(
                        (SearchResult) this.owner, (String) this.content, (androidx.compose.ui.Modifier) this.extra,
                        this.callback, composer, changed
                );
                return Unit.INSTANCE;
            }
            // Reached by every variant other than 0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = H.d_2.U(this.changedFlags | 1);
                AccountScreens.ConfirmDialog(
                        (User) this.owner, this.callback,
                        (AuthRepository) this.content, (CoroutineScope) this.extra, composer, changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
