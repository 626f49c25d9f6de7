/*
 * Immutable holder of a request, its string key and options; passes 21 to the D2.a constructor.
 */
package app.activity;

import b.n_2;

public final class LaunchRequest extends D2.a {
    public final n_2 request;
    public final String key;
    public final W3.i_2 options;

    public LaunchRequest(n_2 request, String key, W3.i_2 options) {
        super(21);
        this.request = request;
        this.key = key;
        this.options = options;
    }
}
