package com.lorvomex.pro2;

public final class R {
    private R() {}

    public static final class color {
        public static final int appIconColor = 2131034141;
        public static final int arc_progress_finished_color = 2131034142;
        public static final int arc_progress_unfinished_color = 2131034143;
        public static final int black = 2131034148;
        public static final int green = 2131034223;
        public static final int purple_500 = 2131034321;
        public static final int red = 2131034323;
        public static final int transparent = 2131034340;
        public static final int transparent_background = 2131034341;
        public static final int txt = 2131034342;
        public static final int txt2 = 2131034343;
        public static final int txt3 = 2131034344;
        public static final int txt_l = 2131034345;
        public static final int white = 2131034346;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;

        private dimen() {}
    }

    public static final class drawable {
        public static final int home_item = 2131165305;
        public static final int home_tab = 2131165306;
        public static final int mine_tab = 2131165323;

        private drawable() {}
    }

    public static final class id {
        public static final int bt_install = 2131230815;
        public static final int container = 2131230839;
        public static final int home_lin = 2131230912;
        public static final int home_txt = 2131230913;
        public static final int icon = 2131230915;
        public static final int img_back = 2131230922;
        public static final int img_banner = 2131230923;
        public static final int img_bottom = 2131230924;
        public static final int lin2 = 2131230937;
        public static final int logo = 2131230943;
        public static final int mine_title = 2131230966;
        public static final int mobile_navigation = 2131230968;
        public static final int nav_host_fragment_activity_main = 2131231001;
        public static final int nav_view = 2131231003;
        public static final int navigation_home = 2131231009;
        public static final int navigation_mine = 2131231010;
        public static final int title = 2131231138;
        public static final int toolbar = 2131231142;
        public static final int tv_name_btc = 2131231154;
        public static final int tv_percent_btc = 2131231155;
        public static final int tv_percent_eth = 2131231156;
        public static final int tv_percent_xrp = 2131231157;
        public static final int tv_price_btc = 2131231158;
        public static final int tv_price_eth = 2131231159;
        public static final int tv_price_xrp = 2131231160;
        public static final int txt_privacy = 2131231161;
        public static final int webView = 2131231173;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int activity_web = 2131427358;
        public static final int fragment_home = 2131427377;
        public static final int fragment_mine = 2131427378;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {}
    }

    public static final class mipmap {
        public static final int app_icon = 2131558400;
        public static final int back = 2131558401;
        public static final int banner = 2131558402;
        public static final int bottom = 2131558403;
        public static final int home = 2131558404;
        public static final int home_i = 2131558405;
        public static final int home_n = 2131558406;
        public static final int mine = 2131558407;
        public static final int mine_icon = 2131558408;
        public static final int mine_n = 2131558409;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {}
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int default_web_client_id = 2131820599;
        public static final int gcm_defaultSenderId = 2131820607;
        public static final int google_api_key = 2131820608;
        public static final int google_app_id = 2131820609;
        public static final int google_crash_reporting_api_key = 2131820610;
        public static final int google_storage_bucket = 2131820611;
        public static final int project_id = 2131820677;
        public static final int title_home = 2131820680;
        public static final int title_notifications = 2131820681;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int footButton = 2131886802;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 2132017153;

        private xml() {}
    }
}
