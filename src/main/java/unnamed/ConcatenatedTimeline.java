/*
 * Presents a sequence of child timelines as one timeline. Global window and period indices are
 * turned into child-local ones by subtracting per-child offsets, and child results are shifted
 * back by adding them. Period uids are Pairs of the child uid and the child's own uid. Navigation
 * across children follows either plain order or shuffleOrder, skips empty children and returns -1
 * when nothing remains. Subclasses supply the child lookups through the abstract methods.
 */
package unnamed;

import android.util.Pair;

public abstract class ConcatenatedTimeline extends MediaTimeline {
    public final ShuffleOrder shuffleOrder;
    public final int childCount;

    /**
     * The child count is taken from shuffleOrder's length, so the shuffle order must cover exactly
     * the children the subclass exposes.
     */
    public ConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        // The child is asked first, with repeat off and no shuffle. Only when it has no previous
        // does this move to the preceding child in plain order, skipping empty children, and return
        // that child's last window. repeatMode and shuffle are not used, and -1 means none remain.
        int childIndex = getChildIndexForPeriod(windowIndex);
        int firstPeriodIndexInChild = getChildFirstPeriod(childIndex);
        int nextWindowIndexInChild = getChildTimeline(childIndex)
                .getPreviousWindowIndex(windowIndex - firstPeriodIndexInChild, 0, false);
        if (nextWindowIndexInChild != -1) {
            return firstPeriodIndexInChild + nextWindowIndexInChild;
        }
        int nextChildIndex = getPreviousChildIndex(childIndex, false);
        while (nextChildIndex != -1 && getChildTimeline(nextChildIndex).isEmpty()) {
            nextChildIndex = getPreviousChildIndex(nextChildIndex, false);
        }
        if (nextChildIndex != -1) {
            return getChildFirstPeriod(nextChildIndex)
                    + getChildTimeline(nextChildIndex).getLastWindowIndex(false);
        }
        return -1;
    }

    /**
     * windowIndex picks a child through getChildIndexForPeriod and is made local by subtracting
     * getChildFirstPeriod. The child fills window, and its period indices are then shifted by
     * getChildFirstWindow.
     */
    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndex = getChildIndexForPeriod(windowIndex);
        int firstPeriodIndexInChild = getChildFirstPeriod(childIndex);
        int firstWindowIndexInChild = getChildFirstWindow(childIndex);
        getChildTimeline(childIndex)
                .getWindow(windowIndex - firstPeriodIndexInChild, window, defaultPositionProjectionUs);
        Object windowUid = getChildUid(childIndex);
        // A child window with the placeholder uid gets only the child uid. Any other window gets a
        // Pair of the child uid and its own uid.
        if (!Window.PLACEHOLDER_UID.equals(window.uid)) {
            windowUid = Pair.create(windowUid, window.uid);
        }
        window.uid = windowUid;
        window.firstPeriodIndex += firstWindowIndexInChild;
        window.lastPeriodIndex += firstWindowIndexInChild;
        return window;
    }

    /**
     * The child is found with getChildIndexForWindow, the index is made local by subtracting
     * getChildFirstWindow, and currentIndex is shifted by getChildFirstPeriod.
     */
    @Override
    public final PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds) {
        int childIndex = getChildIndexForWindow(periodIndex);
        int firstWindowIndexInChild = getChildFirstWindow(childIndex);
        int firstPeriodIndexInChild = getChildFirstPeriod(childIndex);
        getChildTimeline(childIndex).getPeriod(periodIndex - firstWindowIndexInChild, period, setIds);
        period.currentIndex += firstPeriodIndexInChild;
        if (setIds) {
            Object childUid = getChildUid(childIndex);
            Object obj = period.extraId;
            // When setIds is true, the child must have set extraId, because getClass() on null
            // throws a NullPointerException before the Pair is built.
            obj.getClass();
            period.extraId = Pair.create(childUid, obj);
        }
        return period;
    }

    /**
     * Builds the Pair form of uid that getIndexOfPeriod and getPeriodByUid unpack.
     */
    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = getChildIndexForWindow(periodIndex);
        int firstPeriodIndexInChild = getChildFirstWindow(childIndex);
        Object periodUid = getChildTimeline(childIndex)
                .getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(getChildUid(childIndex), periodUid);
    }

    /**
     * Returns -1 for a uid that is not a Pair, for an unknown child uid, or for a period the child
     * does not know.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        int childIndex = getChildIndexByUid(first);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = getChildTimeline(childIndex).getIndexOfPeriod(second);
        if (periodIndexInChild == -1) {
            return -1;
        }
        return getChildFirstWindow(childIndex) + periodIndexInChild;
    }

    /**
     * For the child, repeatMode 2 is replaced by 0, so the child never wraps around by itself.
     * Wrapping to the first window happens only here, once no later non-empty child exists. Other
     * repeat modes are passed to the child unchanged.
     */
    @Override
    public final int getNextWindowIndex(int periodIndex, int repeatMode, boolean shuffle) {
        int childIndex = getChildIndexForPeriod(periodIndex);
        int firstPeriodIndexInChild = getChildFirstPeriod(childIndex);
        int nextPeriodIndexInChild = getChildTimeline(childIndex).getNextWindowIndex(
                periodIndex - firstPeriodIndexInChild,
                repeatMode == 2 ? 0 : repeatMode, shuffle);
        if (nextPeriodIndexInChild != -1) {
            return firstPeriodIndexInChild + nextPeriodIndexInChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffle);
        while (nextChildIndex != -1 && getChildTimeline(nextChildIndex).isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffle);
        }
        if (nextChildIndex != -1) {
            return getChildFirstPeriod(nextChildIndex)
                    + getChildTimeline(nextChildIndex).getFirstWindowIndex(shuffle);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffle);
        } else {
            return -1;
        }
    }

    /**
     * Starts from the last child (in shuffle order or plain order) and walks back over empty
     * children. For example, with 3 children and child 2 empty, the result is
     * getChildFirstPeriod(1) plus child 1's last window index. The result is -1 when there are no
     * children or every child is empty.
     */
    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        int childCount = this.childCount;
        if (childCount != 0) {
            int index = shuffle ? shuffleOrder.getLastIndex() : childCount - 1;
            while (getChildTimeline(index).isEmpty()) {
                index = getPreviousChildIndex(index, shuffle);
                if (index == -1) {
                    return -1;
                }
            }
            return getChildFirstPeriod(index)
                    + getChildTimeline(index).getLastWindowIndex(shuffle);
        }
        return -1;
    }

    /**
     * Mirrors getLastWindowIndex: it starts from the first child and walks forward over empty
     * children.
     */
    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        if (childCount != 0) {
            int index = shuffle ? shuffleOrder.getFirstIndex() : 0;
            while (getChildTimeline(index).isEmpty()) {
                index = getNextChildIndex(index, shuffle);
                if (index == -1) {
                    return -1;
                }
            }
            return getChildFirstPeriod(index)
                    + getChildTimeline(index).getFirstWindowIndex(shuffle);
        }
        return -1;
    }

    /**
     * uid must be a Pair in the form made by getUidOfPeriod, since it is cast without a check.
     * extraId ends up as the whole Pair, not the child's part.
     */
    @Override
    public final PlaybackState2 getPeriodByUid(Object uid, PlaybackState2 period) {
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        int childIndex = getChildIndexByUid(first);
        int firstPeriodIndexInChild = getChildFirstPeriod(childIndex);
        getChildTimeline(childIndex).getPeriodByUid(second, period);
        period.currentIndex += firstPeriodIndexInChild;
        period.extraId = uid;
        return period;
    }

    /**
     * With shuffle, the previous child comes from shuffleOrder. Otherwise it is the plain
     * predecessor, and child 0 or a negative index gives -1.
     */
    public final int getPreviousChildIndex(int windowIndex, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getPreviousIndex(windowIndex);
        }
        if (windowIndex <= 0) {
            return -1;
        }
        return windowIndex - 1;
    }

    /**
     * With shuffle, the next child comes from shuffleOrder. Otherwise the index steps by one, and
     * the last child gives -1 (for 3 children, index 2 gives -1).
     */
    public final int getNextChildIndex(int windowIndex, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getNextIndex(windowIndex);
        }
        if (windowIndex >= childCount - 1) {
            return -1;
        }
        return windowIndex + 1;
    }


    /**
     * These lookups map global indices and uids to children and give each child's starting
     * offsets, which the methods above subtract and add.
     */
    public abstract MediaTimeline getChildTimeline(int index);
    public abstract int getChildFirstPeriod(int index);
    public abstract Object getChildUid(int index);
    public abstract int getChildFirstWindow(int index);
    public abstract int getChildIndexForWindow(int index);
    public abstract int getChildIndexForPeriod(int index);
    public abstract int getChildIndexByUid(Object uid);
}
