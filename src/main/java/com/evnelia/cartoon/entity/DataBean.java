/*
 * Holds one banner picture's address. getTestData3 builds the avatar tab's banner from three asset
 * pictures, banner/1.png to banner/3.png, and returns a new list on each call.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.data.CartoonDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a banner.
 */
public class DataBean {

    public final String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The avatar tab's banner: one picture for each avatar list, in the order of types 4 to 6.
     */
    public static List<DataBean> getTestData3() {
        List<DataBean> list = new ArrayList<>();
        for (String url : CartoonDataSource.assets("banner/", 3)) {
            list.add(new DataBean(url));
        }
        return list;
    }
}
