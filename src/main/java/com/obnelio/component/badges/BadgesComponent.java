/*
 * Builds a numeric count badge from nested LinearLayouts: the outer view holds an inner rounded
 * container that, for types 3 and 4, wraps a TextView. init reads the badges_type attribute, lets
 * setType size the container and attach the text view, and then applies the text, badge colour and
 * text colour in that order, each replacing what setType set. setTextBadge accepts only numbers,
 * matched by a regex, and picks side margins from the text length so one-character counts get
 * wider padding. Types 1 and 2 are plain dots whose text view is never attached.
 */
package com.obnelio.component.badges;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

import java.util.regex.Pattern;

public class BadgesComponent extends LinearLayout {

    /**
     * Badge kind: 1 small dot, 2 medium dot, 3 small text badge, 4 medium text badge; any other
     * value makes setType add nothing.
     */
    int type;
    LinearLayout linearBadge;
    TextView messageCountInfo;
    Context context;

    /**
     * Matches an optional minus sign, digits and an optional fraction: "12" and "-3.5" pass, while
     * "", "1." and ".5" fail.
     */
    private Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");


    public BadgesComponent(Context context) {
        this(context, null);
    }

    public BadgesComponent(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public BadgesComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        this.context = context;
        // apply custom attributes from xml
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BadgesComponent, 0, 0);
        type = ta.getInt(R.styleable.BadgesComponent_badges_type, 1);
        // Both inner views are created before setType, which adds them to the layout.
        linearBadge = new LinearLayout(context);
        messageCountInfo = new TextView(context);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        setLayoutParams(layoutParams);
        // The outer view uses the same drawable resource as the inner container, but setBadgeColor
        // recolours only the inner one.
        setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_50dp));
        setGravity(Gravity.CENTER);
        // setType runs before the text and colour setters so that their margins, text and colour
        // replace the placeholders set there.
        setType(type);
        // A missing badgeText gives "0", which is numeric and one character long, so the
        // one-character margins apply.
        setTextBadge(ta.getString(R.styleable.BadgesComponent_badgeText) == null ? "0" : ta.getString(R.styleable.BadgesComponent_badgeText));
        setBadgeColor(ta.getColor(R.styleable.BadgesComponent_badgeColor, Color.BLACK));
        // The default white matches what setType hard-codes; this call replaces it with the
        // attribute when one is given.
        setTextColor(ta.getColor(R.styleable.BadgesComponent_textBadgeColor, Color.WHITE));
    }

    private void setType(int type) {
        switch (type) {
            case 1:
                setBadgesPrimarySm();
                break;
            case 2:
                setBadgesPrimaryMd();
                break;
            case 3:
                setBadgesTextPrimarySm();
                break;
            case 4:
                setBadgesTextPrimaryMd();
                break;
        }
    }

    private void setBadgesPrimarySm() {
        // 8 dp dot with no text view; the container's background alone forms the badge.
        LinearLayoutCompat.LayoutParams closeLayoutParams = new LinearLayoutCompat.LayoutParams(SizeConverter.dpToPx(context, 8), SizeConverter.dpToPx(context, 8));
        setGravity(Gravity.CENTER);
        linearBadge.setLayoutParams(closeLayoutParams);
        linearBadge.setGravity(Gravity.CENTER);
        linearBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_50dp));
        this.addView(linearBadge);
    }

    private void setBadgesPrimaryMd() {
        LinearLayoutCompat.LayoutParams closeLayoutParams = new LinearLayoutCompat.LayoutParams(SizeConverter.dpToPx(context, 12), SizeConverter.dpToPx(context, 12));
        linearBadge.setLayoutParams(closeLayoutParams);
        linearBadge.setGravity(Gravity.CENTER);
        linearBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_50dp));
        this.addView(linearBadge);
    }

    private void setBadgesTextPrimarySm() {

        // Width wraps the text while height is fixed at 16 dp, so longer counts stretch the badge
        // sideways.
        LinearLayoutCompat.LayoutParams closeLayoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, SizeConverter.dpToPx(context, 16));
        linearBadge.setLayoutParams(closeLayoutParams);
        linearBadge.setGravity(Gravity.CENTER);
        linearBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_50dp));
        LinearLayout.LayoutParams textViewCountInfoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 2), 0, SizeConverter.dpToPx(context, 2), 0);

        messageCountInfo.setLayoutParams(textViewCountInfoParam);
        linearBadge.addView(messageCountInfo);
        messageCountInfo.setTextColor(Color.WHITE);
        // Placeholder text; the setTextBadge call in init replaces it.
        messageCountInfo.setText("120");
        messageCountInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        this.addView(linearBadge);
    }


    private void setBadgesTextPrimaryMd() {

        // Same as the small text badge, with a 20 dp height and 4 dp side margins.
        LinearLayoutCompat.LayoutParams closeLayoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, SizeConverter.dpToPx(context, 20));
        linearBadge.setLayoutParams(closeLayoutParams);
        linearBadge.setGravity(Gravity.CENTER);
        linearBadge.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_50dp));

        LinearLayout.LayoutParams textViewCountInfoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 4), SizeConverter.dpToPx(context, 0), SizeConverter.dpToPx(context, 4), SizeConverter.dpToPx(context, 0));

        messageCountInfo.setLayoutParams(textViewCountInfoParam);
        linearBadge.addView(messageCountInfo);
        messageCountInfo.setTextColor(Color.WHITE);
        messageCountInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        messageCountInfo.setText("1209812131231");
        this.addView(linearBadge);
    }

    /**
     * Non-numeric text only shows a short toast and leaves the badge unchanged.
     */
    void setTextBadge(String text) {

        if (isNumeric(text)) {
            // The text is set for every type, but for types 1 and 2 the view is not attached, so
            // it is not shown.
            if (linearBadge != null)
                linearBadge.setGravity(Gravity.CENTER);

            if (messageCountInfo != null)
                messageCountInfo.setText(text);

            // Length counts every character, so "7" takes this branch while "-1" and "10" take the
            // last one.
            if (text.length() == 1) {
                // For "7" on type 3 the text gets 5 dp on each side instead of 2 dp; on type 4 it
                // gets 7 dp sides plus 2 dp top and bottom; types 1 and 2 keep their layout.
                LinearLayout.LayoutParams textViewCountInfoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textViewCountInfoParam.gravity = Gravity.TOP;
                switch (type) {
                    case 3://for text primary sm
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 5), SizeConverter.dpToPx(context, 0), SizeConverter.dpToPx(context, 5), SizeConverter.dpToPx(context, 0));
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                    case 4://for text primary md
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 7), SizeConverter.dpToPx(context, 2), SizeConverter.dpToPx(context, 7), SizeConverter.dpToPx(context, 2));
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                }
            } else if (text.isEmpty()) {
                LinearLayout.LayoutParams textViewCountInfoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                switch (type) {
                    case 3: //for text primary sm
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 8), SizeConverter.dpToPx(context, 0), SizeConverter.dpToPx(context, 8), SizeConverter.dpToPx(context, 0));
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                    case 4: //for text primary md
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 10), SizeConverter.dpToPx(context, 2), SizeConverter.dpToPx(context, 10), SizeConverter.dpToPx(context, 2));
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                }
            } else {
                // Same margins as setType uses, so multi-character counts keep the default
                // spacing.
                LinearLayout.LayoutParams textViewCountInfoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                switch (type) {
                    case 3: //for text primary sm
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 2), 0, SizeConverter.dpToPx(context, 2), 0);
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                    case 4: //for text primary md
                        textViewCountInfoParam.setMargins(SizeConverter.dpToPx(context, 4), SizeConverter.dpToPx(context, 0), SizeConverter.dpToPx(context, 4), SizeConverter.dpToPx(context, 0));
                        messageCountInfo.setLayoutParams(textViewCountInfoParam);
                        break;
                }
            }
        } else {
            Toast.makeText(context, "Input Must be Number", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns false for null rather than throwing; otherwise the whole string must match the
     * pattern, not just a part of it.
     */
    public boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        return pattern.matcher(strNum).matches();
    }

    void setTextColor(int color) {
        if (messageCountInfo != null)
            messageCountInfo.setTextColor(color);

    }

    /**
     * Does nothing without a background; otherwise the background must be a GradientDrawable,
     * which is mutated before its colour is changed.
     */
    void setBadgeColor(int color) {
        // mutate gives this drawable its own state, so recolouring does not change other drawables
        // loaded from the same resource, such as the outer view's background.
        if (linearBadge != null && linearBadge.getBackground() != null)
            ((GradientDrawable) linearBadge.getBackground().mutate()).setColor(color);
    }

    /**
     * Only types 3 and 4 report their text; dot badges return "" even though setTextBadge stored
     * text in the hidden view.
     */
    public String getText() {
        if (messageCountInfo != null)
            if (type == 3 || type == 4)
                return messageCountInfo.getText().toString();
        return "";
    }
}
