/*
 * Sets edit-field backgrounds for an on or off state using the app's drawables and colours, and
 * looks up the resource name of an EditText's id.
 */
package com.obnelio.nexmilethree.nexsfa.util.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;

public class GuiHelper {

    /**
     * Static and set by the constructor, so bgEditTxt and bgEditTxtUnderLine need a GuiHelper to
     * have been built first. Each new GuiHelper replaces the context for every caller.
     */
    private static Context context;

    public GuiHelper(Context context) {
        this.context = context;
    }

    public static void bgEditTxt(EditText editText, boolean bgStatus){
        if (bgStatus){
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_popup_catalog_buy_on));
        }else {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_popup_catalog_buy_off));
        }
    }

    /**
     * The LinearLayout's colour shows the state: orange when bgStatus is true, gray_hint when it
     * is false.
     */
    public static void bgEditTxtUnderLine(EditText editText, boolean bgStatus, LinearLayout lineBgStatus){
        if (bgStatus){
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.a_underline_popup_catalog_buy_on));
            lineBgStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.orange));
        }else {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.a_underline_popup_catalog_buy_on));
            lineBgStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_hint));
        }
    }

    public static String funcGetNameEditText(Context mContext, EditText mEditText){
        // A view with no id makes getResourceEntryName throw Resources.NotFoundException.
        int Id = mEditText.getId();
        return mContext.getResources().getResourceEntryName(Id);
    }
}
