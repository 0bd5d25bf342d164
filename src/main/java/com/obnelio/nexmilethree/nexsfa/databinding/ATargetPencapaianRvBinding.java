/*
 * Binds the a_target_pencapaian_rv layout, whose root is a CardView, to fifteen typed children:
 * three LinearLayouts (ll1, ll2, separator) and twelve TextViews. The inflate overloads create the
 * tree and hand it to bind. Bind looks up all fifteen ids one after another and stops at the first
 * absent one, naming it in a NullPointerException. Only after every lookup succeeds does it call
 * the private constructor, which stores the views in public final fields that callers read and
 * fill.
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

public final class ATargetPencapaianRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findChildViewById is generic, so the assignment to a LinearLayout local performs the type
   * check. A view of another class under this id throws ClassCastException in bind rather than
   * returning null.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Like every field here, this TextView is non-null once constructed, because bind tests each
   * lookup before reaching the constructor.
   */
  @NonNull
  public final TextView pencapaianTarget;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView sisaTarget;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetPencapaianId;

  @NonNull
  public final TextView targetPencapaianNamaToko;

  @NonNull
  public final TextView targetPencapaianRp1;

  @NonNull
  public final TextView targetPencapaianRp2;

  @NonNull
  public final TextView targetPencapaianRp3;

  @NonNull
  public final TextView targetPencapaianSubname;

  @NonNull
  public final TextView targetwaktuKunjungan;

  @NonNull
  public final TextView waktuKunjungan;

  /**
   * Only bind calls this constructor. Twelve parameters share the type TextView, so a swapped
   * argument in bind's return statement would still compile but wire a field to the wrong view;
   * the two lists must stay in the same order.
   */
  private ATargetPencapaianRvBinding(@NonNull CardView rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView pencapaianTarget, @NonNull TextView percentage,
      @NonNull LinearLayout separator, @NonNull TextView sisaTarget, @NonNull TextView target,
      @NonNull TextView targetPencapaianId, @NonNull TextView targetPencapaianNamaToko,
      @NonNull TextView targetPencapaianRp1, @NonNull TextView targetPencapaianRp2,
      @NonNull TextView targetPencapaianRp3, @NonNull TextView targetPencapaianSubname,
      @NonNull TextView targetwaktuKunjungan, @NonNull TextView waktuKunjungan) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.pencapaianTarget = pencapaianTarget;
    this.percentage = percentage;
    this.separator = separator;
    this.sisaTarget = sisaTarget;
    this.target = target;
    this.targetPencapaianId = targetPencapaianId;
    this.targetPencapaianNamaToko = targetPencapaianNamaToko;
    this.targetPencapaianRp1 = targetPencapaianRp1;
    this.targetPencapaianRp2 = targetPencapaianRp2;
    this.targetPencapaianRp3 = targetPencapaianRp3;
    this.targetPencapaianSubname = targetPencapaianSubname;
    this.targetwaktuKunjungan = targetwaktuKunjungan;
    this.waktuKunjungan = waktuKunjungan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ATargetPencapaianRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATargetPencapaianRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_target_pencapaian_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATargetPencapaianRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each step writes id before its lookup and breaks on null, so leaving this block without
    // returning means id holds the view that was not found. For example, with ll1, ll2 and
    // pencapaianTarget present but percentage absent, the fourth check breaks and percentage is
    // reported.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.pencapaianTarget;
      TextView pencapaianTarget = ViewBindings.findChildViewById(rootView, id);
      if (pencapaianTarget == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sisaTarget;
      TextView sisaTarget = ViewBindings.findChildViewById(rootView, id);
      if (sisaTarget == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.targetPencapaianId;
      TextView targetPencapaianId = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianId == null) {
        break missingId;
      }

      id = R.id.targetPencapaianNamaToko;
      TextView targetPencapaianNamaToko = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianNamaToko == null) {
        break missingId;
      }

      id = R.id.targetPencapaianRp1;
      TextView targetPencapaianRp1 = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianRp1 == null) {
        break missingId;
      }

      id = R.id.targetPencapaianRp2;
      TextView targetPencapaianRp2 = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianRp2 == null) {
        break missingId;
      }

      id = R.id.targetPencapaianRp3;
      TextView targetPencapaianRp3 = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianRp3 == null) {
        break missingId;
      }

      // This is the only id in this layout written in snake_case, while its field and local are
      // named targetPencapaianSubname. A search for one name will not find the other.
      id = R.id.target_pencapaian_subname;
      TextView targetPencapaianSubname = ViewBindings.findChildViewById(rootView, id);
      if (targetPencapaianSubname == null) {
        break missingId;
      }

      id = R.id.targetwaktuKunjungan;
      TextView targetwaktuKunjungan = ViewBindings.findChildViewById(rootView, id);
      if (targetwaktuKunjungan == null) {
        break missingId;
      }

      id = R.id.waktuKunjungan;
      TextView waktuKunjungan = ViewBindings.findChildViewById(rootView, id);
      if (waktuKunjungan == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null. The CardView cast is the
      // last check, and it can still fail if the root is of another class.
      return new ATargetPencapaianRvBinding((CardView) rootView, ll1, ll2, pencapaianTarget,
          percentage, separator, sisaTarget, target, targetPencapaianId, targetPencapaianNamaToko,
          targetPencapaianRp1, targetPencapaianRp2, targetPencapaianRp3, targetPencapaianSubname,
          targetwaktuKunjungan, waktuKunjungan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
