// Stand-in for the Doodle library's DoodleColor (cn.hzw.doodle is not served): a plain pen colour.
package cn.hzw.doodle;

/**
 * Holds only a plain colour, while the library's DoodleColor can also hold a bitmap.
 */
public class DoodleColor {

    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
