/*
 * Holds shared int codes and two string tags for other code to compare against. The int values are
 * all distinct and together cover each number from 301 to 325 exactly once, so each value
 * identifies one constant; a new code needs a number outside that range to keep this true.
 */
package com.lorvera.globter.utility;

public class Constant {
    public static final String FACE_DETECT_ERROR = "FACE_DETECT_ERROR";
    public static final int UpdateProfile = 302;
    public static final int UpdateData = 305;
    public static final int UpdateCart = 304;
    public static final int COUNTRY_CODE_ACTION = 301;
    public static final int COUNTRY_CODE_ACTION2 = 323;
    public static final int Error = 319;
    public static final int GetProduct = 306;
    public static final int FilterFromFragment = 307;
    public static final int Success = 318;
    public static final int Info = 321;
    public static final int Warning = 320;
    public static final int SELECT_FILE = 308;
    public static final int UpdateImage = 311;
    public static final int REQUEST_CAMERA = 312;
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 324;
    public static final int REQUEST_GALLERY = 325;
    public static final int MY_ORDER = 322;
    public static final int CAMERA_PERMISSIONS = 309;
    public static final int STORAGE_PERMISSIONS = 310;
    public static final int UpdateCartCount = 313;
    public static final int RemoveCartCount = 314;
    public static final int FilterSet = 315;
    public static final int ResetFilter = 316;
    public static final int UpdateCartData = 317;
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_LOGOUT = "logout";
    /**
     * Declared last but numbered 303, inside the same range as the rest.
     */
    public static final int Filter = 303;
}
