/*
 * Shows a Material bottom sheet dialog in one of two layouts: an information sheet with a title, a
 * description and up to two buttons, or a selection sheet with a title and a radio list. The
 * caller passes the type, size, content model and callback to the constructor. onCreate sets the
 * frameless style, onCreateView inflates the layout for the type and fills the information fields
 * from the model, and onViewCreated applies the minimum height and wires the sheet behavior. The
 * public setters write into views only after onCreateView has bound them, so setSelectionList has
 * to be called once the view exists. Every button or row click runs the caller's action and then
 * dismisses the sheet.
 */
package com.obnelio.component.bottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.component.R;
import com.obnelio.component.bottomsheet.callback.BottomSheetCallback;
import com.obnelio.component.buttons.ButtonComponent;
import com.obnelio.component.databinding.BottomSheetInformationComponentBinding;
import com.obnelio.component.databinding.BottomSheetSelectedComponentBinding;
import com.obnelio.component.util.SizeConverter;

import java.util.List;

public class BottomSheetComponent extends BottomSheetDialogFragment {

    private static final String TAG = "BottomSheetComponent";

    /**
     * Null in an instance built through the no-argument constructor; onCreate dismisses such a
     * sheet.
     */
    private Type type;
    /**
     * Read by validationSize: SMALL sets a fixed minimum height, MEDIUM sets half the screen
     * height, and any other value, including null, uses the full screen height.
     */
    private Size size;
    private BottomSheetCallback callback;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Kept from the constructor rather than taken from the fragment; it is used for the size
     * conversion and for the list's layout manager.
     */
    private Context context;
    /**
     * Source of the title, description, button labels and button actions for NORMAL sheets;
     * SELECTION sheets do not read it.
     */
    private BottomSheetModel bottomSheetModel;
    //view
    private View view;

    // type normal
    private TextView tvTitle;
    /**
     * Bound only for NORMAL and stays null for SELECTION, so on a selection sheet setDescription
     * and the button setters do nothing.
     */
    private TextView tvDescription;
    private ButtonComponent btnPrimary;
    private ButtonComponent btnSecondary;

    //type selected
    private RecyclerView rvSelection;

    /**
     * The system re-creates a shown sheet through this constructor when the device turns or the
     * app is restored; onCreate then closes it.
     */
    public BottomSheetComponent() {
    }

