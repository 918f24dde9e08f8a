/*
 * Routes the app's layout resource ids to the binding classes that the androidx data binding
 * runtime instantiates, and answers that runtime's reverse lookups. Class loading fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns each R.layout id into a dense number from 1 to 111.
 * getDataBinder reads that number, checks the root view's tag against one expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId maps such a tag back to
 * its R.layout id through a string map filled on first use. convertBrIdToString names binding
 * variable ids, and collectDependencies returns two further mappers. A layout must appear
 * consistently in the constants, the lookup, the switch and the tag map.
 */
package com.lorvera.globter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.globter.databinding.ActivityAboutBindingImpl;
import com.lorvera.globter.databinding.ActivityEditprofileBindingImpl;
import com.lorvera.globter.databinding.ActivityFaqBindingImpl;
import com.lorvera.globter.databinding.ActivityFullAdBindingImpl;
import com.lorvera.globter.databinding.ActivityHelpBindingImpl;
import com.lorvera.globter.databinding.ActivityIntroBindingImpl;
import com.lorvera.globter.databinding.ActivityLoginBindingImpl;
import com.lorvera.globter.databinding.ActivityMainBindingImpl;
import com.lorvera.globter.databinding.ActivityMapBindingImpl;
import com.lorvera.globter.databinding.ActivityOtheruserBindingImpl;
import com.lorvera.globter.databinding.ActivityPersentaionBindingImpl;
import com.lorvera.globter.databinding.ActivitySelectTransportBindingImpl;
import com.lorvera.globter.databinding.AppMainToolbarBindingImpl;
import com.lorvera.globter.databinding.BottomWebviewBindingImpl;
import com.lorvera.globter.databinding.CityDetailActivityBindingImpl;
import com.lorvera.globter.databinding.CityInformationFragmentBindingImpl;
import com.lorvera.globter.databinding.CountryPlaceholderBindingImpl;
import com.lorvera.globter.databinding.CreatePlaceActivityBindingImpl;
import com.lorvera.globter.databinding.CreateTravelActivityBindingImpl;
import com.lorvera.globter.databinding.CustomToastNotificationBindingImpl;
import com.lorvera.globter.databinding.DetailActivityBindingImpl;
import com.lorvera.globter.databinding.DialogAddEventBindingImpl;
import com.lorvera.globter.databinding.DialogAddTripBindingImpl;
import com.lorvera.globter.databinding.DialogCodeVerificationBindingImpl;
import com.lorvera.globter.databinding.DialogCodeVerificationYellowbarBindingImpl;
import com.lorvera.globter.databinding.DialogEditDaysBindingImpl;
import com.lorvera.globter.databinding.DialogEditTripBindingImpl;
import com.lorvera.globter.databinding.DialogFilterBindingImpl;
import com.lorvera.globter.databinding.DialogInterestSearchBindingImpl;
import com.lorvera.globter.databinding.DialogLikeBindingImpl;
import com.lorvera.globter.databinding.DialogLoginBindingImpl;
import com.lorvera.globter.databinding.DialogModifyNumberBindingImpl;
import com.lorvera.globter.databinding.DialogNotificationBindingImpl;
import com.lorvera.globter.databinding.DialogPlaceBindingImpl;
import com.lorvera.globter.databinding.DialogProfileImagesBindingImpl;
import com.lorvera.globter.databinding.DialogRateAppBindingImpl;
import com.lorvera.globter.databinding.DialogRegistrationBindingImpl;
import com.lorvera.globter.databinding.DialogSearchBindingImpl;
import com.lorvera.globter.databinding.DialogSelectCategoryBindingImpl;
import com.lorvera.globter.databinding.DialogTripLikeBindingImpl;
import com.lorvera.globter.databinding.FragmentAddBindingImpl;
import com.lorvera.globter.databinding.FragmentCountryTravelBindingImpl;
import com.lorvera.globter.databinding.FragmentHomeBindingImpl;
import com.lorvera.globter.databinding.FragmentInterestBindingImpl;
import com.lorvera.globter.databinding.FragmentNoticeBindingImpl;
import com.lorvera.globter.databinding.FragmentPersentaionBindingImpl;
import com.lorvera.globter.databinding.FragmentPlaceToVisitBindingImpl;
import com.lorvera.globter.databinding.FragmentProfileBindingImpl;
import com.lorvera.globter.databinding.FragmentTravelBindingImpl;
import com.lorvera.globter.databinding.FragmentTripStepsBindingImpl;
import com.lorvera.globter.databinding.InformationFragmentBindingImpl;
import com.lorvera.globter.databinding.InterestFilterBindingImpl;
import com.lorvera.globter.databinding.IntrestDetailActivityBindingImpl;
import com.lorvera.globter.databinding.IntroSlide1BindingImpl;
import com.lorvera.globter.databinding.IntroSlide2BindingImpl;
import com.lorvera.globter.databinding.IntroSlide3BindingImpl;
import com.lorvera.globter.databinding.LayoutChangeLocationBindingImpl;
import com.lorvera.globter.databinding.LayoutHeaderBindingImpl;
import com.lorvera.globter.databinding.LayoutNewJourney1BindingImpl;
import com.lorvera.globter.databinding.LayoutNewJourney2BindingImpl;
import com.lorvera.globter.databinding.LayoutRatingTripBindingImpl;
import com.lorvera.globter.databinding.LayoutTripPresentaionBindingImpl;
import com.lorvera.globter.databinding.NavigationDrawerLayoutBindingImpl;
import com.lorvera.globter.databinding.ProgresBarAllBindingImpl;
import com.lorvera.globter.databinding.RowCityDetailActivityBindingImpl;
import com.lorvera.globter.databinding.RowCityListBindingImpl;
import com.lorvera.globter.databinding.RowCountryListBindingImpl;
import com.lorvera.globter.databinding.RowDetailActivityBindingImpl;
import com.lorvera.globter.databinding.RowFaqBindingImpl;
import com.lorvera.globter.databinding.RowGalleryPhotoBindingImpl;
import com.lorvera.globter.databinding.RowHotelCityBindingImpl;
import com.lorvera.globter.databinding.RowImageDetailBindingImpl;
import com.lorvera.globter.databinding.RowInterestedPlacesBindingImpl;
import com.lorvera.globter.databinding.RowIntrestDetailActivityBindingImpl;
import com.lorvera.globter.databinding.RowIntrestSearchBindingImpl;
import com.lorvera.globter.databinding.RowLogementPersentaitonBindingImpl;
import com.lorvera.globter.databinding.RowNewJourneyTripTypeBindingImpl;
import com.lorvera.globter.databinding.RowNotePersentaitonBindingImpl;
import com.lorvera.globter.databinding.RowNoticeBindingImpl;
import com.lorvera.globter.databinding.RowPersentaionDaysAddBindingImpl;
import com.lorvera.globter.databinding.RowPersentationDaysBindingImpl;
import com.lorvera.globter.databinding.RowPhotosBindingImpl;
import com.lorvera.globter.databinding.RowPlaceBindingImpl;
import com.lorvera.globter.databinding.RowPlaceToVisitBindingImpl;
import com.lorvera.globter.databinding.RowProfileImageBindingImpl;
import com.lorvera.globter.databinding.RowSearchPersentaionBindingImpl;
import com.lorvera.globter.databinding.RowSelectTansportBindingImpl;
import com.lorvera.globter.databinding.RowSuggestionsBindingImpl;
import com.lorvera.globter.databinding.RowTransportPersentaitonBindingImpl;
import com.lorvera.globter.databinding.RowTravelBindingImpl;
import com.lorvera.globter.databinding.RowTravelPlacesMapBindingImpl;
import com.lorvera.globter.databinding.RowTripDetailActivityBindingImpl;
import com.lorvera.globter.databinding.RowTripInformationBindingImpl;
import com.lorvera.globter.databinding.RowTripTypeBindingImpl;
import com.lorvera.globter.databinding.RowTripTypePlaceholderBindingImpl;
import com.lorvera.globter.databinding.RowUnmissablePlaceholderBindingImpl;
import com.lorvera.globter.databinding.RowUnmissablePlacesBindingImpl;
import com.lorvera.globter.databinding.RowVenueListBindingImpl;
import com.lorvera.globter.databinding.SettingActivityBindingImpl;
import com.lorvera.globter.databinding.ToolbarDialogBindingImpl;
import com.lorvera.globter.databinding.ToolbarDialogDownBindingImpl;
import com.lorvera.globter.databinding.ToolbarDialogDownYellowBindingImpl;
import com.lorvera.globter.databinding.ToolbarMetarialDesignBindingImpl;
import com.lorvera.globter.databinding.ToolbarMetarialDesignRightBindingImpl;
import com.lorvera.globter.databinding.ToolbarMetarialDesignSearchBindingImpl;
import com.lorvera.globter.databinding.ToolbarQuickRegisterBindingImpl;
import com.lorvera.globter.databinding.ToolbarSignupBindingImpl;
import com.lorvera.globter.databinding.ToolbarSuggestionBindingImpl;
import com.lorvera.globter.databinding.TripDetailActivityBindingImpl;
import com.lorvera.globter.databinding.VenueDataPlaceholderBindingImpl;
import com.lorvera.globter.databinding.ViewCustomMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that holds no instance fields. Every answer comes from
 * static tables, so any two instances behave the same. The mapper covers 111 layouts, each
 * reachable by resource id in getDataBinder and by tag string in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this mapper's layouts", so no layout may be given 0. The
   * values run from 1 to 111 in alphabetical order of the layout names, but the code relies only
   * on each number being positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is used twice, once as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label in getDataBinder. Because they are compile-time constants, two layouts sharing a
   * number would fail to compile as duplicate case labels rather than silently routing one
   * layout's views to the other's binding.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYFAQ = 3;

  /**
   * The number carries no meaning beyond its place in the name order. It is private and never
   * leaves this class, so callers only ever see R.layout ids and tag strings.
   */
  private static final int LAYOUT_ACTIVITYFULLAD = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAP = 9;

  private static final int LAYOUT_ACTIVITYOTHERUSER = 10;

  private static final int LAYOUT_ACTIVITYPERSENTAION = 11;

  private static final int LAYOUT_ACTIVITYSELECTTRANSPORT = 12;

  /**
   * Partial layouts such as toolbars are numbered in the same single sequence as activities and
   * dialogs. The lookup does not distinguish what kind of screen a layout serves.
   */
  private static final int LAYOUT_APPMAINTOOLBAR = 13;

  private static final int LAYOUT_BOTTOMWEBVIEW = 14;

  private static final int LAYOUT_CITYDETAILACTIVITY = 15;

  private static final int LAYOUT_CITYINFORMATIONFRAGMENT = 16;

  private static final int LAYOUT_COUNTRYPLACEHOLDER = 17;

  private static final int LAYOUT_CREATEPLACEACTIVITY = 18;

  private static final int LAYOUT_CREATETRAVELACTIVITY = 19;

  private static final int LAYOUT_CUSTOMTOASTNOTIFICATION = 20;

  private static final int LAYOUT_DETAILACTIVITY = 21;

  /**
   * Dialog layouts take 22 to 40, nineteen consecutive numbers. Inserting a new dialog in name
   * order would shift every later constant. That is harmless as long as the lookup and the cases
   * keep referring to the constants by name and not by literal value.
   */
  private static final int LAYOUT_DIALOGADDEVENT = 22;

  private static final int LAYOUT_DIALOGADDTRIP = 23;

  private static final int LAYOUT_DIALOGCODEVERIFICATION = 24;

  private static final int LAYOUT_DIALOGCODEVERIFICATIONYELLOWBAR = 25;

  private static final int LAYOUT_DIALOGEDITDAYS = 26;

  private static final int LAYOUT_DIALOGEDITTRIP = 27;

  private static final int LAYOUT_DIALOGFILTER = 28;

  private static final int LAYOUT_DIALOGINTERESTSEARCH = 29;

  private static final int LAYOUT_DIALOGLIKE = 30;

  private static final int LAYOUT_DIALOGLOGIN = 31;

  private static final int LAYOUT_DIALOGMODIFYNUMBER = 32;

  private static final int LAYOUT_DIALOGNOTIFICATION = 33;

  private static final int LAYOUT_DIALOGPLACE = 34;

  private static final int LAYOUT_DIALOGPROFILEIMAGES = 35;

  private static final int LAYOUT_DIALOGRATEAPP = 36;

  private static final int LAYOUT_DIALOGREGISTRATION = 37;

  private static final int LAYOUT_DIALOGSEARCH = 38;

  private static final int LAYOUT_DIALOGSELECTCATEGORY = 39;

  private static final int LAYOUT_DIALOGTRIPLIKE = 40;

  /**
   * Fragment layouts use 41 to 50, ten numbers. Since the constants are private, renumbering them
   * affects nothing outside this class.
   */
  private static final int LAYOUT_FRAGMENTADD = 41;

  private static final int LAYOUT_FRAGMENTCOUNTRYTRAVEL = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTINTEREST = 44;

  private static final int LAYOUT_FRAGMENTNOTICE = 45;

  private static final int LAYOUT_FRAGMENTPERSENTAION = 46;

  private static final int LAYOUT_FRAGMENTPLACETOVISIT = 47;

  private static final int LAYOUT_FRAGMENTPROFILE = 48;

  private static final int LAYOUT_FRAGMENTTRAVEL = 49;

  private static final int LAYOUT_FRAGMENTTRIPSTEPS = 50;

  private static final int LAYOUT_INFORMATIONFRAGMENT = 51;

  private static final int LAYOUT_INTERESTFILTER = 52;

  private static final int LAYOUT_INTRESTDETAILACTIVITY = 53;

  /**
   * intro_slide1 to intro_slide3 get 54, 55 and 56. Each has its own case and its own tag string,
   * so views of one slide are not accepted under another slide's id.
   */
  private static final int LAYOUT_INTROSLIDE1 = 54;

  private static final int LAYOUT_INTROSLIDE2 = 55;

  private static final int LAYOUT_INTROSLIDE3 = 56;

  private static final int LAYOUT_LAYOUTCHANGELOCATION = 57;

  private static final int LAYOUT_LAYOUTHEADER = 58;

  private static final int LAYOUT_LAYOUTNEWJOURNEY1 = 59;

  private static final int LAYOUT_LAYOUTNEWJOURNEY2 = 60;

  private static final int LAYOUT_LAYOUTRATINGTRIP = 61;

  private static final int LAYOUT_LAYOUTTRIPPRESENTAION = 62;

  private static final int LAYOUT_NAVIGATIONDRAWERLAYOUT = 63;

  private static final int LAYOUT_PROGRESBARALL = 64;

  /**
   * Row layouts form the largest group, thirty-four numbers from 65 to 98.
   */
  private static final int LAYOUT_ROWCITYDETAILACTIVITY = 65;

  private static final int LAYOUT_ROWCITYLIST = 66;

  private static final int LAYOUT_ROWCOUNTRYLIST = 67;

  private static final int LAYOUT_ROWDETAILACTIVITY = 68;

  private static final int LAYOUT_ROWFAQ = 69;

  private static final int LAYOUT_ROWGALLERYPHOTO = 70;

  private static final int LAYOUT_ROWHOTELCITY = 71;

  private static final int LAYOUT_ROWIMAGEDETAIL = 72;

  private static final int LAYOUT_ROWINTERESTEDPLACES = 73;

  private static final int LAYOUT_ROWINTRESTDETAILACTIVITY = 74;

  private static final int LAYOUT_ROWINTRESTSEARCH = 75;

  private static final int LAYOUT_ROWLOGEMENTPERSENTAITON = 76;

  private static final int LAYOUT_ROWNEWJOURNEYTRIPTYPE = 77;

  private static final int LAYOUT_ROWNOTEPERSENTAITON = 78;

  private static final int LAYOUT_ROWNOTICE = 79;

  private static final int LAYOUT_ROWPERSENTAIONDAYSADD = 80;

  private static final int LAYOUT_ROWPERSENTATIONDAYS = 81;

  private static final int LAYOUT_ROWPHOTOS = 82;

  private static final int LAYOUT_ROWPLACE = 83;

  private static final int LAYOUT_ROWPLACETOVISIT = 84;

  private static final int LAYOUT_ROWPROFILEIMAGE = 85;

  private static final int LAYOUT_ROWSEARCHPERSENTAION = 86;

  private static final int LAYOUT_ROWSELECTTANSPORT = 87;

  private static final int LAYOUT_ROWSUGGESTIONS = 88;

  private static final int LAYOUT_ROWTRANSPORTPERSENTAITON = 89;

  private static final int LAYOUT_ROWTRAVEL = 90;

  private static final int LAYOUT_ROWTRAVELPLACESMAP = 91;

  private static final int LAYOUT_ROWTRIPDETAILACTIVITY = 92;

  private static final int LAYOUT_ROWTRIPINFORMATION = 93;

  private static final int LAYOUT_ROWTRIPTYPE = 94;

  private static final int LAYOUT_ROWTRIPTYPEPLACEHOLDER = 95;

  private static final int LAYOUT_ROWUNMISSABLEPLACEHOLDER = 96;

  private static final int LAYOUT_ROWUNMISSABLEPLACES = 97;

  private static final int LAYOUT_ROWVENUELIST = 98;

  /**
   * setting_activity sits at 99, between the row and toolbar groups, only because of where its
   * name sorts.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 99;

  /**
   * Toolbar layouts occupy 100 to 108, nine numbers, several of whose names share a prefix; the
   * tag checks in getDataBinder compare whole strings, so the shared prefixes cause no overlap.
   */
  private static final int LAYOUT_TOOLBARDIALOG = 100;

  private static final int LAYOUT_TOOLBARDIALOGDOWN = 101;

  private static final int LAYOUT_TOOLBARDIALOGDOWNYELLOW = 102;

  private static final int LAYOUT_TOOLBARMETARIALDESIGN = 103;

  private static final int LAYOUT_TOOLBARMETARIALDESIGNRIGHT = 104;

  private static final int LAYOUT_TOOLBARMETARIALDESIGNSEARCH = 105;

  private static final int LAYOUT_TOOLBARQUICKREGISTER = 106;

  private static final int LAYOUT_TOOLBARSIGNUP = 107;

  private static final int LAYOUT_TOOLBARSUGGESTION = 108;

  private static final int LAYOUT_TRIPDETAILACTIVITY = 109;

  private static final int LAYOUT_VENUEDATAPLACEHOLDER = 110;

  /**
   * The highest number, 111, equals the count of layouts and the initial capacity given to both
   * lookup tables. A new layout would take 112, and raising both capacities keeps them sized to
   * the entry count.
   */
  private static final int LAYOUT_VIEWCUSTOMMARKER = 111;

  /**
   * Capacity 111 matches the number of put calls below, so the backing arrays are sized for all
   * entries up front. Keys are R.layout ids and values are the constants above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a get costs at most about seven
   * comparisons for 111 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // The static block runs once, during class initialization, before any method of this class can
    // read the table. A put under a key already present would overwrite the earlier constant, so
    // each R.layout id must appear in exactly one line here. After this first put,
    // get(R.layout.activity_about) returns 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_editprofile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_full_ad, LAYOUT_ACTIVITYFULLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The order of these puts does not change the final table, since each one inserts under a
    // distinct key. It only affects how many array shifts SparseIntArray performs while keeping
    // its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_otheruser, LAYOUT_ACTIVITYOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_persentaion, LAYOUT_ACTIVITYPERSENTAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.activity_select_transport, LAYOUT_ACTIVITYSELECTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.app_main_toolbar, LAYOUT_APPMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.bottom_webview, LAYOUT_BOTTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.city_detail_activity, LAYOUT_CITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.city_information_fragment, LAYOUT_CITYINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.country_placeholder, LAYOUT_COUNTRYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.create_place_activity, LAYOUT_CREATEPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.create_travel_activity, LAYOUT_CREATETRAVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.custom_toast_notification, LAYOUT_CUSTOMTOASTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.detail_activity, LAYOUT_DETAILACTIVITY);
    // All nineteen dialog layouts are registered from here on. A dialog left out of this block
    // would get 0 from the lookup, and getDataBinder would then return null for it instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_add_event, LAYOUT_DIALOGADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_add_trip, LAYOUT_DIALOGADDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_code_verification, LAYOUT_DIALOGCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_code_verification_yellowbar, LAYOUT_DIALOGCODEVERIFICATIONYELLOWBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_edit_days, LAYOUT_DIALOGEDITDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_edit_trip, LAYOUT_DIALOGEDITTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_interest_search, LAYOUT_DIALOGINTERESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_like, LAYOUT_DIALOGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_modify_number, LAYOUT_DIALOGMODIFYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_place, LAYOUT_DIALOGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_profile_images, LAYOUT_DIALOGPROFILEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_registration, LAYOUT_DIALOGREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_select_category, LAYOUT_DIALOGSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.dialog_trip_like, LAYOUT_DIALOGTRIPLIKE);
    // Each value is the constant named after the same layout. Pairing a layout id with another
    // layout's constant would send its views to the wrong case, where the tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_country_travel, LAYOUT_FRAGMENTCOUNTRYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_persentaion, LAYOUT_FRAGMENTPERSENTAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_place_to_visit, LAYOUT_FRAGMENTPLACETOVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.fragment_trip_steps, LAYOUT_FRAGMENTTRIPSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.information_fragment, LAYOUT_INFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.interest_filter, LAYOUT_INTERESTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.intrest_detail_activity, LAYOUT_INTRESTDETAILACTIVITY);
    // The three intro slides are registered separately; for R.layout.intro_slide2 the lookup
    // yields 55 and the slide2 case handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.intro_slide1, LAYOUT_INTROSLIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.intro_slide2, LAYOUT_INTROSLIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.intro_slide3, LAYOUT_INTROSLIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_change_location, LAYOUT_LAYOUTCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_new_journey1, LAYOUT_LAYOUTNEWJOURNEY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_new_journey2, LAYOUT_LAYOUTNEWJOURNEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_rating_trip, LAYOUT_LAYOUTRATINGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.layout_trip_presentaion, LAYOUT_LAYOUTTRIPPRESENTAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.navigation_drawer_layout, LAYOUT_NAVIGATIONDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.progres_bar_all, LAYOUT_PROGRESBARALL);
    // The thirty-four row layouts start here, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_city_detail_activity, LAYOUT_ROWCITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_city_list, LAYOUT_ROWCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_country_list, LAYOUT_ROWCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_detail_activity, LAYOUT_ROWDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_faq, LAYOUT_ROWFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_gallery_photo, LAYOUT_ROWGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_hotel_city, LAYOUT_ROWHOTELCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_image_detail, LAYOUT_ROWIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_interested_places, LAYOUT_ROWINTERESTEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_intrest_detail_activity, LAYOUT_ROWINTRESTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_intrest_search, LAYOUT_ROWINTRESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_logement_persentaiton, LAYOUT_ROWLOGEMENTPERSENTAITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_new_journey_trip_type, LAYOUT_ROWNEWJOURNEYTRIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_note_persentaiton, LAYOUT_ROWNOTEPERSENTAITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_notice, LAYOUT_ROWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_persentaion_days_add, LAYOUT_ROWPERSENTAIONDAYSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_persentation_days, LAYOUT_ROWPERSENTATIONDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_photos, LAYOUT_ROWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_place, LAYOUT_ROWPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_place_to_visit, LAYOUT_ROWPLACETOVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_profile_image, LAYOUT_ROWPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_search_persentaion, LAYOUT_ROWSEARCHPERSENTAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_select_tansport, LAYOUT_ROWSELECTTANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_suggestions, LAYOUT_ROWSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_transport_persentaiton, LAYOUT_ROWTRANSPORTPERSENTAITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_travel, LAYOUT_ROWTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_travel_places_map, LAYOUT_ROWTRAVELPLACESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_trip_detail_activity, LAYOUT_ROWTRIPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_trip_information, LAYOUT_ROWTRIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_trip_type, LAYOUT_ROWTRIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_trip_type_placeholder, LAYOUT_ROWTRIPTYPEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_unmissable_placeholder, LAYOUT_ROWUNMISSABLEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_unmissable_places, LAYOUT_ROWUNMISSABLEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.row_venue_list, LAYOUT_ROWVENUELIST);
    // setting_activity is registered on its own between the rows and the toolbars, matching its
    // constant 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    // The nine toolbar layouts follow, from 100 to 108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_dialog, LAYOUT_TOOLBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_dialog_down, LAYOUT_TOOLBARDIALOGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_dialog_down_yellow, LAYOUT_TOOLBARDIALOGDOWNYELLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_metarial_design, LAYOUT_TOOLBARMETARIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_metarial_design_right, LAYOUT_TOOLBARMETARIALDESIGNRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_metarial_design_search, LAYOUT_TOOLBARMETARIALDESIGNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_quick_register, LAYOUT_TOOLBARQUICKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_signup, LAYOUT_TOOLBARSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.toolbar_suggestion, LAYOUT_TOOLBARSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.trip_detail_activity, LAYOUT_TRIPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.venue_data_placeholder, LAYOUT_VENUEDATAPLACEHOLDER);
    // This is the last of the 111 puts, so the table is complete when the static block ends. Java
    // class initialization makes other threads wait until it finishes, so no method of this class
    // sees the table half filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.globter.R.layout.view_custom_marker, LAYOUT_VIEWCUSTOMMARKER);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The R.layout id picks a case
   * through the dense lookup, and the view's tag must then equal that layout's expected string
   * before the binding class is constructed. Ids that are not registered return null instead of
   * throwing. A registered id with a missing or wrong tag throws, which lets the caller tell "not
   * this mapper's layout" apart from "this mapper's layout, wrongly tagged".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With layoutId equal to R.layout.row_faq the lookup yields 69. For an id absent from the
    // table it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not registered here; no zero or negative key is ever put. In that case
    // the tag is never read and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts need
      // no tag to get a plain null back.
      final Object tag = view.getTag();
      // A missing tag is reported with a bare RuntimeException. This check runs before the switch,
      // so it applies to every registered layout alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string ending in _0 and throws otherwise.
      // There is no default branch, so a number in the lookup without a case here would leave the
      // switch and reach the final return null.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_about resolves to 1 and enters this case. A tag of
        // layout/activity_about_0 yields ActivityAboutBindingImpl, while a tag such as
        // layout/activity_faq_0 throws with that tag in the message.
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String is simply unequal and
          // leads to the throw below. The throw's message then shows the tag through its toString.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // IllegalArgumentException is a RuntimeException subclass. A caller catching
          // IllegalArgumentException sees only tag mismatches, while one catching RuntimeException
          // also sees the missing-tag case above.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The constructor receives the component and root view exactly as they were passed in;
        // this method adds nothing else to them.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_editprofile_0".equals(tag)) {
            return new ActivityEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        // The tag checked here, layout/activity_full_ad_0, is also the key that getLayoutId maps
        // to R.layout.activity_full_ad. A view that passes this check therefore round-trips
        // through getLayoutId back to the same id.
        case  LAYOUT_ACTIVITYFULLAD: {
          if ("layout/activity_full_ad_0".equals(tag)) {
            return new ActivityFullAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The switch jumps straight to the case for 8, so the order in which cases are written has
        // no effect on which one runs or on how fast it is found.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERUSER: {
          if ("layout/activity_otheruser_0".equals(tag)) {
            return new ActivityOtheruserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otheruser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSENTAION: {
          if ("layout/activity_persentaion_0".equals(tag)) {
            return new ActivityPersentaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_persentaion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRANSPORT: {
          if ("layout/activity_select_transport_0".equals(tag)) {
            return new ActivitySelectTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_transport is invalid. Received: " + tag);
        }
        // The id alone selects this case and the tag then confirms it. A view of any other layout
        // passed in with this id fails the check and throws.
        case  LAYOUT_APPMAINTOOLBAR: {
          if ("layout/app_main_toolbar_0".equals(tag)) {
            return new AppMainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMWEBVIEW: {
          if ("layout/bottom_webview_0".equals(tag)) {
            return new BottomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_webview is invalid. Received: " + tag);
        }
        // city_detail_activity (15) and row_city_detail_activity (65) are separate entries. A view
        // tagged layout/row_city_detail_activity_0 handed in with this id throws here.
        case  LAYOUT_CITYDETAILACTIVITY: {
          if ("layout/city_detail_activity_0".equals(tag)) {
            return new CityDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYINFORMATIONFRAGMENT: {
          if ("layout/city_information_fragment_0".equals(tag)) {
            return new CityInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_information_fragment is invalid. Received: " + tag);
        }
        // The component is passed through without being inspected, so whether a null component is
        // acceptable is decided by the binding constructor, not by this method.
        case  LAYOUT_COUNTRYPLACEHOLDER: {
          if ("layout/country_placeholder_0".equals(tag)) {
            return new CountryPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPLACEACTIVITY: {
          if ("layout/create_place_activity_0".equals(tag)) {
            return new CreatePlaceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_place_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATETRAVELACTIVITY: {
          if ("layout/create_travel_activity_0".equals(tag)) {
            return new CreateTravelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_travel_activity is invalid. Received: " + tag);
        }
        // Every block ends in either return or throw, so no case falls through to the next.
        // Removing a throw would let control run on into the following case label and compare the
        // same tag again.
        case  LAYOUT_CUSTOMTOASTNOTIFICATION: {
          if ("layout/custom_toast_notification_0".equals(tag)) {
            return new CustomToastNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIVITY: {
          if ("layout/detail_activity_0".equals(tag)) {
            return new DetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEVENT: {
          if ("layout/dialog_add_event_0".equals(tag)) {
            return new DialogAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTRIP: {
          if ("layout/dialog_add_trip_0".equals(tag)) {
            return new DialogAddTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_trip is invalid. Received: " + tag);
        }
        // The comparison is whole-string, not a prefix match. A view tagged
        // layout/dialog_code_verification_yellowbar_0 but passed with the id of
        // dialog_code_verification fails here and throws, rather than producing the plain
        // verification binding.
        case  LAYOUT_DIALOGCODEVERIFICATION: {
          if ("layout/dialog_code_verification_0".equals(tag)) {
            return new DialogCodeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_verification is invalid. Received: " + tag);
        }
        // This case accepts only the yellowbar tag. Its plain counterpart at 24 is checked
        // independently, so changing one tag string does not affect the other.
        case  LAYOUT_DIALOGCODEVERIFICATIONYELLOWBAR: {
          if ("layout/dialog_code_verification_yellowbar_0".equals(tag)) {
            return new DialogCodeVerificationYellowbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_verification_yellowbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITDAYS: {
          if ("layout/dialog_edit_days_0".equals(tag)) {
            return new DialogEditDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_days is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTRIP: {
          if ("layout/dialog_edit_trip_0".equals(tag)) {
            return new DialogEditTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERESTSEARCH: {
          if ("layout/dialog_interest_search_0".equals(tag)) {
            return new DialogInterestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIKE: {
          if ("layout/dialog_like_0".equals(tag)) {
            return new DialogLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_like is invalid. Received: " + tag);
        }
        // dialog_login (31) and activity_login (7) are separate layouts. A view tagged
        // layout/activity_login_0 passed with the dialog_login id throws here instead of producing
        // the activity binding.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNUMBER: {
          if ("layout/dialog_modify_number_0".equals(tag)) {
            return new DialogModifyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLACE: {
          if ("layout/dialog_place_0".equals(tag)) {
            return new DialogPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_place is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEIMAGES: {
          if ("layout/dialog_profile_images_0".equals(tag)) {
            return new DialogProfileImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_images is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTRATION: {
          if ("layout/dialog_registration_0".equals(tag)) {
            return new DialogRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCATEGORY: {
          if ("layout/dialog_select_category_0".equals(tag)) {
            return new DialogSelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIPLIKE: {
          if ("layout/dialog_trip_like_0".equals(tag)) {
            return new DialogTripLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trip_like is invalid. Received: " + tag);
        }
        // The _0 suffix is the only variant recognised. A view tagged layout/fragment_add_1 is
        // rejected with IllegalArgumentException, since no case and no getLayoutId entry knows any
        // other suffix.
        case  LAYOUT_FRAGMENTADD: {
          if ("layout/fragment_add_0".equals(tag)) {
            return new FragmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYTRAVEL: {
          if ("layout/fragment_country_travel_0".equals(tag)) {
            return new FragmentCountryTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEREST: {
          if ("layout/fragment_interest_0".equals(tag)) {
            return new FragmentInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        // fragment_persentaion (46) and activity_persentaion (11) are checked against different
        // tags, so a view of one cannot be bound through the other's id.
        case  LAYOUT_FRAGMENTPERSENTAION: {
          if ("layout/fragment_persentaion_0".equals(tag)) {
            return new FragmentPersentaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persentaion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACETOVISIT: {
          if ("layout/fragment_place_to_visit_0".equals(tag)) {
            return new FragmentPlaceToVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_to_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPSTEPS: {
          if ("layout/fragment_trip_steps_0".equals(tag)) {
            return new FragmentTripStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_steps is invalid. Received: " + tag);
        }
        // information_fragment and city_information_fragment share a suffix but not a tag. A view
        // tagged layout/city_information_fragment_0 arriving with this id throws.
        case  LAYOUT_INFORMATIONFRAGMENT: {
          if ("layout/information_fragment_0".equals(tag)) {
            return new InformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTFILTER: {
          if ("layout/interest_filter_0".equals(tag)) {
            return new InterestFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INTRESTDETAILACTIVITY: {
          if ("layout/intrest_detail_activity_0".equals(tag)) {
            return new IntrestDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intrest_detail_activity is invalid. Received: " + tag);
        }
        // A slide1 id with a view tagged layout/intro_slide2_0 throws here rather than building
        // the wrong slide's binding.
        case  LAYOUT_INTROSLIDE1: {
          if ("layout/intro_slide1_0".equals(tag)) {
            return new IntroSlide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_slide1 is invalid. Received: " + tag);
        }
        // Only layout/intro_slide2_0 passes for number 55.
        case  LAYOUT_INTROSLIDE2: {
          if ("layout/intro_slide2_0".equals(tag)) {
            return new IntroSlide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_slide2 is invalid. Received: " + tag);
        }
        // Number 56 accepts only the third slide's tag.
        case  LAYOUT_INTROSLIDE3: {
          if ("layout/intro_slide3_0".equals(tag)) {
            return new IntroSlide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_slide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGELOCATION: {
          if ("layout/layout_change_location_0".equals(tag)) {
            return new LayoutChangeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        // layout_new_journey1 and layout_new_journey2 differ only in their trailing digit before
        // _0. Because equals compares every character, each case accepts exactly its own layout.
        case  LAYOUT_LAYOUTNEWJOURNEY1: {
          if ("layout/layout_new_journey1_0".equals(tag)) {
            return new LayoutNewJourney1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_journey1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWJOURNEY2: {
          if ("layout/layout_new_journey2_0".equals(tag)) {
            return new LayoutNewJourney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_journey2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGTRIP: {
          if ("layout/layout_rating_trip_0".equals(tag)) {
            return new LayoutRatingTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIPPRESENTAION: {
          if ("layout/layout_trip_presentaion_0".equals(tag)) {
            return new LayoutTripPresentaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trip_presentaion is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERLAYOUT: {
          if ("layout/navigation_drawer_layout_0".equals(tag)) {
            return new NavigationDrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_layout is invalid. Received: " + tag);
        }
        // Returning here exits the method at once. The final return null is reached only by
        // unregistered ids, or by a registered number with no case.
        case  LAYOUT_PROGRESBARALL: {
          if ("layout/progres_bar_all_0".equals(tag)) {
            return new ProgresBarAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progres_bar_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCITYDETAILACTIVITY: {
          if ("layout/row_city_detail_activity_0".equals(tag)) {
            return new RowCityDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_city_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCITYLIST: {
          if ("layout/row_city_list_0".equals(tag)) {
            return new RowCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNTRYLIST: {
          if ("layout/row_country_list_0".equals(tag)) {
            return new RowCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILACTIVITY: {
          if ("layout/row_detail_activity_0".equals(tag)) {
            return new RowDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_activity is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.row_faq gives 69, so this case is entered. A tag of
        // layout/row_faq_0 returns RowFaqBindingImpl.
        case  LAYOUT_ROWFAQ: {
          if ("layout/row_faq_0".equals(tag)) {
            return new RowFaqBindingImpl(component, view);
          }
          // For a view tagged layout/row_faq_1 the message reads "The tag for row_faq is invalid.
          // Received: layout/row_faq_1", naming the layout expected and the tag actually found.
          throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERYPHOTO: {
          if ("layout/row_gallery_photo_0".equals(tag)) {
            return new RowGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOTELCITY: {
          if ("layout/row_hotel_city_0".equals(tag)) {
            return new RowHotelCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hotel_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGEDETAIL: {
          if ("layout/row_image_detail_0".equals(tag)) {
            return new RowImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTERESTEDPLACES: {
          if ("layout/row_interested_places_0".equals(tag)) {
            return new RowInterestedPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_interested_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTRESTDETAILACTIVITY: {
          if ("layout/row_intrest_detail_activity_0".equals(tag)) {
            return new RowIntrestDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_intrest_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTRESTSEARCH: {
          if ("layout/row_intrest_search_0".equals(tag)) {
            return new RowIntrestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_intrest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOGEMENTPERSENTAITON: {
          if ("layout/row_logement_persentaiton_0".equals(tag)) {
            return new RowLogementPersentaitonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_logement_persentaiton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWJOURNEYTRIPTYPE: {
          if ("layout/row_new_journey_trip_type_0".equals(tag)) {
            return new RowNewJourneyTripTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_journey_trip_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTEPERSENTAITON: {
          if ("layout/row_note_persentaiton_0".equals(tag)) {
            return new RowNotePersentaitonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_persentaiton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTICE: {
          if ("layout/row_notice_0".equals(tag)) {
            return new RowNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notice is invalid. Received: " + tag);
        }
        // row_persentaion_days_add (80) and row_persentation_days (81) have separate tags. A view
        // of one passed with the other's id throws.
        case  LAYOUT_ROWPERSENTAIONDAYSADD: {
          if ("layout/row_persentaion_days_add_0".equals(tag)) {
            return new RowPersentaionDaysAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_persentaion_days_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPERSENTATIONDAYS: {
          if ("layout/row_persentation_days_0".equals(tag)) {
            return new RowPersentationDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_persentation_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPHOTOS: {
          if ("layout/row_photos_0".equals(tag)) {
            return new RowPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_photos is invalid. Received: " + tag);
        }
        // row_place (83) accepts only layout/row_place_0. A view tagged
        // layout/row_place_to_visit_0 starts with the same letters but is rejected here.
        case  LAYOUT_ROWPLACE: {
          if ("layout/row_place_0".equals(tag)) {
            return new RowPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_place is invalid. Received: " + tag);
        }
        // Number 84 accepts the longer row_place_to_visit tag only.
        case  LAYOUT_ROWPLACETOVISIT: {
          if ("layout/row_place_to_visit_0".equals(tag)) {
            return new RowPlaceToVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_place_to_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEIMAGE: {
          if ("layout/row_profile_image_0".equals(tag)) {
            return new RowProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHPERSENTAION: {
          if ("layout/row_search_persentaion_0".equals(tag)) {
            return new RowSearchPersentaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_persentaion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTTANSPORT: {
          if ("layout/row_select_tansport_0".equals(tag)) {
            return new RowSelectTansportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_tansport is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUGGESTIONS: {
          if ("layout/row_suggestions_0".equals(tag)) {
            return new RowSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSPORTPERSENTAITON: {
          if ("layout/row_transport_persentaiton_0".equals(tag)) {
            return new RowTransportPersentaitonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transport_persentaiton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRAVEL: {
          if ("layout/row_travel_0".equals(tag)) {
            return new RowTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRAVELPLACESMAP: {
          if ("layout/row_travel_places_map_0".equals(tag)) {
            return new RowTravelPlacesMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_travel_places_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRIPDETAILACTIVITY: {
          if ("layout/row_trip_detail_activity_0".equals(tag)) {
            return new RowTripDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trip_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRIPINFORMATION: {
          if ("layout/row_trip_information_0".equals(tag)) {
            return new RowTripInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trip_information is invalid. Received: " + tag);
        }
        // row_trip_type (94) rejects a view tagged layout/row_trip_type_placeholder_0, even though
        // that tag begins with the same text.
        case  LAYOUT_ROWTRIPTYPE: {
          if ("layout/row_trip_type_0".equals(tag)) {
            return new RowTripTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trip_type is invalid. Received: " + tag);
        }
        // The placeholder row has its own number, 95, and its own tag, so the two trip type rows
        // never share a binding class.
        case  LAYOUT_ROWTRIPTYPEPLACEHOLDER: {
          if ("layout/row_trip_type_placeholder_0".equals(tag)) {
            return new RowTripTypePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trip_type_placeholder is invalid. Received: " + tag);
        }
        // row_unmissable_placeholder (96) and row_unmissable_places (97) differ only near the end
        // of the name. The exact comparison keeps them apart.
        case  LAYOUT_ROWUNMISSABLEPLACEHOLDER: {
          if ("layout/row_unmissable_placeholder_0".equals(tag)) {
            return new RowUnmissablePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unmissable_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUNMISSABLEPLACES: {
          if ("layout/row_unmissable_places_0".equals(tag)) {
            return new RowUnmissablePlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unmissable_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENUELIST: {
          if ("layout/row_venue_list_0".equals(tag)) {
            return new RowVenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_venue_list is invalid. Received: " + tag);
        }
        // setting_activity's case lies between the rows and the toolbars, at the same place its
        // constant holds in the numbering.
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        // toolbar_dialog (100) accepts only layout/toolbar_dialog_0. Views tagged for the down or
        // down_yellow variants are rejected here, not matched by prefix.
        case  LAYOUT_TOOLBARDIALOG: {
          if ("layout/toolbar_dialog_0".equals(tag)) {
            return new ToolbarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
        }
        // The down variant, 101, rejects both the plain and the yellow toolbar tags.
        case  LAYOUT_TOOLBARDIALOGDOWN: {
          if ("layout/toolbar_dialog_down_0".equals(tag)) {
            return new ToolbarDialogDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog_down is invalid. Received: " + tag);
        }
        // Number 102 accepts the yellow down variant's tag alone.
        case  LAYOUT_TOOLBARDIALOGDOWNYELLOW: {
          if ("layout/toolbar_dialog_down_yellow_0".equals(tag)) {
            return new ToolbarDialogDownYellowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog_down_yellow is invalid. Received: " + tag);
        }
        // The three toolbar_metarial_design layouts, 103 to 105, are told apart by their whole tag
        // string. The plain one accepts neither the right nor the search tag.
        case  LAYOUT_TOOLBARMETARIALDESIGN: {
          if ("layout/toolbar_metarial_design_0".equals(tag)) {
            return new ToolbarMetarialDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMETARIALDESIGNRIGHT: {
          if ("layout/toolbar_metarial_design_right_0".equals(tag)) {
            return new ToolbarMetarialDesignRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_design_right is invalid. Received: " + tag);
        }
        // The search variant's tag is unrelated to dialog_search's tag, so the two "search"
        // layouts cannot be confused.
        case  LAYOUT_TOOLBARMETARIALDESIGNSEARCH: {
          if ("layout/toolbar_metarial_design_search_0".equals(tag)) {
            return new ToolbarMetarialDesignSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_design_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARQUICKREGISTER: {
          if ("layout/toolbar_quick_register_0".equals(tag)) {
            return new ToolbarQuickRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_quick_register is invalid. Received: " + tag);
        }
        // toolbar_signup (107) and toolbar_suggestion (108) sit next to each other, and each
        // accepts only its own tag.
        case  LAYOUT_TOOLBARSIGNUP: {
          if ("layout/toolbar_signup_0".equals(tag)) {
            return new ToolbarSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSUGGESTION: {
          if ("layout/toolbar_suggestion_0".equals(tag)) {
            return new ToolbarSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILACTIVITY: {
          if ("layout/trip_detail_activity_0".equals(tag)) {
            return new TripDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_activity is invalid. Received: " + tag);
        }
        // Placeholder layouts such as this one are bound exactly like the others: a registered id,
        // then an exact tag match.
        case  LAYOUT_VENUEDATAPLACEHOLDER: {
          if ("layout/venue_data_placeholder_0".equals(tag)) {
            return new VenueDataPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for venue_data_placeholder is invalid. Received: " + tag);
        }
        // This is the last case, for number 111. Every constant from 1 to 111 has exactly one case
        // in this switch.
        case  LAYOUT_VIEWCUSTOMMARKER: {
          if ("layout/view_custom_marker_0".equals(tag)) {
            return new ViewCustomMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the lookup, and also by a registered number that has no case.
    // The null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose binding is attached to several root views at once. Only the first
   * view's tag is checked. The switch below has no cases, so for every layout id the result is
   * null, unless the first view of a registered layout has no tag, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is read only when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same dense lookup as in the single-view overload, and 0 again means the id is
    // not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining views are not inspected at all.
      final Object tag = views[0].getTag();
      // A registered id with an untagged first view throws, even though no binding would be built
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this mapper has a case here, so control leaves the switch without returning.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a tag such as layout/row_faq_0 back to R.layout.row_faq, the reverse of the tag check in
   * getDataBinder. It returns 0 for a null or unknown tag. A valid Android resource id is never 0,
   * so 0 can safely mean "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // This null check runs before the map lookup, even though HashMap accepts a null key. A null
    // tag therefore returns 0 without even initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, running its 111 puts once; later
    // calls are plain hash lookups. A tag with another suffix, such as layout/row_faq_1, or
    // without the layout/ prefix is not a key and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives "_all" and 1 gives "data". SparseArray.get
   * returns null for any other id, and that null is handed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, and with it the two-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two other mappers, the one in androidx.databinding.library.baseAdapters and the one in
   * the carbon package, as dependencies of this mapper. The caller can then query them for ids and
   * tags that this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds, so the list does not grow. Each call builds a fresh list
    // holding fresh mapper instances, so callers may modify the list without affecting later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The carbon package's mapper is qualified for the same reason.
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in its own nested class, so Java builds it only when convertBrIdToString first
   * touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The array is indexed by binding variable id, and capacity 2 covers both entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, so convertBrIdToString returns a name only for those two
      // values.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP at the level of tags. Keys are the exact tag strings that
   * getDataBinder compares against, and values are R.layout ids. As a separate nested class, it is
   * initialized on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 111 is the initial capacity and matches the number of entries. With HashMap's default load
     * factor of 0.75 the table still resizes at least once while the 111 entries go in, which only
     * adds to the one-time setup cost.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key must be the same string as the matching case in getDataBinder. If the two ever
      // differed, getLayoutId would return an id whose view then fails the tag check. For example,
      // layout/activity_about_0 maps to R.layout.activity_about, which the dense lookup turns into
      // 1.
      sKeys.put("layout/activity_about_0", com.lorvera.globter.R.layout.activity_about);
      sKeys.put("layout/activity_editprofile_0", com.lorvera.globter.R.layout.activity_editprofile);
      sKeys.put("layout/activity_faq_0", com.lorvera.globter.R.layout.activity_faq);
      sKeys.put("layout/activity_full_ad_0", com.lorvera.globter.R.layout.activity_full_ad);
      sKeys.put("layout/activity_help_0", com.lorvera.globter.R.layout.activity_help);
      sKeys.put("layout/activity_intro_0", com.lorvera.globter.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.lorvera.globter.R.layout.activity_login);
      // The value is the R.layout id itself, not the dense number. The dense numbers stay private
      // to getDataBinder, and callers of getLayoutId only ever receive resource ids.
      sKeys.put("layout/activity_main_0", com.lorvera.globter.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.lorvera.globter.R.layout.activity_map);
      sKeys.put("layout/activity_otheruser_0", com.lorvera.globter.R.layout.activity_otheruser);
      sKeys.put("layout/activity_persentaion_0", com.lorvera.globter.R.layout.activity_persentaion);
      sKeys.put("layout/activity_select_transport_0", com.lorvera.globter.R.layout.activity_select_transport);
      sKeys.put("layout/app_main_toolbar_0", com.lorvera.globter.R.layout.app_main_toolbar);
      sKeys.put("layout/bottom_webview_0", com.lorvera.globter.R.layout.bottom_webview);
      sKeys.put("layout/city_detail_activity_0", com.lorvera.globter.R.layout.city_detail_activity);
      sKeys.put("layout/city_information_fragment_0", com.lorvera.globter.R.layout.city_information_fragment);
      sKeys.put("layout/country_placeholder_0", com.lorvera.globter.R.layout.country_placeholder);
      sKeys.put("layout/create_place_activity_0", com.lorvera.globter.R.layout.create_place_activity);
      sKeys.put("layout/create_travel_activity_0", com.lorvera.globter.R.layout.create_travel_activity);
      sKeys.put("layout/custom_toast_notification_0", com.lorvera.globter.R.layout.custom_toast_notification);
      sKeys.put("layout/detail_activity_0", com.lorvera.globter.R.layout.detail_activity);
      // The dialog tags follow in the same name order as their constants. Order does not matter to
      // a HashMap, so reordering these lines changes nothing.
      sKeys.put("layout/dialog_add_event_0", com.lorvera.globter.R.layout.dialog_add_event);
      sKeys.put("layout/dialog_add_trip_0", com.lorvera.globter.R.layout.dialog_add_trip);
      sKeys.put("layout/dialog_code_verification_0", com.lorvera.globter.R.layout.dialog_code_verification);
      sKeys.put("layout/dialog_code_verification_yellowbar_0", com.lorvera.globter.R.layout.dialog_code_verification_yellowbar);
      sKeys.put("layout/dialog_edit_days_0", com.lorvera.globter.R.layout.dialog_edit_days);
      sKeys.put("layout/dialog_edit_trip_0", com.lorvera.globter.R.layout.dialog_edit_trip);
      sKeys.put("layout/dialog_filter_0", com.lorvera.globter.R.layout.dialog_filter);
      sKeys.put("layout/dialog_interest_search_0", com.lorvera.globter.R.layout.dialog_interest_search);
      sKeys.put("layout/dialog_like_0", com.lorvera.globter.R.layout.dialog_like);
      sKeys.put("layout/dialog_login_0", com.lorvera.globter.R.layout.dialog_login);
      sKeys.put("layout/dialog_modify_number_0", com.lorvera.globter.R.layout.dialog_modify_number);
      sKeys.put("layout/dialog_notification_0", com.lorvera.globter.R.layout.dialog_notification);
      sKeys.put("layout/dialog_place_0", com.lorvera.globter.R.layout.dialog_place);
      sKeys.put("layout/dialog_profile_images_0", com.lorvera.globter.R.layout.dialog_profile_images);
      sKeys.put("layout/dialog_rate_app_0", com.lorvera.globter.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_registration_0", com.lorvera.globter.R.layout.dialog_registration);
      sKeys.put("layout/dialog_search_0", com.lorvera.globter.R.layout.dialog_search);
      sKeys.put("layout/dialog_select_category_0", com.lorvera.globter.R.layout.dialog_select_category);
      sKeys.put("layout/dialog_trip_like_0", com.lorvera.globter.R.layout.dialog_trip_like);
      // The fragment tags come next. A duplicate key here would make the later put replace the
      // earlier id for that tag.
      sKeys.put("layout/fragment_add_0", com.lorvera.globter.R.layout.fragment_add);
      sKeys.put("layout/fragment_country_travel_0", com.lorvera.globter.R.layout.fragment_country_travel);
      sKeys.put("layout/fragment_home_0", com.lorvera.globter.R.layout.fragment_home);
      sKeys.put("layout/fragment_interest_0", com.lorvera.globter.R.layout.fragment_interest);
      sKeys.put("layout/fragment_notice_0", com.lorvera.globter.R.layout.fragment_notice);
      sKeys.put("layout/fragment_persentaion_0", com.lorvera.globter.R.layout.fragment_persentaion);
      sKeys.put("layout/fragment_place_to_visit_0", com.lorvera.globter.R.layout.fragment_place_to_visit);
      sKeys.put("layout/fragment_profile_0", com.lorvera.globter.R.layout.fragment_profile);
      sKeys.put("layout/fragment_travel_0", com.lorvera.globter.R.layout.fragment_travel);
      sKeys.put("layout/fragment_trip_steps_0", com.lorvera.globter.R.layout.fragment_trip_steps);
      sKeys.put("layout/information_fragment_0", com.lorvera.globter.R.layout.information_fragment);
      sKeys.put("layout/interest_filter_0", com.lorvera.globter.R.layout.interest_filter);
      sKeys.put("layout/intrest_detail_activity_0", com.lorvera.globter.R.layout.intrest_detail_activity);
      // Each of the three slides has its own key, so getLayoutId("layout/intro_slide3_0") returns
      // R.layout.intro_slide3 and never one of the other slides.
      sKeys.put("layout/intro_slide1_0", com.lorvera.globter.R.layout.intro_slide1);
      sKeys.put("layout/intro_slide2_0", com.lorvera.globter.R.layout.intro_slide2);
      sKeys.put("layout/intro_slide3_0", com.lorvera.globter.R.layout.intro_slide3);
      sKeys.put("layout/layout_change_location_0", com.lorvera.globter.R.layout.layout_change_location);
      sKeys.put("layout/layout_header_0", com.lorvera.globter.R.layout.layout_header);
      sKeys.put("layout/layout_new_journey1_0", com.lorvera.globter.R.layout.layout_new_journey1);
      sKeys.put("layout/layout_new_journey2_0", com.lorvera.globter.R.layout.layout_new_journey2);
      sKeys.put("layout/layout_rating_trip_0", com.lorvera.globter.R.layout.layout_rating_trip);
      sKeys.put("layout/layout_trip_presentaion_0", com.lorvera.globter.R.layout.layout_trip_presentaion);
      sKeys.put("layout/navigation_drawer_layout_0", com.lorvera.globter.R.layout.navigation_drawer_layout);
      sKeys.put("layout/progres_bar_all_0", com.lorvera.globter.R.layout.progres_bar_all);
      // Row tags fill the largest part of the map, thirty-four entries, each pointing at the
      // layout whose name appears inside the tag.
      sKeys.put("layout/row_city_detail_activity_0", com.lorvera.globter.R.layout.row_city_detail_activity);
      sKeys.put("layout/row_city_list_0", com.lorvera.globter.R.layout.row_city_list);
      sKeys.put("layout/row_country_list_0", com.lorvera.globter.R.layout.row_country_list);
      sKeys.put("layout/row_detail_activity_0", com.lorvera.globter.R.layout.row_detail_activity);
      sKeys.put("layout/row_faq_0", com.lorvera.globter.R.layout.row_faq);
      sKeys.put("layout/row_gallery_photo_0", com.lorvera.globter.R.layout.row_gallery_photo);
      sKeys.put("layout/row_hotel_city_0", com.lorvera.globter.R.layout.row_hotel_city);
      sKeys.put("layout/row_image_detail_0", com.lorvera.globter.R.layout.row_image_detail);
      sKeys.put("layout/row_interested_places_0", com.lorvera.globter.R.layout.row_interested_places);
      sKeys.put("layout/row_intrest_detail_activity_0", com.lorvera.globter.R.layout.row_intrest_detail_activity);
      sKeys.put("layout/row_intrest_search_0", com.lorvera.globter.R.layout.row_intrest_search);
      sKeys.put("layout/row_logement_persentaiton_0", com.lorvera.globter.R.layout.row_logement_persentaiton);
      sKeys.put("layout/row_new_journey_trip_type_0", com.lorvera.globter.R.layout.row_new_journey_trip_type);
      sKeys.put("layout/row_note_persentaiton_0", com.lorvera.globter.R.layout.row_note_persentaiton);
      sKeys.put("layout/row_notice_0", com.lorvera.globter.R.layout.row_notice);
      sKeys.put("layout/row_persentaion_days_add_0", com.lorvera.globter.R.layout.row_persentaion_days_add);
      sKeys.put("layout/row_persentation_days_0", com.lorvera.globter.R.layout.row_persentation_days);
      sKeys.put("layout/row_photos_0", com.lorvera.globter.R.layout.row_photos);
      sKeys.put("layout/row_place_0", com.lorvera.globter.R.layout.row_place);
      sKeys.put("layout/row_place_to_visit_0", com.lorvera.globter.R.layout.row_place_to_visit);
      sKeys.put("layout/row_profile_image_0", com.lorvera.globter.R.layout.row_profile_image);
      sKeys.put("layout/row_search_persentaion_0", com.lorvera.globter.R.layout.row_search_persentaion);
      sKeys.put("layout/row_select_tansport_0", com.lorvera.globter.R.layout.row_select_tansport);
      sKeys.put("layout/row_suggestions_0", com.lorvera.globter.R.layout.row_suggestions);
      sKeys.put("layout/row_transport_persentaiton_0", com.lorvera.globter.R.layout.row_transport_persentaiton);
      sKeys.put("layout/row_travel_0", com.lorvera.globter.R.layout.row_travel);
      sKeys.put("layout/row_travel_places_map_0", com.lorvera.globter.R.layout.row_travel_places_map);
      sKeys.put("layout/row_trip_detail_activity_0", com.lorvera.globter.R.layout.row_trip_detail_activity);
      sKeys.put("layout/row_trip_information_0", com.lorvera.globter.R.layout.row_trip_information);
      sKeys.put("layout/row_trip_type_0", com.lorvera.globter.R.layout.row_trip_type);
      sKeys.put("layout/row_trip_type_placeholder_0", com.lorvera.globter.R.layout.row_trip_type_placeholder);
      sKeys.put("layout/row_unmissable_placeholder_0", com.lorvera.globter.R.layout.row_unmissable_placeholder);
      sKeys.put("layout/row_unmissable_places_0", com.lorvera.globter.R.layout.row_unmissable_places);
      sKeys.put("layout/row_venue_list_0", com.lorvera.globter.R.layout.row_venue_list);
      sKeys.put("layout/setting_activity_0", com.lorvera.globter.R.layout.setting_activity);
      // The toolbar keys share prefixes, but hash lookup matches whole strings, so
      // layout/toolbar_dialog_0 and layout/toolbar_dialog_down_0 resolve to different ids.
      sKeys.put("layout/toolbar_dialog_0", com.lorvera.globter.R.layout.toolbar_dialog);
      sKeys.put("layout/toolbar_dialog_down_0", com.lorvera.globter.R.layout.toolbar_dialog_down);
      sKeys.put("layout/toolbar_dialog_down_yellow_0", com.lorvera.globter.R.layout.toolbar_dialog_down_yellow);
      sKeys.put("layout/toolbar_metarial_design_0", com.lorvera.globter.R.layout.toolbar_metarial_design);
      sKeys.put("layout/toolbar_metarial_design_right_0", com.lorvera.globter.R.layout.toolbar_metarial_design_right);
      sKeys.put("layout/toolbar_metarial_design_search_0", com.lorvera.globter.R.layout.toolbar_metarial_design_search);
      sKeys.put("layout/toolbar_quick_register_0", com.lorvera.globter.R.layout.toolbar_quick_register);
      sKeys.put("layout/toolbar_signup_0", com.lorvera.globter.R.layout.toolbar_signup);
      sKeys.put("layout/toolbar_suggestion_0", com.lorvera.globter.R.layout.toolbar_suggestion);
      sKeys.put("layout/trip_detail_activity_0", com.lorvera.globter.R.layout.trip_detail_activity);
      sKeys.put("layout/venue_data_placeholder_0", com.lorvera.globter.R.layout.venue_data_placeholder);
      // This is the last of the 111 entries. The map holds one key for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag that getDataBinder accepts can be resolved here
      // too.
      sKeys.put("layout/view_custom_marker_0", com.lorvera.globter.R.layout.view_custom_marker);
    }
  }
}
