/*
 * Mutable integer rectangle given by its top-left corner plus width and height, with point
 * containment, overlap testing and outward growth.
 */
package unnamed;

public class RectBounds {

    public int left;
    public int top;
    public int width;
    public int height;

    public boolean contains(int x, int y) {

        // Ranges are half-open: with left 0 and width 10, x 9 is inside and x 10 is not.
        if (x >= left && x < left + width) {
            if (y >= top && y < top + height) {
                return true;
            }
            return false;
        }
        return false;

    }

    public int getCenterX() {
        return (left+width)/2;
    }

    public int getCenterY() {
        return (top+height)/2;
    }


    /**
     * Grows the rectangle on every side. Left 5, width 10 and x 2 give left 3 and width 14;
     * negative values shrink it.
     */
    public void inset(int x, int y) {
        this.left = left - x;
        this.top = top - y;
        this.width = this.width + (x * 2);
        this.height = this.height + (y * 2);

    }

    public void set(int x, int y, int width, int height) {
        this.left = x;
        this.top = y;
        this.width = width;
        this.height = height;
    }

    public boolean intersects(RectBounds rect) {

        // Touching edges do not count as overlap: [0,10) and [10,20) fail on the test 10 < 10.
        if (this.left < rect.left + rect.width && rect.left < this.left + this.width) {
            if (this.top < rect.top + rect.height && rect.top < this.top + this.height) {
                return true;
            }
            return false;
        }
        return false;
    }

}
