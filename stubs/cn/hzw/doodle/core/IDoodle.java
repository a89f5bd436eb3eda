// Stand-in for the Doodle library's IDoodle (cn.hzw.doodle is not served): what DoodleView is to its listener.
package cn.hzw.doodle.core;

/**
 * Empty here, while the library's IDoodle declares the view's drawing methods.
 */
public interface IDoodle {
}
