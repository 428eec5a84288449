/*
 * Binds names to fixed int values that all begin with 0x7f0d, so other code can refer to each
 * entry by name instead of by a bare number. Every member is a public static final int set from a
 * literal, which makes each one a compile-time constant. javac copies the value into any class
 * that reads it, and the names can serve as switch case labels. There are no methods, no mutable
 * state and no call order, and only the literals, not the order of the fields, decide what each
 * name means.
 */
package de.cymelix.spooftext;

/**
 * Being final, the class cannot be extended. It declares no constructor, so it still gets an
 * implicit public no-argument one, but an instance carries nothing because every field is static.
 * Readers inline the literals at compile time, so if a value here changes, any class not
 * recompiled keeps the old number.
 */
public final class R$id {
    /**
     * Worked example for reading these values in logs or a debugger: 0x7f0d0081 is 0x7f0d0000 plus
     * 0x81, that is 2131558400 plus 129, which prints in decimal as 2131558529. The top byte is
     * 0x7f, below 0x80, so the sign bit is clear and every value in this class is a positive int.
     */
    public static final int accountButton = 0x7f0d0081;
    /**
     * Declaration order does not follow value order: action0 is 0x7f0d00b2, while the next name,
     * action_bar, is 0x7f0d0068. Mapping a value back to its name therefore needs a search or a
     * map; counting from the first field does not work.
     */
    public static final int action0 = 0x7f0d00b2;
    public static final int action_bar = 0x7f0d0068;
    /**
     * Smallest value in the class. The largest is playback_controls_fragment at 0x7f0d00c8, so
     * every entry here falls between 0x7f0d0000 and 0x7f0d00c8.
     */
    public static final int action_bar_activity_content = 0x7f0d0000;
    public static final int action_bar_container = 0x7f0d0067;
    public static final int action_bar_root = 0x7f0d0063;
    public static final int action_bar_spinner = 0x7f0d0001;
    public static final int action_bar_subtitle = 0x7f0d0049;
    public static final int action_bar_title = 0x7f0d0048;
    public static final int action_context_bar = 0x7f0d0069;
    public static final int action_divider = 0x7f0d00b6;
    public static final int action_menu_divider = 0x7f0d0002;
    public static final int action_menu_presenter = 0x7f0d0003;
    public static final int action_mode_bar = 0x7f0d0065;
    public static final int action_mode_bar_stub = 0x7f0d0064;
    public static final int action_mode_close_button = 0x7f0d004a;
    public static final int activity_chooser_view_content = 0x7f0d004b;
    public static final int adjust_height = 0x7f0d001e;
    public static final int adjust_width = 0x7f0d001f;
    public static final int alertTitle = 0x7f0d0057;
    public static final int always = 0x7f0d0023;
    public static final int android_pay = 0x7f0d0047;
    public static final int android_pay_dark = 0x7f0d003e;
    public static final int android_pay_light = 0x7f0d003f;
    public static final int android_pay_light_with_border = 0x7f0d0040;
    public static final int art = 0x7f0d00aa;
    public static final int auto = 0x7f0d002b;
    public static final int back = 0x7f0d0089;
    public static final int beginning = 0x7f0d001b;
    public static final int book_now = 0x7f0d0037;
    public static final int buttonPanel = 0x7f0d0052;
    public static final int buttons = 0x7f0d00af;
    public static final int buttonsLayout = 0x7f0d0078;
    public static final int buyButton = 0x7f0d0034;
    public static final int buyItemsLinearLayout = 0x7f0d0098;
    public static final int buy_now = 0x7f0d0038;
    public static final int buy_with = 0x7f0d0039;
    public static final int buy_with_google = 0x7f0d003a;
    public static final int cancel_action = 0x7f0d00b3;
    public static final int cast_notification_id = 0x7f0d0004;
    /**
     * Java names are case-sensitive, so checkBox (0x7f0d00a1) and checkbox (0x7f0d0060) are two
     * separate constants with different values. Using the wrong spelling still compiles but refers
     * to the other entry.
     */
    public static final int checkBox = 0x7f0d00a1;
    public static final int checkbox = 0x7f0d0060;
    public static final int chronometer = 0x7f0d00b9;
    public static final int classic = 0x7f0d0041;
    public static final int collapseActionView = 0x7f0d0024;
    public static final int contentPanel = 0x7f0d0058;
    public static final int custom = 0x7f0d005e;
    public static final int customPanel = 0x7f0d005d;
    public static final int dark = 0x7f0d002c;
    public static final int decor_content_parent = 0x7f0d0066;
    public static final int default_activity_button = 0x7f0d004e;
    public static final int default_control_frame = 0x7f0d00a9;
    public static final int details_fragment = 0x7f0d0088;
    public static final int disableHome = 0x7f0d000d;
    public static final int disconnect = 0x7f0d00b0;
    public static final int donate_with = 0x7f0d003b;
    public static final int donate_with_google = 0x7f0d003c;
    public static final int edit_query = 0x7f0d006a;
    public static final int emailLogin = 0x7f0d009b;
    public static final int emailRegister = 0x7f0d009d;
    public static final int end = 0x7f0d001c;
    public static final int end_padder = 0x7f0d00be;
    public static final int expand_activities_button = 0x7f0d004c;
    public static final int expanded_menu = 0x7f0d005f;
    public static final int faqButton = 0x7f0d007d;
    public static final int google_wallet_classic = 0x7f0d0042;
    public static final int google_wallet_grayscale = 0x7f0d0043;
    public static final int google_wallet_monochrome = 0x7f0d0044;
    public static final int grayscale = 0x7f0d0045;
    public static final int helpButton = 0x7f0d008f;
    public static final int holo_dark = 0x7f0d002e;
    public static final int holo_light = 0x7f0d002f;
    public static final int home = 0x7f0d0005;
    public static final int homeAsUp = 0x7f0d000e;
    public static final int hybrid = 0x7f0d0020;
    public static final int icon = 0x7f0d0050;
    public static final int icon_only = 0x7f0d0028;
    public static final int ifRoom = 0x7f0d0025;
    public static final int image = 0x7f0d004d;
    public static final int info = 0x7f0d00bd;
    public static final int left_layout = 0x7f0d0084;
    public static final int light = 0x7f0d002d;
    public static final int line1 = 0x7f0d00b7;
    public static final int line3 = 0x7f0d00bb;
    public static final int listMode = 0x7f0d000a;
    public static final int list_item = 0x7f0d004f;
    public static final int logOutButton = 0x7f0d008d;
    public static final int loginButton = 0x7f0d007f;
    public static final int logo = 0x7f0d0090;
    public static final int logoImage = 0x7f0d008e;
    public static final int logo_only = 0x7f0d003d;
    public static final int main = 0x7f0d0077;
    public static final int main_browse_fragment = 0x7f0d0085;
    public static final int main_window = 0x7f0d0087;
    /**
     * A plain int like the rest of the class, not a layout size. Its value is 0x7f0d0036, unlike
     * the framework's ViewGroup.LayoutParams.MATCH_PARENT of -1, and wrap_content below is
     * likewise 0x7f0d0014 rather than -2.
     */
    public static final int match_parent = 0x7f0d0036;
    public static final int media_actions = 0x7f0d00b5;
    public static final int media_route_control_frame = 0x7f0d00a8;
    public static final int media_route_list = 0x7f0d00a4;
    public static final int media_route_volume_layout = 0x7f0d00ad;
    public static final int media_route_volume_slider = 0x7f0d00ae;
    public static final int middle = 0x7f0d001d;
    public static final int monochrome = 0x7f0d0046;
    public static final int multiply = 0x7f0d0015;
    public static final int nameRegister = 0x7f0d00a0;
    public static final int never = 0x7f0d0026;
    public static final int none = 0x7f0d000f;
    public static final int normal = 0x7f0d000b;
    public static final int parentPanel = 0x7f0d0054;
    public static final int passwordLogin = 0x7f0d009c;
    public static final int passwordRegister = 0x7f0d009e;
    public static final int pbProgessDialog = 0x7f0d0096;
    public static final int pbProgessMain = 0x7f0d0083;
    /**
     * R$string declares the same name with the value 0x7f060063. The two are unrelated ints, so
     * the enclosing class must be named to pick the right one.
     */
    public static final int place_autocomplete_clear_button = 0x7f0d00c1;
    public static final int place_autocomplete_powered_by_google = 0x7f0d00c3;
    public static final int place_autocomplete_prediction_primary_text = 0x7f0d00c5;
    public static final int place_autocomplete_prediction_secondary_text = 0x7f0d00c6;
    /**
     * R$layout also has this name, as 0x7f03003e. Only the enclosing class and the 0x7f0d versus
     * 0x7f03 prefix tell the two apart.
     */
    public static final int place_autocomplete_progress = 0x7f0d00c4;
    public static final int place_autocomplete_search_button = 0x7f0d00bf;
    public static final int place_autocomplete_search_input = 0x7f0d00c0;
    public static final int place_autocomplete_separator = 0x7f0d00c2;
    public static final int play_pause = 0x7f0d00ab;
    public static final int playback_controls_fragment = 0x7f0d00c8;
    public static final int popup_country = 0x7f0d0091;
    public static final int popup_number = 0x7f0d0092;
    public static final int popup_request_code = 0x7f0d0093;
    public static final int popup_verify_code = 0x7f0d0094;
    public static final int production = 0x7f0d0030;
    public static final int progress_circular = 0x7f0d0006;
    public static final int progress_horizontal = 0x7f0d0007;
    public static final int radio = 0x7f0d0062;
    public static final int registerButton = 0x7f0d00a2;
    public static final int repeatPasswordRegister = 0x7f0d009f;
    public static final int right_layout = 0x7f0d0086;
    public static final int route_name = 0x7f0d00a6;
    public static final int sandbox = 0x7f0d0031;
    public static final int satellite = 0x7f0d0021;
    public static final int screen = 0x7f0d0016;
    public static final int scrollIndicatorDown = 0x7f0d005c;
    public static final int scrollIndicatorUp = 0x7f0d0059;
    public static final int scrollView = 0x7f0d005a;
    public static final int search_badge = 0x7f0d006c;
    public static final int search_bar = 0x7f0d006b;
    public static final int search_button = 0x7f0d006d;
    public static final int search_close_btn = 0x7f0d0072;
    public static final int search_edit_frame = 0x7f0d006e;
    public static final int search_go_btn = 0x7f0d0074;
    public static final int search_mag_icon = 0x7f0d006f;
    public static final int search_plate = 0x7f0d0070;
    public static final int search_src_text = 0x7f0d0071;
    public static final int search_voice_btn = 0x7f0d0075;
    public static final int select_dialog_listview = 0x7f0d0076;
    public static final int selectionDetails = 0x7f0d0035;
    public static final int sendButton = 0x7f0d007a;
    public static final int sendWebview = 0x7f0d00a3;
    public static final int settings = 0x7f0d00a7;
    public static final int shortcut = 0x7f0d0061;
    public static final int showCustom = 0x7f0d0010;
    public static final int showHome = 0x7f0d0011;
    public static final int showTitle = 0x7f0d0012;
    public static final int slide = 0x7f0d001a;
    public static final int spacer = 0x7f0d0053;
    public static final int split_action_bar = 0x7f0d0008;
    public static final int src_atop = 0x7f0d0017;
    public static final int src_in = 0x7f0d0018;
    public static final int src_over = 0x7f0d0019;
    public static final int standard = 0x7f0d0029;
    public static final int status_bar_latest_event_content = 0x7f0d00b4;
    /**
     * R$string also declares stop, as 0x7f0600a1. If both classes' members are imported
     * statically, an unqualified stop becomes ambiguous and will not compile, so callers qualify
     * it.
     */
    public static final int stop = 0x7f0d00b1;
    public static final int strict_sandbox = 0x7f0d0032;
    public static final int submit_area = 0x7f0d0073;
    public static final int subtitle = 0x7f0d00ac;
    public static final int tabMode = 0x7f0d000c;
    public static final int terms = 0x7f0d008a;
    public static final int termsButton = 0x7f0d008c;
    public static final int terrain = 0x7f0d0022;
    public static final int test = 0x7f0d0033;
    public static final int text = 0x7f0d00bc;
    public static final int text2 = 0x7f0d00ba;
    public static final int textAccount = 0x7f0d0082;
    public static final int textBuy = 0x7f0d007c;
    public static final int textFAQ = 0x7f0d007e;
    public static final int textLogin = 0x7f0d0080;
    public static final int textSend = 0x7f0d007b;
    public static final int textSpacerNoButtons = 0x7f0d005b;
    public static final int time = 0x7f0d00b8;
    public static final int title = 0x7f0d0051;
    public static final int title_bar = 0x7f0d00a5;
    public static final int title_template = 0x7f0d0056;
    public static final int toolbar = 0x7f0d0079;
    public static final int topPanel = 0x7f0d0055;
    public static final int up = 0x7f0d0009;
    public static final int useLogo = 0x7f0d0013;
    public static final int verify_code = 0x7f0d0095;
    public static final int videoView = 0x7f0d00c7;
    public static final int wrap_content = 0x7f0d0014;
    /**
     * These webView names sit after wrap_content, out of alphabetical order. Each field is an
     * independent literal, so moving a line changes nothing, while editing a literal changes what
     * the name refers to.
     */
    public static final int webViewFAQ = 0x7f0d0099;
    public static final int webViewFree = 0x7f0d009a;
    public static final int webViewAccount = 0x7f0d0097;
    public static final int webViewTerms = 0x7f0d008b;
    public static final int wide = 0x7f0d002a;
    public static final int withText = 0x7f0d0027;
}
