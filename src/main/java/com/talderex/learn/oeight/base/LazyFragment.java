package com.talderex.learn.oeight.base;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talderex.learn.oeight.ad.AdFragment;

import java.util.List;

/**
 * Tracks real visibility by combining the pager hint, hide/show and resume/pause, and passes it on
 * to LazyFragment children. onFragmentFirstVisible fires once; onFragmentVisible and
 * onFragmentHide fire on each change.
 */
public abstract class LazyFragment extends AdFragment {

    private final String TAG = LazyFragment.class.getName();

    private boolean isViewCreated = false;
    private boolean currentVisibleState = false;
    private boolean isFirstVisible = true;
    private boolean isFirst = true;

    public void LOG(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.d(TAG, message);
        }
    }


    @Override
    protected View onCreateView() {
        // Set before super, so hint changes that arrive after creation are dispatched. Hints that
        // arrive earlier are picked up in onViewCreated.
        isViewCreated = true;
        return super.onCreateView();
    }


    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Also here, as a kept view that comes back is not made again by onCreateView().
        isViewCreated = true;
        if (isFirst) {
            initKotlinWidget();
            // The first visible dispatch comes after initKotlinWidget, so widgets exist when
            // onFragmentFirstVisible runs.
            if (!isHidden() && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
            isFirst = false;
        }
    }

    protected abstract int getLayoutId();

    public void dispatchUserVisibleHint(boolean isVisible) {

        LOG("dispatchUserVisibleHint  isVisible= " + isVisible);

        //当前 Fragment 是 child 时候，作为缓存 Fragment 的子 fragment 的 ui 可见必须 缓存 fragment 可见并且自身可见
        if (isVisible && isParentInvisible()) {
            return;
        }

        // 这里限制则可以限制多层 Fragment 嵌套的时候 子 Fragment 的分发
        // 此处代码 和 isParentInvisible 方法执行任意一个都可以控制 子 Fragment 的分发。
        if (currentVisibleState == isVisible) {
            // Dedupes the several paths (hint, hidden, resume, pause) that may report the same
            // state.
            return;
        }
        // State is updated before the callbacks, so a nested dispatch with the same value returns
        // early.
        currentVisibleState = isVisible;
        //当前 Fragment 可见
        if (isVisible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentVisible();
            // Children are notified after this fragment's own callbacks.
            dispatchChildVisibleState(true);
        } else { // 当前 Fragment 被隐藏
            onFragmentHide();
            dispatchChildVisibleState(false);
        }
    }

    /***
     * 分发子 Fragment，让子 fragment 走和父 Fragment 一致的分法。
     *
     * @param visible 是否可见
     */
    private void dispatchChildVisibleState(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment child : fragments) {
                // Forwards only to children that are themselves shown and hinted visible.
                if (child instanceof LazyFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((LazyFragment) child).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    /**
     * 当前 Fragment 被隐藏
     */
    protected void onFragmentHide() {
        LOG("--------------------onFragmentHide-------------");
    }

    /**
     * 当前 Fragment 对用户可见
     */
    protected void onFragmentVisible() {
        LOG("--------------------onFragmentVisible-------------");
    }

    protected void onFragmentFirstVisible() {
        LOG("--------------------onFragmentFirstVisible-------------");
    }

    /**
     * 判断父 Fragment 是否不可见
     *
     * @return true 则 不可见。
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyFragment) {
            LazyFragment fragmentParentFragment = (LazyFragment) parentFragment;
            return !fragmentParentFragment.currentVisibleState();
        }
        // A parent that is not a LazyFragment, or no parent at all, counts as visible.
        return false;
    }

    /**
     * 获取当前 Fragment 是否对用户可见
     *
     * @return true 则可见
     */
    private boolean currentVisibleState() {
        return this.currentVisibleState;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LOG("setUserVisibleHint   isVisibleToUser=" + isVisibleToUser);
        // Before the view exists, only super stores the hint.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG("onHiddenChanged   hidden=" + hidden);
        dispatchUserVisibleHint(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        LOG("onResume");
        //手动的 show hide 会走到 onHiddenChanged 方法，不会走到 onResume 方法中。
        // A page whose kept view comes back is shown from here, its first time too.
        if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LOG("onPause");
        // Pausing while visible reports a hide; onResume restores visibility.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LOG("onDestroyView");
        isViewCreated = false;
        // Hints are ignored until a view exists again. isFirstVisible stays as it is, so a page
        // dropped before it was ever shown still gets onFragmentFirstVisible when it comes back.
    }
}
