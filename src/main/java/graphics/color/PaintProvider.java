/*
 * Declares a getter and setter pair for a d0.e_2 value.
 */
package graphics.color;

public interface PaintProvider {
    d0.e_2 getPaint();

    void setPaint(d0.e_2 paint);
}
