package app.store.ui;

import n2.E_2;

/** Runs the wrapped action and returns Unit; every variant behaves the same. */
public final class DelegatingAction implements B2.a {
    public final int variant;
    public final B2.a delegate;

    public DelegatingAction(B2.a callback, int i) {
        this.variant = i;
        this.delegate = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        B2.a callback = this.delegate;
        // Any int is accepted. Each branch, including default, calls the delegate exactly once and
        // returns E_2.a.
        switch (variant) {
            case 0:
                callback.invoke();
                return E_2.a;
            case 1:
                callback.invoke();
                return E_2.a;
            case 2:
                callback.invoke();
                return E_2.a;
            case 3:
                callback.invoke();
                return E_2.a;
            case 4:
                callback.invoke();
                return E_2.a;
            default:
                callback.invoke();
                return E_2.a;
        }
    }
}
