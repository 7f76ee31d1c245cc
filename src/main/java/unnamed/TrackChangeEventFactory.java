package unnamed;

import android.media.metrics.TrackChangeEvent;

/**
 * 轨道变更事件工厂
 */
public final class TrackChangeEventFactory {

    /**
     * 创建轨道变更事件的 Builder
     *
     * @param type 轨道类型
     */
    public static TrackChangeEvent.Builder createBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
