package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action and returns Unit; every variant behaves the same. */
public final class DelegatingAction implements Function0<Object> {
    public final int variant;
    public final Function0<Object> delegate;

    public DelegatingAction(Function0<Object> callback, int i) {
        this.variant = i;
        this.delegate = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0<Object> callback = this.delegate;
        // Any int is accepted. Each branch, including default, calls the delegate exactly once and
        // returns Unit.INSTANCE.
        switch (variant) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
