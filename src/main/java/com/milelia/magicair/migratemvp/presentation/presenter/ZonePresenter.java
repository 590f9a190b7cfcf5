/*
 * Shows one zone of the current location, chosen by guid. The constructor first injects
 * dependencies. It then flattens the repository's current-location stream into zones, keeps those
 * whose guid matches, and sends each match to the view on the main thread. The subscription is
 * cancelled in onDestroy.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.presentation.view.ZoneView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@InjectViewState
public class ZonePresenter extends MvpPresenter<ZoneView> {

    @Inject
    LocationRepository locationRepository;

    private final Subscription subscription;

    public ZonePresenter(String guid) {
        // This must run before the stream below is built, because locationRepository stays null
        // until it is injected.
        DependencyManager.getAppComponent().inject(this);

        this.subscription = locationRepository.getCurrentLocationEmitter()
                .flatMapIterable(Location::getZones)
                .filter((zone -> matchesZoneGuid(guid, zone)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zone -> displayZone(zone),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    private void displayZone(Zone zone) {
        getViewState().showZone(zone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }

    private static Boolean matchesZoneGuid(String guid, Zone zone) {
        // equals is called on the zone's guid, so a zone with a null guid throws inside the filter
        // and ends in the error handler, which prints the stack trace.
        return zone.getGuid().equals(guid);
    }
}
