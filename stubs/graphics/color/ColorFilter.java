package graphics.color;

/** Stands for Compose's ColorFilter; the tree's copy of it is ColorFilterBase, which implements this name. */
public interface ColorFilter {
}
