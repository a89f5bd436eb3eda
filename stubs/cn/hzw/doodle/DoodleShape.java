// Stand-in for the Doodle library's DoodleShape (cn.hzw.doodle is not served): DoodleView draws hand-written strokes.
package cn.hzw.doodle;

/**
 * There is only hand-writing here, while the library also has arrow, line, circle and rectangle
 * shapes.
 */
public enum DoodleShape {
    HAND_WRITE
}
