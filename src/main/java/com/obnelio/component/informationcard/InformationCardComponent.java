/*
 * Shows a card built from the information_card layout: a message, an optional confirmation button
 * and an optional icon. The constructor reads every setting from XML attributes into fields, then
 * init inflates the layout, finds the children and applies those settings once. The only public
 * hook is onButtonOkClickListener, which attaches a click handler to the button. Attributes are
 * read only at construction, so later changes go through the setters or the child views.
 */
package com.obnelio.component.informationcard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obnelio.component.R;
import com.obnelio.component.buttons.ButtonComponent;
import com.obnelio.component.util.NullEmptyChecker;

public class InformationCardComponent extends RelativeLayout {
    // internal
    private final Context context;
    private TextView tvInformation;
    private ImageView ivIcon;
    private ButtonComponent btnConfirmation;

    // external
    private final String information;
    private final String textButton;
    private final int icon;
    private int componentSize;
    private final ColorStateList textColor;

    public InformationCardComponent(Context context) {
        this(context, null);
    }

    public InformationCardComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here. The attributes are read before init because init uses these
     * fields.
     */
    public InformationCardComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InformationCard, 0, 0);
        information =  typedArray.getString(R.styleable.InformationCard_information_text);
        textButton =  typedArray.getString(R.styleable.InformationCard_information_textButton);
        // A value of -1 means no icon, which init uses to hide the ImageView.
        icon =  typedArray.getResourceId(R.styleable.InformationCard_icon, -1);
        // Codes 1, 2 and 3 choose the small, medium and large text styles in setComponentSize; any
        // other value keeps the layout's appearance.
        componentSize = typedArray.getInt(R.styleable.InformationCard_componentSize, 1);
        componentSize = typedArray.getInt(R.styleable.InformationCard_componentSize, 1);
        textColor = typedArray.getColorStateList(R.styleable.InformationCard_componentColor);
        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        // The layout is attached into this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.information_card, this);
        // inflate
        tvInformation = findViewById(R.id.tv_message);
        btnConfirmation = findViewById(R.id.btn_confirmation);
        ivIcon = findViewById(R.id.iv_icon);

        // set style
        setComponentSize(tvInformation);
        // ButtonComponent is passed as a TextView here, so the button gets the same text
        // appearance as the message.
        setComponentSize(btnConfirmation);

        // set text information
        if (NullEmptyChecker.isNotNullOrNotEmpty(information)) {
            // A null or empty message leaves whatever text the layout defines.
            tvInformation.setText(information);
        }

        // set text button
        if (NullEmptyChecker.isNotNullOrNotEmpty(textButton)) {
            // The button is visible only when it has a label; without one it is removed from the
            // layout with GONE.
            btnConfirmation.setText(textButton);
            btnConfirmation.setVisibility(VISIBLE);
        } else {
            btnConfirmation.setVisibility(GONE);
        }

        // set icon
        if (icon != -1) {
            ivIcon.setImageResource(icon);
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setVisibility(GONE);
        }
    }

    private void setTextButton(String text) {
        btnConfirmation.setText(text);
    }

    private void setTextColor(int color) {
        tvInformation.setTextColor(color);
    }

    private void setText (String text) {
        tvInformation.setText(text);
    }

    private void setIcon(int icon) {
        ivIcon.setImageResource(icon);
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    public void onButtonOkClickListener(OnClickListener onClickListener) {
        btnConfirmation.setOnClickListener(onClickListener);
    }

    /**
     * Only the three size codes change the appearance; the older Context-taking overload of
     * setTextAppearance is used.
     */
    private void setComponentSize(TextView textView) {
        if (componentSize == 1) {
            textView.setTextAppearance(context, R.style.BodySmallMediumComponent);
        } else if (componentSize == 2) {
            textView.setTextAppearance(context, R.style.BodyMediumMediumComponent);
        } else if (componentSize == 3){
            textView.setTextAppearance(context, R.style.BodyLargeMediumComponent);
        }
    }

}
