/*
 * Mutable holder for three int dimensions and a listener, with no behaviour of its own.
 */
package unnamed;

public final class Geometry
{
    public int depth, height, width;
    public GeometryListener listener;
}
