/*
 * Reads one value of type T from the stream using the given parser; the result may be null.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import androidx.annotation.Nullable;

public interface Converter<T> {
    @Nullable
    T convert(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException;
}
