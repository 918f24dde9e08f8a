package com.lorvera.globter.utility;

/**
 * Interface for required methods by {@link SnappyRecyclerView}.
 *
 */
public interface ISnappyLayoutManager {
    /**
     * Return the scroll position the RecyclerView should scroll to based on scroll velocity.
     * @param velocityX horizontal scroll velocity
     * @param velocityY vertical scroll velocity
     * @return fixed scroll position
     */
    int getPositionForVelocity(int velocityX, int velocityY);

    /**
     * Get the fix scroll position to snap the scrolled RecyclerView.
     * @return the fix scroll position for the RecyclerView
     */
    int getFixScrollPos();
}
