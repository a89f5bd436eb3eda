/*
 * Adds nothing to CartoonGridAdapter and loads each address into its cell in the same way.
 */
package com.evnelia.cartoon.adapter;

import java.util.List;

/**
 * A grid of avatars given by their addresses.
 */
public class AvatarGridAdapter extends CartoonGridAdapter {

    public AvatarGridAdapter(List<String> images) {
        super(images);
    }
}
