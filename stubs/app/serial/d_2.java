package app.serial;

/** Stands for an unidentified library class (the base of ReadOnlyDescriptor and WritableDescriptor): an inner i_2 and an i3.a accessor. */
public class d_2 {
    public final i_2 inner;
    public final i3.a accessor;

    public d_2(i_2 inner, i3.a accessor) {
        this.inner = inner;
        this.accessor = accessor;
    }
}
