/*
 * Single shared Placeholder instance that adds no members of its own.
 */
package app.ui.screens;

public final class DefaultPlaceholder extends Placeholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
