package com.milelia.magicair;

public final class R {

    public static final class id {
        public static final int zone_custom_sensors_data_loader = 0x7f090567;
        public static final int zone_period_sensors_data_loader = 0x7f090568;

        private id() {}
    }

    public static final class integer {
        public static final int appbar_elevation = 0x7f0a0003;
        public static final int step_indicator_step_width = 0x7f0a001f;

        private integer() {}
    }

    public static final class layout {
        public static final int view_plot = 0x7f0c016d;
        public static final int account_settings_header = 0x7f0c001c;
        public static final int act_abs_wizard = 0x7f0c001d;
        public static final int act_account_edit = 0x7f0c001e;
        public static final int act_account_settings = 0x7f0c001f;
        public static final int act_bs_settings = 0x7f0c0020;
        public static final int act_device_information = 0x7f0c0021;
        public static final int act_home = 0x7f0c0022;
        public static final int act_sign_in = 0x7f0c0023;
        public static final int act_sign_up = 0x7f0c0024;
        public static final int act_zone_order_settings = 0x7f0c0025;
        public static final int act_zone_settings = 0x7f0c0026;
        public static final int act_zone_settings_details = 0x7f0c0027;
        public static final int action_progress = 0x7f0c0028;
        public static final int activity_about_application = 0x7f0c0029;
        public static final int activity_add_preset = 0x7f0c002a;
        public static final int activity_attach_device = 0x7f0c002b;
        public static final int activity_beta_test_intro = 0x7f0c002c;
        public static final int activity_device_filter = 0x7f0c002d;
        public static final int activity_device_list = 0x7f0c002e;
        public static final int activity_device_time_settings = 0x7f0c002f;
        public static final int activity_edit_air_cond_modes = 0x7f0c0030;
        public static final int activity_email_confirmation = 0x7f0c0031;
        public static final int activity_filter_change = 0x7f0c0032;
        public static final int activity_filters = 0x7f0c0033;
        public static final int activity_forgot_password = 0x7f0c0034;
        public static final int activity_new_documents = 0x7f0c0036;
        public static final int activity_notification_settings = 0x7f0c0037;
        public static final int activity_object_settings = 0x7f0c0038;
        public static final int activity_own_device_selecting = 0x7f0c0039;
        public static final int activity_password_recovery = 0x7f0c003a;
        public static final int activity_remove_account = 0x7f0c003b;
        public static final int activity_select_wifi_help = 0x7f0c003c;
        public static final int activity_splash = 0x7f0c003d;
        public static final int activity_terms_and_policies = 0x7f0c003e;
        public static final int activity_time_zone_settings = 0x7f0c003f;
        public static final int activity_web_view = 0x7f0c0040;
        public static final int activity_wizard_create_location = 0x7f0c0041;
        public static final int app_bar_view = 0x7f0c0042;
        public static final int base_with_app_bar_activity = 0x7f0c0043;
        public static final int device_button_switch = 0x7f0c0056;
        public static final int device_buttons_switch = 0x7f0c0057;
        public static final int device_resource_filters_view = 0x7f0c0058;
        public static final int device_switch_view = 0x7f0c0059;
        public static final int device_toolbar = 0x7f0c005a;
        public static final int device_voc_and_pm_view = 0x7f0c005b;
        public static final int dialog_interval_date_picker = 0x7f0c005c;
        public static final int feedback_dialog_fragment = 0x7f0c005d;
        public static final int filter_order_dialog_fragment = 0x7f0c005e;
        public static final int frag_air_cond_detect = 0x7f0c005f;
        public static final int frag_air_cond_fail_mode_feedback = 0x7f0c0060;
        public static final int frag_air_cond_mode_feedback = 0x7f0c0061;
        public static final int frag_air_cond_mode_list = 0x7f0c0062;
        public static final int frag_air_cond_mode_signal_success = 0x7f0c0063;
        public static final int frag_air_cond_off_signal_success = 0x7f0c0064;
        public static final int frag_air_cond_parameters = 0x7f0c0065;
        public static final int frag_air_cond_press_off = 0x7f0c0066;
        public static final int frag_air_cond_success = 0x7f0c0067;
        public static final int frag_air_cond_unknown_explain = 0x7f0c0068;
        public static final int frag_air_cond_unknown_model = 0x7f0c0069;
        public static final int frag_attach_danfoss_connected = 0x7f0c006a;
        public static final int frag_attach_device_connected = 0x7f0c006b;
        public static final int frag_attach_device_find = 0x7f0c006c;
        public static final int frag_attach_device_select_room = 0x7f0c006d;
        public static final int frag_attach_device_welcome = 0x7f0c006e;
        public static final int frag_base_station_information = 0x7f0c006f;
        public static final int frag_breezer3s_information = 0x7f0c0070;
        public static final int frag_breezer4s_information = 0x7f0c0071;
        public static final int frag_breezer_information = 0x7f0c0072;
        public static final int frag_check_bs_indication_help = 0x7f0c0073;
        public static final int frag_choose_ble_device_for_pairing = 0x7f0c0074;
        public static final int frag_choose_device_for_pairing = 0x7f0c0075;
        public static final int frag_co2_information = 0x7f0c0076;
        public static final int frag_connect_breezer_help = 0x7f0c0077;
        public static final int frag_connect_co2plus_help = 0x7f0c0078;
        public static final int frag_connect_to_bs_wifi_help = 0x7f0c0079;
        public static final int frag_connecting_bs_success = 0x7f0c007a;
        public static final int frag_connecting_to_bs = 0x7f0c007b;
        public static final int frag_danfoss_information = 0x7f0c007c;
        public static final int frag_dialog_phone_ask = 0x7f0c007d;
        public static final int frag_edit_password = 0x7f0c007e;
        public static final int frag_failure_connection_bs = 0x7f0c007f;
        public static final int frag_failure_connection_bs_dialog = 0x7f0c0080;
        public static final int frag_history = 0x7f0c0081;
        public static final int frag_home = 0x7f0c0082;
        public static final int frag_init_wi_fi_network = 0x7f0c0083;
        public static final int frag_iq_information = 0x7f0c0084;
        public static final int frag_ir_module_connected = 0x7f0c0085;
        public static final int frag_irmodule_information = 0x7f0c0086;
        public static final int frag_new_location_check_bs = 0x7f0c0087;
        public static final int frag_new_location_connect_with_station = 0x7f0c0088;
        public static final int frag_new_location_instruction_wifi = 0x7f0c0089;
        public static final int frag_new_location_last = 0x7f0c008a;
        public static final int frag_new_location_manual_wifi = 0x7f0c008b;
        public static final int frag_new_location_press_init = 0x7f0c008c;
        public static final int frag_new_location_read_station_name = 0x7f0c008d;
        public static final int frag_new_location_reset_bs = 0x7f0c008e;
        public static final int frag_new_location_reset_bs_first = 0x7f0c008f;
        public static final int frag_new_location_set_location_name_deprecated = 0x7f0c0090;
        public static final int frag_new_location_set_time_zone = 0x7f0c0091;
        public static final int frag_new_location_set_wifi_settings = 0x7f0c0092;
        public static final int frag_new_location_set_wifi_settings_manual = 0x7f0c0093;
        public static final int frag_new_location_set_zone_name_deprecated = 0x7f0c0094;
        public static final int frag_new_location_welcome = 0x7f0c0095;
        public static final int frag_new_location_welcome_deprecated = 0x7f0c0096;
        public static final int frag_plug_in_co2plus_help = 0x7f0c0097;
        public static final int frag_press_init_bs_help = 0x7f0c0098;
        public static final int frag_press_init_btn_on_bs = 0x7f0c0099;
        public static final int frag_reconnect_devices = 0x7f0c009a;
        public static final int frag_reconnect_devices_new = 0x7f0c009b;
        public static final int frag_registration_bs = 0x7f0c009c;
        public static final int frag_replcace_bs_welcome = 0x7f0c009d;
        public static final int frag_reset_co2plus_help = 0x7f0c009e;
        public static final int frag_scan_wifi_networks = 0x7f0c009f;
        public static final int frag_set_location_and_zone_name = 0x7f0c00a0;
        public static final int frag_tabs = 0x7f0c00a1;
        public static final int frag_upgrade_breezer_help = 0x7f0c00a2;
        public static final int frag_wifi_list = 0x7f0c00a3;
        public static final int fragment_air_quality_faq = 0x7f0c00a4;
        public static final int fragment_bio_safety_faq = 0x7f0c00a5;
        public static final int fragment_calendar_list = 0x7f0c00a6;
        public static final int fragment_calendar_zone = 0x7f0c00a7;
        public static final int fragment_change_filter_item = 0x7f0c00a8;
        public static final int fragment_clever_device_info = 0x7f0c00a9;
        public static final int fragment_danfoss_update = 0x7f0c00aa;
        public static final int fragment_error_dialog = 0x7f0c00ab;
        public static final int fragment_faq = 0x7f0c00ac;
        public static final int fragment_faq_center = 0x7f0c00ad;
        public static final int fragment_iq_unavailable = 0x7f0c00ae;
        public static final int fragment_journal = 0x7f0c00af;
        public static final int fragment_purifier_faq_dialog = 0x7f0c00b0;
        public static final int fragment_select_country = 0x7f0c00b1;
        public static final int fragment_tutorial = 0x7f0c00b2;
        public static final int fragment_tutorial_danfoss = 0x7f0c00b3;
        public static final int fragment_tutorial_dark = 0x7f0c00b4;
        public static final int fragment_tutorial_old = 0x7f0c00b5;
        public static final int include_active_days = 0x7f0c00b6;
        public static final int include_air_quality_param = 0x7f0c00b7;
        public static final int include_center_title_toolbar = 0x7f0c00b8;
        public static final int include_centered_title_toolbar = 0x7f0c00b9;
        public static final int include_choose_language = 0x7f0c00ba;
        public static final int include_danfoss_info = 0x7f0c00bb;
        public static final int include_divider = 0x7f0c00bc;
        public static final int include_fail_bs_to_server_indication = 0x7f0c00bd;
        public static final int include_fail_bs_to_server_indication_dialog = 0x7f0c00be;
        public static final int include_faq_fan_speed_description = 0x7f0c00bf;
        public static final int include_toolbar = 0x7f0c00c0;
        public static final int include_wide_divider = 0x7f0c00c1;
        public static final int inflate_add_device_view = 0x7f0c00c2;
        public static final int iq_device_activity = 0x7f0c00c3;
        public static final int iq_device_fragment = 0x7f0c00c4;
        public static final int item_add_device_footer = 0x7f0c00c5;
        public static final int item_add_preset_device = 0x7f0c00c6;
        public static final int item_add_preset_footer = 0x7f0c00c7;
        public static final int item_add_preset_header = 0x7f0c00c8;
        public static final int item_add_preset_zone = 0x7f0c00c9;
        public static final int item_calendar = 0x7f0c00ca;
        public static final int item_country = 0x7f0c00cb;
        public static final int item_create_zone_for_new_device = 0x7f0c00cc;
        public static final int item_cubage_progress = 0x7f0c00cd;
        public static final int item_date_picker_tab = 0x7f0c00ce;
        public static final int item_device = 0x7f0c00cf;
        public static final int item_device_error = 0x7f0c00d0;
        public static final int item_history_list = 0x7f0c00d1;
        public static final int item_iq_preset_device_select = 0x7f0c00d3;
        public static final int item_ir_compatible_device = 0x7f0c00d4;
        public static final int item_pick_location_ble = 0x7f0c00d5;
        public static final int item_pick_location_footer = 0x7f0c00d6;
        public static final int item_pick_location_item = 0x7f0c00d7;
        public static final int item_preset = 0x7f0c00d8;
        public static final int item_progress = 0x7f0c00d9;
        public static final int item_promotion_ble_device_view = 0x7f0c00da;
        public static final int item_reconnect_device_list = 0x7f0c00db;
        public static final int item_reconnect_device_list_new = 0x7f0c00dc;
        public static final int item_reconnect_icon = 0x7f0c00dd;
        public static final int item_simple_device_list = 0x7f0c00de;
        public static final int item_spinner = 0x7f0c00df;
        public static final int item_wifi = 0x7f0c00e0;
        public static final int item_wifi_button = 0x7f0c00e1;
        public static final int item_wifi_description = 0x7f0c00e2;
        public static final int item_wifi_list = 0x7f0c00e3;
        public static final int item_zone_for_new_device = 0x7f0c00e4;
        public static final int item_zone_list__add_device = 0x7f0c00e5;
        public static final int item_zone_list__corrupted_location = 0x7f0c00e6;
        public static final int item_zone_list__device_new = 0x7f0c00e7;
        public static final int item_zone_list__divider = 0x7f0c00e8;
        public static final int item_zone_list__empty_ble_location = 0x7f0c00e9;
        public static final int item_zone_list__empty_location = 0x7f0c00ea;
        public static final int item_zone_list__empty_zone = 0x7f0c00eb;
        public static final int item_zone_list__location_is_updating = 0x7f0c00ec;
        public static final int item_zone_list__sensors = 0x7f0c00ed;
        public static final int item_zone_list__time = 0x7f0c00ee;
        public static final int item_zone_list__title_zone = 0x7f0c00ef;
        public static final int item_zone_list_iq_device = 0x7f0c00f0;
        public static final int layout_air_cond_mode_list_plugin = 0x7f0c00f1;
        public static final int layout_air_take_out_settings_plugin = 0x7f0c00f2;
        public static final int layout_air_take_out_with_mixed_mode_settings_plugin = 0x7f0c00f3;
        public static final int layout_auto_mode_enabled = 0x7f0c00f4;
        public static final int layout_danfoss_battery_device_plugin = 0x7f0c00f5;
        public static final int layout_danfoss_child_lock_device_plugin = 0x7f0c00f6;
        public static final int layout_device_auto = 0x7f0c00f7;
        public static final int layout_device_breezer = 0x7f0c00f8;
        public static final int layout_device_breezer3s = 0x7f0c00f9;
        public static final int layout_device_breezer4s = 0x7f0c00fa;
        public static final int layout_device_clever = 0x7f0c00fb;
        public static final int layout_device_co2 = 0x7f0c00fc;
        public static final int layout_device_co2_mb = 0x7f0c00fd;
        public static final int layout_device_danfoss_eco_2 = 0x7f0c00fe;
        public static final int layout_device_empty = 0x7f0c00ff;
        public static final int layout_device_info_plugin = 0x7f0c0100;
        public static final int layout_device_irmodule = 0x7f0c0101;
        public static final int layout_empty_list = 0x7f0c0102;
        public static final int layout_enabled_danfoss_device_plugin = 0x7f0c0103;
        public static final int layout_enabled_device_plugin = 0x7f0c0104;
        public static final int layout_enabled_heater_plugin = 0x7f0c0105;
        public static final int layout_filter_resource_settings_plugin = 0x7f0c0106;
        public static final int layout_own_device_connectiong_plugin = 0x7f0c0107;
        public static final int layout_preset_device_danfoss_eco_2 = 0x7f0c0108;
        public static final int layout_speed_limit_settings_plugin = 0x7f0c0109;
        public static final int layout_speed_settings_plugin = 0x7f0c010a;
        public static final int layout_temperature_danfoss_settings_plugin = 0x7f0c010b;
        public static final int layout_temperature_in_out_info_plugin = 0x7f0c010c;
        public static final int layout_temperature_settings_plugin = 0x7f0c010d;
        public static final int layout_turbo_mode_settings_plugin = 0x7f0c010e;
        public static final int layout_working_mode_breezer_settings_plugin = 0x7f0c010f;
        public static final int list_footer_object_settings = 0x7f0c0110;
        public static final int list_header_object_settings = 0x7f0c0111;
        public static final int list_item_device_settings = 0x7f0c0112;
        public static final int list_item_device_settings_new = 0x7f0c0113;
        public static final int list_item_journal = 0x7f0c0114;
        public static final int list_item_setting_zone = 0x7f0c0115;
        public static final int list_item_zone_order = 0x7f0c0116;
        public static final int merge_title_value_textview = 0x7f0c0125;
        public static final int navigation_header = 0x7f0c0143;
        public static final int promo_view = 0x7f0c0153;
        public static final int rate_app_dialog_fragment = 0x7f0c0154;
        public static final int sensors_expanded_view = 0x7f0c0158;
        public static final int view_air_cond_create_mode = 0x7f0c0169;
        public static final int view_air_cond_item_empty = 0x7f0c016a;
        public static final int view_air_cond_mode_item = 0x7f0c016b;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_delete_save_actions = 0x7f0d0002;
        public static final int menu_edit_air_cond_modes = 0x7f0d0003;
        public static final int menu_history = 0x7f0d0004;
        public static final int menu_home_add = 0x7f0d0005;
        public static final int menu_home_settings = 0x7f0d0006;
        public static final int menu_save = 0x7f0d0007;
        public static final int menu_webview = 0x7f0d0008;
        public static final int menu_wizard = 0x7f0d0009;
        public static final int navigation_menu = 0x7f0d000a;
        public static final int navigation_menu_for_eu = 0x7f0d000b;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class plurals {
        public static final int modes_plural = 0x7f0f0000;
        public static final int plurals_days = 0x7f0f0002;

        private plurals() {}
    }

