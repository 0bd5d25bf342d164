/*
 * Binds each row's banner from a URL list held by reference. The adapter has no method to change
 * that list, so the count and images follow whatever the passed list holds when RecyclerView asks.
 * Picasso loads into the holder's image asynchronously, and a new request on a recycled row
 * replaces the earlier one for that view.
 */
package com.obnelio.nexmilethree.nexsfa.modul.consumerpromo;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.databinding.ALayoutRecyclerListPromoBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One banner per consumer promo: the image at its URL, or the placeholder while it loads or when
 * it can't be had.
 */
public class ListPromoAdapter extends RecyclerView.Adapter<ListPromoAdapter.ViewHolder> {
    private final List<String> imageUrls;
    private final Activity activity;

    public ListPromoAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(ALayoutRecyclerListPromoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The URL also serves as the image's accessibility description.
        holder.binding.bannerImage.setContentDescription(imageUrls.get(position));
        // The same drawable is used as placeholder and error, so a failed load looks the same as
        // one still pending.
        Picasso.get().load(imageUrls.get(position))
                .placeholder(R.drawable.a_image_not_available_2x)
                .error(R.drawable.a_image_not_available_2x)
                .into(holder.binding.bannerImage);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ALayoutRecyclerListPromoBinding binding;

        ViewHolder(ALayoutRecyclerListPromoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
