/*
 * Adds FilterPopupMenu listeners with the executor that runs them, and removes them.
 */
package app.listener;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
  void addListener(Executor executor, FilterPopupMenu listener);

  void removeListener(FilterPopupMenu listener);
}
