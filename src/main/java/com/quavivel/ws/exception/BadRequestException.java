/*
 * An exception that only carries a message, handed unchanged to BaseException, with nothing of its
 * own added.
 */
package com.quavivel.ws.exception;

import com.quavivel.ws.BaseException;

public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public BadRequestException(String message)
    {
        super(message);
    }
}
