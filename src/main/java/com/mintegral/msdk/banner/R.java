package com.mintegral.msdk.banner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int mintegral_video_common_alertview_bg = 0x7f030037;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 0x7f030038;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 0x7f030039;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 0x7f03003a;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 0x7f03003b;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 0x7f03003c;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 0x7f03003d;
        public static final int mintegral_video_common_alertview_content_textcolor = 0x7f03003e;
        public static final int mintegral_video_common_alertview_title_textcolor = 0x7f03003f;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int mintegral_banner_close = 0x7f050094;
        public static final int mintegral_cm_alertview_bg = 0x7f050095;
        public static final int mintegral_cm_alertview_cancel_bg = 0x7f050096;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 0x7f050097;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 0x7f050098;
        public static final int mintegral_cm_alertview_confirm_bg = 0x7f050099;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 0x7f05009a;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 0x7f05009b;
        public static final int mintegral_cm_backward = 0x7f05009c;
        public static final int mintegral_cm_backward_disabled = 0x7f05009d;
        public static final int mintegral_cm_backward_nor = 0x7f05009e;
        public static final int mintegral_cm_backward_selected = 0x7f05009f;
        public static final int mintegral_cm_end_animation = 0x7f0500a0;
        public static final int mintegral_cm_exits = 0x7f0500a1;
        public static final int mintegral_cm_exits_nor = 0x7f0500a2;
        public static final int mintegral_cm_exits_selected = 0x7f0500a3;
        public static final int mintegral_cm_forward = 0x7f0500a4;
        public static final int mintegral_cm_forward_disabled = 0x7f0500a5;
        public static final int mintegral_cm_forward_nor = 0x7f0500a6;
        public static final int mintegral_cm_forward_selected = 0x7f0500a7;
        public static final int mintegral_cm_head = 0x7f0500a8;
        public static final int mintegral_cm_highlight = 0x7f0500a9;
        public static final int mintegral_cm_progress = 0x7f0500aa;
        public static final int mintegral_cm_refresh = 0x7f0500ab;
        public static final int mintegral_cm_refresh_nor = 0x7f0500ac;
        public static final int mintegral_cm_refresh_selected = 0x7f0500ad;
        public static final int mintegral_cm_tail = 0x7f0500ae;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int MintegralAppTheme = 0x7f0b0008;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0a0006;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int mintegral_video_common_alertview_bg_padding = 0x7f040017;
        public static final int mintegral_video_common_alertview_button_height = 0x7f040018;
        public static final int mintegral_video_common_alertview_button_margintop = 0x7f040019;
        public static final int mintegral_video_common_alertview_button_radius = 0x7f04001a;
        public static final int mintegral_video_common_alertview_button_textsize = 0x7f04001b;
        public static final int mintegral_video_common_alertview_button_width = 0x7f04001c;
        public static final int mintegral_video_common_alertview_content_margintop = 0x7f04001d;
        public static final int mintegral_video_common_alertview_content_size = 0x7f04001e;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 0x7f04001f;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 0x7f040020;
        public static final int mintegral_video_common_alertview_title_size = 0x7f040021;
    }

    public static final class xml {
        private xml() {
        }

        public static final int mtg_provider_paths = 0x7f0d0007;
        public static final int network_security_config = 0x7f0d0008;
    }

    public static final class id {
        private id() {
        }

        public static final int mintegral_video_common_alertview_cancel_button = 0x7f06017f;
        public static final int mintegral_video_common_alertview_confirm_button = 0x7f060180;
        public static final int mintegral_video_common_alertview_contentview = 0x7f060181;
        public static final int mintegral_video_common_alertview_titleview = 0x7f060182;
    }

    public static final class layout {
        private layout() {
        }

        public static final int mintegral_cm_alertview = 0x7f08004e;
    }
}
