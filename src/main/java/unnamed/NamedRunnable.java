/*
 * Runs execute with the current thread renamed to a name formatted once at construction. The
 * previous name is restored in finally, even when execute throws.
 */
package unnamed;

import okhttp3.internal.Util;

/**
 * Make thread name more meaningful.
 *
 */
public abstract class NamedRunnable implements Runnable {
  public final String threadName;

  public NamedRunnable(String format, Object... args) {
    this.threadName = Util.format(format, args);
  }

  @Override
  public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(threadName);
    try {
      execute();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void execute();
}
