/*
 * Models the states of a signal detection run (in progress, success, failure) as a closed set of
 * subclasses handled through a visitor.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

public abstract class SignalDetectionState {

    public interface Visitor {
        void visit(final InProgress state);

        void visit(final Success state);

        void visit(final Fail state);
    }

    /**
     * Double dispatch: each subclass calls the visit overload for its own type, so a new subclass
     * needs a matching method in Visitor.
     */
    public abstract void accept(final Visitor visitor);

    public final static class InProgress extends SignalDetectionState {
        /**
         * Shared starting instance with -1 for both values.
         */
        public static InProgress INITIAL_PROGRESS = new InProgress(-1, -1);

        int current;
        int totalTime;

        public InProgress(int current, int totalTime) {
            this.current = current;
            this.totalTime = totalTime;
        }

        @Override
        public void accept(final Visitor visitor) {
            visitor.visit(this);
        }

        public int getCurrent() {
            return current;
        }

        public int getTotalTime() {
            return totalTime;
        }
    }

    /**
     * Success carries no data.
     */
    public final static class Success extends SignalDetectionState {

        @Override
        public void accept(final Visitor visitor) {
            visitor.visit(this);
        }
    }

    /**
     * Holds the failure cause, which is passed through unchecked and may be null.
     */
    public final static class Fail extends SignalDetectionState {
        Throwable throwable;

        public Fail(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public void accept(final Visitor visitor) {
            visitor.visit(this);
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
