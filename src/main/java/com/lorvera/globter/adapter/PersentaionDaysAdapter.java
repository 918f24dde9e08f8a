/*
 * Shows one card per travel day from the shared paths list, plus one extra row after the last day
 * for adding a day. Taps, popup-menu choices and drags are reported to the ItemClickListener as
 * action strings ("Add", "Selected", "Delete", "Copy", "Reorder", "RowItemSelected"). The adapter
 * changes the list itself only when a day is selected, when rows are dragged (onRowMoved) and in
 * removeItem. The list is held by reference, so the caller, getData and this adapter all see the
 * same instance. Dragging starts when the imgAccSelected icon is touched, through
 * StartDragListener, and ItemMoveCallback then drives onRowMoved and onRowSelected.
 */
package com.lorvera.globter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowPersentaionDaysAddBinding;
import com.lorvera.globter.databinding.RowPersentationDaysBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.interfaces.StartDragListener;
import com.lorvera.globter.model.ResponseTravelStep;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;

public class PersentaionDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    private StartDragListener startDragListener;
    /**
     * Set to the position of each day row as it is bound, and to the target position of the latest
     * drag; onRowMoved reports this value with "Reorder".
     */
    private int postionItem=0;
    /**
     * The caller's own list, not a copy: edits made here and edits made by the caller affect each
     * other.
     */
    private ArrayList<ResponseTravelStep> paths;
    private Context context;
    private ItemClickListener clickListener;

    public PersentaionDaysAdapter(Context context, ArrayList<ResponseTravelStep> paths, ItemClickListener clickListener,StartDragListener startDragListener) {
        this.context = context;
        this.paths = paths;
        this.clickListener = clickListener;
        this.startDragListener=startDragListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowPersentaionDaysAddBinding bindingadd =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_persentaion_days_add, parent, false);

        RowPersentationDaysBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_persentation_days, parent, false);


        // viewType comes from getItemViewType: 0 is the trailing add row and 1 is a day card.
        if (viewType == 0)
            return new ViewHolderAdd(bindingadd);
        else if (viewType == 1)
            return new ViewHolderDays(binding);

        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case 0:

                ((ViewHolderAdd) holder).bi.rootview.setOnClickListener(view -> {
                    // The add row has no day behind it, so an empty string is sent with its
                    // position, which equals paths.size().
                    clickListener.itemClick("", position, "Add");
                });

                break;
            case 1:
                this.postionItem=position;
                ViewHolderDays holders = (ViewHolderDays) holder;


                // The selected day gets the white card background and every other day gets the
                // other colour, so exactly one card stands out after a selection.
                if (paths.get(position).isSelectedDay()) {
                    holders.bi.cardreview.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite,null));

                } else {
                    holders.bi.cardreview.setCardBackgroundColor(context.getResources().getColor(R.color.color_EDEDED,null));

                }


                holders.bi.imgAccSelected.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The drag is requested on the first touch-down, so the user does not need
                        // a long press on the icon.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            startDragListener.requestDrag(holder);
                        }
                        // Returning false leaves the event unconsumed, so the view still handles
                        // it and a plain tap also reaches the click listener that opens the menu.
                        return false;
                    }
                });


                holders.bi.imgAccSelected.setOnClickListener(view -> {
                    // The popup uses the row's current position, so its actions refer to the day
                    // shown in this row.
                    int pos = holders.getAdapterPosition();
                    // A holder with no position is being removed or animated, so the tap is
                    // ignored.
                    if (pos == RecyclerView.NO_POSITION) return;
                    optionMenu(holders.bi.rootview,pos);
                    // Rebinds every row after the menu opens.
                    this.notifyDataSetChanged();
                });


                holders.bi.cardreview.setOnClickListener(view -> {
                    int pos = holders.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // The listener is told about the day before the flags change, and the loop
                    // below then marks only that day: with 3 days and pos 1 the flags become
                    // false, true, false.
                    clickListener.itemClick(paths.get(pos), pos, "Selected");
                    for (int i=0;i<paths.size();i++) {
                    if (i==pos) {
                            paths.get(i).setSelectedDay(true);
                        } else {
                            paths.get(i).setSelectedDay(false);
                        }
                    }
                    this.notifyDataSetChanged();
                });

                // The row text is the localized day label, a space, then getDays(), so a day value
                // of 2 gives the label followed by " 2".
                holders.bi.txtpackage.setText(context.getResources().getString(R.string.txt_step_day) + " " + paths.get(position).getDays());

                break;
        }

    }

    /**
     * Rebinds every row without changing the list; the argument is not read.
     */
    public void restoreItem(int item) {
        notifyDataSetChanged();
    }


    public void removeItem(int item) {
        // Throws IndexOutOfBoundsException if item is outside the list.
        paths.remove(item);
        notifyItemRemoved(item);

        // Selects the day that now fills the gap, or the last day otherwise. With 4 days, removing
        // item 1 leaves 3 and 1 < 2, so the former third day is selected. Removing item 3 leaves
        // 3, 3 < 2 fails, so index 2 is selected. If the list becomes empty, nothing is selected.
        if (item<paths.size()-1){
            paths.get(item).setSelectedDay(true);
            this.notifyDataSetChanged();
        }else if (paths.size()>0) {
            paths.get(paths.size() - 1).setSelectedDay(true);
            this.notifyDataSetChanged();
        }
    }

    public static class ViewHolderDays extends RecyclerView.ViewHolder {
        private RowPersentationDaysBinding bi;

        public ViewHolderDays(RowPersentationDaysBinding bi) {
            super(bi.getRoot());
            this.bi = bi;
        }
    }

    public static class ViewHolderAdd extends RecyclerView.ViewHolder {
        private RowPersentaionDaysAddBinding bi;

        public ViewHolderAdd(RowPersentaionDaysAddBinding bi) {
            super(bi.getRoot());
            this.bi = bi;
        }
    }

    public ArrayList<ResponseTravelStep> getData() {
        return paths;
    }

    @Override
    public int getItemCount() {
        // One more than the number of days, so the add row appears even when there are no days.
        return paths.size() + 1;

    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        this.postionItem=toPosition;

        // Positions at or beyond paths.size() belong to the add row, so a move touching it leaves
        // the list unchanged; postionItem has already been updated above.
        if (fromPosition >= paths.size() || toPosition >= paths.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            // Adjacent swaps carry the dragged day forward one slot at a time: moving 0 to 2 in
            // [A,B,C] gives [B,A,C], then [B,C,A].
            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(paths, i, i + 1);
            }
            notifyItemMoved(fromPosition, toPosition);
        } else {
            // The mirror case moves the day backward: moving 2 to 0 in [A,B,C] gives [A,C,B], then
            // [C,A,B].
            for (int i = fromPosition; i >= toPosition + 1; i--) {

                Collections.swap(paths, i, i - 1);

            }
            notifyItemMoved(fromPosition, toPosition);
        }
        clickListener.itemClick(paths.get(toPosition),postionItem,"Reorder");

    }

    @Override
    public void onRowSelected(boolean isSelected) {
        // Reported on both drag start and drag end, because isSelected is not passed on.
        clickListener.itemClick("RowItemSelected");
    }

    public boolean isSpaceFull() {
        // True only when the list holds exactly 100 days.
        return paths.size() == 100;
    }

    // The extra row after the last day is the "add day" row.
    @Override
    public int getItemViewType(int position) {
        // With 3 days, positions 0 to 2 are day cards (type 1) and position 3 is the add row (type
        // 0).
        return position == paths.size() ? 0 : 1;

    }


    /**
     * Shows the add/remove popup anchored to the row. It recolours and refonts both item titles
     * with spans and hides delete when only one day is left. It reports the chosen action for the
     * day at the position captured when the menu was opened.
     */
    private void optionMenu(View v, int position) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.MyPopupMenuStyle);

        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_add_remove_days, popupMenu.getMenu());
        popupMenu.show();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.sf_pro_display_regular);
        final MenuItem editmain = popupMenu.getMenu().findItem(R.id.menu_duplicate_day);
        SpannableString editmainString = new SpannableString(editmain.getTitle().toString());
        // The colour and typeface spans cover the whole title, from 0 to its length.
        editmainString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.btn_action_positive)), 0, editmainString.length(), 0);
        editmainString.setSpan(new CustomTypefaceSpan("",typeface), 0, editmainString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editmain.setTitle(editmainString);


        final MenuItem deleteitem = popupMenu.getMenu().findItem(R.id.menu_delete_day);
        // Hiding delete when a single day remains means the menu cannot remove the last day.
        if (paths!=null && paths.size()==1){

            deleteitem.setVisible(false);
        }
        SpannableString spanString = new SpannableString(deleteitem.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.btn_action_negative)), 0, spanString.length(), 0);
        spanString.setSpan(new CustomTypefaceSpan("",typeface), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deleteitem.setTitle(spanString);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.menu_delete_day) {
                    clickListener.itemClick(paths.get(position),position,"Delete");
                } else if (itemId == R.id.menu_duplicate_day) {
                    clickListener.itemClick(paths.get(position),position,"Copy");
                }
                // Returns false for every item, so the click is reported as not consumed by this
                // listener.
                return false;
            }
        });

    }

}
