package com.dravinix.tinkertoolcasts.items;

/**
 * Items implementing this interface will get their oredict name registered.
 */
public interface IOredict {
    /**
     * Adds this item's stack to the ore dictionary under its own name.
     */
    void registerOreDict();
}
