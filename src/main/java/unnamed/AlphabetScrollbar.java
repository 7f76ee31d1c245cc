/*
 * Provides the scrollbar indicator for a list whose adapter gives each position a section
 * character. It draws that character upper-cased in a fixed 75 by 75 box at text size 40.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class AlphabetScrollbar extends com.turingtechnologies.materialscrollbar.Indicator<SectionCharacterProvider, AlphabetScrollbar> {

    public AlphabetScrollbar(Context context) {
        super(context, SectionCharacterProvider.class);
    }

    @Override
    public String getTextElement(Integer key, SectionCharacterProvider adapter) {
        // Unboxes the position, asks the adapter for its character and upper-cases it, so 'b' is
        // shown as "B".
        return String.valueOf(Character.toUpperCase(adapter.getSectionCharacter(key.intValue()).charValue()));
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
