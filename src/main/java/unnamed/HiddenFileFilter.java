/*
 * File filter that accepts whatever File.isHidden reports as hidden. The shared VISIBLE filter
 * negates the shared HIDDEN instance, so it accepts everything else.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

public class HiddenFileFilter extends FileFilterBase implements Serializable {
    public static final long serialVersionUID = 8930842316112759062L;

    public static final IOFileFilter HIDDEN;
    public static final IOFileFilter VISIBLE;

    static {
        HIDDEN = new HiddenFileFilter();
        VISIBLE = new NotFileFilter(HIDDEN);
    }

    public HiddenFileFilter() {
        super();
    }

    @Override
    public boolean accept(File file) {
        return file.isHidden();
    }
}
