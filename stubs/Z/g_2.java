package Z;

/** Stands for an unidentified Compose ui-geometry class (the source of graphics.color.SourceProvider); no member of it is used. */
public class g_2 {
}
