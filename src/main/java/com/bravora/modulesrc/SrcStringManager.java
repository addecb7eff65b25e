/*
 * Republishes string resource ids from the generated R.string class as named int constants, one
 * field per resource, each field named exactly like its resource, in a final class that cannot be
 * instantiated. Each field holds only the id. Callers turn it into text through the Android
 * resource system, so the wording and language come from the resource files and the device locale
 * at lookup time. The first run of fields is sorted by name in case-sensitive code-point order.
 * The later runs are grouped by topic under headings.
 */
package com.bravora.modulesrc;

/**
 * The shared texts of the app, each an id of the string resource of the same name.
 */
public final class SrcStringManager {

    /**
     * Private and empty, so the class only holds static fields and no instance is ever needed to
     * read them.
     */
    private SrcStringManager() {
    }

    /**
     * Code-point order puts uppercase names first: these three day names are followed by the
     * Service_map fields, and the other four days come later at SRC_Sunday, so field order says
     * nothing about weekday order.
     */
    public static final int SRC_Friday = R.string.SRC_Friday;
    public static final int SRC_Monday = R.string.SRC_Monday;
    public static final int SRC_Saturday = R.string.SRC_Saturday;
    /**
     * Uppercase Service_map names, from here to SRC_Service_map_select_a_registration_type, sort
     * apart from the lowercase service_map names further down. The two prefixes are distinct
     * resource names and cannot be swapped.
     */
    public static final int SRC_Service_map_Get_more_revenue = R.string.SRC_Service_map_Get_more_revenue;
    public static final int SRC_Service_map_Increase_exposure_rate = R.string.SRC_Service_map_Increase_exposure_rate;
    public static final int SRC_Service_map_Join_as_an_agent = R.string.SRC_Service_map_Join_as_an_agent;
    public static final int SRC_Service_map_Repairman = R.string.SRC_Service_map_Repairman;
    public static final int SRC_Service_map_Select_registration_type = R.string.SRC_Service_map_Select_registration_type;
    public static final int SRC_Service_map_Service_provider = R.string.SRC_Service_map_Service_provider;
    public static final int SRC_Service_map_Sign_up_now = R.string.SRC_Service_map_Sign_up_now;
    public static final int SRC_Service_map_Technical_users = R.string.SRC_Service_map_Technical_users;
    public static final int SRC_Service_map_Users_with_physical_stores = R.string.SRC_Service_map_Users_with_physical_stores;
    /**
     * Suffixes starting with a lowercase letter begin here, after every uppercase-initial suffix,
     * because 'a' follows 'U' in code-point order.
     */
    public static final int SRC_Service_map_agreement = R.string.SRC_Service_map_agreement;
    public static final int SRC_Service_map_displayed_store = R.string.SRC_Service_map_displayed_store;
    public static final int SRC_Service_map_get_what_provider = R.string.SRC_Service_map_get_what_provider;
    public static final int SRC_Service_map_get_what_repairman = R.string.SRC_Service_map_get_what_repairman;
    public static final int SRC_Service_map_latest_industry_news = R.string.SRC_Service_map_latest_industry_news;
    public static final int SRC_Service_map_local_agent = R.string.SRC_Service_map_local_agent;
    public static final int SRC_Service_map_provide_installation = R.string.SRC_Service_map_provide_installation;
    public static final int SRC_Service_map_push_information = R.string.SRC_Service_map_push_information;
    /**
     * A separate resource from SRC_Service_map_Select_registration_type: the names differ in case
     * and in the extra a_, so each refers to its own entry.
     */
    public static final int SRC_Service_map_select_a_registration_type = R.string.SRC_Service_map_select_a_registration_type;
    /**
     * The remaining four day names. With SRC_Friday, SRC_Monday and SRC_Saturday above, they make
     * up the seven weekdays.
     */
    public static final int SRC_Sunday = R.string.SRC_Sunday;
    public static final int SRC_Thursday = R.string.SRC_Thursday;
    public static final int SRC_Tuesday = R.string.SRC_Tuesday;
    public static final int SRC_Wednesday = R.string.SRC_Wednesday;
    /**
     * The lowercase-initial run begins here, after every SRC_ name whose next letter is uppercase;
     * for example, SRC_Wednesday sorts before SRC_add.
     */
    public static final int SRC_add = R.string.SRC_add;
    public static final int SRC_addDevice_scan_once = R.string.SRC_addDevice_scan_once;
    public static final int SRC_addDevice_setting_password = R.string.SRC_addDevice_setting_password;
    /**
     * Resource names are case-sensitive, so adddevice and addDevice are unrelated prefixes. The
     * lowercase d is why this field sorts after both addDevice entries.
     */
    public static final int SRC_adddevice_smartlink = R.string.SRC_adddevice_smartlink;
    public static final int SRC_auto = R.string.SRC_auto;
    public static final int SRC_cancel = R.string.SRC_cancel;
    public static final int SRC_cannot_contain_chinese = R.string.SRC_cannot_contain_chinese;
    public static final int SRC_channel_choose = R.string.SRC_channel_choose;
    public static final int SRC_color_full = R.string.SRC_color_full;
    public static final int SRC_completion = R.string.SRC_completion;
    public static final int SRC_confirm = R.string.SRC_confirm;
    public static final int SRC_delete = R.string.SRC_delete;
    /**
     * deviceSetting, devicelist and devicesetting are three distinct prefixes. A field must use
     * the exact casing of its resource, or the reference to R.string fails to compile.
     */
    public static final int SRC_deviceSetting_preview_switch_channel = R.string.SRC_deviceSetting_preview_switch_channel;
    public static final int SRC_deviceSetting_videoBackup_startTimeYY = R.string.SRC_deviceSetting_videoBackup_startTimeYY;
    public static final int SRC_devicelist_Offline_help_view = R.string.SRC_devicelist_Offline_help_view;
    public static final int SRC_devicesetting_Power_saving_mode = R.string.SRC_devicesetting_Power_saving_mode;
    public static final int SRC_devicesetting_alarm_copy = R.string.SRC_devicesetting_alarm_copy;
    public static final int SRC_devicesetting_battery_low_power = R.string.SRC_devicesetting_battery_low_power;
    public static final int SRC_devicesetting_operate_mode = R.string.SRC_devicesetting_operate_mode;
    public static final int SRC_devicesetting_operate_mode_prompt = R.string.SRC_devicesetting_operate_mode_prompt;
    public static final int SRC_devicesetting_power_mode = R.string.SRC_devicesetting_power_mode;
    public static final int SRC_edit = R.string.SRC_edit;
    public static final int SRC_infrared = R.string.SRC_infrared;
    public static final int SRC_login_password_contains_unsupportrd_character = R.string.SRC_login_password_contains_unsupportrd_character;
    public static final int SRC_login_password_without_special_charcters = R.string.SRC_login_password_without_special_charcters;
    public static final int SRC_myDevice_networkAlert = R.string.SRC_myDevice_networkAlert;
    public static final int SRC_network_anomalies = R.string.SRC_network_anomalies;
    public static final int SRC_newbie_guide_text_1 = R.string.SRC_newbie_guide_text_1;
    /**
     * The password texts are split by prefix: the SRC_password_ entries sit together here, while
     * SRC_person_password_not_same and the SRC_userInfo_password_ entries fall elsewhere in the
     * sort.
     */
    public static final int SRC_password_again = R.string.SRC_password_again;
    public static final int SRC_password_change_failure = R.string.SRC_password_change_failure;
    public static final int SRC_password_new_input = R.string.SRC_password_new_input;
    public static final int SRC_password_not_agree = R.string.SRC_password_not_agree;
    public static final int SRC_password_old_error_tips = R.string.SRC_password_old_error_tips;
    public static final int SRC_password_reset_success = R.string.SRC_password_reset_success;
    public static final int SRC_password_tips_length = R.string.SRC_password_tips_length;
    public static final int SRC_person_password_not_same = R.string.SRC_person_password_not_same;
    public static final int SRC_photos = R.string.SRC_photos;
    public static final int SRC_play_close = R.string.SRC_play_close;
    public static final int SRC_play_lamp_brightness = R.string.SRC_play_lamp_brightness;
    public static final int SRC_play_lamp_control = R.string.SRC_play_lamp_control;
    public static final int SRC_play_open = R.string.SRC_play_open;
    public static final int SRC_plural = R.string.SRC_plural;
    /**
     * Several ids come in pairs of a base name and a _detail name, as with
     * SRC_preview_help_4_detail here. Each pair is two separate resources.
     */
    public static final int SRC_preview_help_4 = R.string.SRC_preview_help_4;
    public static final int SRC_preview_help_4_detail = R.string.SRC_preview_help_4_detail;
    public static final int SRC_preview_no_video_channel_open_fail = R.string.SRC_preview_no_video_channel_open_fail;
    public static final int SRC_preview_no_video_channel_open_fail_detail = R.string.SRC_preview_no_video_channel_open_fail_detail;
    public static final int SRC_preview_no_video_check_mobile_data = R.string.SRC_preview_no_video_check_mobile_data;
    public static final int SRC_preview_no_video_check_wireless_network = R.string.SRC_preview_no_video_check_wireless_network;
    public static final int SRC_preview_no_video_connect_wireless_LAN = R.string.SRC_preview_no_video_connect_wireless_LAN;
    public static final int SRC_preview_no_video_detect_network_status = R.string.SRC_preview_no_video_detect_network_status;
    public static final int SRC_preview_no_video_open_service = R.string.SRC_preview_no_video_open_service;
    public static final int SRC_preview_no_video_open_service_detail = R.string.SRC_preview_no_video_open_service_detail;
    public static final int SRC_preview_no_video_refer_to_internet = R.string.SRC_preview_no_video_refer_to_internet;
    public static final int SRC_preview_no_video_wireless_LAN_detail = R.string.SRC_preview_no_video_wireless_LAN_detail;
    public static final int SRC_preview_preset_description = R.string.SRC_preview_preset_description;
    /**
     * Seven numbered fields, _1 to _7, rather than an array. A caller that shows them in sequence
     * has to list the fields itself, and a new step needs its own resource and field.
     */
    public static final int SRC_preview_preset_help_1 = R.string.SRC_preview_preset_help_1;
    public static final int SRC_preview_preset_help_2 = R.string.SRC_preview_preset_help_2;
    public static final int SRC_preview_preset_help_3 = R.string.SRC_preview_preset_help_3;
    public static final int SRC_preview_preset_help_4 = R.string.SRC_preview_preset_help_4;
    public static final int SRC_preview_preset_help_5 = R.string.SRC_preview_preset_help_5;
    public static final int SRC_preview_preset_help_6 = R.string.SRC_preview_preset_help_6;
    public static final int SRC_preview_preset_help_7 = R.string.SRC_preview_preset_help_7;
    /**
     * SRC_record is its own resource; SRC_record_schedule_no_day in the alarm group below is not
     * derived from it.
     */
    public static final int SRC_record = R.string.SRC_record;
    public static final int SRC_selectAll = R.string.SRC_selectAll;
    /**
     * Unlike the uppercase Service_map run near the top, these lowercase service_ names sort after
     * SRC_selectAll and before SRC_setting_tips.
     */
    public static final int SRC_service_increase_order = R.string.SRC_service_increase_order;
    public static final int SRC_service_map_contact_sales = R.string.SRC_service_map_contact_sales;
    public static final int SRC_service_map_display_info = R.string.SRC_service_map_display_info;
    public static final int SRC_service_map_improve = R.string.SRC_service_map_improve;
    public static final int SRC_service_map_lowest_price = R.string.SRC_service_map_lowest_price;
    public static final int SRC_service_map_train = R.string.SRC_service_map_train;
    public static final int SRC_setting_tips = R.string.SRC_setting_tips;
    public static final int SRC_smart = R.string.SRC_smart;
    public static final int SRC_userInfo_password_determine = R.string.SRC_userInfo_password_determine;
    public static final int SRC_userInfo_password_new = R.string.SRC_userInfo_password_new;
    public static final int SRC_userInfo_password_original = R.string.SRC_userInfo_password_original;
    /**
     * Last field of the sorted run. The fields below do not continue that order but are grouped by
     * topic under headings.
     */
    public static final int SRC_userInfo_password_original_enter = R.string.SRC_userInfo_password_original_enter;

