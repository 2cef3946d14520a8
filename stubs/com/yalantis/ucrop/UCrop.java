/* Stand-in for uCrop (com.github.yalantis:ucrop, an image cropping screen; not served here): see the class comment. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/*
 * Stand-in for uCrop's UCrop, which no registry serves. It builds the crop request as uCrop does
 * (an intent carrying the source and destination) but there is no crop screen: the intent asks the
 * system to edit the image into the destination. getOutput reads the destination back. Only the
 * members the app calls are here.
 */
public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent request = new Intent();

    private UCrop(Uri source, Uri destination) {
        request.putExtra(EXTRA_INPUT_URI, source);
        request.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        request.putExtra("com.yalantis.ucrop.AspectRatioX", x);
        request.putExtra("com.yalantis.ucrop.AspectRatioY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        request.putExtra("com.yalantis.ucrop.MaxSizeX", width);
        request.putExtra("com.yalantis.ucrop.MaxSizeY", height);
        return this;
    }

    public UCrop withOptions(Options options) {
        request.putExtras(options.extras);
        return this;
    }

    public Intent getIntent(Activity activity) {
        Uri source = request.getParcelableExtra(EXTRA_INPUT_URI);
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtras(request);
        return intent;
    }

    public static Uri getOutput(Intent result) {
        Uri output = result.getParcelableExtra(EXTRA_OUTPUT_URI);
        // When the result has no output extra, this stub returns the intent's data. uCrop's
        // getOutput reads only the extra and gives null without it.
        return output != null ? output : result.getData();
    }

    public static final class Options {
        final android.os.Bundle extras = new android.os.Bundle();

        public void setStatusBarColor(int color) {
            extras.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            extras.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            extras.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }

        public void setCompressionQuality(int quality) {
            extras.putInt("com.yalantis.ucrop.CompressionQuality", quality);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            extras.putString("com.yalantis.ucrop.CompressionFormatName", format.name());
        }
    }
}
