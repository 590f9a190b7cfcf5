package com.milelia.magicair;

public final class R {

    public static final class string {
        public static final int wizard_new_permission_explanation_dialog_message = 2131821856;
        public static final int wizard_new_permission_explanation_dialog_title = 2131821857;
        public static final int wizard_new_press_init_bs_title = 2131821858;
        public static final int wizard_new_reconnect_devices_description_manual_connect = 2131821859;
        public static final int wizard_new_reconnect_devices_description_normal = 2131821860;
        public static final int wizard_new_reconnect_devices_recovered = 2131821861;
        public static final int wizard_new_registration_bs_description = 2131821862;
        public static final int wizard_new_registration_bs_title = 2131821863;
        public static final int wizard_new_replcase_bs_intro = 2131821864;
        public static final int wizard_new_reset_bs_description_1 = 2131821865;
        public static final int wizard_new_reset_bs_description_2 = 2131821866;
        public static final int wizard_new_reset_bs_title = 2131821867;
        public static final int wizard_new_scaning_networks_title = 2131821868;
        public static final int wizard_new_set_location_and_name_title = 2131821869;
        public static final int wizard_new_stage_device_to_bs = 2131821870;
        public static final int wizard_new_stage_init_bs = 2131821871;
        public static final int wizard_new_stage_move_device_to_room = 2131821872;
        public static final int wizard_new_stage_network_settigns = 2131821873;
        public static final int wizard_new_stage_prepare_bs = 2131821874;
        public static final int wizard_new_stage_registration_bs_on_server = 2131821875;
        public static final int wizard_new_stage_wait_response_from_server = 2131821876;
        public static final int wizard_new_success_title = 2131821877;
        public static final int wizard_new_unknown_ssid = 2131821878;
        public static final int wizard_new_welcome_title = 2131821879;
        public static final int wizard_new_wifi_list_description_1 = 2131821880;
        public static final int wizard_new_wifi_list_description_2 = 2131821881;
        public static final int wizard_new_zone_name_hint = 2131821882;
        public static final int wizard_newplace_intro = 2131821883;
        public static final int wizard_newplace_intro1 = 2131821884;
        public static final int wizard_newplace_intro2 = 2131821885;
        public static final int wizard_newplace_last = 2131821886;
        public static final int wizard_newplace_last_op1 = 2131821887;
        public static final int wizard_newplace_last_op2 = 2131821888;
        public static final int wizard_newplace_need_reset = 2131821889;
        public static final int wizard_newplace_reset1 = 2131821890;
        public static final int wizard_newplace_reset2 = 2131821891;
        public static final int wizard_newplace_reset_fs = 2131821892;
        public static final int wizard_newplace_stepdesc1 = 2131821893;
        public static final int wizard_newplace_stepdesc2 = 2131821894;
        public static final int wizard_newplace_stepdesc3 = 2131821895;
        public static final int wizard_newplace_stepdesc4 = 2131821896;
        public static final int wizard_newplace_stepdesc5 = 2131821897;
        public static final int wizard_newplace_stepdesc6 = 2131821898;
        public static final int wizard_title = 2131821899;
        public static final int wizrad_new_reconnect_devices_toolbar_title = 2131821900;
        public static final int wizrad_new_reconnect_devices_toolbar_title_2 = 2131821901;
        public static final int working_mode = 2131821902;
        public static final int ws01_tion4S = 2131821903;
        public static final int ws02_tion4S = 2131821904;
        public static final int ws03_tion4S = 2131821905;
        public static final int ws04_tion4S = 2131821906;
        public static final int ws05_tion4S = 2131821907;
        public static final int ws06_tion4S = 2131821908;
        public static final int wtm_tion4S = 2131821909;
        public static final int yes = 2131821910;
        public static final int yes_find_again = 2131821911;
        public static final int yes_indication_lights = 2131821912;
        public static final int yes_lights = 2131821913;
        public static final int yes_setup = 2131821914;
        public static final int you_make_changes = 2131821915;
        public static final int you_make_changes_title = 2131821916;
        public static final int your_locations = 2131821917;
        public static final int zone_name = 2131821918;
        public static final int zone_name_is_empty = 2131821919;
        public static final int zone_name_validate_error = 2131821920;
        public static final int zone_order = 2131821921;
        public static final int zone_settings = 2131821922;

