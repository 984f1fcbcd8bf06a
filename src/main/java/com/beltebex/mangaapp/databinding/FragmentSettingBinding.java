/*
 * Holds typed references to the settings layout's views and the presenter variable, and offers the
 * static ways to get a binding for R.layout.fragment_setting. The inflate overloads build a new
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree
 * already inflated from that layout. Because the class is abstract, every instance they return is
 * a subclass, whose constructor fills these final fields. setPresenter is abstract so that the
 * subclass can mark the presenter as changed and schedule the listener wiring.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.customview.AppColorOptions;
import com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Custom view of the app's own type; this binding only keeps the reference and sets no listener
   * on it, so any handling of it must be wired elsewhere.
   */
  @NonNull
  public final AppColorOptions appColorOptions;

  /**
   * Declared as a TextView, not a Button, yet it gets the same click listener as btnMinus and
   * btnPlus.
   */
  @NonNull
  public final TextView btnApply;

  /**
   * One listener instance serves all ten clickable views, so it can only tell btnMinus, btnPlus
   * and the rest apart from the View it is passed.
   */
  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  /**
   * Of the LinearLayouts, only the clear, language, terms, policy and version rows get a click
   * listener; the header and section containers are plain references.
   */
  @NonNull
  public final LinearLayout llAppColor;

  @NonNull
  public final LinearLayout llAppColorHeader;

  @NonNull
  public final LinearLayout llAppTheme;

  @NonNull
  public final LinearLayout llAppThemeHeader;

  @NonNull
  public final LinearLayout llChooseOwnLanguage;

  @NonNull
  public final LinearLayout llClearDownloaded;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llClearLocalCache;

  @NonNull
  public final LinearLayout llPageMargin;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llReadingDirection;

  @NonNull
  public final LinearLayout llReadingDirectionHeader;

  @NonNull
  public final LinearLayout llReadingMode;

  @NonNull
  public final LinearLayout llReadingModeHeader;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * The radio buttons get no listener of their own; changes are seen only through the three
   * RadioGroups, which share one OnCheckedChangeListener.
   */
  @NonNull
  public final AppCompatRadioButton rdAppThemLight;

  @NonNull
  public final AppCompatRadioButton rdAppThemeDark;

  @NonNull
  public final AppCompatRadioButton rdContinuousScroll;

  @NonNull
  public final AppCompatRadioButton rdLeftToRight;

  @NonNull
  public final AppCompatRadioButton rdPaginated;

  @NonNull
  public final AppCompatRadioButton rdRightToLeft;

  @NonNull
  public final AppCompatRadioButton rdUpToDown;

  /**
   * All three groups share one listener, so it must tell them apart by the RadioGroup and checked
   * id it receives.
   */
  @NonNull
  public final RadioGroup rgAppTheme;

  @NonNull
  public final RadioGroup rgReadingDirectionOption;

  @NonNull
  public final RadioGroup rgReadingModeOption;

  @NonNull
  public final TextView tvAppColor;

  @NonNull
  public final TextView tvAppTheme;

  @NonNull
  public final TextView tvChooseOwnLanguage;

  @NonNull
  public final TextView tvChooseOwnLanguageDescription;

  @NonNull
  public final TextView tvClearDownload;

  @NonNull
  public final TextView tvClearDownloadDescription;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvClearHistoryDescription;

  @NonNull
  public final TextView tvClearLocalCache;

  @NonNull
  public final TextView tvClearLocalCacheDescription;

  @NonNull
  public final TextView tvPageMargin;

  @NonNull
  public final TextView tvPageMarginDescription;

  /**
   * No binding code sets this view's text; whatever value it shows has to be written by other
   * code.
   */
  @NonNull
  public final TextView tvPageMarginValue;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReadingDirection;

  @NonNull
  public final TextView tvReadingMode;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  /**
   * Plain View references; the binding reads and sets nothing on them.
   */
  @NonNull
  public final View vAppColor;

  @NonNull
  public final View vAppTheme;

  @NonNull
  public final View vChooseOwnLanguage;

  @NonNull
  public final View vClearDownloaded;

  @NonNull
  public final View vClearHistory;

  @NonNull
  public final View vClearLocalCache;

  @NonNull
  public final View vMarginDemo;

  @NonNull
  public final View vPageMargin;

  @NonNull
  public final View vPolicy;

  @NonNull
  public final View vReadingDirectionLine;

  @NonNull
  public final View vReadingMode;

  @NonNull
  public final View vTerms;

  /**
   * Change this only through setPresenter, which also marks the presenter dirty; writing the field
   * directly skips the rebind, so the listeners would stay as before.
   */
  @Bindable
  protected SettingFragmentPresenter mPresenter;

  /**
   * Only stores the views it is given; the subclass chooses which array slot feeds each argument,
   * so the parameter order here must match its casts exactly. _localFieldCount is the number of
   * observable fields tracked.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppColorOptions appColorOptions, TextView btnApply, ImageButton btnMinus,
      ImageButton btnPlus, LinearLayout llAppColor, LinearLayout llAppColorHeader,
      LinearLayout llAppTheme, LinearLayout llAppThemeHeader, LinearLayout llChooseOwnLanguage,
      LinearLayout llClearDownloaded, LinearLayout llClearHistory, LinearLayout llClearLocalCache,
      LinearLayout llPageMargin, LinearLayout llPolicy, LinearLayout llReadingDirection,
      LinearLayout llReadingDirectionHeader, LinearLayout llReadingMode,
      LinearLayout llReadingModeHeader, LinearLayout llTerms, LinearLayout llVersion,
      AppCompatRadioButton rdAppThemLight, AppCompatRadioButton rdAppThemeDark,
      AppCompatRadioButton rdContinuousScroll, AppCompatRadioButton rdLeftToRight,
      AppCompatRadioButton rdPaginated, AppCompatRadioButton rdRightToLeft,
      AppCompatRadioButton rdUpToDown, RadioGroup rgAppTheme, RadioGroup rgReadingDirectionOption,
      RadioGroup rgReadingModeOption, TextView tvAppColor, TextView tvAppTheme,
      TextView tvChooseOwnLanguage, TextView tvChooseOwnLanguageDescription,
      TextView tvClearDownload, TextView tvClearDownloadDescription, TextView tvClearHistory,
      TextView tvClearHistoryDescription, TextView tvClearLocalCache,
      TextView tvClearLocalCacheDescription, TextView tvPageMargin,
      TextView tvPageMarginDescription, TextView tvPageMarginValue, TextView tvPolicy,
      TextView tvReadingDirection, TextView tvReadingMode, TextView tvTerms, TextView tvVersion,
      View vAppColor, View vAppTheme, View vChooseOwnLanguage, View vClearDownloaded,
      View vClearHistory, View vClearLocalCache, View vMarginDemo, View vPageMargin, View vPolicy,
      View vReadingDirectionLine, View vReadingMode, View vTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appColorOptions = appColorOptions;
    this.btnApply = btnApply;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.llAppColor = llAppColor;
    this.llAppColorHeader = llAppColorHeader;
    this.llAppTheme = llAppTheme;
    this.llAppThemeHeader = llAppThemeHeader;
    this.llChooseOwnLanguage = llChooseOwnLanguage;
    this.llClearDownloaded = llClearDownloaded;
    this.llClearHistory = llClearHistory;
    this.llClearLocalCache = llClearLocalCache;
    this.llPageMargin = llPageMargin;
    this.llPolicy = llPolicy;
    this.llReadingDirection = llReadingDirection;
    this.llReadingDirectionHeader = llReadingDirectionHeader;
    this.llReadingMode = llReadingMode;
    this.llReadingModeHeader = llReadingModeHeader;
    this.llTerms = llTerms;
    this.llVersion = llVersion;
    this.rdAppThemLight = rdAppThemLight;
    this.rdAppThemeDark = rdAppThemeDark;
    this.rdContinuousScroll = rdContinuousScroll;
    this.rdLeftToRight = rdLeftToRight;
    this.rdPaginated = rdPaginated;
    this.rdRightToLeft = rdRightToLeft;
    this.rdUpToDown = rdUpToDown;
    this.rgAppTheme = rgAppTheme;
    this.rgReadingDirectionOption = rgReadingDirectionOption;
    this.rgReadingModeOption = rgReadingModeOption;
    this.tvAppColor = tvAppColor;
    this.tvAppTheme = tvAppTheme;
    this.tvChooseOwnLanguage = tvChooseOwnLanguage;
    this.tvChooseOwnLanguageDescription = tvChooseOwnLanguageDescription;
    this.tvClearDownload = tvClearDownload;
    this.tvClearDownloadDescription = tvClearDownloadDescription;
    this.tvClearHistory = tvClearHistory;
    this.tvClearHistoryDescription = tvClearHistoryDescription;
    this.tvClearLocalCache = tvClearLocalCache;
    this.tvClearLocalCacheDescription = tvClearLocalCacheDescription;
    this.tvPageMargin = tvPageMargin;
    this.tvPageMarginDescription = tvPageMarginDescription;
    this.tvPageMarginValue = tvPageMarginValue;
    this.tvPolicy = tvPolicy;
    this.tvReadingDirection = tvReadingDirection;
    this.tvReadingMode = tvReadingMode;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
    this.vAppColor = vAppColor;
    this.vAppTheme = vAppTheme;
    this.vChooseOwnLanguage = vChooseOwnLanguage;
    this.vClearDownloaded = vClearDownloaded;
    this.vClearHistory = vClearHistory;
    this.vClearLocalCache = vClearLocalCache;
    this.vMarginDemo = vMarginDemo;
    this.vPageMargin = vPageMargin;
    this.vPolicy = vPolicy;
    this.vReadingDirectionLine = vReadingDirectionLine;
    this.vReadingMode = vReadingMode;
    this.vTerms = vTerms;
  }

  /**
   * Null is accepted; the next rebind then sets every listener to null, which removes the
   * presenter's handlers.
   */
  public abstract void setPresenter(@Nullable SettingFragmentPresenter presenter);

  /**
   * Returns the last presenter set, or null before any setPresenter call.
   */
  @Nullable
  public SettingFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen binding component, passed through
   * untyped.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until the caller adds it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * For a view already inflated from fragment_setting, such as a fragment's root view; the result
   * is cast to this type.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
