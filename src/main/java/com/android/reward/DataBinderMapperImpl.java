/*
 * Maps this module's four data-binding layouts to their generated binding classes, and maps the
 * tags on inflated roots back to layouts. getDataBinder turns a layout resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the
 * matching binding. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies returns the mappers of three other modules so their layouts can be resolved
 * too.
 */
package com.android.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.reward.databinding.ActivityCommonRewardBindingImpl;
import com.android.reward.databinding.ActivityScratchCardBindingImpl;
import com.android.reward.databinding.ActivityWaterMelonBindingImpl;
import com.android.reward.databinding.ActivityWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYCOMMONREWARD = 1;

  private static final int LAYOUT_ACTIVITYSCRATCHCARD = 2;

  private static final int LAYOUT_ACTIVITYWATERMELON = 3;

  private static final int LAYOUT_ACTIVITYWHEEL = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4. Zero is never stored, so zero
   * can mean "not one of these layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_reward, LAYOUT_ACTIVITYCOMMONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_card, LAYOUT_ACTIVITYSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_melon, LAYOUT_ACTIVITYWATERMELON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wheel, LAYOUT_ACTIVITYWHEEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // switch and falls through to null, leaving it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag confirms which layout was inflated, so an untagged root is rejected instead of
      // being bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONREWARD: {
          // Only the _0 tag is accepted; a root tagged for another layout raises
          // IllegalArgumentException rather than getting the wrong binding class.
          if ("layout/activity_common_reward_0".equals(tag)) {
            return new ActivityCommonRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHCARD: {
          if ("layout/activity_scratch_card_0".equals(tag)) {
            return new ActivityScratchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMELON: {
          if ("layout/activity_water_melon_0".equals(tag)) {
            return new ActivityWaterMelonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_melon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHEEL: {
          if ("layout/activity_wheel_0".equals(tag)) {
            return new ActivityWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wheel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For known layouts only views[0] is
    // checked for a tag, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // "layout/activity_wheel_0" gives R.layout.activity_wheel, while an unknown tag gives 0, the
    // same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all", so any other id finds no entry and returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_common_reward_0", R.layout.activity_common_reward);
      sKeys.put("layout/activity_scratch_card_0", R.layout.activity_scratch_card);
      sKeys.put("layout/activity_water_melon_0", R.layout.activity_water_melon);
      sKeys.put("layout/activity_wheel_0", R.layout.activity_wheel);
    }
  }
}
