package com.milelia.magicair;

public final class R {

    public static final class anim {
        public static final int circle_indicator_no_animator = 2130771992;
        public static final int fade_in = 2130771997;
        public static final int fade_out = 2130771998;
        public static final int slide_in_left = 2130772007;
        public static final int slide_in_right = 2130772008;
        public static final int slide_out_left = 2130772009;
        public static final int slide_out_right = 2130772010;

        private anim() {
        }
    }

    public static final class array {
        public static final int days_of_the_week = 2130903040;
        public static final int language_arr = 2130903041;
        public static final int language_dialog_arr = 2130903042;
        public static final int turbo_mode_periods = 2130903043;
        public static final int turbo_mode_periods_with_postfix = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static final int attachmentView = 2130968635;
        public static final int barWeight = 2130968660;
        public static final int colorEnd = 2130968808;
        public static final int colorProgressBackground = 2130968820;
        public static final int colorStart = 2130968824;
        public static final int connectingLineColor = 2130968828;
        public static final int connectingLineWeight = 2130968829;
        public static final int direction = 2130968903;
        public static final int frames = 2130969027;
        public static final int maxProgress = 2130969266;
        public static final int minProgress = 2130969277;
        public static final int pinColor = 2130969397;
        public static final int pinMaxFont = 2130969398;
        public static final int pinMinFont = 2130969399;
        public static final int pinPadding = 2130969400;
        public static final int pinRadius = 2130969401;
        public static final int progress = 2130969440;
        public static final int progressWidth = 2130969443;
        public static final int rangeBar = 2130969451;
        public static final int rangeBarColor = 2130969452;
        public static final int rangeBarPaddingBottom = 2130969453;
        public static final int selectorColor = 2130969488;
        public static final int selectorSize = 2130969489;
        public static final int temporaryPins = 2130969628;
        public static final int textColor = 2130969657;
        public static final int tickColor = 2130969685;
        public static final int tickEnd = 2130969688;
        public static final int tickHeight = 2130969689;
        public static final int tickInterval = 2130969690;
        public static final int tickStart = 2130969694;
        public static final int txtTitle = 2130969741;
        public static final int txtValue = 2130969742;

        private attr() {
        }
    }

    public static final class bool {
        public static final int showTionClever = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int accent_light = 2131099674;
        public static final int background = 2131099679;
        public static final int background_dark = 2131099680;
        public static final int black = 2131099685;
        public static final int black_000 = 2131099686;
        public static final int black_333 = 2131099687;
        public static final int black_DE000000 = 2131099688;
        public static final int borderless_button_text = 2131099689;
        public static final int disabled_state_color = 2131099763;
        public static final int disabled_state_preset_color = 2131099764;
        public static final int divider = 2131099765;
        public static final int gray_727272 = 2131099770;
        public static final int gray_828282 = 2131099771;
        public static final int gray_999999 = 2131099772;
        public static final int gray_B7B7B7 = 2131099773;
        public static final int gray_E0E0E0 = 2131099774;
        public static final int gray_EEF3EF = 2131099775;
        public static final int green = 2131099776;
        public static final int green_62E51D = 2131099777;
        public static final int mode_button_text = 2131099815;
        public static final int orange_E9852D = 2131099870;
        public static final int orange_FF6532 = 2131099871;
        public static final int presetBlue = 2131099872;
        public static final int presetDarkBlue = 2131099873;
        public static final int presetGreenBlue = 2131099874;
        public static final int presetNewDevices = 2131099875;
        public static final int presetOrange = 2131099876;
        public static final int primary = 2131099877;
        public static final int primary_dark = 2131099878;
        public static final int primary_dark_gray = 2131099879;
        public static final int primary_light = 2131099882;
        public static final int primary_light_alpha30 = 2131099883;
        public static final int primary_transparent = 2131099890;
        public static final int progress_empty = 2131099891;
        public static final int red = 2131099893;
        public static final int red54 = 2131099894;
        public static final int red_F30606 = 2131099895;
        public static final int selector_color_air_cond_mode_text = 2131099902;
        public static final int selector_color_calendar_zone_day = 2131099903;
        public static final int selector_color_calendar_zone_holiday_day = 2131099904;
        public static final int selector_color_history_period_item = 2131099905;
        public static final int selector_color_password_toggle = 2131099906;
        public static final int sensor_humidity = 2131099907;
        public static final int sensor_pollution = 2131099908;
        public static final int sensor_temperature = 2131099909;
        public static final int slider_thumb_color = 2131099910;
        public static final int slider_tick_active = 2131099911;
        public static final int slider_tick_inactive = 2131099912;
        public static final int slider_track_active = 2131099913;
        public static final int slider_track_inactive = 2131099914;
        public static final int text_primary = 2131099929;
        public static final int text_secondary = 2131099930;
        public static final int text_secondary_light = 2131099931;
        public static final int transparent = 2131099937;
        public static final int transparent_background = 2131099938;
        public static final int transparent_white = 2131099939;
        public static final int unselected_tab_text_color = 2131099940;
        public static final int white = 2131099941;

