/*
 * Draws a row of star images whose leftmost stars are tinted to show an integer rating, which can
 * optionally be changed by tapping. Each constructor reads the XML attributes, then init builds
 * the stars on a background thread. setMargin must run first because setStar gives every star the
 * layoutParams object that setMargin creates. The finished row is posted to the main thread and
 * added as this layout's child, which editStarColor later fetches as child 0. The setters and
 * getters only read or write fields, so the row reflects the fields as they stand when the
 * background task runs.
 */
package com.obnelio.component.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;
import com.obnelio.component.R;
import com.obnelio.component.util.AsyncTask;

public class RatingComponent extends LinearLayout {

    /**
     * The starMargin codes, from the closest stars to the widest gaps between them.
     */
    private static final int CLOSE = 1;
    private static final int MEDIUM = 2;
    private static final int LARGE = 3;

    /**
     * Count of stars created; zero or a negative value leaves the row empty.
     */
    private int numStar;
    /**
     * Number of leftmost stars tinted with starColor; a value above numStar fills every star, and
     * zero or less fills none.
     */
    private int numRating;
    private int starColor;
    private int starMargin;
    private int starBackgroundColor;
    private boolean isEditable;

    /**
     * Shared by every star ImageView; it stays null until setMargin runs on the background thread.
     */
    private LinearLayout.LayoutParams layoutParams;

    public RatingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrsValue(attrs);
        init();
    }

    /**
     * Reads the XML attributes. When an attribute is absent, the defaults are 5 stars, rating 0,
     * not editable, the theme's colorPrimary for filled stars, light grey for empty stars, and
     * margin code LARGE.
     */
    private void getAttrsValue(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RatingComponent, 0, 0);
        numStar = a.getInt(R.styleable.RatingComponent_numStar, 5);
        numRating = a.getInt(R.styleable.RatingComponent_numRating, 0);
        isEditable = a.getBoolean(R.styleable.RatingComponent_isEditable, false);
        starColor = a.getColor(R.styleable.RatingComponent_starColor, MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary));
        starBackgroundColor = a.getColor(R.styleable.RatingComponent_starBackgroundColor, Color.parseColor("#C6C6C6"));
        // Read through getColor but used as the integer margin code that setMargin switches on.
        starMargin = a.getColor(R.styleable.RatingComponent_starMargin, LARGE);
        a.recycle();
    }

    public RatingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrsValue(attrs);
        init();
    }

    public RatingComponent(@NonNull Context context) {
        super(context);
        getAttrsValue(null);
        init();
    }

    @SuppressLint("WrongConstant")
    public void init() {
        AsyncTask.getBackgroundThread().execute(() -> {
            setMargin();
            setStar();
        });
    }

    @SuppressLint("WrongConstant")
    private void setStar(){
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);

        // With numStar 5 and numRating 3, stars 0 to 2 get starColor and stars 3 and 4 get
        // starBackgroundColor.
        for(int i = 0; i < numStar; i++){
            ImageView star = new ImageView(getContext());
            star.setBackgroundResource(R.drawable.ic_star_component);
            star.setLayoutParams(layoutParams);
            star.setPadding(10, 10, 10, 10);
            ll.addView(star);
            if(i < numRating){
                star.setBackgroundTintList(ColorStateList.valueOf(starColor));
            } else {
                star.setBackgroundTintList(ColorStateList.valueOf(starBackgroundColor));
            }

            // Copied into an effectively final local so the click lambda captures this star's own
            // position.
            int index = i;
            if(isEditable){
                star.setOnClickListener(v -> editStarColor(index));
            }
        }
        // Only attaching the finished row happens on the main thread; the row and its stars are
        // built on the background thread.
        AsyncTask.getMainThread().execute(() -> addView(ll));
    }

    private void setMargin(){
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        int margin;
        // Maps the margin code to pixels: CLOSE gives 0, MEDIUM gives 4, and anything else,
        // including the default LARGE, gives 8 on the left and right.
        switch (starMargin){
            case CLOSE:
                margin = 0;
                break;
            case MEDIUM:
                margin = 4;
                break;
            default:
                margin = 8;
        };
        layoutParams.setMargins(margin, 0, margin, 0);
    }

    @SuppressLint("WrongConstant")
    private void editStarColor(int position){
        // Relies on the row added by setStar being the first child; a tap can only come from one
        // of its stars, so the row is attached by then.
        LinearLayout ll = (LinearLayout)getChildAt(0);
        // Tapping position 2 sets the rating to 3 and fills stars 0 to 2, clearing any stars
        // beyond.
        numRating = position + 1;

        for(int i = 0; i < ll.getChildCount(); i++){
            if(i <= position){
                ll.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(starColor));
            } else {
                ll.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(starBackgroundColor));
            }
        }
    }

    public void setNumStar(int numStar) {
        this.numStar = numStar;
    }

    public int getNumStar() {
        return this.numStar;
    }

    /**
     * Stores the value only; tints already applied stay as they are until a tap recolours the row.
     */
    public void setRating(int numRating) {
        this.numRating = numRating;
    }

    /**
     * Returns the integer rating widened to double.
     */
    public double getRating(){
        return this.numRating;
    }

}
