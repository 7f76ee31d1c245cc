package unnamed;

import java.util.Date;

public interface DateProvider {

    /**
     * Gets the date at the given offset.
     *
     * @param offset the offset to get the date from
     */
    Date getDate(int offset);
}
