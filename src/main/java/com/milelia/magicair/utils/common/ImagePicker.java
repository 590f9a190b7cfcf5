/*
 * Builds one chooser intent that offers each installed gallery-picking and camera-capture
 * activity, then turns the activity result back into an image Uri. getPickImageIntent points the
 * camera at a fixed temp file in the app's external pictures directory and stores that file in the
 * static mCameraFile. getImageFromResult reads that file back when the result carries no data Uri,
 * so the pick intent must be built before its result is handled.
 */
package com.milelia.magicair.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.milelia.magicair.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImagePicker {

    /**
     * Shared by the two public methods. Each getPickImageIntent call overwrites it, so only the
     * latest chooser's capture can be resolved.
     */
    public static File mCameraFile;
    public static final String sTempImageName = "ImagePicker_temp_cam_image.png";

    /**
     * Adds one copy of the prototype for each activity that can handle it, each copy pinned to
     * that activity's package so the chooser lists the apps one by one. It returns the same list
     * it was given.
     */
    private static List<Intent> appendPackageIntents(Context context, List<Intent> intents, final Intent intentPrototype) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveList = pm.queryIntentActivities(intentPrototype, 0);
        for (ResolveInfo resolveInfo : resolveList) {
            ActivityInfo ai = resolveInfo.activityInfo;
            String packageName = ai.packageName;
            Intent intent = new Intent(intentPrototype);
            intent.setPackage(packageName);

            intents.add(intent);

            Timber.d("Intent: " + intentPrototype.getAction() + " package: " + packageName);
        }

        return intents;
    }

    private static Uri getFileUri(Context context, File file) {
        Uri uri;
        // On Marshmallow and later the camera app gets a content Uri from the FileProvider
        // authority held in resources; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    private static File getTempImageFile(Context context) {
        File imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), sTempImageName);
        return imageFile;
    }

    public static Uri getImageFromResult(int resultCode, Intent imageReturnedIntent) {
        Timber.d("getImageFromResult, resultCode: " + resultCode);
        Uri selectedImage = null;

        if (resultCode == Activity.RESULT_OK) {
            // A camera app that writes to EXTRA_OUTPUT may return no intent or no data, so either
            // case counts as a capture and is answered with the temp file. If mCameraFile was
            // never set, the result is null.
            boolean isCamera = (imageReturnedIntent == null ||
                    imageReturnedIntent.getData() == null);

            if (!isCamera) {
                selectedImage = imageReturnedIntent.getData();
            } else {
                if (mCameraFile != null) {
                    selectedImage = Uri.fromFile(mCameraFile);
                }
            }

            Timber.d("selectedImage: " + selectedImage);
        }

        return selectedImage;
    }

    public static Intent getPickImageIntent(String title, Context context) {
        List<Intent> intents = new ArrayList<>();

        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        mCameraFile = getTempImageFile(context);
        Uri uri = getFileUri(context, mCameraFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // Gallery copies come first and camera copies last, so the last entry is a camera app
        // whenever one exists.
        intents = appendPackageIntents(context, intents, galleryIntent);
        intents = appendPackageIntents(context, intents, cameraIntent);

        Intent intentChooser = null;

        // The chooser needs a single target, so the last copy is removed and used as the target,
        // and the rest become extra entries. With two gallery apps and one camera app, the camera
        // copy is the target and both gallery copies become initial intents. If no app matches,
        // null is returned.
        if (intents.size() > 0) {
            Intent lastIntent = intents.remove(intents.size() - 1);

            intentChooser = Intent.createChooser(lastIntent, title);
            intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
        }

        return intentChooser;
    }
}
