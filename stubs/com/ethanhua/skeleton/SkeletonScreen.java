// Stand-in for the Skeleton library's SkeletonScreen (com.ethanhua:skeleton is not served; see Skeleton).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
  /** Puts the real view or the real adapter back. */
  void hide();
}
