/*
 * Holds the result of checking one field of the add-preset form: which field it is and an optional
 * error message. Instances are built through Builder and have no setters.
 * AddPresetFormValidationPresenter treats a null or empty message as the field passing and shows
 * the error decoration otherwise.
 */
package com.milelia.magicair.migratemvp.presentation.data;

public class AddPresetForm {
    /**
     * Identifies the form field this result belongs to.
     */
    private AddPresetField addPresetField;

    /**
     * Null or empty when the field passed.
     */
    private String errorMessage;

    /**
     * The constructor is private, so Builder.build() is the only way to create a form.
     */
    private AddPresetForm(Builder builder) {
        addPresetField = builder.addPresetField;
        errorMessage = builder.errorMessage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AddPresetField getAddPresetField() {
        return addPresetField;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The two form fields that can carry a validation result.
     */
    public enum AddPresetField {
        NAME,
        PRESET_ICON
    }

    /**
     * {@code AddPresetForm} builder static inner class.
     */
    public static final class Builder {
        private AddPresetField addPresetField;
        private String errorMessage;

        public Builder() {
        }

        public Builder addPresetField(AddPresetField val) {
            addPresetField = val;
            return this;
        }

        /**
         * Returns a {@code AddPresetForm} built from the parameters previously set.
         *
         * @return a {@code AddPresetForm} built with parameters of this {@code AddPresetForm.Builder}
         */
        public AddPresetForm build() {
            return new AddPresetForm(this);
        }

        public Builder errorMessage(String val) {
            errorMessage = val;
            return this;
        }

        /**
         * Seeds a builder from an existing form so that one value can be changed and a new form
         * rebuilt.
         */
        public Builder(AddPresetForm copy) {
            addPresetField = copy.getAddPresetField();
            errorMessage = copy.getErrorMessage();
        }
    }

}
