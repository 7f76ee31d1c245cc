package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import unnamed.Nullable4;

/**
 * One implementation per value kind, each reading a value from the reader through the given
 * parser.
 */
public interface Converter<T> {
    @Nullable4
    T convert(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException;
}
