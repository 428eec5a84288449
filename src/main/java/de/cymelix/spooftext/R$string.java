/*
 * Assigns fixed int values under the 0x7f06 prefix to a list of names, each a compile-time
 * constant that javac copies into any class using it. The values lie between 0x7f060000 and
 * 0x7f0600aa but do not follow declaration order. Most names are alphabetical while their numbers
 * jump back and forth, and several names appended at the end take values that fall between earlier
 * ones. The class holds nothing else: no methods and no mutable state.
 */
package de.cymelix.spooftext;

public final class R$string {
    /**
     * The abc_ names take the bottom of the range, 0x7f060000 through 0x7f060012, in declared
     * order. Worked decimal example: appname below, 0x7f060013, is 0x7f060000 plus 19, that is
     * 2131099648 plus 19, or 2131099667.
     */
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_action_bar_home_description_format = 0x7f060001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
    public static final int abc_action_bar_up_description = 0x7f060003;
    public static final int abc_action_menu_overflow_description = 0x7f060004;
    public static final int abc_action_mode_done = 0x7f060005;
    public static final int abc_activity_chooser_view_see_all = 0x7f060006;
    public static final int abc_activitychooserview_choose_application = 0x7f060007;
    public static final int abc_capital_off = 0x7f060008;
    public static final int abc_capital_on = 0x7f060009;
    public static final int abc_search_hint = 0x7f06000a;
    public static final int abc_searchview_description_clear = 0x7f06000b;
    public static final int abc_searchview_description_query = 0x7f06000c;
    public static final int abc_searchview_description_search = 0x7f06000d;
    public static final int abc_searchview_description_submit = 0x7f06000e;
    public static final int abc_searchview_description_voice = 0x7f06000f;
    public static final int abc_shareactionprovider_share_with = 0x7f060010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f060011;
    public static final int abc_toolbar_collapse_description = 0x7f060012;
    /**
     * accept jumps to 0x7f060076, and the very next name drops back to 0x7f060013. A value
     * therefore cannot be turned into a name by its position; a search or a map is needed.
     */
    public static final int accept = 0x7f060076;
    /**
     * Not the same as app_name further down, which is 0x7f060077. The two spellings are separate
     * constants, and using one for the other compiles silently but refers to a different entry.
     */
    public static final int appname = 0x7f060013;
    public static final int attention = 0x7f060014;
    public static final int auth_google_play_services_client_facebook_display_name = 0x7f060078;
    public static final int auth_google_play_services_client_google_display_name = 0x7f060079;
    public static final int browse_title = 0x7f06007a;
    public static final int buy = 0x7f060015;
    public static final int buy_1 = 0x7f06007b;
    public static final int buy_2 = 0x7f06007c;
    public static final int buy_anyotherios = 0x7f060016;
    public static final int buy_buy = 0x7f060017;
    public static final int buy_buysub = 0x7f060018;
    public static final int buy_firstpay = 0x7f060019;
    public static final int buy_firstpaytitle = 0x7f06001a;
    public static final int buy_infobottom = 0x7f06007d;
    public static final int buy_infotop = 0x7f06001b;
    public static final int buy_ok = 0x7f06001c;
    public static final int cancel = 0x7f06001d;
    public static final int cast_notification_connected_message = 0x7f06007e;
    public static final int cast_notification_connecting_message = 0x7f06007f;
    public static final int cast_notification_disconnect = 0x7f060080;
    public static final int common_google_play_services_api_unavailable_text = 0x7f06001e;
    public static final int common_google_play_services_enable_button = 0x7f06001f;
    public static final int common_google_play_services_enable_text = 0x7f060020;
    public static final int common_google_play_services_enable_title = 0x7f060021;
    public static final int common_google_play_services_install_button = 0x7f060022;
    public static final int common_google_play_services_install_text_phone = 0x7f060023;
    public static final int common_google_play_services_install_text_tablet = 0x7f060024;
    public static final int common_google_play_services_install_title = 0x7f060025;
    public static final int common_google_play_services_invalid_account_text = 0x7f060026;
    public static final int common_google_play_services_invalid_account_title = 0x7f060027;
    public static final int common_google_play_services_network_error_text = 0x7f060028;
    public static final int common_google_play_services_network_error_title = 0x7f060029;
    public static final int common_google_play_services_notification_ticker = 0x7f06002a;
    public static final int common_google_play_services_restricted_profile_text = 0x7f06002b;
    public static final int common_google_play_services_restricted_profile_title = 0x7f06002c;
    public static final int common_google_play_services_sign_in_failed_text = 0x7f06002d;
    public static final int common_google_play_services_sign_in_failed_title = 0x7f06002e;
    public static final int common_google_play_services_unknown_issue = 0x7f06002f;
    public static final int common_google_play_services_unsupported_text = 0x7f060030;
    public static final int common_google_play_services_unsupported_title = 0x7f060031;
    public static final int common_google_play_services_update_button = 0x7f060032;
    public static final int common_google_play_services_update_text = 0x7f060033;
    public static final int common_google_play_services_update_title = 0x7f060034;
    public static final int common_google_play_services_updating_text = 0x7f060035;
    public static final int common_google_play_services_updating_title = 0x7f060036;
    public static final int common_google_play_services_wear_update_text = 0x7f060037;
    public static final int common_open_on_phone = 0x7f060038;
    public static final int common_signin_button_text = 0x7f060039;
    public static final int common_signin_button_text_long = 0x7f06003a;
    public static final int complete = 0x7f06003b;
    public static final int country = 0x7f06003c;
    public static final int create_calendar_message = 0x7f060081;
    public static final int create_calendar_title = 0x7f060082;
    public static final int decline = 0x7f060083;
    public static final int dismiss_error = 0x7f060084;
    public static final int done = 0x7f06003d;
    public static final int empty_fields = 0x7f060085;
    public static final int error = 0x7f06003e;
    public static final int error_fragment = 0x7f060086;
    public static final int error_fragment_message = 0x7f060087;
    public static final int errorunknown = 0x7f06003f;
    public static final int grid_view = 0x7f060088;
    public static final int hello_blank_fragment = 0x7f060089;
    public static final int help_message = 0x7f060040;
    public static final int help_support = 0x7f06008a;
    public static final int help_title = 0x7f060041;
    public static final int help_uidisclipboard = 0x7f060042;
    public static final int init_text = 0x7f06008b;
    public static final int invalid_email = 0x7f06008c;
    /**
     * Despite the name this is the int 0x7f06008d, not a boolean. Java has no int-to-boolean
     * conversion, so it cannot be used directly as an if condition.
     */
    public static final int isSandbox = 0x7f06008d;
    public static final int loading = 0x7f06008e;
    public static final int login_acceptterms = 0x7f060043;
    public static final int login_createmyacc = 0x7f060044;
    public static final int login_fullname = 0x7f060045;
    public static final int login_login = 0x7f060046;
    public static final int login_needacc = 0x7f060047;
    public static final int login_needaccinfo = 0x7f060048;
    public static final int login_repeatpass = 0x7f060049;
    public static final int login_success = 0x7f06004a;
    public static final int login_youremail = 0x7f06004b;
    public static final int login_yourpass = 0x7f06004c;
    public static final int logout_success = 0x7f06004d;
    public static final int menu_buy = 0x7f06004e;
    public static final int menu_faq = 0x7f06004f;
    public static final int menu_free = 0x7f060050;
    public static final int menu_login = 0x7f060051;
    public static final int menu_logout = 0x7f060052;
    public static final int menu_my = 0x7f060053;
    public static final int menu_spoof = 0x7f060054;
    public static final int menu_terms = 0x7f060055;
    public static final int movie = 0x7f06008f;
    public static final int mr_media_route_button_content_description = 0x7f060056;
    public static final int mr_media_route_chooser_searching = 0x7f060057;
    public static final int mr_media_route_chooser_title = 0x7f060058;
    public static final int mr_media_route_controller_disconnect = 0x7f060059;
    public static final int mr_media_route_controller_no_info_available = 0x7f06005a;
    public static final int mr_media_route_controller_pause = 0x7f06005b;
    public static final int mr_media_route_controller_play = 0x7f06005c;
    public static final int mr_media_route_controller_settings_description = 0x7f06005d;
    public static final int mr_media_route_controller_stop = 0x7f06005e;
    public static final int mr_system_route_name = 0x7f06005f;
    public static final int mr_user_route_category_name = 0x7f060060;
    public static final int must_accept_terms = 0x7f060090;
    public static final int network_error = 0x7f060091;
    public static final int no = 0x7f060061;
    public static final int no_video_found = 0x7f060092;
    public static final int ok = 0x7f060062;
    public static final int oops = 0x7f060093;
    public static final int pause = 0x7f060095;
    /**
     * R$id also has this name, as 0x7f0d00c1. The enclosing class decides which value a reference
     * gets.
     */
    public static final int place_autocomplete_clear_button = 0x7f060063;
    public static final int place_autocomplete_search_hint = 0x7f060064;
    public static final int play = 0x7f060097;
    public static final int play_pause_description = 0x7f060098;
    public static final int popular_header = 0x7f060099;
    public static final int related_movies = 0x7f06009a;
    public static final int rent_1 = 0x7f06009b;
    public static final int rent_2 = 0x7f06009c;
    public static final int repeat_password_correctly = 0x7f06009d;
    public static final int save = 0x7f060065;
    public static final int search_results = 0x7f06009e;
    public static final int should_start = 0x7f06009f;
    public static final int start_position = 0x7f0600a0;
    public static final int status_bar_notification_info_overflow = 0x7f060066;
    /**
     * Same simple name as R$id.stop (0x7f0d00b1) but a different value, so a qualified reference
     * is needed whenever both classes are in scope.
     */
    public static final int stop = 0x7f0600a1;
    public static final int store_picture_message = 0x7f0600a2;
    public static final int store_picture_title = 0x7f0600a3;
    public static final int verify_codesent = 0x7f060067;
    public static final int verify_entercode = 0x7f060068;
    public static final int verify_mobile = 0x7f060069;
    public static final int verify_nomoreattempts = 0x7f06006a;
    public static final int verify_requestcode = 0x7f06006b;
    public static final int verify_step1 = 0x7f06006c;
    public static final int verify_step2 = 0x7f06006d;
    public static final int verify_step3 = 0x7f06006e;
    public static final int verify_title = 0x7f06006f;
    public static final int verify_verify = 0x7f060070;
    public static final int verify_verifyfailed = 0x7f060071;
    public static final int verify_verifyok = 0x7f060072;
    public static final int vertical_grid_title = 0x7f0600a5;
    public static final int video_error_media_load_timeout = 0x7f0600a6;
    public static final int video_error_server_inaccessible = 0x7f0600a7;
    public static final int video_error_unknown_error = 0x7f0600a8;
    public static final int wallet_buy_button_place_holder = 0x7f060074;
    public static final int watch_trailer_1 = 0x7f0600a9;
    /**
     * Highest value in the class, 0x7f0600aa.
     */
    public static final int watch_trailer_2 = 0x7f0600aa;
    /**
     * yes (0x7f060073) is declared after wallet_buy_button_place_holder (0x7f060074), another
     * place where line order and value order differ.
     */
    public static final int yes = 0x7f060073;
    /**
     * These last five names break the alphabetical run, and their values slot between entries
     * above. about_app at 0x7f060075 lies between wallet_buy_button_place_holder (0x7f060074) and
     * accept (0x7f060076), and version at 0x7f0600a4 lies between store_picture_title (0x7f0600a3)
     * and vertical_grid_title (0x7f0600a5). Each field is an independent literal, so where a line
     * sits has no effect on its value.
     */
    public static final int about_app = 0x7f060075;
    public static final int app_name = 0x7f060077;
    public static final int os_name = 0x7f060094;
    public static final int version = 0x7f0600a4;
    public static final int personal_settings = 0x7f060096;
}
