/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that asks its subclass for the
 * next page once the last item comes into view. Subclasses report loading and last-page state.
 * loadMoreItems must make isLoading return true, or every further scroll event requests again.
 */
package com.lorvera.globter.extras;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private static final int PAGE_SIZE = 10;


    LinearLayoutManager layoutManager;


    /**
     * Supporting only LinearLayoutManager.
     *
     * @param layoutManager layout manager of the observed list
     */
    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();

        int totalItemCount = layoutManager.getItemCount();

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if(isLoading() || isLastPage()) return;

        // Example: 5 visible children starting at position 15 with 20 items gives 20 >= 20, so a
        // load fires; the >= 0 check skips the NO_POSITION (-1) case when nothing is visible.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract int getTotalPageCount();

    public static final int PAGE_START = 1;
}
