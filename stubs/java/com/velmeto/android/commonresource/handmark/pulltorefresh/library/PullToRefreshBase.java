package com.velmeto.android.commonresource.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the pull-to-refresh base view: a LinearLayout holding the refreshable view, with a mode (which
 * pulls are allowed), a current mode (the direction of the refresh under way), a refreshing flag and a refresh
 * listener (OnRefreshListener2, or OnRefreshListener for either direction).
 * There is no touch gesture: the user's pull is played by pullDown() / pullUp() (ignored while refreshing or when
 * the mode does not allow that direction); setRefreshing(boolean) and setRefreshing() start a refresh in the
 * current mode, as the app does for its first load. Each calls the listener at once (down: onPullDownToRefresh,
 * up: onPullUpToRefresh, either: onRefresh). onRefreshComplete() ends the refresh; isRefreshing() tells whether
 * one is under way.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Three modes only; the library's enum also has DISABLED and MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {

        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener2<T> listener2;
    private OnRefreshListener<T> listener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
    }

    public void setCurrentMode(Mode mode) {
        currentMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        listener2 = listener;
        this.listener = null;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        listener2 = null;
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * doScroll is ignored and the listener runs before this returns; when doScroll is true, the
     * library first scrolls the header into view and calls the listener once that scroll ends.
     */
    public void setRefreshing(boolean doScroll) {
        if (!refreshing) {
            refreshing = true;
            callRefreshListener();
        }
    }

    /**
     * Only clears the flag; the library also resets the header and scrolls it out of view.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    /** The user pulls the list down from its start. */
    public void pullDown() {
        pull(Mode.PULL_FROM_START);
    }

    /** The user pulls the list up from its end. */
    public void pullUp() {
        pull(Mode.PULL_FROM_END);
    }

    private void pull(Mode direction) {
        if (!refreshing && (mode == Mode.BOTH || mode == direction)) {
            currentMode = direction;
            setRefreshing(true);
        }
    }

    private void callRefreshListener() {
        boolean down = currentMode != Mode.PULL_FROM_END;
        if (listener2 != null) {
            if (down) {
                listener2.onPullDownToRefresh(this);
            } else {
                listener2.onPullUpToRefresh(this);
            }
        } else if (listener != null) {
            listener.onRefresh(this);
        }
    }
}
