/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object.
 * A static SparseIntArray maps each R.layout id to a private internal id from 1 to 149.
 * getDataBinder reads the root view's tag and picks one of three lookup methods by (internalId -
 * 1) / 50. That method checks the tag against the exact "layout/<name>_0" string and builds the
 * binding class for that layout. Unknown layout ids give null, a missing tag throws
 * RuntimeException, a mismatched tag throws IllegalArgumentException, and the View[] overload
 * never builds a binding.
 */
package com.evdabex.apply;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.databinding.ActivityAboutBindingImpl;
import com.evdabex.apply.databinding.ActivityActionWebViewBindingImpl;
import com.evdabex.apply.databinding.ActivityBookCataLogBindingImpl;
import com.evdabex.apply.databinding.ActivityBookDetailsBindingImpl;
import com.evdabex.apply.databinding.ActivityBookListBindingImpl;
import com.evdabex.apply.databinding.ActivityBookListenBindingImpl;
import com.evdabex.apply.databinding.ActivityCatalogBindingImpl;
import com.evdabex.apply.databinding.ActivityChangePasswordBindingImpl;
import com.evdabex.apply.databinding.ActivityClassDetailBindingImpl;
import com.evdabex.apply.databinding.ActivityClassSearchBindingImpl;
import com.evdabex.apply.databinding.ActivityColumnDetailBindingImpl;
import com.evdabex.apply.databinding.ActivityCompulsoryCollectionBindingImpl;
import com.evdabex.apply.databinding.ActivityDisplayfileBindingImpl;
import com.evdabex.apply.databinding.ActivityExamBindingImpl;
import com.evdabex.apply.databinding.ActivityFeedBackBindingImpl;
import com.evdabex.apply.databinding.ActivityFileAdminBindingImpl;
import com.evdabex.apply.databinding.ActivityForumVideoBindingImpl;
import com.evdabex.apply.databinding.ActivityLearingInterestBindingImpl;
import com.evdabex.apply.databinding.ActivityLectureBindingImpl;
import com.evdabex.apply.databinding.ActivityListBindingImpl;
import com.evdabex.apply.databinding.ActivityLoginBindingImpl;
import com.evdabex.apply.databinding.ActivityMainBindingImpl;
import com.evdabex.apply.databinding.ActivityMainHomeBindingImpl;
import com.evdabex.apply.databinding.ActivityModifyIdentityBindingImpl;
import com.evdabex.apply.databinding.ActivityMsgDetailsBindingImpl;
import com.evdabex.apply.databinding.ActivityMyBindingImpl;
import com.evdabex.apply.databinding.ActivityMyExamBindingImpl;
import com.evdabex.apply.databinding.ActivityMyInfoBindingImpl;
import com.evdabex.apply.databinding.ActivityMyMedalBindingImpl;
import com.evdabex.apply.databinding.ActivityNewTaskBindingImpl;
import com.evdabex.apply.databinding.ActivityNewsDetailsBindingImpl;
import com.evdabex.apply.databinding.ActivityPeriodicalListBindingImpl;
import com.evdabex.apply.databinding.ActivityPeriodicalsComentBindingImpl;
import com.evdabex.apply.databinding.ActivityPretrialSetBindingImpl;
import com.evdabex.apply.databinding.ActivityPublishExperienceCommentBindingImpl;
import com.evdabex.apply.databinding.ActivityQuestionnaireBindingImpl;
import com.evdabex.apply.databinding.ActivityRecommendVideoBindingImpl;
import com.evdabex.apply.databinding.ActivityResourceBindingImpl;
import com.evdabex.apply.databinding.ActivitySearchBindingImpl;
import com.evdabex.apply.databinding.ActivitySearchResultBindingImpl;
import com.evdabex.apply.databinding.ActivitySetupBindingImpl;
import com.evdabex.apply.databinding.ActivitySplashBindingImpl;
import com.evdabex.apply.databinding.ActivityStartExamBindingImpl;
import com.evdabex.apply.databinding.ActivityStudentInfoBindingImpl;
import com.evdabex.apply.databinding.ActivityStudentLookMoreBindingImpl;
import com.evdabex.apply.databinding.ActivityStudentOperationBindingImpl;
import com.evdabex.apply.databinding.ActivityStudentsAdminBindingImpl;
import com.evdabex.apply.databinding.ActivityStudyAlbumBindingImpl;
import com.evdabex.apply.databinding.ActivityStudyTrackBindingImpl;
import com.evdabex.apply.databinding.ActivitySwitchRoleBindingImpl;
import com.evdabex.apply.databinding.ActivitySysUsageStatisticsBindingImpl;
import com.evdabex.apply.databinding.ActivityVideoWebViewBindingImpl;
import com.evdabex.apply.databinding.ActivityWebViewBindingImpl;
import com.evdabex.apply.databinding.FragmentAlbumResultBindingImpl;
import com.evdabex.apply.databinding.FragmentClassDetailsBindingImpl;
import com.evdabex.apply.databinding.FragmentCompulsoryListBindingImpl;
import com.evdabex.apply.databinding.FragmentExperienceBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeAllVideoBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeBookBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeColumnBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeSearchBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeTrackBindingImpl;
import com.evdabex.apply.databinding.FragmentHomeVideosBindingImpl;
import com.evdabex.apply.databinding.FragmentMicroCourseBindingImpl;
import com.evdabex.apply.databinding.FragmentMyAlbumBindingImpl;
import com.evdabex.apply.databinding.FragmentMyBatchBindingImpl;
import com.evdabex.apply.databinding.FragmentMyTrackBindingImpl;
import com.evdabex.apply.databinding.FragmentPeriodBindingImpl;
import com.evdabex.apply.databinding.FragmentReadBindingImpl;
import com.evdabex.apply.databinding.FragmentStudentsAuditingBindingImpl;
import com.evdabex.apply.databinding.FrgHomeBookBindingImpl;
import com.evdabex.apply.databinding.FrgHomeCourseBindingImpl;
import com.evdabex.apply.databinding.FrgHomeForumBindingImpl;
import com.evdabex.apply.databinding.FrgHomeInfoBindingImpl;
import com.evdabex.apply.databinding.FrgHomeMsgBindingImpl;
import com.evdabex.apply.databinding.FrgHomeMyBindingImpl;
import com.evdabex.apply.databinding.FrgHomeVideoBindingImpl;
import com.evdabex.apply.databinding.FrgPreVpBindingImpl;
import com.evdabex.apply.databinding.FrgResourceBindingImpl;
import com.evdabex.apply.databinding.FrgResourceTypeBindingImpl;
import com.evdabex.apply.databinding.HeaderForumVideoTeacherBindingImpl;
import com.evdabex.apply.databinding.HeaderHomeCourseBindingImpl;
import com.evdabex.apply.databinding.HeaderHomeMyBindingImpl;
import com.evdabex.apply.databinding.HeaderVideoInfoBindingImpl;
import com.evdabex.apply.databinding.IncludeScoresBindingImpl;
import com.evdabex.apply.databinding.ItemActivityTitleBindingImpl;
import com.evdabex.apply.databinding.ItemAllVideoBindingImpl;
import com.evdabex.apply.databinding.ItemApplyInfoBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesRewardBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardDateBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardHeadBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardMessageBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardSmallBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardTrackBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesScorecardVideoBindingImpl;
import com.evdabex.apply.databinding.ItemArchivesTrainInfoBindingImpl;
import com.evdabex.apply.databinding.ItemArticleAuditingBindingImpl;
import com.evdabex.apply.databinding.ItemArticleBindingImpl;
import com.evdabex.apply.databinding.ItemBookBindingImpl;
import com.evdabex.apply.databinding.ItemClassBindingImpl;
import com.evdabex.apply.databinding.ItemClassMailListBindingImpl;
import com.evdabex.apply.databinding.ItemColumnBindingImpl;
import com.evdabex.apply.databinding.ItemColumnHomeBindingImpl;
import com.evdabex.apply.databinding.ItemDataStatisticsBindingImpl;
import com.evdabex.apply.databinding.ItemExamChildBindingImpl;
import com.evdabex.apply.databinding.ItemFeedTypeBindingImpl;
import com.evdabex.apply.databinding.ItemFileBindingImpl;
import com.evdabex.apply.databinding.ItemForumDetailVideoBindingImpl;
import com.evdabex.apply.databinding.ItemForumVideoBindingImpl;
import com.evdabex.apply.databinding.ItemHeaderColumnDetailsBindingImpl;
import com.evdabex.apply.databinding.ItemHomeAlbumBindingImpl;
import com.evdabex.apply.databinding.ItemHomeIndexClassBindingImpl;
import com.evdabex.apply.databinding.ItemHomeTrackBindingImpl;
import com.evdabex.apply.databinding.ItemLeavewordAdminBindingImpl;
import com.evdabex.apply.databinding.ItemLeavewordAuditingBindingImpl;
import com.evdabex.apply.databinding.ItemLevelBindingImpl;
import com.evdabex.apply.databinding.ItemListAlbumBindingImpl;
import com.evdabex.apply.databinding.ItemListFirstBindingImpl;
import com.evdabex.apply.databinding.ItemListSecondBindingImpl;
import com.evdabex.apply.databinding.ItemListThirdBindingImpl;
import com.evdabex.apply.databinding.ItemListTrackBindingImpl;
import com.evdabex.apply.databinding.ItemMicroMenuBindingImpl;
import com.evdabex.apply.databinding.ItemMyExamBindingImpl;
import com.evdabex.apply.databinding.ItemMyFunctionCardBindingImpl;
import com.evdabex.apply.databinding.ItemMyHeadIvBindingImpl;
import com.evdabex.apply.databinding.ItemMyInfoBindingImpl;
import com.evdabex.apply.databinding.ItemMyListBindingImpl;
import com.evdabex.apply.databinding.ItemMyMedalBindingImpl;
import com.evdabex.apply.databinding.ItemMyNewsBindingImpl;
import com.evdabex.apply.databinding.ItemNewAttachmentBindingImpl;
import com.evdabex.apply.databinding.ItemNewsBindingImpl;
import com.evdabex.apply.databinding.ItemPublishImgBindingImpl;
import com.evdabex.apply.databinding.ItemSearchSortBindingImpl;
import com.evdabex.apply.databinding.ItemStudentAuditInfoBindingImpl;
import com.evdabex.apply.databinding.ItemStudentInfoBindingImpl;
import com.evdabex.apply.databinding.ItemSystemNewsBindingImpl;
import com.evdabex.apply.databinding.ItemUserInfoBindingImpl;
import com.evdabex.apply.databinding.ItemUserLeavewordBindingImpl;
import com.evdabex.apply.databinding.ItemVideoBindingImpl;
import com.evdabex.apply.databinding.LayoutBindingImpl;
import com.evdabex.apply.databinding.LayoutEmptyStateHeightBindingImpl;
import com.evdabex.apply.databinding.LayoutEmptyStatePageBindingImpl;
import com.evdabex.apply.databinding.LayoutPublicSearchBindingImpl;
import com.evdabex.apply.databinding.LayoutPublicTitleBindingImpl;
import com.evdabex.apply.databinding.LayoutStateNoMessageBindingImpl;
import com.evdabex.apply.databinding.LayoutStateNoNetworkBindingImpl;
import com.evdabex.apply.databinding.LayoutTrackTitleBindingImpl;
import com.evdabex.apply.databinding.LayoutTransparentPublicTitleBindingImpl;
import com.evdabex.apply.databinding.PopShowMedalDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

