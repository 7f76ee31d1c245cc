/*
 * Callback that receives the list of ChosenImage entries a picker returns.
 */
package unnamed;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback extends PickerCallbackBase {
    void onImagesChosen(List<ChosenImage> images);
}
