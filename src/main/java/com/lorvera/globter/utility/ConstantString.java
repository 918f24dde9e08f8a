/*
 * Holds fixed strings: names and keys for stored preferences and files, plus hard-coded
 * user-facing texts, some in French and some in English.
 */
package com.lorvera.globter.utility;

public class ConstantString {
    // Shared preference keys
    public static final String COUNTRY = "COUNTRY";
    /**
     * Starts with a slash, so it forms a path segment when appended to a directory path; it uses
     * the same name as sharedPrefName.
     */
    public static final String FILE_PATH_DIRECTORY = "/Diagold";
    public static final String sharedPrefName = "Diagold";

    public static final String KEY_DEVICE_TOKEN = "device_token";
    /**
     * Unlike the key above, this holds a platform value rather than a key name.
     */
    public static final String KEY_DEVICE_TYPE = "android";


    // App texts

    public static final String deleteMsg = "Êtes-vous certain de vouloir supprimer votre compte ? Attention cette action est irreversible !";
    public static final String alert_internet_not_connect = "No internet connection. Connect to the Internet.";
    /**
     * The \n splits the question over two lines.
     */
    public static final String logoutMsg = "Êtes-vous certain de vouloir\nvous déconnecter ?";
    public static final String title_select_option = "Select Option";
    public static final String txt_choose_from_camera = "Camera";
    public static final String txt_choose_from_gallery = "Gallery";
    public static final String btn_ok = "Ok";
    public static final String btn_close = "To close";
    public static final String btn_logout = "Se déconnecter";
    public static final String btn_delete = "Supprimer mon compte";
    public static final String msg_exit_app = "Exit from app ?";
    public static final String btn_no = "No";
    /**
     * The _fr constants hold the French forms of the English yes and no texts beside them.
     */
    public static final String btn_no_fr = "Non";
    public static final String btn_yes = "Yes";
    public static final String btn_yes_fr = "Oui";
    public static final String btn_goto_setting = "Setting";
    public static final String tv_cancel = "Cancel";
    public static final String msg_camera_permission = "Camera permission is requierd for this action.";


}
