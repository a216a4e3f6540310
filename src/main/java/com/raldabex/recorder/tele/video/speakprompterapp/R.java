package com.raldabex.recorder.tele.video.speakprompterapp;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_alpha = 2131034146;
        public static final int black_white = 2131034147;
        public static final int blue_alpha = 2131034148;
        public static final int blue_light = 2131034149;
        public static final int blue_primary = 2131034150;
        public static final int btn_cancel = 2131034157;
        public static final int disable_foreground_grey = 2131034208;
        public static final int disable_thumb_grey = 2131034209;
        public static final int enable_thumb_blue = 2131034210;
        public static final int green = 2131034215;
        public static final int green_alpha = 2131034216;
        public static final int imge = 2131034219;
        public static final int imge2 = 2131034220;
        public static final int imge3 = 2131034221;
        public static final int mustard = 2131034873;
        public static final int mustard_alpha = 2131034874;
        public static final int navyBlue = 2131034875;
        public static final int navyBlue_alpha = 2131034876;
        public static final int red = 2131034887;
        public static final int red_alpha = 2131034888;
        public static final int red_color = 2131034889;
        public static final int text_color_primary = 2131034902;
        public static final int view_color = 2131034905;
        public static final int white = 2131034906;
        public static final int white__night_white = 2131034907;
        public static final int white_dialog = 2131034908;
        public static final int yellow = 2131034909;
        public static final int yellow_alpha = 2131034910;

        private color() {
        }
    }

    public static final class dimen {
        public static final int max_scroll_view_height = 2131100224;
        public static final int min_scroll_view_height = 2131100225;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_script_icon = 2131165306;
        public static final int audio_gif = 2131165307;
        public static final int audio_recordings_icon = 2131165308;
        public static final int back_icon = 2131165311;
        public static final int back_icon_2 = 2131165312;
        public static final int black_bg = 2131165313;
        public static final int black_curve_drawable = 2131165314;
        public static final int black_round_drawable = 2131165315;
        public static final int camera_icon = 2131165324;
        public static final int cross_icon = 2131165325;
        public static final int custom_progress_drawable = 2131165326;
        public static final int dark_mode = 2131165327;
        public static final int del_curved_bg = 2131165328;
        public static final int delete_icon = 2131165329;
        public static final int delete_icon_white = 2131165330;
        public static final int edit_icon = 2131165336;
        public static final int home_bg = 2131165337;
        public static final int home_screen_bg = 2131165338;
        public static final int ic_launcher_background = 2131165349;
        public static final int ic_launcher_foreground = 2131165350;
        public static final int icon = 2131165359;
        public static final int intro = 2131165360;
        public static final int intro_vector = 2131165361;
        public static final int layout_bg = 2131165362;
        public static final int light_layout_bg = 2131165363;
        public static final int menu_icon = 2131165385;
        public static final int mike_6 = 2131165386;
        public static final int mike_icon = 2131165387;
        public static final int mike_icon_2 = 2131165388;
        public static final int mike_icon_3 = 2131165389;
        public static final int mike_icon_4 = 2131165390;
        public static final int mike_icon_5 = 2131165391;
        public static final int next_icon = 2131165430;
        public static final int oval_shape = 2131165444;
        public static final int pause_icon = 2131165445;
        public static final int pause_icon_2 = 2131165446;
        public static final int permission_icon = 2131165447;
        public static final int play_icon = 2131165448;
        public static final int play_icon_2 = 2131165449;
        public static final int privacy_policy_icon = 2131165450;
        public static final int progress_bg = 2131165451;
        public static final int rabit_icon = 2131165452;
        public static final int rate_icon = 2131165453;
        public static final int read_and_wtite_permission_icon = 2131165454;
        public static final int rec_white = 2131165455;
        public static final int record_video_icon = 2131165456;
        public static final int recyclerview_item_bg = 2131165457;
        public static final int save_icon = 2131165458;
        public static final int script_bg = 2131165459;
        public static final int script_icon = 2131165460;
        public static final int script_vector = 2131165461;
        public static final int seekbar_bg = 2131165462;
        public static final int settings_icon = 2131165463;
        public static final int share_icon = 2131165464;
        public static final int side_slide_icon = 2131165465;
        public static final int snail_icon = 2131165466;
        public static final int splash_bg = 2131165467;
        public static final int start_recording_icon = 2131165468;
        public static final int stop_icon = 2131165469;
        public static final int stop_icon_2 = 2131165470;
        public static final int t_icon = 2131165471;
        public static final int text = 2131165473;
        public static final int text_size_icon = 2131165474;
        public static final int transparent = 2131165477;
        public static final int two_way_arrow_icon = 2131165478;
        public static final int video_recording_icon = 2131165479;
        public static final int white_pause_icon = 2131165480;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_regular = 2131230720;
        public static final int roboto_regular_bold = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int Pause = 2131296263;
        public static final int Play = 2131296264;
        public static final int TextToBeAudio = 2131296272;
        public static final int action_home2_to_addScript = 2131296320;
        public static final int action_home2_to_script = 2131296321;
        public static final int action_home2_to_updateScript = 2131296322;
        public static final int action_recordAudio_to_recordings = 2131296329;
        public static final int action_recordVideo_to_recordings = 2131296330;
        public static final int action_recordings_to_recordedAudio = 2131296331;
        public static final int action_recordings_to_recordedVideo = 2131296332;
        public static final int action_script_to_recordAudio = 2131296333;
        public static final int action_script_to_recordVideo = 2131296334;
        public static final int action_script_to_recordings = 2131296335;
        public static final int addScript = 2131296340;
        public static final int asdf = 2131296353;
        public static final int asjdf = 2131296354;
        public static final int audGIf = 2131296356;
        public static final int aud_title = 2131296357;
        public static final int audioGif = 2131296358;
        public static final int audio_duration = 2131296359;
        public static final int back = 2131296364;
        public static final int blue = 2131296371;
        public static final int blue_bg = 2131296372;
        public static final int bold_style = 2131296373;
        public static final int capture = 2131296383;
        public static final int cardView = 2131296384;
        public static final int cardView2 = 2131296385;
        public static final int cardView3 = 2131296386;
        public static final int cons = 2131296409;
        public static final int constraintLayout = 2131296411;
        public static final int constraintLayout2 = 2131296412;
        public static final int convertaudioToscript = 2131296418;
        public static final int del_icon = 2131296432;
        public static final int deleteAudio = 2131296433;
        public static final int deleteScript = 2131296434;
        public static final int deleteScriptVideo = 2131296435;
        public static final int deleterecordedAud = 2131296436;
        public static final int delteDialogBody = 2131296438;
        public static final int dialogTitle = 2131296445;
        public static final int disableMic = 2131296451;
        public static final int discardRec = 2131296454;
        public static final int dismissDialog = 2131296456;
        public static final int drawer_layout = 2131296467;
        public static final int edit_del = 2131296474;
        public static final int editdel = 2131296477;
        public static final int editscript = 2131296478;
        public static final int enableMic = 2131296481;
        public static final int enterText = 2131296486;
        public static final int fragment_container = 2131296507;
        public static final int gifImageView = 2131296513;
        public static final int green = 2131296517;
        public static final int green_bg = 2131296518;
        public static final int helperOkBtn = 2131296523;
        public static final int home2 = 2131296527;
        public static final int imageVie5 = 2131296537;
        public static final int imageView = 2131296538;
        public static final int imageView10 = 2131296539;
        public static final int imageView11 = 2131296540;
        public static final int imageView12 = 2131296541;
        public static final int imageView13 = 2131296542;
        public static final int imageView14 = 2131296543;
        public static final int imageView15 = 2131296544;
        public static final int imageView16 = 2131296545;
        public static final int imageView17 = 2131296546;
        public static final int imageView2 = 2131296547;
        public static final int imageView3 = 2131296548;
        public static final int imageView4 = 2131296549;
        public static final int imageView5 = 2131296550;
        public static final int imageView6 = 2131296551;
        public static final int imageView7 = 2131296552;
        public static final int imageView8 = 2131296553;
        public static final int imageView9 = 2131296554;
        public static final int img23 = 2131296555;
        public static final int img3 = 2131296556;
        public static final int imgT = 2131296557;
        public static final int imgTL = 2131296558;
        public static final int item = 2131296566;
        public static final int l1 = 2131296570;
        public static final int l2 = 2131296571;
        public static final int linearLayoulkadft3 = 2131296580;
        public static final int linearLayout2 = 2131296581;
        public static final int linearLayout3 = 2131296582;
        public static final int linearLayout5 = 2131296583;
        public static final int micText = 2131296615;
        public static final int mustard = 2131296649;
        public static final int mustard_bg = 2131296650;
        public static final int nav_graph = 2131296652;
        public static final int nav_view = 2131296654;
        public static final int navyBlue = 2131296662;
        public static final int navyBlue_bg = 2131296663;
        public static final int pauseAudioRecording = 2131296704;
        public static final int permissionsBtn = 2131296708;
        public static final int playRecordedAudio = 2131296710;
        public static final int previewSurface = 2131296714;
        public static final int privacy_policy = 2131296715;
        public static final int progressbar_rec = 2131296718;
        public static final int progresssbar = 2131296719;
        public static final int rate_app = 2131296721;
        public static final int recVideo = 2131296723;
        public static final int recordAudio = 2131296724;
        public static final int recordGif = 2131296725;
        public static final int recordVideo = 2131296726;
        public static final int record_audio = 2131296727;
        public static final int record_video = 2131296728;
        public static final int recordedAudTitle = 2131296729;
        public static final int recordedAudio = 2131296730;
        public static final int recordedAudioTitle = 2131296731;
        public static final int recordedItemTitle = 2131296732;
        public static final int recordedVideo = 2131296733;
        public static final int recordingStatus = 2131296734;
        public static final int recordings = 2131296735;
        public static final int recyclerview = 2131296737;
        public static final int red = 2131296738;
        public static final int red_bg = 2131296739;
        public static final int regular_style = 2131296740;
        public static final int saveScript = 2131296750;
        public static final int saveScriptDialog = 2131296751;
        public static final int saveSettings = 2131296752;
        public static final int saveUpdatedScript = 2131296753;
        public static final int savedScriptBody = 2131296756;
        public static final int savedScriptTitle = 2131296757;
        public static final int script = 2131296761;
        public static final int scriptAddBody = 2131296762;
        public static final int scriptAddTitle = 2131296763;
        public static final int scriptTitle = 2131296764;
        public static final int scriptUpdateBody = 2131296765;
        public static final int scrollView2 = 2131296770;
        public static final int scroll_bg = 2131296771;
        public static final int seekBg = 2131296783;
        public static final int settings = 2131296787;
        public static final int shareAudio = 2131296788;
        public static final int shareVideo = 2131296789;
        public static final int share_app = 2131296790;
        public static final int speech = 2131296810;
        public static final int speedProgressbar = 2131296811;
        public static final int start = 2131296822;
        public static final int swapPositions = 2131296833;
        public static final int swipe = 2131296834;
        public static final int switch1 = 2131296835;
        public static final int t = 2131296836;
        public static final int t1 = 2131296837;
        public static final int text1 = 2131296853;
        public static final int textN = 2131296856;
        public static final int textNo = 2131296857;
        public static final int textScriptSize = 2131296858;
        public static final int textSizeSeekbar = 2131296859;
        public static final int textToBeVideo = 2131296863;
        public static final int textVi = 2131296865;
        public static final int textView = 2131296866;
        public static final int textView10 = 2131296867;
        public static final int textView11 = 2131296868;
        public static final int textView2 = 2131296869;
        public static final int textView3 = 2131296870;
        public static final int textView4 = 2131296871;
        public static final int textView5 = 2131296872;
        public static final int textView6 = 2131296873;
        public static final int textView7 = 2131296874;
        public static final int textView8 = 2131296875;
        public static final int textView9 = 2131296876;
        public static final int theme = 2131296886;
        public static final int title = 2131296888;
        public static final int titleOfTitleDialog = 2131296890;
        public static final int updateMicrophone = 2131296908;
        public static final int updateScript = 2131296909;
        public static final int vertical_seekbar = 2131296912;
        public static final int vid = 2131296913;
        public static final int vid_title = 2131296914;
        public static final int videoDuration = 2131296915;
        public static final int videoView = 2131296916;
        public static final int view = 2131296917;
        public static final int view2 = 2131296918;
        public static final int view3 = 2131296919;
        public static final int view4 = 2131296920;
        public static final int view5 = 2131296921;
        public static final int view6 = 2131296922;
        public static final int view7 = 2131296923;
        public static final int vis = 2131296930;
        public static final int white = 2131296934;
        public static final int white_bg = 2131296935;
        public static final int yellow = 2131296944;
        public static final int yellow_bg = 2131296945;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_permissions = 2131492893;
        public static final int activity_splash_screen = 2131492894;
        public static final int app_bar_main = 2131492895;
        public static final int del_option = 2131492897;
        public static final int dialog_delete_script = 2131492913;
        public static final int dialog_save_script = 2131492914;
        public static final int dialog_title = 2131492915;
        public static final int fragment_add_script = 2131492916;
        public static final int fragment_helper = 2131492917;
        public static final int fragment_home = 2131492918;
        public static final int fragment_permissions = 2131492919;
        public static final int fragment_record_audio = 2131492920;
        public static final int fragment_record_video = 2131492921;
        public static final int fragment_recorded_audio = 2131492922;
        public static final int fragment_recorded_video = 2131492923;
        public static final int fragment_recordings = 2131492924;
        public static final int fragment_script = 2131492925;
        public static final int fragment_update_script = 2131492926;
        public static final int recording_item = 2131492986;
        public static final int script_item = 2131492987;
        public static final int video_settings_dialog = 2131492992;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131820571;
        public static final int app_name = 2131820573;
        public static final int door = 2131820594;
        public static final int doorIn = 2131820595;
        public static final int doorOut = 2131820596;
        public static final int hello_blank_fragment = 2131820602;
        public static final int nav_header_desc = 2131820708;
        public static final int nav_header_subtitle = 2131820709;
        public static final int nav_header_title = 2131820710;
        public static final int navigation_drawer_close = 2131820711;
        public static final int navigation_drawer_open = 2131820712;
        public static final int scroll = 2131820718;
        public static final int slide = 2131820725;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_SpeakPrompter = 2131886200;
        public static final int SCBSwitch = 2131886422;
        public static final int Theme_SpeakPrompter = 2131886707;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017154;

        private xml() {
        }
    }
}
