/*
 * Shows a full-screen wizard step with app back navigation turned off and a Next button that
 * advances. On each resume it schedules three callbacks on the main-thread handler. The icon
 * animation starts at 1000 ms, and the placeholder image and placeholder view are hidden at 1100
 * ms, so the animation is already running when the placeholders disappear.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class WelcomeFragment extends AbsCreateLocationFragmentNew {


    @InjectView(R.id.img_icon)
    ImageView iconImage;

    @InjectView(R.id.img_icon_placeholder)
    ImageView placeholderImage;

    @InjectView(R.id.view_placeholder)
    View placeholderView;

    @InjectView(R.id.btn_next)
    Button nextButton;


    /**
     * Posted callbacks run on the main thread after their delay, whatever has happened to the
     * views in the meantime; the hide methods null-check their views accordingly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void hidePlaceholderImage() {
        if(placeholderImage != null)
            placeholderImage.setVisibility(View.INVISIBLE);
    }

    private void hidePlaceholderView() {
        if(placeholderView != null)
            placeholderView.setVisibility(View.INVISIBLE);
    }

    private void onNextClicked(View view) {
        goNext();
    }

    private void disableAppBack(){
        setEnableAppBack(false);
    }

    private void startIconAnimation() {
        // Starts the icon's drawable only when it implements Animatable; a static drawable is left
        // alone. Any exception is printed and swallowed, so a failed animation does not stop the
        // screen.
        try {
            Drawable drawable = iconImage.getDrawable();
            if(drawable instanceof Animatable) {
                ((Animatable)drawable).start();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        handler.postDelayed(this::hidePlaceholderImage, 1100);
        handler.postDelayed(this::hidePlaceholderView, 1100);
        handler.postDelayed(this::startIconAnimation, 1000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableAppBack();

        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_welcome;
    }

    @Override
    public boolean isFullScreenWizardFragment() {
        return true;
    }
}
