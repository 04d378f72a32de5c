package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A {@code Scheduler} represents an abstract strategy for scheduling the
 * units of work scheduled.
 * <p>
 * {@link #createWorker()} is the only abstract method that must be implemented.
 * <p>
 * Default Implementations:
 * <ol>
 * <li>{@link #schedule(Runnable, long, TimeUnit)}</li>
 * <li>{@link #schedulePeriodicallyDirect(Runnable, long, long, TimeUnit)}</li>
 * </ol>
 */
public abstract class Scheduler {
    /**
     * Drift tolerance in minutes, read once at class load from the system property
     * "rx2.scheduler.drift-tolerance" and stored in nanoseconds; the default of 15 gives
     * 900,000,000,000 ns.
     */
    public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    /**
     * Schedules a Runnable for execution without any time delay.
     *
     * @param run the Runnable to schedule
     * @return a Disposable that allows cancelling the execution of the Runnable
     */
    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules a Runnable for execution with a specific time delay.
     *
     * @param run   the Runnable to schedule
     * @param delay   the delay amount
     * @param unit  the unit of measure of the delay amount
     * @return a Disposable that allows cancelling the execution of the Runnable
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Each call gets its own Worker, and the returned task disposes it when the run ends, so a
        // direct task never shares a worker.
        final Worker w = createWorker();

        Runnable decoratedRun = SchedulerHooks.onSchedule(run);

        // The task keeps the worker, so disposing the returned handle also disposes that worker.
        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

        w.schedule(task, delay, unit);

        return task;
    }

    /**
     * Schedules the given task on this Scheduler with the given initial delay
     * and repeated period.
     * @param run the task to schedule
     * @param initialDelay the initial delay
     * @param period the period at which the task should be re-executed
     * @param unit the unit of measure of the delay and period values
     * @return the Disposable instance to cancel the periodic execution
     */
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = createWorker();

        Runnable decoratedRun = SchedulerHooks.onSchedule(run);

        DisposableRunnable periodicTask = new DisposableRunnable(decoratedRun, w);

        Disposable d = w.schedulePeriodically(periodicTask, initialDelay, period, unit);
        // The worker refused the task, so the empty instance is returned rather than a handle for
        // work that will never run.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return periodicTask;
    }

    /**
     * Creates and returns a Scheduler.Worker that executes the tasks scheduled with
     * {@link Worker#scheduleNow(Runnable)}, {@link Worker#schedule(Runnable, long, java.util.concurrent.TimeUnit)} and
     * {@link Worker#schedulePeriodically(Runnable, long, long, java.util.concurrent.TimeUnit)}.
     *
     * @return the Worker instance
     */
    public abstract Worker createWorker();

    /**
     * One-shot wrapper that runs the action and then releases its worker; runner is set only while
     * the action is on the stack.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public Thread runner;
        public final Runnable action;
        public final Worker worker;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                action.run();
            } finally {
                // Done in finally, so the worker is released even when the action throws.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // A dispose from inside the running action on a ScheduledCancellable worker takes the
            // cancelFuture path instead of disposing the worker.
            if (runner == Thread.currentThread() && worker instanceof ScheduledCancellable) {
                ((ScheduledCancellable) worker).cancelFuture();
            } else {
                worker.dispose();
            }
        }
    }

    /**
     * Periodic wrapper: the flag stops later ticks, and disposing it also disposes the worker.
     */
    public static class DisposableRunnable implements Runnable, Disposable {
        public volatile boolean disposed;
        public final Runnable action;
        public final Worker worker;

        public DisposableRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public void run() {
            // A tick that was already queued when dispose ran does nothing.
            if (!disposed) {
                try {
                    action.run();
                } catch (Throwable ex) {
                    // A failure is reported and stops the schedule by disposing the worker; it is
                    // then rethrown wrapped, so no later tick runs.
                    ErrorReporter.report(ex);
                    worker.dispose();
                    throw ExceptionHelper.wrap(ex);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }
    }

    /**
     * Represents a worker of a particular {@link Scheduler} for executing tasks
     * asynchronously; optionally delayed and/or periodic.
     */
    public abstract static class Worker implements Disposable {
        /**
         * Returns a clock representing the current time in the provided time unit.
         *
         * @param unit the time unit; not null
         * @return the 'current time' of the worker
         */
        public long now(TimeUnit unit) {
            // Wall-clock time, so it can jump either way; PeriodicTask guards against that with
            // driftToleranceNanos.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Schedules a Runnable for immediate execution on this worker.
         *
         * @param run the Runnable instance
         * @return the Disposable instance to cancel the task before it executes
         */
        public Disposable scheduleNow(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules a Runnable for time-delayed execution on this worker.
         *
         * @param run         the Runnable instance, not-null
         * @param delay         the time-delay
         * @param unit        the unit of time, not-null
         * @return the Disposable instance to cancel the task before it executes
         */
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Schedules a periodic execution of the given Runnable on this worker.
         * @param run the Runnable to call periodically, not-null
         * @param initialDelay the initial delay
         * @param period the repeat period
         * @param unit the unit of time, not-null
         * @return the Disposable instance to cancel the periodic execution
         */
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // first holds the initial schedule; mar wraps it and is later replaced with each next
            // tick, so the single returned handle cancels whichever tick is pending.
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable mar = new SequentialDisposable(first);

            Runnable decoratedRun = SchedulerHooks.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Absolute times in nanoseconds; for example, now 1,000 ns plus a 500 ns initial delay
            // gives a first start of 1,500 ns.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, mar, periodInNanoseconds);

            Disposable d = schedule(periodicTask, initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                // The worker refused the task, so no periodic handle is returned.
                return d;
            }
            first.replace(d);

            return mar;
        }

        /**
         * Reschedules itself after each run until sequential is disposed; count is the number of
         * periods already scheduled past startInNanoseconds.
         */
        public final class PeriodicTask implements Runnable {
            public final Runnable action;        public final SequentialDisposable sequential;
            public final long periodNanos;
            public long count;
            public long lastNowNanoseconds;
            public long startInNanoseconds;

            public PeriodicTask(long firstStartInNanoseconds, Runnable action, long firstNowNanoseconds,
                SequentialDisposable sequential, long periodInNanoseconds) {
                this.action = action;
                this.sequential = sequential;
                this.periodNanos = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                // The action runs before the disposal check, so a dispose made inside the action
                // prevents the next tick.
                action.run();

                if (!sequential.isDisposed()) {
                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + driftToleranceNanos < lastNowNanoseconds
                            || nowNanoseconds >= lastNowNanoseconds + periodNanos + driftToleranceNanos) {
                        // The clock went back by more than the tolerance, or forward beyond one
                        // period plus the tolerance; the schedule restarts one period from now.
                        nextTick = nowNanoseconds + periodNanos;
                        /*
                         * Shift the start point back by the drift as if the whole thing
                         * started count periods ago.
                         */
                        startInNanoseconds = nextTick - (periodNanos * (++count));
                    } else {
                        // Fixed-rate tick counted from the start, so late runs do not add up; for
                        // example, start 0, period 1,000 ns and count 3 give a next tick at 3,000
                        // ns.
                        nextTick = startInNanoseconds + (++count * periodNanos);
                    }
                    lastNowNanoseconds = nowNanoseconds;

                    // This is zero or negative when behind, and is passed on to schedule
                    // unchanged.
                    long delay = nextTick - nowNanoseconds;
                    // Replacing keeps mar pointing at the newest pending tick.
                    sequential.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }
    }
}
