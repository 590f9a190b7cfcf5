/*
 * Binds the frag_edit_password layout: three password entry fields, three TextInputLayout
 * containers and a done button. The inflate overloads build the view tree without attaching it,
 * add it to the parent only on request, and pass the root to bind. bind resolves all seven
 * children by id before calling the private constructor, so every public field is non-null and
 * fixed for the life of the binding. The root must be a LinearLayout.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class FragEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fragEditPasswordConfirmNewPassword;

  @NonNull
  public final TextInputEditText fragEditPasswordCurrentPassword;

  @NonNull
  public final MaterialButton fragEditPasswordDone;

  @NonNull
  public final TextInputEditText fragEditPasswordNewPassword;

  /**
   * The TextInputLayout fields are looked up by their own ids, separately from the edit fields. A
   * layout missing any one of the seven ids fails bind even if the other six are present.
   */
  @NonNull
  public final TextInputLayout fragInputLayoutPasswordConfirmNewPassword;

  @NonNull
  public final TextInputLayout fragInputLayoutPasswordCurrentPassword;

  @NonNull
  public final TextInputLayout fragInputLayoutPasswordNewPassword;

  /**
   * Only bind calls this, after checking every argument; each field is assigned once and none is
   * changed afterwards.
   */
  private FragEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fragEditPasswordConfirmNewPassword,
      @NonNull TextInputEditText fragEditPasswordCurrentPassword,
      @NonNull MaterialButton fragEditPasswordDone,
      @NonNull TextInputEditText fragEditPasswordNewPassword,
      @NonNull TextInputLayout fragInputLayoutPasswordConfirmNewPassword,
      @NonNull TextInputLayout fragInputLayoutPasswordCurrentPassword,
      @NonNull TextInputLayout fragInputLayoutPasswordNewPassword) {
    this.rootView = rootView;
    this.fragEditPasswordConfirmNewPassword = fragEditPasswordConfirmNewPassword;
    this.fragEditPasswordCurrentPassword = fragEditPasswordCurrentPassword;
    this.fragEditPasswordDone = fragEditPasswordDone;
    this.fragEditPasswordNewPassword = fragEditPasswordNewPassword;
    this.fragInputLayoutPasswordConfirmNewPassword = fragInputLayoutPasswordConfirmNewPassword;
    this.fragInputLayoutPasswordCurrentPassword = fragInputLayoutPasswordCurrentPassword;
    this.fragInputLayoutPasswordNewPassword = fragInputLayoutPasswordNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then attaches with addView when asked. The returned
   * binding is the same either way; only the root's parent differs. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static FragEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEditPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The seven checks run in sequence. For example, if frag_edit_password_done and
    // frag_input_layout_password_new_password are both absent, the block exits at the third check
    // with id set to the done button's id, and the later absence is never looked at.
    missingId: {
      id = R.id.frag_edit_password_confirm_new_password;
      TextInputEditText fragEditPasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragEditPasswordConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.frag_edit_password_current_password;
      TextInputEditText fragEditPasswordCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragEditPasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.frag_edit_password_done;
      MaterialButton fragEditPasswordDone = ViewBindings.findChildViewById(rootView, id);
      if (fragEditPasswordDone == null) {
        break missingId;
      }

      id = R.id.frag_edit_password_new_password;
      TextInputEditText fragEditPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragEditPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.frag_input_layout_password_confirm_new_password;
      TextInputLayout fragInputLayoutPasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragInputLayoutPasswordConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.frag_input_layout_password_current_password;
      TextInputLayout fragInputLayoutPasswordCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragInputLayoutPasswordCurrentPassword == null) {
        break missingId;
      }

      id = R.id.frag_input_layout_password_new_password;
      TextInputLayout fragInputLayoutPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragInputLayoutPasswordNewPassword == null) {
        break missingId;
      }

      // ClassCastException results here if the root view is not a LinearLayout.
      return new FragEditPasswordBinding((LinearLayout) rootView,
          fragEditPasswordConfirmNewPassword, fragEditPasswordCurrentPassword,
          fragEditPasswordDone, fragEditPasswordNewPassword, fragInputLayoutPasswordConfirmNewPassword,
          fragInputLayoutPasswordCurrentPassword, fragInputLayoutPasswordNewPassword);
    }
    // The message is built from the full resource name so the failing id can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
