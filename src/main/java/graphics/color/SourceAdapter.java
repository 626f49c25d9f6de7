/*
 * SourceProvider whose getSource asks the wrapped SourceHandle to resolve on every call.
 */
package graphics.color;

import Z.g_2;

public final class SourceAdapter extends SourceProvider {
    public final SourceHandle source;

    public SourceAdapter(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }

    @Override
    public final g_2 getSource() {
        return source.resolve();
    }
}
