package graphics.color;

/** Stands for Compose's Brush (named only as a parameter type of the draw copies). */
public abstract class Brush {
}
