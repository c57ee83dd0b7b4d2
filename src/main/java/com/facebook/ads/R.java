package com.facebook.ads;

public final class R {

    public static final class attr {

        public static final int adSize = 2130772001;
        public static final int adSizes = 2130772002;
        public static final int adUnitId = 2130772003;
        public static final int buttonSize = 2130772300;
        public static final int circleCrop = 2130772231;
        public static final int colorScheme = 2130772301;

        public static final int imageAspectRatio = 2130772230;
        public static final int imageAspectRatioAdjust = 2130772229;
        public static final int layoutManager = 2130772276;
        public static final int reverseLayout = 2130772278;
        public static final int scopeUris = 2130772302;
        public static final int spanCount = 2130772277;
        public static final int stackFromEnd = 2130772279;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131558511;

        public static final int common_google_signin_btn_text_dark_default = 2131558426;
        public static final int common_google_signin_btn_text_dark_disabled = 2131558427;
        public static final int common_google_signin_btn_text_dark_focused = 2131558428;
        public static final int common_google_signin_btn_text_dark_pressed = 2131558429;
        public static final int common_google_signin_btn_text_light = 2131558512;

        public static final int common_google_signin_btn_text_light_default = 2131558430;
        public static final int common_google_signin_btn_text_light_disabled = 2131558431;
        public static final int common_google_signin_btn_text_light_focused = 2131558432;
        public static final int common_google_signin_btn_text_light_pressed = 2131558433;
    }

    public static final class dimen {

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296413;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296414;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296415;
    }

    public static final class drawable {      

        public static final int common_full_open_on_phone = 2130837594;
        public static final int common_google_signin_btn_icon_dark = 2130837595;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837596;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837597;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837598;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837599;
        public static final int common_google_signin_btn_icon_light = 2130837600;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837601;
        public static final int common_google_signin_btn_icon_light_focused = 2130837602;
        public static final int common_google_signin_btn_icon_light_normal = 2130837603;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837604;
        public static final int common_google_signin_btn_text_dark = 2130837605;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837606;
        public static final int common_google_signin_btn_text_dark_focused = 2130837607;
        public static final int common_google_signin_btn_text_dark_normal = 2130837608;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837609;
        public static final int common_google_signin_btn_text_light = 2130837610;
        public static final int common_google_signin_btn_text_light_disabled = 2130837611;
        public static final int common_google_signin_btn_text_light_focused = 2130837612;
        public static final int common_google_signin_btn_text_light_normal = 2130837613;
        public static final int common_google_signin_btn_text_light_pressed = 2130837614;
    }

    public static final class id {
        public static final int adjust_height = 2131689548;
        public static final int adjust_width = 2131689549;

        public static final int auto = 2131689523;

        public static final int center = 2131689525;
        public static final int dark = 2131689568;

        public static final int icon_only = 2131689565;

        public static final int item_touch_helper_previous_elevation = 2131689478;
        public static final int light = 2131689569;
        public static final int none = 2131689505;

        public static final int normal = 2131689501;
        public static final int radio = 2131689615;
        public static final int standard = 2131689566;

        public static final int text = 2131689488;
        public static final int text2 = 2131689489;
        public static final int toolbar = 2131689699;
        public static final int wide = 2131689567;

        public static final int wrap_content = 2131689522;
    }

    public static final class string {

        public static final int accept = 2131230739;
        public static final int common_google_play_services_enable_button = 2131230740;
        public static final int common_google_play_services_enable_text = 2131230741;
        public static final int common_google_play_services_enable_title = 2131230742;
        public static final int common_google_play_services_install_button = 2131230743;
        public static final int common_google_play_services_install_text = 2131230744;
        public static final int common_google_play_services_install_title = 2131230745;
        public static final int common_google_play_services_notification_ticker = 2131230746;
        public static final int common_google_play_services_unknown_issue = 2131230747;
        public static final int common_google_play_services_unsupported_text = 2131230748;
        public static final int common_google_play_services_update_button = 2131230749;
        public static final int common_google_play_services_update_text = 2131230750;
        public static final int common_google_play_services_update_title = 2131230751;
        public static final int common_google_play_services_updating_text = 2131230752;
        public static final int common_google_play_services_wear_update_text = 2131230753;
        public static final int common_open_on_phone = 2131230754;
        public static final int common_signin_button_text = 2131230755;
        public static final int common_signin_button_text_long = 2131230756;
        public static final int create_calendar_message = 2131230757;
        public static final int create_calendar_title = 2131230758;
        public static final int debug_menu_ad_information = 2131230759;
        public static final int debug_menu_creative_preview = 2131230760;
        public static final int debug_menu_title = 2131230761;
        public static final int debug_menu_troubleshooting = 2131230762;
        public static final int decline = 2131230763;
        public static final int store_picture_message = 2131230766;
        public static final int store_picture_title = 2131230767;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131362109;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[] {
            2130772001, 
            2130772002, 
            2130772003
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[] {
            2130772229, 
            2130772230, 
            2130772231
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] RecyclerView = new int[] {
            0x10100c4, 
            0x10100f1, 
            2130772276, 
            2130772277, 
            2130772278, 
            2130772279, 
            2130772280, 
            2130772281, 
            2130772282, 
            2130772283, 
            2130772284
        };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] SignInButton = new int[] {
            2130772300, 
            2130772301, 
            2130772302
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492878;
    }
}
