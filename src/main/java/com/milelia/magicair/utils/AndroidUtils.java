/*
 * Static helpers used across screens: hashing and encoding strings, checking the API level and
 * connectivity, showing or hiding views by resource id, building spanned text with bold or
 * clickable parts, and dimming a view while it is pressed. The span helpers search the plain text
 * and style only the first match of each part. ClickableBundle carries one part's settings into
 * initTextWithClickableParts.
 */
package com.milelia.magicair.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.utils.common.KeyboardUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * View, text and device helpers; the keyboard helpers come from KeyboardUtils.
 */
public class AndroidUtils extends KeyboardUtils {

    /**
     * Returns the lower-case hex of the MD5 digest of the text's UTF-8 bytes, always 32 characters
     * for 16 bytes; a null text throws NullPointerException.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -16 becomes 240 and
                // prints as f0.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to support MD5, so the checked exception is rethrown
            // as unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    public static String base64(String text) {
        // NO_WRAP keeps the output on one line however long the input is; padding is kept.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static boolean isAtLeast24Api() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static float dpToPx(Context context, float dp) {
        // Same conversion as Dimens.dpToPx, with the context moved to the first argument.
        return Dimens.dpToPx(dp, context);
    }

    public static boolean isNetworkStatusAvailable(Context context) {
        // A missing ConnectivityManager or no active network both give false. True means only that
        // the active network reports connected, not that a server is reachable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A 0 resource hides the view.
     */
    public static void setOrHide(ImageView view, @DrawableRes int iconRes) {
        if (iconRes == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(iconRes);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as the image overload: resource 0 hides the view, and any other id sets the text
     * and shows it.
     */
    public static void setOrHide(TextView view, @StringRes int textRes) {
        if (textRes == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(textRes);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null listener leaves the view as it is.
     */
    public static void setListenerOrNot(View view, View.OnClickListener listener) {
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * The text with its first occurrence of the part in bold.
     */
    public static CharSequence updateTextBold(String text, String boldPart) {
        SpannableString result = new SpannableString(text);
        // A null part gives -1 and the text stays plain; so does a part that is not found.
        int start = boldPart == null ? -1 : text.indexOf(boldPart);
        if (start >= 0) {
            // For "Hello Bob" with "Bob", start is 6 and the span covers 6 to 9. The exclusive
            // bounds keep text typed at either edge unbolded.
            result.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * Shows the text with each part found in it styled, coloured and clickable.
     */
    public static void initTextWithClickableParts(TextView textView, CharSequence text, List<ClickableBundle> parts) {
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (ClickableBundle part : parts) {
            // Only the first occurrence is found; a part missing from the text is skipped
            // silently.
            int start = plain.indexOf(part.text);
            if (start < 0) {
                continue;
            }
            int end = start + part.text.length();
            // The colour is resolved once per part, before the span exists, so it is fixed when
            // the text is set.
            int color = ContextCompat.getColor(textView.getContext(), part.colorRes);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    part.listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // Replaces the default link colour and underline with the part's own.
                    paint.setColor(color);
                    paint.setUnderlineText(part.underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold is an extra span over the same range; NONE leaves the weight unchanged.
            if (part.style == TextStyle.BOLD) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Half transparent while pressed; the touch still goes on to the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void makeSemiTransparentOnPress(View view) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.5f);
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL also restores full opacity, for when a parent takes over the gesture.
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
            }
            return false;
        });
    }

    public enum TextStyle {
        NONE,
        BOLD
    }

    /**
     * Settings for one clickable part. The fields are package-private and are read only by
     * initTextWithClickableParts.
     */
    public static class ClickableBundle {
        final String text;
        final TextStyle style;
        @ColorRes final int colorRes;
        final boolean underline;
        final View.OnClickListener listener;

        public ClickableBundle(String text, TextStyle style, @ColorRes int colorRes, boolean underline, View.OnClickListener listener) {
            this.text = text;
            this.style = style;
            this.colorRes = colorRes;
            this.underline = underline;
            this.listener = listener;
        }
    }
}
