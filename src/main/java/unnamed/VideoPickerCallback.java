package unnamed;

import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.List;

/**
 * Receives the videos that were chosen, as ChosenVideo entries.
 */
public interface VideoPickerCallback extends PickerCallbackBase {
    void onVideosChosen(List<ChosenVideo> videos);
}
