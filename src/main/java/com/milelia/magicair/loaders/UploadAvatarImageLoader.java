/*
 * Uploads an image from a content Uri as the user's avatar, then reloads the account from the
 * server and stores it locally. Errors become localized title-and-message pairs with the SERVER
 * kind: one pair for a too-large file, another for any other failure.
 */
package com.milelia.magicair.loaders;

import android.content.Context;
import android.net.Uri;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.api.UploadImageApi;

public class UploadAvatarImageLoader extends ForceNetworkLoader {
  private Uri imageUri;

  public UploadAvatarImageLoader(Context context, Uri imageUri) {
    super(context);
    this.imageUri = imageUri;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    // Exact string comparison against the server's message. Any other wording, even for the same
    // size problem, falls through to the generic photo-failure pair.
    if (e.getMessage().equals("file_size\nFile size should be less than 2Mb.")) {
      return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.photo_too_big_title),
          MagicAirApp.getInstance().getLocalizedContext().getString(R.string.photo_too_big), ApiException.Kind.SERVER);
    } else {
      return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.load_photo_fail_title),
          MagicAirApp.getInstance().getLocalizedContext().getString(R.string.load_photo_fail), ApiException.Kind.SERVER);
    }
  }

  @Override public LoaderResult loadingFromNetwork() {
    UploadImageApi.TypedFileImage typedImage = new UploadImageApi.TypedFileImage(imageUri);
    // The avatar upload runs before the account fetch, so the fetched account comes after the
    // upload.
    getNetworkFacade().getMagicAirBaseApi().getUploadImageApi().uploadPhoto(typedImage);
    AccountInfo account = getNetworkFacade().getMagicAirBaseApi().getAccountApi().getAccountInfo();
    // The stored account is replaced with the freshly fetched one; if either call above throws,
    // the stored account is left as it was.
    MagicAirApp.getInstance().getDatabaseHelper().setAccount(account);
    return LoaderResult.OK;
  }
}
