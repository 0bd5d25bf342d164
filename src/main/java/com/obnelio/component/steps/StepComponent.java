/*
 * Builds a vertical LinearLayout that draws a step indicator in one of two forms: a row of icons
 * joined by connector lines with labels underneath, or a horizontal row of numbered icons, labels
 * and chevrons. The attribute-based constructors read the StepComponent styleable into fields.
 * validation then fills the label array and picks a builder from the step type. Steps with an
 * index below progressStep are drawn in baseColor, and later ones in a disabled or grey color. The
 * size setting scales icon dimensions and text. Child views are added only during construction,
 * from the field values at that moment.
 */
package com.obnelio.component.steps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class StepComponent extends LinearLayout {

    /**
     * These values must match the integers the stepType attribute yields; any other value makes
     * validation throw.
     */
    private final static int GROUP = 1;
    private final static int NAVIGATION = 2;

    /**
     * SMALL leaves sizes unchanged, MEDIUM multiplies them by two and LARGE by three.
     */
    private final static int SMALL = 1;
    private final static int MEDIUM = 2;
    private final static int LARGE = 3;

    /**
     * Labels are indexed by step position; an index beyond the array falls back to the one-based
     * step number.
     */
    private String[] stepsData;
    /**
     * Filled in step order by stepGroup and created only for the GROUP type, so it stays null in
     * NAVIGATION mode.
     */
    private List<ImageView> imageViews;
    private int totalStep;
    private int progressStep;
    private int typeStep;
    private int sizeStep;

    private Drawable groupIcon;

    private int baseColor;

    private LinearLayout stepRow;
    private LinearLayout labelRow;
    private LinearLayout textContainer;

    /**
     * Shared scratch field that stepGroup reassigns many times, so its value depends on the last
     * assignment.
     */
    private LinearLayout.LayoutParams layoutParams;

    private final int count = 0;
    private Typeface typeface;

    private TypedArray values;

    /**
     * Only sets the orientation: no step views are built, and every field keeps its Java default.
     */
    public StepComponent(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StepComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(attrs);
        validation();
    }

    public StepComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrsValue(attrs);
        validation();
    }

    /**
     * Defaults are one total step, one progress step, GROUP and SMALL, and baseColor falls back to
     * the theme's colorPrimary. From API 26 the typeface is loaded from an asset file; below that
     * it comes from the font resource.
     */
    private void getAttrsValue(AttributeSet attrs) {
        setOrientation(VERTICAL);
        values = getContext().obtainStyledAttributes(attrs, R.styleable.StepComponent, 0, 0);
        totalStep = values.getInt(R.styleable.StepComponent_totalSteps, 1);
        progressStep = values.getInt(R.styleable.StepComponent_progressSteps, 1);
        typeStep = values.getInt(R.styleable.StepComponent_stepType, GROUP);
        sizeStep = values.getInt(R.styleable.StepComponent_stepSize, SMALL);

        groupIcon = values.getDrawable(R.styleable.StepComponent_groupIcon);
        baseColor = values.getColor(R.styleable.StepComponent_baseColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = Typeface.createFromAsset(this.getContext().getAssets(), "roboto_regular.ttf");
        } else {
            typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
        }
    }


    /**
     * Must run after getAttrsValue, because both builders read totalStep, progressStep, typeStep
     * and baseColor. The labels are also set before building so each TextView can use them. An
     * unknown type throws out of the constructor, which fails inflation.
     */
    private void validation() {
        setSetStepsData(new String[0]);

        switch (typeStep) {
            case GROUP:
                imageViews = new ArrayList<>();
                stepGroup();
                break;
            case NAVIGATION:
                stepNavigations();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + typeStep);
        }
    }

    /**
     * Example with totalStep 3 and progressStep 2: icons 1 and 2 are colored and icon 3 is
     * disabled. The chevron after step 1 (i=0, 0 >= 1 false) keeps baseColor, while the chevron
     * after step 2 (i=1 >= 1) is disabled. A chevron is colored only when the step after it is
     * also reached.
     */
    private void stepNavigations() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        for (int i = 0; i < totalStep; i++) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            ImageView icon = new ImageView(getContext());
            // Only the first three indices get a drawable and a tag; any later step gets an empty,
            // untagged ImageView.
            switch (i) {
                case 0:
                    icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_num1_circle_steps_component, null));
                    icon.setTag(R.drawable.custom_num1_circle_steps_component);
                    break;
                case 1:
                    icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_num2_circle_steps_component, null));
                    icon.setTag(R.drawable.custom_num2_circle_steps_component);
                    break;
                case 2:
                    icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_num3_circle_steps_component, null));
                    icon.setTag(R.drawable.custom_num3_circle_steps_component);
                    break;
                //TODO : bisa ditambahkan lebih banyak lagi
            }

            params.setMargins(15, 0, 0, 0);
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // If stepsData is shorter than totalStep, the array access throws, the exception is
            // logged, and the label becomes the one-based number.
            try {
                if(stepsData != null) {
                    textView.setText(stepsData[i]);
                } else {
                    textView.setText(String.valueOf(i + 1));
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage());
                textView.setText(String.valueOf(i + 1));
            }

            // Replaces the parameters set a few lines above, giving the label a left margin of 15
            // and wrapped height.
            textView.setLayoutParams(params);
            textView.setTypeface(typeface);
            textView.setTextColor(baseColor);
            if (i >= progressStep) {
                icon.setColorFilter(R.color.neutral_disable_component, PorterDuff.Mode.DST_IN);
                textView.setTextColor(getResources().getColor(R.color.neutral_disable_component));
            } else if (icon.getTag() != null) {
                // The tag is parsed back into an int resource id, which needs one of the numbered
                // tags set above; an untagged icon is left uncoloured.
                setColorVector(Integer.parseInt(icon.getTag().toString()), icon);
            }

            linearLayout.addView(icon);
            linearLayout.addView(textView);

            // Chevrons go only between steps, so none follows the last one.
            if (totalStep - 1 != i) {
                LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params1.setMargins(15, 0, 15, 0);
                ImageView chevron = new ImageView(getContext());
                chevron.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The tint is set first; the disabled branch below overwrites it for chevrons
                // whose next step is not reached.
                chevron.setBackgroundTintList(ColorStateList.valueOf(baseColor));
                chevron.setBackgroundResource(R.drawable.ic_chevron_right);
                chevron.setLayoutParams(params1);

                if (i >= progressStep - 1) {
                    chevron.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.neutral_disable_component)));
                }

                linearLayout.addView(chevron);
            }
        }

        addView(linearLayout);
    }

    /**
     * Loads the vector resource through VectorChildFinder bound to the icon, sets the fill of the
     * path named "number" to baseColor, then invalidates the icon so it redraws. The drawable must
     * contain a path with that name.
     */
    private void setColorVector(int idDrawable, ImageView icon) {
        VectorChildFinder vector = new VectorChildFinder(getContext(), idDrawable, icon);

        VectorDrawableCompat.VFullPath path1 = vector.findPathByName("number");
        path1.setFillColor(baseColor);
        icon.invalidate();
    }

    /**
     * Builds two rows, each with weightSum totalStep. stepRow holds an icon plus connector for
     * each step, and labelRow, wrapped in textContainer, holds one label cell per step. Matching
     * weights keep each label under its icon.
     */
    private void stepGroup() {
        stepRow = new LinearLayout(getContext());
        labelRow = new LinearLayout(getContext());

        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        stepRow.setLayoutParams(layoutParams);
        stepRow.setOrientation(HORIZONTAL);
        stepRow.setGravity(Gravity.CENTER);
        stepRow.setWeightSum(totalStep);

        labelRow.setLayoutParams(layoutParams);
        labelRow.setOrientation(HORIZONTAL);
        labelRow.setGravity(Gravity.CENTER);
        labelRow.setWeightSum(totalStep);

        for (int i = 0; i < totalStep; i++) {
            LinearLayout linearLayout1 = new LinearLayout(stepRow.getContext());
            linearLayout1.setOrientation(HORIZONTAL);

            LinearLayout linearLayout3 = new LinearLayout(stepRow.getContext());
            linearLayout3.setOrientation(HORIZONTAL);
            linearLayout3.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1F));
            linearLayout3.setGravity(Gravity.CENTER);


            // The last cell has weight 0 and only wraps its icon. Every other cell has weight 1,
            // so its connector stretches across the remaining share of the width.
            if (i == totalStep - 1) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0F);
                linearLayout1.setLayoutParams(layoutParams);
                linearLayout1.setGravity(Gravity.LEFT);
            } else {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1F);
                linearLayout1.setLayoutParams(layoutParams);
                linearLayout1.setGravity(Gravity.CENTER);
            }


            TextView textView = new TextView(getContext());
            LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params1.setMargins(5, 0, 5, 0);
            textView.setLayoutParams(params1);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            try {
                if(stepsData != null) {
                    textView.setText(stepsData[i]);
                } else {
                    textView.setText(String.valueOf(i + 1));
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage());
                textView.setText(String.valueOf(i + 1));
            }
            textView.setTypeface(typeface);
            // Reached labels keep the TextView default color, not baseColor.
            if (i >= progressStep) {
                textView.setTextColor(getResources().getColor(R.color.neutral_disable_component));
            }

            ImageView icon = new ImageView(stepRow.getContext());
            // Reached steps show the custom group icon when NullEmptyChecker accepts it, and
            // otherwise the checked vector tinted with baseColor. Unreached steps show the
            // unchecked drawable as a background.
            if (i < progressStep) {

                if(NullEmptyChecker.isNotNullOrNotEmpty(groupIcon)) {
                    icon.setImageDrawable(groupIcon);
                    icon.setTag(groupIcon);
                } else {
                    icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_checked_steps_component, null));
                    icon.setTag(R.drawable.custom_checked_steps_component);
                    setColorVector(Integer.parseInt(icon.getTag().toString()), icon);
                }

            } else {
                icon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_unchecked_steps_component, null));
            }

            // The base size is 50 by 50 pixels. setLayoutParamSize is applied here and again
            // below, so the factors compound: MEDIUM gives 50*2*2 = 200 and LARGE gives 50*3*3 =
            // 450.
            icon.setLayoutParams(layoutParams = new LayoutParams(50, 50));
            setLayoutParamSize(icon);

            imageViews.add(icon);

            LinearLayout linearLayout2 = new LinearLayout(stepRow.getContext());
            linearLayout2.setLayoutParams(layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2));

            // The connector after step i is colored only when step i+1 is also reached. With
            // progressStep 3, the connectors after indices 0 and 1 are colored and the rest are
            // grey.
            if (i < progressStep - 1) {
                linearLayout2.setBackgroundColor(baseColor);
            } else {
                linearLayout2.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.grayscale_10_component, null));
            }

            setLayoutParamSize(icon);
            setTextSize(textView);

            linearLayout3.addView(textView);
            linearLayout1.addView(icon);

            // The last cell gets no connector, matching its zero weight.
            if (i < totalStep - 1) {
                linearLayout1.addView(linearLayout2);
            }
            stepRow.addView(linearLayout1);
            labelRow.addView(linearLayout3);

        }

        textContainer = new LinearLayout(getContext());
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        textContainer.setLayoutParams(layoutParams);
        textContainer.setOrientation(VERTICAL);
        textContainer.setGravity(Gravity.LEFT);
        textContainer.setWeightSum(2);
        textContainer.addView(labelRow);

        addView(stepRow);
        addView(textContainer);
    }


    /**
     * Multiplies the view's existing layout parameters in place, so they must already be set to
     * explicit pixel sizes. Each call compounds on the previous one.
     */
    private void setLayoutParamSize(View view) {
        if (sizeStep == LARGE) {
            view.getLayoutParams().height = view.getLayoutParams().height * 3;
            view.getLayoutParams().width = view.getLayoutParams().width * 3;
        } else if (sizeStep == MEDIUM) {
            view.getLayoutParams().height = view.getLayoutParams().height * 2;
            view.getLayoutParams().width = view.getLayoutParams().width * 2;
        }
    }

    /**
     * getTextSize returns pixels, while setTextSize(float) takes sp, so the density is applied
     * again. At density 2, 14sp is 28px; MEDIUM sets 56sp, which is 112px.
     */
    private void setTextSize(TextView view) {
        if (sizeStep == LARGE) {
            view.setTextSize(view.getTextSize() * 3F);
        } else if (sizeStep == MEDIUM) {
            view.setTextSize(view.getTextSize() * 2F);
        }
    }

    public void setSetStepsData(String[] stepsData) {
        // data langkah masih contoh tetap, parameter belum dipakai
        this.stepsData = new String[]{"Pertama", "Kedua", "Ketiga", "Keempat", "Kelima"};
    }


    /**
     * Accepts any format Color.parseColor understands. An unparseable string is logged and the
     * previous color is kept.
     */
    public void setBaseColor(String baseColor) {
        try {
            this.baseColor = Color.parseColor(baseColor);
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }
    }

    public void setGroupIcon(Drawable groupIcon) {
        try {
            this.groupIcon = groupIcon;
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }
    }

    /**
     * Only stores the value; step views that were already built are not changed.
     */
    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setProgressStep(int progressStep) {
        this.progressStep = progressStep;
    }

    public void setTypeStep(int typeStep) {
        this.typeStep = typeStep;
    }
}
