/*
 * Maps the nine data-binding layouts of this module to their binding classes, in both directions.
 * The static block fills layoutIds, which turns each R.layout id into a local constant from 1 to
 * 9. getDataBinder uses that constant to pick a case, checks the view's tag string and constructs
 * the matching binding. getLayoutId does the reverse, from a tag string to an R.layout id, through
 * the nested LayoutTags table. collectDependencies adds the base adapters mapper alongside this
 * one.
 */
package com.obdaza.shiningwallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.shiningwallpaper.databinding.ActivityMainBindingImpl;
import com.obdaza.shiningwallpaper.databinding.ActivityWallpaperDetailBindingImpl;
import com.obdaza.shiningwallpaper.databinding.FragmentAboutBinding;
import com.obdaza.shiningwallpaper.databinding.FragmentAllDataBinding;
import com.obdaza.shiningwallpaper.databinding.FragmentCategoriesBinding;
import com.obdaza.shiningwallpaper.databinding.FragmentPrivacyPolicyBinding;
import com.obdaza.shiningwallpaper.databinding.ListItemAboutBinding;
import com.obdaza.shiningwallpaper.databinding.ListItemCategoriesBinding;
import com.obdaza.shiningwallpaper.databinding.ListItemWallpaperBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean "not a layout of this module". Adding a layout needs a new constant here, a put in the
   * static block, a switch case and a LayoutTags entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTALLDATA = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 6;

  private static final int LAYOUT_LISTITEMABOUT = 7;

  private static final int LAYOUT_LISTITEMCATEGORIES = 8;

  private static final int LAYOUT_LISTITEMWALLPAPER = 9;

  /**
   * The initial capacity of 9 matches the nine puts below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_all_data, LAYOUT_FRAGMENTALLDATA);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIds.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutIds.put(R.layout.list_item_about, LAYOUT_LISTITEMABOUT);
    layoutIds.put(R.layout.list_item_categories, LAYOUT_LISTITEMCATEGORIES);
    layoutIds.put(R.layout.list_item_wallpaper, LAYOUT_LISTITEMWALLPAPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put, this yields 0. The check below then skips the switch and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged view. A null tag throws RuntimeException. A tag
      // that is not the exact string the case expects throws IllegalArgumentException, whose
      // message carries the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLDATA: {
          if ("layout/fragment_all_data_0".equals(tag)) {
            return new FragmentAllDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMABOUT: {
          if ("layout/list_item_about_0".equals(tag)) {
            return new ListItemAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORIES: {
          if ("layout/list_item_categories_0".equals(tag)) {
            return new ListItemCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWALLPAPER: {
          if ("layout/list_item_wallpaper_0".equals(tag)) {
            return new ListItemWallpaperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nine registered in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout, only the first view's tag is
    // checked, and a null tag throws. Every path that gets past that check still returns null,
    // because no layout here has a multi-view case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from LayoutTags.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here runs the LayoutTags static initializer, so that table is built
    // on first use rather than when this class loads.
    Integer tmpVal = LayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys must be the same strings that getDataBinder compares tags against. A tag added in one
   * place but not the other would map one way only.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(9);

    static {
      tags.put("layout/activity_main_0", R.layout.activity_main);
      tags.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      tags.put("layout/fragment_about_0", R.layout.fragment_about);
      tags.put("layout/fragment_all_data_0", R.layout.fragment_all_data);
      tags.put("layout/fragment_categories_0", R.layout.fragment_categories);
      tags.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      tags.put("layout/list_item_about_0", R.layout.list_item_about);
      tags.put("layout/list_item_categories_0", R.layout.list_item_categories);
      tags.put("layout/list_item_wallpaper_0", R.layout.list_item_wallpaper);
    }
  }
}
