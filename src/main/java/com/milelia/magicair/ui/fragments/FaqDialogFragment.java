/*
 * Shows a full-screen FAQ dialog whose icon, title, description and guideline position are set
 * through FaqDialogView calls from a FaqDialogPresenter built for the type argument. newInstance
 * stores the type in the arguments bundle, and createPresenter reads it back. onViewCreated looks
 * up the views before calling presenter.init, so the view methods have their targets. For heater
 * and temperature types, the description can instead be built word by word in a flex layout, where
 * the words "1" and "2" become cold and hot icons. Pressing accept is forwarded to the presenter,
 * and exit dismisses the dialog.
 */
package com.milelia.magicair.ui.fragments;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.migratemvp.presentation.presenter.FaqDialogPresenter;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;

import moxy.MvpAppCompatDialogFragment;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FaqDialogFragment extends MvpAppCompatDialogFragment implements FaqDialogView {
	public static String TAG = "FaqDialogFragment";
	/**
	 * Arguments key for the serializable FaqDialogView.Type that createPresenter reads.
	 */
	public static final String BUNDLE_TYPE = "FaqDialogView.Type";

	private ImageView iconView;
	private TextView titleView;
	private TextView descriptionView;
	private Button acceptButton;
	private Guideline guideline;
	/**
	 * Looked up only for heater-type FAQs and stays null otherwise, so the heater-specific view
	 * methods may only be used for those types.
	 */
	private FlexboxLayout heaterInfoLayout;

	@InjectPresenter
	FaqDialogPresenter presenter;

	@ProvidePresenter
	FaqDialogPresenter createPresenter() {
		// Falls back to DANFOSS_TEMPERATURE when there are no arguments or no type in them, e.g.
		// when the fragment is created directly rather than through newInstance.
		Type type = FaqDialogView.Type.DANFOSS_TEMPERATURE;
		if(getArguments() != null && getArguments().getSerializable(BUNDLE_TYPE) != null){
			type = (FaqDialogView.Type) getArguments().getSerializable(BUNDLE_TYPE);
		}
		return new FaqDialogPresenter(type);
	}

	public static FaqDialogFragment newInstance(FaqDialogView.Type type) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(BUNDLE_TYPE, type);

		FaqDialogFragment fragment = new FaqDialogFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getDialog() != null && getDialog().getWindow() != null) {
			// Set here because the dialog and its window do not exist yet during onCreate.
			getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before the dialog is built, which happens after onCreate, or the
		// full-screen style is not applied.
		setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_faq_center, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();

		if (dialog != null && dialog.getWindow() != null) {
			// Stretching the window to MATCH_PARENT in both directions on every start makes the
			// dialog cover the whole screen.
			int screenWidth = ViewGroup.LayoutParams.MATCH_PARENT;
			int screenHeight = ViewGroup.LayoutParams.MATCH_PARENT;

			dialog.getWindow().setLayout(screenWidth, screenHeight);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		iconView = view.findViewById(R.id.img_icon);
		titleView = view.findViewById(R.id.text_title);
		descriptionView = view.findViewById(R.id.text_description);
		acceptButton = view.findViewById(R.id.btn_accept);
		guideline = view.findViewById(R.id.guideline);
		// isHeaterFaq reads the presenter's type, so this relies on the presenter already being
		// injected at this point.
		if (isHeaterFaq())
			heaterInfoLayout = view.findViewById(R.id.flex_heater_info);

		// Called only after all lookups, since the view methods the presenter can reach use these
		// fields and would fail on nulls otherwise.
		presenter.init();

		acceptButton.setOnClickListener(this::onAcceptClicked);
	}

	@Override
	public void setIcon(@DrawableRes int iconId) {
		iconView.setImageResource(iconId);
	}

	@Override
	public void setTitleText(@StringRes int title) {
		titleView.setText(title);
	}

	@Override
	public void setTitleTextWithAutoPrefix(@StringRes int titleResId) {
		String title = getString(titleResId);
		// Example: for a ten-character title, both spans cover indices 6 to 10 (end exclusive).
		// The string needs at least four characters for the start index to be valid.
		SpannableString spannableString = new SpannableString(title);
		// The last four characters of the title are shown smaller and in the accent color
		spannableString.setSpan(new RelativeSizeSpan(0.6f), title.length() - 4, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.accent)), title.length() - 4, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		titleView.setText(spannableString);
	}

	@Override
	public void setDescriptionText(@StringRes int description) {
		// The Html.fromHtml overload with a flags argument exists only from API 24, so older
		// versions use the single-argument form.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			descriptionView.setText(Html.fromHtml(getString(description), android.text.Html.FROM_HTML_MODE_LEGACY));
		} else {
			descriptionView.setText(Html.fromHtml(getString(description)));
		}
	}

	@Override
	public void setVisibilityDescriptionHeaterText(boolean visible) {
		// Shows either the flex word layout or the plain description, never both. It needs
		// heaterInfoLayout, so it only works for heater-type FAQs.
		heaterInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		descriptionView.setVisibility(visible ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setGuidelinePercent(float percent) {
		guideline.setGuidelinePercent(percent);
	}

	@Override
	public void fillHeaterDescriptionText(@StringRes int description) {
		// Splits on single spaces. Example: "Press 1, then 2." gives "Press", "1,", "then" and
		// "2.". "1," becomes the cold icon plus a "," text, "2." becomes the hot icon plus ".",
		// and the other words become text views, each followed by a space view.
		String[] words = getString(description).split(" ");

		for (String word : words) {
			if (equalsIgnorePunctuation(word, "1"))
				addHeaterWordWithIcon(R.drawable.ic_temp_text_cold, word);
			else if (equalsIgnorePunctuation(word, "2"))
				addHeaterWordWithIcon(R.drawable.ic_temp_text_hot, word);
			else
				addHeaterText(word);
		}
	}

	@Override
	public void exit() {
		dismiss();
	}

	private void addHeaterWordWithIcon(@DrawableRes int drawable, String word) {
		heaterInfoLayout.addView(createIconView(drawable));
		// Re-adds the comma or period that equalsIgnorePunctuation allowed, followed by a space. A
		// bare icon word gets no space view and relies on the icon's right margin.
		for (String s : getPunctuation()) {
			if (word.endsWith(s)) {
				addHeaterText(s);
				break;
			}
		}
	}

	private void addHeaterText(String text) {
		heaterInfoLayout.addView(createTextView(text));
		// The split removed the spaces, and each word is its own flex item, so the gap needs its
		// own view.
		heaterInfoLayout.addView(createTextView(" "));
	}

	private ImageView createIconView(@DrawableRes int id) {
		ImageView imageView = new ImageView(getContext());
		FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
				(int) Dimens.dpToPx(14, getContext()),
				(int) Dimens.dpToPx(14, getContext()));
		lp.setAlignSelf(AlignSelf.CENTER);
		lp.setMargins((int) Dimens.dpToPx(6, getContext()), (int) Dimens.dpToPx(4, getContext()), (int) Dimens.dpToPx(8, getContext()), 0);
		imageView.setLayoutParams(lp);
		imageView.setImageResource(id);
		return imageView;
	}

	private TextView createTextView(String text) {
		TextView textView = new TextView(getContext(), null, R.style.TextAppearance_Small_Secondary);
		textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary));
		// A separator space is set as is. Every other word goes through Html.fromHtml, so markup
		// in the string resource is rendered.
		if (text.equals(" ")) {
			textView.setText(text);
		} else {
			// Same API split as in setDescriptionText, here with flags 0, which equals
			// FROM_HTML_MODE_LEGACY.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				textView.setText(Html.fromHtml(text, 0));
			} else {
				textView.setText(Html.fromHtml(text));
			}
		}
		return textView;
	}

	private String[] getPunctuation() {
		return new String[]{",", "."};
	}

	/**
	 * Matches a word equal to equalsWith, either exactly or followed by one comma or period. With
	 * "1", the words "1", "1," and "1." match, while "1!" and "(1" do not.
	 */
	private boolean equalsIgnorePunctuation(String word, String equalsWith) {
		if (word.equals(equalsWith))
			return true;

		for (String s : getPunctuation()) {
			if (word.equals(String.format("%s%s", equalsWith, s)))
				return true;
		}

		return false;
	}

	private boolean isHeaterFaq() {
		// Only these four types use the flex heater layout. Every other type, including the
		// fallback DANFOSS_TEMPERATURE, returns false.
		switch (presenter.getFaqType()) {
			case HEATER:
			case HEATER_4S:
			case TEMPERATURE:
			case TEMPERATURE_4S:
				return true;
			default:
				return false;
		}
	}

	private void onAcceptClicked(View view) {
		// The click is not handled here. The presenter decides what happens next, for example by
		// calling exit to dismiss the dialog.
		presenter.acceptClicked();
	}
}
