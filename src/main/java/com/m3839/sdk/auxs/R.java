package com.m3839.sdk.auxs;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int network_security_config = 2131689477;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int HykbMaxHeightView_hykb_max_height = 0;
        public static final int[] HykbMaxHeightView = {
                2130837641
        };
        private styleable() {
        }
    }

    public static final class style {
        public static final int CommonDlgBottomTheme = 2131558561;
        public static final int CommonDlgTheme = 2131558562;

        private style() {
        }
    }

    public static final class string {
        public static final int hykb_common_anti_dialog_close = 2131492905;
        public static final int hykb_common_anti_major = 2131492906;
        public static final int hykb_common_exit = 2131492907;
        public static final int hykb_common_login_exit_game = 2131492908;
        public static final int hykb_common_login_reset = 2131492909;
        public static final int hykb_common_login_switch = 2131492910;
        public static final int hykb_common_network_bad = 2131492911;
        public static final int hykb_common_network_bad_content = 2131492912;
        public static final int hykb_common_network_bad_tips = 2131492913;
        public static final int hykb_common_not_init = 2131492914;
        public static final int hykb_common_not_login = 2131492915;
        public static final int hykb_common_param_error = 2131492916;
        public static final int hykb_common_pay_dialog_close = 2131492917;
        public static final int hykb_common_pay_good = 2131492918;
        public static final int hykb_common_pay_good_long = 2131492919;
        public static final int hykb_common_pay_limit_dialog_close = 2131492920;
        public static final int hykb_common_pay_maintenance_close = 2131492921;
        public static final int hykb_common_pay_money = 2131492922;
        public static final int hykb_common_pay_money_long = 2131492923;
        public static final int hykb_common_pay_order_id = 2131492924;
        public static final int hykb_common_pay_order_id_long = 2131492925;
        public static final int hykb_common_pay_retry_dialog_close = 2131492926;
        public static final int hykb_common_server_exception = 2131492927;
        public static final int hykb_common_sever_error_content = 2131492928;

        private string() {
        }
    }

    public static final class layout {
        public static final int biz_comment_dialog = 2131296285;
        public static final int biz_page_dialog = 2131296286;
        public static final int check_code_dialog = 2131296287;
        public static final int hykb_common_dialog_abstract_body = 2131296302;
        public static final int hykb_common_dialog_abstract_bottom = 2131296303;
        public static final int hykb_common_dialog_abstract_web = 2131296304;
        public static final int hykb_common_dialog_network_bad = 2131296305;
        public static final int hykb_common_dialog_tip = 2131296306;
        public static final int hykb_digit_keyboard = 2131296307;
        public static final int hykb_widget_float_pop = 2131296316;
        public static final int update_tip_dialog = 2131296348;

        private layout() {
        }
    }

    public static final class id {
        public static final int bettermovementmethod_highlight_background_span = 2131165218;
        public static final int bottom_layout = 2131165221;
        public static final int btn_paste = 2131165229;
        public static final int btn_send = 2131165230;
        public static final int cancel_txt = 2131165234;
        public static final int common_dialog_web_webView = 2131165244;
        public static final int confirm_txt = 2131165245;
        public static final int content_txt = 2131165248;
        public static final int dialog_all_layout = 2131165254;
        public static final int dialog_bottom_layout = 2131165255;
        public static final int dialog_content_layout = 2131165257;
        public static final int divider_view = 2131165259;
        public static final int edit_input = 2131165261;
        public static final int hykb_btn_submit = 2131165276;
        public static final int hykb_edit_code = 2131165277;
        public static final int hykb_iv_close = 2131165278;
        public static final int hykb_tv_link = 2131165279;
        public static final int hykb_tv_tip = 2131165280;
        public static final int hykb_tv_title = 2131165281;
        public static final int hykb_view_line = 2131165282;
        public static final int iv_comment = 2131165296;
        public static final int iv_game_icon = 2131165297;
        public static final int ll_input = 2131165320;
        public static final int tip_txt = 2131165383;
        public static final int title_txt = 2131165387;
        public static final int tv_close = 2131165398;
        public static final int tv_public_policy = 2131165424;
        public static final int tv_tip_content = 2131165436;
        public static final int tv_warm_tip = 2131165439;
        public static final int view_point = 2131165444;

        private id() {
        }
    }

    public static final class drawable {
        public static final int hkyb_keyboard_delete = 2131099736;
        public static final int hykb_bg_default_dialog = 2131099743;
        public static final int hykb_bg_default_dialog_left_btn = 2131099744;
        public static final int hykb_bg_default_dialog_right_btn = 2131099745;
        public static final int hykb_bg_default_dialog_single_btn = 2131099746;
        public static final int hykb_bg_disable_button = 2131099747;
        public static final int hykb_bg_edit = 2131099748;
        public static final int hykb_bg_enable_button = 2131099749;
        public static final int hykb_bg_network_bad = 2131099755;
        public static final int hykb_comment_star = 2131099763;
        public static final int hykb_keyboard_delete = 2131099788;
        public static final int hykb_keyboard_delete_normal = 2131099789;
        public static final int hykb_keyboard_delete_pressed = 2131099790;
        public static final int hykb_popup_icon_close = 2131099793;
        public static final int hykb_submit_button_selector = 2131099794;
        public static final int hykb_test_icon_more = 2131099797;
        public static final int hykb_test_icon_tips = 2131099798;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int hykb_max_height = 2130837641;

        private attr() {
        }
    }
}
