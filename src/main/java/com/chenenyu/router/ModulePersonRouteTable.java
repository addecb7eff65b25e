/*
 * Adds the person module's screens to a caller-supplied map that links string route keys to
 * activity classes, with one put per screen. Each call to handle writes the same fixed entries and
 * keeps no state between calls. Most keys equal the class's fully qualified name. Several keys in
 * the information and resource packages use a lowercase or different final segment, so only the
 * exact literal reaches them. Every key starts with com.chunhui.moduleperson, so none clashes with
 * keys under another package prefix in the same map.
 */
package com.chenenyu.router;

import com.chunhui.moduleperson.activity.about.AboutActivity;
import com.chunhui.moduleperson.activity.alarm.DateSelectedActivity;
import com.chunhui.moduleperson.activity.alarm.MessageAlertActivity;
import com.chunhui.moduleperson.activity.alarm.MessageDisplayActivity;
import com.chunhui.moduleperson.activity.alarm.MessageScreenInfoActivity;
import com.chunhui.moduleperson.activity.cloud.CloudExchangeActivity;
import com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivity;
import com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivityV2;
import com.chunhui.moduleperson.activity.cloud.CloudRebindActivity;
import com.chunhui.moduleperson.activity.cloud.CloudRebindActivityV2;
import com.chunhui.moduleperson.activity.cloud.CloudServiceNotBuyActivity;
import com.chunhui.moduleperson.activity.cloud.CloudStoreActivity02;
import com.chunhui.moduleperson.activity.help.AddDeviceHelpActivity;
import com.chunhui.moduleperson.activity.help.AddHelpActivity;
import com.chunhui.moduleperson.activity.help.CloudFunctionHelp;
import com.chunhui.moduleperson.activity.help.CommonPreviewActivity;
import com.chunhui.moduleperson.activity.help.CommonProblemActivity;
import com.chunhui.moduleperson.activity.help.HelpAndFeedBackActivity;
import com.chunhui.moduleperson.activity.help.HelpPageActivity;
import com.chunhui.moduleperson.activity.help.MoreHelpActivity;
import com.chunhui.moduleperson.activity.help.OfflineHelpActivity;
import com.chunhui.moduleperson.activity.help.QuestHelpV2Activity;
import com.chunhui.moduleperson.activity.help.ReasonsHelpV2Activity;
import com.chunhui.moduleperson.activity.help.UsingHelpActivity;
import com.chunhui.moduleperson.activity.help.UsingHelpActivity02;
import com.chunhui.moduleperson.activity.information.BindAccountActivity;
import com.chunhui.moduleperson.activity.information.BindMailActivity;
import com.chunhui.moduleperson.activity.information.BindMobileActivity;
import com.chunhui.moduleperson.activity.information.InputNewPasswordActivity;
import com.chunhui.moduleperson.activity.information.InputVerifyCodeActivity;
import com.chunhui.moduleperson.activity.information.IotGetSupportActivity;
import com.chunhui.moduleperson.activity.information.LoginRecordActivity;
import com.chunhui.moduleperson.activity.information.ModifyPasswordActivity;
import com.chunhui.moduleperson.activity.information.PersonalInformationActivity;
import com.chunhui.moduleperson.activity.privacy.PrivacySettingActivity;
import com.chunhui.moduleperson.activity.resource.NativeGalleryActivity;
import com.chunhui.moduleperson.activity.resource.NativePlayActivity;
import com.chunhui.moduleperson.activity.resource.NativeResourcesActivity02;
import com.chunhui.moduleperson.activity.setting.MobileDataStatisticsActivity;
import com.chunhui.moduleperson.activity.setting.SettingActivity;
import com.chunhui.moduleperson.activity.share.DeviceShareManageActivity;
import com.chunhui.moduleperson.activity.systemmessage.SystemMessageActivity;
import com.chunhui.moduleperson.activity.systemmessage.SystemMessageDetailActivity;
import com.chunhui.moduleperson.activity.systemmessage.SystemMessageTypeActivity;
import com.chunhui.moduleperson.activity.terms.TermsServiceActivity;

import java.util.Map;

/**
 * Implements RouteTable with no fields and only the default constructor, so one instance can be
 * reused and its output depends only on the map passed in.
 */
public class ModulePersonRouteTable implements RouteTable {

