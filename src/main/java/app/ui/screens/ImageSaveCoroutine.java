package app.ui.screens;

import app.api.ApiClient;

/**
 * Starts FetchReportsCoroutine in scope and returns without waiting for it to finish.
 */
public final class ImageSaveCoroutine extends t2.i_2 implements B2.e_2 {
    public final S2.c_2 scope;
    public final ApiClient uri;
    public final H.f0 first;
    public final H.f0 second;
    public final H.f0 third;

    public ImageSaveCoroutine(S2.c_2 scope, ApiClient uri, H.f0 first, H.f0 second, H.f0 third, r2.c_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.uri = uri;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final r2.c_2 create(Object obj, r2.c_2 completion) {
        // Builds a new instance on every call, so each run starts from its own copy of these
        // references.
        return new ImageSaveCoroutine(scope, uri, first, second, third, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageSaveCoroutine cont = (ImageSaveCoroutine) create((N2.C) obj, (r2.c_2) obj2);
        n2.E_2 unit = n2.E_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s2.a suspended = s2.a.COROUTINE_SUSPENDED;
        W3.i_2.P(result);
        H.f0 state = first;
        // The fields are still passed in the order first, second, third, despite the shadowing
        // local names.
        H.f0 first = second;
        ApiClient apiClient = uri;
        H.f0 value = third;
        FetchReportsCoroutine cont = new FetchReportsCoroutine(apiClient, state, first, value, null);
        N2.E_2.x(scope, null, null, cont, 3);
        return n2.E_2.a;
    }
}
