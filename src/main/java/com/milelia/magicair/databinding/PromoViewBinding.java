/*
 * Wraps the promo_view layout so callers reach its twelve required child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller passes an existing root to bind directly. bind looks up each child in
 * a fixed order, stops at the first one that is absent and reports it by resource name, and
 * otherwise hands every view to the private constructor. Because all references are final, an
 * instance describes one view tree for its whole life.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class PromoViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the root to ConstraintLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppDownload;

  @NonNull
  public final Button btnAppDownloadWithoutPromo;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnBuyWithoutPromo;

  /**
   * The guideline is required like every other child, so removing it from the layout makes bind
   * throw even though nothing else here reads it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTrIcon;

  @NonNull
  public final LinearLayout layPromo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textPromoCode;

  @NonNull
  public final TextView textPromoDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null. The constructor stores the arguments without checking them again.
   */
  private PromoViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAppDownload,
      @NonNull Button btnAppDownloadWithoutPromo, @NonNull Button btnBuy,
      @NonNull Button btnBuyWithoutPromo, @NonNull Guideline guideline,
      @NonNull ImageView imgTrIcon, @NonNull LinearLayout layPromo,
      @NonNull TextView textDescription, @NonNull TextView textDuration,
      @NonNull TextView textPromoCode, @NonNull TextView textPromoDescription,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAppDownload = btnAppDownload;
    this.btnAppDownloadWithoutPromo = btnAppDownloadWithoutPromo;
    this.btnBuy = btnBuy;
    this.btnBuyWithoutPromo = btnBuyWithoutPromo;
    this.guideline = guideline;
    this.imgTrIcon = imgTrIcon;
    this.layPromo = layPromo;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textPromoCode = textPromoCode;
    this.textPromoDescription = textPromoDescription;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters from a container, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static PromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static PromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets it build layout parameters
    // suited to the parent's type. It also makes the call return the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.promo_view, parent, false);
    // Attaching only after inflation means addView puts the root at the end of the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if only btn_buy is absent, both download buttons are found, id becomes the
      // btn_buy id, and the error names that view. findChildViewById searches below the root, so
      // the root is never matched even if it carries one of these ids. If rootView is not a
      // ViewGroup, the very first id is reported missing.
      id = R.id.btn_app_download;
      Button btnAppDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnAppDownload == null) {
        break missingId;
      }

      id = R.id.btn_app_download_without_promo;
      Button btnAppDownloadWithoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppDownloadWithoutPromo == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_without_promo;
      Button btnBuyWithoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithoutPromo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_tr_icon;
      ImageView imgTrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrIcon == null) {
        break missingId;
      }

      id = R.id.lay_promo;
      LinearLayout layPromo = ViewBindings.findChildViewById(rootView, id);
      if (layPromo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_promo_code;
      TextView textPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textPromoCode == null) {
        break missingId;
      }

      id = R.id.text_promo_description;
      TextView textPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPromoDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new PromoViewBinding((ConstraintLayout) rootView, btnAppDownload,
          btnAppDownloadWithoutPromo, btnBuy, btnBuyWithoutPromo, guideline, imgTrIcon, layPromo,
          textDescription, textDuration, textPromoCode, textPromoDescription, toolbar);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.milelia.magicair:id/btn_buy", so the message says exactly which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
