/*
 * Holds typed references to every view of the a_checkstockcanvass_adapter layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds all twenty-four child views by id in a fixed order
 * and only then calls the private constructor; code that already has the inflated view can call
 * bind directly. All fields are final and set once, so one binding always refers to one view tree,
 * and a failed lookup throws instead of returning a partly filled binding.
 */
package com.obnelio.nexmilethree.nexsfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnelio.nexmilethree.nexsfa.R;

public final class ACheckstockcanvassAdapterBinding implements ViewBinding {
    /**
     * The row's top-level view, which is never looked up by id: bind casts the view it was given,
     * so that view must already be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addBTN;

    /**
     * afterUom1 to afterUom4 form a numbered set of four, and bind requires all four, so removing
     * any one from the layout makes every bind of this row throw.
     */
    @NonNull
    public final TextView afterUom1;

    @NonNull
    public final TextView afterUom2;

    @NonNull
    public final TextView afterUom3;

    @NonNull
    public final TextView afterUom4;

    /**
     * beforeUom1 to beforeUom4 mirror the after set and are looked up right after it, before
     * cvDocument.
     */
    @NonNull
    public final TextView beforeUom1;

    @NonNull
    public final TextView beforeUom2;

    @NonNull
    public final TextView beforeUom3;

    @NonNull
    public final TextView beforeUom4;

    @NonNull
    public final CardView cvDocument;

    /**
     * If several of the four LinearLayout containers below are missing, bind reports only the
     * first one in this order, starting with llAfterStock.
     */
    @NonNull
    public final LinearLayout llAfterStock;

    @NonNull
    public final LinearLayout llBeforeStock;

    @NonNull
    public final LinearLayout llBeforeStockQty;

    @NonNull
    public final LinearLayout llSite;

    @NonNull
    public final TextView productCode;

    @NonNull
    public final TextView productName;

    /**
     * qtyAfterUom1 to qtyAfterUom4, followed by the qtyBeforeUom set, are the last lookups in
     * bind, so an error naming one of them means every earlier view was found.
     */
    @NonNull
    public final TextView qtyAfterUom1;

    @NonNull
    public final TextView qtyAfterUom2;

    @NonNull
    public final TextView qtyAfterUom3;

    @NonNull
    public final TextView qtyAfterUom4;

    @NonNull
    public final TextView qtyBeforeUom1;

    @NonNull
    public final TextView qtyBeforeUom2;

    @NonNull
    public final TextView qtyBeforeUom3;

    @NonNull
    public final TextView qtyBeforeUom4;

