package app.tabbar;

/**
 * The direction a tab bar lays its items out in, as {@link TabBarController#getDirection()} reports it.
 */
public enum TabBarDirection {
  /**
   * Items side by side in a row.
   */
  HORIZONTAL,
  /**
   * Items stacked in a column.
   */
  VERTICAL
}
