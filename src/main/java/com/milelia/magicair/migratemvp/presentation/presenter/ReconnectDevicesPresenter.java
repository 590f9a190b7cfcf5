/*
 * Shows the list of devices that were reconnected. On the first view attach it builds a list and
 * sends it to the view along with a flag for an empty device list. The list starts with an icon
 * item, followed by the devices that ReplaceBsUtils returns for the current context. The next
 * button only closes the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ReconnectDevicesView;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectDeviceItem;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectIconItem;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectItem;
import com.milelia.magicair.utils.preferences.ReplaceBsUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

@InjectViewState
public class ReconnectDevicesPresenter extends RxPresenter<ReconnectDevicesView> {

    private List<ReconnectItem> items;
    private boolean noReconnectedDevices;

    private List<ReconnectItem> buildItems(){
        List<ReconnectItem> list = new ArrayList<>();
        list.add(new ReconnectIconItem());
        // The list always starts with the icon item, so device entries begin at position 1.
        List<ReconnectDeviceItem> reconnectedDeviced = ReplaceBsUtils.getReconnectedDeviced(getContext());
        list.addAll(reconnectedDeviced);
        // The flag looks only at the device entries, so it is true for an empty device list even
        // though the list still holds the icon item.
        noReconnectedDevices = reconnectedDeviced.isEmpty();
        return list;
    }

    private void updateList(){
        getViewState().showData(items, noReconnectedDevices);
    }

    public void nextClicked() {
        getViewState().close();
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The list is built once per presenter, so devices stored after the first attach do not
        // appear until a new presenter is created.
        items = buildItems();
        updateList();
    }
}
