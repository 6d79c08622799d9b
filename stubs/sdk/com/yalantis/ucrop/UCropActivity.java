// Stands in for the uCrop fork's crop screen: cuts the largest centred part of the asked aspect ratio.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the picture through the app's UCropImageEngine (else decodes it itself), writes the crop as JPEG to the
 * output uri and returns RESULT_OK with the output uri, size, offset and ratio, or 96 with the error.
 * Without an asked ratio the picture is passed on whole.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine == null) {
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
                // reported as a failed load below
            }
            crop(bitmap);
        } else {
            UCrop.imageEngine.loadImage(this, input, MAX_SIZE, MAX_SIZE, this::crop);
        }
    }

    private void crop(Bitmap bitmap) {
        if (done) return;
        done = true;
        if (bitmap == null) {
            fail(new IOException("the picture could not be loaded"));
            return;
        }
        float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            width = Math.min(width, Math.round(height * ratioX / ratioY));
            height = Math.min(height, Math.round(width * ratioY / ratioX));
        }
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", width / (float) height)
                .putExtra("com.yalantis.ucrop.ImageWidth", width)
                .putExtra("com.yalantis.ucrop.ImageHeight", height)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY));
        finish();
    }

    private void fail(Throwable error) {
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", error));
        finish();
    }
}