    /**
     * Each put replaces any value the map already holds under an equal key. If another table
     * writes one of these keys earlier, this table's class wins; if that table runs later, its
     * class wins instead. No key repeats inside this method, so reordering the lines changes
     * nothing. A null map fails at the first put.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity", MessageAlertActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.InputVerifyCodeActivity", InputVerifyCodeActivity.class);
        // The key ends in bindAccount, not BindAccountActivity.
        // BindAccountActivity.class.getName() gives
        // com.chunhui.moduleperson.activity.information.BindAccountActivity, which finds no entry,
        // so callers need this literal.
        routes.put("com.chunhui.moduleperson.activity.information.bindAccount", BindAccountActivity.class);
        routes.put("com.chunhui.moduleperson.activity.alarm.DateSelectedActivity", DateSelectedActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.UsingHelpActivity", UsingHelpActivity.class);
        // Both the case and the word differ from the class: the key says personInformationActivity
        // while the class is PersonalInformationActivity. Neither the simple name nor getName()
        // matches.
        routes.put("com.chunhui.moduleperson.activity.information.personInformationActivity", PersonalInformationActivity.class);
        routes.put("com.chunhui.moduleperson.activity.setting.MobileDataStatisticsActivity", MobileDataStatisticsActivity.class);
        // Only the first letter differs from the class name. Because String keys compare
        // case-sensitively, com.chunhui.moduleperson.activity.information.InputNewPasswordActivity
        // would miss this entry.
        routes.put("com.chunhui.moduleperson.activity.information.inputNewPasswordActivity", InputNewPasswordActivity.class);
        routes.put("com.chunhui.moduleperson.activity.share.DeviceShareManageActivity", DeviceShareManageActivity.class);
        // UsingHelpActivity02 is registered under its own full name beside UsingHelpActivity, so
        // each version stays reachable by its own key.
        routes.put("com.chunhui.moduleperson.activity.help.UsingHelpActivity02", UsingHelpActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.alarm.MessageDisplayActivity", MessageDisplayActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivityV2", CloudOfflineRebindActivityV2.class);
        routes.put("com.chunhui.moduleperson.activity.help.ReasonsHelpV2Activity", ReasonsHelpV2Activity.class);
        routes.put("com.chunhui.moduleperson.activity.information.BindMailActivity", BindMailActivity.class);
        // The key has a lowercase first letter and no 02 suffix, while the class is
        // NativeResourcesActivity02. A lookup by ...resource.nativeResourcesActivity reaches this
        // class, but a lookup by the class's own name does not.
        routes.put("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity", NativeResourcesActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.alarm.MessageScreenInfoActivity", MessageScreenInfoActivity.class);
        routes.put("com.chunhui.moduleperson.activity.about.AboutActivity", AboutActivity.class);
        routes.put("com.chunhui.moduleperson.activity.setting.SettingActivity", SettingActivity.class);
        routes.put("com.chunhui.moduleperson.activity.terms.TermsServiceActivity", TermsServiceActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivity", CloudOfflineRebindActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.LoginRecordActivity", LoginRecordActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageActivity", SystemMessageActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageDetailActivity", SystemMessageDetailActivity.class);
        routes.put("com.chunhui.moduleperson.activity.resource.NativePlayActivity", NativePlayActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.QuestHelpV2Activity", QuestHelpV2Activity.class);
        routes.put("com.chunhui.moduleperson.activity.help.HelpPageActivity", HelpPageActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudExchangeActivity", CloudExchangeActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageTypeActivity", SystemMessageTypeActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.OfflineHelpActivity", OfflineHelpActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.CommonPreviewActivity", CommonPreviewActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.BindMobileActivity", BindMobileActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudServiceNotBuyActivity", CloudServiceNotBuyActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.IotGetSupportActivity", IotGetSupportActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.AddHelpActivity", AddHelpActivity.class);
        routes.put("com.chunhui.moduleperson.activity.resource.NativeGalleryActivity", NativeGalleryActivity.class);
        routes.put("com.chunhui.moduleperson.activity.privacy.PrivacySettingActivity", PrivacySettingActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.CommonProblemActivity", CommonProblemActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudRebindActivityV2", CloudRebindActivityV2.class);
        // CloudFunctionHelp has no Activity suffix, and the key copies that name exactly, so a key
        // built by appending Activity would miss.
        routes.put("com.chunhui.moduleperson.activity.help.CloudFunctionHelp", CloudFunctionHelp.class);
        routes.put("com.chunhui.moduleperson.activity.help.AddDeviceHelpActivity", AddDeviceHelpActivity.class);
        // CloudStoreActivity02 here and CloudStoreActivity03 in the main module table have
        // different keys because their package prefixes differ, so both can sit in one map.
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudStoreActivity02", CloudStoreActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.help.HelpAndFeedBackActivity", HelpAndFeedBackActivity.class);
        // This is another lowercase key: modifyPasswordActivity maps to ModifyPasswordActivity, as
        // with the other information-package keys that break from getName().
        routes.put("com.chunhui.moduleperson.activity.information.modifyPasswordActivity", ModifyPasswordActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudRebindActivity", CloudRebindActivity.class);
        // This is the final entry. Its key equals MoreHelpActivity.class.getName(), so a caller
        // can derive it from the class.
        routes.put("com.chunhui.moduleperson.activity.help.MoreHelpActivity", MoreHelpActivity.class);
    }
}
