package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class AlphabetScrollbar extends com.turingtechnologies.materialscrollbar.Indicator<LetterAdapter, AlphabetScrollbar> {

    public AlphabetScrollbar(Context context) {
        super(context, LetterAdapter.class);
    }

    @Override
    public String getTextElement(Integer key, LetterAdapter adapter) {
        return String.valueOf(Character.toUpperCase(adapter.getLetter(key.intValue()).charValue()));
    }

    @Override
    public int getIndicatorHeight() {
        return 75;
    }

    @Override
    public int getIndicatorWidth() {
        return 75;
    }

    @Override
    public int getTextSize() {
        return 40;
    }

}
