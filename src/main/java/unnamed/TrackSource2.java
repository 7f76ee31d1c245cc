package unnamed;

/**
 * Sources are Cloneable and readable as messages; createTrack yields the Container.
 */
public interface TrackSource2 extends Cloneable, MessageOrBuilder {
    Container createTrack();
}
