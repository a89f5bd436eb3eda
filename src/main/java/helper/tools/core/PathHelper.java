/*
 * Makes sure a folder exists, creating any missing parents.
 */
package helper.tools.core;

import java.io.File;

public final class PathHelper {

    /**
     * Creates the folder and its parents when missing; true when the folder is there afterwards.
     */
    public static boolean check(String path) {
        File dir = new File(path);
        // A path that names an existing regular file gives false, since mkdirs cannot make a
        // folder there.
        return dir.isDirectory() || dir.mkdirs();
    }
}
