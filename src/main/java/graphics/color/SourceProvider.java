/*
 * Abstract base with one method that returns a Z.g_2 source.
 */
package graphics.color;

import Z.g_2;

public abstract class SourceProvider {
    public abstract g_2 getSource();
}
