/*
 * Shows trip reviews in a RecyclerView, one data-binding row per rating, with author, date, text
 * and star score. The constructor's userId decides each row's corner action. On the viewer's own
 * review, the edit icon opens a popup menu whose items report "Edit" or "Delete"; on anyone
 * else's, the flag icon reports "Report". Every action, plus "Profile" for taps on the author
 * block, goes to the shared ItemClickListener with the rating and its bind-time position.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowNoticeBinding;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravelRatting;
import com.lorvera.globter.utility.ChangeDateFormat;
import com.lorvera.globter.utility.CustomTypefaceSpan;

import java.util.ArrayList;

public class TripNoticeAdapter extends RecyclerView.Adapter<TripNoticeAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ResponseTravelRatting.RattingData> rattingDataArrayList;
    /**
     * Compared with each rating's getUserId to tell the viewer's own reviews from others'. It is
     * set only in the constructor.
     */
    private int userId;
    private ItemClickListener clickListener;
    private boolean isPremium = false;


    public TripNoticeAdapter(Context activity, ArrayList<ResponseTravelRatting.RattingData> rattingDataArrayList,
                             ItemClickListener clickListener, int userId) {
        this.mActivity = activity;
        this.clickListener = clickListener;
        this.rattingDataArrayList = rattingDataArrayList;
        this.userId = userId;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_notice, parent, false);
        return new MyViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        RowNoticeBinding binding = (RowNoticeBinding) holder.getBinding();

        binding.tvTitle.setText(rattingDataArrayList.get(position).getTitle());

        // Expects the created date in the "yyyy-MM-dd" pattern and asks ChangeDateFormat to
        // rewrite it in the "dd MMMM yyyy" pattern, with the month name written out.
        String date = ChangeDateFormat.getDateFormatFromOneToOther(rattingDataArrayList.get(position).getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy");

        binding.tvCreatedDate.setText(" Publié le " + date);
        binding.tvDescription.setText(rattingDataArrayList.get(position).getDescription());
        binding.tvName.setText(rattingDataArrayList.get(position).getUserFirstName() + " " + rattingDataArrayList.get(position).getUserLastName());
        ImageLoadInView.setProfileSrcUrl(mActivity, binding.imgProfile, rattingDataArrayList.get(position).getUserProfilePic());

        // getRating must hold a decimal number string such as "4.5". Float.parseFloat throws on
        // null or non-numeric text, which fails the whole bind.
        binding.rbRating.setRating(Float.parseFloat(rattingDataArrayList.get(position).getRating()));
        // The icon and the click handler below test ownership the same way, so the icon shown
        // always matches the action the tap takes.
        if (userId == rattingDataArrayList.get(position).getUserId()) {
            binding.imgtrain.setImageResource(R.drawable.edit_gray_icon);

        } else {
            binding.imgtrain.setImageResource(R.drawable.flag_icon);
        }
        binding.imgtrain.setOnClickListener(v -> {

            if (userId == rattingDataArrayList.get(position).getUserId()) {
                optionNotice(v, position, rattingDataArrayList.get(position));

            } else {
                clickListener.itemClick(rattingDataArrayList.get(position), position, "Report");
            }
        });

        binding.llProfile.setOnClickListener(v -> {
            clickListener.itemClick(rattingDataArrayList.get(position), position, "Profile");
        });


    }


    @Override
    public int getItemCount() {
        return rattingDataArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same row.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface EmojiAdapterClickListener {
        void addImage(View view);

        void deleteImage(View view, int position);

        void replaceImage(View view, int position);
    }

    /**
     * Builds the owner's popup menu under the MyPopupMenuStyle theme and shows it. It then
     * restyles the edit and delete titles in the regular font, each in its own colour resource. A
     * choice sends "Edit" or "Delete" to the click listener, along with the row's rating and the
     * position captured at bind time.
     */
    private void optionNotice(View v, int position, Object object) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(mActivity, R.style.MyPopupMenuStyle);

        PopupMenu popup = new PopupMenu(ctw, v);

        popup.getMenuInflater().inflate(R.menu.menu_notice_detail_option, popup.getMenu());
        popup.show();
        Typeface roboto_regular = ResourcesCompat.getFont(mActivity, R.font.roboto_regular);
        Typeface Metropolis_semi_bold = ResourcesCompat.getFont(mActivity, R.font.metropolis_semibold);
        MenuItem item_flag = popup.getMenu().findItem(R.id.menu_edit_comment);
        setMenuItemFontColor(item_flag, roboto_regular, R.color.color007CFF);
        MenuItem item_delete = popup.getMenu().findItem(R.id.menu_delete_comment);
        setMenuItemFontColor(item_delete, roboto_regular, R.color.btn_action_negative);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_edit_comment:
                        clickListener.itemClick(rattingDataArrayList.get(position), position, "Edit");

                        break;
                    case R.id.menu_delete_comment:
                        clickListener.itemClick(rattingDataArrayList.get(position), position, "Delete");

                        break;
                }
                return false;
            }
        });
    }

    /**
     * Wraps the item's current title in a SpannableString and sets it back as the title. Two spans
     * cover the whole string: a foreground colour resolved from the given colour resource id, and
     * a CustomTypefaceSpan carrying the given font. color must therefore be a resource id, not a
     * packed colour value.
     */
    public void setMenuItemFontColor(MenuItem mi, Typeface font, int color) {
        SpannableString spannableString = new SpannableString(mi.getTitle().toString());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, color)), 0, spannableString.length(), 0);
        spannableString.setSpan(new CustomTypefaceSpan("", font), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mi.setTitle(spannableString);
    }
}
