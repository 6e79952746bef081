/*
 * Maps this app's layouts to their generated data-binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The root view's tag, of the
 * form "layout/<name>_0", must then match before the binding for that layout is built.
 * InnerLayoutIdLookup.sKeys maps the other way, from tag string to layout id, for getLayoutId, and
 * collectDependencies adds the base-adapters mapper so its bindings are consulted too.
 */
package com.dravezo.masajati;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AddGroupBinding;
import app.databinding.DrawerBinding;
import app.databinding.JalvotiaBinding;
import app.databinding.JalvotiaItemBinding;
import app.databinding.ReadBinding;
import app.databinding.TextSizeBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key;
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTDEVELOPERS = 1;

  private static final int LAYOUT_ACTIVITYCONNECTIONWITHUS = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMASAJ = 4;

  private static final int LAYOUT_ACTIVITYSHOWMASAJ = 5;

  private static final int LAYOUT_FRAGMENTDIALOGCHANGETEXTSIZE = 6;

  private static final int LAYOUT_VIEWMASAJ = 7;

  /**
   * Capacity 7 matches the seven layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_developers, LAYOUT_ACTIVITYABOUTDEVELOPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_with_us, LAYOUT_ACTIVITYCONNECTIONWITHUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jalvotia, LAYOUT_ACTIVITYMASAJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_jalvotia, LAYOUT_ACTIVITYSHOWMASAJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_text_size, LAYOUT_FRAGMENTDIALOGCHANGETEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jalvotia, LAYOUT_VIEWMASAJ);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_main yields 3 and reaches the DrawerBinding case, while a
    // layout not registered here yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails with RuntimeException, and a tag that does
      // not match the expected string fails with IllegalArgumentException naming the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTDEVELOPERS: {
          if ("layout/activity_about_developers_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_developers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONWITHUS: {
          if ("layout/activity_connection_with_us_0".equals(tag)) {
            // The binding class names do not follow the layout names, so each pairing has to be
            // read from these cases.
            return new AddGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_with_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASAJ: {
          if ("layout/activity_jalvotia_0".equals(tag)) {
            return new ReadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jalvotia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMASAJ: {
          if ("layout/activity_show_jalvotia_0".equals(tag)) {
            return new JalvotiaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_jalvotia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCHANGETEXTSIZE: {
          if ("layout/fragment_dialog_change_text_size_0".equals(tag)) {
            return new TextSizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_change_text_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMASAJ: {
          if ("layout/view_jalvotia_0".equals(tag)) {
            return new JalvotiaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_jalvotia is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Multi-root form: a null or empty array gives null, and the tag is read from the first view
    // only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0; for example, "layout/activity_main_0"
    // gives R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two tables
     * must be changed together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_about_developers_0", com.dravezo.masajati.R.layout.activity_about_developers);
      sKeys.put("layout/activity_connection_with_us_0", com.dravezo.masajati.R.layout.activity_connection_with_us);
      sKeys.put("layout/activity_main_0", com.dravezo.masajati.R.layout.activity_main);
      sKeys.put("layout/activity_jalvotia_0", com.dravezo.masajati.R.layout.activity_jalvotia);
      sKeys.put("layout/activity_show_jalvotia_0", com.dravezo.masajati.R.layout.activity_show_jalvotia);
      sKeys.put("layout/fragment_dialog_change_text_size_0", com.dravezo.masajati.R.layout.fragment_dialog_change_text_size);
      sKeys.put("layout/view_jalvotia_0", com.dravezo.masajati.R.layout.view_jalvotia);
    }
  }
}
