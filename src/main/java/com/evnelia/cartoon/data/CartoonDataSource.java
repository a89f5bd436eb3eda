/*
 * Builds the asset addresses of the drawing screens' pictures and holds the fixed pen colours.
 * Every getter except getColorList builds a fresh list through assets() on each call. getColorList
 * returns the one shared, fixed-size list.
 */
package com.evnelia.cartoon.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures and colours of the drawing screens. The pictures ship in the app's assets.
 */
public final class CartoonDataSource {

    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove colours; its 18
     * entries fill two rows of nine.
     */
    private static final List<Integer> COLORS = Arrays.asList(
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548);

    /**
     * Addresses of folder/1.png to folder/count.png in the assets.
     */
    public static ArrayList<String> assets(String folder, int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // folder is joined directly to the number, so it must end in a separator or a name
            // prefix: assets("cartoon/", 4) gives cartoon/1.png to cartoon/4.png, and
            // assets("tx/q1_", 3) gives tx/q1_1.png to tx/q1_3.png. A count of 0 gives an empty
            // list.
            list.add("file:///android_asset/" + folder + i + ".png");
        }
        return list;
    }

    /** The home grid's cartoons, by index. */
    public static List<String> getCartoonImages() {
        return assets("cartoon/", 4);
    }

    /** The template sheet's items: the templates themselves. */
    public static List<String> getModelList() {
        return getModelImages();
    }

    /** The drawing board's templates, by index. */
    public static List<String> getModelImages() {
        return assets("model/", 3);
    }

    /** The pen colours of the colour grid, nine to a row. */
    public static List<Integer> getColorList() {
        return COLORS;
    }
}
