/*
 * Reads the next value from the reader as a list by handing both arguments to FastParser.parseList
 * and returning its result unchanged.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import androidx.annotation.Nullable;

public final class ListConverter implements Converter {
    @Override
    @Nullable
    public final Object convert(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException {
        return FastParser.parseList(fastParser, bufferedReader);
    }
}