    public static final class raw {
        public static final int bs_to_server_indication = 0x7f100000;
        public static final int bs_to_wifi_indication = 0x7f100001;
        public static final int fail_bs_to_server = 0x7f100002;
        public static final int fail_bs_to_wifi = 0x7f100003;
        public static final int init_bs = 0x7f100004;
        public static final int init_bs_indication = 0x7f100005;
        public static final int init_wi_fi = 0x7f100006;
        public static final int registration_bs_indication = 0x7f100007;
        public static final int reset_bs_indication = 0x7f100008;
        public static final int splash = 0x7f100009;
        public static final int success_connect_bs = 0x7f10000a;

        private raw() {}
    }

    public static final class string {
        public static final int about_application = 0x7f11001b;
        public static final int accept_button = 0x7f11001c;
        public static final int access_denied = 0x7f11001d;
        public static final int account = 0x7f11001e;
        public static final int account_blocked = 0x7f11001f;
        public static final int account_blocked_title = 0x7f110020;
        public static final int account_settings_notifications = 0x7f110021;
        public static final int action_add_device = 0x7f110022;
        public static final int action_apply = 0x7f110023;
        public static final int action_call = 0x7f110024;
        public static final int action_cancel = 0x7f110025;
        public static final int action_change = 0x7f110026;
        public static final int action_choose_dates = 0x7f110027;
        public static final int action_close = 0x7f110028;
        public static final int action_create = 0x7f110029;
        public static final int action_delete = 0x7f11002a;
        public static final int action_location_settings = 0x7f11002b;
        public static final int action_reconfigure = 0x7f11002c;
        public static final int action_replace = 0x7f11002d;
        public static final int action_save = 0x7f11002e;
        public static final int action_send = 0x7f11002f;
        public static final int action_send_again = 0x7f110030;
        public static final int action_send_report = 0x7f110031;
        public static final int action_set_up = 0x7f110032;
        public static final int action_stop = 0x7f110033;
        public static final int active = 0x7f110034;
        public static final int add = 0x7f110035;
        public static final int addDeviceScreen_deviceDescription_purifierIq200 = 0x7f110036;
        public static final int addDeviceScreen_deviceDescription_purifierIq400 = 0x7f110037;
        public static final int addDeviceScreen_purifierError = 0x7f110038;
        public static final int addDeviceScreen_welcomeStep_purifier = 0x7f110039;
        public static final int addPreset_changePresetDisabledOk = 0x7f11003a;
        public static final int addPreset_chooseIcon = 0x7f11003b;
        public static final int addPreset_emptyNameMsg = 0x7f11003c;
        public static final int addPreset_emptyPresetIcon = 0x7f11003d;
        public static final int addPreset_presetIconExist = 0x7f11003e;
        public static final int addPreset_presetIconExist_title = 0x7f11003f;
        public static final int addPreset_setupMode = 0x7f110040;
        public static final int addPreset_titleHint = 0x7f110041;
        public static final int add_conditioning_max_count_error = 0x7f110042;
        public static final int add_conditioning_max_count_error_title = 0x7f110043;
        public static final int add_devices = 0x7f110044;
        public static final int add_location = 0x7f110045;
        public static final int add_room = 0x7f110046;
        public static final int add_rooms = 0x7f110047;
        public static final int add_unknown_conditioning_explain = 0x7f110048;
        public static final int add_unknown_conditioning_mode_signal_success = 0x7f110049;
        public static final int add_unknown_conditioning_off_signal_next = 0x7f11004a;
        public static final int add_unknown_conditioning_off_signal_next_add_or_replace_preset = 0x7f11004b;
        public static final int add_unknown_conditioning_off_signal_success = 0x7f11004c;
        public static final int add_unknown_conditioning_press_off = 0x7f11004d;
        public static final int add_unknown_conditioning_turn_off_conditioning = 0x7f11004e;
        public static final int add_unknown_conditioning_turn_on_conditioning = 0x7f11004f;
        public static final int airConModeList_error = 0x7f110050;
        public static final int airCondDetectMode_error = 0x7f110051;
        public static final int airCondDetectMode_errorTitle = 0x7f110052;
        public static final int airCondDetectMode_retry = 0x7f110053;
        public static final int airCondModeList_retry = 0x7f110054;
        public static final int airCondSuccess = 0x7f110055;
        public static final int air_cond_check_feedback = 0x7f110056;
        public static final int air_cond_choose_user_mode = 0x7f110057;
        public static final int air_cond_fail_check_again = 0x7f110058;
        public static final int air_cond_fail_from_beginning = 0x7f110059;
        public static final int air_cond_fail_info = 0x7f11005a;
        public static final int air_cond_fail_try_again = 0x7f11005b;
        public static final int air_cond_is_off = 0x7f11005c;
        public static final int air_cond_is_on = 0x7f11005d;
        public static final int air_cond_mode_auto = 0x7f11005e;
        public static final int air_cond_mode_cool = 0x7f11005f;
        public static final int air_cond_mode_dry = 0x7f110060;
        public static final int air_cond_mode_fan = 0x7f110061;
        public static final int air_cond_mode_fan_speed = 0x7f110062;
        public static final int air_cond_mode_heat = 0x7f110063;
        public static final int air_cond_mode_signal_success_info = 0x7f110064;
        public static final int air_cond_modes_list_info = 0x7f110065;
        public static final int air_cond_modes_list_info_all_modes = 0x7f110066;
        public static final int air_cond_params_next = 0x7f110067;
        public static final int air_cond_select_params = 0x7f110068;
        public static final int air_cond_speed_1 = 0x7f110069;
        public static final int air_cond_speed_2 = 0x7f11006a;
        public static final int air_cond_speed_3 = 0x7f11006b;
        public static final int air_cond_speed_4 = 0x7f11006c;
        public static final int air_cond_speed_5 = 0x7f11006d;
        public static final int air_cond_speed_6 = 0x7f11006e;
        public static final int air_cond_speed_7 = 0x7f11006f;
        public static final int air_cond_speed_8 = 0x7f110070;
        public static final int air_cond_speed_auto = 0x7f110071;
        public static final int air_cond_turning_on = 0x7f110072;
        public static final int air_quality_pm_param = 0x7f110073;
        public static final int air_quality_pm_param_good_value = 0x7f110074;
        public static final int air_quality_pm_param_medium_value = 0x7f110075;
        public static final int air_quality_voc_param = 0x7f110076;
        public static final int air_quality_voc_param_good_value = 0x7f110077;
    }
}
