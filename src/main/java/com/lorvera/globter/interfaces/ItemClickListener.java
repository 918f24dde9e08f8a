package com.lorvera.globter.interfaces;

/**
 * Row clicks from the adapters: the item alone, or the item with its position and the kind of
 * click.
 */
public interface ItemClickListener {
    void itemClick(Object item);

    void itemClick(Object item, int position, String type);
}
