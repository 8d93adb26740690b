/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes for 76
 * layouts, so the binding library can build the right binding object for an inflated view. A
 * layout resource id is first turned into a dense internal id from 1 to 76 through a static lookup
 * table. That id picks one of two helper methods, split at 50, and the chosen helper checks the
 * root view's tag before constructing the binding. Two further static tables answer the reverse
 * questions: which layout resource a tag string names, and which name a binding-variable id has. A
 * list of three library mappers is also returned so that layouts outside this package can be
 * resolved elsewhere.
 */
package com.dalnelor.attachment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.databinding.ActivityAalysisuserdataBindingImpl;
import com.dalnelor.attachment.databinding.ActivityAboutBindingImpl;
import com.dalnelor.attachment.databinding.ActivityAddTopicBindingImpl;
import com.dalnelor.attachment.databinding.ActivityAnalyticssharedataBindingImpl;
import com.dalnelor.attachment.databinding.ActivityAreaBindingImpl;
import com.dalnelor.attachment.databinding.ActivityCertificationBindingImpl;
import com.dalnelor.attachment.databinding.ActivityChangePasswordBindingImpl;
import com.dalnelor.attachment.databinding.ActivityCivilizationBindingImpl;
import com.dalnelor.attachment.databinding.ActivityConversationBindingImpl;
import com.dalnelor.attachment.databinding.ActivityConversationgroupBindingImpl;
import com.dalnelor.attachment.databinding.ActivityConversationkfBindingImpl;
import com.dalnelor.attachment.databinding.ActivityConversationkfKfBindingImpl;
import com.dalnelor.attachment.databinding.ActivityEditDynamicBindingImpl;
import com.dalnelor.attachment.databinding.ActivityEditNoteBindingImpl;
import com.dalnelor.attachment.databinding.ActivityGooleplayBindingImpl;
import com.dalnelor.attachment.databinding.ActivityGooleplayPlaywtBindingImpl;
import com.dalnelor.attachment.databinding.ActivityGroupMembershipBindingImpl;
import com.dalnelor.attachment.databinding.ActivityGuideBindingImpl;
import com.dalnelor.attachment.databinding.ActivityJbBindingImpl;
import com.dalnelor.attachment.databinding.ActivityLikeBindingImpl;
import com.dalnelor.attachment.databinding.ActivityLoginBindingImpl;
import com.dalnelor.attachment.databinding.ActivityMainBindingImpl;
import com.dalnelor.attachment.databinding.ActivityMainKfBindingImpl;
import com.dalnelor.attachment.databinding.ActivityMeDynamicBindingImpl;
import com.dalnelor.attachment.databinding.ActivityMessagetoremindBindingImpl;
import com.dalnelor.attachment.databinding.ActivityPostsNotificationBindingImpl;
import com.dalnelor.attachment.databinding.ActivityRegisterBindingImpl;
import com.dalnelor.attachment.databinding.ActivityReviewProgressBindingImpl;
import com.dalnelor.attachment.databinding.ActivitySearchBindingImpl;
import com.dalnelor.attachment.databinding.ActivitySearchConversationBindingImpl;
import com.dalnelor.attachment.databinding.ActivitySetBindingImpl;
import com.dalnelor.attachment.databinding.ActivityShieldListBindingImpl;
import com.dalnelor.attachment.databinding.ActivitySysMessageBindingImpl;
import com.dalnelor.attachment.databinding.ActivityTopicBindingImpl;
import com.dalnelor.attachment.databinding.ActivityTopicFootBindingImpl;
import com.dalnelor.attachment.databinding.ActivityTopicHeadBindingImpl;
import com.dalnelor.attachment.databinding.ActivityUserBindingImpl;
import com.dalnelor.attachment.databinding.ActivityUserEditBindingImpl;
import com.dalnelor.attachment.databinding.ActivityUserInfoBindingImpl;
import com.dalnelor.attachment.databinding.ActivityUserLogoutBindingImpl;
import com.dalnelor.attachment.databinding.ActivityWebviewBindingImpl;
import com.dalnelor.attachment.databinding.ActivityWelcomeBindingImpl;
import com.dalnelor.attachment.databinding.ActivityXyzjlBindingImpl;
import com.dalnelor.attachment.databinding.DialogLwFragmentBindingImpl;
import com.dalnelor.attachment.databinding.DialogLwFragmentnewBindingImpl;
import com.dalnelor.attachment.databinding.FragmentAalysisuserdatajrBindingImpl;
import com.dalnelor.attachment.databinding.FragmentAnalyticssharedataBindingImpl;
import com.dalnelor.attachment.databinding.FragmentAvatarBindingImpl;
import com.dalnelor.attachment.databinding.FragmentCertificationSjBindingImpl;
import com.dalnelor.attachment.databinding.FragmentCertificationZrBindingImpl;
import com.dalnelor.attachment.databinding.FragmentDynamicBindingImpl;
import com.dalnelor.attachment.databinding.FragmentDynamicNewBindingImpl;
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowriteBindingImpl;
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowritetBindingImpl;
import com.dalnelor.attachment.databinding.FragmentGenderBindingImpl;
import com.dalnelor.attachment.databinding.FragmentHomeBindingImpl;
import com.dalnelor.attachment.databinding.FragmentInfoBindingImpl;
import com.dalnelor.attachment.databinding.FragmentInfoKfBindingImpl;
import com.dalnelor.attachment.databinding.FragmentMainBindingImpl;
import com.dalnelor.attachment.databinding.FragmentMainKfBindingImpl;
import com.dalnelor.attachment.databinding.FragmentMeBindingImpl;
import com.dalnelor.attachment.databinding.FragmentMeKfBindingImpl;
import com.dalnelor.attachment.databinding.FragmentMeetFriendBindingImpl;
import com.dalnelor.attachment.databinding.FragmentNearbyBindingImpl;
import com.dalnelor.attachment.databinding.FragmentOnlineBindingImpl;
import com.dalnelor.attachment.databinding.FragmentPhotoBindingImpl;
import com.dalnelor.attachment.databinding.FragmentUserBindingImpl;
import com.dalnelor.attachment.databinding.ItemAalysisuserdatajrBindingImpl;
import com.dalnelor.attachment.databinding.ItemAnalyticssharedataBindingImpl;
import com.dalnelor.attachment.databinding.ItemDialogMyLikeListBindingImpl;
import com.dalnelor.attachment.databinding.ItemDynamicPushtowritenewBindingImpl;
import com.dalnelor.attachment.databinding.ItemDynamicTopicqueryBindingImpl;
import com.dalnelor.attachment.databinding.ItemMarkerviewBindingImpl;
import com.dalnelor.attachment.databinding.ItemMyDynamicLikeBindingImpl;
import com.dalnelor.attachment.databinding.ItemPostsNotificationBindingImpl;
import com.dalnelor.attachment.databinding.LayoutMydynamicEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must agree for every layout: the dense-id constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that covers its number, and its tag string in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four. If one is missed, that
 * layout either gets no binding (null) or fails the tag check. All state is static and final,
 * filled in class initializers that the JVM runs once, so no instance holds anything of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * In getDataBinder, 0 therefore means "not one of these layouts". The ids run without gaps from
   * 1 to 76, one per layout, numbered in the order of the layout file names.
   */
  private static final int LAYOUT_ACTIVITYAALYSISUSERDATA = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYADDTOPIC = 3;

  private static final int LAYOUT_ACTIVITYANALYTICSSHAREDATA = 4;

  private static final int LAYOUT_ACTIVITYAREA = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCIVILIZATION = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 9;

  private static final int LAYOUT_ACTIVITYCONVERSATIONGROUP = 10;

  private static final int LAYOUT_ACTIVITYCONVERSATIONKF = 11;

  private static final int LAYOUT_ACTIVITYCONVERSATIONKFKF = 12;

  private static final int LAYOUT_ACTIVITYEDITDYNAMIC = 13;

  private static final int LAYOUT_ACTIVITYEDITNOTE = 14;

  private static final int LAYOUT_ACTIVITYGOOLEPLAY = 15;

  private static final int LAYOUT_ACTIVITYGOOLEPLAYPLAYWT = 16;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSHIP = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYJB = 19;

  private static final int LAYOUT_ACTIVITYLIKE = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAINKF = 23;

  private static final int LAYOUT_ACTIVITYMEDYNAMIC = 24;

  private static final int LAYOUT_ACTIVITYMESSAGETOREMIND = 25;

  private static final int LAYOUT_ACTIVITYPOSTSNOTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYREGISTER = 27;

  private static final int LAYOUT_ACTIVITYREVIEWPROGRESS = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSEARCHCONVERSATION = 30;

  private static final int LAYOUT_ACTIVITYSET = 31;

  private static final int LAYOUT_ACTIVITYSHIELDLIST = 32;

  private static final int LAYOUT_ACTIVITYSYSMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYTOPIC = 34;

  private static final int LAYOUT_ACTIVITYTOPICFOOT = 35;

  private static final int LAYOUT_ACTIVITYTOPICHEAD = 36;

  private static final int LAYOUT_ACTIVITYUSER = 37;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 38;

  private static final int LAYOUT_ACTIVITYUSERINFO = 39;

  private static final int LAYOUT_ACTIVITYUSERLOGOUT = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  private static final int LAYOUT_ACTIVITYXYZJL = 43;

  private static final int LAYOUT_DIALOGLWFRAGMENT = 44;

  private static final int LAYOUT_DIALOGLWFRAGMENTNEW = 45;

  private static final int LAYOUT_FRAGMENTAALYSISUSERDATAJR = 46;

  private static final int LAYOUT_FRAGMENTANALYTICSSHAREDATA = 47;

  private static final int LAYOUT_FRAGMENTAVATAR = 48;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONSJ = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Renumbering a
   * constant across this boundary without moving its case into the other helper makes that layout
   * return null.
   */
  private static final int LAYOUT_FRAGMENTCERTIFICATIONZR = 50;

  /**
   * 51 is the first id sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1. Every constant from
   * here through 76 must have its case in that second helper.
   */
  private static final int LAYOUT_FRAGMENTDYNAMIC = 51;

  private static final int LAYOUT_FRAGMENTDYNAMICNEW = 52;

  private static final int LAYOUT_FRAGMENTDYNAMICPUSHTOWRITE = 53;

  private static final int LAYOUT_FRAGMENTDYNAMICPUSHTOWRITET = 54;

  private static final int LAYOUT_FRAGMENTGENDER = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTINFO = 57;

  private static final int LAYOUT_FRAGMENTINFOKF = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTMAINKF = 60;

  private static final int LAYOUT_FRAGMENTME = 61;

  /**
   * This constant is 63 and the next one is 62, so declaration order and numeric order differ
   * here. The numbers follow the layout file names, where fragment_me_kf sorts before
   * fragment_meet_friend because '_' comes before 'e'. The declarations follow the names without
   * underscores, where MEETFRIEND sorts before MEKF. Only uniqueness and the chunk range matter;
   * switch cases match by value, not position.
   */
  private static final int LAYOUT_FRAGMENTMEETFRIEND = 63;

  private static final int LAYOUT_FRAGMENTMEKF = 62;

  private static final int LAYOUT_FRAGMENTNEARBY = 64;

  private static final int LAYOUT_FRAGMENTONLINE = 65;

  private static final int LAYOUT_FRAGMENTPHOTO = 66;

  private static final int LAYOUT_FRAGMENTUSER = 67;

  private static final int LAYOUT_ITEMAALYSISUSERDATAJR = 68;

  private static final int LAYOUT_ITEMANALYTICSSHAREDATA = 69;

  private static final int LAYOUT_ITEMDIALOGMYLIKELIST = 70;

  private static final int LAYOUT_ITEMDYNAMICPUSHTOWRITENEW = 71;

  private static final int LAYOUT_ITEMDYNAMICTOPICQUERY = 72;

  private static final int LAYOUT_ITEMMARKERVIEW = 73;

  private static final int LAYOUT_ITEMMYDYNAMICLIKE = 74;

  private static final int LAYOUT_ITEMPOSTSNOTIFICATION = 75;

  /**
   * 76 is the highest dense id, and (76 - 1) / 50 = 1 keeps it in the second helper. New ids up to
   * 100 still land in that helper. Id 101 would give chunk 2, which the dispatcher's switch has no
   * case for, so it would return null.
   */
  private static final int LAYOUT_LAYOUTMYDYNAMICEMPTY = 76;

  /**
   * Keys are the R.layout resource ids, which are arbitrary ints; values are the dense ids 1 to
   * 76. The initial capacity of 76 leaves one slot per layout. SparseIntArray keeps its keys
   * sorted and looks them up by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put pairs one layout resource with its dense id. A layout left out of this block makes
    // getDataBinder return null even though its binding class and switch case exist. Putting the
    // same resource id twice would silently keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aalysisuserdata, LAYOUT_ACTIVITYAALYSISUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_topic, LAYOUT_ACTIVITYADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analyticssharedata, LAYOUT_ACTIVITYANALYTICSSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_civilization, LAYOUT_ACTIVITYCIVILIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversationgroup, LAYOUT_ACTIVITYCONVERSATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversationkf, LAYOUT_ACTIVITYCONVERSATIONKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversationkf_kf, LAYOUT_ACTIVITYCONVERSATIONKFKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_dynamic, LAYOUT_ACTIVITYEDITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_note, LAYOUT_ACTIVITYEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gooleplay, LAYOUT_ACTIVITYGOOLEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gooleplay_playwt, LAYOUT_ACTIVITYGOOLEPLAYPLAYWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_membership, LAYOUT_ACTIVITYGROUPMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jb, LAYOUT_ACTIVITYJB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_kf, LAYOUT_ACTIVITYMAINKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_dynamic, LAYOUT_ACTIVITYMEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagetoremind, LAYOUT_ACTIVITYMESSAGETOREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts_notification, LAYOUT_ACTIVITYPOSTSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_progress, LAYOUT_ACTIVITYREVIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_conversation, LAYOUT_ACTIVITYSEARCHCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield_list, LAYOUT_ACTIVITYSHIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_message, LAYOUT_ACTIVITYSYSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_foot, LAYOUT_ACTIVITYTOPICFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_head, LAYOUT_ACTIVITYTOPICHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_logout, LAYOUT_ACTIVITYUSERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xyzjl, LAYOUT_ACTIVITYXYZJL);
    // The two dialog layouts get ids 44 and 45 and therefore fall in the first helper, alongside
    // the activities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lw_fragment, LAYOUT_DIALOGLWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lw_fragmentnew, LAYOUT_DIALOGLWFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aalysisuserdatajr, LAYOUT_FRAGMENTAALYSISUSERDATAJR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyticssharedata, LAYOUT_FRAGMENTANALYTICSSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar, LAYOUT_FRAGMENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_sj, LAYOUT_FRAGMENTCERTIFICATIONSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_zr, LAYOUT_FRAGMENTCERTIFICATIONZR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_new, LAYOUT_FRAGMENTDYNAMICNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_pushtowrite, LAYOUT_FRAGMENTDYNAMICPUSHTOWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_pushtowritet, LAYOUT_FRAGMENTDYNAMICPUSHTOWRITET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_kf, LAYOUT_FRAGMENTINFOKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_kf, LAYOUT_FRAGMENTMAINKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_kf, LAYOUT_FRAGMENTMEKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meet_friend, LAYOUT_FRAGMENTMEETFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online, LAYOUT_FRAGMENTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aalysisuserdatajr, LAYOUT_ITEMAALYSISUSERDATAJR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analyticssharedata, LAYOUT_ITEMANALYTICSSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_my_like_list, LAYOUT_ITEMDIALOGMYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_pushtowritenew, LAYOUT_ITEMDYNAMICPUSHTOWRITENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_topicquery, LAYOUT_ITEMDYNAMICTOPICQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_markerview, LAYOUT_ITEMMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dynamic_like, LAYOUT_ITEMMYDYNAMICLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posts_notification, LAYOUT_ITEMPOSTSNOTIFICATION);
    // This is the last of the 76 puts; layout_mydynamic_empty maps to 76, the highest id, which is
    // handled in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mydynamic_empty, LAYOUT_LAYOUTMYDYNAMICEMPTY);
  }

  /**
   * This helper builds bindings for dense ids 1 to 50 (the activity, dialog and first five
   * fragment layouts). internalId must already be a dense id from INTERNAL_LAYOUT_ID_LOOKUP, not a
   * resource id. The tag is the root view's tag, which the caller has already checked is non-null.
   * Each case either returns a new binding built on the given view or throws. Falling out of the
   * switch, which only happens for ids outside 1 to 50, returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case order mirrors the numbering but does not matter to the switch. Each case block must
    // both return and throw, so control never falls through into the next case.
    switch(internalId) {
      // Example: a view inflated from R.layout.activity_aalysisuserdata gets dense id 1. (1 - 1) /
      // 50 = 0 routes it here. If its tag is exactly "layout/activity_aalysisuserdata_0", an
      // ActivityAalysisuserdataBindingImpl wraps the view.
      case  LAYOUT_ACTIVITYAALYSISUSERDATA: {
        // The string literal's equals is called with the tag as its argument. Any tag that is not
        // an equal String, such as an Integer or another layout's tag, fails the check instead of
        // being cast.
        if ("layout/activity_aalysisuserdata_0".equals(tag)) {
          return new ActivityAalysisuserdataBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout's binding form, so the
        // error is reported rather than a binding being built over the wrong view tree. The
        // received tag is appended to the message to show which layout the view actually came
        // from.
        throw new IllegalArgumentException("The tag for activity_aalysisuserdata is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTOPIC: {
        if ("layout/activity_add_topic_0".equals(tag)) {
          return new ActivityAddTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANALYTICSSHAREDATA: {
        if ("layout/activity_analyticssharedata_0".equals(tag)) {
          return new ActivityAnalyticssharedataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analyticssharedata is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREA: {
        if ("layout/activity_area_0".equals(tag)) {
          return new ActivityAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIVILIZATION: {
        if ("layout/activity_civilization_0".equals(tag)) {
          return new ActivityCivilizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_civilization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONGROUP: {
        if ("layout/activity_conversationgroup_0".equals(tag)) {
          return new ActivityConversationgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversationgroup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONKF: {
        if ("layout/activity_conversationkf_0".equals(tag)) {
          return new ActivityConversationkfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversationkf is invalid. Received: " + tag);
      }
      // activity_conversationkf and activity_conversationkf_kf are separate layouts with ids 11
      // and 12. Their tags differ only by the "_kf" before "_0", so each case compares the full
      // string.
      case  LAYOUT_ACTIVITYCONVERSATIONKFKF: {
        if ("layout/activity_conversationkf_kf_0".equals(tag)) {
          return new ActivityConversationkfKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversationkf_kf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDYNAMIC: {
        if ("layout/activity_edit_dynamic_0".equals(tag)) {
          return new ActivityEditDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNOTE: {
        if ("layout/activity_edit_note_0".equals(tag)) {
          return new ActivityEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOLEPLAY: {
        if ("layout/activity_gooleplay_0".equals(tag)) {
          return new ActivityGooleplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gooleplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOLEPLAYPLAYWT: {
        if ("layout/activity_gooleplay_playwt_0".equals(tag)) {
          return new ActivityGooleplayPlaywtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gooleplay_playwt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERSHIP: {
        if ("layout/activity_group_membership_0".equals(tag)) {
          return new ActivityGroupMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJB: {
        if ("layout/activity_jb_0".equals(tag)) {
          return new ActivityJbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKE: {
        if ("layout/activity_like_0".equals(tag)) {
          return new ActivityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINKF: {
        if ("layout/activity_main_kf_0".equals(tag)) {
          return new ActivityMainKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_kf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDYNAMIC: {
        if ("layout/activity_me_dynamic_0".equals(tag)) {
          return new ActivityMeDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETOREMIND: {
        if ("layout/activity_messagetoremind_0".equals(tag)) {
          return new ActivityMessagetoremindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagetoremind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTSNOTIFICATION: {
        if ("layout/activity_posts_notification_0".equals(tag)) {
          return new ActivityPostsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posts_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWPROGRESS: {
        if ("layout/activity_review_progress_0".equals(tag)) {
          return new ActivityReviewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCONVERSATION: {
        if ("layout/activity_search_conversation_0".equals(tag)) {
          return new ActivitySearchConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIELDLIST: {
        if ("layout/activity_shield_list_0".equals(tag)) {
          return new ActivityShieldListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSMESSAGE: {
        if ("layout/activity_sys_message_0".equals(tag)) {
          return new ActivitySysMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICFOOT: {
        if ("layout/activity_topic_foot_0".equals(tag)) {
          return new ActivityTopicFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICHEAD: {
        if ("layout/activity_topic_head_0".equals(tag)) {
          return new ActivityTopicHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOGOUT: {
        if ("layout/activity_user_logout_0".equals(tag)) {
          return new ActivityUserLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXYZJL: {
        if ("layout/activity_xyzjl_0".equals(tag)) {
          return new ActivityXyzjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xyzjl is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same rule as activities: the dialog's root view must carry the
      // tag "layout/dialog_lw_fragment_0" or construction fails.
      case  LAYOUT_DIALOGLWFRAGMENT: {
        if ("layout/dialog_lw_fragment_0".equals(tag)) {
          return new DialogLwFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lw_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLWFRAGMENTNEW: {
        if ("layout/dialog_lw_fragmentnew_0".equals(tag)) {
          return new DialogLwFragmentnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lw_fragmentnew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAALYSISUSERDATAJR: {
        if ("layout/fragment_aalysisuserdatajr_0".equals(tag)) {
          return new FragmentAalysisuserdatajrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aalysisuserdatajr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANALYTICSSHAREDATA: {
        if ("layout/fragment_analyticssharedata_0".equals(tag)) {
          return new FragmentAnalyticssharedataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analyticssharedata is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATAR: {
        if ("layout/fragment_avatar_0".equals(tag)) {
          return new FragmentAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATIONSJ: {
        if ("layout/fragment_certification_sj_0".equals(tag)) {
          return new FragmentCertificationSjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_sj is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper can serve; an id of 51 or more sent here would skip
      // every case and reach the null below.
      case  LAYOUT_FRAGMENTCERTIFICATIONZR: {
        if ("layout/fragment_certification_zr_0".equals(tag)) {
          return new FragmentCertificationZrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_zr is invalid. Received: " + tag);
      }
    }
    // This is only reached when the dispatcher sends an id this switch has no case for. With the
    // current numbering that does not happen, because ids 1 to 50 all have cases.
    return null;
  }

  /**
   * This is the second helper, covering dense ids 51 to 76: the remaining fragments, the item
   * layouts and the empty-state layout. Its contract is the same as internalGetViewDataBinding0:
   * it returns a new binding when the tag matches, throws IllegalArgumentException when it does
   * not, and returns null for an id without a case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.fragment_dynamic maps to 51, and (51 - 1) / 50 = 1 routes it here. The
      // view's tag must be "layout/fragment_dynamic_0".
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICNEW: {
        if ("layout/fragment_dynamic_new_0".equals(tag)) {
          return new FragmentDynamicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICPUSHTOWRITE: {
        if ("layout/fragment_dynamic_pushtowrite_0".equals(tag)) {
          return new FragmentDynamicPushtowriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_pushtowrite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICPUSHTOWRITET: {
        if ("layout/fragment_dynamic_pushtowritet_0".equals(tag)) {
          return new FragmentDynamicPushtowritetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_pushtowritet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOKF: {
        if ("layout/fragment_info_kf_0".equals(tag)) {
          return new FragmentInfoKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_kf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINKF: {
        if ("layout/fragment_main_kf_0".equals(tag)) {
          return new FragmentMainKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_kf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // This case uses id 62, while fragment_meet_friend uses 63. The switch finds each by value,
      // so their order in this list has no effect.
      case  LAYOUT_FRAGMENTMEKF: {
        if ("layout/fragment_me_kf_0".equals(tag)) {
          return new FragmentMeKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_kf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETFRIEND: {
        if ("layout/fragment_meet_friend_0".equals(tag)) {
          return new FragmentMeetFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINE: {
        if ("layout/fragment_online_0".equals(tag)) {
          return new FragmentOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      // Item layouts start at 68 and are tag-checked like full screens, so a list item view built
      // without its binding root tag throws here.
      case  LAYOUT_ITEMAALYSISUSERDATAJR: {
        if ("layout/item_aalysisuserdatajr_0".equals(tag)) {
          return new ItemAalysisuserdatajrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aalysisuserdatajr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYTICSSHAREDATA: {
        if ("layout/item_analyticssharedata_0".equals(tag)) {
          return new ItemAnalyticssharedataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyticssharedata is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGMYLIKELIST: {
        if ("layout/item_dialog_my_like_list_0".equals(tag)) {
          return new ItemDialogMyLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_my_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICPUSHTOWRITENEW: {
        if ("layout/item_dynamic_pushtowritenew_0".equals(tag)) {
          return new ItemDynamicPushtowritenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_pushtowritenew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICTOPICQUERY: {
        if ("layout/item_dynamic_topicquery_0".equals(tag)) {
          return new ItemDynamicTopicqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_topicquery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKERVIEW: {
        if ("layout/item_markerview_0".equals(tag)) {
          return new ItemMarkerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_markerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDYNAMICLIKE: {
        if ("layout/item_my_dynamic_like_0".equals(tag)) {
          return new ItemMyDynamicLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_dynamic_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSNOTIFICATION: {
        if ("layout/item_posts_notification_0".equals(tag)) {
          return new ItemPostsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_posts_notification is invalid. Received: " + tag);
      }
      // Id 76 is the largest handled. A new layout numbered 77 to 100 needs its case added in this
      // helper, not in the first one.
      case  LAYOUT_LAYOUTMYDYNAMICEMPTY: {
        if ("layout/layout_mydynamic_empty_0".equals(tag)) {
          return new LayoutMydynamicEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mydynamic_empty is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id from 51 upward that has no case above. With ids ending at 76
    // that cannot currently happen.
    return null;
  }

  /**
   * This method resolves a binding for a layout with a single root view. It converts the resource
   * id to a dense id, requires a non-null tag, and hands off to the helper for that id's block of
   * 50. For a resource id this table does not know it returns null, whatever the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 here, which is how layouts from other modules are told apart from the
    // 76 mapped ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because dense ids start at 1, any positive value is a known layout and 0 is "not mine".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check is needed before dispatch because each case compares against the tag. A view
      // built without binding tags cannot be bound at all, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is (id - 1) / 50 in integer division. Ids 1 to 50 give 0 (for example 49
      // / 50 = 0) and ids 51 to 100 give 1 (for example 75 / 50 = 1 for id 76). Subtracting 1
      // keeps id 50 in the first block instead of pushing it to the second.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for an unknown layout id, or for a block number with no case. A caller
    // holding several mappers, such as those from collectDependencies, can then try another one.
    return null;
  }

  /**
   * This overload serves layouts whose binding spans several root views. For a known layout it
   * only checks the first view's tag and throws if that tag is null. Every path that does not
   * throw ends in null, so none of the 76 layouts here gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below is only read when at least one view
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and known layouts with a tagged first view both arrive at this null.
    return null;
  }

  /**
   * This method works in the reverse direction from getDataBinder: it turns a root tag string such
   * as "layout/fragment_home_0" back into its R.layout resource id (here R.layout.fragment_home),
   * not into a dense id. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Otherwise get(null) would be a legal HashMap
    // lookup that simply misses, so the early return only saves work.
    if (tag == null) {
      return 0;
    }
    // The first call to this method loads InnerLayoutIdLookup and fills its map, because a nested
    // class's static block runs on first use. Later calls reuse that map. Matching is exact and
    // case-sensitive, so a tag missing the "layout/" prefix or the "_0" suffix is treated as
    // unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException. 0 serves as "not found", matching what the library expects for an
    // unmapped tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This method returns the name of a binding-variable id. 0 gives "_all" and 1 gives "click". Any
   * other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This method returns one new instance each of three library mappers: the androidx base-adapters
   * mapper and the ones in com.chad.library and me.hgj.jetpackmvvm. Layouts and variable ids
   * defined in those libraries can then be resolved by them when this mapper returns null or 0. A
   * new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list does not grow while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class keeps the tag-to-resource map out of DataBinderMapperImpl's own static
   * initializer. The 76 strings are therefore only created when getLayoutId is first called. JVM
   * class initialization ensures the map is filled exactly once, even if several threads call at
   * the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is only read after its static block finishes, and nothing in this class writes to it
     * later.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key must match exactly the literal compared in the corresponding getDataBinder case,
      // otherwise getLayoutId and the tag check disagree about the same layout. Example: the key
      // "layout/activity_aalysisuserdata_0" here and the literal in the case for dense id 1 are
      // the same string.
      sKeys.put("layout/activity_aalysisuserdata_0", R.layout.activity_aalysisuserdata);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_topic_0", R.layout.activity_add_topic);
      sKeys.put("layout/activity_analyticssharedata_0", R.layout.activity_analyticssharedata);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_civilization_0", R.layout.activity_civilization);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversationgroup_0", R.layout.activity_conversationgroup);
      sKeys.put("layout/activity_conversationkf_0", R.layout.activity_conversationkf);
      sKeys.put("layout/activity_conversationkf_kf_0", R.layout.activity_conversationkf_kf);
      sKeys.put("layout/activity_edit_dynamic_0", R.layout.activity_edit_dynamic);
      sKeys.put("layout/activity_edit_note_0", R.layout.activity_edit_note);
      sKeys.put("layout/activity_gooleplay_0", R.layout.activity_gooleplay);
      sKeys.put("layout/activity_gooleplay_playwt_0", R.layout.activity_gooleplay_playwt);
      sKeys.put("layout/activity_group_membership_0", R.layout.activity_group_membership);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_jb_0", R.layout.activity_jb);
      sKeys.put("layout/activity_like_0", R.layout.activity_like);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_kf_0", R.layout.activity_main_kf);
      sKeys.put("layout/activity_me_dynamic_0", R.layout.activity_me_dynamic);
      sKeys.put("layout/activity_messagetoremind_0", R.layout.activity_messagetoremind);
      sKeys.put("layout/activity_posts_notification_0", R.layout.activity_posts_notification);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_review_progress_0", R.layout.activity_review_progress);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_conversation_0", R.layout.activity_search_conversation);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_shield_list_0", R.layout.activity_shield_list);
      sKeys.put("layout/activity_sys_message_0", R.layout.activity_sys_message);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_topic_foot_0", R.layout.activity_topic_foot);
      sKeys.put("layout/activity_topic_head_0", R.layout.activity_topic_head);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_logout_0", R.layout.activity_user_logout);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_xyzjl_0", R.layout.activity_xyzjl);
      // The dialog tags follow the same "layout/<name>_0" pattern as the activity and fragment
      // tags, with no separate key scheme.
      sKeys.put("layout/dialog_lw_fragment_0", R.layout.dialog_lw_fragment);
      sKeys.put("layout/dialog_lw_fragmentnew_0", R.layout.dialog_lw_fragmentnew);
      sKeys.put("layout/fragment_aalysisuserdatajr_0", R.layout.fragment_aalysisuserdatajr);
      sKeys.put("layout/fragment_analyticssharedata_0", R.layout.fragment_analyticssharedata);
      sKeys.put("layout/fragment_avatar_0", R.layout.fragment_avatar);
      sKeys.put("layout/fragment_certification_sj_0", R.layout.fragment_certification_sj);
      sKeys.put("layout/fragment_certification_zr_0", R.layout.fragment_certification_zr);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_new_0", R.layout.fragment_dynamic_new);
      sKeys.put("layout/fragment_dynamic_pushtowrite_0", R.layout.fragment_dynamic_pushtowrite);
      sKeys.put("layout/fragment_dynamic_pushtowritet_0", R.layout.fragment_dynamic_pushtowritet);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_kf_0", R.layout.fragment_info_kf);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_kf_0", R.layout.fragment_main_kf);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_me_kf_0", R.layout.fragment_me_kf);
      // This key maps to R.layout.fragment_meet_friend directly. The dense-id numbering (62 and
      // 63) plays no part in this table.
      sKeys.put("layout/fragment_meet_friend_0", R.layout.fragment_meet_friend);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_online_0", R.layout.fragment_online);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_aalysisuserdatajr_0", R.layout.item_aalysisuserdatajr);
      sKeys.put("layout/item_analyticssharedata_0", R.layout.item_analyticssharedata);
      sKeys.put("layout/item_dialog_my_like_list_0", R.layout.item_dialog_my_like_list);
      sKeys.put("layout/item_dynamic_pushtowritenew_0", R.layout.item_dynamic_pushtowritenew);
      sKeys.put("layout/item_dynamic_topicquery_0", R.layout.item_dynamic_topicquery);
      sKeys.put("layout/item_markerview_0", R.layout.item_markerview);
      sKeys.put("layout/item_my_dynamic_like_0", R.layout.item_my_dynamic_like);
      sKeys.put("layout/item_posts_notification_0", R.layout.item_posts_notification);
      // This is the last of the 76 keys, one per entry in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there without a key here can still be bound, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_mydynamic_empty_0", R.layout.layout_mydynamic_empty);
    }
  }

  /**
   * This holder class maps the two binding-variable ids to their names for convertBrIdToString. It
   * is loaded on the first call to that method.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is given the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is named "click". It is the only named variable beyond id 0, so a lookup for id 2 or
      // higher returns null from convertBrIdToString.
      sKeys.put(1, "click");
    }
  }
}
