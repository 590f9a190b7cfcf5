/*
 * Builds a consent sentence from six string resources joined by single spaces and makes parts two,
 * four and six clickable. Each clickable part forwards to its own listener callback.
 * LinkMovementMethod lets the spans receive taps, and a transparent highlight hides the press
 * colour. The spans read the listener field at click time, so setListener may be called after
 * construction.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

import org.jetbrains.annotations.NotNull;

public class ProcessingPrivateDataTextView extends MaterialTextView {

    private ProcessingPrivateDataTextViewListener listener;

    public ProcessingPrivateDataTextView(@NonNull Context context) {
        // The chained constructor already calls applyPrivacyText, and the call below builds and
        // sets the same text a second time.
        this(context, null);
        applyPrivacyText();
    }

    public ProcessingPrivateDataTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessingPrivateDataTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProcessingPrivateDataTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyPrivacyText();
    }

    @NotNull
    private DocSpan getPersonalDataDocSpan() {
        return new DocSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap does nothing while no listener is set.
                if (listener != null) listener.onPersonalDataClick();
            }
        };
    }

    @NotNull
    private DocSpan getPolicyPrivacyDocSpan() {
        return new DocSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onPolicyPrivacyClick();
            }
        };
    }

    @NotNull
    private DocSpan getUserAgreementDocSpan() {
        return new DocSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onUserAgreementClick();
            }
        };
    }

    private String resolveString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    private void applyPrivacyText() {
        String p1 = resolveString(R.string.common_processingPersonalData_part1);
        String p2 = resolveString(R.string.common_processingPersonalData_part2);
        String p3 = resolveString(R.string.common_processingPersonalData_part3);
        String p4 = resolveString(R.string.common_processingPersonalData_part4);
        String p5 = resolveString(R.string.common_processingPersonalData_part5);
        String p6 = resolveString(R.string.common_processingPersonalData_part6);

        // The spaces between parts shift every index, so the spans are found by searching the
        // joined text rather than by summing part lengths.
        String fullText = p1 + " " + p2 + " " + p3 + " " + p4 + " " + p5 + " " + p6;

        SpannableString ss = new SpannableString(fullText);

        DocSpan processingPersonalDocSpan = getPersonalDataDocSpan();
        DocSpan userAgreementDocSpan = getUserAgreementDocSpan();
        DocSpan policyPrivacyDocSpan = getPolicyPrivacyDocSpan();

        // A part that cannot be found gives indexOf a result of -1, which makes setSpan throw. The
        // catch then skips the remaining spans, but the text is still set.
        try {
            applySpan(fullText, ss, processingPersonalDocSpan, p2);
            applySpan(fullText, ss, userAgreementDocSpan, p4);
            applySpan(fullText, ss, policyPrivacyDocSpan, p6);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        setText(ss);
        // Without a movement method, ClickableSpan.onClick is never called.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private void applySpan(String fullText, SpannableString ss, ClickableSpan processingPersonalDocSpan, String p2) {
        // Only the first occurrence is linked, so if the same text also appears inside an earlier
        // part, the span lands there instead.
        ss.setSpan(processingPersonalDocSpan, fullText.indexOf(p2), fullText.indexOf(p2) + p2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setListener(ProcessingPrivateDataTextViewListener listener) {
        this.listener = listener;
    }

    private abstract static class DocSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The link keeps the link colour set by ClickableSpan but has no underline.
            ds.setUnderlineText(false);
        }
    }

    public interface ProcessingPrivateDataTextViewListener {
        void onPolicyPrivacyClick();

        void onUserAgreementClick();

        void onPersonalDataClick();
    }
}
