/*
 * Turns an ordered list of trip steps into timeline rows. It picks each row's look from the step's
 * category name. Lodging, restaurant/monument/activity, transport and note steps each show and
 * hide different parts of one inflated row layout. onBindViewHolder first resets the shared
 * visibilities, then runs one category branch, then applies the last-row and click rules. The
 * helper methods format clock times and durations and set the layout params of the detail block.
 * Neighbouring steps matter, since padding and the separator depend on whether the next step is a
 * transport or the row is the last; taps go out through the ItemClickListener with an action
 * string.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowTripInformationBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.model.ResponseTravelStepsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TripStepAdapter extends RecyclerView.Adapter<TripStepAdapter.MyViewHolder>{
    private EmojiAdapterClickListener clickListener;

    private Context mActivity;
    /**
     * Steps in display order; every bind and the item count read this list directly rather than a
     * copy.
     */
    private ArrayList<ResponseTravelStepsData> getTravelStepArrayList;
    /**
     * Receives the step, its position and an action string: "Redirect" for a card tap, "FullImage"
     * for a note photo tap.
     */
    private ItemClickListener itemClickListener;
    private boolean isPremium = false;

    public interface EmojiAdapterClickListener {

        void addImage(View view);
        void deleteImage(View view, int position);
        void replaceImage(View view, int position);
    }

    public TripStepAdapter(Context mActivity, ArrayList<ResponseTravelStepsData> getTravelStepArrayList, ItemClickListener itemClickListener) {
        this.mActivity = mActivity;
        this.getTravelStepArrayList = getTravelStepArrayList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Every category uses this one row_trip_information layout; the binding is kept in the holder
     * so onBindViewHolder can reach its views.
     */
    @Override
    public TripStepAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewDataBinding binding = (RowTripInformationBinding) DataBindingUtil.inflate(LayoutInflater.from(this.mActivity), R.layout.row_trip_information, parent, false);
        return new TripStepAdapter.MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        /**
         * The root view's layout params as first seen at bind time, saved once so a later bind can
         * undo the replacement params set by the Transport branch.
         */
        ViewGroup.LayoutParams rootLayoutParams;

        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(TripStepAdapter.MyViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates row_trip_information.
        RowTripInformationBinding itemBinding = (RowTripInformationBinding) holder.getBinding();

        // Reset the views that single branches hide, so a rebound holder does not keep the
        // previous step's layout.
        itemBinding.cardtop.setVisibility(View.VISIBLE);
        itemBinding.llTime.setVisibility(View.VISIBLE);
        itemBinding.view1.setVisibility(View.VISIBLE);
        itemBinding.cardNoteTop.setVisibility(View.GONE);
        itemBinding.lldeatil.setVisibility(View.VISIBLE);
        // The first bind captures the original params; each bind then restores them before a
        // branch may override them.
        if (holder.rootLayoutParams == null) {
            holder.rootLayoutParams = itemBinding.rlRootview.getLayoutParams();
        }
        itemBinding.rlRootview.setLayoutParams(holder.rootLayoutParams);

        // Lodging branch: no time row; shows the place title, address, optional image and a
        // nightly price.
        if (getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Logement")) {

            setMargin(itemBinding);
            itemBinding.llTime.setVisibility(View.GONE);
            itemBinding.ivLocation.setVisibility(View.VISIBLE);
            itemBinding.llinfo.setVisibility(View.GONE);

            itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
            itemBinding.tvAdddress.setVisibility(View.VISIBLE);
            itemBinding.tvNote.setVisibility(View.GONE);
            itemBinding.tvActivity.setText(getTravelStepArrayList.get(position).getCatName());
            itemBinding.tvActivity.setTextColor(mActivity.getColor(R.color.color007CFF));

            itemBinding.imgInfinity.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_do_not_disturb));
            itemBinding.llTag.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_rounded_skyblue));
            itemBinding.tvTittleActivity.setText(getTravelStepArrayList.get(position).getPlaceData().getTitle());
            itemBinding.tvAdddress.setText(getTravelStepArrayList.get(position).getPlaceData().getAddress());

            // The image block shows only for a non-null, non-empty URL; otherwise it collapses.
            if (getTravelStepArrayList.get(position).getPlaceData().getPlaceImage() != null && (!getTravelStepArrayList.get(position).getPlaceData().getPlaceImage().isEmpty())) {
                itemBinding.llimage.setVisibility(View.VISIBLE);
                ImageLoadInView.setCardUserSrcUrl(mActivity, itemBinding.ivMainImage, getTravelStepArrayList.get(position).getPlaceData().getPlaceImage());
            } else {
                itemBinding.llimage.setVisibility(View.GONE);
            }

            // Price text rule: "B2cvertical" hides the line, "0" shows the free string, and
            // anything else prints as a nightly rate, e.g. "45" becomes "45€/nuit".
            if (getTravelStepArrayList.get(position).getTravelStepPrice().equalsIgnoreCase("B2cvertical")) {
                itemBinding.tvRentDescription.setVisibility(View.GONE);
            } else if (getTravelStepArrayList.get(position).getTravelStepPrice().equalsIgnoreCase("0")) {
                itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
                itemBinding.tvRentDescription.setText(mActivity.getResources().getString(R.string.txt_free));
            } else {
                itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
                itemBinding.tvRentDescription.setText(getTravelStepArrayList.get(position).getTravelStepPrice() + "€/nuit");
            }

        } else {
            // The place-type steps share one layout; the category only changes colour, icon and
            // tag background in the switch below.
            if (getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Restaurant") || getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Monument") ||
                    getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Activité")) {

                // When the next step is a transport, the detail block loses its top and bottom
                // padding so the transport row sits directly beneath; the bounds check keeps
                // position + 1 inside the list.
                if (position < getTravelStepArrayList.size() - 1) {
                    if (getTravelStepArrayList.get(position + 1).getCatName().equalsIgnoreCase("Transport")) {
                        itemBinding.lldeatil.setPadding((int) mActivity.getResources().getDimension(R.dimen._4sdp), 0, (int) mActivity.getResources().getDimension(R.dimen._4sdp), (int) 0);
                    }
                }

                // With an arrival time, setDetailMargin lays the detail block out below the time
                // row and overlaps it; without one, it takes the plain small negative margin and
                // the time info is hidden.
                if (!getTravelStepArrayList.get(position).getTimeArrival().isEmpty()) {

                    setDetailMargin(itemBinding);
                    itemBinding.llTimeInfo.setVisibility(View.VISIBLE);
                    itemBinding.txtArivaltime.setText(setTimesData(getTravelStepArrayList.get(position).getTimeArrival()));

                } else {
                    setMargin(itemBinding);
                    itemBinding.llTimeInfo.setVisibility(View.GONE);
                }
                // A duration needs both ends, e.g. arrival "08:15" and end "10:50" show "02h35";
                // otherwise the duration icon hides and the text clears.
                if (!getTravelStepArrayList.get(position).getTimeArrival().isEmpty() && !getTravelStepArrayList.get(position).getEndTime().isEmpty()) {
                    itemBinding.imgtime.setVisibility(View.VISIBLE);
                    itemBinding.txtEndTime.setText(timeDifference(getTravelStepArrayList.get(position).getTimeArrival(), getTravelStepArrayList.get(position).getEndTime()));
                } else {
                    itemBinding.imgtime.setVisibility(View.GONE);
                    itemBinding.txtEndTime.setText("");
                }

                itemBinding.cardNoteTop.setVisibility(View.GONE);
                itemBinding.cardtop.setVisibility(View.VISIBLE);
                itemBinding.llTime.setVisibility(View.VISIBLE);

                itemBinding.ivLocation.setVisibility(View.VISIBLE);
                itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
                itemBinding.tvAdddress.setVisibility(View.VISIBLE);
                itemBinding.tvNote.setVisibility(View.GONE);
                itemBinding.llinfo.setVisibility(View.GONE);
                itemBinding.tvActivity.setText(getTravelStepArrayList.get(position).getCatName());

                itemBinding.tvTittleActivity.setText(getTravelStepArrayList.get(position).getPlaceData().getTitle());
                itemBinding.tvAdddress.setText(getTravelStepArrayList.get(position).getPlaceData().getAddress());
                if (getTravelStepArrayList.get(position).getPlaceData().getPlaceImage() != null && (!getTravelStepArrayList.get(position).getPlaceData().getPlaceImage().isEmpty())) {
                    itemBinding.llimage.setVisibility(View.VISIBLE);
                    ImageLoadInView.setCardUserSrcUrl(mActivity, itemBinding.ivMainImage, getTravelStepArrayList.get(position).getPlaceData().getPlaceImage());
                } else {
                    itemBinding.llimage.setVisibility(View.GONE);
                }
                // The description combines price and end time. "B2cvertical" alone hides it, and
                // "B2cvertical" with an end time shows only the end time. "0" shows the free
                // string plus the end time if there is one. Any other price shows per person, e.g.
                // "12" with no end time gives "12€/pers.".
                if (getTravelStepArrayList.get(position).getTravelStepPrice().equalsIgnoreCase("B2cvertical") && getTravelStepArrayList.get(position).getEndTime().isEmpty()) {

                    itemBinding.tvRentDescription.setVisibility(View.GONE);

                } else if (getTravelStepArrayList.get(position).getTravelStepPrice().equalsIgnoreCase("B2cvertical") && (!getTravelStepArrayList.get(position).getEndTime().isEmpty())) {

                    itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
                    itemBinding.tvRentDescription.setText(getTravelStepArrayList.get(position).getEndTime().isEmpty() ? "" : (mActivity.getResources().getString(R.string.txt_EndTime)) + " "
                            + (setTimesData(getTravelStepArrayList.get(position).getEndTime())));

                } else if (getTravelStepArrayList.get(position).getTravelStepPrice().equalsIgnoreCase("0")) {

                    itemBinding.tvRentDescription.setText(getTravelStepArrayList.get(position).getEndTime().isEmpty() ? (mActivity.getResources().getString(R.string.txt_free)) :
                            (mActivity.getResources().getString(R.string.txt_free)) + " · " + (mActivity.getResources().getString(R.string.txt_EndTime)) + " "
                                    + (setTimesData(getTravelStepArrayList.get(position).getEndTime())));
                    itemBinding.tvRentDescription.setVisibility(View.VISIBLE);

                } else {
                    itemBinding.tvRentDescription.setVisibility(View.VISIBLE);
                    itemBinding.tvRentDescription.setText(!getTravelStepArrayList.get(position).getEndTime().isEmpty() ? (getTravelStepArrayList.get(position).getTravelStepPrice()) + "€/pers. · " +
                            (mActivity.getResources().getString(R.string.txt_EndTime)) + " "
                            + (setTimesData(getTravelStepArrayList.get(position).getEndTime())) :
                            (getTravelStepArrayList.get(position).getTravelStepPrice()) + "€/pers.");

                }
                // The switch compares names case-sensitively while the check above ignores case,
                // so a name that differs only in casing reaches this branch without any of these
                // styles.
                switch (getTravelStepArrayList.get(position).getCatName()) {
                    case "Restaurant":
                        setdataAccordingtoCategory(itemBinding, mActivity.getColor(R.color.colorD0021B),
                                ContextCompat.getDrawable(mActivity, R.drawable.ic_red_restaurant),
                                ContextCompat.getDrawable(mActivity, R.drawable.bg_rounded_sky_red));
                        break;
                    case "Monument":
                        setdataAccordingtoCategory(itemBinding, mActivity.getColor(R.color.color808080),
                                ContextCompat.getDrawable(mActivity, R.drawable.ic_monument_icon),
                                ContextCompat.getDrawable(mActivity, R.drawable.round_shape_light_gray_bg));
                        break;
                    case "Activité":
                        setdataAccordingtoCategory(itemBinding, mActivity.getColor(R.color.color539E00),
                                ContextCompat.getDrawable(mActivity, R.drawable.ic_green_flag),
                                ContextCompat.getDrawable(mActivity, R.drawable.bg_rounded_sky_green));
                        break;
                }
            } else if (getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Transport")) {

                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the negative top margin pulls the
                // transport row up against the row above. It is applied to rlRootview at the end
                // of the branch, and the saved rootLayoutParams restore the original on a later
                // bind.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen._minus5sdp), 0, 0);

                if (getTravelStepArrayList.get(position).getTransport() != null) {
                    if (getTravelStepArrayList.get(position).getTransport().getImage() != null) {

                        ImageLoadInView.setCardUserSrcUrl(mActivity, itemBinding.imgtrain, getTravelStepArrayList.get(position).getTransport().getImage());
                        if (getTravelStepArrayList.get(position).getTransport().getName() != null) {
                            itemBinding.txtTransport.setText(getTravelStepArrayList.get(position).getDescription().isEmpty() ? getTravelStepArrayList.get(position).getTransport().getName()
                                    : getTravelStepArrayList.get(position).getTransport().getName() + " (" + getTravelStepArrayList.get(position).getDescription() + ")");
                        }

                    }
                }
                // The arrival time is formatted or cleared, so a reused row never shows a stale
                // time.
                if (!getTravelStepArrayList.get(position).getTimeArrival().isEmpty()) {
                    itemBinding.txtTransportAriTime.setText(setTimesData(getTravelStepArrayList.get(position).getTimeArrival()));
                } else {
                    itemBinding.txtTransportAriTime.setText("");
                }

                // The duration row shows only when both times exist, using the same timeDifference
                // calculation as the place steps.
                if (!getTravelStepArrayList.get(position).getTimeArrival().isEmpty() && !getTravelStepArrayList.get(position).getEndTime().isEmpty()) {
                    itemBinding.rlEndtime.setVisibility(View.VISIBLE);
                    itemBinding.txtTransportEndTime.setText(timeDifference(getTravelStepArrayList.get(position).getTimeArrival(), getTravelStepArrayList.get(position).getEndTime()));
                } else {
                    itemBinding.rlEndtime.setVisibility(View.GONE);
                    itemBinding.txtTransportEndTime.setText("");
                }

                itemBinding.cardNoteTop.setVisibility(View.GONE);
                itemBinding.rlRootview.setLayoutParams(layoutParams);
                // Transport steps show only the compact info row; the detail block and the time
                // row are hidden.
                itemBinding.lldeatil.setVisibility(View.GONE);
                itemBinding.llTime.setVisibility(View.GONE);
                itemBinding.llinfo.setVisibility(View.VISIBLE);

            } else if (getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Note")) {

                // Note branch: the note card replaces the place card and the time row.
                itemBinding.llinfo.setVisibility(View.GONE);
                itemBinding.cardtop.setVisibility(View.GONE);
                itemBinding.llTime.setVisibility(View.GONE);
                itemBinding.cardNoteTop.setVisibility(View.VISIBLE);

                // A negative top padding pulls the note up; the bottom gap is dropped when a
                // transport follows. The last note gets neither here and is handled below.
                if (position < getTravelStepArrayList.size() - 1) {

                    if (getTravelStepArrayList.get(position + 1).getCatName().equalsIgnoreCase("Transport")) {

                        itemBinding.lldeatil.setPadding((int) mActivity.getResources().getDimension(R.dimen._4sdp), (int)mActivity.getResources().getDimension(R.dimen._minus4sdp), (int) mActivity.getResources().getDimension(R.dimen._4sdp), (int) 0);
                    }else {
                        itemBinding.lldeatil.setPadding((int) mActivity.getResources().getDimension(R.dimen._4sdp), (int)mActivity.getResources().getDimension(R.dimen._minus4sdp), (int) mActivity.getResources().getDimension(R.dimen._4sdp), (int) mActivity.getResources().getDimension(R.dimen._10sdp));
                    }
                }

                // The last row gets fresh RelativeLayout params with a -5sdp top margin, replacing
                // any left on lldeatil by an earlier bind.
                if (position == getTravelStepArrayList.size() - 1) {

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen._minus5sdp), 0, 0);
                    itemBinding.lldeatil.setLayoutParams(layoutParams);

                }

                itemBinding.tvNoteActivity.setText(getTravelStepArrayList.get(position).getCatName());
                itemBinding.tvNoteActivity.setTextColor(mActivity.getColor(R.color.colorEE7502));
                itemBinding.tvNoteTitle.setText(getTravelStepArrayList.get(position).getTitle());

                // The description block collapses when the description is empty, but its text is
                // set either way.
                if (getTravelStepArrayList.get(position).getDescription().isEmpty()) {
                    itemBinding.llDescription.setVisibility(View.GONE);
                }else {
                    itemBinding.llDescription.setVisibility(View.VISIBLE);
                }
                itemBinding.tvNotes.setText(getTravelStepArrayList.get(position).getDescription());

                itemBinding.imgNote.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_note));
                itemBinding.llTagImg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_rounded_sky_yellow));

                // A three-column photo grid is built on every bind; setting the change duration to
                // 0 turns off change animations.
                GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3);
                itemBinding.rvNotePhotos.setLayoutManager(mLayoutManager);
                itemBinding.rvNotePhotos.getItemAnimator().setChangeDuration(0);

                // Copies the ids and image name of each gallery entry into a new
                // ResponseTravelActivityGallery, passing null, "" and false for the remaining
                // constructor arguments.
                ArrayList<ResponseTravelActivityGallery> otherImages = new ArrayList<>();
                for (int g = 0; g < getTravelStepArrayList.get(position).getTravelActivityGallery().size(); g++) {
                    otherImages.add(new ResponseTravelActivityGallery(
                            getTravelStepArrayList.get(position).getTravelActivityGallery().get(g).getUserId(),
                            getTravelStepArrayList.get(position).getTravelActivityGallery().get(g).getTravel_id(),
                            getTravelStepArrayList.get(position).getTravelActivityGallery().get(g).getImageId(),
                            getTravelStepArrayList.get(position).getTravelActivityGallery().get(g).getTravelActivityId(),
                            getTravelStepArrayList.get(position).getTravelActivityGallery().get(g).getImageName(),
                            null,"",false));

                }

                // Any photo tap reports the whole note step and its row position with "FullImage",
                // not the tapped photo or its index; the one-argument itemClick does nothing.
                PhotosAdapter mPhotoAdapter = new PhotosAdapter(mActivity,otherImages,new ItemClickListener() {
                    @Override
                    public void itemClick(Object item, int pos,String redirect) {
                        itemClickListener.itemClick(getTravelStepArrayList.get(position),position,"FullImage");
                    }

                    @Override
                    public void itemClick(Object item) {

                    }
                });
                itemBinding.rvNotePhotos.setAdapter(mPhotoAdapter);
                // With nested scrolling off, the inner grid leaves scrolling to the outer list.
                itemBinding.rvNotePhotos.setNestedScrollingEnabled(false);

                 // For the last note, the padding is replaced with side padding only and the
                 // separator is hidden.
                 if (position == getTravelStepArrayList.size() - 1) {

                    itemBinding.lldeatil.setPadding((int) mActivity.getResources().getDimension(R.dimen._4sdp),0,(int)mActivity.getResources().getDimension(R.dimen._4sdp),0);
                    itemBinding.view1.setVisibility(View.GONE);
                }else {
                    itemBinding.view1.setVisibility(View.VISIBLE);
                }
            }
        }

        // The last row hides its separator unless it is a transport step, whose separator
        // visibility is left as set above.
        if (position == getTravelStepArrayList.size() - 1 && !getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Transport")) {
            itemBinding.view1.setVisibility(View.GONE);
        }
        // Card taps report "Redirect" only for steps that are neither transport nor note; the
        // lambda uses the position captured at bind time.
        itemBinding.cardtop.setOnClickListener(view -> {
            if (!getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Transport") && !getTravelStepArrayList.get(position).getCatName().equalsIgnoreCase("Note")) {
                itemClickListener.itemClick(getTravelStepArrayList.get(position), position, "Redirect");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.getTravelStepArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Applies a place category's label colour, tag icon and tag background.
     */
    public void setdataAccordingtoCategory(RowTripInformationBinding itemBinding, int labelColor, Drawable drawable, Drawable bgImage) {
        itemBinding.tvActivity.setTextColor(labelColor);
        itemBinding.imgInfinity.setImageDrawable(drawable);
        itemBinding.llTag.setBackground(bgImage);
    }

    /**
     * Reads hour and minute from the Calendar returned by Common.getMin and zero-pads both, e.g.
     * 9:05 gives "09h05"; a null Calendar gives "00h00".
     */
    public String setTimesData(String value) {
        Calendar calendar = Common.getMin(value);
        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            String mHr = hour < 10 ? "0" + hour + "h" : hour + "h";
            String mMin = min < 10 ? "0" + min : min + "";

            return mHr + mMin;
        } else {
            return "00h00";
        }
    }

    /**
     * Returns the gap between two "HH:mm" times as "HHhMM", or an empty string when either time
     * fails to parse.
     */
    public String timeDifference(String checkInTime, String checkOutTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");

            // Both values parse onto the same day, so subtracting them gives just the time gap.
            // An end time earlier than the start wraps past midnight: "23:00" to "01:00" gives "02h00".
            Date oldDate = format.parse(checkInTime);
            Date newDate = format.parse(checkOutTime);

            long diff = newDate.getTime() - oldDate.getTime();
            if (diff < 0) {
                diff += 24L * 60 * 60 * 1000;
            }

            // Integer division splits the millisecond gap, e.g. 9,300,000 ms gives 2 hours, and
            // 9,300,000 / 60,000 = 155, with 155 % 60 = 35 minutes, so "02h35".
            int hr = ((int) (diff / (1000 * 60 * 60)));
            int min = ((int) ((diff / (1000 * 60)) % 60));
            String min_value = "";
            String hr_value = "";
            if (hr >= 0 && hr < 10) {
                hr_value = "0" + hr + "h";
            } else {
                hr_value = "" + hr + "h";
            }
            if (min >= 0 && min < 10) {
                min_value = "0" + min;
            } else {
                min_value = "" + min;
            }
            return hr_value + min_value;

        } catch (ParseException e) {
            e.printStackTrace();
        }
    return "";
    }

    /**
     * Places the detail block below the time row with a -20sdp top margin so the two overlap.
     */
    public void setDetailMargin(RowTripInformationBinding itemBinding) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.llTime);
        layoutParams.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen._minus20sdp), 0, 0);
        itemBinding.lldeatil.setLayoutParams(layoutParams);
    }

    /**
     * Plain placement for the detail block with a -4sdp top margin and no BELOW rule, used when
     * the time row is hidden or has no arrival time.
     */
    public void setMargin(RowTripInformationBinding itemBinding) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen._minus4sdp), 0, 0);
        itemBinding.lldeatil.setLayoutParams(layoutParams);
    }
}
