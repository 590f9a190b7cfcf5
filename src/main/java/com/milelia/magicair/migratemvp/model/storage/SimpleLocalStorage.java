/*
 * Keeps items in an in-memory list and exposes additions, deletions, updates and lookups as RxJava
 * 1 Observables. Each mutation runs only when its returned Observable is subscribed, and
 * subscribing twice runs it twice. Lookups by id compare getId() with equals and act on the first
 * match in list order. Mutating calls emit a single null as a completion signal.
 */
package com.milelia.magicair.migratemvp.model.storage;

import androidx.core.util.Pair;

import com.milelia.magicair.migratemvp.model.network.data.Ids;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SimpleLocalStorage<T extends Ids<Id>, Id> implements Storage<T,Id> {

    private List<T> items = new ArrayList<>();

    /**
     * Appends on every subscription; duplicates are allowed.
     */
    @Override
    public Observable<Void> addModel(T model) {
        return Observable.just(model)
                .map(this::addItem)
                .map(itemAdded -> null);
    }

    private Boolean addItem(T model) {
        return items.add(model);
    }

    @Override
    public Observable<Void> deleteModel(T model) {
        return Observable.just(model)
                .map(this::removeItem)
                .map(itemRemoved -> null);
    }

    /**
     * List.remove(Object) removes only the first element equal to the model. A null is emitted
     * whether or not anything was removed.
     */
    private Boolean removeItem(T model) {
        return items.remove(model);
    }

    /**
     * Pairs each item's id with its index by zipping the ids with a range, keeps the first pair
     * whose id matches, then removes at that index. Example: ids [a, b, c] and id b give the pair
     * (b, 1), then items.remove(1). The range length is read when this method is called, but the
     * ids are read on subscription. If nothing matches, switchIfEmpty still emits one null.
     */
    @Override
    public Observable<Void> deleteModel(Id id) {
        return Observable.zip(
                Observable.from(items).map(Ids::getId),
                Observable.range(0, items.size()),
                        Pair::new)
                .takeFirst(idPair -> idPair.first.equals(id))
                .map(this::removeAt)
                .switchIfEmpty(Observable.just(null))
                .map(itemRemoved -> null);
    }

    private Ids removeAt(Pair<Id, Integer> pairIdIndex) {
        // intValue() selects remove(int); passing the boxed Integer would call remove(Object) and
        // look for an Integer element instead.
        return items.remove(pairIdIndex.second.intValue());
    }

    /**
     * Replaces the item with the same id at its current position, or appends the preset through
     * addModel if no id matches. Example: with ids [a, b], a preset with id b becomes items.set(1,
     * preset), while one with id c is added at the end. Either path emits one null.
     */
    @Override
    public Observable<Void> updateModel(T preset) {
        return Observable.zip(
                Observable.from(items).map(T::getId),
                Observable.range(0, items.size()),
                Pair::new)
                .takeFirst(idIndex ->  idIndex.first.equals(preset.getId()))
                .map(idIndex -> setAt(preset, idIndex) )
                .<Void>map(id -> null)
                .switchIfEmpty(addModel(preset)
                        .map(percomStatusChange -> null)
                );
    }

    private Ids setAt(T ids, Pair<Id, Integer> idIndex) {
        return items.set(idIndex.second,ids);
    }

    @Override
    public Observable<List<T>> getAll() {
        // Emits the live backing list itself, so later changes through this storage show up in it,
        // and changes made by the receiver alter the storage.
        return Observable.just(items);
    }

    @Override
    public Observable<T> getModel(Id id) {
        // Completes without emitting anything when no item has the given id.
        return Observable.from(items).takeFirst(dev -> dev.getId().equals(id));
    }


    @Override
    public Observable<Void> addModels(List<T> models) {
        return Observable.just(models)
                .map(this::addItems)
                .map(ok -> null);
    }

    private Boolean addItems(List<T> presets) {
        return items.addAll(presets);
    }

    /**
     * Collects the items whose id is in ids, then calls removeAll, which removes every element
     * equal to any of them, duplicates included. toList emits a list even when nothing matches, so
     * subscribers receive one null in every case.
     */
    @Override
    public Observable<Void> deleteModels(List<Id> ids) {
        return Observable.from(items)
                .filter(item -> ids.contains(item.getId()))
                .toList()
                .doOnNext(this::removeItems)
                .switchIfEmpty(Observable.just(null))
                .map(deleted -> null);
    }

    private void removeItems(List<T> presets) {
        items.removeAll(presets);
    }

    @Override
    public Observable<Void> clear() {
        // The list is cleared only when this is subscribed.
        return Observable.just(items)
                .map(it -> {it.clear();return null;});
    }
}
