/*
 * Empty marker type, with no methods, extended by each service interface shown.
 */
package com.quavivel.ws.service;

public interface Service
{
}
