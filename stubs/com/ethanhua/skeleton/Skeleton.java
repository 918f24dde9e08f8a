// Stand-in for the Skeleton library (com.ethanhua:skeleton is not served). show() puts the placeholder
// layout in the place of the bound view, or, for a RecyclerView, fills it with ROWS placeholder rows;
// the SkeletonScreen's hide() puts the view, or the list's real adapter, back. Placeholders
// are drawn plain, without the shimmer, so its colour and duration change nothing.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
  private static final int ROWS = 10;

  private Skeleton() {}

  public static Builder bind(View view) {
    return new Builder(view);
  }

  public static final class Builder {
    private final View view;
    private RecyclerView.Adapter<?> adapter;
    private int layout;

    private Builder(View view) {
      this.view = view;
    }

    /** For a RecyclerView: the real adapter. */
    public Builder adapter(RecyclerView.Adapter<?> adapter) {
      this.adapter = adapter;
      return this;
    }

    public Builder load(int layout) {
      this.layout = layout;
      return this;
    }

    public Builder color(int colorRes) {
      return this;
    }

    public Builder duration(int millis) {
      return this;
    }

    public SkeletonScreen show() {
      if (view instanceof RecyclerView) {
        RecyclerView list = (RecyclerView) view;
        list.setAdapter(new PlaceholderRows(layout));
        return () -> list.setAdapter(adapter);
      }
      View placeholder = LayoutInflater.from(view.getContext()).inflate(layout, (ViewGroup) view.getParent(), false);
      swap(view, placeholder);
      return () -> swap(placeholder, view);
    }
  }

  /** Puts {@code to} where {@code from} is; nothing when {@code from} is not in a parent (already swapped). */
  private static void swap(View from, View to) {
    ViewGroup parent = (ViewGroup) from.getParent();
    if (parent == null) return;
    int index = parent.indexOfChild(from);
    parent.removeViewAt(index);
    parent.addView(to, index, from.getLayoutParams());
  }

  private static final class PlaceholderRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layout;

    PlaceholderRows(int layout) {
      this.layout = layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      return ROWS;
    }
  }
}
