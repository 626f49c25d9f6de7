/*
 * defaultColor copies the packed value of Color.Black when the class initializes.
 */
package graphics.color;

public abstract class DefaultColors {
    public static final long defaultColor = Color.Black;
}
