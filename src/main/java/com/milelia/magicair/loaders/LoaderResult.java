/*
 * Holds one loader outcome: an optional answer, an optional error, or both when stale data comes
 * with a failure. The constructors set one of the two, the chainable setters add the other, and
 * hasObsoleteData reports the case where both are set.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.Nullable;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

public class LoaderResult {

    private MagicAirApiException exception;
    @Nullable
    private Object answer;

    /**
     * new LoaderResult(null) resolves to the exception constructor, the more specific overload, so
     * OK has a null error and a null answer. It is shared, so calling a setter on it changes it
     * for every user.
     */
    public static final LoaderResult OK = new LoaderResult(null);

    public LoaderResult(MagicAirApiException e) {
        exception = e;
    }

    public LoaderResult(@Nullable Object answer) {
        this.answer = answer;
    }

    @Nullable
    public Object getAnswer() {
        return answer;
    }

    @Nullable
    public <T> T getTypedAnswer() {
        // Unchecked cast: a wrong T only fails, with ClassCastException, where the caller assigns
        // or uses the value.
        return answer == null ? null : (T) answer;
    }

    public LoaderResult setAnswer(@Nullable Object answer) {
        this.answer = answer;
        return this;
    }

    public MagicAirApiException getException() {
        return exception;
    }

    public LoaderResult setException(MagicAirApiException e) {
        exception = e;
        return this;
    }

    public boolean hasException() {
        return exception != null;
    }

    public boolean hasObsoleteData() {
        return hasException() && answer != null;
    }

    /**
     * Returns this same instance unchanged.
     */
    public LoaderResult save(Context context) {
        return this;
    }
}