    // Cloud service and cloud store
    public static final int SRC_cloud_service = R.string.SRC_cloud_service;
    /**
     * Together with SRC_cloud_service just above, these are the cloud-heading ids, kept in
     * declaration order rather than by name.
     */
    public static final int SRC_cloud_store = R.string.SRC_cloud_store;
    public static final int SRC_cloud_channel = R.string.SRC_cloud_channel;
    public static final int SRC_cloud_buy = R.string.SRC_cloud_buy;
    public static final int SRC_cloud_renew = R.string.SRC_cloud_renew;
    public static final int SRC_cloud_not_bought = R.string.SRC_cloud_not_bought;
    public static final int SRC_cloud_expire_tip = R.string.SRC_cloud_expire_tip;

    // Wi-Fi, alarm tone and alarm schedule
    public static final int SRC_wifi_setting = R.string.SRC_wifi_setting;
    /**
     * Follows SRC_wifi_setting under the Wi-Fi heading; like the cloud ids, these fields are not
     * sorted.
     */
    public static final int SRC_wifi_next = R.string.SRC_wifi_next;
    public static final int SRC_wifi_select_tip = R.string.SRC_wifi_select_tip;
    public static final int SRC_wifi_ssid_tip = R.string.SRC_wifi_ssid_tip;
    /**
     * Listed under the Wi-Fi heading, between the Wi-Fi and alarm tone ids. Its position means
     * nothing to code that reads it by name.
     */
    public static final int SRC_camera_refused_setting = R.string.SRC_camera_refused_setting;
    /**
     * Four alarm tone ids, the base SRC_alarm_tone plus _recorded, _none and _default, each its
     * own resource.
     */
    public static final int SRC_alarm_tone = R.string.SRC_alarm_tone;
    public static final int SRC_alarm_tone_recorded = R.string.SRC_alarm_tone_recorded;
    public static final int SRC_alarm_tone_none = R.string.SRC_alarm_tone_none;
    public static final int SRC_alarm_tone_default = R.string.SRC_alarm_tone_default;
    public static final int SRC_alarm_schedule = R.string.SRC_alarm_schedule;
    /**
     * Last field of the class. Like every other field, it holds the id of the resource with its
     * own name.
     */
    public static final int SRC_record_schedule_no_day = R.string.SRC_record_schedule_no_day;
}
