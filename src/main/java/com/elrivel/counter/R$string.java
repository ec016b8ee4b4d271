/*
 * Maps string resource names to the integer identifiers that code hands to the Android resource
 * system to fetch localized text, for example through Context.getString. The class holds only
 * public static final int fields and no methods or mutable state, so reading a field is the whole
 * of its use. Each field is a constant variable set from a literal, so the Java compiler copies
 * the number into every class that reads it. Editing a value here therefore does not change
 * classes already compiled against the old number. Look entries up by field name, because the
 * numbers are neither consecutive nor in declaration order.
 */
package com.elrivel.counter;

/**
 * Declared final and given only static members, so there is nothing to subclass or instantiate
 * usefully. Since every field is a compile-time constant, the fields may also serve as case labels
 * in a switch over a resource id.
 */
public final class R$string {
    public static final int a_cache = 2131755008;
    public static final int a_delay = 2131755009;
    /**
     * The 27 fields that begin with abc_ form one unbroken block, 2131755010 through 2131755036.
     * Adding one to an id inside this block lands on the next abc_ field, but that holds only
     * inside the block and must not be relied on elsewhere in the file.
     */
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    public static final int abc_menu_alt_shortcut_label = 2131755018;
    public static final int abc_menu_ctrl_shortcut_label = 2131755019;
    public static final int abc_menu_delete_shortcut_label = 2131755020;
    public static final int abc_menu_enter_shortcut_label = 2131755021;
    public static final int abc_menu_function_shortcut_label = 2131755022;
    public static final int abc_menu_meta_shortcut_label = 2131755023;
    public static final int abc_menu_shift_shortcut_label = 2131755024;
    public static final int abc_menu_space_shortcut_label = 2131755025;
    public static final int abc_menu_sym_shortcut_label = 2131755026;
    public static final int abc_prepend_shortcut_label = 2131755027;
    public static final int abc_search_hint = 2131755028;
    public static final int abc_searchview_description_clear = 2131755029;
    public static final int abc_searchview_description_query = 2131755030;
    public static final int abc_searchview_description_search = 2131755031;
    public static final int abc_searchview_description_submit = 2131755032;
    public static final int abc_searchview_description_voice = 2131755033;
    public static final int abc_shareactionprovider_share_with = 2131755034;
    public static final int abc_shareactionprovider_share_with_application = 2131755035;
    public static final int abc_toolbar_collapse_description = 2131755036;
    /**
     * The value jumps from 2131755036 to 2131755050 here. No field in this class uses the numbers
     * in between, which is why no id should be computed by adding an offset to another id.
     */
    public static final int aenc_init = 2131755050;
    public static final int after_first_frame_decode = 2131755051;
    /**
     * Declaration order is not numeric order. appbar_scrolling_view_behavior is 2131755087 but
     * comes before app_name at 2131755086, and audio_codec at 2131755092 comes before aout_info at
     * 2131755085. Any code that assumes sorted values, such as a binary search over these fields
     * in source order, would give wrong results.
     */
    public static final int appbar_scrolling_view_behavior = 2131755087;
    public static final int app_name = 2131755086;
    public static final int audio_codec = 2131755092;
    /**
     * aout_info, at 2131755085, is smaller than each of the three fields just above it. That makes
     * it the lowest value between aenc_init (2131755050) and basic_info (2131755093).
     */
    public static final int aout_info = 2131755085;
    /**
     * basic_info at 2131755093 resumes the ascending run after the out-of-order entries above.
     * From here values rise by one through brvah_loading at 2131755099.
     */
    public static final int basic_info = 2131755093;
    public static final int bottom_sheet_behavior = 2131755094;
    public static final int bottomsheet_action_expand_halfway = 2131755095;
    /**
     * The four brvah_ fields take 2131755096 to 2131755099, consecutive and in declaration order:
     * complete, end, failed, then loading.
     */
    public static final int brvah_load_complete = 2131755096;
    public static final int brvah_load_end = 2131755097;
    public static final int brvah_load_failed = 2131755098;
    public static final int brvah_loading = 2131755099;
    /**
     * cache_buffer_ds_info starts at 2131755101, skipping 2131755100. The cache_ fields and
     * cached_total then run consecutively up to 2131755106.
     */
    public static final int cache_buffer_ds_info = 2131755101;
    public static final int cache_enabled = 2131755102;
    public static final int cache_http_connect_ms = 2131755103;
    public static final int cache_total_room = 2131755104;
    public static final int cache_type_info = 2131755105;
    public static final int cached_total = 2131755106;
    /**
     * The three character_counter_ fields hold 2131755107, 2131755108 and 2131755109 in source
     * order. They continue the run that ends with comment at 2131755112.
     */
    public static final int character_counter_content_description = 2131755107;
    public static final int character_counter_overflowed_content_description = 2131755108;
    public static final int character_counter_pattern = 2131755109;
    public static final int chip_text = 2131755110;
    public static final int clear_text_end_icon_content_description = 2131755111;
    public static final int comment = 2131755112;
    /**
     * After comment at 2131755112, the sequence skips to connect_time at 2131755117, then to
     * 2131755120 for current_read_uri. Neighbouring names here are several numbers apart.
     */
    public static final int connect_time = 2131755117;
    public static final int current_read_uri = 2131755120;
    public static final int current_state = 2131755121;
    /**
     * default_na_value is 2131755122. The next field, dns_analyze_time, is 2131755125, so two
     * numbers are skipped between them.
     */
    public static final int default_na_value = 2131755122;
    public static final int dns_analyze_time = 2131755125;
    public static final int dropped_duration = 2131755126;
    public static final int error_icon_content_description = 2131755127;
    /**
     * exposed_dropdown_menu_content_description jumps from 2131755127 to 2131755140. The two
     * fab_transformation_ fields then follow at 2131755141 and 2131755142.
     */
    public static final int exposed_dropdown_menu_content_description = 2131755140;
    public static final int fab_transformation_scrim_behavior = 2131755141;
    public static final int fab_transformation_sheet_behavior = 2131755142;
    /**
     * find_stream_info through fps take 2131755158 to 2131755161, four consecutive values after a
     * gap from 2131755142.
     */
    public static final int find_stream_info = 2131755158;
    public static final int first_frame_render = 2131755159;
    public static final int first_screen_time = 2131755160;
    public static final int fps = 2131755161;
    /**
     * hide_bottom_view_on_scroll_behavior at 2131755168 is followed by host at 2131755194, a gap
     * of 26 numbers with no field here.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755168;
    /**
     * host through item_view_role_description run from 2131755194 to 2131755200 without a gap. The
     * mixed-case isLiveAdaptive sits among the snake_case names in alphabetical position.
     */
    public static final int host = 2131755194;
    public static final int host_info = 2131755195;
    public static final int http_1st_pkt_time = 2131755196;
    public static final int icon_content_description = 2131755197;
    public static final int isLiveAdaptive = 2131755198;
    public static final int is_playing = 2131755199;
    public static final int item_view_role_description = 2131755200;
    /**
     * The 49 fields prefixed ksad_ form one block, 2131755201 through 2131755249, rising by one on
     * each line from 81 to 129. A value such as 2131755225 for ksad_page_loading_error_retry is
     * that field's position in the block plus 2131755201, since 2131755201 + 24 = 2131755225.
     */
    public static final int ksad_ad_default_adDescription_normal = 2131755201;
    public static final int ksad_ad_default_author = 2131755202;
    public static final int ksad_ad_default_username = 2131755203;
    public static final int ksad_ad_default_username_normal = 2131755204;
    public static final int ksad_ad_function_disable = 2131755205;
    public static final int ksad_click_to_next_video = 2131755206;
    public static final int ksad_data_error_toast = 2131755207;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131755208;
    public static final int ksad_entry_tab_like_format = 2131755209;
    public static final int ksad_half_page_loading_error_tip = 2131755210;
    public static final int ksad_half_page_loading_no_comment_tip = 2131755211;
    public static final int ksad_half_page_loading_no_related_tip = 2131755212;
    public static final int ksad_home_banner_installed_format = 2131755213;
    public static final int ksad_home_banner_uninstalled_format = 2131755214;
    public static final int ksad_install_tips = 2131755215;
    public static final int ksad_look_related_button = 2131755216;
    public static final int ksad_look_related_title = 2131755217;
    public static final int ksad_network_dataFlow_tip = 2131755218;
    public static final int ksad_network_error_toast = 2131755219;
    public static final int ksad_page_load_more_tip = 2131755220;
    public static final int ksad_page_load_no_more_tip = 2131755221;
    public static final int ksad_page_loading_data_error_sub_title = 2131755222;
    public static final int ksad_page_loading_data_error_title = 2131755223;
    public static final int ksad_page_loading_data_limit_error_title = 2131755224;
    public static final int ksad_page_loading_error_retry = 2131755225;
    public static final int ksad_page_loading_network_error_sub_title = 2131755226;
    public static final int ksad_page_loading_network_error_title = 2131755227;
    /**
     * ksad_photo_hot_ fields continue the ksad_ block at 2131755228 to 2131755230, with no break
     * from the page-loading entries above.
     */
    public static final int ksad_photo_hot_enter_label_text = 2131755228;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131755229;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131755230;
    public static final int ksad_reward_default_tip = 2131755231;
    public static final int ksad_reward_success_tip = 2131755232;
    public static final int ksad_slide_left_tips = 2131755233;
    public static final int ksad_slide_up_tips = 2131755234;
    public static final int ksad_text_placeholder = 2131755235;
    public static final int ksad_trend_is_no_valid = 2131755236;
    public static final int ksad_trend_list_item_photo_count_format = 2131755237;
    public static final int ksad_trend_list_panel_title = 2131755238;
    public static final int ksad_trend_title_info_format = 2131755239;
    /**
     * The ksad_tube_ entries occupy 2131755240 through 2131755247 in source order, so the block
     * stays contiguous up to ksad_watch_next_video at 2131755249.
     */
    public static final int ksad_tube_author_name_label_text = 2131755240;
    public static final int ksad_tube_enter_paly_count = 2131755241;
    public static final int ksad_tube_episode_index = 2131755242;
    public static final int ksad_tube_hot_list_label_string = 2131755243;
    public static final int ksad_tube_more_episode = 2131755244;
    public static final int ksad_tube_update_default = 2131755245;
    public static final int ksad_tube_update_finished_format_text = 2131755246;
    public static final int ksad_tube_update_unfinished_format_text = 2131755247;
    public static final int ksad_video_no_found = 2131755248;
    public static final int ksad_watch_next_video = 2131755249;
    /**
     * last_error at 2131755250 directly follows the ksad_ block. The 27 live-prefixed camelCase
     * fields then take 2131755251 through 2131755277 without a gap.
     */
    public static final int last_error = 2131755250;
    public static final int liveAEncInit = 2131755251;
    public static final int liveAudioBufLen = 2131755252;
    public static final int liveAudioBufTime = 2131755253;
    public static final int liveAudioTotalBytes = 2131755254;
    public static final int liveBandwidth = 2131755255;
    public static final int liveComment = 2131755256;
    public static final int liveDroppedTotal = 2131755257;
    public static final int liveE2EDelay = 2131755258;
    /**
     * The liveFirstScreenTime fields, 2131755259 to 2131755270, sort alphabetically by suffix, so
     * their numeric order follows the suffix names, not any sequence of playback stages.
     */
    public static final int liveFirstScreenTimeCodecOpen = 2131755259;
    public static final int liveFirstScreenTimeDecode = 2131755260;
    public static final int liveFirstScreenTimeDnsAnalyze = 2131755261;
    public static final int liveFirstScreenTimeDroppedDuration = 2131755262;
    public static final int liveFirstScreenTimeHttpConnect = 2131755263;
    public static final int liveFirstScreenTimeInputOpen = 2131755264;
    public static final int liveFirstScreenTimePktRecv = 2131755265;
    public static final int liveFirstScreenTimePreDecode = 2131755266;
    public static final int liveFirstScreenTimeRender = 2131755267;
    public static final int liveFirstScreenTimeStreamFind = 2131755268;
    public static final int liveFirstScreenTimeTotal = 2131755269;
    public static final int liveFirstScreenTimeWaitForPlay = 2131755270;
    public static final int liveHostInfo = 2131755271;
    public static final int livePlayingBitrate = 2131755272;
    public static final int liveVEncDynamic = 2131755273;
    public static final int liveVEncInit = 2131755274;
    public static final int liveVideoBufLen = 2131755275;
    public static final int liveVideoBufTime = 2131755276;
    public static final int liveVideoTotalBytes = 2131755277;
    /**
     * After liveVideoTotalBytes at 2131755277, values jump to 2131755309. The 15 material_ fields
     * then run consecutively to 2131755323.
     */
    public static final int material_clock_display_divider = 2131755309;
    public static final int material_clock_toggle_content_description = 2131755310;
    public static final int material_hour_selection = 2131755311;
    public static final int material_hour_suffix = 2131755312;
    public static final int material_minute_selection = 2131755313;
    public static final int material_minute_suffix = 2131755314;
    public static final int material_slider_range_end = 2131755315;
    public static final int material_slider_range_start = 2131755316;
    public static final int material_timepicker_am = 2131755317;
    public static final int material_timepicker_clock_mode_description = 2131755318;
    public static final int material_timepicker_hour = 2131755319;
    public static final int material_timepicker_minute = 2131755320;
    public static final int material_timepicker_pm = 2131755321;
    public static final int material_timepicker_select_time = 2131755322;
    public static final int material_timepicker_text_input_mode_description = 2131755323;
    /**
     * The 35 mtrl_ fields hold 2131755352 through 2131755386, one per line from 173 to 207. The
     * mtrl_picker_ entries alone start at 2131755356.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755352;
    public static final int mtrl_chip_close_icon_content_description = 2131755353;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755354;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755355;
    public static final int mtrl_picker_a11y_next_month = 2131755356;
    public static final int mtrl_picker_a11y_prev_month = 2131755357;
    public static final int mtrl_picker_announce_current_selection = 2131755358;
    public static final int mtrl_picker_cancel = 2131755359;
    public static final int mtrl_picker_confirm = 2131755360;
    public static final int mtrl_picker_date_header_selected = 2131755361;
    public static final int mtrl_picker_date_header_title = 2131755362;
    public static final int mtrl_picker_date_header_unselected = 2131755363;
    public static final int mtrl_picker_day_of_week_column_header = 2131755364;
    public static final int mtrl_picker_invalid_format = 2131755365;
    public static final int mtrl_picker_invalid_format_example = 2131755366;
    public static final int mtrl_picker_invalid_format_use = 2131755367;
    public static final int mtrl_picker_invalid_range = 2131755368;
    public static final int mtrl_picker_navigate_to_year_description = 2131755369;
    public static final int mtrl_picker_out_of_range = 2131755370;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755371;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755372;
    public static final int mtrl_picker_range_header_selected = 2131755373;
    public static final int mtrl_picker_range_header_title = 2131755374;
    public static final int mtrl_picker_range_header_unselected = 2131755375;
    public static final int mtrl_picker_save = 2131755376;
    public static final int mtrl_picker_text_input_date_hint = 2131755377;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755378;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755379;
    public static final int mtrl_picker_text_input_day_abbr = 2131755380;
    public static final int mtrl_picker_text_input_month_abbr = 2131755381;
    public static final int mtrl_picker_text_input_year_abbr = 2131755382;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755383;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755384;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755385;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755386;
    /**
     * no_app_market_found at 2131755397 stands alone between the mtrl_ block and open_decoder at
     * 2131755402. open_decoder and open_input are consecutive.
     */
    public static final int no_app_market_found = 2131755397;
    public static final int open_decoder = 2131755402;
    public static final int open_input = 2131755403;
    /**
     * password_toggle_content_description and the four path_password_ fields form a consecutive
     * run, 2131755446 to 2131755450.
     */
    public static final int password_toggle_content_description = 2131755446;
    public static final int path_password_eye = 2131755447;
    public static final int path_password_eye_mask_strike_through = 2131755448;
    public static final int path_password_eye_mask_visible = 2131755449;
    public static final int path_password_strike_through = 2131755450;
    /**
     * player_config_info through pre_load_finish hold 2131755472 to 2131755475, four consecutive
     * values.
     */
    public static final int player_config_info = 2131755472;
    public static final int please_install_a_market = 2131755473;
    public static final int pre_first_frame_decode = 2131755474;
    public static final int pre_load_finish = 2131755475;
    /**
     * reopen_count at 2131755502 is isolated. The next four fields, search_menu_title to
     * server_ip, use 2131755517 to 2131755520.
     */
    public static final int reopen_count = 2131755502;
    public static final int search_menu_title = 2131755517;
    public static final int section_cache_not_used = 2131755518;
    public static final int section_cache_used = 2131755519;
    public static final int server_ip = 2131755520;
    /**
     * status_bar_notification_info_overflow and the step fields run from 2131755580 to 2131755584.
     * The six title_ fields then hold 2131755587 to 2131755592.
     */
    public static final int status_bar_notification_info_overflow = 2131755580;
    public static final int step = 2131755581;
    public static final int step_channel_name = 2131755582;
    public static final int step_notification_go_get_gold_coin = 2131755583;
    public static final int step_notification_step_distance = 2131755584;
    public static final int title_mute_video = 2131755587;
    public static final int title_notification_bar = 2131755588;
    public static final int title_pause_video = 2131755589;
    public static final int title_play_video = 2131755590;
    public static final int title_resume_video = 2131755591;
    public static final int title_stop_video = 2131755592;
    /**
     * The 114 fields prefixed tt_ make up the largest block here, 2131755610 through 2131755723,
     * one per line from 236 to 349. It starts after a jump from 2131755592.
     */
    public static final int tt_00_00 = 2131755610;
    public static final int tt_ad = 2131755611;
    public static final int tt_ad_logo_txt = 2131755612;
    public static final int tt_app_name = 2131755613;
    public static final int tt_app_privacy_dialog_title = 2131755614;
    /**
     * The tt_appdownloader_ fields form a contiguous sub-block of 49 values, 2131755615 through
     * 2131755663. The general tt_ entries continue right after it.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131755615;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131755616;
    public static final int tt_appdownloader_button_start_now = 2131755617;
    public static final int tt_appdownloader_download_percent = 2131755618;
    public static final int tt_appdownloader_download_remaining = 2131755619;
    public static final int tt_appdownloader_download_unknown_title = 2131755620;
    public static final int tt_appdownloader_duration_hours = 2131755621;
    public static final int tt_appdownloader_duration_minutes = 2131755622;
    public static final int tt_appdownloader_duration_seconds = 2131755623;
    public static final int tt_appdownloader_jump_unknown_source = 2131755624;
    public static final int tt_appdownloader_label_cancel = 2131755625;
    public static final int tt_appdownloader_label_cancel_directly = 2131755626;
    public static final int tt_appdownloader_label_ok = 2131755627;
    public static final int tt_appdownloader_label_reserve_wifi = 2131755628;
    public static final int tt_appdownloader_notification_download = 2131755629;
    public static final int tt_appdownloader_notification_download_complete_open = 2131755630;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131755631;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131755632;
    public static final int tt_appdownloader_notification_download_continue = 2131755633;
    public static final int tt_appdownloader_notification_download_delete = 2131755634;
    public static final int tt_appdownloader_notification_download_failed = 2131755635;
    public static final int tt_appdownloader_notification_download_install = 2131755636;
    public static final int tt_appdownloader_notification_download_open = 2131755637;
    public static final int tt_appdownloader_notification_download_pause = 2131755638;
    public static final int tt_appdownloader_notification_download_restart = 2131755639;
    public static final int tt_appdownloader_notification_download_resume = 2131755640;
    public static final int tt_appdownloader_notification_download_space_failed = 2131755641;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131755642;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755643;
    public static final int tt_appdownloader_notification_downloading = 2131755644;
    public static final int tt_appdownloader_notification_install_finished_open = 2131755645;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131755646;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755647;
    public static final int tt_appdownloader_notification_no_internet_error = 2131755648;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755649;
    public static final int tt_appdownloader_notification_paused_in_background = 2131755650;
    public static final int tt_appdownloader_notification_pausing = 2131755651;
    public static final int tt_appdownloader_notification_prepare = 2131755652;
    public static final int tt_appdownloader_notification_request_btn_no = 2131755653;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131755654;
    public static final int tt_appdownloader_notification_request_message = 2131755655;
    public static final int tt_appdownloader_notification_request_title = 2131755656;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755657;
    public static final int tt_appdownloader_resume_in_wifi = 2131755658;
    public static final int tt_appdownloader_tip = 2131755659;
    public static final int tt_appdownloader_wifi_recommended_body = 2131755660;
    public static final int tt_appdownloader_wifi_recommended_title = 2131755661;
    public static final int tt_appdownloader_wifi_required_body = 2131755662;
    public static final int tt_appdownloader_wifi_required_title = 2131755663;
    /**
     * From tt_auto_play_cancel_text at 2131755664, the remaining tt_ fields keep rising by one.
     * For example, tt_download is 2131755683, 19 past 2131755664.
     */
    public static final int tt_auto_play_cancel_text = 2131755664;
    public static final int tt_cancel = 2131755665;
    public static final int tt_click_replay = 2131755666;
    public static final int tt_comment_num = 2131755667;
    public static final int tt_comment_num_backup = 2131755668;
    public static final int tt_comment_score = 2131755669;
    public static final int tt_common_download_app_detail = 2131755670;
    public static final int tt_common_download_app_privacy = 2131755671;
    public static final int tt_common_download_cancel = 2131755672;
    public static final int tt_confirm_download = 2131755673;
    public static final int tt_confirm_download_have_app_name = 2131755674;
    public static final int tt_dislike_comment_hint = 2131755675;
    public static final int tt_dislike_feedback_repeat = 2131755676;
    public static final int tt_dislike_feedback_success = 2131755677;
    public static final int tt_dislike_header_tv_back = 2131755678;
    public static final int tt_dislike_header_tv_title = 2131755679;
    public static final int tt_dislike_other_suggest = 2131755680;
    public static final int tt_dislike_other_suggest_out = 2131755681;
    public static final int tt_dislike_submit = 2131755682;
    public static final int tt_download = 2131755683;
    public static final int tt_download_finish = 2131755684;
    public static final int tt_feedback = 2131755685;
    public static final int tt_full_screen_skip_tx = 2131755686;
    public static final int tt_image_download_apk = 2131755687;
    public static final int tt_install = 2131755688;
    public static final int tt_label_cancel = 2131755689;
    public static final int tt_label_ok = 2131755690;
    public static final int tt_no_network = 2131755691;
    public static final int tt_open_app_detail_developer = 2131755692;
    public static final int tt_open_app_detail_privacy = 2131755693;
    public static final int tt_open_app_detail_privacy_list = 2131755694;
    public static final int tt_open_app_name = 2131755695;
    public static final int tt_open_app_version = 2131755696;
    public static final int tt_open_landing_page_app_name = 2131755697;
    public static final int tt_permission_denied = 2131755698;
    public static final int tt_playable_btn_play = 2131755699;
    public static final int tt_quit = 2131755700;
    public static final int tt_request_permission_descript_external_storage = 2131755701;
    public static final int tt_request_permission_descript_location = 2131755702;
    public static final int tt_request_permission_descript_read_phone_state = 2131755703;
    public static final int tt_reward_feedback = 2131755704;
    public static final int tt_reward_screen_skip_tx = 2131755705;
    public static final int tt_splash_backup_ad_btn = 2131755706;
    public static final int tt_splash_backup_ad_title = 2131755707;
    public static final int tt_splash_click_bar_text = 2131755708;
    public static final int tt_splash_skip_tv_text = 2131755709;
    public static final int tt_tip = 2131755710;
    public static final int tt_unlike = 2131755711;
    /**
     * The three tt_video_bytesize fields differ only by suffix and hold 2131755712, 2131755713 and
     * 2131755714 in source order.
     */
    public static final int tt_video_bytesize = 2131755712;
    public static final int tt_video_bytesize_M = 2131755713;
    public static final int tt_video_bytesize_MB = 2131755714;
    public static final int tt_video_continue_play = 2131755715;
    public static final int tt_video_dial_phone = 2131755716;
    public static final int tt_video_dial_replay = 2131755717;
    public static final int tt_video_download_apk = 2131755718;
    public static final int tt_video_mobile_go_detail = 2131755719;
    public static final int tt_video_retry_des_txt = 2131755720;
    public static final int tt_video_without_wifi_tips = 2131755721;
    public static final int tt_web_title_default = 2131755722;
    public static final int tt_will_play = 2131755723;
    /**
     * use_pre_load at 2131755724 directly follows tt_will_play. v_cache, on the next line, is
     * 2131755726, skipping 2131755725.
     */
    public static final int use_pre_load = 2131755724;
    /**
     * v_cache through video_codec take 2131755726 to 2131755731 consecutively.
     */
    public static final int v_cache = 2131755726;
    public static final int v_delay = 2131755727;
    public static final int vdec = 2131755728;
    public static final int venc_dynamic = 2131755729;
    public static final int venc_init = 2131755730;
    /**
     * At 2131755731, video_codec is the largest value in this class. All ids here therefore lie
     * between 2131755008 and 2131755731, well inside the int range.
     */
    public static final int video_codec = 2131755731;
}
