/*
 * Interface whose only member is a constant that points at TintProviderCompanion.INSTANCE.
 */
package graphics.color;

public interface TintProvider {
    TintProviderCompanion Companion = TintProviderCompanion.INSTANCE;
}
