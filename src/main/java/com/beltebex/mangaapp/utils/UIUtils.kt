/*
 * Activity and fragment helpers: hiding the soft keyboard on touch, adding tag chips to a
 * FlexboxLayout, resolving theme colours, showing dialogs and toasts, and applying the accent
 * style and night mode saved in Hawk. setAppColor picks one of six styles from the saved AppColor,
 * and setAppTheme maps the saved AppTheme to an AppCompat night mode. Because setTheme only takes
 * effect while the activity is being created, a new accent reaches a running activity only after
 * it is recreated, which restartActivity does.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomTagViewBinding
import com.beltebex.mangaapp.extras.enums.AppColor
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.google.android.flexbox.FlexboxLayout
import com.orhanobut.hawk.Hawk

object UIUtils {
    /**
     * A touch on view hides the soft keyboard.
     */
    fun addKeyboardEvents(activity: Activity, rootView: View, view: View) {
        // The listener acts only on ACTION_DOWN, so each touch hides the keyboard once, not on
        // every move event.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // rootView's window token tells the InputMethodManager which window's keyboard to
                // hide. Flags 0 adds no extra hide conditions.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
            // Returning false leaves the event unconsumed, so the view still gets its own touches
            // and clicks.
            false
        }
    }

    /**
     * Clears whatever touch listener the view has, not only the one addKeyboardEvents set.
     */
    fun removeKeyboardEvents(view: View) {
        view.setOnTouchListener(null)
    }

    fun addTagIntoFlexBox(flexBox: FlexboxLayout, text: String, context: Context?) {
        // The chip is inflated with flexBox as its parent for layout params but not attached, then
        // added explicitly. A null context falls back to the flexbox's own context.
        val binding = CustomTagViewBinding.inflate(LayoutInflater.from(context ?: flexBox.context), flexBox, false)
        binding.tvTag.text = text
        flexBox.addView(binding.root)
    }

    /**
     * The colour a theme attribute resolves to, or null when it does not resolve.
     */
    fun getColor(@AttrRes attr: Int, context: Context?): Int? {
        val value = TypedValue()
        // resolveRefs is true, so an attribute that points to another attribute or resource is
        // followed through to its final value.
        if (context == null || !context.theme.resolveAttribute(attr, value, true)) return null
        // A colour literal in the theme, such as #FF0000, arrives inline in data. Any other type
        // is treated as a colour resource id and looked up.
        return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            ContextCompat.getColor(context, value.resourceId)
        }
    }

    fun restartActivity(activity: Activity?) {
        activity?.recreate()
    }

    /**
     * Must run before the activity's super.onCreate.
     */
    fun setAppColor(activity: Activity) {
        // Reads the saved AppColor and falls back to ORANGE when none is stored. The when has no
        // else branch, so a new AppColor value needs a branch here before the code compiles.
        val style = when (Hawk.get(SharePrefs.SETTING_APP_COLOR.value, AppColor.ORANGE)) {
            AppColor.ORANGE -> R.style.AppTheme_Orange
            AppColor.RED -> R.style.AppTheme_Red
            AppColor.YELLOW -> R.style.AppTheme_Yellow
            AppColor.BLUE -> R.style.AppTheme_Blue
            AppColor.PINK -> R.style.AppTheme_Pink
            AppColor.GREEN -> R.style.AppTheme_Green
        }
        activity.setTheme(style)
    }

    fun setAppTheme() {
        // Only DARK turns night mode on. Any other stored value, or no value, gives light mode.
        val appTheme = Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.LIGHT)
        AppCompatDelegate.setDefaultNightMode(
                if (appTheme == AppTheme.DARK) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun showDialogFragment(dialog: DialogFragment, fragment: Fragment, tag: String, requestCode: Int) {
        // The target fragment and requestCode are set before showing, so the dialog can reach
        // fragment through getTargetFragment. The dialog is added to the fragment's parent manager
        // under tag.
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, tag)
    }

    fun showToast(context: Context?, @StringRes message: Int) {
        // A null context shows nothing.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