        private string() {
        }
    }

    public static final class style {

        public static final int AlertDialogStyle = 2131886088;
        public static final int AirQualityParamPostfix = 2131886080;
        public static final int AirQualityParamPostfix_W0_W = 2131886081;
        public static final int AirQualityParamTitle = 2131886082;
        public static final int AirQualityParamTitle_W0_W = 2131886083;
        public static final int AirQualityParamValue = 2131886084;
        public static final int AirQualityParamValue_W0_W = 2131886085;

        public static final int Base_Theme_MagicAir = 2131886172;
        public static final int Body1 = 2131886316;
        public static final int Body1Figma = 2131886321;
        public static final int Body1Figma_TextPrimary = 2131886322;
        public static final int Body1Figma_TextPrimary_WW = 2131886323;
        public static final int Body1Figma_WithLetterSpacing = 2131886324;
        public static final int Body1Figma_WithLetterSpacing_BlackDE000000 = 2131886325;
        public static final int Body1Figma_WithLetterSpacing_BlackDE000000_Clickable = 2131886326;
        public static final int Body1Figma_WithLetterSpacing_BlackDE000000_Clickable_MW = 2131886327;
        public static final int Body1_Primary = 2131886317;
        public static final int Body1_TextPrimary = 2131886318;
        public static final int Body1_TextPrimary_0_W = 2131886319;
        public static final int Body1_TextPrimary_WW = 2131886320;
        public static final int Body2 = 2131886328;
        public static final int Body2Figma = 2131886333;
        public static final int Body2Figma_BlackDE000000 = 2131886334;
        public static final int Body2Figma_BlackDE000000_0W = 2131886335;
        public static final int Body2_Gray999999 = 2131886329;
        public static final int Body2_Gray999999_WW = 2131886330;
        public static final int Body2_Size14 = 2131886331;
        public static final int Body2_Size14_Black000 = 2131886332;
        public static final int Body3 = 2131886336;
        public static final int Body3Figma = 2131886339;
        public static final int Body3Figma_0W = 2131886340;
        public static final int Body3Figma_MW = 2131886341;
        public static final int Body3Figma_OrangeFF6532 = 2131886342;
        public static final int Body3Figma_OrangeFF6532_MW = 2131886343;
        public static final int Body3_Gray999999 = 2131886337;
        public static final int Body3_Gray999999_MW = 2131886338;
        public static final int ButtonBorderlessTextAppearance = 2131886344;
        public static final int ButtonBorderlessTextAppearance_Gray = 2131886345;
        public static final int ButtonBorderlessTextAppearance_Gray727272 = 2131886346;
        public static final int ButtonBorderlessTextAppearance_Red = 2131886347;
        public static final int ButtonGradient = 2131886348;
        public static final int ButtonTextAppearance = 2131886349;
        public static final int ButtonTextAppearance_White = 2131886350;

        public static final int CircleProgressView = 2131886354;
        public static final int CircleShape = 2131886355;
        public static final int ContainedButton = 2131886356;
        public static final int ContainedButton_Btn1Main = 2131886357;
        public static final int ContainedButton_Btn1Main_Blue = 2131886358;
        public static final int ContainedButton_Btn1Main_Blue_0W = 2131886359;
        public static final int ContainedButton_Btn1Main_Blue_MW = 2131886360;
        public static final int CountryText = 2131886361;

        public static final int DialogAnimation = 2131886362;
        public static final int DialogStyle = 2131886363;
        public static final int DialogTitle = 2131886364;
        public static final int FullScreenDialogStyle = 2131886366;

        public static final int Head1 = 2131886367;
        public static final int Head1_TextPrimary = 2131886368;
        public static final int Head1_TextPrimary_0_W = 2131886369;
        public static final int Head1_TextPrimary_WW = 2131886370;

        public static final int InputField = 2131886371;

        public static final int InputField_DeviceSettings = 2131886372;

