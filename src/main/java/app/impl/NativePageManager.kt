/*
 * Serializes page show and close requests through a FIFO queue, so that only one activity
 * transition runs at a time. createPage registers pages by id, showPage and closePage enqueue
 * operations, and processQueue starts the next operation only while no transition is running and
 * routing is not paused. Each transition's completion callback clears the flag, runs the caller's
 * callback and starts the next item. pageStack records the order in which pages were shown, for
 * getTopPage.
 */
package app.impl

import io.dcloud.uniapp.appframe.IUniNativePage
import io.dcloud.uniapp.appframe.IUniNativePageManager
import io.dcloud.uniapp.appframe.a_2
import io.dcloud.uniapp.runtime.UniNativePage
import io.dcloud.uts.Map
import java.util.Stack

internal class NativePageManager(private val app: AppImpl) : IUniNativePageManager {
  /**
   * 注册中的Page
   */
  private val pageRegistry: PageRegistry = PageRegistry()

  /**
   * 暂停路由
   */
  private var paused: Boolean = false

  private val pageStack: Stack<UniNativePage> = Stack()

  /**
   * 操作队列，暂停队列调度，可由应用原生接口暂停
   */
  private val pendingQueue: ArrayDeque<PageOperation> = ArrayDeque<PageOperation>()

  /**
   * 是否正在进行页面过渡
   */
  private var transitioning: Boolean = false

  private val showType = "SHOW"
  private val hideType = "HIDE"
  private val closeType = "CLOSE"

  /**
   * 页面关闭后的回调
   */
  private var pageCloseCallback: ((id: String, url: String) -> Unit)? = null

  /**
   * 创建本地页面
   */
  override fun createPage(
    pageUrl: String,
    pageId: String,
    pageStyle: Map<String, Any>
  ): a_2 {
    // 创建对应的页面
    val uniNativePage = a_2(app, pageUrl, pageId, pageStyle)
    // 加入到缓存中
    pageRegistry.addPage(uniNativePage)

    return uniNativePage
  }


  override fun closePage(
    page: UniNativePage,
    params: Map<String, Any>?,
    onClosed: (() -> Unit)?
  ) {
    // The page is only enqueued here; it leaves pageStack when this operation is dequeued.
    pendingQueue.add(
      PageOperation(
        page,
        closeType, params,
        onClosed
      )
    )

    processQueue()
  }

  override fun destroy() {
    pageStack.clear()
    pageRegistry.destroyAll()
  }

  override fun findPageById(pageId: String): UniNativePage? {
    return pageRegistry.findPageById2(pageId)
  }

  override fun getAllPages(): List<Any> {
    return pageRegistry.getPageList()
  }

  override fun getTopPage(): UniNativePage? {
    if (this.pageStack.isNotEmpty()) {
      // The last pushed page is the top, meaning the most recently shown page that has not been
      // closed.
      return this.pageStack.lastElement()
    }
    return null
  }

  override fun hidePage(page: UniNativePage, params: Map<String, Any>?) {

  }

  override fun onPageClose(pageId: String, pageUrl: String) {
    pageCloseCallback?.invoke(pageId, pageUrl)
  }

  /**
   * 暂停队列
   */
  override fun pauseRoute() {
    paused = true
  }

  override fun resumeRoute() {
    // 重新启动队列
    paused = false
    processQueue()
  }

  /**
   * 设置页面关闭回调
   */
  override fun setPageCloseCallback(callback: (id: String, url: String) -> Unit) {
    pageCloseCallback = callback
  }

  /**
   * 展示页面
   */
  override fun showPage(
    page: UniNativePage,
    params: Map<String, Any>?,
    onShow: (() -> Unit)?
  ) {
    // 放入到队列中
    pendingQueue.add(
      PageOperation(
        page,
        showType,
        params,
        onShow
      )
    )
    // 开启队列处理
    processQueue()
  }


  /**
   * 把队列中的事件进行处理
   */
  private fun processQueue() {

    // For example, showing A then B at once starts A and leaves B queued. When A's activity
    // reports completion, transitioning resets and the recursive call starts B. The queue advances
    // only from these completion callbacks or from resumeRoute.
    if (pendingQueue.isNotEmpty() && !transitioning && !paused) {
      val data = pendingQueue.removeFirst()
      transitioning = true

      when (data.type) {
        showType -> {
          // The page is pushed before its activity starts, so getTopPage already returns it during
          // the transition.
          pageStack.push(data.page)
          this.app.activityManager.startPageActivity(data.page, data.params) {
            transitioning = false
            data.callback?.invoke()
            processQueue()
          }
        }

        closeType -> {
          pageStack.remove(data.page)
          // The registry entry is removed only after the activity closes, and the caller's
          // callback runs before the page is destroyed.
          this.app.activityManager.closePageActivity(data.page, data.params) {
            pageRegistry.removePage(data.page)
            transitioning = false
            data.callback?.invoke()
            (data.page as IUniNativePage).destroy()
            processQueue()
          }
        }
      }
    }
  }

  private class PageOperation(
    val page: UniNativePage,
    val type: String,
    val params: Map<String, Any>?,
    val callback: (() -> Unit)?
  )

  /**
   * 页面注册器，主要是维护一个注册的页面表
   */
  private class PageRegistry {
    /**
     * Keyed by pageId, so adding a page with an existing id replaces that entry without destroying
     * it.
     */
    @Suppress("PrivatePropertyName")
    private val pages = mutableMapOf<String, Any>()

    fun destroyAll() {
      // Only entries that are IUniNativePage get destroy(), but the map is emptied regardless.
      pages.values.forEach { page ->
        (page as? IUniNativePage)?.destroy()
      }
      pages.clear()
    }

    fun findPageById2(pageId: String): UniNativePage? {
      return pages[pageId] as UniNativePage?
    }

    fun addPage(page: UniNativePage) {
      pages[page.pageId] = page
    }

    fun getPageList(): List<Any> {
      // Returns a copy, so callers cannot change the registry through the list.
      val pageList = mutableListOf<Any>()
      pages.values.forEach {
        pageList.add(it)
      }
      return pageList
    }

    fun removePage(page: UniNativePage) {
      pages.remove(page.pageId)
    }
  }
}
