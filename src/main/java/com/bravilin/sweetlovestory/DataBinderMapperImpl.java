/*
 * Turns a layout id and its inflated root view into the matching concrete binding, and turns
 * binding variable ids into names. LAYOUT_TAGS serves both directions: getDataBinder goes from id
 * to tag and checks that tag on the root, while getLayoutId goes from tag back to id. The static
 * block fills both tables once, from R and BR. collectDependencies adds the library's
 * base-adapters mapper, so lookups can reach its layouts as well.
 */
package com.bravilin.sweetlovestory;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentAddBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentAddDiaryBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentCalendarBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentDetailBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentDiaryBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentEditBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentGuideBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentHomeBindingImpl;
import com.bravilin.sweetlovestory.databinding.FragmentMineBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemBgImageBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemCalendarBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemDiaryLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemEmjoLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemHomeLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemHomeLayoutOneBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemSelectAvtorLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemSkinLayoutBindingImpl;
import com.bravilin.sweetlovestory.databinding.ItemTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each binding layout to its Impl; the root view must carry the tag layout/&lt;name&gt;_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to the tag its inflated root must carry; getDataBinder and
   * getLayoutId both search this table.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  /**
   * Indexed by BR id, so its length of 14 must exceed the largest id, viewModel at 13; ids with no
   * variable, such as 3 to 7, stay null.
   */
  private static final String[] BR_NAMES = new String[14];

  static {
    // Each tag is the layout's file name plus the _0 suffix that the root view carries.
    LAYOUT_TAGS.put(R.layout.dialog_avtor_layout, "layout/dialog_avtor_layout_0");
    LAYOUT_TAGS.put(R.layout.dialog_figure_layout, "layout/dialog_figure_layout_0");
    LAYOUT_TAGS.put(R.layout.fragment_add, "layout/fragment_add_0");
    LAYOUT_TAGS.put(R.layout.fragment_add_diary, "layout/fragment_add_diary_0");
    LAYOUT_TAGS.put(R.layout.fragment_calendar, "layout/fragment_calendar_0");
    LAYOUT_TAGS.put(R.layout.fragment_detail, "layout/fragment_detail_0");
    LAYOUT_TAGS.put(R.layout.fragment_diary, "layout/fragment_diary_0");
    LAYOUT_TAGS.put(R.layout.fragment_edit, "layout/fragment_edit_0");
    LAYOUT_TAGS.put(R.layout.fragment_guide, "layout/fragment_guide_0");
    LAYOUT_TAGS.put(R.layout.fragment_home, "layout/fragment_home_0");
    LAYOUT_TAGS.put(R.layout.fragment_mine, "layout/fragment_mine_0");
    LAYOUT_TAGS.put(R.layout.item_bg_image, "layout/item_bg_image_0");
    LAYOUT_TAGS.put(R.layout.item_calendar, "layout/item_calendar_0");
    LAYOUT_TAGS.put(R.layout.item_diary_layout, "layout/item_diary_layout_0");
    LAYOUT_TAGS.put(R.layout.item_emjo_layout, "layout/item_emjo_layout_0");
    LAYOUT_TAGS.put(R.layout.item_home_layout, "layout/item_home_layout_0");
    LAYOUT_TAGS.put(R.layout.item_home_layout_one, "layout/item_home_layout_one_0");
    LAYOUT_TAGS.put(R.layout.item_select_avtor_layout, "layout/item_select_avtor_layout_0");
    LAYOUT_TAGS.put(R.layout.item_skin_layout, "layout/item_skin_layout_0");
    LAYOUT_TAGS.put(R.layout.item_tab_layout, "layout/item_tab_layout_0");
    BR_NAMES[BR._all] = "_all";
    BR_NAMES[BR.bean] = "bean";
    BR_NAMES[BR.bgItem] = "bgItem";
    BR_NAMES[BR.onItemClickListener] = "onItemClickListener";
    BR_NAMES[BR.page] = "page";
    BR_NAMES[BR.viewModel] = "viewModel";
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside this table gives null, so the merged mapper can try its other mappers.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    // The tag shows that the view came from this layout; a missing or different tag throws with
    // both values instead of casting the wrong views.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // The switch uses the tag string, not the id, so an id whose tag has no case here falls to the
    // default and returns null.
    switch (expected) {
      // Each constructor maps its own child views from the given root.
      case "layout/dialog_avtor_layout_0": return new DialogAvtorLayoutBindingImpl(component, view);
      case "layout/dialog_figure_layout_0": return new DialogFigureLayoutBindingImpl(component, view);
      case "layout/fragment_add_0": return new FragmentAddBindingImpl(component, view);
      case "layout/fragment_add_diary_0": return new FragmentAddDiaryBindingImpl(component, view);
      case "layout/fragment_calendar_0": return new FragmentCalendarBindingImpl(component, view);
      case "layout/fragment_detail_0": return new FragmentDetailBindingImpl(component, view);
      case "layout/fragment_diary_0": return new FragmentDiaryBindingImpl(component, view);
      case "layout/fragment_edit_0": return new FragmentEditBindingImpl(component, view);
      case "layout/fragment_guide_0": return new FragmentGuideBindingImpl(component, view);
      case "layout/fragment_home_0": return new FragmentHomeBindingImpl(component, view);
      case "layout/fragment_mine_0": return new FragmentMineBindingImpl(component, view);
      case "layout/item_bg_image_0": return new ItemBgImageBindingImpl(component, view);
      case "layout/item_calendar_0": return new ItemCalendarBindingImpl(component, view);
      case "layout/item_diary_layout_0": return new ItemDiaryLayoutBindingImpl(component, view);
      case "layout/item_emjo_layout_0": return new ItemEmjoLayoutBindingImpl(component, view);
      case "layout/item_home_layout_0": return new ItemHomeLayoutBindingImpl(component, view);
      case "layout/item_home_layout_one_0": return new ItemHomeLayoutOneBindingImpl(component, view);
      case "layout/item_select_avtor_layout_0": return new ItemSelectAvtorLayoutBindingImpl(component, view);
      case "layout/item_skin_layout_0": return new ItemSkinLayoutBindingImpl(component, view);
      case "layout/item_tab_layout_0": return new ItemTabLayoutBindingImpl(component, view);
      default: return null;
    }
  }

  /**
   * No layout has a merge root, so there are never several root views to bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the 20 entries; the first equal value wins, and equals with a null tag is
    // false, so a null tag yields 0.
    for (int i = 0; i < LAYOUT_TAGS.size(); i++) {
      if (LAYOUT_TAGS.valueAt(i).equals(tag)) {
        return LAYOUT_TAGS.keyAt(i);
      }
    }
    // 0 is never a valid resource id, so it signals that no layout has this tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids below 0 or from 14 up give null, and so do the unnamed slots inside that range.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The data binding library's base-adapters mapper resolves its own layouts and variable ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