/**
 * Holds no instance state. The only table is static, filled once during class initialisation and
 * only read afterwards, so every instance shares it and none needs a setup call before
 * getDataBinder. A layout resolves only when three things agree: its constant, its put call in the
 * static block, and its case in the lookup method that (id - 1) / 50 selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "layout not handled here", so a layout given id 0 could
     * never be bound.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Ids run one after another, in the same order as the put calls in the static block and the
     * case labels of the three lookup methods. Inserting a layout in the middle shifts every later
     * id by one. That can push a layout across a multiple of 50 and into a lookup method that has
     * no case for it.
     */
    private static final int LAYOUT_ACTIVITYACTIONWEBVIEW = 2;

    /**
     * Built from the layout activity_book_cata_log with underscores removed and letters
     * upper-cased. It is a separate entry from LAYOUT_ACTIVITYCATALOG, id 7, which maps
     * activity_catalog. Their tags differ, "layout/activity_book_cata_log_0" against
     * "layout/activity_catalog_0", so neither view can be bound as the other.
     */
    private static final int LAYOUT_ACTIVITYBOOKCATALOG = 3;

    private static final int LAYOUT_ACTIVITYBOOKDETAILS = 4;

    private static final int LAYOUT_ACTIVITYBOOKLIST = 5;

    private static final int LAYOUT_ACTIVITYBOOKLISTEN = 6;

    /**
     * Id 7 maps activity_catalog. Like id 3 it falls in group 0, since (7 - 1) / 50 = 0, so both
     * cases live in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYCATALOG = 7;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

    private static final int LAYOUT_ACTIVITYCLASSDETAIL = 9;

    private static final int LAYOUT_ACTIVITYCLASSSEARCH = 10;

    private static final int LAYOUT_ACTIVITYCOLUMNDETAIL = 11;

    private static final int LAYOUT_ACTIVITYCOMPULSORYCOLLECTION = 12;

    private static final int LAYOUT_ACTIVITYDISPLAYFILE = 13;

    private static final int LAYOUT_ACTIVITYEXAM = 14;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

    private static final int LAYOUT_ACTIVITYFILEADMIN = 16;

    private static final int LAYOUT_ACTIVITYFORUMVIDEO = 17;

    private static final int LAYOUT_ACTIVITYLEARINGINTEREST = 18;

    private static final int LAYOUT_ACTIVITYLECTURE = 19;

    private static final int LAYOUT_ACTIVITYLIST = 20;

    /**
     * Worked dispatch: R.layout.activity_login looks up to 21. Then (21 - 1) / 50 = 0, so
     * getDataBinder calls internalGetViewDataBinding0, whose LAYOUT_ACTIVITYLOGIN case accepts
     * only the tag "layout/activity_login_0".
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 21;

    /**
     * activity_main (22) and activity_main_home (23) get separate ids. Each case compares the
     * whole tag string, so a view tagged for one layout is rejected by the other's case and never
     * silently bound to the wrong class.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 22;

    private static final int LAYOUT_ACTIVITYMAINHOME = 23;

    private static final int LAYOUT_ACTIVITYMODIFYIDENTITY = 24;

    private static final int LAYOUT_ACTIVITYMSGDETAILS = 25;

    private static final int LAYOUT_ACTIVITYMY = 26;

    private static final int LAYOUT_ACTIVITYMYEXAM = 27;

    private static final int LAYOUT_ACTIVITYMYINFO = 28;

    private static final int LAYOUT_ACTIVITYMYMEDAL = 29;

    /**
     * activity_new_task takes 30 and activity_news_details takes 31. The numbers only have to
     * agree with the static block and the switch cases; SparseIntArray lookups do not depend on
     * this ordering.
     */
    private static final int LAYOUT_ACTIVITYNEWTASK = 30;

    private static final int LAYOUT_ACTIVITYNEWSDETAILS = 31;

    private static final int LAYOUT_ACTIVITYPERIODICALLIST = 32;

    private static final int LAYOUT_ACTIVITYPERIODICALSCOMENT = 33;

    private static final int LAYOUT_ACTIVITYPRETRIALSET = 34;

    private static final int LAYOUT_ACTIVITYPUBLISHEXPERIENCECOMMENT = 35;

    private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 36;

    private static final int LAYOUT_ACTIVITYRECOMMENDVIDEO = 37;

    private static final int LAYOUT_ACTIVITYRESOURCE = 38;

    private static final int LAYOUT_ACTIVITYSEARCH = 39;

    private static final int LAYOUT_ACTIVITYSEARCHRESULT = 40;

    private static final int LAYOUT_ACTIVITYSETUP = 41;

    private static final int LAYOUT_ACTIVITYSPLASH = 42;

    private static final int LAYOUT_ACTIVITYSTARTEXAM = 43;

    private static final int LAYOUT_ACTIVITYSTUDENTINFO = 44;

    private static final int LAYOUT_ACTIVITYSTUDENTLOOKMORE = 45;

    private static final int LAYOUT_ACTIVITYSTUDENTOPERATION = 46;

    private static final int LAYOUT_ACTIVITYSTUDENTSADMIN = 47;

    private static final int LAYOUT_ACTIVITYSTUDYALBUM = 48;

    private static final int LAYOUT_ACTIVITYSTUDYTRACK = 49;

    /**
     * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     * Renumbered to 51, it would be sent to internalGetViewDataBinding1, which has no case for it
     * and returns null.
     */
    private static final int LAYOUT_ACTIVITYSWITCHROLE = 50;

    /**
     * First id of the second group: (51 - 1) / 50 = 1. This id and every id up to 100 must have
     * its case in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYSYSUSAGESTATISTICS = 51;

    private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 52;

    /**
     * Three web-view-named layouts use ids 2, 52 and 53. Id 2 is in group 0 while 52 and 53 are in
     * group 1, so their cases sit in different lookup methods.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 53;

    /**
     * The fragment_ layouts take ids 54 through 70. They all fall in group 1, since (54 - 1) / 50
     * = 1 and (70 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTALBUMRESULT = 54;

    private static final int LAYOUT_FRAGMENTCLASSDETAILS = 55;

    private static final int LAYOUT_FRAGMENTCOMPULSORYLIST = 56;

    private static final int LAYOUT_FRAGMENTEXPERIENCE = 57;

    private static final int LAYOUT_FRAGMENTHOMEALLVIDEO = 58;

    /**
     * fragment_home_book (59) and frg_home_book (71) are different layouts with different ids,
     * tags and binding classes. Swapping their constants in the static block would send a view to
     * the wrong case, and the tag check there would throw.
     */
    private static final int LAYOUT_FRAGMENTHOMEBOOK = 59;

    private static final int LAYOUT_FRAGMENTHOMECOLUMN = 60;

    private static final int LAYOUT_FRAGMENTHOMESEARCH = 61;

    private static final int LAYOUT_FRAGMENTHOMETRACK = 62;

    private static final int LAYOUT_FRAGMENTHOMEVIDEOS = 63;

    private static final int LAYOUT_FRAGMENTMICROCOURSE = 64;

    private static final int LAYOUT_FRAGMENTMYALBUM = 65;

    private static final int LAYOUT_FRAGMENTMYBATCH = 66;

    private static final int LAYOUT_FRAGMENTMYTRACK = 67;

    private static final int LAYOUT_FRAGMENTPERIOD = 68;

    private static final int LAYOUT_FRAGMENTREAD = 69;

    private static final int LAYOUT_FRAGMENTSTUDENTSAUDITING = 70;

    /**
     * The frg_ layouts take ids 71 through 80, still in group 1: (80 - 1) / 50 = 79 / 50 = 1.
     */
    private static final int LAYOUT_FRGHOMEBOOK = 71;

    private static final int LAYOUT_FRGHOMECOURSE = 72;

    private static final int LAYOUT_FRGHOMEFORUM = 73;

    private static final int LAYOUT_FRGHOMEINFO = 74;

    private static final int LAYOUT_FRGHOMEMSG = 75;

    private static final int LAYOUT_FRGHOMEMY = 76;

    private static final int LAYOUT_FRGHOMEVIDEO = 77;

    private static final int LAYOUT_FRGPREVP = 78;

    private static final int LAYOUT_FRGRESOURCE = 79;

    private static final int LAYOUT_FRGRESOURCETYPE = 80;

    /**
     * The header_ layouts take ids 81 to 84 and include_scores takes 85, all dispatched to
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_HEADERFORUMVIDEOTEACHER = 81;

    private static final int LAYOUT_HEADERHOMECOURSE = 82;

    private static final int LAYOUT_HEADERHOMEMY = 83;

    private static final int LAYOUT_HEADERVIDEOINFO = 84;

    private static final int LAYOUT_INCLUDESCORES = 85;

    /**
     * The item_ layouts run from 86 to 139 and straddle a group boundary. Ids 86 to 100 go to
     * internalGetViewDataBinding1, and ids 101 to 139 go to internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMACTIVITYTITLE = 86;

    private static final int LAYOUT_ITEMALLVIDEO = 87;

    private static final int LAYOUT_ITEMAPPLYINFO = 88;

    private static final int LAYOUT_ITEMARCHIVESREWARD = 89;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDDATE = 90;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDHEAD = 91;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDMESSAGE = 92;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDSMALL = 93;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDTRACK = 94;

    private static final int LAYOUT_ITEMARCHIVESSCORECARDVIDEO = 95;

    private static final int LAYOUT_ITEMARCHIVESTRAININFO = 96;

    /**
     * item_article is 97 and item_article_auditing is 98, the reverse of their import order.
     * Imports play no part in the numbering; only the static block and the case labels must agree
     * with these values.
     */
    private static final int LAYOUT_ITEMARTICLE = 97;

    private static final int LAYOUT_ITEMARTICLEAUDITING = 98;

    private static final int LAYOUT_ITEMBOOK = 99;

    /**
     * Id 100 is the last of group 1: (100 - 1) / 50 = 99 / 50 = 1 with integer division.
     */
    private static final int LAYOUT_ITEMCLASS = 100;

    /**
     * Id 101 opens group 2: (101 - 1) / 50 = 2. Its case is in internalGetViewDataBinding2 even
     * though item_class (100) comes just before it in group 1.
     */
    private static final int LAYOUT_ITEMCLASSMAILLIST = 101;

    private static final int LAYOUT_ITEMCOLUMN = 102;

    private static final int LAYOUT_ITEMCOLUMNHOME = 103;

    private static final int LAYOUT_ITEMDATASTATISTICS = 104;

    private static final int LAYOUT_ITEMEXAMCHILD = 105;

    private static final int LAYOUT_ITEMFEEDTYPE = 106;

    private static final int LAYOUT_ITEMFILE = 107;

    private static final int LAYOUT_ITEMFORUMDETAILVIDEO = 108;

    private static final int LAYOUT_ITEMFORUMVIDEO = 109;

    private static final int LAYOUT_ITEMHEADERCOLUMNDETAILS = 110;

    private static final int LAYOUT_ITEMHOMEALBUM = 111;

    private static final int LAYOUT_ITEMHOMEINDEXCLASS = 112;

    private static final int LAYOUT_ITEMHOMETRACK = 113;

    private static final int LAYOUT_ITEMLEAVEWORDADMIN = 114;

    private static final int LAYOUT_ITEMLEAVEWORDAUDITING = 115;

    private static final int LAYOUT_ITEMLEVEL = 116;

    private static final int LAYOUT_ITEMLISTALBUM = 117;

    private static final int LAYOUT_ITEMLISTFIRST = 118;

    /**
     * Worked dispatch: R.layout.item_list_second looks up to 119. Then (119 - 1) / 50 = 2, so
     * internalGetViewDataBinding2 handles it and expects the tag "layout/item_list_second_0".
     */
    private static final int LAYOUT_ITEMLISTSECOND = 119;

    private static final int LAYOUT_ITEMLISTTHIRD = 120;

    private static final int LAYOUT_ITEMLISTTRACK = 121;

    private static final int LAYOUT_ITEMMICROMENU = 122;

    private static final int LAYOUT_ITEMMYEXAM = 123;

    private static final int LAYOUT_ITEMMYFUNCTIONCARD = 124;

    private static final int LAYOUT_ITEMMYHEADIV = 125;

    private static final int LAYOUT_ITEMMYINFO = 126;

    private static final int LAYOUT_ITEMMYLIST = 127;

    private static final int LAYOUT_ITEMMYMEDAL = 128;

    private static final int LAYOUT_ITEMMYNEWS = 129;

    private static final int LAYOUT_ITEMNEWATTACHMENT = 130;

    private static final int LAYOUT_ITEMNEWS = 131;

    private static final int LAYOUT_ITEMPUBLISHIMG = 132;

    private static final int LAYOUT_ITEMSEARCHSORT = 133;

    private static final int LAYOUT_ITEMSTUDENTAUDITINFO = 134;

    private static final int LAYOUT_ITEMSTUDENTINFO = 135;

    private static final int LAYOUT_ITEMSYSTEMNEWS = 136;

    private static final int LAYOUT_ITEMUSERINFO = 137;

    private static final int LAYOUT_ITEMUSERLEAVEWORD = 138;

    private static final int LAYOUT_ITEMVIDEO = 139;

    /**
     * Maps the layout named just layout, hence the doubled name. Its case expects the tag
     * "layout/layout_0".
     */
    private static final int LAYOUT_LAYOUT = 140;

    /**
     * The layout_ layouts take ids 140 to 148, all in group 2.
     */
    private static final int LAYOUT_LAYOUTEMPTYSTATEHEIGHT = 141;

    private static final int LAYOUT_LAYOUTEMPTYSTATEPAGE = 142;

    private static final int LAYOUT_LAYOUTPUBLICSEARCH = 143;

    private static final int LAYOUT_LAYOUTPUBLICTITLE = 144;

    private static final int LAYOUT_LAYOUTSTATENOMESSAGE = 145;

    private static final int LAYOUT_LAYOUTSTATENONETWORK = 146;

    private static final int LAYOUT_LAYOUTTRACKTITLE = 147;

    private static final int LAYOUT_LAYOUTTRANSPARENTPUBLICTITLE = 148;

    /**
     * Highest id; it equals the SparseIntArray capacity and the number of put calls. A new id 150
     * would still land in group 2, since 149 / 50 = 2. Id 151 would give (151 - 1) / 50 = 3, for
     * which getDataBinder has no case, so it would return null.
     */
    private static final int LAYOUT_POPSHOWMEDALDETAIL = 149;

    /**
     * Keyed by R.layout resource id, with the internal id as value. SparseIntArray stores
     * primitive ints, so neither keys nor values are boxed. The initial capacity of 149 equals the
     * number of put calls below, so the arrays need not grow while the class initialises.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

    static {
        // SparseIntArray keeps its keys sorted and finds them by binary search, so lookups work
        // whatever order these put calls run in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        // A layout left out of this block makes get return 0. getDataBinder then returns null for
        // it, even if a case for it exists in a lookup method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_web_view, LAYOUT_ACTIVITYACTIONWEBVIEW);
        // If two put calls used the same R.layout key, the later value would replace the earlier
        // one, and the first layout's case would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_cata_log, LAYOUT_ACTIVITYBOOKCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_details, LAYOUT_ACTIVITYBOOKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_listen, LAYOUT_ACTIVITYBOOKLISTEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_search, LAYOUT_ACTIVITYCLASSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_detail, LAYOUT_ACTIVITYCOLUMNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compulsory_collection, LAYOUT_ACTIVITYCOMPULSORYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_displayfile, LAYOUT_ACTIVITYDISPLAYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_admin, LAYOUT_ACTIVITYFILEADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_video, LAYOUT_ACTIVITYFORUMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learing_interest, LAYOUT_ACTIVITYLEARINGINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecture, LAYOUT_ACTIVITYLECTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_identity, LAYOUT_ACTIVITYMODIFYIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_details, LAYOUT_ACTIVITYMSGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_exam, LAYOUT_ACTIVITYMYEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medal, LAYOUT_ACTIVITYMYMEDAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_task, LAYOUT_ACTIVITYNEWTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_periodical_list, LAYOUT_ACTIVITYPERIODICALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_periodicals_coment, LAYOUT_ACTIVITYPERIODICALSCOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pretrial_set, LAYOUT_ACTIVITYPRETRIALSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_experience_comment, LAYOUT_ACTIVITYPUBLISHEXPERIENCECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_video, LAYOUT_ACTIVITYRECOMMENDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource, LAYOUT_ACTIVITYRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_exam, LAYOUT_ACTIVITYSTARTEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_info, LAYOUT_ACTIVITYSTUDENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_look_more, LAYOUT_ACTIVITYSTUDENTLOOKMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_operation, LAYOUT_ACTIVITYSTUDENTOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students_admin, LAYOUT_ACTIVITYSTUDENTSADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_album, LAYOUT_ACTIVITYSTUDYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_track, LAYOUT_ACTIVITYSTUDYTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_role, LAYOUT_ACTIVITYSWITCHROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_usage_statistics, LAYOUT_ACTIVITYSYSUSAGESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_web_view, LAYOUT_ACTIVITYVIDEOWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_result, LAYOUT_FRAGMENTALBUMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_details, LAYOUT_FRAGMENTCLASSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compulsory_list, LAYOUT_FRAGMENTCOMPULSORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_all_video, LAYOUT_FRAGMENTHOMEALLVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_book, LAYOUT_FRAGMENTHOMEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_column, LAYOUT_FRAGMENTHOMECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_track, LAYOUT_FRAGMENTHOMETRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_videos, LAYOUT_FRAGMENTHOMEVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_course, LAYOUT_FRAGMENTMICROCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_album, LAYOUT_FRAGMENTMYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_batch, LAYOUT_FRAGMENTMYBATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_track, LAYOUT_FRAGMENTMYTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_period, LAYOUT_FRAGMENTPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_students_auditing, LAYOUT_FRAGMENTSTUDENTSAUDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_book, LAYOUT_FRGHOMEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_course, LAYOUT_FRGHOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_forum, LAYOUT_FRGHOMEFORUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_info, LAYOUT_FRGHOMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_msg, LAYOUT_FRGHOMEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_my, LAYOUT_FRGHOMEMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_video, LAYOUT_FRGHOMEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_pre_vp, LAYOUT_FRGPREVP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_resource, LAYOUT_FRGRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_resource_type, LAYOUT_FRGRESOURCETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_forum_video_teacher, LAYOUT_HEADERFORUMVIDEOTEACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_course, LAYOUT_HEADERHOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_my, LAYOUT_HEADERHOMEMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_video_info, LAYOUT_HEADERVIDEOINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scores, LAYOUT_INCLUDESCORES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_title, LAYOUT_ITEMACTIVITYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_video, LAYOUT_ITEMALLVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_info, LAYOUT_ITEMAPPLYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_reward, LAYOUT_ITEMARCHIVESREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_date, LAYOUT_ITEMARCHIVESSCORECARDDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_head, LAYOUT_ITEMARCHIVESSCORECARDHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_message, LAYOUT_ITEMARCHIVESSCORECARDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_small, LAYOUT_ITEMARCHIVESSCORECARDSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_track, LAYOUT_ITEMARCHIVESSCORECARDTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_scorecard_video, LAYOUT_ITEMARCHIVESSCORECARDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archives_train_info, LAYOUT_ITEMARCHIVESTRAININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_auditing, LAYOUT_ITEMARTICLEAUDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_mail_list, LAYOUT_ITEMCLASSMAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column, LAYOUT_ITEMCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column_home, LAYOUT_ITEMCOLUMNHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics, LAYOUT_ITEMDATASTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_child, LAYOUT_ITEMEXAMCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_type, LAYOUT_ITEMFEEDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_detail_video, LAYOUT_ITEMFORUMDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_video, LAYOUT_ITEMFORUMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_column_details, LAYOUT_ITEMHEADERCOLUMNDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_album, LAYOUT_ITEMHOMEALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_index_class, LAYOUT_ITEMHOMEINDEXCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_track, LAYOUT_ITEMHOMETRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaveword_admin, LAYOUT_ITEMLEAVEWORDADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaveword_auditing, LAYOUT_ITEMLEAVEWORDAUDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_album, LAYOUT_ITEMLISTALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_first, LAYOUT_ITEMLISTFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_second, LAYOUT_ITEMLISTSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_third, LAYOUT_ITEMLISTTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_track, LAYOUT_ITEMLISTTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_micro_menu, LAYOUT_ITEMMICROMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_exam, LAYOUT_ITEMMYEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_function_card, LAYOUT_ITEMMYFUNCTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_head_iv, LAYOUT_ITEMMYHEADIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_info, LAYOUT_ITEMMYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_list, LAYOUT_ITEMMYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_medal, LAYOUT_ITEMMYMEDAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_news, LAYOUT_ITEMMYNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_attachment, LAYOUT_ITEMNEWATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_img, LAYOUT_ITEMPUBLISHIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sort, LAYOUT_ITEMSEARCHSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_audit_info, LAYOUT_ITEMSTUDENTAUDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_info, LAYOUT_ITEMSTUDENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_news, LAYOUT_ITEMSYSTEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_leaveword, LAYOUT_ITEMUSERLEAVEWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        // R.layout.layout is an ordinary resource id like the others; only its name looks special.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout, LAYOUT_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state_height, LAYOUT_LAYOUTEMPTYSTATEHEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state_page, LAYOUT_LAYOUTEMPTYSTATEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_public_search, LAYOUT_LAYOUTPUBLICSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_public_title, LAYOUT_LAYOUTPUBLICTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_no_message, LAYOUT_LAYOUTSTATENOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_no_network, LAYOUT_LAYOUTSTATENONETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_title, LAYOUT_LAYOUTTRACKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transparent_public_title, LAYOUT_LAYOUTTRANSPARENTPUBLICTITLE);
        // Last of 149 entries, one per LAYOUT_ constant, matching the capacity given above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_show_medal_detail, LAYOUT_POPSHOWMEDALDETAIL);
    }

    /**
     * Handles internal ids 1 to 50. Each case either constructs its layout's binding, passing the
     * component and root view straight through, or throws IllegalArgumentException naming the
     * layout and the tag it received. No case falls through into the next. The tag is never null
     * here, because getDataBinder throws first.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
        // The cases are ordered like the constants, but a Java switch matches by value, so order
        // has no effect on which case runs.
        switch(internalId) {
            // The literal goes first in the equals call. A tag that is not a String, or differs by
            // even one character, makes equals return false instead of throwing, and control
            // reaches the IllegalArgumentException below.
            case  LAYOUT_ACTIVITYABOUT: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                // Example: a view tagged "layout/activity_main_0" but passed with
                // R.layout.activity_about ends up here. The message ends "Received:
                // layout/activity_main_0"; string concatenation uses the tag's toString, so a
                // non-String tag is shown the same way.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACTIONWEBVIEW: {
                if ("layout/activity_action_web_view_0".equals(tag)) {
                    return new ActivityActionWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_action_web_view is invalid. Received: " + tag);
            }
            // Accepts only the tag "layout/activity_book_cata_log_0". A view tagged
            // "layout/activity_catalog_0" is refused here and can be bound only through the id-7
            // case.
            case  LAYOUT_ACTIVITYBOOKCATALOG: {
                if ("layout/activity_book_cata_log_0".equals(tag)) {
                    return new ActivityBookCataLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_cata_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKDETAILS: {
                if ("layout/activity_book_details_0".equals(tag)) {
                    return new ActivityBookDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKLIST: {
                if ("layout/activity_book_list_0".equals(tag)) {
                    return new ActivityBookListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKLISTEN: {
                if ("layout/activity_book_listen_0".equals(tag)) {
                    return new ActivityBookListenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_listen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATALOG: {
                if ("layout/activity_catalog_0".equals(tag)) {
                    return new ActivityCatalogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLASSDETAIL: {
                if ("layout/activity_class_detail_0".equals(tag)) {
                    return new ActivityClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLASSSEARCH: {
                if ("layout/activity_class_search_0".equals(tag)) {
                    return new ActivityClassSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_class_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLUMNDETAIL: {
                if ("layout/activity_column_detail_0".equals(tag)) {
                    return new ActivityColumnDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_column_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPULSORYCOLLECTION: {
                if ("layout/activity_compulsory_collection_0".equals(tag)) {
                    return new ActivityCompulsoryCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_compulsory_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDISPLAYFILE: {
                if ("layout/activity_displayfile_0".equals(tag)) {
                    return new ActivityDisplayfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_displayfile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXAM: {
                if ("layout/activity_exam_0".equals(tag)) {
                    return new ActivityExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new ActivityFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFILEADMIN: {
                if ("layout/activity_file_admin_0".equals(tag)) {
                    return new ActivityFileAdminBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_file_admin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORUMVIDEO: {
                if ("layout/activity_forum_video_0".equals(tag)) {
                    return new ActivityForumVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forum_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLEARINGINTEREST: {
                if ("layout/activity_learing_interest_0".equals(tag)) {
                    return new ActivityLearingInterestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_learing_interest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLECTURE: {
                if ("layout/activity_lecture_0".equals(tag)) {
                    return new ActivityLectureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lecture is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIST: {
                if ("layout/activity_list_0".equals(tag)) {
                    return new ActivityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            }
            // Trace: a root view tagged "layout/activity_login_0" and layout id
            // R.layout.activity_login reach this case with internalId 21 and return a new
            // ActivityLoginBindingImpl.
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
            case  LAYOUT_ACTIVITYMAINHOME: {
                if ("layout/activity_main_home_0".equals(tag)) {
                    return new ActivityMainHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODIFYIDENTITY: {
                if ("layout/activity_modify_identity_0".equals(tag)) {
                    return new ActivityModifyIdentityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_identity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMSGDETAILS: {
                if ("layout/activity_msg_details_0".equals(tag)) {
                    return new ActivityMsgDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_details is invalid. Received: " + tag);
            }
            // The tag must equal "layout/activity_my_0" exactly. "layout/activity_my_exam_0" and
            // "layout/activity_my_info_0" fail here because equals compares whole strings, not
            // prefixes.
            case  LAYOUT_ACTIVITYMY: {
                if ("layout/activity_my_0".equals(tag)) {
                    return new ActivityMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYEXAM: {
                if ("layout/activity_my_exam_0".equals(tag)) {
                    return new ActivityMyExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYINFO: {
                if ("layout/activity_my_info_0".equals(tag)) {
                    return new ActivityMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYMEDAL: {
                if ("layout/activity_my_medal_0".equals(tag)) {
                    return new ActivityMyMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_medal is invalid. Received: " + tag);
            }
            // activity_new_task and activity_news_details differ by one letter in their tags.
            // Full-string comparison keeps their views apart.
            case  LAYOUT_ACTIVITYNEWTASK: {
                if ("layout/activity_new_task_0".equals(tag)) {
                    return new ActivityNewTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSDETAILS: {
                if ("layout/activity_news_details_0".equals(tag)) {
                    return new ActivityNewsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERIODICALLIST: {
                if ("layout/activity_periodical_list_0".equals(tag)) {
                    return new ActivityPeriodicalListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_periodical_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERIODICALSCOMENT: {
                if ("layout/activity_periodicals_coment_0".equals(tag)) {
                    return new ActivityPeriodicalsComentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_periodicals_coment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRETRIALSET: {
                if ("layout/activity_pretrial_set_0".equals(tag)) {
                    return new ActivityPretrialSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pretrial_set is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHEXPERIENCECOMMENT: {
                if ("layout/activity_publish_experience_comment_0".equals(tag)) {
                    return new ActivityPublishExperienceCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_experience_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
                if ("layout/activity_questionnaire_0".equals(tag)) {
                    return new ActivityQuestionnaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDVIDEO: {
                if ("layout/activity_recommend_video_0".equals(tag)) {
                    return new ActivityRecommendVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESOURCE: {
                if ("layout/activity_resource_0".equals(tag)) {
                    return new ActivityResourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resource is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHRESULT: {
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new ActivitySearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETUP: {
                if ("layout/activity_setup_0".equals(tag)) {
                    return new ActivitySetupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARTEXAM: {
                if ("layout/activity_start_exam_0".equals(tag)) {
                    return new ActivityStartExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTINFO: {
                if ("layout/activity_student_info_0".equals(tag)) {
                    return new ActivityStudentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_student_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTLOOKMORE: {
                if ("layout/activity_student_look_more_0".equals(tag)) {
                    return new ActivityStudentLookMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_student_look_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTOPERATION: {
                if ("layout/activity_student_operation_0".equals(tag)) {
                    return new ActivityStudentOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_student_operation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDENTSADMIN: {
                if ("layout/activity_students_admin_0".equals(tag)) {
                    return new ActivityStudentsAdminBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_students_admin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYALBUM: {
                if ("layout/activity_study_album_0".equals(tag)) {
                    return new ActivityStudyAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_album is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTUDYTRACK: {
                if ("layout/activity_study_track_0".equals(tag)) {
                    return new ActivityStudyTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_study_track is invalid. Received: " + tag);
            }
            // Last case of group 0. Any id from 1 to 50 without a case here falls out of the
            // switch to the null return below.
            case  LAYOUT_ACTIVITYSWITCHROLE: {
                if ("layout/activity_switch_role_0".equals(tag)) {
                    return new ActivitySwitchRoleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_switch_role is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId with no case above. The dispatch in getDataBinder sends
        // only ids 1 to 50 here, and each has a case, so this runs only if constants and cases
        // fall out of step.
        return null;
    }

    /**
     * Handles internal ids 51 to 100 in the same pattern as internalGetViewDataBinding0: a
     * matching tag builds the binding, any other tag throws IllegalArgumentException.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
            // Entry point of group 1, id 51. getDataBinder computes (51 - 1) / 50 = 1 and calls
            // this method.
            case  LAYOUT_ACTIVITYSYSUSAGESTATISTICS: {
                if ("layout/activity_sys_usage_statistics_0".equals(tag)) {
                    return new ActivitySysUsageStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sys_usage_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOWEBVIEW: {
                if ("layout/activity_video_web_view_0".equals(tag)) {
                    return new ActivityVideoWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_web_view is invalid. Received: " + tag);
            }
            // Expects "layout/activity_web_view_0". Tags for activity_action_web_view or
            // activity_video_web_view differ in the full string and are rejected here.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALBUMRESULT: {
                if ("layout/fragment_album_result_0".equals(tag)) {
                    return new FragmentAlbumResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_album_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLASSDETAILS: {
                if ("layout/fragment_class_details_0".equals(tag)) {
                    return new FragmentClassDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPULSORYLIST: {
                if ("layout/fragment_compulsory_list_0".equals(tag)) {
                    return new FragmentCompulsoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_compulsory_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXPERIENCE: {
                if ("layout/fragment_experience_0".equals(tag)) {
                    return new FragmentExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEALLVIDEO: {
                if ("layout/fragment_home_all_video_0".equals(tag)) {
                    return new FragmentHomeAllVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_all_video is invalid. Received: " + tag);
            }
            // Accepts "layout/fragment_home_book_0" only. A view for frg_home_book carries
            // "layout/frg_home_book_0" and must reach the id-71 case further down.
            case  LAYOUT_FRAGMENTHOMEBOOK: {
                if ("layout/fragment_home_book_0".equals(tag)) {
                    return new FragmentHomeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_book is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMECOLUMN: {
                if ("layout/fragment_home_column_0".equals(tag)) {
                    return new FragmentHomeColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_column is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMESEARCH: {
                if ("layout/fragment_home_search_0".equals(tag)) {
                    return new FragmentHomeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMETRACK: {
                if ("layout/fragment_home_track_0".equals(tag)) {
                    return new FragmentHomeTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_track is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEVIDEOS: {
                if ("layout/fragment_home_videos_0".equals(tag)) {
                    return new FragmentHomeVideosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_videos is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMICROCOURSE: {
                if ("layout/fragment_micro_course_0".equals(tag)) {
                    return new FragmentMicroCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_micro_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYALBUM: {
                if ("layout/fragment_my_album_0".equals(tag)) {
                    return new FragmentMyAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_album is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYBATCH: {
                if ("layout/fragment_my_batch_0".equals(tag)) {
                    return new FragmentMyBatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_batch is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYTRACK: {
                if ("layout/fragment_my_track_0".equals(tag)) {
                    return new FragmentMyTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_track is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERIOD: {
                if ("layout/fragment_period_0".equals(tag)) {
                    return new FragmentPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_period is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREAD: {
                if ("layout/fragment_read_0".equals(tag)) {
                    return new FragmentReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDENTSAUDITING: {
                if ("layout/fragment_students_auditing_0".equals(tag)) {
                    return new FragmentStudentsAuditingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_students_auditing is invalid. Received: " + tag);
            }
            // Counterpart of the fragment_home_book case above. The two differ only in the prefix
            // inside the tag, and each throws on the other's tag.
            case  LAYOUT_FRGHOMEBOOK: {
                if ("layout/frg_home_book_0".equals(tag)) {
                    return new FrgHomeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_book is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMECOURSE: {
                if ("layout/frg_home_course_0".equals(tag)) {
                    return new FrgHomeCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMEFORUM: {
                if ("layout/frg_home_forum_0".equals(tag)) {
                    return new FrgHomeForumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_forum is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMEINFO: {
                if ("layout/frg_home_info_0".equals(tag)) {
                    return new FrgHomeInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMEMSG: {
                if ("layout/frg_home_msg_0".equals(tag)) {
                    return new FrgHomeMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMEMY: {
                if ("layout/frg_home_my_0".equals(tag)) {
                    return new FrgHomeMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGHOMEVIDEO: {
                if ("layout/frg_home_video_0".equals(tag)) {
                    return new FrgHomeVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_home_video is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGPREVP: {
                if ("layout/frg_pre_vp_0".equals(tag)) {
                    return new FrgPreVpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_pre_vp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGRESOURCE: {
                if ("layout/frg_resource_0".equals(tag)) {
                    return new FrgResourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_resource is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGRESOURCETYPE: {
                if ("layout/frg_resource_type_0".equals(tag)) {
                    return new FrgResourceTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_resource_type is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERFORUMVIDEOTEACHER: {
                if ("layout/header_forum_video_teacher_0".equals(tag)) {
                    return new HeaderForumVideoTeacherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_forum_video_teacher is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERHOMECOURSE: {
                if ("layout/header_home_course_0".equals(tag)) {
                    return new HeaderHomeCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_home_course is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERHOMEMY: {
                if ("layout/header_home_my_0".equals(tag)) {
                    return new HeaderHomeMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_home_my is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERVIDEOINFO: {
                if ("layout/header_video_info_0".equals(tag)) {
                    return new HeaderVideoInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_video_info is invalid. Received: " + tag);
            }
            // include_scores at id 85 follows the same tag rule as the other layouts: a root view
            // without the "layout/include_scores_0" tag throws here.
            case  LAYOUT_INCLUDESCORES: {
                if ("layout/include_scores_0".equals(tag)) {
                    return new IncludeScoresBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_scores is invalid. Received: " + tag);
            }
            // First item_ layout, id 86. The item_ cases continue here up to id 100 and resume in
            // internalGetViewDataBinding2 from id 101.
            case  LAYOUT_ITEMACTIVITYTITLE: {
                if ("layout/item_activity_title_0".equals(tag)) {
                    return new ItemActivityTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMALLVIDEO: {
                if ("layout/item_all_video_0".equals(tag)) {
                    return new ItemAllVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPLYINFO: {
                if ("layout/item_apply_info_0".equals(tag)) {
                    return new ItemApplyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESREWARD: {
                if ("layout/item_archives_reward_0".equals(tag)) {
                    return new ItemArchivesRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDDATE: {
                if ("layout/item_archives_scorecard_date_0".equals(tag)) {
                    return new ItemArchivesScorecardDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_date is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDHEAD: {
                if ("layout/item_archives_scorecard_head_0".equals(tag)) {
                    return new ItemArchivesScorecardHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_head is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDMESSAGE: {
                if ("layout/item_archives_scorecard_message_0".equals(tag)) {
                    return new ItemArchivesScorecardMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDSMALL: {
                if ("layout/item_archives_scorecard_small_0".equals(tag)) {
                    return new ItemArchivesScorecardSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_small is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDTRACK: {
                if ("layout/item_archives_scorecard_track_0".equals(tag)) {
                    return new ItemArchivesScorecardTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_track is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESSCORECARDVIDEO: {
                if ("layout/item_archives_scorecard_video_0".equals(tag)) {
                    return new ItemArchivesScorecardVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_scorecard_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARCHIVESTRAININFO: {
                if ("layout/item_archives_train_info_0".equals(tag)) {
                    return new ItemArchivesTrainInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archives_train_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARTICLE: {
                if ("layout/item_article_0".equals(tag)) {
                    return new ItemArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
            }
            // Trace: item_article_auditing looks up to 98, and (98 - 1) / 50 = 1 selects this
            // method. The tag must be "layout/item_article_auditing_0"; "layout/item_article_0"
            // belongs to the case above it.
            case  LAYOUT_ITEMARTICLEAUDITING: {
                if ("layout/item_article_auditing_0".equals(tag)) {
                    return new ItemArticleAuditingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_auditing is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOOK: {
                if ("layout/item_book_0".equals(tag)) {
                    return new ItemBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
            }
            // Last case of group 1, id 100. item_class_mail_list, id 101, has its case in
            // internalGetViewDataBinding2, not here.
            case  LAYOUT_ITEMCLASS: {
                if ("layout/item_class_0".equals(tag)) {
                    return new ItemClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
            }
        }
        // As in group 0, reached only when an id routed here has no matching case.
        return null;
    }

    /**
     * Handles internal ids 101 to 149. A new layout numbered 150 would still be dispatched here,
     * and would need its case added in this method.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
            // Entry point of group 2: (101 - 1) / 50 = 2 routes item_class_mail_list here.
            case  LAYOUT_ITEMCLASSMAILLIST: {
                if ("layout/item_class_mail_list_0".equals(tag)) {
                    return new ItemClassMailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_class_mail_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLUMN: {
                if ("layout/item_column_0".equals(tag)) {
                    return new ItemColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLUMNHOME: {
                if ("layout/item_column_home_0".equals(tag)) {
                    return new ItemColumnHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_column_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDATASTATISTICS: {
                if ("layout/item_data_statistics_0".equals(tag)) {
                    return new ItemDataStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_data_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXAMCHILD: {
                if ("layout/item_exam_child_0".equals(tag)) {
                    return new ItemExamChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exam_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDTYPE: {
                if ("layout/item_feed_type_0".equals(tag)) {
                    return new ItemFeedTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_feed_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILE: {
                if ("layout/item_file_0".equals(tag)) {
                    return new ItemFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFORUMDETAILVIDEO: {
                if ("layout/item_forum_detail_video_0".equals(tag)) {
                    return new ItemForumDetailVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_forum_detail_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFORUMVIDEO: {
                if ("layout/item_forum_video_0".equals(tag)) {
                    return new ItemForumVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_forum_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHEADERCOLUMNDETAILS: {
                if ("layout/item_header_column_details_0".equals(tag)) {
                    return new ItemHeaderColumnDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_header_column_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEALBUM: {
                if ("layout/item_home_album_0".equals(tag)) {
                    return new ItemHomeAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_album is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEINDEXCLASS: {
                if ("layout/item_home_index_class_0".equals(tag)) {
                    return new ItemHomeIndexClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_index_class is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMETRACK: {
                if ("layout/item_home_track_0".equals(tag)) {
                    return new ItemHomeTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_track is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEAVEWORDADMIN: {
                if ("layout/item_leaveword_admin_0".equals(tag)) {
                    return new ItemLeavewordAdminBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_leaveword_admin is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEAVEWORDAUDITING: {
                if ("layout/item_leaveword_auditing_0".equals(tag)) {
                    return new ItemLeavewordAuditingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_leaveword_auditing is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEVEL: {
                if ("layout/item_level_0".equals(tag)) {
                    return new ItemLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTALBUM: {
                if ("layout/item_list_album_0".equals(tag)) {
                    return new ItemListAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_album is invalid. Received: " + tag);
            }
            // item_list_first, item_list_second and item_list_third (118 to 120) each need their
            // own exact tag; their binding classes are not interchangeable.
            case  LAYOUT_ITEMLISTFIRST: {
                if ("layout/item_list_first_0".equals(tag)) {
                    return new ItemListFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_first is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTSECOND: {
                if ("layout/item_list_second_0".equals(tag)) {
                    return new ItemListSecondBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_second is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTTHIRD: {
                if ("layout/item_list_third_0".equals(tag)) {
                    return new ItemListThirdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_third is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTTRACK: {
                if ("layout/item_list_track_0".equals(tag)) {
                    return new ItemListTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_track is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMICROMENU: {
                if ("layout/item_micro_menu_0".equals(tag)) {
                    return new ItemMicroMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_micro_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYEXAM: {
                if ("layout/item_my_exam_0".equals(tag)) {
                    return new ItemMyExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_exam is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYFUNCTIONCARD: {
                if ("layout/item_my_function_card_0".equals(tag)) {
                    return new ItemMyFunctionCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_function_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYHEADIV: {
                if ("layout/item_my_head_iv_0".equals(tag)) {
                    return new ItemMyHeadIvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_head_iv is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYINFO: {
                if ("layout/item_my_info_0".equals(tag)) {
                    return new ItemMyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYLIST: {
                if ("layout/item_my_list_0".equals(tag)) {
                    return new ItemMyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYMEDAL: {
                if ("layout/item_my_medal_0".equals(tag)) {
                    return new ItemMyMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_medal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYNEWS: {
                if ("layout/item_my_news_0".equals(tag)) {
                    return new ItemMyNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWATTACHMENT: {
                if ("layout/item_new_attachment_0".equals(tag)) {
                    return new ItemNewAttachmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_attachment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWS: {
                if ("layout/item_news_0".equals(tag)) {
                    return new ItemNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPUBLISHIMG: {
                if ("layout/item_publish_img_0".equals(tag)) {
                    return new ItemPublishImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_publish_img is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHSORT: {
                if ("layout/item_search_sort_0".equals(tag)) {
                    return new ItemSearchSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTUDENTAUDITINFO: {
                if ("layout/item_student_audit_info_0".equals(tag)) {
                    return new ItemStudentAuditInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_audit_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTUDENTINFO: {
                if ("layout/item_student_info_0".equals(tag)) {
                    return new ItemStudentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSYSTEMNEWS: {
                if ("layout/item_system_news_0".equals(tag)) {
                    return new ItemSystemNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_system_news is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERINFO: {
                if ("layout/item_user_info_0".equals(tag)) {
                    return new ItemUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERLEAVEWORD: {
                if ("layout/item_user_leaveword_0".equals(tag)) {
                    return new ItemUserLeavewordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_leaveword is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEO: {
                if ("layout/item_video_0".equals(tag)) {
                    return new ItemVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            }
            // The resource called layout has the tag "layout/layout_0"; the first "layout/" is the
            // same prefix every other tag in this class carries.
            case  LAYOUT_LAYOUT: {
                if ("layout/layout_0".equals(tag)) {
                    return new LayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEMPTYSTATEHEIGHT: {
                if ("layout/layout_empty_state_height_0".equals(tag)) {
                    return new LayoutEmptyStateHeightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_state_height is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEMPTYSTATEPAGE: {
                if ("layout/layout_empty_state_page_0".equals(tag)) {
                    return new LayoutEmptyStatePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_state_page is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPUBLICSEARCH: {
                if ("layout/layout_public_search_0".equals(tag)) {
                    return new LayoutPublicSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_public_search is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPUBLICTITLE: {
                if ("layout/layout_public_title_0".equals(tag)) {
                    return new LayoutPublicTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_public_title is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTATENOMESSAGE: {
                if ("layout/layout_state_no_message_0".equals(tag)) {
                    return new LayoutStateNoMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_state_no_message is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTATENONETWORK: {
                if ("layout/layout_state_no_network_0".equals(tag)) {
                    return new LayoutStateNoNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_state_no_network is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRACKTITLE: {
                if ("layout/layout_track_title_0".equals(tag)) {
                    return new LayoutTrackTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_track_title is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSPARENTPUBLICTITLE: {
                if ("layout/layout_transparent_public_title_0".equals(tag)) {
                    return new LayoutTransparentPublicTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_transparent_public_title is invalid. Received: " + tag);
            }
            // Last case overall, id 149. It throws on a mismatched tag like every other case.
            case  LAYOUT_POPSHOWMEDALDETAIL: {
                if ("layout/pop_show_medal_detail_0".equals(tag)) {
                    return new PopShowMedalDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_show_medal_detail is invalid. Received: " + tag);
            }
        }
        // Reached only if an id from 101 up reaches this method without a matching case.
        return null;
    }

    /**
     * Single-root overload. The lookup runs first, so a layout id unknown to this table returns
     * null without touching the view. For known layouts the view must be non-null and tagged. The
     * result is a fresh binding object on every call; nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for any layout id missing from the static block, for example one from
        // another module. The check below turns that 0 into a null result.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Ids are 1 to 149, so any positive value is a real entry.
        if(internalId > 0) {
            // Dereferences the view, so a null view throws NullPointerException here, but only for
            // known layouts.
            Object tag = view.getTag();
            // An untagged root view fails here before any lookup method runs. This is why the
            // lookup methods can assume a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50 across the lookup methods
            switch ((internalId - 1) / 50) {
                // Ids 1 to 50: for example 21 gives (21 - 1) / 50 = 0.
                case 0:  {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                // Ids 51 to 100: for example 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
                case 1:  {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
                // Ids 101 to 150: for example 101 gives 100 / 50 = 2 and 149 gives 148 / 50 = 2.
                case 2:  {
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                }
            }
        }
        // Returned for layout ids not in the table and for any group index above 2.
        return null;
    }

    /**
     * Multi-root overload. It checks the array, looks up the layout and requires a tag on the
     * first view for known layouts. Every path then ends in null or an exception, so no binding is
     * ever built from a views array in this class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // past the end.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table as the single-view overload, with 0 again meaning "not handled here".
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For an unknown layout id the views are not inspected at all, and the method goes
        // straight to the null return.
        if(internalId > 0) {
            // the first view must carry a tag
            Object tag = views[0].getTag();
            // Only views[0] is checked. A null tag on it throws, and later elements of the array
            // are never looked at.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts whose first view is tagged. The tag is
        // read but not compared, and no binding is created.
        return null;
    }

    /**
     * Builds a new list on each call, holding one new mapper instance. Callers get no shared list,
     * and changing the returned list has no effect on later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because the simple name DataBinderMapperImpl inside
        // this class refers to this class itself, not the one in the base adapters package.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Always holds exactly one element, never empty or null.
        return result;
    }
}
