/*
 * Reads the next value as a list through FastParser.parseSafeList, always passing false as its
 * third argument, and returns the result unchanged.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import androidx.annotation.Nullable;

public final class SafeListConverter implements Converter {
    @Override
    @Nullable
    public final Object convert(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException {
        return FastParser.parseSafeList(fastParser, bufferedReader, false);
    }
}
