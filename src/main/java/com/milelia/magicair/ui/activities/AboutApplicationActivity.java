/*
 * Shows the about screen: it sets the title, turns on the app back action, fills the release line
 * from a string template and renders the site text as HTML. Links tapped in that text open inside
 * the app's WebviewActivity rather than through default link handling.
 */
package com.milelia.magicair.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.views.TextViewLinkHandler;

public class AboutApplicationActivity extends MagicAirActivity {

    @InjectView(R.id.activity_about_application_text_view_release_info)
    TextView releaseInfoTextView;

    @InjectView(R.id.activity_about_application_text_view_site)
    TextView siteTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_application);

        setTitle(R.string.common_aboutApp);
        setEnableAppBack(true);

        releaseInfoTextView.setText(getString(R.string.release_info_template, "1.19.3"));

        siteTextView.setText(Html.fromHtml(getString(R.string.tion_site_about_app)));
        // The link handler replaces the default movement method, so each tapped URL is passed to
        // WebviewActivity with the R.string.tion text as its title.
        siteTextView.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClicked(String url) {
                Activity activity = AboutApplicationActivity.this;
                activity.startActivity(WebviewActivity.getStartIntent(activity, activity.getString(R.string.tion), url, "-1", "-1"));
            }
        });

    }
}
