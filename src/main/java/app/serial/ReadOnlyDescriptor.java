/*
 * Final d_2 subclass that passes both arguments unchanged to its superclass.
 */
package app.serial;

public final class ReadOnlyDescriptor extends d_2 {
    public ReadOnlyDescriptor(i_2 inner, i3.a getter) {
        super(inner, getter);
    }
}
