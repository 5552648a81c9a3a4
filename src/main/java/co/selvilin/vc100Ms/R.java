package co.selvilin.vc100Ms;

public final class R {

    public static final class anim {
        public static final int call_buttons_animation = 2130771993;

        private anim() {
        }
    }

    public static final class color {
        public static final int blue_0 = 2131099707;
        public static final int blue_1 = 2131099708;
        public static final int blue_2 = 2131099709;
        public static final int blue_3 = 2131099710;
        public static final int blue_4 = 2131099711;
        public static final int color_red = 2131099744;
        public static final int color_semi_transparent = 2131099746;
        public static final int color_transparent = 2131099747;
        public static final int color_white = 2131099748;
        public static final int name_initials_background = 2131100493;
        public static final int stroke_color = 2131100541;
        public static final int stroke_color_light = 2131100542;
        public static final int text_color = 2131100552;
        public static final int text_color_dark = 2131100556;
        public static final int text_color_light = 2131100557;
        public static final int vc_divider_color = 2131100571;
        public static final int white_faded_70 = 2131100578;

        private color() {
        }
    }

    public static final class dimen {
        public static final int vc_ms_margin = 2131166811;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_search_rounded_corner = 2131230891;
        public static final int border_max = 2131230904;
        public static final int border_min = 2131230905;
        public static final int circle_secondary_80 = 2131230926;
        public static final int ic_baseline_wifi_0 = 2131231007;
        public static final int ic_baseline_wifi_1 = 2131231008;
        public static final int ic_baseline_wifi_2 = 2131231009;
        public static final int ic_baseline_wifi_3 = 2131231010;
        public static final int ic_baseline_wifi_4 = 2131231011;
        public static final int ic_baseline_wifi_5 = 2131231012;
        public static final int ic_doctor = 2131231046;
        public static final int ic_meeting_add_doctor_24 = 2131231085;
        public static final int ic_meeting_bluetooth_up_24 = 2131231086;
        public static final int ic_meeting_call_accept_24 = 2131231087;
        public static final int ic_meeting_call_accept_32 = 2131231088;
        public static final int ic_meeting_call_end_24 = 2131231089;
        public static final int ic_meeting_call_end_32 = 2131231090;
        public static final int ic_meeting_earpiece_24 = 2131231091;
        public static final int ic_meeting_flip_camera_24 = 2131231092;
        public static final int ic_meeting_headset_24 = 2131231093;
        public static final int ic_meeting_mic_24 = 2131231094;
        public static final int ic_meeting_mic_off_24 = 2131231095;
        public static final int ic_meeting_notes_24 = 2131231096;
        public static final int ic_meeting_speaker_off_24 = 2131231097;
        public static final int ic_meeting_speaker_up_24 = 2131231098;
        public static final int ic_meeting_videocam_24 = 2131231099;
        public static final int ic_meeting_videocam_off_24 = 2131231100;
        public static final int ic_meeting_volume_off_24 = 2131231101;
        public static final int ic_meeting_volume_up_24 = 2131231102;
        public static final int ic_vc_close_black = 2131231159;
        public static final int icon_vc_search_red = 2131231172;
        public static final int shape_oval_green = 2131231293;
        public static final int shape_oval_red = 2131231294;
        public static final int shape_oval_white_green = 2131231295;
        public static final int shape_oval_white_red = 2131231296;
        public static final int vc_call_accept_selector = 2131231326;
        public static final int vc_call_end_selector = 2131231327;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_controls = 2131362003;
        public static final int button_end_call = 2131362066;
        public static final int button_switch_camera = 2131362070;
        public static final int button_toggle_audio = 2131362071;
        public static final int button_toggle_audio_output = 2131362072;
        public static final int button_toggle_video = 2131362073;
        public static final int card_profile_image = 2131362092;
        public static final int cntl_parent_full_screen = 2131362170;
        public static final int cntl_pip_mode = 2131362171;
        public static final int container = 2131362196;
        public static final int cv_profile_image = 2131362248;
        public static final int et_search_doctor = 2131362431;
        public static final int icon_audio_toggle = 2131362588;
        public static final int inc_layout_stats = 2131362629;
        public static final int inc_video_card = 2131362630;
        public static final int iv_accept_call = 2131362670;
        public static final int iv_accept_call_pip = 2131362671;
        public static final int iv_add_doctor = 2131362672;
        public static final int iv_back = 2131362673;
        public static final int iv_profile_image = 2131362697;
        public static final int iv_reject_call = 2131362698;
        public static final int iv_reject_call_pip = 2131362699;
        public static final int iv_stats = 2131362705;
        public static final int iv_wifi = 2131362706;
        public static final int ll_audio_jitter = 2131362820;
        public static final int ll_audio_pocket_lost = 2131362821;
        public static final int ll_parent = 2131362850;
        public static final int ll_stats = 2131362854;
        public static final int ll_video_jitter = 2131362863;
        public static final int ll_video_pocket_lost = 2131362864;
        public static final int name = 2131362981;
        public static final int name_initials = 2131362986;
        public static final int pip_container = 2131363163;
        public static final int pip_icon_audio_toggle = 2131363164;
        public static final int pip_name = 2131363165;
        public static final int pip_name_initials = 2131363166;
        public static final int pip_surface_view = 2131363167;
        public static final int progress_bar = 2131363192;
        public static final int raised_hand = 2131363217;
        public static final int rl_name_and_audio = 2131363307;
        public static final int rl_parent = 2131363308;
        public static final int rl_pip_parent = 2131363310;
        public static final int rv_doctors_list = 2131363332;
        public static final int rv_peers_list = 2131363344;
        public static final int surface_view = 2131363502;
        public static final int tv_audio_bitrate = 2131363781;
        public static final int tv_audio_bitrate_value = 2131363782;
        public static final int tv_audio_jitter = 2131363783;
        public static final int tv_audio_jitter_value = 2131363784;
        public static final int tv_audio_pocket_lost = 2131363785;
        public static final int tv_audio_pocket_lost_value = 2131363786;
        public static final int tv_audio_stats = 2131363787;
        public static final int tv_caller_name = 2131363796;
        public static final int tv_caller_name_pip = 2131363797;
        public static final int tv_description = 2131363806;
        public static final int tv_doctor_name = 2131363810;
        public static final int tv_doctor_speciality = 2131363811;
        public static final int tv_header = 2131363819;
        public static final int tv_no_data = 2131363840;
        public static final int tv_timing = 2131363863;
        public static final int tv_timing_pip = 2131363864;
        public static final int tv_video_bitrate = 2131363872;
        public static final int tv_video_bitrate_value = 2131363873;
        public static final int tv_video_frame_rate = 2131363874;
        public static final int tv_video_frame_rate_value = 2131363875;
        public static final int tv_video_height = 2131363876;
        public static final int tv_video_height_value = 2131363877;
        public static final int tv_video_jitter = 2131363878;
        public static final int tv_video_jitter_value = 2131363879;
        public static final int tv_video_pocket_lost = 2131363880;
        public static final int tv_video_pocket_lost_value = 2131363881;
        public static final int tv_video_stats = 2131363882;
        public static final int tv_video_width = 2131363883;
        public static final int tv_video_width_value = 2131363884;
        public static final int vc_fragment_container = 2131363934;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_meeting_home = 2131558445;
        public static final int fragment_meeting_incoming_call = 2131558643;
        public static final int fragment_vc_meeting = 2131558687;
        public static final int fragment_vc_meeting_add_doctor = 2131558688;
        public static final int layout_stats = 2131558753;
        public static final int layout_vc_meeting_search_doctor_join_call_item = 2131558755;
        public static final int layout_video_list_track_item = 2131558756;
        public static final int video_card = 2131558869;

        private layout() {
        }
    }

    public static final class raw {
        public static final int beep = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951726;
        public static final int dialog_camera_audio_bluetooth_permission_info = 2131951913;
        public static final int dialog_camera_audio_permission_info = 2131951914;
        public static final int dialog_permission_button_negative = 2131951915;
        public static final int dialog_permission_button_positive = 2131951916;
        public static final int dialog_permission_button_setting = 2131951917;
        public static final int dialog_permission_default_message = 2131951918;
        public static final int dialog_permission_title = 2131951919;
        public static final int vc_add_doctor_to_call = 2131952657;
        public static final int vc_count_down = 2131952658;
        public static final int vc_search_doctor = 2131952659;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int AppTheme_Base = 2132017165;
        public static final int AppTheme_DialogFragment = 2132017166;
        public static final int ContentLoadingProgress = 2132017468;
        public static final int ContentLoadingProgressColored = 2132017469;

        private style() {
        }
    }

    private R() {
    }
}
