/*
 * Lets rows of a TripAddAdapter list be reordered by long-press drag, up and down only, with
 * swiping turned off. ItemTouchHelper calls this callback. It forwards each move to the adapter as
 * a pair of adapter positions, reports the row picked up, and reports the row released after the
 * helper has reset its view.
 */
package com.lorvera.globter.utility;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.adapter.TripAddAdapter;

public class ItemMoveCallbackRow extends ItemTouchHelper.Callback {
    private final TripAddAdapter mAdapter;

    public ItemMoveCallbackRow(TripAddAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Called as the dragged row passes other rows, so one long drag may call it several times;
        // returning true tells the helper the move took effect.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        // Called when a user swipes left or right on a ViewHolder
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof TripAddAdapter.MyViewHolder) {
            mAdapter.onRowSelected((TripAddAdapter.MyViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first so the helper resets the row's view before onRowClear is called.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof TripAddAdapter.MyViewHolder) {
            TripAddAdapter.MyViewHolder myViewHolder = (TripAddAdapter.MyViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    /**
     * Lists the three adapter calls this callback makes, with the same signatures as the methods
     * it invokes on TripAddAdapter.
     */
    public interface ItemTouchHelperContract {
        void onRowClear(TripAddAdapter.MyViewHolder myViewHolder);

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(TripAddAdapter.MyViewHolder myViewHolder);
    }
}
