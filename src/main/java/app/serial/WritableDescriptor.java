/*
 * Final d_2 subclass that forwards both arguments unchanged to its superclass constructor.
 */
package app.serial;

public final class WritableDescriptor extends d_2 {
    public WritableDescriptor(i_2 inner, i3.a setter) {
        super(inner, setter);
    }
}
