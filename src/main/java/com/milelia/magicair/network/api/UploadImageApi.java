/*
 * Uploads a profile photo as a multipart part. TypedFileImage streams the image from a content
 * Uri. Before writing, it reloads the bitmap with its orientation corrected and encodes it as JPEG
 * straight into the request stream, so no temporary file or byte array is kept.
 */
package com.milelia.magicair.network.api;

import android.graphics.Bitmap;
import android.net.Uri;

import com.milelia.magicair.anlibLibrary.AnLibApplication;
import com.milelia.magicair.utils.common.PhotoOrientationHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedOutput;

public interface UploadImageApi {

    @Multipart
    @POST("/account/upload_photo")
    Void uploadPhoto(@Part("avatar") TypedFileImage typedFile);

    /**
     * Holds only the Uri; the image is decoded each time writeTo runs.
     */
    class TypedFileImage implements TypedOutput {

        private final Uri uri;

        public TypedFileImage(final Uri uri) {
            this.uri = uri;
        }

        @Override
        public String fileName() {
            // The file name is the current millisecond clock divided by one million and truncated,
            // so the name changes only slowly over time.
            return String.valueOf(TimeUnit.MICROSECONDS.toSeconds(System.currentTimeMillis()));
        }

        @Override
        public void writeTo(final OutputStream out) throws IOException {
            try {
                // Decoding happens on the thread that writes the request body, using the
                // application context rather than a caller-supplied one.
                final Bitmap raw = PhotoOrientationHelper.fixOrientationTo(
                        AnLibApplication.get().getApplicationContext(),
                        uri);
                // Quality 70 on the 0–100 JPEG scale; the encoder writes directly into the
                // multipart output stream.
                raw.compress(Bitmap.CompressFormat.JPEG, 70, out);
            } catch (ExecutionException | InterruptedException e) {
                // On interruption or an execution failure the error is only printed, so the part
                // is sent with whatever bytes were written, possibly none.
                e.printStackTrace();
            }
        }

        @Override
        public long length() {
            // Minus one reports an unknown length, because the compressed size is not known until
            // writing finishes.
            return -1;
        }

        @Override
        public String mimeType() {
            return "image/jpeg";
        }
    }
}
