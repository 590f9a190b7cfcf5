package com.milelia.magicair.anlibLibrary.inject.injectors;

import com.milelia.magicair.anlibLibrary.common.Checks;
import com.milelia.magicair.anlibLibrary.inject.FieldCollector;

/**
 * Inject / deinject feature implementation. Fields of the target are collected with {@link #getChecker()} and
 * processed on both inject and deinject; {@link #isInjecting()} tells which of the two is running.
 *
 * @param <T>
 *            field type
 * @param <P>
 *            provider type
 */
public abstract class Injector<T, P> implements FieldCollector.FieldsProcessor<T>, IInjector<T> {

    /**
     * Provider of data
     */
    private final P provider;

    /**
     * Injection to target
     */
    private final Object target;

    /**
     * Collector
     */
    private final FieldCollector<T> collector;

    /**
     * Flag injecting
     */
    private boolean injecting;

    public Injector(P aProvider, Object aTarget) {
        super();
        provider = Checks.requireNotNull(aProvider);
        target = Checks.requireNotNull(aTarget);

        // This runs inside the constructor, so a subclass's getChecker() runs before the
        // subclass's own fields are assigned and must not depend on them.
        collector = new FieldCollector<>(getChecker(), this);
        // Fields are collected once, here; inject() and deinject() later reprocess this same set.
        collector.collectFields(target);
    }

    @Override
    public void deinject() {
        // The flag must be set before processing, because processors read isInjecting() during the
        // pass to choose restore or save.
        injecting = false;
        collector.processFields();
    }

    /**
     * Return field collector
     * 
     * @return value
     */
    protected FieldCollector<T> getCollector() {
        return collector;
    }

    /**
     * Return provider
     * 
     * @return value
     */
    protected P getProvider() {
        return provider;
    }

    /**
     * Return target of injecting
     * 
     * @return value
     */
    protected Object getTarget() {
        return target;
    }

    @Override
    public void inject() {
        // Set first so every field processed in this pass sees the inject direction.
        injecting = true;
        collector.processFields();
    }

    /**
     * Is injecting or deinjecting
     * 
     * @return true while injecting
     */
    protected boolean isInjecting() {
        return injecting;
    }

    /**
     * Return checker for fields
     * 
     * @return object
     */
    protected abstract FieldCollector.FieldsChecker<T> getChecker();
}
