/*
 * Reports item exposure for a RecyclerView and keeps one tracked element as the active one. When
 * scrolling settles, the state callback reports every position from the previously stored position
 * to the last at-least-half-visible one. It then picks the visible holder whose center lies
 * nearest a screen anchor and stores it in the shared tracker. The scroll callback re-reports the
 * first-to-last range only when dy is zero, and it records the direction that the end-of-list
 * check uses. It also acts on the tracked element once that element stops passing the visibility
 * test, and both callbacks finish by forwarding their arguments to the outer object's D callback
 * when it is set.
 */
package app.feed.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.bytedance.adsdk.ugeno.dq.dq.a_2;
import com.bytedance.adsdk.ugeno.dq.dq.iw;
import com.bytedance.adsdk.ugeno.dq.dq.iw$a;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.s_2;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExposureScrollListener extends RecyclerView.q {
    // 上次处理到的位置
    public int lastPosition;

    public final a_2 tracker; // 曝光状态跟踪器
    public boolean isScrollingDown = false; // 是否向下滚动标记

    public ExposureScrollListener(a_2 tracker) {
        this.tracker = tracker;
    }

    // 抽象方法，由子类实现，用来处理item曝光事件
    public abstract void onItemExposed(int position, View view);

    /**
     * Runs the exposure pass only when newState is 0; the state is still forwarded to callback D
     * in every case, after the pass.
     */
    @Override
    public void dq(RecyclerView recyclerView, int newState) {
        super.dq(recyclerView, newState);
        s_2 layoutManager = (s_2) recyclerView.getLayoutManager();

        if (newState == 0) { // 当滚动停止时处理曝光
            int lastVisible = layoutManager.ig(); // 最后可见项位置
            int start = Math.min(lastPosition, lastVisible); // 较小的值作为开始位置
            // 最后一项可见部分不足一半时不计入
            if (!isHalfVisible(layoutManager.d(lastVisible))) {
                // The range start was taken before this drop, so it can still include the dropped
                // position when that was the smaller value.
                lastVisible--;
            }
            int end = Math.max(0, Math.max(lastVisible, lastPosition)); // 较大的值作为结束位置

            // 遍历并处理曝光
            for (int i = start; i <= end; i++) {
                // Every position in the range is reported, including ones already reported on
                // earlier passes; example: lastPosition 3, last visible 7 but only 30% shown gives
                // start 3, lastVisible 6, end 6, so positions 3 to 6 are reported and 6 is stored.
                onItemExposed(i, layoutManager.d(i));
            }
            // The stored value excludes a partly shown last item, so that item falls inside the
            // next pass's range again.
            lastPosition = lastVisible; // 更新最后位置

            // Item count used only by the end-of-list check below.
            int totalCount = layoutManager.op();

            // 选出离屏幕参考线最近的可见 item 作为当前活跃项
            a_2 exposureTracker = tracker;
            com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2 closest = null;
            s_2 visibleManager;
            if (recyclerView.getLayoutManager() instanceof s_2) {
                visibleManager = (s_2) recyclerView.getLayoutManager();
            } else {
                visibleManager = null;
            }
            if (visibleManager != null) {
                int first = visibleManager.o();
                int last = visibleManager.ig();
                LinkedHashMap<Integer, com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2> visibleHolders = new LinkedHashMap<>();
                // Collects holders of type b_2 from first to last visible position whose view
                // exists and passes a_2.a; the LinkedHashMap keeps position order, so ties below
                // go to the earlier position.
                for (int position = first; position <= last; position++) {
                    RecyclerView.k_2 holder = recyclerView.p(position);
                    if (holder instanceof com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2) {
                        com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2 item = (com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2) holder;
                        View itemView = item.ox();
                        if (itemView != null && a_2.a(itemView)) {
                            visibleHolders.put(position, item);
                        }
                    }
                }
                int minDistance = Integer.MAX_VALUE;
                for (Map.Entry<Integer, com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2> entry : visibleHolders.entrySet()) {
                    View itemView = entry.getValue().ox();
                    Context context = itemView.getContext();
                    // The anchor is screen height divided by 2.3, and distance is measured from
                    // the view's vertical center on screen; example: heightPixels 2300 gives
                    // anchor 1000, and a view at top 800 with height 300 has center 950, distance
                    // 50.
                    int anchorY = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.3);
                    int[] location = new int[2];
                    itemView.getLocationOnScreen(location);
                    int distance = Math.abs(itemView.getHeight() / 2 + location[1] - anchorY);
                    // Strict less-than keeps the first of equally distant views.
                    if (distance < minDistance) {
                        closest = entry.getValue();
                        minDistance = distance;
                    }
                }
                com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2 current = exposureTracker.a;
                // On a change, dq() is called on the previous element before the tracker takes the
                // new one, which is null when no holder qualified.
                if (current != closest) {
                    if (current != null) {
                        current.dq();
                    }
                    exposureTracker.a = closest;
                }
                com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2 active = exposureTracker.a;
                // d() is called on the active element after every idle pass, even when it did not
                // change.
                if (active != null) {
                    active.d();
                }
            }

            // Fires the end callback when the last counted position is the final item and the
            // latest scroll moved down, or when the list has exactly one item; a final item shown
            // under half does not count as reached.
            if ((lastVisible == totalCount - 1 && isScrollingDown) || totalCount == 1) {
                iw.b_2 endCallback = ((iw$a) this).this$0.D;
                if (endCallback != null) {
                    endCallback.dq();
                }
            }
        }
        iw.b_2 callback = ((iw$a) this).this$0.D;
        if (callback != null) {
            callback.dq(recyclerView, newState);
        }
    }

    /**
     * Exposure is recomputed here only when dy is 0; direction tracking and the tracked-element
     * check run on every call.
     */
    @Override
    public void dq(RecyclerView recyclerView, int dx, int dy) {
        super.dq(recyclerView, dx, dy);
        if (dy == 0) { // 垂直方向没有滚动时
            s_2 layoutManager = (s_2) recyclerView.getLayoutManager();
            // This overwrites lastPosition with the first visible position, so the next idle pass
            // starts its range no later than here.
            lastPosition = layoutManager.o(); // 更新第一个可见项位置
            int lastVisible = layoutManager.ig(); // 最后可见项位置
            // 最后一项可见部分不足一半时不计入
            if (!isHalfVisible(layoutManager.d(lastVisible))) {
                lastVisible--;
            }
            // Keeps the range non-negative when position 0 is the last visible item and is under
            // half shown.
            lastVisible = Math.max(0, lastVisible);
            int end = Math.max(lastVisible, lastPosition); // 确保结束位置不小于起始位置

            // 再次遍历并处理曝光
            for (int i = lastPosition; i <= end; i++) {
                onItemExposed(i, layoutManager.d(i));
            }
        }

        // A dy of 0 clears the flag as well, so the end check in the idle pass needs the most
        // recent scroll callback to have had a positive dy.
        isScrollingDown = dy > 0; // 更新滚动方向标记

        a_2 exposureTracker = tracker;
        com.bytedance.adsdk.ugeno.dq.dq.s_2.b_2 current = exposureTracker.a;
        // dq() is called on the tracked element once its view fails a_2.a; tracker.a stays set, so
        // the next idle pass still compares against it.
        if (current != null && current.ox() != null && !a_2.a(exposureTracker.a.ox())) {
            exposureTracker.a.dq();
        }
        iw.b_2 callback = ((iw$a) this).this$0.D;
        if (callback != null) {
            callback.dq(dx, dy);
        }
    }

    // 可见且至少一半高度在可见区域内
    public static boolean isHalfVisible(View view) {
        if (view == null) {
            return false;
        } else if (view.getLocalVisibleRect(new Rect()) && view.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            // Integer division, with -1 when the measured height is 0; example: 120 of 200 px
            // gives 60 and passes, 99 of 200 gives 49 and fails.
            int percent =
                    (view.getLocalVisibleRect(rect) && view.getMeasuredHeight() > 0) ?
                            (rect.height() * 100) / view.getMeasuredHeight() : -1;
            return percent >= 50;
        } else {
            return false;
        }
    }
}
