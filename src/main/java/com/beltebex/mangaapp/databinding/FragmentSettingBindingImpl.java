/*
 * Finds every needed view of the settings layout in one pass, clears the lookup tags, and routes
 * user input to the presenter. The public constructor has mapBindings fill a 61-slot array: slot 0
 * is the root ScrollView, slots 1 to 13 hold the thirteen views that get listeners, and slots 14
 * to 60 come from the id table below. Changes are tracked in mDirtyFlags: setPresenter sets bit
 * 0x1 and invalidateAll sets 0x2, each then requesting a rebind. executeBindings reads and clears
 * the flags under the object lock, asks the presenter for its two listeners and assigns them to
 * ten clickable views and three RadioGroups.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array for views this class references but never
   * updates; for example R.id.tv_version goes to slot 60, which the constructor casts for the
   * tvVersion argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 14 because 1 to 13 are taken by the views that get listeners, which are not
    // in this table.
    sViewsWithIds.put(R.id.ll_page_margin, 14);
    sViewsWithIds.put(R.id.v_page_margin, 15);
    sViewsWithIds.put(R.id.tv_page_margin, 16);
    sViewsWithIds.put(R.id.tv_page_margin_description, 17);
    sViewsWithIds.put(R.id.v_margin_demo, 18);
    sViewsWithIds.put(R.id.tv_page_margin_value, 19);
    sViewsWithIds.put(R.id.ll_reading_mode, 20);
    sViewsWithIds.put(R.id.ll_reading_mode_header, 21);
    sViewsWithIds.put(R.id.v_reading_mode, 22);
    sViewsWithIds.put(R.id.tv_reading_mode, 23);
    sViewsWithIds.put(R.id.rd_continuous_scroll, 24);
    sViewsWithIds.put(R.id.rd_paginated, 25);
    sViewsWithIds.put(R.id.ll_reading_direction, 26);
    sViewsWithIds.put(R.id.ll_reading_direction_header, 27);
    sViewsWithIds.put(R.id.v_reading_direction_line, 28);
    sViewsWithIds.put(R.id.tv_reading_direction, 29);
    sViewsWithIds.put(R.id.rd_up_to_down, 30);
    sViewsWithIds.put(R.id.rd_left_to_right, 31);
    sViewsWithIds.put(R.id.rd_right_to_left, 32);
    sViewsWithIds.put(R.id.ll_app_color, 33);
    sViewsWithIds.put(R.id.ll_app_color_header, 34);
    sViewsWithIds.put(R.id.v_app_color, 35);
    sViewsWithIds.put(R.id.tv_app_color, 36);
    sViewsWithIds.put(R.id.app_color_options, 37);
    sViewsWithIds.put(R.id.ll_app_theme, 38);
    sViewsWithIds.put(R.id.ll_app_theme_header, 39);
    sViewsWithIds.put(R.id.v_app_theme, 40);
    sViewsWithIds.put(R.id.tv_app_theme, 41);
    sViewsWithIds.put(R.id.rd_app_theme_dark, 42);
    sViewsWithIds.put(R.id.rd_app_them_light, 43);
    sViewsWithIds.put(R.id.v_clear_local_cache, 44);
    sViewsWithIds.put(R.id.tv_clear_local_cache, 45);
    sViewsWithIds.put(R.id.tv_clear_local_cache_description, 46);
    sViewsWithIds.put(R.id.v_clear_history, 47);
    sViewsWithIds.put(R.id.tv_clear_history, 48);
    sViewsWithIds.put(R.id.tv_clear_history_description, 49);
    sViewsWithIds.put(R.id.v_clear_downloaded, 50);
    sViewsWithIds.put(R.id.tv_clear_download, 51);
    sViewsWithIds.put(R.id.tv_clear_download_description, 52);
    sViewsWithIds.put(R.id.v_choose_own_language, 53);
    sViewsWithIds.put(R.id.tv_choose_own_language, 54);
    sViewsWithIds.put(R.id.tv_choose_own_language_description, 55);
    sViewsWithIds.put(R.id.v_terms, 56);
    sViewsWithIds.put(R.id.tv_terms, 57);
    sViewsWithIds.put(R.id.v_policy, 58);
    sViewsWithIds.put(R.id.tv_policy, 59);
    // 60 is the highest slot, which is why mapBindings is asked for 61 entries.
    sViewsWithIds.put(R.id.tv_version, 60);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the views in slot order; the count
    // must exceed the highest slot used, or slot 60 would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads a fixed slot; for example btnPlus is slot 1 and btnMinus slot 2, though the
   * base constructor takes btnMinus first. A wrong slot throws ClassCastException when the types
   * differ, or silently binds the wrong view when they match.
   */
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable field count, matching onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (com.beltebex.mangaapp.ui.customview.AppColorOptions) bindings[37]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[43]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
        , (android.widget.RadioGroup) bindings[6]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[60]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[53]
        , (android.view.View) bindings[50]
        , (android.view.View) bindings[47]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[58]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[56]
        );
    // These views are not in the id table, so mapBindings found them by their tags; clearing each
    // tag once mapped leaves it free for other code.
    this.btnApply.setTag(null);
    this.btnMinus.setTag(null);
    this.btnPlus.setTag(null);
    this.llChooseOwnLanguage.setTag(null);
    this.llClearDownloaded.setTag(null);
    this.llClearHistory.setTag(null);
    this.llClearLocalCache.setTag(null);
    this.llPolicy.setTag(null);
    this.llTerms.setTag(null);
    this.llVersion.setTag(null);
    // Slot 0 is always the root passed to mapBindings.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.rgAppTheme.setTag(null);
    this.rgReadingDirectionOption.setTag(null);
    this.rgReadingModeOption.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets 0x2 so the first executeBindings assigns listeners even if setPresenter is never
    // called, in which case they are all null.
    invalidateAll();
  }

  /**
   * Replaces the flags instead of OR-ing them: 0x2 alone already passes the 0x3 mask in
   * executeBindings, so a pending 0x1 would add nothing.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set; for example just after setPresenter the flags hold at least 0x1
   * until executeBindings zeroes them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets a variable by numeric id; 1 is the presenter's id, the same one passed to
   * notifyPropertyChanged. Any other id returns false and changes nothing, while id 1 with an
   * object of another type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setPresenter((com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the presenter, then sets 0x1 under the lock that executeBindings uses to take and clear
   * the flags, so a call that lands during a rebind keeps its bit for the next one.
   * notifyPropertyChanged tells property listeners, and requestRebind schedules executeBindings.
   */
  @Override
  public void setPresenter(@Nullable com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Nothing observable is registered, so field changes never trigger a rebind and only the
   * presenter setter does.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies the flags and zeroes them in one locked step, so changes arriving while listeners are
   * being assigned are kept for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so both listener lookups use the same presenter even if setPresenter
    // runs meanwhile.
    com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter presenter = mPresenter;
    // Both stay null when the presenter is null, so binding a null presenter detaches every
    // handler.
    android.view.View.OnClickListener presenterOnButtonClickedAndroidViewViewOnClickListener = null;
    android.widget.RadioGroup.OnCheckedChangeListener presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
    // Either bit needs the same work; for example flags of 0x2 after construction give 0x2 & 0x3 =
    // 0x2, nonzero, so listeners are applied.
    if ((dirtyFlags & 0x3L) != 0) {



            // onButtonClicked and onRadioGroupChecked are called on every rebind that passes the
            // mask, not just the first.
            if (presenter != null) {
                // read presenter::onButtonClicked
                presenterOnButtonClickedAndroidViewViewOnClickListener = presenter.onButtonClicked();
                // read presenter::onRadioGroupChecked
                presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = presenter.onRadioGroupChecked();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to all ten clickable views.
            this.btnApply.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnMinus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnPlus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llChooseOwnLanguage.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearDownloaded.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearHistory.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearLocalCache.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llPolicy.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llTerms.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llVersion.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.rgAppTheme.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.rgReadingDirectionOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.rgReadingModeOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
