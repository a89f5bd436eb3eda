// Stand-in for the Doodle library's DoodlePen (cn.hzw.doodle is not served): the pens DoodleView draws with.
package cn.hzw.doodle;

/**
 * There are only two pens here, while the library's enum also has text, bitmap, copy and mosaic
 * pens.
 */
public enum DoodlePen {
    BRUSH, ERASER
}