        public static final int LH0M = 2131886373;
        public static final int LH0W = 2131886374;
        public static final int LHM0 = 2131886375;
        public static final int LHMM = 2131886376;
        public static final int LHMW = 2131886377;
        public static final int LHWM = 2131886378;
        public static final int LHWW = 2131886379;
        public static final int LV0M = 2131886380;
        public static final int LV0W = 2131886381;
        public static final int LVM0 = 2131886382;
        public static final int LVMM = 2131886383;
        public static final int LVMW = 2131886384;
        public static final int LVWM = 2131886385;
        public static final int LVWW = 2131886386;
        public static final int M0 = 2131886387;
        public static final int MM = 2131886388;
        public static final int MW = 2131886389;
        public static final int MagicAirCheckedTextView = 2131886413;
        public static final int MagicAir_Button = 2131886390;
        public static final int MagicAir_Button_Blue = 2131886391;
        public static final int MagicAir_Button_Border = 2131886392;
        public static final int MagicAir_Button_Borderless = 2131886393;
        public static final int MagicAir_Button_Borderless_Gray = 2131886394;
        public static final int MagicAir_Button_Borderless_Gray727272 = 2131886395;
        public static final int MagicAir_Button_Borderless_Gray727272_W0_W = 2131886396;
        public static final int MagicAir_Button_Borderless_LowerCase = 2131886397;
        public static final int MagicAir_Button_Borderless_LowerCase_Gray = 2131886398;
        public static final int MagicAir_Button_Borderless_Mode = 2131886399;
        public static final int MagicAir_Button_Borderless_Red = 2131886400;
        public static final int MagicAir_Button_Borderless_W0_W = 2131886401;
        public static final int MagicAir_Button_Borderless_WW = 2131886402;
        public static final int MagicAir_Button_Rounded = 2131886403;
        public static final int MagicAir_Button_W0_W = 2131886404;
        public static final int MagicAir_Dialog = 2131886405;
        public static final int MagicAir_Text = 2131886406;
        public static final int MagicAir_Text_BlackSingleLine = 2131886407;
        public static final int MagicAir_Text_Clickable = 2131886408;
        public static final int MagicAir_Text_Secondary = 2131886409;
        public static final int MagicAir_Text_Wizard = 2131886410;
        public static final int MagicAir_Text_Wizard_Secondary = 2131886411;
        public static final int MagicAir_Widget_Switch = 2131886412;
        public static final int MaterialDialogStyle = 2131886424;
        public static final int MaterialDialogStyleBody = 2131886425;
        public static final int MaterialDialogStyleTitle = 2131886426;

        public static final int PageIndicator = 2131886427;

        public static final int RobotoMedium = 2131886442;
        public static final int RobotoMedium_Size20 = 2131886443;
        public static final int RobotoMedium_Size20_MW = 2131886444;
        public static final int RobotoRegular = 2131886445;
        public static final int RobotoRegular_Size12 = 2131886446;
        public static final int RobotoRegular_Size12_Gray828282 = 2131886447;
        public static final int RobotoRegular_Size12_GrayB7B7B7 = 2131886448;
        public static final int RobotoRegular_Size16 = 2131886449;
        public static final int RobotoRegular_Size16_Gray727272 = 2131886450;
        public static final int RobotoRegular_Size16_Gray727272_MW = 2131886451;
        public static final int RobotoRegular_Size20 = 2131886452;
        public static final int RobotoRegular_Size20_White = 2131886453;
        public static final int RobotoRegular_Size30 = 2131886454;
        public static final int RobotoRegular_Size30_Black333 = 2131886455;

        public static final int SeekBarDiscrete = 2131886473;
        public static final int SeekBarDiscrete_Range = 2131886474;
        public static final int SeekBarDiscrete_Single = 2131886475;
        public static final int SelectCountryDialogTheme = 2131886476;
        public static final int SingleSeekBar = 2131886498;
        public static final int Slider = 2131886499;
        public static final int Slider_Zero_W = 2131886500;
        public static final int SplashTheme = 2131886501;

