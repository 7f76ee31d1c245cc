package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import unnamed.Nullable4;

/**
 * Stateless: all parsing state lives in the FastParser passed to each call.
 */
public final class ArrayConverter implements Converter {
    @Override
    @Nullable4
    public final Object convert(FastParser fastParser, BufferedReader bufferedReader)
            throws FastParser.ParseException, IOException {
        return FastParser.parseArray(fastParser, bufferedReader);
    }
}
