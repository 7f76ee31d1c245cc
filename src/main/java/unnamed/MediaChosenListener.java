/*
 * Callback interface that receives the picked images and videos together, as two lists in one
 * call.
 */
package unnamed;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.List;

public interface MediaChosenListener extends PickerCallbackBase {

  void onImagesAndVideosChosen(List<ChosenImage> chosenImages, List<ChosenVideo> chosenVideos);

}
