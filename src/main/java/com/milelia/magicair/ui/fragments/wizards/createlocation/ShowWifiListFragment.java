/*
 * Lists the Wi-Fi networks held in the shared location config and lets the user pick one, enter
 * settings manually, or open a help screen. Each way forward goes through selectWifi, which stores
 * the choice (null when nothing was picked), stops the base-station ping loop and advances the
 * wizard. The ping loop starts in onCreate and stops on selection, or when the fragment is
 * destroyed while being removed or while its activity finishes. The help activity's result can
 * skip selection or restart the wizard from the beginning, both with animation turned off.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.loaders.PingBsLoaderCallback;
import com.milelia.magicair.ui.activities.SelectWifiHelpActivity;
import com.milelia.magicair.ui.adapters.SimpleAdapter;
import com.milelia.magicair.ui.adapters.SimpleViewHolder;

import java.util.List;

public class ShowWifiListFragment extends AbsCreateLocationFragment {

    @InjectView(R.id.frag_wifi_list_list_view)
    ListView wifiListView;
    @InjectView(R.id.frag_wifi_list_button_set_manual)
    Button setManualButton;
    @InjectView(R.id.frag_wifi_list_button_which_wifi_choose)
    Button whichWifiButton;
    @InjectView(R.id.frag_wifi_list_empty_view)
    View emptyView;
    /**
     * Built in setupWifiList over the config's list. The item click handler reads it to map a
     * clicked position to its network.
     */
    private WifiNetworkListAdapter wifiAdapter;

    /**
     * Request code for the help activity. RESULT_SKIP and RESULT_RETRY are the result codes from
     * it that onActivityResult acts on.
     */
    private static final int RESULT_REQUEST_HELP = 1;
    private static final int RESULT_SKIP = 10;
    private static final int RESULT_RETRY = 11;

    /**
     * Stops the ping loop before goNext so the loop ends when this step is left by a choice. Both
     * manual entry and skip pass null here, so later steps find no selected network in the config.
     */
    private void selectWifi(WifiNetworkInfo deviceInfo) {
        getLocationConfig().setSelectedWifi(deviceInfo);
        PingBsLoaderCallback.PingBsManager.stopPingLoop(getActivity().getSupportLoaderManager());
        goNext();
    }

    //region Setup ListView

    private void setupWifiList() {
        // The ListView shows emptyView in place of rows whenever the config's list has no items.
        wifiAdapter = new WifiNetworkListAdapter(getContext(), getLocationConfig().getAvailableWifiList());
        wifiListView.setAdapter(wifiAdapter);
        wifiListView.setEmptyView(emptyView);
        wifiListView.setOnItemClickListener(this::onWifiItemClick);
    }

    private void onWifiItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectWifi(wifiAdapter.getItem(position));
    }


    //endregion

    //region Skip wifi selection

    private void skipWifiSelection() {
        // Disables animation only for the transition triggered inside selectWifi, then turns it
        // back on for later steps.
        setAnimationEnabled(false);
        selectWifi(null);
        setAnimationEnabled(true);
    }

    //endregion

    private void onSetManualClicked(View view) {
        selectWifi(null);
    }

    //region Which wifi choose

    private void onWhichWifiClicked(View view) {
        openWifiHelp();
    }

    private void openWifiHelp() {
        Intent intent = new Intent(getActivity(), SelectWifiHelpActivity.class);

        startActivityForResult(intent, RESULT_REQUEST_HELP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_REQUEST_HELP:
                // Any other result code for the help request leaves this list on screen unchanged.
                switch (resultCode) {
                    case RESULT_SKIP:
                        // Posted to the button's message queue, so selectWifi and goNext run after
                        // onActivityResult has returned rather than inside it.
                        setManualButton.post(this::skipWifiSelection);
                        break;
                    case RESULT_RETRY:
                        // Animation is off only while retryFromBegin runs, so the jump back to the
                        // start is not animated.
                        setAnimationEnabled(false);
                        retryFromBegin();
                        setAnimationEnabled(true);
                        break;
                }
                break;
            // Request codes not started by this fragment are passed to the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PingBsLoaderCallback.PingBsManager.startPingLoop(getActivity().getSupportLoaderManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroy that is neither a removal nor a finishing activity, such as a configuration
        // change, leaves the ping loop running.
        if (isRemoving() || getActivity().isFinishing()) {
            PingBsLoaderCallback.PingBsManager.stopPingLoop(getActivity().getSupportLoaderManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWifiList();

        setManualButton.setOnClickListener(this::onSetManualClicked);
        whichWifiButton.setOnClickListener(this::onWhichWifiClicked);
    }

    //endregion

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_wifi_list;
    }

    //region Adapter
    private class WifiNetworkListAdapter extends SimpleAdapter<WifiNetworkInfo> {

        WifiNetworkListAdapter(Context context, List<WifiNetworkInfo> wifiNetworks) {
            super(context, wifiNetworks);
        }

        @Override
        protected SimpleViewHolder<WifiNetworkInfo> createViewHolder(ViewGroup parent) {
            return new SimpleViewHolder<WifiNetworkInfo>(mInflater.inflate(R.layout.item_wifi_list, parent, false)) {

                private TextView titleTextView;
                private ImageView securityImageView;
                private ImageView signalImageView;

                @DrawableRes
                private int signalIconRes(int level) {
                    if (level <= -70) {
                        return R.drawable.ic_wifi_signal_low;
                    } else if (level >= -50) {
                        return R.drawable.ic_wifi_signal_high;
                    } else {
                        return R.drawable.ic_wifi_signal_middle;
                    }
                }

                @DrawableRes
                private int securityIconRes(WifiNetworkInfo.SecurityType securityType) {
                    return securityType == WifiNetworkInfo.SecurityType.OPEN ? R.drawable.ic_wifi_security_open
                            : R.drawable.ic_wifi_security_secured;
                }

                @Override
                protected void create(View view) {
                    titleTextView = view.findViewById(R.id.item_wifi_list__title_text_view);
                    securityImageView = view.findViewById(R.id.item_wifi_list__image_view_security_type);
                    signalImageView = view.findViewById(R.id.item_wifi_list__image_view_signal_level);
                }

                @Override
                public void bind(WifiNetworkInfo item) {
                    titleTextView.setText(item.getName());
                    securityImageView.setImageResource(securityIconRes(item.getSecurityType()));
                    signalImageView.setImageResource(signalIconRes(item.getSignalLevel()));
                }
            };
        }
    }
    //endregion
}