    /**
     * Private and called only from bind after all twenty-four lookups succeeded, which is why
     * every parameter can be NonNull. The argument order must match the call in bind exactly,
     * because many parameters share the TextView type and a swap would still compile.
     */
    private ACheckstockcanvassAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBTN,
            @NonNull TextView afterUom1, @NonNull TextView afterUom2, @NonNull TextView afterUom3,
            @NonNull TextView afterUom4, @NonNull TextView beforeUom1, @NonNull TextView beforeUom2,
            @NonNull TextView beforeUom3, @NonNull TextView beforeUom4, @NonNull CardView cvDocument,
            @NonNull LinearLayout llAfterStock, @NonNull LinearLayout llBeforeStock,
            @NonNull LinearLayout llBeforeStockQty, @NonNull LinearLayout llSite, @NonNull TextView productCode,
            @NonNull TextView productName, @NonNull TextView qtyAfterUom1, @NonNull TextView qtyAfterUom2,
            @NonNull TextView qtyAfterUom3, @NonNull TextView qtyAfterUom4, @NonNull TextView qtyBeforeUom1,
            @NonNull TextView qtyBeforeUom2, @NonNull TextView qtyBeforeUom3, @NonNull TextView qtyBeforeUom4) {
        this.rootView = rootView;
        this.addBTN = addBTN;
        this.afterUom1 = afterUom1;
        this.afterUom2 = afterUom2;
        this.afterUom3 = afterUom3;
        this.afterUom4 = afterUom4;
        this.beforeUom1 = beforeUom1;
        this.beforeUom2 = beforeUom2;
        this.beforeUom3 = beforeUom3;
        this.beforeUom4 = beforeUom4;
        this.cvDocument = cvDocument;
        this.llAfterStock = llAfterStock;
        this.llBeforeStock = llBeforeStock;
        this.llBeforeStockQty = llBeforeStockQty;
        this.llSite = llSite;
        this.productCode = productCode;
        this.productName = productName;
        this.qtyAfterUom1 = qtyAfterUom1;
        this.qtyAfterUom2 = qtyAfterUom2;
        this.qtyAfterUom3 = qtyAfterUom3;
        this.qtyAfterUom4 = qtyAfterUom4;
        this.qtyBeforeUom1 = qtyBeforeUom1;
        this.qtyBeforeUom2 = qtyBeforeUom2;
        this.qtyBeforeUom3 = qtyBeforeUom3;
        this.qtyBeforeUom4 = qtyBeforeUom4;
    }

    /**
     * Returns the same object bind received, narrowed to LinearLayout by the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_width and layout_height attributes produce
     * no LayoutParams, and the parent's default LayoutParams apply when the view is added later.
     */
    @NonNull
    public static ACheckstockcanvassAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ACheckstockcanvassAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build LayoutParams from the root's
        // attributes. Attaching is left to the lines below because inflating with attach set to
        // true would return the parent, not the row root that bind needs.
        View root = inflater.inflate(R.layout.a_checkstockcanvass_adapter, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of an already inflated row and stops at the first one that is
     * missing. It creates no views, so it can also wrap a view inflated elsewhere from the same
     * layout.
     */
    @NonNull
    public static ACheckstockcanvassAdapterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the failed lookup can still be read
        // after break.
        int id;
        // Leaving this block by break means a lookup returned null; the only normal exit is the
        // return at its end.
        missingId: {
            id = R.id.addBTN;
            // Each step writes id before its lookup, so at a break id names exactly the view not
            // found. For example, if addBTN and afterUom1 exist but afterUom2 does not, id holds
            // R.id.afterUom2.
            LinearLayout addBTN = ViewBindings.findChildViewById(rootView, id);
            if (addBTN == null) {
                break missingId;
            }

            id = R.id.afterUom1;
            TextView afterUom1 = ViewBindings.findChildViewById(rootView, id);
            if (afterUom1 == null) {
                break missingId;
            }

            id = R.id.afterUom2;
            TextView afterUom2 = ViewBindings.findChildViewById(rootView, id);
            if (afterUom2 == null) {
                break missingId;
            }

            id = R.id.afterUom3;
            TextView afterUom3 = ViewBindings.findChildViewById(rootView, id);
            if (afterUom3 == null) {
                break missingId;
            }

            id = R.id.afterUom4;
            TextView afterUom4 = ViewBindings.findChildViewById(rootView, id);
            if (afterUom4 == null) {
                break missingId;
            }

            id = R.id.beforeUom1;
            TextView beforeUom1 = ViewBindings.findChildViewById(rootView, id);
            if (beforeUom1 == null) {
                break missingId;
            }

            id = R.id.beforeUom2;
            TextView beforeUom2 = ViewBindings.findChildViewById(rootView, id);
            if (beforeUom2 == null) {
                break missingId;
            }

            id = R.id.beforeUom3;
            TextView beforeUom3 = ViewBindings.findChildViewById(rootView, id);
            if (beforeUom3 == null) {
                break missingId;
            }

            id = R.id.beforeUom4;
            TextView beforeUom4 = ViewBindings.findChildViewById(rootView, id);
            if (beforeUom4 == null) {
                break missingId;
            }

            // The layout id cv_document maps to the field cvDocument; the same
            // underscore-to-camelCase mapping applies to ll_site below.
            id = R.id.cv_document;
            CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
            if (cvDocument == null) {
                break missingId;
            }

            id = R.id.llAfterStock;
            LinearLayout llAfterStock = ViewBindings.findChildViewById(rootView, id);
            if (llAfterStock == null) {
                break missingId;
            }

            id = R.id.llBeforeStock;
            LinearLayout llBeforeStock = ViewBindings.findChildViewById(rootView, id);
            if (llBeforeStock == null) {
                break missingId;
            }

            id = R.id.llBeforeStockQty;
            LinearLayout llBeforeStockQty = ViewBindings.findChildViewById(rootView, id);
            if (llBeforeStockQty == null) {
                break missingId;
            }

            id = R.id.ll_site;
            LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
            if (llSite == null) {
                break missingId;
            }

            id = R.id.productCode;
            TextView productCode = ViewBindings.findChildViewById(rootView, id);
            if (productCode == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.qtyAfterUom1;
            TextView qtyAfterUom1 = ViewBindings.findChildViewById(rootView, id);
            if (qtyAfterUom1 == null) {
                break missingId;
            }

            id = R.id.qtyAfterUom2;
            TextView qtyAfterUom2 = ViewBindings.findChildViewById(rootView, id);
            if (qtyAfterUom2 == null) {
                break missingId;
            }

            id = R.id.qtyAfterUom3;
            TextView qtyAfterUom3 = ViewBindings.findChildViewById(rootView, id);
            if (qtyAfterUom3 == null) {
                break missingId;
            }

            id = R.id.qtyAfterUom4;
            TextView qtyAfterUom4 = ViewBindings.findChildViewById(rootView, id);
            if (qtyAfterUom4 == null) {
                break missingId;
            }

            id = R.id.qtyBeforeUom1;
            TextView qtyBeforeUom1 = ViewBindings.findChildViewById(rootView, id);
            if (qtyBeforeUom1 == null) {
                break missingId;
            }

            id = R.id.qtyBeforeUom2;
            TextView qtyBeforeUom2 = ViewBindings.findChildViewById(rootView, id);
            if (qtyBeforeUom2 == null) {
                break missingId;
            }

            id = R.id.qtyBeforeUom3;
            TextView qtyBeforeUom3 = ViewBindings.findChildViewById(rootView, id);
            if (qtyBeforeUom3 == null) {
                break missingId;
            }

            id = R.id.qtyBeforeUom4;
            TextView qtyBeforeUom4 = ViewBindings.findChildViewById(rootView, id);
            if (qtyBeforeUom4 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when every child was found.
            return new ACheckstockcanvassAdapterBinding((LinearLayout) rootView, addBTN, afterUom1, afterUom2,
                    afterUom3, afterUom4, beforeUom1, beforeUom2, beforeUom3, beforeUom4, cvDocument, llAfterStock,
                    llBeforeStock, llBeforeStockQty, llSite, productCode, productName, qtyAfterUom1, qtyAfterUom2,
                    qtyAfterUom3, qtyAfterUom4, qtyBeforeUom1, qtyBeforeUom2, qtyBeforeUom3, qtyBeforeUom4);
        }
        // getResourceName turns the integer id into a readable name of the form package:id/entry,
        // such as one ending in id/afterUom2 for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the NullPointerException message, so the message states
        // which layout id is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
