/*
 * Builds the three avatar lists from asset pictures that share a name prefix: q1 and q2 have three
 * pictures each and qiglv has six. Every call returns a new list.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.data.CartoonDataSource;

import java.util.ArrayList;

/**
 * The avatar lists of the avatar tab, shipped in the app's assets.
 */
public class TxModel {

    public static ArrayList<String> getq1() {
        return CartoonDataSource.assets("tx/q1_", 3);
    }

    public static ArrayList<String> getq2() {
        return CartoonDataSource.assets("tx/q2_", 3);
    }

    public static ArrayList<String> getqiglv() {
        return CartoonDataSource.assets("tx/qiglv_", 6);
    }
}
