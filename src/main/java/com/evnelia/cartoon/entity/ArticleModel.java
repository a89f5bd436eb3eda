/*
 * An immutable pair of a title and a page address. It is Serializable so it can travel as an
 * intent extra, as Tab3Frament passes it to ArticleDetailActivity.
 */
package com.evnelia.cartoon.entity;

import java.io.Serializable;

/**
 * An avatar-making article: its title and the address of its page.
 */
public class ArticleModel implements Serializable {

    public final String title;
    public final String url;

    public ArticleModel(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
