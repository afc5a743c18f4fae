package com.quavivel.ws.core;

import java.util.UUID;

public final class GUID
{
    private GUID()
    {
    }

    // Lower-case hex with dashes (fits the {guid: [a-f0-9\\-]+} paths).
    public static String generate()
    {
        // A random UUID, always 36 characters: 32 hex digits and 4 dashes.
        return UUID.randomUUID().toString();
    }
}
