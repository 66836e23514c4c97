package com.welrador.denovo.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks one image, either from the gallery (or any app that serves images) or from the camera,
 * through a single chooser. The result comes back to the fragment's onActivityResult with
 * {@link #PICK_IMAGE_ID}; {@link #getImageFromResult} turns it into a bitmap no larger than
 * {@link #MAX_SIDE} pixels per side.
 */
public class ImagePicker {
    public static final int PICK_IMAGE_ID = 234;
    private static final int MAX_SIDE = 1024;

    private ImagePicker() {
    }

    /**
     * Opens the chooser: the gallery intent, with the camera offered as an extra choice.
     */
    public static void pickImage(Fragment fragment, String chooserTitle) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent chooser = Intent.createChooser(pickIntent, chooserTitle);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (fragment.getContext() != null
                && cameraIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        }
        fragment.startActivityForResult(chooser, PICK_IMAGE_ID);
    }

    /**
     * The picked image, or null when the pick was cancelled, the code is not ours, or the image
     * can't be read. A gallery pick comes as a content uri; a camera shot without an output file
     * comes as the "data" bitmap extra.
     */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_ID || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri != null) {
            return decodeUri(context, uri);
        }
        if (data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                return (Bitmap) thumbnail;
            }
        }
        return null;
    }

    private static Bitmap decodeUri(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Power-of-two subsampling keeps each side at or under MAX_SIDE.
            int sample = 1;
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
