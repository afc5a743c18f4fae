package com.quavivel.ws;

// Base checked exception of the data service (DAOs and services declare it).
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause so the underlying stack trace reaches the log.
     */
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