        private color() {
        }
    }

    public static final class dimen {
        public static final int avatar_size = 2131165268;
        public static final int cubage_progress_height = 2131165282;
        public static final int default_list_line_height = 2131165286;
        public static final int dividerThickness = 2131165336;
        public static final int eyePlaceholder = 2131165337;
        public static final int minor_screen_margin = 2131165386;
        public static final int modest_screen_margin = 2131165387;
        public static final int pageIndicator_padding = 2131165598;
        public static final int pageIndicator_pointNormalSize = 2131165599;
        public static final int pageIndicator_pointSelecetdSize = 2131165600;
        public static final int pinCircleStrokeWidth = 2131165601;
        public static final int preset_circle_size = 2131165602;
        public static final int rate_app_dialog_width = 2131165603;
        public static final int rich_screen_margin = 2131165604;
        public static final int smallPinSize = 2131165605;
        public static final int tiny_screen_margin = 2131165646;
        public static final int wizard_icon_size = 2131165655;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int account_background = 2131230824;
        public static final int air_cond_air_conditioning_on = 2131230825;
        public static final int air_cond_auto_blue = 2131230826;
        public static final int air_cond_auto_white = 2131230827;
        public static final int air_cond_control_and_air_success = 2131230828;
        public static final int air_cond_control_and_ir = 2131230829;
        public static final int air_cond_cool_blue = 2131230830;
        public static final int air_cond_cool_white = 2131230831;
        public static final int air_cond_dry_blue = 2131230832;
        public static final int air_cond_dry_white = 2131230833;
        public static final int air_cond_fan_white = 2131230834;
        public static final int air_cond_heat_red = 2131230835;
        public static final int air_cond_heat_white = 2131230836;
        public static final int air_cond_ir_and_conditioning_distance = 2131230837;
        public static final int air_cond_ir_and_conditioning_fail = 2131230838;
        public static final int avd_wizard_success = 2131230841;
        public static final int avd_wizard_welcome = 2131230842;
        public static final int backport_ic_arrow_gray_bottom = 2131230843;
        public static final int backport_ic_arrow_right_blue_bold = 2131230844;
        public static final int backport_ic_arrow_right_white_bold = 2131230845;
        public static final int backport_ic_bluetooth = 2131230846;
        public static final int backport_ic_edit_mode = 2131230847;
        public static final int backport_ic_new_preset = 2131230848;
        public static final int backport_ic_plus_blue = 2131230849;
        public static final int backport_ic_spinner_down = 2131230850;
        public static final int bg_add_preset_icon = 2131230851;
        public static final int bg_air_quality_param = 2131230852;
        public static final int bg_air_quality_scale_end = 2131230853;
        public static final int bg_air_quality_scale_start = 2131230854;
        public static final int bg_combined_listitem = 2131230855;
        public static final int bg_cubage_middle = 2131230856;
        public static final int bg_days = 2131230857;
        public static final int bg_drag = 2131230858;
        public static final int bg_error_button = 2131230859;
        public static final int bg_mode_button = 2131230860;
        public static final int bg_mode_button_ripple = 2131230861;
        public static final int blank_drawable_for_edit_text = 2131230862;
        public static final int btn_1_main = 2131230863;
        public static final int btn_1_main_white_text = 2131230864;
        public static final int btn_border_blue = 2131230865;
        public static final int btn_gradient = 2131230870;
        public static final int btn_minus = 2131230871;
        public static final int btn_plus = 2131230872;
        public static final int btn_rounded_primary = 2131230877;
        public static final int btn_state_list_primary = 2131230878;
        public static final int cards_divider = 2131230879;
        public static final int change_filter_3s_step_1 = 2131230880;
        public static final int change_filter_3s_step_2 = 2131230881;
        public static final int change_filter_3s_step_3 = 2131230882;
        public static final int change_filter_3s_step_4 = 2131230883;
        public static final int change_filter_3s_step_5 = 2131230884;
        public static final int change_filter_clever_step_2 = 2131230885;
        public static final int change_filter_clever_step_3 = 2131230886;
        public static final int change_filter_clever_step_4 = 2131230887;
        public static final int circle_air_quality_scale_divider = 2131230888;
        public static final int circle_indicator_selected = 2131230889;
        public static final int circle_indicator_unselected = 2131230890;
        public static final int connect_breezer_help = 2131230910;
        public static final int connected_air_cond = 2131230911;
        public static final int connected_bluetooth_breezer3s = 2131230912;
        public static final int connected_breezer = 2131230913;
        public static final int connected_breezer3s = 2131230914;
        public static final int connected_breezer4s = 2131230915;
        public static final int connected_bs_to_server = 2131230916;
        public static final int connected_clever = 2131230917;
        public static final int connected_co2plus = 2131230918;
        public static final int connected_danfoss_eco_2 = 2131230919;
        public static final int connected_ir_module = 2131230920;
        public static final int connecting_bluetooth_breezer3s = 2131230921;
        public static final int connecting_breezer = 2131230922;
        public static final int connecting_breezer3s = 2131230923;
        public static final int connecting_breezer4s = 2131230924;
        public static final int connecting_bs_to_phone = 2131230925;
        public static final int connecting_bs_to_server = 2131230926;
        public static final int connecting_clever = 2131230927;
        public static final int connecting_co2plus = 2131230928;
        public static final int connecting_danfoss_eco_2 = 2131230929;
        public static final int connecting_ir_module = 2131230930;
        public static final int divider = 2131230936;
        public static final int divider_shape = 2131230937;
        public static final int done_white_circle = 2131230938;
        public static final int empty = 2131230939;
        public static final int failed_air_cond_control_and_ir = 2131230940;
        public static final int failed_connect_air_cond = 2131230941;
        public static final int failed_connect_bluetooth_breezer3s = 2131230942;
        public static final int failed_connect_breezer = 2131230943;
        public static final int failed_connect_breezer3s = 2131230944;
        public static final int failed_connect_bs_to_phone = 2131230945;
        public static final int failed_connect_bs_to_server = 2131230946;
        public static final int failed_connect_clever = 2131230947;
        public static final int failed_connect_co2plus = 2131230948;
        public static final int failed_connect_ir_module = 2131230949;
        public static final int filters_progress_drawable_empty = 2131230950;
        public static final int filters_progress_drawable_full = 2131230951;
        public static final int filters_progress_drawable_low = 2131230952;
        public static final int hand_with_cond_controller = 2131230955;
        public static final int ic_add = 2131230957;
        public static final int ic_add_big = 2131230958;
        public static final int ic_add_device = 2131230959;
        public static final int ic_add_white_36dp = 2131230960;
        public static final int ic_air_quality_bad = 2131230961;
        public static final int ic_air_quality_disabled = 2131230962;
        public static final int ic_air_quality_good = 2131230963;
        public static final int ic_air_quality_medium = 2131230964;
        public static final int ic_arrow_gray_bottom = 2131230965;
        public static final int ic_arrow_right = 2131230966;
        public static final int ic_arrow_right_black_50 = 2131230967;
        public static final int ic_arrow_right_blue = 2131230968;
        public static final int ic_arrow_right_blue_bold = 2131230969;
        public static final int ic_arrow_right_gray = 2131230970;
        public static final int ic_arrow_right_white_bold = 2131230971;
        public static final int ic_auto_mode = 2131230972;
        public static final int ic_auto_mode_iq = 2131230973;
        public static final int ic_beta_test = 2131230974;
        public static final int ic_biosafety = 2131230975;
        public static final int ic_biosafety_negative = 2131230976;
        public static final int ic_biosafety_positive = 2131230977;
        public static final int ic_blue_dots = 2131230978;
        public static final int ic_bluetooth_blue = 2131230979;
        public static final int ic_bluetooth_error = 2131230980;
        public static final int ic_bluetooth_gray = 2131230981;
        public static final int ic_bluetooth_gray_without_circle = 2131230982;
        public static final int ic_bluetooth_white = 2131230983;
        public static final int ic_border_color_grey_500_24dp = 2131230984;
        public static final int ic_breezer = 2131230985;
        public static final int ic_breezer3s = 2131230986;
        public static final int ic_breezer3s_4s_small = 2131230987;
        public static final int ic_breezer3s_4s_small_gray = 2131230988;
        public static final int ic_breezer3s_in_out = 2131230989;
        public static final int ic_breezer3s_inactive = 2131230990;
        public static final int ic_breezer4s = 2131230991;
        public static final int ic_breezer4s_inactive = 2131230992;
        public static final int ic_breezer_inactive = 2131230993;
        public static final int ic_breezer_small = 2131230994;
        public static final int ic_breezer_small_gray = 2131230995;
        public static final int ic_bs_small = 2131230996;
        public static final int ic_bs_small_gray = 2131230997;
        public static final int ic_bs_unavailable = 2131230998;
        public static final int ic_calendar_icon = 2131230999;
        public static final int ic_calendar_new_device_icon = 2131231000;
        public static final int ic_calendar_sync_icon = 2131231001;
        public static final int ic_cancel_grey_500_24dp = 2131231002;
        public static final int ic_change_filter_iq_step_1 = 2131231003;
        public static final int ic_change_filter_iq_step_2 = 2131231004;
        public static final int ic_change_filter_iq_step_3 = 2131231005;
        public static final int ic_change_filter_iq_step_4 = 2131231006;
        public static final int ic_change_filter_iq_step_5 = 2131231007;
        public static final int ic_check = 2131231008;
        public static final int ic_checked = 2131231009;
        public static final int ic_chevron_right = 2131231010;
        public static final int ic_clever = 2131231011;
        public static final int ic_clever_inactive = 2131231012;
        public static final int ic_clever_small = 2131231013;
        public static final int ic_clever_small_gray = 2131231014;
        public static final int ic_close_blue = 2131231016;
        public static final int ic_close_grey600_24dp = 2131231017;
        public static final int ic_close_white = 2131231018;
        public static final int ic_co2plus = 2131231019;
        public static final int ic_co2plus_inactive = 2131231020;
        public static final int ic_co2plus_small = 2131231021;
        public static final int ic_co2plus_small_gray = 2131231022;
        public static final int ic_conditioner = 2131231023;
        public static final int ic_conditioner_inactive = 2131231024;
        public static final int ic_conditioner_small = 2131231025;
        public static final int ic_conditioner_small_gray = 2131231026;
        public static final int ic_connect_breezer_help = 2131231027;
        public static final int ic_connected_iq200 = 2131231028;
        public static final int ic_connected_iq400 = 2131231029;
        public static final int ic_connecting_iq200 = 2131231030;
        public static final int ic_connecting_iq400 = 2131231031;
        public static final int ic_consumption_3_4 = 2131231032;
        public static final int ic_consumption_lite_rf = 2131231033;
        public static final int ic_consumption_plus_rf = 2131231034;
        public static final int ic_danfos_child_protect_off = 2131231035;
        public static final int ic_danfos_child_protect_off_inactive = 2131231036;
        public static final int ic_danfos_child_protect_on = 2131231037;
        public static final int ic_danfos_child_protect_on_inactive = 2131231038;
        public static final int ic_danfoss_battery_active_100 = 2131231039;
        public static final int ic_danfoss_battery_active_25 = 2131231040;
        public static final int ic_danfoss_battery_active_50 = 2131231041;
        public static final int ic_danfoss_battery_active_75 = 2131231042;
        public static final int ic_danfoss_battery_empty_active = 2131231043;
        public static final int ic_danfoss_battery_empty_inactive = 2131231044;
        public static final int ic_danfoss_battery_inactive_100 = 2131231045;
        public static final int ic_danfoss_battery_inactive_25 = 2131231046;
        public static final int ic_danfoss_battery_inactive_50 = 2131231047;
        public static final int ic_danfoss_battery_inactive_75 = 2131231048;
        public static final int ic_danfoss_eco2_adding = 2131231049;
        public static final int ic_danfoss_eco_2 = 2131231050;
        public static final int ic_danfoss_eco_2_inactive = 2131231051;
        public static final int ic_danfoss_eco_2_small = 2131231052;
        public static final int ic_danfoss_eco_2_small_gray = 2131231053;
        public static final int ic_danfoss_faq_child_protect = 2131231054;
        public static final int ic_danfoss_faq_empty_battery = 2131231055;
        public static final int ic_danfoss_faq_temperature = 2131231056;
        public static final int ic_danfoss_update = 2131231057;
        public static final int ic_danfoss_what_new = 2131231058;
        public static final int ic_date_range_white_24dp = 2131231059;
        public static final int ic_default_profile = 2131231060;
        public static final int ic_default_profile_white = 2131231061;
        public static final int ic_delete_grey_500_24dp = 2131231062;
        public static final int ic_delete_white_24dp = 2131231063;
        public static final int ic_device_unavailable = 2131231064;
        public static final int ic_dialog_close = 2131231065;
        public static final int ic_done_grey_500_24dp = 2131231066;
        public static final int ic_done_white_24dp = 2131231068;
        public static final int ic_dots = 2131231069;
        public static final int ic_email = 2131231070;
        public static final int ic_error_device = 2131231071;
        public static final int ic_eye = 2131231072;
        public static final int ic_eye_black = 2131231073;
        public static final int ic_eye_gray = 2131231074;
        public static final int ic_eye_placeholder = 2131231075;
        public static final int ic_fail_indication_bs_to_internet = 2131231076;
        public static final int ic_fail_indication_bs_to_server = 2131231077;
        public static final int ic_fail_indication_bs_to_wifi = 2131231078;
        public static final int ic_failed_connect_breezer4s = 2131231079;
        public static final int ic_failed_connect_danfoss_eco_2 = 2131231080;
        public static final int ic_faq = 2131231081;
        public static final int ic_faq_auto_mode = 2131231082;
        public static final int ic_faq_co2_level = 2131231083;
        public static final int ic_faq_fan_speed = 2131231084;
        public static final int ic_faq_filter_resource = 2131231085;
        public static final int ic_faq_filter_resource_incorrect = 2131231086;
        public static final int ic_faq_filter_resource_iq = 2131231087;
        public static final int ic_faq_flap = 2131231088;
        public static final int ic_faq_heater = 2131231089;
        public static final int ic_faq_lights_and_sounds_iq = 2131231090;
        public static final int ic_faq_lock_control_panel_iq = 2131231091;
        public static final int ic_faq_red = 2131231092;
        public static final int ic_faq_speed_limit = 2131231093;
        public static final int ic_faq_temperature = 2131231094;
        public static final int ic_faq_working_mode = 2131231095;
        public static final int ic_faq_working_mode_iq = 2131231096;
        public static final int ic_female = 2131231097;
        public static final int ic_filters_3s = 2131231098;
        public static final int ic_filters_clever = 2131231099;
        public static final int ic_filters_iq = 2131231100;
        public static final int ic_firmware_update = 2131231101;
        public static final int ic_flat_active = 2131231102;
        public static final int ic_graph = 2131231103;
        public static final int ic_house_active = 2131231104;
        public static final int ic_house_inactive = 2131231105;
        public static final int ic_in_out_temp_cool_arrow = 2131231106;
        public static final int ic_in_out_temp_hot_arrow = 2131231107;
        public static final int ic_iq_indicator = 2131231108;
        public static final int ic_ir_module = 2131231109;
        public static final int ic_ir_module_inactive = 2131231110;
        public static final int ic_ir_module_small = 2131231111;
        public static final int ic_ir_module_small_gray = 2131231112;
        public static final int ic_launcher = 2131231114;
        public static final int ic_launcher_background = 2131231115;
    }

    private R() {
    }
}
