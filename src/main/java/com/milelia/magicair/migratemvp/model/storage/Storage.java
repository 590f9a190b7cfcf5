/*
 * Describes a store of items keyed by Id. Each mutation returns an Observable<Void> used only to
 * signal completion, and lookups return either the full list or the single model whose id matches.
 */
package com.milelia.magicair.migratemvp.model.storage;

import com.milelia.magicair.migratemvp.model.network.data.Ids;

import java.util.List;

import rx.Observable;

public interface Storage<T extends Ids<Id>, Id> {
    Observable<Void> addModel   (T model);
    Observable<Void> addModels  (List<T> presets);

    Observable<Void> deleteModel (T model);
    Observable<Void> deleteModel (Id id);
    Observable<Void> deleteModels(List<Id> ids);

    Observable<Void> updateModel(T preset);

    Observable<List<T>> getAll  ();
    Observable<T> getModel      (Id id);

    Observable<Void> clear();
}
