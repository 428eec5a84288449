/*
 * Gives names to fixed int values under the 0x7f03 prefix. As in the sibling classes, each is a
 * compile-time constant that javac inlines into its readers and that can label a switch case.
 * Unlike R$id and R$string, the values here rise by exactly one per line in declaration order, and
 * the names are alphabetical.
 */
package de.cymelix.spooftext;

public final class R$layout {
    /**
     * First and lowest entry. Each following line is one more than the line above, ending at
     * 0x7f030043, so the class holds 68 constants. A hand-added constant must avoid 0x7f030000
     * through 0x7f030043 to stay distinct.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * Many names come in plain and _tv pairs, here 0x7f030019 and 0x7f03001a. Nothing in the
     * values links a pair; they sit next to each other only because the sorted names do. Some _tv
     * names, such as fragment_log_out_tv and fragment_terms_tv, have no plain partner in this
     * class.
     */
    public static final int activity_base = 0x7f030019;
    public static final int activity_base_tv = 0x7f03001a;
    public static final int activity_details_tv = 0x7f03001b;
    public static final int activity_splash = 0x7f03001c;
    public static final int activity_splash_tv = 0x7f03001d;
    public static final int activity_terms = 0x7f03001e;
    public static final int app_bar_main = 0x7f03001f;
    public static final int app_bar_main_tv = 0x7f030020;
    public static final int custom_popup = 0x7f030021;
    public static final int fragment_account = 0x7f030022;
    public static final int fragment_account_tv = 0x7f030023;
    public static final int fragment_buy = 0x7f030024;
    public static final int fragment_buy_tv = 0x7f030025;
    public static final int fragment_faq = 0x7f030026;
    public static final int fragment_faq_tv = 0x7f030027;
    public static final int fragment_free = 0x7f030028;
    public static final int fragment_free_tv = 0x7f030029;
    public static final int fragment_log_out_tv = 0x7f03002a;
    public static final int fragment_login = 0x7f03002b;
    public static final int fragment_login_tv = 0x7f03002c;
    public static final int fragment_send = 0x7f03002d;
    public static final int fragment_send_tv = 0x7f03002e;
    public static final int fragment_terms_tv = 0x7f03002f;
    public static final int mr_media_route_chooser_dialog = 0x7f030030;
    public static final int mr_media_route_controller_material_dialog_b = 0x7f030031;
    public static final int mr_media_route_list_item = 0x7f030032;
    public static final int notification_media_action = 0x7f030033;
    public static final int notification_media_cancel_action = 0x7f030034;
    public static final int notification_template_big_media = 0x7f030035;
    public static final int notification_template_big_media_narrow = 0x7f030036;
    public static final int notification_template_lines = 0x7f030037;
    public static final int notification_template_media = 0x7f030038;
    public static final int notification_template_part_chronometer = 0x7f030039;
    public static final int notification_template_part_time = 0x7f03003a;
    public static final int place_autocomplete_fragment = 0x7f03003b;
    public static final int place_autocomplete_item_powered_by_google = 0x7f03003c;
    public static final int place_autocomplete_item_prediction = 0x7f03003d;
    /**
     * Shares its name with an R$id constant valued 0x7f0d00c4. Only the enclosing class and the
     * 0x7f03 versus 0x7f0d prefix tell them apart.
     */
    public static final int place_autocomplete_progress = 0x7f03003e;
    public static final int playback_controls_tv = 0x7f03003f;
    public static final int select_dialog_item_material = 0x7f030040;
    public static final int select_dialog_multichoice_material = 0x7f030041;
    public static final int select_dialog_singlechoice_material = 0x7f030042;
    public static final int support_simple_spinner_dropdown_item = 0x7f030043;
}
