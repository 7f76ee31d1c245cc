/*
 * A singleton MetadataSource whose getMetadata always returns null.
 */
package unnamed;

public final class NullProvider implements MetadataSource
{
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final IVideoController2 getMetadata()
    {
        return (null);
    }   
}
