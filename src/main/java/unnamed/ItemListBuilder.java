/*
 * Turns one track group into a list of RowItem rows, each carrying the stored factory, name and
 * label together with the track's index and its format support value.
 */
package unnamed;

import java.util.List;

public final class ItemListBuilder implements ListSource {
    public final TrackSelectionParameters factory;
    public final String name;
    public final String label;

    public ItemListBuilder(TrackSelectionParameters factory, String name, String label) {
        this.factory = factory;
        this.name = name;
        this.label = label;
    }

    @Override
    public final List buildRows(int subGroupIndex, Format2 trackGroup, int[] trackFormatSupport) {
        ListBuilder rowBuilder = new ListBuilder();
        // trackFormatSupport must hold at least trackGroup.length entries, or indexing it throws.
        for (int i = 0; i < trackGroup.length; i++) {
            // Build a row for each track of the group
            rowBuilder.add(new RowItem(subGroupIndex, trackGroup, i, factory, trackFormatSupport[i], name, label));
        }

        return rowBuilder.build();
    }
}
