package graphics.color;

/** Stands for Compose's ColorFilter under a short name; the tree's copy, ColorFilterBase, implements it. */
public interface p_2 {
}
