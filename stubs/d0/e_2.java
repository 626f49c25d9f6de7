package d0;

/** Stands for an unidentified Compose ui-graphics class (the paint object of graphics.color.PaintProvider); no member of it is used. */
public class e_2 {
}
