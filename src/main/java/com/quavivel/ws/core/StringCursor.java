package com.quavivel.ws.core;

// A datastore query cursor in its web-safe string form.
// Passed in to resume a query, and filled in with the cursor of the next page.
public class StringCursor
{
    /**
     * Null means no cursor is set.
     */
    private String webSafeString;

    public StringCursor()
    {
        this(null);
    }

    // Used by JAX-RS for the "cursor" query parameter.
    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }

    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        // Returns the raw string, so this is null when no cursor is set.
        return webSafeString;
    }
}
