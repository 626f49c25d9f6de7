package graphics.color;

/** Stands for an unidentified library type that SourceAdapter resolves its Z.g_2 source from. */
public interface SourceHandle {
    Z.g_2 resolve();
}
