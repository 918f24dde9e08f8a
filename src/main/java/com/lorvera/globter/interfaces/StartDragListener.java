/*
 * Lets an adapter row ask for a drag to start on its holder.
 */
package com.lorvera.globter.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