        public static final int TabLayoutTextAppearance = 2131886502;
        public static final int TextAppearance = 2131886514;
        public static final int TextAppearance_Caption = 2131886563;
        public static final int TextAppearance_CaptionSmall = 2131886569;
        public static final int TextAppearance_Caption_Blue = 2131886564;
        public static final int TextAppearance_Caption_Medium = 2131886565;
        public static final int TextAppearance_Caption_Medium_Blue = 2131886566;
        public static final int TextAppearance_Caption_Medium_Secondary = 2131886567;
        public static final int TextAppearance_Caption_Secondary = 2131886568;
        public static final int TextAppearance_Display1 = 2131886593;
        public static final int TextAppearance_Display1_Secondary = 2131886594;
        public static final int TextAppearance_Headline = 2131886595;
        public static final int TextAppearance_Headline_Secondary = 2131886596;
        public static final int TextAppearance_Medium = 2131886614;
        public static final int TextAppearance_Medium_Blue = 2131886615;
        public static final int TextAppearance_Medium_White = 2131886616;
        public static final int TextAppearance_Small = 2131886617;
        public static final int TextAppearance_Small_Blue = 2131886618;
        public static final int TextAppearance_Small_Clickable = 2131886619;
        public static final int TextAppearance_Small_Clickable_Blue = 2131886620;
        public static final int TextAppearance_Small_Medium = 2131886621;
        public static final int TextAppearance_Small_Red = 2131886622;
        public static final int TextAppearance_Small_Secondary = 2131886623;
        public static final int TextAppearance_Small_White = 2131886624;
        public static final int TextAppearance_Subhead = 2131886625;
        public static final int TextAppearance_Subhead_Blue = 2131886626;
        public static final int TextAppearance_Subhead_Clickable = 2131886627;
        public static final int TextAppearance_Subhead_Medium = 2131886628;
        public static final int TextAppearance_Subhead_Secondary = 2131886629;
        public static final int TextAppearance_Title = 2131886630;
        public static final int TextAppearance_Title_White = 2131886631;
        public static final int TextButton = 2131886635;
        public static final int TextButton_Btn1Main = 2131886636;
        public static final int TextButton_Btn1Main_Gray727272 = 2131886637;
        public static final int TextButton_Btn1Main_Gray727272_0W = 2131886638;
        public static final int TextButton_Btn1Main_Gray727272_MW = 2131886639;
        public static final int TextButton_Btn1Main_ModeButton = 2131886640;
        public static final int TextButton_Btn1Main_ModeButton_WW = 2131886641;
        public static final int TextButton_Btn1Main_Primary = 2131886642;
        public static final int TextButton_Btn1Main_Primary_0W = 2131886643;
        public static final int TextButton_Btn1Main_Primary_MW = 2131886644;
        public static final int Theme_MagicAir = 2131886673;
        public static final int Theme_MagicAir_Gray = 2131886674;
        public static final int Theme_MagicAir_Green = 2131886675;
        public static final int Theme_MagicAir_WhiteAccent = 2131886676;
        public static final int TransparentTextView = 2131886775;

        public static final int W0_H5 = 2131886776;
        public static final int W200_H200 = 2131886777;
        public static final int W50_H50 = 2131886778;
        public static final int W5_H5 = 2131886779;
        public static final int WM = 2131886780;
        public static final int WW = 2131886781;