    /**
     * Only this constructor sets the state that onCreateView and onViewCreated need. Nothing here
     * touches views, which exist only after onCreateView.
     */
    public BottomSheetComponent(Context context, Type type, Size size, BottomSheetModel bottomSheetModel, BottomSheetCallback callback) {
        this.type = type;
        this.size = size;
        this.callback = callback;
        this.context = context;
        this.bottomSheetModel = bottomSheetModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the layout's root attributes do not become layout params. The
        // inflated root is kept in the view field and returned.
        if (type == Type.NORMAL) {
            BottomSheetInformationComponentBinding binding = BottomSheetInformationComponentBinding.bind(view = inflater.inflate(R.layout.bottom_sheet_information_component, null));
            tvTitle = binding.tvTitle;
            tvDescription = binding.tvDescription;
            btnPrimary = binding.includedButton.btnPrimary;
            btnSecondary = binding.includedButton.btnSecondary;

            // A null title, description or button label hides that view, so the model can leave
            // any of them out.
            setTitle(bottomSheetModel.getTitle());
            setDescription(bottomSheetModel.getDescription());
            setOnClickPrimary(bottomSheetModel.getTextClickPrimary(), bottomSheetModel.getOnClickPrimary());
            setOnClickSecondary(bottomSheetModel.getTextClickSecondary(), bottomSheetModel.getOnClickSecondary());
        } else if (type == Type.SELECTION) {
            BottomSheetSelectedComponentBinding binding = BottomSheetSelectedComponentBinding.bind(view = inflater.inflate(R.layout.bottom_sheet_selected_component, null));
            tvTitle = binding.tvTitle;
            // The list stays empty here. setSelectionList fills it, and only from this point does
            // it have a view to write to.
            rvSelection = binding.rvSelected;
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // validationSize looks up R.id.container in the inflated root, so both layouts need a view
        // with that id.
        validationSize(view);
        // The dialog wraps the content in a parent that carries the BottomSheetBehavior.
        // BottomSheetBehavior.from throws if that parent's layout params hold none.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The sheet opens at the collapsed height, and the slide listener moves it on from there.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is 0 at the collapsed height, negative below it and positive above
                // it. A downward drag, e.g. -0.2, and exactly 0 both set HALF_EXPANDED. Any upward
                // drag, e.g. 0.1, snaps the sheet to EXPANDED.
                if (!(slideOffset > 0)) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called here and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
        // A re-created sheet has no type, content, callback or button actions, as these cannot be
        // saved; it closes, and the screen opens it again with them where it needs to.
        if (type == null) {
            dismiss();
        }
    }

    /**
     * Does nothing until onCreateView has bound tvTitle. A null title hides the view rather than
     * showing empty text.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            if (title != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * tvDescription is bound only for NORMAL, so a call on a SELECTION sheet or before
     * onCreateView has no effect.
     */
    public void setDescription(String description) {
        if (tvDescription != null) {
            if (description != null) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(description);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * stringList must not be null. A row click or a radio check passes the row index to the
     * constructor's callback and then dismisses the sheet, so callback must be set. An empty list
     * hides the list view instead of showing an empty one.
     */
    public void setSelectionList(List<String> stringList) {
        if (rvSelection != null) {
            if (!stringList.isEmpty()) {
                BottomSheetSelectionAdapter adapter = new BottomSheetSelectionAdapter(stringList, position -> {
                    callback.onClickAdapter(position);
                    dismiss();
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                rvSelection.setVisibility(View.VISIBLE);
                rvSelection.setLayoutManager(linearLayoutManager);
                // With nested scrolling off, the list does not pass its scrolls on to the sheet
                // behavior.
                rvSelection.setNestedScrollingEnabled(false);
                rvSelection.setAdapter(adapter);
            } else {
                rvSelection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null label hides the button. Otherwise onClickListener must be non-null, because a click
     * runs it before dismissing the sheet.
     */
    public void setOnClickPrimary(String textClickPrimary, View.OnClickListener onClickListener) {
        if (btnPrimary != null) {
            if (textClickPrimary != null) {
                btnPrimary.setVisibility(View.VISIBLE);
                btnPrimary.setText(textClickPrimary);
                btnPrimary.setOnClickListener(view -> {
                    onClickListener.onClick(view);
                    // Dismiss runs after the caller's listener, so the listener runs while the
                    // sheet is still shown.
                    dismiss();
                });
            } else {
                btnPrimary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same contract as setOnClickPrimary, applied to the second button.
     */
    public void setOnClickSecondary(String textClickSecondary, View.OnClickListener onClickListener) {
        if (btnSecondary != null) {
            if (textClickSecondary != null) {
                btnSecondary.setVisibility(View.VISIBLE);
                btnSecondary.setText(textClickSecondary);
                btnSecondary.setOnClickListener(view -> {
                    onClickListener.onClick(view);
                    dismiss();
                });
            } else {
                btnSecondary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example for MEDIUM on a display 2400 pixels tall: the minimum height becomes 2400 / 2 =
     * 1200. Heights come from the system display metrics, not from this fragment's resources.
     * SMALL passes 190 through SizeConverter.dpToPx.
     */
    private void validationSize(View view) {
        if (size == Size.SMALL) {
            view.findViewById(R.id.container).setMinimumHeight(SizeConverter.dpToPx(context, 190));
        } else if (size == Size.MEDIUM) {
            view.findViewById(R.id.container).setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        } else {
            view.findViewById(R.id.container).setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }
    }

    /**
     * Same rule as the View overload, but it writes into the stored view field, so onCreateView
     * must have run first.
     */
    private void validationSize(Size size) {
        if (size == Size.SMALL) {
            view.findViewById(R.id.container).setMinimumHeight(SizeConverter.dpToPx(context, 190));
        } else if (size == Size.MEDIUM) {
            view.findViewById(R.id.container).setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        } else {
            view.findViewById(R.id.container).setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }
    }

    /**
     * Minimum-height choice passed to the constructor; validationSize turns it into pixels.
     */
    public enum Size {
        SMALL,
        MEDIUM,
        LARGE,
    }

    /**
     * Picks the layout in onCreateView, where only NORMAL and SELECTION inflate anything.
     */
    public enum Type {
        NORMAL,
        SELECTION,
        SELECTED_SEARCH
    }
}
