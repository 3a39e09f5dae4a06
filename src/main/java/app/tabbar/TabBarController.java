/*
 * Controls a tab bar. It registers ICallBack listeners for mask, middle, single and double events.
 * Badge, style, red-dot and tab-list updates arrive as string-keyed maps, and tabs are selected by
 * index. It reports its content view, direction and size, and is torn down by destroy.
 */
package app.tabbar;

import android.view.ViewGroup;

import io.dcloud.uniapp.interfaces.ICallBack;

import java.util.Map;

public interface TabBarController {
  void setMaskCallbackListener(ICallBack listener);

  void setMidCallbackListener(ICallBack listener);

  void setSingleCallbackListener(ICallBack listener);

  void setDoubleCallbackListener(ICallBack listener);

  void setTabBarBadge(Map<String, Object> badge);

  void setTabBarStyle(Map<String, Object> style);

  void showTabRedDot(Map<String, Object> options);

  void selectTab(int index);

  void setTabList(Map<String, Object> options);

  ViewGroup getContentView();

  TabBarDirection getDirection();

  int getTabWidth();

  int getTabHeight();

  void destroy();
}