        public static final int Zero_M = 2131886988;
        public static final int Zero_W = 2131886989;
        public static final int Zero_Zero = 2131886990;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CircleProgressView = {2130968808, 2130968820, 2130968824, 2130968903, 2130969027, 2130969266, 2130969277, 2130969440, 2130969443};
        public static final int CircleProgressView_colorEnd = 0;
        public static final int CircleProgressView_colorProgressBackground = 1;
        public static final int CircleProgressView_colorStart = 2;
        public static final int CircleProgressView_direction = 3;
        public static final int CircleProgressView_frames = 4;
        public static final int CircleProgressView_maxProgress = 5;
        public static final int CircleProgressView_minProgress = 6;
        public static final int CircleProgressView_progress = 7;
        public static final int CircleProgressView_progressWidth = 8;
        public static final int[] CubageProgressView = {2130968635};
        public static final int CubageProgressView_attachmentView = 0;
        public static final int[] RangeBar = {2130968660, 2130968828, 2130968829, 2130969317,
                2130969318, 2130969319,
                2130969320, 2130969321,
                2130969322, 2130969323,
                2130969324, 2130969325,
                2130969326, 2130969327,
                2130969328, 2130969329,
                2130969330, 2130969331,
                2130969332, 2130969333,
                2130969334, 2130969335,
                2130969336, 2130969337,
                2130969338, 2130969339,
                2130969340, 2130969341,
                2130969342, 2130969343,
                2130969344, 2130969345,
                2130969346, 2130969347,
                2130969348, 2130969349,
                2130969350,
                2130969397,
                2130969398,
                2130969399,
                2130969400,
                2130969401,
                2130969451,

                2130969452, 2130969453, 2130969488, 2130969489, 2130969628, 2130969657, 2130969685, 2130969688, 2130969689, 2130969690, 2130969694};
        public static final int RangeBar_barWeight = 0;
        public static final int RangeBar_connectingLineColor = 1;
        public static final int RangeBar_connectingLineWeight = 2;
        public static final int RangeBar_mrb_barWeight = 3;
        public static final int RangeBar_mrb_connectingLineColor = 4;
        public static final int RangeBar_mrb_connectingLineColors = 5;
        public static final int RangeBar_mrb_connectingLineWeight = 6;
        public static final int RangeBar_mrb_leftSelectorColor = 7;
        public static final int RangeBar_mrb_onlyOnDrag = 8;
        public static final int RangeBar_mrb_pinColor = 9;
        public static final int RangeBar_mrb_pinMaxFont = 10;
        public static final int RangeBar_mrb_pinMinFont = 11;
        public static final int RangeBar_mrb_pinPadding = 12;
        public static final int RangeBar_mrb_pinRadius = 13;
        public static final int RangeBar_mrb_pinTextColor = 14;
        public static final int RangeBar_mrb_rangeBar = 15;
        public static final int RangeBar_mrb_rangeBarColor = 16;
        public static final int RangeBar_mrb_rangeBarPaddingBottom = 17;
        public static final int RangeBar_mrb_rangeBar_rounded = 18;
        public static final int RangeBar_mrb_rightSelectorColor = 19;
        public static final int RangeBar_mrb_selectorBoundaryColor = 20;
        public static final int RangeBar_mrb_selectorBoundarySize = 21;
        public static final int RangeBar_mrb_selectorColor = 22;
        public static final int RangeBar_mrb_selectorSize = 23;
        public static final int RangeBar_mrb_temporaryPins = 24;
        public static final int RangeBar_mrb_tickBottomLabels = 25;
        public static final int RangeBar_mrb_tickColors = 26;
        public static final int RangeBar_mrb_tickDefaultColor = 27;
        public static final int RangeBar_mrb_tickDefaultLabel = 28;
        public static final int RangeBar_mrb_tickEnd = 29;
        public static final int RangeBar_mrb_tickHeight = 30;
        public static final int RangeBar_mrb_tickInterval = 31;
        public static final int RangeBar_mrb_tickLabelColor = 32;
        public static final int RangeBar_mrb_tickLabelSelectedColor = 33;
        public static final int RangeBar_mrb_tickLabelSize = 34;
        public static final int RangeBar_mrb_tickStart = 35;
        public static final int RangeBar_mrb_tickTopLabels = 36;
        public static final int RangeBar_pinColor = 37;
        public static final int RangeBar_pinMaxFont = 38;
        public static final int RangeBar_pinMinFont = 39;
        public static final int RangeBar_pinPadding = 40;
        public static final int RangeBar_pinRadius = 41;
        public static final int RangeBar_rangeBar = 42;
        public static final int RangeBar_rangeBarColor = 43;
        public static final int RangeBar_rangeBarPaddingBottom = 44;
        public static final int RangeBar_selectorColor = 45;
        public static final int RangeBar_selectorSize = 46;
        public static final int RangeBar_temporaryPins = 47;
        public static final int RangeBar_textColor = 48;
        public static final int RangeBar_tickColor = 49;
        public static final int RangeBar_tickEnd = 50;
        public static final int RangeBar_tickHeight = 51;
        public static final int RangeBar_tickInterval = 52;
        public static final int RangeBar_tickStart = 53;
        public static final int[] TitleValueTextView = {2130969741, 2130969742};
        public static final int TitleValueTextView_txtTitle = 0;
        public static final int TitleValueTextView_txtValue = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int file_paths = 2132017153;
        public static final int firebase_default_config = 2132017154;

        private xml() {
        }
    }
}
