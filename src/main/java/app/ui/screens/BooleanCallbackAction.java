package app.ui.screens;

import io.ktor.http.parsing.ParserDslKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns a one-argument callback into a no-argument action. Kind 0 passes true, kind 1 false and
 * kind 2 an empty string. Other kinds return the grammar of ParserDslKt.maybe(callback) instead of Unit.
 */
public final class BooleanCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanCallbackAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke(Boolean.TRUE);
                break;

            case 1:
                callback.invoke(Boolean.FALSE);
                break;

            case 2:
                callback.invoke("");
                break;

            default:
                return ParserDslKt.maybe(this.callback).invoke();
        }

        return Unit.INSTANCE;
    }
}
