package graphics.color;

/** Stands for Compose's ColorFilter under its minified name; the tree's copy, ColorFilterBase, implements it. */
public interface p_2 {
}
