package androidx.viewpager;

public final class R {
    private R() {

    }

    public static final class attr {
        public static int alpha = 2130837545;
        public static int font = 2130837656;
        public static int fontProviderAuthority = 2130837658;
        public static int fontProviderCerts = 2130837659;
        public static int fontProviderFetchStrategy = 2130837661;
        public static int fontProviderFetchTimeout = 2130837662;
        public static int fontProviderPackage = 2130837663;
        public static int fontProviderQuery = 2130837664;
        public static int fontStyle = 2130837666;
        public static int fontVariationSettings = 2130837667;
        public static int fontWeight = 2130837668;
        public static int ttcIndex = 2130837821;

        private attr() {

        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2130968767;
        public static int notification_icon_bg_color = 2130968768;
        public static int ripple_material_light = 2130968778;
        public static int secondary_text_default_material_light = 2130968780;

        private color() {

        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131034203;
        public static int compat_button_inset_vertical_material = 2131034204;
        public static int compat_button_padding_horizontal_material = 2131034205;
        public static int compat_button_padding_vertical_material = 2131034206;
        public static int compat_control_corner_material = 2131034207;
        public static int compat_notification_large_icon_max_height = 2131034208;
        public static int compat_notification_large_icon_max_width = 2131034209;
        public static int notification_action_icon_size = 2131034278;
        public static int notification_action_text_size = 2131034279;
        public static int notification_big_circle_margin = 2131034280;
        public static int notification_content_margin_start = 2131034281;
        public static int notification_large_icon_height = 2131034282;
        public static int notification_large_icon_width = 2131034283;
        public static int notification_main_column_padding_top = 2131034284;
        public static int notification_media_narrow_margin = 2131034285;
        public static int notification_right_icon_size = 2131034286;
        public static int notification_right_side_padding_top = 2131034287;
        public static int notification_small_icon_background_padding = 2131034288;
        public static int notification_small_icon_size_as_large = 2131034289;
        public static int notification_subtext_size = 2131034290;
        public static int notification_top_pad = 2131034291;
        public static int notification_top_pad_large_text = 2131034292;

        private dimen() {

        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131100167;
        public static int notification_bg = 2131100168;
        public static int notification_bg_low = 2131100169;
        public static int notification_bg_low_normal = 2131100170;
        public static int notification_bg_low_pressed = 2131100171;
        public static int notification_bg_normal = 2131100172;
        public static int notification_bg_normal_pressed = 2131100173;
        public static int notification_icon_background = 2131100174;
        public static int notification_template_icon_bg = 2131100176;
        public static int notification_template_icon_low_bg = 2131100177;
        public static int notification_tile_bg = 2131100178;
        public static int notify_panel_notification_icon_bg = 2131100179;

        private drawable() {

        }
    }

    public static final class id {
        public static int action_container = 2131165230;
        public static int action_divider = 2131165232;
        public static int action_image = 2131165233;
        public static int action_text = 2131165240;
        public static int actions = 2131165241;
        public static int async = 2131165270;
        public static int blocking = 2131165346;
        public static int chronometer = 2131165360;
        public static int forever = 2131165389;
        public static int icon = 2131165438;
        public static int icon_group = 2131165440;
        public static int info = 2131165447;
        public static int italic = 2131165666;
        public static int line1 = 2131165680;
        public static int line3 = 2131165681;
        public static int normal = 2131165889;
        public static int notification_background = 2131165890;
        public static int notification_main_column = 2131165891;
        public static int notification_main_column_container = 2131165892;
        public static int right_icon = 2131165905;
        public static int right_side = 2131165906;
        public static int tag_transition_group = 2131165952;
        public static int tag_unhandled_key_event_manager = 2131165953;
        public static int tag_unhandled_key_listeners = 2131165954;
        public static int text = 2131165956;
        public static int text2 = 2131165957;
        public static int time = 2131165961;
        public static int title = 2131165962;

        private id() {

        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131230727;

        private integer() {

        }
    }

    public static final class layout {
        public static int notification_action = 2131362087;
        public static int notification_action_tombstone = 2131362088;
        public static int notification_template_custom_big = 2131362089;
        public static int notification_template_icon_group = 2131362090;
        public static int notification_template_part_chronometer = 2131362091;
        public static int notification_template_part_time = 2131362092;

        private layout() {

        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131624170;

        private string() {

        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131689721;
        public static int TextAppearance_Compat_Notification_Info = 2131689722;
        public static int TextAppearance_Compat_Notification_Line2 = 2131689723;
        public static int TextAppearance_Compat_Notification_Time = 2131689724;
        public static int TextAppearance_Compat_Notification_Title = 2131689725;
        public static int Widget_Compat_NotificationActionContainer = 2131689837;
        public static int Widget_Compat_NotificationActionText = 2131689838;

        private style() {

        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130837545, 2130837686};
        public static int[] FontFamily = {2130837658, 2130837659, 2130837660, 2130837661, 2130837662, 2130837663,
                2130837664, 2130837665};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837656, 2130837666,
                2130837667, 2130837668, 2130837821};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {

        }
    }
}
