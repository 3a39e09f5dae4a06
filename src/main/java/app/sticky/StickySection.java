/*
 * Section of sticky items with its index, last header and push flag.
 */
package app.sticky;

public interface StickySection {
  int getIndex();

  StickyItem getLastStickyHeader();

  boolean getPushPinnedHeader();
}
