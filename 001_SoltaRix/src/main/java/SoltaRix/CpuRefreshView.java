/*
 * Wraps a ListView. Refresh is detected in dispatchTouchEvent, which sees every touch before the
 * list does; load-more is detected in the list's scroll callback. The refreshing and loading flags
 * block overlapping requests and are cleared only by finishRefresh. The owner must call
 * finishRefresh after each request, or no further load-more can start.
 */
package SoltaRix;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 百度内容列表的下拉刷新、上拉加载: a pull down of more than 60 dp while the list shows its first row refreshes it,
 * a scroll that stops on the last row loads more. One request at a time, until finishRefresh.
 */
public class CpuRefreshView extends FrameLayout implements AbsListView.OnScrollListener {

    public interface OnLoadAndRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public final ListView listView;
    public OnLoadAndRefreshListener loadAndRefreshListener;
    /**
     * Set by a pull; only blocks load-more. A pull while already refreshing calls onRefresh again.
     */
    public boolean refreshing;
    /**
     * Set by load-more; blocks both a pull and another load-more until finishRefresh.
     */
    public boolean loading;
    public float downY;

    public CpuRefreshView(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setOnScrollListener(this);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoadAndRefreshListener(OnLoadAndRefreshListener listener) {
        this.loadAndRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void finishRefresh() {
        refreshing = false;
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded on every down, so the pull distance is measured per gesture.
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > DensityUtils.dpToPx(60)
                && listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0)
                && !loading && loadAndRefreshListener != null) {
            // If dpToPx(60) returns 180, a drag from y=100 released at y=300 (200 px) triggers a
            // refresh, provided the first row is visible with its top at 0 or below.
            refreshing = true;
            loadAndRefreshListener.onRefresh();
        }
        // super runs for every event, so the list still scrolls and gets clicks; the refresh check
        // only watches.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With 0 rows the last visible position is -1, which equals 0 - 1, so the getCount() > 0
        // test keeps an empty list from loading more.
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1
                && !refreshing && !loading && loadAndRefreshListener != null) {
            loading = true;
            loadAndRefreshListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
