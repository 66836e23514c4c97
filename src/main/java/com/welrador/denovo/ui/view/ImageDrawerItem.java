/*
 * Drawer list item that shows only an image. withImage stores an ImageHolder for a drawable
 * resource, and the ViewHolder finds the image view inside drawer_item_image. bindView runs the
 * base binding, then pushes the image into that view, then fires the post-bind hook.
 */
package com.welrador.denovo.ui.view;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import java.util.List;

public class ImageDrawerItem extends AbstractDrawerItem<ImageDrawerItem, ImageDrawerItem.ViewHolder> {
    protected ImageHolder imageHolder;

    public ImageDrawerItem withImage(@DrawableRes int imageRes) {
        this.imageHolder = new ImageHolder(imageRes);
        return this;
    }

    public ImageHolder getImage() {
        return this.imageHolder;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // The row view's id is set from this item's hashCode, so each bound view carries an id
        // tied to the item object that bound it.
        viewHolder.itemView.setId(hashCode());

        ImageHolder.applyTo(getImage(), viewHolder.icon);

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_item_image;
    }

    /**
     * Reuses the image view's id as this item's type, which separates it from other drawer item
     * kinds.
     */
    @Override
    public int getType() {
        return R.id.imgDrawerImage;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected BaseImageView icon;

        private ViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgDrawerImage);
        }
    }
}
