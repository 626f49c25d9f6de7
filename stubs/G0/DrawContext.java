package G0;

/** Stands for Compose's drawscope.DrawContext (its size, packed), as draw/DrawScope reads it. */
public interface DrawContext {
    long getSize();
}
