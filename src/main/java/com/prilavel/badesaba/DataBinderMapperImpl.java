/*
 * Maps Android layout resource ids to data-binding classes for eight layouts, and maps root-view
 * tag strings back to those ids. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which takes each
 * resource id to a local constant from 1 to 8. getDataBinder switches on that constant, checks the
 * root view's tag against the matching "layout/<name>_0" string, and constructs the binding.
 * InnerLayoutIdLookup holds the same eight tags in reverse for getLayoutId, and InnerBrLookup
 * turns bindable ids into their names. All the tables are static and filled once when the class
 * loads, so the three of them must stay in step when a layout is added.
 */
package com.prilavel.badesaba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.databinding.BottomSheetLocationSetBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetLoginPhoneNumberBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetPermissionBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetSetLanguagesBindingImpl;
import com.prilavel.badesaba.databinding.FragmentInquiryInfoBindingImpl;
import com.prilavel.badesaba.databinding.FragmentVerificationBottomSheetBindingImpl;
import com.prilavel.badesaba.databinding.ItemLanguageBindingImpl;
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBindingImpl;
import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because a SparseIntArray returns 0 for an absent key, so 0 can
   * only mean "not one of these layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETLOCATIONSET = 1;

  private static final int LAYOUT_BOTTOMSHEETLOGINPHONENUMBER = 2;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 3;

  private static final int LAYOUT_BOTTOMSHEETSETLANGUAGES = 4;

  private static final int LAYOUT_FRAGMENTINQUIRYINFO = 5;

  private static final int LAYOUT_FRAGMENTVERIFICATIONBOTTOMSHEET = 6;

  private static final int LAYOUT_ITEMLANGUAGE = 7;

  private static final int LAYOUT_SETTINGBOTTOMSHEETPERMISSION = 8;

  /**
   * The initial capacity of 8 matches the eight entries put in below; the array still grows if
   * more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location_set, LAYOUT_BOTTOMSHEETLOCATIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_login_phone_number, LAYOUT_BOTTOMSHEETLOGINPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permission, LAYOUT_BOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_set_languages, LAYOUT_BOTTOMSHEETSETLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_info, LAYOUT_FRAGMENTINQUIRYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_bottom_sheet, LAYOUT_FRAGMENTVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_bottom_sheet_permission, LAYOUT_SETTINGBOTTOMSHEETPERMISSION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag, since without one the layout cannot be confirmed;
      // this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETLOCATIONSET: {
          // The tag must exactly equal the string keyed for this layout in InnerLayoutIdLookup; a
          // bottom_sheet_location_set root tagged with anything else reaches the
          // IllegalArgumentException below, which includes the received tag.
          if ("layout/bottom_sheet_location_set_0".equals(tag)) {
            return new BottomSheetLocationSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location_set is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGINPHONENUMBER: {
          if ("layout/bottom_sheet_login_phone_number_0".equals(tag)) {
            return new BottomSheetLoginPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPERMISSION: {
          if ("layout/bottom_sheet_permission_0".equals(tag)) {
            return new BottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSETLANGUAGES: {
          if ("layout/bottom_sheet_set_languages_0".equals(tag)) {
            return new BottomSheetSetLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_set_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYINFO: {
          if ("layout/fragment_inquiry_info_0".equals(tag)) {
            return new FragmentInquiryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONBOTTOMSHEET: {
          if ("layout/fragment_verification_bottom_sheet_0".equals(tag)) {
            return new FragmentVerificationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGBOTTOMSHEETPERMISSION: {
          if ("layout/setting_bottom_sheet_permission_0".equals(tag)) {
            return new SettingBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_bottom_sheet_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the eight mapped layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the "no layout" result, both for a null tag here and for an unknown tag below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key returns 0 instead of throwing on a null
    // Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding from a view array,
      // so for every input this method either throws or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 map to names; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids; the map is public and static, so it is shared by all callers of getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bottom_sheet_location_set_0", com.prilavel.badesaba.play.R.layout.bottom_sheet_location_set);
      sKeys.put("layout/bottom_sheet_login_phone_number_0", com.prilavel.badesaba.play.R.layout.bottom_sheet_login_phone_number);
      sKeys.put("layout/bottom_sheet_permission_0", com.prilavel.badesaba.play.R.layout.bottom_sheet_permission);
      sKeys.put("layout/bottom_sheet_set_languages_0", com.prilavel.badesaba.play.R.layout.bottom_sheet_set_languages);
      sKeys.put("layout/fragment_inquiry_info_0", com.prilavel.badesaba.play.R.layout.fragment_inquiry_info);
      sKeys.put("layout/fragment_verification_bottom_sheet_0", com.prilavel.badesaba.play.R.layout.fragment_verification_bottom_sheet);
      sKeys.put("layout/item_language_0", com.prilavel.badesaba.play.R.layout.item_language);
      sKeys.put("layout/setting_bottom_sheet_permission_0", com.prilavel.badesaba.play.R.layout.setting_bottom_sheet_permission);
    }
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 maps to "_all" and the other three to property names; convertBrIdToString reads this
     * array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheetModel");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }
}
