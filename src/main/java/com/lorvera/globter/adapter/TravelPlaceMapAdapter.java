/*
 * Renders a list of travel places as map cards in a RecyclerView, each card built from a
 * data-binding row layout. onBindViewHolder fills in the title, address and image. It then picks
 * the icon, colours and badge by comparing the category name, ignoring case, with localized string
 * resources. Housing rows set their price inline, while activity, restaurant and monument rows go
 * through setMargin, which fills the time and price labels using setTimesData and timeDifference.
 * Taps go back to the caller's ItemClickListener, tagged "Move" or "Place", with the item and its
 * bind-time position.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowTravelPlacesMapBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseContournablePlace;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TravelPlaceMapAdapter extends RecyclerView.Adapter<TravelPlaceMapAdapter.MyViewHolder> {

    private Context mActivity;
    /**
     * The caller's list is stored as given, not copied, so changes the caller makes to it show
     * here once the adapter is notified. Every bind reads straight from it by position.
     */
    ArrayList<ResponseContournablePlace> placesArrayList;
    private ItemClickListener clickListener;
    private boolean isPremium = false;


    public TravelPlaceMapAdapter(Context activity, ArrayList<ResponseContournablePlace> placesArrayList,
                                 ItemClickListener clickListener
    ) {
        this.mActivity = activity;
        this.clickListener = clickListener;
        this.placesArrayList = placesArrayList;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        RowTravelPlacesMapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.row_travel_places_map, parent, false);
        return new MyViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        RowTravelPlacesMapBinding binding = (RowTravelPlacesMapBinding) holder.getBinding();
        // The lambda captures the position passed to this bind, so the reported index is the
        // bind-time one, not a later adapter position.
        binding.llDetail.setOnClickListener(view -> clickListener.itemClick(placesArrayList.get(position), position, "Move"));
        ImageLoadInView.setCardUserSrcUrl(mActivity, binding.imgFirst, placesArrayList.get(position).getPlaceImage());
        binding.txthotelname.setText(placesArrayList.get(position).getTitle());
        binding.txtAddress.setText(placesArrayList.get(position).getAddress());
        // Only four category names are matched. A name matching none leaves the icon, badge
        // background, title colour, time block and price label as the layout inflated them.
        if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_housing))) {
            // Housing rows always hide the time block and never go through setMargin.
            binding.llTime.setVisibility(View.INVISIBLE);
            // Housing prices depend on getTravel_step_price rather than getPrice. "B2cvertical"
            // hides the label and "0" shows the fixed word "Gratuit". Any other value shows the
            // price, then "€", then the price type, with no separator between them.
            if (placesArrayList.get(position).getTravel_step_price().equalsIgnoreCase("B2cvertical")) {
                binding.tvPrice.setVisibility(View.GONE);
            } else if (placesArrayList.get(position).getTravel_step_price().equalsIgnoreCase("0")) {
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPrice.setText("Gratuit");
            } else {
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(placesArrayList.get(position).getPrice() + "€" + placesArrayList.get(position).getPriceType());
            }

            binding.imgInfinity.setImageResource(R.drawable.icon_do_not_disturb);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_skyblue, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color007CFF, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_activity))) {
            setMargin(binding, position);
            binding.imgInfinity.setImageResource(R.drawable.flag_active_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_lightgreen, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color539E00, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_restaurant))) {
            setMargin(binding, position);
            binding.imgInfinity.setImageResource(R.drawable.ic_red_restaurant);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_light_red, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.btn_action_negative, null));
        } else if (placesArrayList.get(position).getCatName().equalsIgnoreCase(mActivity.getResources().getString(R.string.txt_monument))) {
            setMargin(binding, position);
            binding.imgInfinity.setImageResource(R.drawable.ic_monument_icon);
            binding.llHousingFirst.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_rounded_gray, null));
            binding.txtTitle.setText(placesArrayList.get(position).getCatName());
            binding.txtTitle.setTextColor(mActivity.getResources().getColor(R.color.color808080, null));
        }

        // Taps on the whole card report the "Place" action. The null check means a missing
        // listener makes this tap do nothing.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.itemClick(placesArrayList.get(position), position, "Place");
                }
            }
        });


    }
    /**
     * Fills the time block and the price label for activity, restaurant and monument rows. The
     * time block stays visible only when both the arrival and end times are non-empty. With an
     * arrival time but no end time, the first check shows the block and the second hides it again.
     * Example: arrival "09:30" with end "11:15" shows the formatted arrival, the clock icon and a
     * duration of "01h45".
     */
    public void setMargin(RowTravelPlacesMapBinding binding, int position) {

        if (placesArrayList.get(position).getTimeArrival() == null || placesArrayList.get(position).getTimeArrival().isEmpty()) {
            binding.llTime.setVisibility(View.INVISIBLE);
            binding.txtArivaltime.setText("");
        } else {
            binding.llTime.setVisibility(View.VISIBLE);
            binding.imgtime.setVisibility(View.GONE);
            binding.txtArivaltime.setText(setTimesData(placesArrayList.get(position).getTimeArrival()));

        }
        if (placesArrayList.get(position).getTimeArrival() == null || placesArrayList.get(position).getTimeArrival().isEmpty() || placesArrayList.get(position).getEndTime() == null || placesArrayList.get(position).getEndTime().isEmpty()) {
            binding.llTime.setVisibility(View.INVISIBLE);
            binding.txtEndTime.setText("");
        } else {

            binding.imgtime.setVisibility(View.VISIBLE);
            // txtEndTime shows the duration from arrival to end, not the end time itself. The end
            // time appears in the price label below.
            binding.txtEndTime.setText(timeDifference(placesArrayList.get(position).getTimeArrival(), placesArrayList.get(position).getEndTime()));
        }

        // Price must be non-null here; a null end time counts as empty. "B2cvertical" hides the price when there is no
        // end time and otherwise shows only the end-time label. "0" shows the free label, and any
        // other value shows the price "/pers.". A non-empty end time appends " · " plus the
        // end-time label.
        String endTime = placesArrayList.get(position).getEndTime() == null ? "" : placesArrayList.get(position).getEndTime();
        if (placesArrayList.get(position).getPrice().equalsIgnoreCase("B2cvertical") && endTime.isEmpty() ) {
            binding.tvPrice.setVisibility(View.GONE);
        } else if (placesArrayList.get(position).getPrice().equalsIgnoreCase("B2cvertical") && !endTime.isEmpty() ) {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(!endTime.isEmpty() ? mActivity.getResources().getString(R.string.txt_EndTime) + " " + setTimesData(endTime) : "");
        } else if (placesArrayList.get(position).getPrice().equalsIgnoreCase("0")) {

            binding.tvPrice.setText(!endTime.isEmpty() ? mActivity.getResources().getString(R.string.txt_free) + " · " + mActivity.getResources().getString(R.string.txt_EndTime) + " " + setTimesData(endTime) : mActivity.getResources().getString(R.string.txt_free));
            binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(!endTime.isEmpty() ? placesArrayList.get(position).getPrice() + "€/pers. · " + mActivity.getResources().getString(R.string.txt_EndTime) + " " + setTimesData(endTime) : placesArrayList.get(position).getPrice() + "€/pers.");
        }


    }



    @Override
    public int getItemCount() {
        // The count follows the list size, so the list passed to the constructor must be non-null.
        return placesArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. A holder is
        // therefore reused only for the same position, and styling from another category's row
        // can't carry over.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * executePendingBindings runs once at creation. No binding variables are set, because the
         * rows are filled by setting views directly in onBindViewHolder.
         */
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
     * Formats the Calendar returned by Common.getMin as zero-padded hours, "h", then zero-padded
     * minutes, so 9:05 becomes "09h05". When getMin returns null, the fixed "00h00" is returned
     * and no error is raised.
     */
    public String setTimesData(String timeFrom) {

        Calendar calendar = Common.getMin(timeFrom);
        if (calendar != null) {
            int hourFrom = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            return (hourFrom < 10 ? "0" + hourFrom + "h" : hourFrom + "h") + (min < 10 ? "0" + min : "" + min);

        }

        return "00h00";
    }
    /**
     * Computes the duration from start to end, both parsed with the "HH:mm" pattern, and formats
     * it the same way as setTimesData. An end before the start is treated as the next day by
     * adding 24 hours: "22:30" to "01:15" gives -21h15, plus 24h gives 2h45, shown as "02h45".
     * Equal times give "00h00". Text that fails to parse prints the stack trace and returns "".
     */
    public String timeDifference(String startTime, String endTime) {
        try {
            DateFormat format = new SimpleDateFormat("HH:mm");
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);
            long difference = endDate.getTime() - startDate.getTime();
            if (difference < 0) {
                difference += 24L * 60 * 60 * 1000;
            }
            // Hours are the whole hours of the difference and mins are the minutes left over;
            // integer division drops any seconds.
            int hours = (int) (difference / (1000 * 60 * 60));
            int mins = (int) (difference / (1000 * 60) % 60);
            String var = "";
            if (hours >= 0 && hours < 10) {
                var += "0" + hours + "h";
            } else {
                var += "" + hours + "h";
            }
            if (mins >= 0 && mins < 10) {
                var += "0" + mins;

            } else {
                var += "" + mins;
            }
            return var;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
