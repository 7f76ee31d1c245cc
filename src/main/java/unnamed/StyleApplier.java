/*
 * On each progress change, writes a fixed sheet, style name, fragment and target into the given
 * bundle. The actions and the style reference are each turned into a builder, changed and set
 * back, so their other fields keep their current values.
 */
package unnamed;

public final class StyleApplier implements ProgressListener3 {
    public final ConfigHolder sheet;
    public final String styleName;
    public final BinaryMessage fragment;
    public final String target;

    public StyleApplier(ConfigHolder sheet, String str, BinaryMessage fragment, String target) {
        this.sheet = sheet;
        this.styleName = str;
        this.fragment = fragment;
        this.target = target;
    }

    @Override // unnamed.ProgressListener3
    public final void onProgressChanged(ListenerSink frameBundle) {
        // The sheet is written into a builder copy of the actions rather than into the actions
        // themselves, and the copy is set back on the bundle.
        ActionListBuilder actions = frameBundle.getActions().toBuilder();
        actions.setSheet(this.sheet);
        frameBundle.setActions(actions);
        RequestBuilder14 styleRef = frameBundle.getStyleRef().toBuilder();
        styleRef.setStyleName(this.styleName);
        BinaryMessage fragment = this.fragment;
        styleRef.setFragment(fragment);
        frameBundle.setStyleRef(styleRef);
        frameBundle.setTarget(this.target);
    }
}
