/*
 * Contract for a view that can pin inside a sticky container. It exposes its view, owning section,
 * parent proxy container, top offset and X/Y translations. It links to the header pushing it up
 * and to the one expected to, and carries flags for translation and attachment. Pinned state is
 * read-only here.
 */
package app.sticky;

import android.view.View;

import io.dcloud.uniapp.ui.view.sticky.UniStickyProxyView;

public interface StickyItem {
  StickySection getStickySection();

  void setStickySection(StickySection stickySection);

  int getStickyTop();

  void setStickyTop(int stickyTop);

  float getStickyTranslationX();

  void setStickyTranslationX(float stickyTranslationX);

  float getStickyTranslationY();

  void setStickyTranslationY(float stickyTranslationY);

  View getStickyView();

  StickyItem getPushUpStickyHeader();

  void setPushUpStickyHeader(StickyItem pushUpStickyHeader);

  StickyItem getExpectPushUpStickyHeader();

  void setExpectPushUpStickyHeader(StickyItem expectPushUpStickyHeader);

  boolean isTranslation();

  void setTranslation(boolean translation);

  boolean isStickyPinned();

  boolean isAttachSticky();

  void setAttachSticky(boolean attachSticky);

  UniStickyProxyView getParentContainer();

  void setParentContainer(UniStickyProxyView container);
}
