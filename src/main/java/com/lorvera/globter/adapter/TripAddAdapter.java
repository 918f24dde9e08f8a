/*
 * Shows a trip's travel steps as editable rows in a RecyclerView and pushes every edit, time
 * choice, menu choice and drag back to the host through ItemClickListener, using string action
 * tags such as "UpdatePoi", "Reorder", "Move" and "AddImage". Each bind shows one layout branch
 * per category title (Logement, Restaurant, Monument, Activité, Transport, Note) and writes
 * changes straight into the shared ResponseTravelStepsData list. Text fields record themselves in
 * selectedEditText, selectedValue and viewPositon when they gain focus or are clicked.
 * setEdittextValue later commits that pending text, and openHideKeyboard can bring the keyboard
 * back while isKeyboardOpen is set. Dragging goes through ItemMoveCallbackRow: onRowMoved reorders
 * the list in place and onRowClear reports the final position. The time pickers also copy a step's
 * new end time into the next step's arrival time.
 */
package com.lorvera.globter.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.AddTravelStepsActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.databinding.RowLogementPersentaitonBinding;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.interfaces.CallBack;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.interfaces.StartDragListener;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.model.ResponseTravelStep;
import com.lorvera.globter.model.ResponseTravelStepsData;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.ItemMoveCallbackRow;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * Implementing ItemTouchHelperContract lets the drag helper call onRowMoved, onRowSelected and
 * onRowClear on this adapter while a row is dragged by its handle.
 */
public class TripAddAdapter extends RecyclerView.Adapter<TripAddAdapter.MyViewHolder> implements ItemMoveCallbackRow.ItemTouchHelperContract {
    LayoutInflater mLayoutInflater;
    private Context context;
    private RowLogementPersentaitonBinding layoutBinding;
    private String selectedTime = "";
    private boolean isTextSet = false;
    private int postionItem = 0;
    private int deleteImageId = -1;
    private PopupWindow popupWindow;
    /**
     * Adapter position of the row whose text field or photo slot was last used; setEdittextValue
     * reads it to know which step to write to.
     */
    private int viewPositon = 0;
    private ArrayList<ResponseTravelActivityGallery> tempGalleryArrayList = new ArrayList<>();
    /**
     * Days of the trip, set through updateRravelStepDays; its size hides the "move block" item
     * when there is one day and supplies the day entries of the move sub menu.
     */
    private ArrayList<ResponseTravelStep> travelStepArrayList = new ArrayList<>();
    /**
     * Field currently being edited. It is set when a field gains focus or is clicked, and reset to
     * null when focus leaves with a changed value or when setEdittextValue runs while
     * isKeyboardOpen is false.
     */
    private TextInputEditText selectedEditText;
    /**
     * Text of selectedEditText at the moment it was selected; setEdittextValue compares against it
     * to decide whether anything changed.
     */
    private String selectedValue = "";
    /**
     * Receives the three-slot photo list of a Note row when a photo is added from that row.
     */
    private ArrayList<ResponseTravelActivityGallery> selectedGallertyList = new ArrayList<>();
    /**
     * The caller's list itself, not a copy: moves, text edits and time changes all mutate it in
     * place, and getData hands the same reference back.
     */
    private ArrayList<ResponseTravelStepsData> addTrips;
    private StartDragListener startDragListener;
    /**
     * Set to true when a focus loss commits a changed value. If focus moved on to another field,
     * that field has already set selectedEditText, so setEdittextValue keeps it and
     * openHideKeyboard reopens the keyboard on it.
     */
    private boolean isKeyboardOpen = false;

    /**
     * Single sink for all row actions. Photo and move actions first call the one-argument overload
     * with an index turned into a string, then the three-argument overload with the step, its
     * position and the action tag.
     */
    private ItemClickListener itemClickListener;

    private AppCompatEditText edtPrice;

