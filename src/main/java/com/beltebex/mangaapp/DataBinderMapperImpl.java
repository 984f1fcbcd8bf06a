/*
 * Maps layout resource ids and view tags to the binding class for each of the app's 60 data-bound
 * layouts, answering the AndroidX data binding runtime through the DataBinderMapper overrides. A
 * static SparseIntArray first turns an R.layout id into a small local number from 1 to 60.
 * getDataBinder switches on that number, checks the root view's tag against the single tag string
 * accepted for that layout, and constructs the matching binding. getLayoutId works in the reverse
 * direction, from a tag string back to the R.layout id, through a HashMap held in a nested class,
 * and convertBrIdToString names the two bindable variable ids. The constants, the lookup puts, the
 * switch cases and the tag map all describe the same 60 layouts, so they must be edited together.
 */
package com.beltebex.mangaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.databinding.ActivityFullScreenBindingImpl;
import com.beltebex.mangaapp.databinding.ActivityMainBindingImpl;
import com.beltebex.mangaapp.databinding.ActivitySecondaryBindingImpl;
import com.beltebex.mangaapp.databinding.ActivitySourceMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ActivityTourBindingImpl;
import com.beltebex.mangaapp.databinding.AdsBottomBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarContentViewerBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarDetailMangaBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarMainBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarSearchScreenBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarTitleOnlyBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarTitleWithBackBindingImpl;
import com.beltebex.mangaapp.databinding.ContentMainBindingImpl;
import com.beltebex.mangaapp.databinding.CustomAppColorOptionsBindingImpl;
import com.beltebex.mangaapp.databinding.CustomNavRightViewBindingImpl;
import com.beltebex.mangaapp.databinding.CustomSettingMenuViewBindingImpl;
import com.beltebex.mangaapp.databinding.CustomSmartTabBindingImpl;
import com.beltebex.mangaapp.databinding.CustomTagViewBindingImpl;
import com.beltebex.mangaapp.databinding.DialogDownloadChaptersBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentAllMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCategoryDetailsBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentChaptersBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCompletedMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentContentViewerBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDetailMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDownloadBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDownloadChapterBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentHistoryBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentHomeEdenBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentHomeHubBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentLatestMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentPopularBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSearchBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSettingBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSummaryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemAdsPaginatedBindingImpl;
import com.beltebex.mangaapp.databinding.ItemAdsScrollBindingImpl;
import com.beltebex.mangaapp.databinding.ItemChapterBindingImpl;
import com.beltebex.mangaapp.databinding.ItemContentPaginatedBindingImpl;
import com.beltebex.mangaapp.databinding.ItemContentScrollBindingImpl;
import com.beltebex.mangaapp.databinding.ItemDownloadChapterBindingImpl;
import com.beltebex.mangaapp.databinding.ItemEmptyCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemEmptyMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemGridCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemGridFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.ItemGridMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemHomeMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemListFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.ItemListMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemProcessBarBindingImpl;
import com.beltebex.mangaapp.databinding.ItemSpinnerBindingImpl;
import com.beltebex.mangaapp.databinding.ItemSpinnerDropdownBindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider1BindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider2BindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider3BindingImpl;
import com.beltebex.mangaapp.databinding.NavHeaderMainBindingImpl;
import com.beltebex.mangaapp.databinding.NavHeaderRightBindingImpl;
import com.beltebex.mangaapp.databinding.ProcessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, so every instance answers identically from the static tables
 * below, and nothing in those tables changes after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 60, one per layout, in alphabetical order of
   * the layout name. 0 is left unused because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSECONDARY = 3;

  private static final int LAYOUT_ACTIVITYSOURCEMANGA = 4;

  private static final int LAYOUT_ACTIVITYTOUR = 5;

  private static final int LAYOUT_ADSBOTTOM = 6;

  private static final int LAYOUT_APPBARCONTENTVIEWER = 7;

  private static final int LAYOUT_APPBARDETAILMANGA = 8;

  private static final int LAYOUT_APPBARMAIN = 9;

  private static final int LAYOUT_APPBARSEARCHSCREEN = 10;

  private static final int LAYOUT_APPBARTITLEONLY = 11;

  private static final int LAYOUT_APPBARTITLEWITHBACK = 12;

  private static final int LAYOUT_CONTENTMAIN = 13;

  private static final int LAYOUT_CUSTOMAPPCOLOROPTIONS = 14;

  private static final int LAYOUT_CUSTOMNAVRIGHTVIEW = 15;

  private static final int LAYOUT_CUSTOMSETTINGMENUVIEW = 16;

  private static final int LAYOUT_CUSTOMSMARTTAB = 17;

  private static final int LAYOUT_CUSTOMTAGVIEW = 18;

  private static final int LAYOUT_DIALOGDOWNLOADCHAPTERS = 19;

  /**
   * Numbers 20 to 37 cover the fragment layouts. A new layout needs a fresh number that no other
   * constant uses; otherwise two switch cases would share a label and the class would not compile.
   */
  private static final int LAYOUT_FRAGMENTALLMANGA = 20;

  private static final int LAYOUT_FRAGMENTCATEGORY = 21;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 22;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 23;

  private static final int LAYOUT_FRAGMENTCOMPLETEDMANGA = 24;

  private static final int LAYOUT_FRAGMENTCONTENTVIEWER = 25;

  private static final int LAYOUT_FRAGMENTDETAILMANGA = 26;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 27;

  private static final int LAYOUT_FRAGMENTDOWNLOADCHAPTER = 28;

  private static final int LAYOUT_FRAGMENTFAVORITE = 29;

  private static final int LAYOUT_FRAGMENTHISTORY = 30;

  private static final int LAYOUT_FRAGMENTHOMEEDEN = 31;

  private static final int LAYOUT_FRAGMENTHOMEHUB = 32;

  private static final int LAYOUT_FRAGMENTLATESTMANGA = 33;

  private static final int LAYOUT_FRAGMENTPOPULAR = 34;

  private static final int LAYOUT_FRAGMENTSEARCH = 35;

  private static final int LAYOUT_FRAGMENTSETTING = 36;

  private static final int LAYOUT_FRAGMENTSUMMARY = 37;

  /**
   * Numbers 38 to 57 cover the item layouts. Grid and list variants, and paginated and scroll
   * variants, each get their own number and their own binding class.
   */
  private static final int LAYOUT_ITEMADSPAGINATED = 38;

  private static final int LAYOUT_ITEMADSSCROLL = 39;

  private static final int LAYOUT_ITEMCHAPTER = 40;

  private static final int LAYOUT_ITEMCONTENTPAGINATED = 41;

  private static final int LAYOUT_ITEMCONTENTSCROLL = 42;

  private static final int LAYOUT_ITEMDOWNLOADCHAPTER = 43;

  private static final int LAYOUT_ITEMEMPTYCATEGORY = 44;

  private static final int LAYOUT_ITEMEMPTYMANGA = 45;

  private static final int LAYOUT_ITEMGRIDCATEGORY = 46;

  private static final int LAYOUT_ITEMGRIDFAVORITE = 47;

  private static final int LAYOUT_ITEMGRIDMANGA = 48;

  private static final int LAYOUT_ITEMHOMEMANGA = 49;

  private static final int LAYOUT_ITEMLISTFAVORITE = 50;

  private static final int LAYOUT_ITEMLISTMANGA = 51;

  private static final int LAYOUT_ITEMPROCESSBAR = 52;

  private static final int LAYOUT_ITEMSPINNER = 53;

  private static final int LAYOUT_ITEMSPINNERDROPDOWN = 54;

  /**
   * The three tour slider layouts differ in name only by the trailing digit, yet each has its own
   * number and maps to a different binding class.
   */
  private static final int LAYOUT_ITEMTOURSLIDER1 = 55;

  private static final int LAYOUT_ITEMTOURSLIDER2 = 56;

  private static final int LAYOUT_ITEMTOURSLIDER3 = 57;

  private static final int LAYOUT_NAVHEADERMAIN = 58;

  private static final int LAYOUT_NAVHEADERRIGHT = 59;

  /**
   * Last constant. Its value, 60, matches the entry count that both lookup tables are sized for.
   */
  private static final int LAYOUT_PROCESSDIALOG = 60;

  /**
   * Translates an R.layout resource id, whose value comes from the Android resource build, into
   * the dense local number used by the switch in getDataBinder. The initial capacity of 60 equals
   * the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs a layout resource with its local constant. A layout missing from this block
    // gets 0 from the lookup, so getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary, LAYOUT_ACTIVITYSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_manga, LAYOUT_ACTIVITYSOURCEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_bottom, LAYOUT_ADSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_content_viewer, LAYOUT_APPBARCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_detail_manga, LAYOUT_APPBARDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_search_screen, LAYOUT_APPBARSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_only, LAYOUT_APPBARTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_with_back, LAYOUT_APPBARTITLEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_color_options, LAYOUT_CUSTOMAPPCOLOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_nav_right_view, LAYOUT_CUSTOMNAVRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_setting_menu_view, LAYOUT_CUSTOMSETTINGMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_smart_tab, LAYOUT_CUSTOMSMARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tag_view, LAYOUT_CUSTOMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_chapters, LAYOUT_DIALOGDOWNLOADCHAPTERS);
    // SparseIntArray keys are unique, so putting the same resource id twice would keep only the
    // later constant. Each layout name here appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_manga, LAYOUT_FRAGMENTALLMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_manga, LAYOUT_FRAGMENTCOMPLETEDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_viewer, LAYOUT_FRAGMENTCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_manga, LAYOUT_FRAGMENTDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_chapter, LAYOUT_FRAGMENTDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_eden, LAYOUT_FRAGMENTHOMEEDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hub, LAYOUT_FRAGMENTHOMEHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_manga, LAYOUT_FRAGMENTLATESTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_paginated, LAYOUT_ITEMADSPAGINATED);
    // item_ads_paginated and item_ads_scroll get the neighbouring numbers 38 and 39 because the
    // constants follow the alphabetical order of the layout names, not any grouping by screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_scroll, LAYOUT_ITEMADSSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_paginated, LAYOUT_ITEMCONTENTPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_scroll, LAYOUT_ITEMCONTENTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_category, LAYOUT_ITEMEMPTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_manga, LAYOUT_ITEMEMPTYMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_favorite, LAYOUT_ITEMGRIDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_manga, LAYOUT_ITEMGRIDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_manga, LAYOUT_ITEMHOMEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_favorite, LAYOUT_ITEMLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_manga, LAYOUT_ITEMLISTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_bar, LAYOUT_ITEMPROCESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_dropdown, LAYOUT_ITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_1, LAYOUT_ITEMTOURSLIDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_2, LAYOUT_ITEMTOURSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_3, LAYOUT_ITEMTOURSLIDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_right, LAYOUT_NAVHEADERRIGHT);
    // Last of the 60 puts. The static block runs once, when the class is initialized, before any
    // getDataBinder call can read the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_dialog, LAYOUT_PROCESSDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId = R.layout.item_chapter
   * gives local number 40, the tag must equal "layout/item_chapter_0", and an
   * ItemChapterBindingImpl is returned. A resource id not in the table gives 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The SparseIntArray lookup is a binary search over the sorted keys and yields 0 for any id
    // outside the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers reach the tag checks. Unknown layouts skip straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The comparisons below use String.equals on a
      // literal, so any tag object that is not an equal String fails the check.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not a null result, so the caller
      // never receives a binding for an untagged root of a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: accept one exact tag, construct that layout's binding with
      // the given component and view, or else throw IllegalArgumentException naming the layout and
      // the tag received. No case falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          // Calling equals on the literal rather than on tag makes the comparison tolerate any tag
          // type, because String.equals returns false for a non-String argument instead of
          // throwing.
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new ActivityFullScreenBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_main_0" passed with the activity_full_screen
          // id reaches this line, because the tag names a different layout than the id requested.
          throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARY: {
          if ("layout/activity_secondary_0".equals(tag)) {
            return new ActivitySecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOURCEMANGA: {
          if ("layout/activity_source_manga_0".equals(tag)) {
            return new ActivitySourceMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_source_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        // ads_bottom follows the same rule: local number 6 accepts only "layout/ads_bottom_0".
        case  LAYOUT_ADSBOTTOM: {
          if ("layout/ads_bottom_0".equals(tag)) {
            return new AdsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCONTENTVIEWER: {
          if ("layout/app_bar_content_viewer_0".equals(tag)) {
            return new AppBarContentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_content_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDETAILMANGA: {
          if ("layout/app_bar_detail_manga_0".equals(tag)) {
            return new AppBarDetailMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_detail_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSEARCHSCREEN: {
          if ("layout/app_bar_search_screen_0".equals(tag)) {
            return new AppBarSearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARTITLEONLY: {
          if ("layout/app_bar_title_only_0".equals(tag)) {
            return new AppBarTitleOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_title_only is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARTITLEWITHBACK: {
          if ("layout/app_bar_title_with_back_0".equals(tag)) {
            return new AppBarTitleWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_title_with_back is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPCOLOROPTIONS: {
          if ("layout/custom_app_color_options_0".equals(tag)) {
            return new CustomAppColorOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_app_color_options is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNAVRIGHTVIEW: {
          if ("layout/custom_nav_right_view_0".equals(tag)) {
            return new CustomNavRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_nav_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSETTINGMENUVIEW: {
          if ("layout/custom_setting_menu_view_0".equals(tag)) {
            return new CustomSettingMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_setting_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSMARTTAB: {
          if ("layout/custom_smart_tab_0".equals(tag)) {
            return new CustomSmartTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_smart_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTAGVIEW: {
          if ("layout/custom_tag_view_0".equals(tag)) {
            return new CustomTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADCHAPTERS: {
          if ("layout/dialog_download_chapters_0".equals(tag)) {
            return new DialogDownloadChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_chapters is invalid. Received: " + tag);
        }
        // The fragment cases, 20 through 37, follow. Each binding class name is the layout name in
        // camel case plus BindingImpl, matching the imports at the top of the file.
        case  LAYOUT_FRAGMENTALLMANGA: {
          if ("layout/fragment_all_manga_0".equals(tag)) {
            return new FragmentAllMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if ("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDMANGA: {
          if ("layout/fragment_completed_manga_0".equals(tag)) {
            return new FragmentCompletedMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTVIEWER: {
          if ("layout/fragment_content_viewer_0".equals(tag)) {
            return new FragmentContentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMANGA: {
          if ("layout/fragment_detail_manga_0".equals(tag)) {
            return new FragmentDetailMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCHAPTER: {
          if ("layout/fragment_download_chapter_0".equals(tag)) {
            return new FragmentDownloadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // fragment_home_eden and fragment_home_hub are separate layouts with separate tags, so a
        // view tagged for one cannot be bound as the other.
        case  LAYOUT_FRAGMENTHOMEEDEN: {
          if ("layout/fragment_home_eden_0".equals(tag)) {
            return new FragmentHomeEdenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_eden is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHUB: {
          if ("layout/fragment_home_hub_0".equals(tag)) {
            return new FragmentHomeHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTMANGA: {
          if ("layout/fragment_latest_manga_0".equals(tag)) {
            return new FragmentLatestMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULAR: {
          if ("layout/fragment_popular_0".equals(tag)) {
            return new FragmentPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        // Item layouts start at 38. As with every case, the tag must carry the "_0" suffix, so a
        // tag ending in any other suffix is rejected here.
        case  LAYOUT_ITEMADSPAGINATED: {
          if ("layout/item_ads_paginated_0".equals(tag)) {
            return new ItemAdsPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_paginated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSSCROLL: {
          if ("layout/item_ads_scroll_0".equals(tag)) {
            return new ItemAdsScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        // item_content_paginated and item_content_scroll (41 and 42) each demand their own tag.
        // Passing a view tagged for one under the other's layout id triggers the exception below.
        case  LAYOUT_ITEMCONTENTPAGINATED: {
          if ("layout/item_content_paginated_0".equals(tag)) {
            return new ItemContentPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_paginated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSCROLL: {
          if ("layout/item_content_scroll_0".equals(tag)) {
            return new ItemContentScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADCHAPTER: {
          if ("layout/item_download_chapter_0".equals(tag)) {
            return new ItemDownloadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYCATEGORY: {
          if ("layout/item_empty_category_0".equals(tag)) {
            return new ItemEmptyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYMANGA: {
          if ("layout/item_empty_manga_0".equals(tag)) {
            return new ItemEmptyMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCATEGORY: {
          if ("layout/item_grid_category_0".equals(tag)) {
            return new ItemGridCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDFAVORITE: {
          if ("layout/item_grid_favorite_0".equals(tag)) {
            return new ItemGridFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDMANGA: {
          if ("layout/item_grid_manga_0".equals(tag)) {
            return new ItemGridMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMANGA: {
          if ("layout/item_home_manga_0".equals(tag)) {
            return new ItemHomeMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFAVORITE: {
          if ("layout/item_list_favorite_0".equals(tag)) {
            return new ItemListFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMANGA: {
          if ("layout/item_list_manga_0".equals(tag)) {
            return new ItemListMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSBAR: {
          if ("layout/item_process_bar_0".equals(tag)) {
            return new ItemProcessBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERDROPDOWN: {
          if ("layout/item_spinner_dropdown_0".equals(tag)) {
            return new ItemSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_dropdown is invalid. Received: " + tag);
        }
        // The three tour slider tags differ only in the digit before the "_0" suffix; for example,
        // local number 56 accepts "layout/item_tour_slider_2_0".
        case  LAYOUT_ITEMTOURSLIDER1: {
          if ("layout/item_tour_slider_1_0".equals(tag)) {
            return new ItemTourSlider1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURSLIDER2: {
          if ("layout/item_tour_slider_2_0".equals(tag)) {
            return new ItemTourSlider2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURSLIDER3: {
          if ("layout/item_tour_slider_3_0".equals(tag)) {
            return new ItemTourSlider3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour_slider_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERRIGHT: {
          if ("layout/nav_header_right_0".equals(tag)) {
            return new NavHeaderRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_right is invalid. Received: " + tag);
        }
        // Last case, local number 60. Together the cases cover every value from 1 to 60 that the
        // lookup can produce.
        case  LAYOUT_PROCESSDIALOG: {
          if ("layout/process_dialog_0".equals(tag)) {
            return new ProcessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for process_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case returns or throws.
    return null;
  }

  /**
   * Variant for inflations that yield several root views. A null or empty array returns null at
   * once. Otherwise a known layout with an untagged first view throws, and every remaining path
   * returns null, since no case here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, but only the first view's tag is examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/fragment_search_0"
   * returns R.layout.fragment_search, while null, an unknown tag or a tag with a different suffix
   * such as "_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class, so its HashMap
    // is built on the first tag lookup rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0 before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name: 0 gives "_all" and 1 gives "presenter". Any other
   * id returns null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers initialization of the nested InnerBrLookup
    // class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares one other mapper, the base adapters mapper from the data binding library, as this
   * mapper's only dependency. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class, so it could not be imported alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read. Its keys are the local ids
   * that convertBrIdToString receives.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 3 entries while holding 2. The capacity is only a starting size and does not add
     * keys that get could return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; the entry below maps id 1 to "presenter", the only other name stored
      // here.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It must list the same 60 tags that the
   * switch in getDataBinder accepts, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix. The value
     * is the Android resource id, not the local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each entry pairs one switch case's tag with the resource id of one put in
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, this tag resolves to
      // R.layout.activity_full_screen, which the other table maps to local number 1.
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_secondary_0", R.layout.activity_secondary);
      sKeys.put("layout/activity_source_manga_0", R.layout.activity_source_manga);
      sKeys.put("layout/activity_tour_0", R.layout.activity_tour);
      sKeys.put("layout/ads_bottom_0", R.layout.ads_bottom);
      sKeys.put("layout/app_bar_content_viewer_0", R.layout.app_bar_content_viewer);
      sKeys.put("layout/app_bar_detail_manga_0", R.layout.app_bar_detail_manga);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_bar_search_screen_0", R.layout.app_bar_search_screen);
      sKeys.put("layout/app_bar_title_only_0", R.layout.app_bar_title_only);
      sKeys.put("layout/app_bar_title_with_back_0", R.layout.app_bar_title_with_back);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/custom_app_color_options_0", R.layout.custom_app_color_options);
      sKeys.put("layout/custom_nav_right_view_0", R.layout.custom_nav_right_view);
      sKeys.put("layout/custom_setting_menu_view_0", R.layout.custom_setting_menu_view);
      sKeys.put("layout/custom_smart_tab_0", R.layout.custom_smart_tab);
      sKeys.put("layout/custom_tag_view_0", R.layout.custom_tag_view);
      sKeys.put("layout/dialog_download_chapters_0", R.layout.dialog_download_chapters);
      sKeys.put("layout/fragment_all_manga_0", R.layout.fragment_all_manga);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
      sKeys.put("layout/fragment_completed_manga_0", R.layout.fragment_completed_manga);
      sKeys.put("layout/fragment_content_viewer_0", R.layout.fragment_content_viewer);
      sKeys.put("layout/fragment_detail_manga_0", R.layout.fragment_detail_manga);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_chapter_0", R.layout.fragment_download_chapter);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      // As in the switch, the eden and hub home fragments have distinct tags and resolve to
      // distinct resource ids.
      sKeys.put("layout/fragment_home_eden_0", R.layout.fragment_home_eden);
      sKeys.put("layout/fragment_home_hub_0", R.layout.fragment_home_hub);
      sKeys.put("layout/fragment_latest_manga_0", R.layout.fragment_latest_manga);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/item_ads_paginated_0", R.layout.item_ads_paginated);
      sKeys.put("layout/item_ads_scroll_0", R.layout.item_ads_scroll);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_content_paginated_0", R.layout.item_content_paginated);
      sKeys.put("layout/item_content_scroll_0", R.layout.item_content_scroll);
      sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      sKeys.put("layout/item_empty_category_0", R.layout.item_empty_category);
      sKeys.put("layout/item_empty_manga_0", R.layout.item_empty_manga);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_grid_favorite_0", R.layout.item_grid_favorite);
      sKeys.put("layout/item_grid_manga_0", R.layout.item_grid_manga);
      sKeys.put("layout/item_home_manga_0", R.layout.item_home_manga);
      sKeys.put("layout/item_list_favorite_0", R.layout.item_list_favorite);
      sKeys.put("layout/item_list_manga_0", R.layout.item_list_manga);
      sKeys.put("layout/item_process_bar_0", R.layout.item_process_bar);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_dropdown_0", R.layout.item_spinner_dropdown);
      // The tour slider tags carry the slider digit before the "_0" suffix, so
      // "layout/item_tour_slider_1_0" and its two siblings remain distinct keys.
      sKeys.put("layout/item_tour_slider_1_0", R.layout.item_tour_slider_1);
      sKeys.put("layout/item_tour_slider_2_0", R.layout.item_tour_slider_2);
      sKeys.put("layout/item_tour_slider_3_0", R.layout.item_tour_slider_3);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/nav_header_right_0", R.layout.nav_header_right);
      // Last of the 60 entries. HashMap keys are unique, so repeating a tag would replace the
      // earlier resource id rather than add a second entry.
      sKeys.put("layout/process_dialog_0", R.layout.process_dialog);
    }
  }
}