    /**
     * The context must be an AddTravelStepsActivity for photo adding and openHideKeyboard, which
     * cast it; other paths only need an Activity.
     */
    public TripAddAdapter(Activity context, ArrayList<ResponseTravelStepsData> list, StartDragListener startDragListener,
                          ItemClickListener itemClickListener) {
        this.context = context;
        addTrips = list;
        this.startDragListener = startDragListener;
        this.itemClickListener = itemClickListener;
        // The inflater is looked up once here and reused for every row created in
        // onCreateViewHolder.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates one row through data binding and wraps it in a holder; a single view type serves
     * all categories, and the bind step hides the sections that do not apply.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.row_logement_persentaiton, parent, false));
        // The card's original background is saved per holder because binding may paint the card
        // grey as an empty-place state; rows that do have a place restore this saved color.
        holder.defaultCardColor = ((RowLogementPersentaitonBinding) holder.getBinding()).cardreview.getCardBackgroundColor();
        return holder;
    }

    /**
     * Rebuilds a row on every bind. It resets the detail sections, sets all listeners again (each
     * set call replaces the listener of the recycled view) and then fills the views for the step's
     * category. Click listeners look up holder.getAdapterPosition() when they fire, so they act on
     * the row's current index after moves. The focus listeners capture the bound position, so they
     * use the index the row had when it was last bound.
     */
    @SuppressLint({"NonConstantResourceId", "RestrictedApi", "SetTextI18n", "NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RowLogementPersentaitonBinding binding = (RowLogementPersentaitonBinding) holder.getBinding();

        // Records the last bound row. onRowMoved also writes it, and onRowClear falls back to it.
        postionItem = position;

        //---- restore the detail sections of the row
        setLayoutManage(binding, position);
        //---- opt Menu
        binding.imgdotmenu.setOnClickListener(v -> {
            // NO_POSITION means the row is being removed or laid out; the tap is ignored then
            // rather than indexing the list with -1.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The popup is given the step at the current position, so menu actions refer to the
            // row as it is now, not as it was bound.
            optionMenu(binding.imgdotmenu, addTrips.get(pos), pos);
        });

        // ---- delete_step_crossimage
        binding.imgcross.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Only the four place categories react. The host gets a "TravelStepDeleteActivity"
            // request, and the card switches to its grey empty state with the change-location
            // button at once, without waiting on the host.
            if (addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Logement") || addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Restaurant") || addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Monument") || addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Activit\u00e9")) {
                itemClickListener.itemClick(addTrips.get(pos), pos, "TravelStepDeleteActivity");
                binding.cardreview.setCardBackgroundColor(context.getResources().getColor(R.color.colorF3F3F3, null));
                binding.changeLocation.setVisibility(View.VISIBLE);
                binding.llDetail.setVisibility(View.GONE);
            }
        });

        //Transport selection
        binding.cardreviewTranspoert.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Opening transport selection is left to the host; the row shows the chosen transport
            // only when it is bound again.
            itemClickListener.itemClick(addTrips.get(pos), pos, "Transport");
        });

        //Place selection
        binding.changeLocation.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Place choice is also delegated to the host under the "AddPoi" tag.
            itemClickListener.itemClick(addTrips.get(pos), pos, "AddPoi");
        });

        //------setonclickLisner on txtPlus
        binding.txtPlus.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            // Toggles the detail section for the step's category. hideShowFields flips the stored
            // flags and the button text, and this branch then shows or hides the matching section.
            // Example: a Logement step with isDetailVisible true becomes false in both flags, the
            // label changes to the "plus" text and llDetailLogement is hidden.
            if (addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Logement")) {
                if (addTrips.get(pos).isDetailVisible()) {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailLogement.setVisibility(View.GONE);

                } else {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailLogement.setVisibility(View.VISIBLE);
                }
            } else if (addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Activit\u00e9") ||
                    addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Restaurant") ||
                    addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Monument")) {
                if (addTrips.get(pos).isDetailVisible()) {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailRestaurant.setVisibility(View.GONE);

                } else {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailRestaurant.setVisibility(View.VISIBLE);
                }

            } else if (addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Transport")) {
                if (addTrips.get(pos).isDetailVisible()) {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailTransport.setVisibility(View.GONE);

                } else {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llDetailTransport.setVisibility(View.VISIBLE);
                }

            } else if (addTrips.get(pos).getCategory().getTitle().equalsIgnoreCase("Note")) {
                if (addTrips.get(pos).isDetailVisible()) {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llinfoNote.setVisibility(View.GONE);

                } else {
                    hideShowFields(binding, addTrips.get(pos).isDetailVisible(), pos, addTrips.get(pos).getCategory().getTitle());
                    binding.llinfoNote.setVisibility(View.VISIBLE);
                }

            }

        });

        //------setonclickLisner on timePicker
        binding.edtArivingtimeLogement.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // An empty end time is passed, so the picker opens at the stored arrival time, else
            // the previous step's end time, else the current clock time.
            showTimePikerDialog(pos, binding.edtArivingtimeLogement, "Arrival", addTrips.get(pos).getTimeArrival(), "", addTrips);
        });
        binding.edtArivingtimeRestaurant.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            showTimePikerDialog(pos, binding.edtArivingtimeRestaurant, "Arrival", addTrips.get(pos).getTimeArrival(), "", addTrips);
        });

        binding.edtEndTimeRestaurant.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The end picker opens from the arrival field's shown text when it has one; that text
            // may be inherited from the previous step's end. Otherwise it uses the stored arrival.
            // The same value is the lower bound that checkTimings applies, so if both are empty
            // the chosen end time fails to parse and is rejected with the toast.
            if (binding.edtArivingtimeRestaurant.getText().toString().isEmpty()) {
                showTimePikerDialog(pos, binding.edtEndTimeRestaurant, "End", addTrips.get(pos).getTimeArrival(), addTrips.get(pos).getEndTime(), addTrips);
            } else {
                showTimePikerDialog(pos, binding.edtEndTimeRestaurant, "End", binding.edtArivingtimeRestaurant.getText().toString(), addTrips.get(pos).getEndTime(), addTrips);
            }

        });

        binding.edtArivingtimeTransport.setOnClickListener(view1 -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            showTimePikerDialog(pos, binding.edtArivingtimeTransport, "Arrival", addTrips.get(pos).getTimeArrival(), "", addTrips);
        });
        binding.edtEndTimeTransport.setOnClickListener(view1 -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Same rule as the restaurant end picker, applied to the transport arrival field.
            if (binding.edtArivingtimeTransport.getText().toString().isEmpty()) {
                showTimePikerDialog(pos, binding.edtEndTimeTransport, "End", addTrips.get(pos).getTimeArrival(), addTrips.get(pos).getEndTime(), addTrips);
            } else {
                showTimePikerDialog(pos, binding.edtEndTimeTransport, "End", binding.edtArivingtimeTransport.getText().toString(), addTrips.get(pos).getEndTime(), addTrips);
            }
        });


        // When focus leaves the field, a text that differs from the stored price is written to the
        // step, sent as "UpdatePoi", and selectedEditText is cleared with isKeyboardOpen set. When
        // the field gains focus, it records itself, its starting text, the row and the
        // "PricePerNight" tag for setEdittextValue.
        binding.edtPricePerNight.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Appending "" turns the stored price into text whatever its type. The comparison
                // ignores case, so an unchanged value such as "0" against a stored 0 sends
                // nothing.
                if (!binding.edtPricePerNight.getText().toString().equalsIgnoreCase(addTrips.get(position).getPrice_per_night() + "")) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setPrice_per_night(binding.edtPricePerNight.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtPricePerNight.setCursorVisible(true);
                selectedEditText = binding.edtPricePerNight;
                selectedValue = binding.edtPricePerNight.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("PricePerNight");
            }
        });

        // Same focus handling as the price per night, for the restaurant price per person under
        // the "PricePerPerson" tag.
        binding.edtAveragePriceReataurant.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!binding.edtAveragePriceReataurant.getText().toString().equalsIgnoreCase(addTrips.get(position).getPricePerPerson() + "")) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setPricePerPerson(binding.edtAveragePriceReataurant.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtAveragePriceReataurant.setCursorVisible(true);
                selectedEditText = binding.edtAveragePriceReataurant;
                selectedValue = binding.edtAveragePriceReataurant.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("PricePerPerson");
            }
        });
        // The transport price writes to the same pricePerPerson property and uses the same tag as
        // the restaurant price, since only one of the two sections is shown for a step.
        binding.edtAveragePriceTransport.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!binding.edtAveragePriceTransport.getText().toString().equalsIgnoreCase(addTrips.get(position).getPricePerPerson() + "")) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setPricePerPerson(binding.edtAveragePriceTransport.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtAveragePriceTransport.setCursorVisible(true);
                selectedEditText = binding.edtAveragePriceTransport;
                selectedValue = binding.edtAveragePriceTransport.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("PricePerPerson");
            }
        });

        // Transport description. A null stored description never equals the field text, so losing
        // focus then always counts as a change.
        binding.edtDetailTransport.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!binding.edtDetailTransport.getText().toString().equalsIgnoreCase(addTrips.get(position).getDescription())) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setDescription(binding.edtDetailTransport.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtDetailTransport.setCursorVisible(true);
                selectedEditText = binding.edtDetailTransport;
                selectedValue = binding.edtDetailTransport.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("Description");
            }
        });
        // Note description; it shares the "Description" tag with the transport field, so
        // setEdittextValue writes both to the same property.
        binding.edtDetail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!binding.edtDetail.getText().toString().equalsIgnoreCase(addTrips.get(position).getDescription())) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setDescription(binding.edtDetail.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtDetail.setCursorVisible(true);
                selectedEditText = binding.edtDetail;
                selectedValue = binding.edtDetail.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("Description");
            }
        });

        // Note title, handled like the other fields under the "Title" tag.
        binding.edtTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!binding.edtTitle.getText().toString().equalsIgnoreCase(addTrips.get(position).getTitle())) {
                    selectedEditText = null;
                    isKeyboardOpen = true;
                    Log.e("KeyboardClose = ", "EditFocusClear");
                    addTrips.get(position).setTitle(binding.edtTitle.getText().toString());
                    itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                }
            } else {
                // view get Focus
                binding.edtTitle.setCursorVisible(true);
                selectedEditText = binding.edtTitle;
                selectedValue = binding.edtTitle.getText().toString();
                Log.e("KeyboardClose = ", "SelectEditText");
                viewPositon = position;
                addTrips.get(position).setSelectedField("Title");
            }
        });

        // Tap handlers repeat the focus bookkeeping with the current adapter position. Tapping a
        // field that already has focus resets selectedValue to its current text, so
        // setEdittextValue only sees changes typed after that tap.
        binding.edtPricePerNight.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtPricePerNight.requestFocus();
            selectedEditText = binding.edtPricePerNight;
            selectedValue = binding.edtPricePerNight.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("PricePerNight");

        });
        binding.edtAveragePriceReataurant.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtAveragePriceReataurant.requestFocus();
            selectedEditText = binding.edtAveragePriceReataurant;
            selectedValue = binding.edtAveragePriceReataurant.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("PricePerPerson");
        });

        binding.edtAveragePriceTransport.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtAveragePriceTransport.requestFocus();
            selectedEditText = binding.edtAveragePriceTransport;
            selectedValue = binding.edtAveragePriceTransport.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("PricePerPerson");
        });

        binding.edtDetailTransport.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtDetailTransport.requestFocus();
            selectedEditText = binding.edtDetailTransport;
            selectedValue = binding.edtDetailTransport.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("Description");

        });
        // Title and description taps also turn the cursor back on; setEdittextValue hides it after
        // a commit.
        binding.edtDetail.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtDetail.setCursorVisible(true);
            binding.edtDetail.requestFocus();
            selectedEditText = binding.edtDetail;
            selectedValue = binding.edtDetail.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("Description");
        });
        binding.edtTitle.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            binding.edtTitle.setCursorVisible(true);
            binding.edtTitle.requestFocus();
            selectedEditText = binding.edtTitle;
            selectedValue = binding.edtTitle.getText().toString();
            viewPositon = pos;
            addTrips.get(pos).setSelectedField("Title");
        });

        // Logement rows use the place card with the blue Logement styling. Note and the transport
        // card are hidden.
        if (addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Logement")) {

            binding.txthousing.setText(addTrips.get(position).getCategory().getTitle());
            binding.cardreviewTranspoert.setVisibility(View.GONE);
            binding.cardreview.setVisibility(View.VISIBLE);
            binding.noteTitle.setVisibility(View.GONE);

            setdataAccordingtoCategory(binding, context.getColor(R.color.color007CFF), ContextCompat.getDrawable(context, R.drawable.icon_do_not_disturb), ContextCompat.getDrawable(context, R.drawable.bg_rounded_skyblue));

            //----------Arrival time
            if (!addTrips.get(position).getTimeArrival().isEmpty()) {
                binding.edtArivingtimeLogement.setText(addTrips.get(position).getTimeArrival());
            } else if (position > 0 && position <= addTrips.size() - 1) {
                if (!addTrips.get(position - 1).getEndTime().isEmpty()) {
                    binding.edtArivingtimeLogement.setText(addTrips.get(position - 1).getEndTime());
                }
            }

//----------Hotel Type

            if (addTrips.get(position).isLogementAddType()) { // Hotel type
                binding.llMenu.setVisibility(View.GONE);
                binding.llArivingtimeLogement.setVisibility(View.GONE);
                binding.llFieldPricePerNight.setVisibility(View.GONE);
                binding.imgcross.setVisibility(View.GONE);
                binding.llHotel.setVisibility(View.VISIBLE);
                binding.switch1.setClickable(false);


            } else {
                binding.llHotel.setVisibility(View.GONE);
                binding.llMenu.setVisibility(View.VISIBLE);
                binding.llArivingtimeLogement.setVisibility(View.VISIBLE);
                binding.llFieldPricePerNight.setVisibility(View.VISIBLE);
                binding.imgcross.setVisibility(View.VISIBLE);
                binding.switch1.setClickable(true);

            }

            //-------------Price Per night
            binding.edtPricePerNight.setText(addTrips.get(position).getPrice_per_night() + "");
            // Moves the cursor to the end of the price so typing appends to the value.
            binding.edtPricePerNight.setSelection(binding.edtPricePerNight.getText().length());

            //-----------LogementToggele Check unCheck
            if (addTrips.get(position).isCheckOut()) {
                binding.switch1.setChecked(true);
            } else {
                binding.switch1.setChecked(false);
            }
            // A click listener rather than a checked-change listener, so only user taps store the
            // new state and send "UpdatePoi".
            binding.switch1.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (((SwitchCompat) v).isChecked()) {
                    addTrips.get(pos).setCheckOut(true);
                    itemClickListener.itemClick(addTrips.get(pos), pos, "UpdatePoi");
                } else {
                    addTrips.get(pos).setCheckOut(false);
                    itemClickListener.itemClick(addTrips.get(pos), pos, "UpdatePoi");
                }
            });

            // ---- Show Hotel Detail UI
            if (addTrips.get(position).getPlaceData() != null) {
                // The place counts as set only when both its image and its title are non-null;
                // otherwise the grey empty state with the change-location button is shown.
                if (addTrips.get(position).getPlaceData().getPlaceImage() != null && addTrips.get(position).getPlaceData().getTitle() != null) {
                    ImageLoadInView.setProfileSrcUrl(context, binding.imgPoi, addTrips.get(position).getPlaceData().getPlaceImage());
                    binding.txthotelname.setText(addTrips.get(position).getPlaceData().getTitle());
                    binding.txtAddress.setText(addTrips.get(position).getPlaceData().getAddress());
                    binding.changeLocation.setVisibility(View.GONE);
                    binding.llDetail.setVisibility(View.VISIBLE);
                    // A recycled card may have been painted grey for an empty place, so the saved
                    // default color is put back here.
                    binding.cardreview.setCardBackgroundColor(holder.defaultCardColor);
                } else {
                    binding.changeLocation.setVisibility(View.VISIBLE);
                    binding.cardreview.setCardBackgroundColor(context.getResources().getColor(R.color.colorF3F3F3, null));
                    binding.llDetail.setVisibility(View.GONE);
                }
            }


        } else if (addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Restaurant") ||
                addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Monument") ||
                addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Activit\u00e9")) {
            // Restaurant, Monument and Activité share the llDetailRestaurant section and differ
            // only in color, icon and background.
            binding.txthousing.setText(addTrips.get(position).getCategory().getTitle());
            binding.cardreviewTranspoert.setVisibility(View.GONE);
            binding.noteTitle.setVisibility(View.GONE);
            binding.llHotel.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.imgcross.setVisibility(View.VISIBLE);
            binding.cardreview.setVisibility(View.VISIBLE);


            // Same arrival fallback to the previous step's end time as in the Logement branch.
            if (!addTrips.get(position).getTimeArrival().isEmpty()) {
                binding.edtArivingtimeRestaurant.setText(addTrips.get(position).getTimeArrival());
            } else if (position > 0 && position <= addTrips.size() - 1) {
                if (!addTrips.get(position - 1).getEndTime().isEmpty()) {
                    binding.edtArivingtimeRestaurant.setText(addTrips.get(position - 1).getEndTime());
                }
            }

            binding.edtEndTimeRestaurant.setText(addTrips.get(position).getEndTime());
            binding.edtAveragePriceReataurant.setText(addTrips.get(position).getPricePerPerson() + "");
            binding.edtAveragePriceReataurant.setSelection(binding.edtAveragePriceReataurant.getText().length());


            // ---- SetData according Category
            switch (addTrips.get(position).getCategory().getTitle()) {
                case "Restaurant":
                    // Restaurant
                    setdataAccordingtoCategory(binding, context.getColor(R.color.colorD0021B), ContextCompat.getDrawable(context, R.drawable.ic_red_restaurant), ContextCompat.getDrawable(context, R.drawable.bg_rounded_sky_red));
                    break;
                case "Monument":
                    // Monument
                    setdataAccordingtoCategory(binding, context.getColor(R.color.color808080), ContextCompat.getDrawable(context, R.drawable.ic_monument_icon), ContextCompat.getDrawable(context, R.drawable.round_shape_light_gray_bg));

                    break;
                case "Activit\u00e9":
                    // activity
                    setdataAccordingtoCategory(binding, context.getColor(R.color.color539E00), ContextCompat.getDrawable(context, R.drawable.ic_green_flag), ContextCompat.getDrawable(context, R.drawable.bg_rounded_sky_green));
                    break;


            }


            // ---- Show Hotel Detail UI
            if (addTrips.get(position).getPlaceData() != null) {
                if (addTrips.get(position).getPlaceData().getPlaceImage() != null && addTrips.get(position).getPlaceData().getTitle() != null) {
                    ImageLoadInView.setProfileSrcUrl(context, binding.imgPoi, addTrips.get(position).getPlaceData().getPlaceImage());
                    binding.txthotelname.setText(addTrips.get(position).getPlaceData().getTitle());
                    binding.txtAddress.setText(addTrips.get(position).getPlaceData().getAddress());
                    binding.changeLocation.setVisibility(View.GONE);
                    binding.llDetail.setVisibility(View.VISIBLE);
                    binding.cardreview.setCardBackgroundColor(holder.defaultCardColor);
                } else {
                    binding.changeLocation.setVisibility(View.VISIBLE);
                    binding.llDetail.setVisibility(View.GONE);
                }
            }


        } else if (addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Transport")) {

            binding.txthousing.setText(addTrips.get(position).getCategory().getTitle());
            binding.cardreviewTranspoert.setVisibility(View.VISIBLE);
            binding.cardreview.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.llHotel.setVisibility(View.GONE);
            binding.noteTitle.setVisibility(View.GONE);



            setdataAccordingtoCategory(binding, context.getColor(R.color.color8D10E0), ContextCompat.getDrawable(context, R.drawable.ic_icon_transport), ContextCompat.getDrawable(context, R.drawable.bg_rounded_pink));


            //----------------set Transport Image And Name
            if (addTrips.get(position).getTransport() != null) {
                ImageLoadInView.setCardUserSrcUrl(context, binding.imgtransport, addTrips.get(position).getTransport().getImage());
                binding.txtTransport.setText(addTrips.get(position).getTransport().getName());
            }

            //----------------set Arrival/endTime/Price
            if (!addTrips.get(position).getTimeArrival().isEmpty()) {
                binding.edtArivingtimeTransport.setText(addTrips.get(position).getTimeArrival());
            } else if (position > 0 && position <= addTrips.size() - 1) {
                if (!addTrips.get(position - 1).getEndTime().isEmpty()) {
                    binding.edtArivingtimeTransport.setText(addTrips.get(position - 1).getEndTime());
                }
            }

            binding.edtEndTimeTransport.setText(addTrips.get(position).getEndTime());
            binding.edtAveragePriceTransport.setText(addTrips.get(position).getPricePerPerson() + "");
            binding.edtAveragePriceTransport.setSelection(binding.edtAveragePriceTransport.getText().length());
            binding.edtDetailTransport.setText(addTrips.get(position).getDescription());
            binding.edtDetailTransport.setSelection(binding.edtDetailTransport.getText().length());

        } else if (addTrips.get(position).getCategory().getTitle().equalsIgnoreCase("Note")) {

            binding.txthousing.setText(addTrips.get(position).getCategory().getTitle());
            binding.txthousing.setTextColor(context.getColor(R.color.colorEE7502));
            binding.imgInfinity.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.note_icon));
            binding.llhousing.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_note));
            binding.cardreviewTranspoert.setVisibility(View.GONE);
            binding.cardreview.setVisibility(View.GONE);
            binding.llHotel.setVisibility(View.GONE);
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.noteTitle.setVisibility(View.VISIBLE);

            // Photos are laid out three per line. A zero change duration stops the item animator
            // from cross-fading a slot when it is updated.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.rvPhotos.setLayoutManager(gridLayoutManager);
            binding.rvPhotos.getItemAnimator().setChangeDuration(0);

            // always three slots: existing images first, then empty placeholders
            ArrayList<ResponseTravelActivityGallery> images = new ArrayList<>();
            // Example: a gallery with one image gives slot 0 a copy of that image flagged true,
            // and slots 1 and 2 placeholders with -1 ids, an empty image and false. Images past
            // the third are not shown.
            for (int index = 0; index < 3; index++) {
                if (index < addTrips.get(position).getTravelActivityGallery().size()) {
                    // New objects are built from the gallery entries, so the grid's list is
                    // separate from the step's own gallery list.
                    images.add(new ResponseTravelActivityGallery(addTrips.get(position).getTravelActivityGallery().get(index).getUserId(), addTrips.get(position).getTravelActivityGallery().get(index).getTravel_id(), addTrips.get(position).getTravelActivityGallery().get(index).getTravelActivityImageId(), addTrips.get(position).getTravelActivityGallery().get(index).getTravelActivityId(), addTrips.get(position).getTravelActivityGallery().get(index).getTravelActivityImage(), null, "", true));
                } else {
                    images.add(new ResponseTravelActivityGallery(-1, -1, -1, -1, "", null, "", false));
                }
            }

            // PhotosAdapter reports slot actions as "Add" or "Remove". Its second argument is
            // forwarded to the host as a string before the tagged call.
            PhotosAdapter apdater = new PhotosAdapter(context, images, new ItemClickListener() {
                @Override
                public void itemClick(Object model) {

                }

                @Override
                public void itemClick(Object model, int postion, String type) {
                    // The row's position is looked up again because the grid's callback can fire
                    // long after this bind.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    viewPositon = position;
                    // Marks the step as busy with an image action, so a setEdittextValue call
                    // during the picker does not send a separate "UpdatePoi" for it.
                    addTrips.get(position).setImageClicked(true);
                    switch (type) {
                        case "Add":
                            ((AddTravelStepsActivity) context).selectImage(context, new CallBack() {
                                @Override
                                public void setPhoto(Uri u) {
                                    // The typed title and description are copied into the step
                                    // before the host is notified, so the "AddImage" request
                                    // carries text that may not have been committed yet.
                                    addTrips.get(position).setTitle(binding.edtTitle.getText().toString());
                                    addTrips.get(position).setDescription(binding.edtDetail.getText().toString());
                                    selectedGallertyList = images;
                                    itemClickListener.itemClick(postion + "");
                                    itemClickListener.itemClick(addTrips.get(position), position, "AddImage");
                                }
                            });
                            break;
                        case "Remove":
                            // Removal saves the typed text the same way and then notifies the host
                            // at once, with no picker.
                            addTrips.get(position).setTitle(binding.edtTitle.getText().toString());
                            addTrips.get(position).setDescription(binding.edtDetail.getText().toString());
                            itemClickListener.itemClick(postion + "");
                            itemClickListener.itemClick(addTrips.get(position), position, "RemoveImage");
                            break;
                    }
                }
            });

            // The step keeps a reference to this row's photo adapter; every bind of a Note row
            // replaces it.
            addTrips.get(position).setSelectedTripTypeAdapter(apdater);
            binding.rvPhotos.setAdapter(apdater);
            // The inner grid does not take part in nested scrolling, so it does not scroll on its
            // own inside the outer list.
            binding.rvPhotos.setNestedScrollingEnabled(false);

            binding.edtTitle.setText(addTrips.get(position).getTitle());
            binding.edtTitle.setSelection(binding.edtTitle.getText().length());
            binding.edtDetail.setText(addTrips.get(position).getDescription());
            binding.edtDetail.setSelection(binding.edtDetail.getText().length());


        }

        // The long click also requests a drag. Returning false leaves the event unconsumed.
        binding.imgMenu.setOnLongClickListener(view -> {
            startDragListener.requestDrag(holder);
            return false;
        });

        //--------------Touch listener is set on drag handle. So that, drag can be started only by drag handle
        binding.imgMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drag starts on the first touch of the handle. Returning false lets the view
                // still process the gesture, including the long click above.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startDragListener.requestDrag(holder);
                }
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return addTrips.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // The last target position is kept so onRowClear can fall back to it.
        postionItem = toPosition;
        addTrips.get(fromPosition).setDetailVisibaleOnMove(addTrips.get(fromPosition).isDetailVisibaleOnMove());
        addTrips.get(toPosition).setDetailVisibaleOnMove(addTrips.get(toPosition).isDetailVisibaleOnMove());

        // Both rows get their detail flag cleared, but isDetailVisibaleOnMove is kept, so
        // setLayoutManage reopens their sections when they are bound again.
        addTrips.get(fromPosition).setDetailVisible(false);
        addTrips.get(toPosition).setDetailVisible(false);

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(addTrips, i, i + 1);

            }
            // notifyItemMoved animates the move without rebinding either row.
            notifyItemMoved(fromPosition, toPosition);
        } else {
            // Moving up, for example from 3 to 1, swaps (3,2) and then (2,1). When fromPosition
            // equals toPosition, no swap runs.
            if (fromPosition >= toPosition + 1) {
                for (int i = fromPosition; i >= toPosition + 1; i--) {
                    Collections.swap(addTrips, i, i - 1);

                }
            }

            notifyItemMoved(fromPosition, toPosition);
        }


    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        Log.e("CallApiClear", "=====CallApiClear===");
        // Prefers the holder's current position. If the holder is null or detached, it falls back
        // to postionItem, which was last set by a move or a bind. Example: a row dragged from 0 to
        // 2 reports position 2.
        int position = myViewHolder == null || myViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION ? postionItem : myViewHolder.getAdapterPosition();
        itemClickListener.itemClick(addTrips.get(position), position, "Reorder");

    }

    /**
     * Returns the live list, so the caller sees every in-place edit and reordering.
     */
    public ArrayList<ResponseTravelStepsData> getData() {
        return addTrips;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //--------------------show timepicker
    public void showTimePikerDialog(int position, TextInputEditText textview, String type, String arrivalTime, String endTime, ArrayList<ResponseTravelStepsData> addTrips) {
        //Get current hour and minute to show as default values
        Calendar mcurrentTime = Calendar.getInstance();

        if (type.equalsIgnoreCase("End")) {
            // The clock default for an end time is one hour ahead, so a fresh end picker opens
            // after the current time.
            mcurrentTime.add(Calendar.HOUR, 1);

        }
        String[] timeArry = null;

        if (!endTime.isEmpty()) {
            timeArry = endTime.split(":");
        } else if (!arrivalTime.isEmpty()) {
            timeArry = arrivalTime.split(":");
        } else {
            // A previous step's end time only seeds arrival pickers; end pickers with no times
            // fall back to the clock.
            if (position > 0 && !addTrips.get(position - 1).getEndTime().isEmpty() && !type.equalsIgnoreCase("End")) {
                timeArry = addTrips.get(position - 1).getEndTime().split(":");
            }
        }

        int hour;
        int minute;

        if (timeArry != null && timeArry.length > 0) {
            hour = Integer.parseInt(timeArry[0]);
            // An end picker seeded from the arrival time opens one hour later. Example: arrival
            // "09:15" with no end time opens at 10:15.
            if (type.equalsIgnoreCase("End") && endTime.isEmpty()) {
                hour = Integer.parseInt(timeArry[0]) + 1;
            }
            minute = Integer.parseInt(timeArry[1]);
        } else {
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            minute = mcurrentTime.get(Calendar.MINUTE);

        }


        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String hrsFormated;
                String minuteformated;
                // Zero-padding keeps the "HH:mm" form that is parsed back later. Example: 9 and 5
                // become "09:05".
                if (selectedHour < 10) {
                    hrsFormated = "0" + selectedHour;
                } else {
                    hrsFormated = "" + selectedHour;
                }
                if (selectedMinute < 10) {
                    minuteformated = "0" + selectedMinute;
                } else {
                    minuteformated = "" + selectedMinute;
                }


                switch (type) {
                    // Arrival times are stored and sent without being checked against the end
                    // time.
                    case "Arrival":
                        textview.setText(hrsFormated + ":" + minuteformated);
                        addTrips.get(position).setTimeArrival(hrsFormated + ":" + minuteformated);
                        itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                        break;

                    case "End":
                        // The end time must not be earlier than the arrival seed passed in; equal
                        // times pass. Example: arrival 10:00 accepts 10:00 but rejects 09:45 with
                        // the validation toast.
                        if (checkTimings(arrivalTime, hrsFormated + ":" + minuteformated)) {
                            textview.setText(hrsFormated + ":" + minuteformated);
                            addTrips.get(position).setEndTime(hrsFormated + ":" + minuteformated);
                            itemClickListener.itemClick(addTrips.get(position), position, "UpdatePoi");
                            //---- End time changed, so the next step (unless Logement or Note) starts at that time
                            if (position < addTrips.size() - 1 && !addTrips.get(position + 1).getCategory().getTitle().equalsIgnoreCase("Logement") && !addTrips.get(position + 1).getCategory().getTitle().equalsIgnoreCase("Note")) {
                                // Only the next step's model is changed here; its row shows the
                                // new arrival the next time it is bound.
                                addTrips.get(position + 1).setTimeArrival(hrsFormated + ":" + minuteformated);
                            }

                        } else {
                            new CustomToastNotification(context, context.getResources().getString(R.string.txt_end_time_validation), 2);
                        }

                        break;
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.show();
    }

    /**
     * Commits the pending field. If the text differs from the value recorded at selection, it is
     * written to the step property named by selectedField and sent as "UpdatePoi", unless an image
     * action is running. The field then loses focus, and it is forgotten unless isKeyboardOpen
     * asks to keep it for openHideKeyboard.
     */
    public void setEdittextValue() {
        Log.e("KeyboardClose = ", "EdittextValue");
        if (selectedEditText != null) {

            // Guards against the list having shrunk since the field was selected; an out-of-range
            // row is skipped.
            if (viewPositon < addTrips.size()) {
                if (!selectedEditText.getText().toString().equalsIgnoreCase(selectedValue)) {
                    // Switching on a String needs getSelectedField() to be non-null. An unknown
                    // tag stores nothing but still sends the update.
                    switch (addTrips.get(viewPositon).getSelectedField()) {
                        case "Title":
                            addTrips.get(viewPositon).setTitle(selectedEditText.getText().toString());
                            break;
                        case "Description":
                            addTrips.get(viewPositon).setDescription(selectedEditText.getText().toString());
                            break;
                        case "PricePerNight":
                            addTrips.get(viewPositon).setPrice_per_night(selectedEditText.getText().toString());
                            break;
                        case "PricePerPerson":
                            addTrips.get(viewPositon).setPricePerPerson(selectedEditText.getText().toString());
                            break;


                    }
                    if (!addTrips.get(viewPositon).isImageClicked()) {
                        itemClickListener.itemClick(addTrips.get(viewPositon), viewPositon, "UpdatePoi");
                    }

                    selectedEditText.setCursorVisible(false);
                    selectedEditText.clearFocus();

                }
                // The image flag is reset even when nothing changed, so the next text commit sends
                // its update again.
                addTrips.get(viewPositon).setImageClicked(false);

                if (!isKeyboardOpen) {
                    selectedEditText.setCursorVisible(false);
                    selectedEditText.clearFocus();
                    selectedEditText = null;
                }
            }

        }
    }

    @SuppressLint({"RestrictedApi", "NotifyDataSetChanged"})
    private void optionMenu(android.view.View v, ResponseTravelStepsData responseTravelStepsData, int position) {
        Context wrapper = new ContextThemeWrapper(context, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, v);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.trip_step_option, popup.getMenu());

        // force the popup to show item icons
        try {
            // PopupMenu keeps its helper in the private field mPopup; setForceShowIcon(true) is
            // called on it by reflection. Any failure is caught and printed, and the menu then
            // shows without icons.
            for (Field field : popup.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);

                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The items are restyled after show(); each setTitle call replaces the item's text with a
        // colored, typeface-spanned copy.
        popup.show();

        Typeface typeFaceForTitle = ResourcesCompat.getFont(context, R.font.roboto_regular);

        MenuItem changeLocationItem = popup.getMenu().findItem(R.id.menu_change_location);
        setMenuItemFontColor(changeLocationItem, typeFaceForTitle, R.color.colorBlack);
        // Note and Transport steps have no place, so the change-location item is hidden for them.
        if (null != responseTravelStepsData && (responseTravelStepsData.getCategory().getTitle().equalsIgnoreCase("Note") || responseTravelStepsData.getCategory().getTitle().equalsIgnoreCase("Transport"))) {
            changeLocationItem.setVisible(false);
        }
        MenuItem duplicateItem = popup.getMenu().findItem(R.id.menu_duplicate_block);
        setMenuItemFontColor(duplicateItem, typeFaceForTitle, R.color.colorBlack);

        MenuItem moveBlockItem = popup.getMenu().findItem(R.id.menu_move_block);
        setMenuItemFontColor(moveBlockItem, typeFaceForTitle, R.color.colorBlack);
        // The null check allows for a null list passed to updateRravelStepDays. An empty list
        // keeps the item visible, but the sub menu then offers no days.
        if (travelStepArrayList != null && travelStepArrayList.size() == 1) {
            moveBlockItem.setVisible(false);
        }

        MenuItem deleteItem = popup.getMenu().findItem(R.id.menu_delette_block);
        setMenuItemFontColor(deleteItem, typeFaceForTitle, R.color.btn_action_negative);

        //menu click item
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_change_location:
                        // The category is checked again on click, so Note and Transport never send
                        // "TravelStepEditPlace".
                        if (null != responseTravelStepsData && !responseTravelStepsData.getCategory().getTitle().equalsIgnoreCase("Note") && !responseTravelStepsData.getCategory().getTitle().equalsIgnoreCase("Transport")) {
                            itemClickListener.itemClick(responseTravelStepsData, position, "TravelStepEditPlace");
                        }
                        break;
                    case R.id.menu_move_block:
                        optionSubMenu(v, responseTravelStepsData, position);
                        break;
                    case R.id.menu_duplicate_block:
                        itemClickListener.itemClick(responseTravelStepsData, position, "Duplicate");

                        break;
                    case R.id.menu_delette_block:
                        itemClickListener.itemClick(responseTravelStepsData, position, "Delete");

                        break;
                }
                // Returning false leaves the click unconsumed; every branch above has already done
                // its work.
                return false;
            }
        });

    }

    /**
     * Adds one item per day whose isSelectedDay is false, labelled "Jour n" with the day's index
     * as item id. Example: three days with index 1 selected give "Jour 1" (id 0) and "Jour 3" (id
     * 2).
     */
    private void optionSubMenu(android.view.View v, ResponseTravelStepsData responseTravelStepsData, int position) {
        Context wrapper = new ContextThemeWrapper(context, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, v);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.trip_submenu_option, popup.getMenu());

        Typeface typeFaceForTitle = ResourcesCompat.getFont(context, R.font.roboto_regular);


        if (travelStepArrayList.size() > 0) {

            for (int i = 0; i < travelStepArrayList.size(); i++) {
                if (!travelStepArrayList.get(i).isSelectedDay()) {
                    popup.getMenu().add(Menu.NONE, i, Menu.NONE, "Jour " + (i + 1));
                    MenuItem dayItem = popup.getMenu().findItem(i);
                    setMenuItemFontColor(dayItem, typeFaceForTitle, R.color.colorBlack);
                }
            }

        }

        popup.show();
        // The title item from the menu resource is greyed to set it apart from the day entries.
        MenuItem menuTitle = popup.getMenu().findItem(R.id.menu_Tittle);
        setMenuItemFontColor(menuTitle, typeFaceForTitle, R.color.color8A8A8A);


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The clicked id is matched against day indexes. A match sends the index as a
                // string and then "Move"; an id that matches no index sends nothing.
                for (int i = 0; i < travelStepArrayList.size(); i++) {
                    if (item.getItemId() == i) {
                        itemClickListener.itemClick(i + "");
                        itemClickListener.itemClick(responseTravelStepsData, position, "Move");
                        break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Replaces the item's title with a spannable that has a color span and a typeface span over
     * its full length. The item must exist and have a title.
     */
    public void setMenuItemFontColor(MenuItem menuItem, Typeface style, int color) {
        SpannableString spanString = new SpannableString(menuItem.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, spanString.length(), 0);
        spanString.setSpan(new CustomTypefaceSpan("", style), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        menuItem.setTitle(spanString);

    }

    /**
     * Applies a category's label color, icon and label background to the row header.
     */
    public void setdataAccordingtoCategory(RowLogementPersentaitonBinding binding, int color, Drawable drawableimg, Drawable DrawablellHouse) {
        binding.txthousing.setTextColor(color);
        binding.imgInfinity.setImageDrawable(drawableimg);
        binding.llhousing.setBackground(DrawablellHouse);
    }

    /**
     * Sets the expand button text to the "less" label when details are shown and the "plus" label
     * otherwise.
     */
    public void setShowHideText(RowLogementPersentaitonBinding binding, boolean isVisible) {
        if (isVisible) {
            binding.txtPlus.setText(context.getResources().getString(R.string.txt_show_less_title));
        } else {
            binding.txtPlus.setText(context.getResources().getString(R.string.txt_show_plus_title));
        }
    }

    /**
     * Keeps the caller's list by reference; the menus read it only when they are opened.
     */
    public void updateRravelStepDays(ArrayList<ResponseTravelStep> travelStepArrayList) {
        this.travelStepArrayList = travelStepArrayList;

    }

    /**
     * Hides all four detail sections and resets the button to "plus". If the step's
     * isDetailVisibaleOnMove flag is set, it reopens its category's section, sets isDetailVisible
     * and shows "less", so an open section survives recycling and drags.
     */
    public void setLayoutManage(RowLogementPersentaitonBinding binding, int postion) {
        binding.llDetailLogement.setVisibility(View.GONE);
        binding.llDetailRestaurant.setVisibility(View.GONE);
        binding.llDetailTransport.setVisibility(View.GONE);
        binding.llinfoNote.setVisibility(View.GONE);
        binding.txtPlus.setText(context.getResources().getString(R.string.txt_show_plus_title));
        if (addTrips.get(postion).isDetailVisibaleOnMove()) {
            if (addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Activit\u00e9") || addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Restaurant") || addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Monument")) {
                addTrips.get(postion).setDetailVisible(true);
                binding.llDetailRestaurant.setVisibility(View.VISIBLE);

            } else if (addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Logement")) {
                addTrips.get(postion).setDetailVisible(true);
                binding.llDetailLogement.setVisibility(View.VISIBLE);

            } else if (addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Transport")) {
                addTrips.get(postion).setDetailVisible(true);
                binding.llDetailTransport.setVisibility(View.VISIBLE);

            } else if (addTrips.get(postion).getCategory().getTitle().equalsIgnoreCase("Note")) {
                addTrips.get(postion).setDetailVisible(true);
                binding.llinfoNote.setVisibility(View.VISIBLE);

            }
            binding.txtPlus.setText(context.getResources().getString(R.string.txt_show_less_title));

        }
    }

    /**
     * Flips isDetailVisible and isDetailVisibaleOnMove together and updates the button text. Only
     * the shared place section is toggled here; the caller shows or hides the section for every
     * category.
     */
    public void hideShowFields(RowLogementPersentaitonBinding binding, boolean isVisible, int postion, String title) {
        if (isVisible) {
            addTrips.get(postion).setDetailVisible(false);
            addTrips.get(postion).setDetailVisibaleOnMove(false);
            setShowHideText(binding, false);

            if (title.equalsIgnoreCase("Activit\u00e9") || title.equalsIgnoreCase("Restaurant") || title.equalsIgnoreCase("Monument")) {
                binding.llDetailRestaurant.setVisibility(View.GONE);
            }
        } else {
            addTrips.get(postion).setDetailVisible(true);
            addTrips.get(postion).setDetailVisibaleOnMove(true);
            setShowHideText(binding, true);

            if (title.equalsIgnoreCase("Activit\u00e9") || title.equalsIgnoreCase("Restaurant") || title.equalsIgnoreCase("Monument")) {
                binding.llDetailRestaurant.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when the end is equal to or later than the start, comparing both as "HH:mm"
     * times of the same day. A value that cannot be parsed, such as an empty string, returns
     * false. Example: "09:30" and "09:30" return true.
     */
    private boolean checkTimings(String startTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);

            // Date.compareTo returns -1, 0 or 1, so these tests cover "earlier" and "equal".
            if (startDate.compareTo(endDate) == -1 || startDate.compareTo(endDate) == 0) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void openHideKeyboard() {
        // Runs only after a committed edit left another field selected. It reopens the keyboard on
        // that field through SoftKeyboard, puts the cursor at the end and clears the flag so this
        // happens once.
        if (selectedEditText != null && isKeyboardOpen) {
            Log.e("KeyboardClose = ", "openHideKeyboard");
            new SoftKeyboard((AddTravelStepsActivity) context).edtRequestKeyboard(selectedEditText, true);

            selectedEditText.requestFocus();
            selectedEditText.setSelection(selectedEditText.getText().length());
            isKeyboardOpen = false;
        }
    }

    /**
     * Holds the row's binding together with the card color captured at creation, for
     * onBindViewHolder to reuse on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        ColorStateList defaultCardColor;

        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Applies any pending binding work at once, so the views are ready before the first
            // bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
